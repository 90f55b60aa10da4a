/*
 * Binds the views of DailySignActivity. It stores ten views on the activity: the back layout, the
 * scheduling, history, time, office and location texts, the department layout, the sign list, and
 * the sign-in and sign-out buttons. Four of these views also get debounced click listeners that
 * all forward to the activity's single onclick method: back, history, sign-in and sign-out. unbind
 * nulls every stored field and detaches the four listeners, and it throws if called a second time.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DailySignActivity_ViewBinding implements Unbinder {
    private DailySignActivity target;

    private View view2131233248;
    private View view2131231733;
    private View view2131232971;
    private View view2131232974;

    /**
     * Uses the window decor view as the search root, which requires the activity's layout to be
     * inflated before binding.
     */
    public DailySignActivity_ViewBinding(DailySignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Views that are both fields and click targets are found once with findRequiredView and then
     * cast with castView, so a missing ID and a wrong view type both raise IllegalStateException
     * naming the field.
     */
    public DailySignActivity_ViewBinding(final DailySignActivity target, View source) {
        this.target = target;

        View view;
        // The back layout's onclick case is what closes the screen; the binding itself only
        // forwards the click.
        view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
        target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        view2131233248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // Plain display fields use findRequiredViewAsType, which does the lookup and the type
        // check in one call.
        target.scheduling_textview = Utils.findRequiredViewAsType(source, R.id.scheduling_textview, "field 'scheduling_textview'", TextView.class);
        // The history text is both kept on the activity and made clickable; its reference is also
        // held here for unbind.
        view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onclick'");
        target.history = Utils.castView(view, R.id.history, "field 'history'", TextView.class);
        view2131231733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
        target.officeTxt = Utils.findRequiredViewAsType(source, R.id.office_txt, "field 'officeTxt'", TextView.class);
        target.locationTxt = Utils.findRequiredViewAsType(source, R.id.location_txt, "field 'locationTxt'", TextView.class);
        target.department_linearlayout = Utils.findRequiredViewAsType(source, R.id.department_linearlayout, "field 'department_linearlayout'", LinearLayout.class);
        target.signList = Utils.findRequiredViewAsType(source, R.id.sign_list, "field 'signList'", RefreshRecyclerView.class);
        // The sign-in and sign-out buttons share onclick with the other targets, so the activity
        // must branch on the clicked view's ID.
        view = Utils.findRequiredView(source, R.id.signin_btn, "field 'signinBtn' and method 'onclick'");
        target.signinBtn = Utils.castView(view, R.id.signin_btn, "field 'signinBtn'", Button.class);
        view2131232971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.signout_btn, "field 'signoutBtn' and method 'onclick'");
        target.signoutBtn = Utils.castView(view, R.id.signout_btn, "field 'signoutBtn'", Button.class);
        view2131232974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DailySignActivity target = this.target;
        // A second unbind hits this check, because target was already set to null on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackLayout = null;
        target.scheduling_textview = null;
        target.history = null;
        target.timeTxt = null;
        target.officeTxt = null;
        target.locationTxt = null;
        target.department_linearlayout = null;
        target.signList = null;
        target.signinBtn = null;
        target.signoutBtn = null;

        // Listeners are removed so the anonymous listeners, which capture the activity, no longer
        // keep it reachable from the views.
        view2131233248.setOnClickListener(null);
        view2131233248 = null;
        view2131231733.setOnClickListener(null);
        view2131231733 = null;
        view2131232971.setOnClickListener(null);
        view2131232971 = null;
        view2131232974.setOnClickListener(null);
        view2131232974 = null;
    }
}
