/*
 * Binds the views of a SkillSendRangeActivity layout to the activity's fields and sends clicks on
 * three of them to the activity's onclick method. The constructor looks up each required view by
 * id under the source view, casts it to the field's type and stores it on the target. Views that
 * also take clicks are kept in this object's own fields so their listeners can be removed later.
 * unbind undoes all of this once, so it must come after binding and cannot be repeated.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.SwitchView;

public class SkillSendRangeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SkillSendRangeActivity target;

    /**
     * These three hold the clickable views so unbind can detach their listeners after the target's
     * fields are cleared.
     */
    private View topbarBackLayoutView;
    private View confrimTxtView;
    private View createTravelAddLinearLayoutView;

    /**
     * Uses the window's decor view as the search root, so every bound id must be somewhere in the
     * activity's content.
     */
    public SkillSendRangeActivity_ViewBinding(SkillSendRangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SkillSendRangeActivity_ViewBinding(final SkillSendRangeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming this field and method if the id is
        // missing, so a layout without it cannot bind silently.
        view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
        target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
        topbarBackLayoutView = view;
        // The debouncing listener drops clicks that arrive too close together, so a quick double
        // tap calls onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.confrim_txt, "field 'confrimTxt' and method 'onclick'");
        target.confrimTxt = Utils.castView(view, R.id.confrim_txt, "field 'confrimTxt'", TextView.class);
        confrimTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        // The remaining views are only bound to fields and take no click listener here.
        target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
        target.classhourSwith = Utils.findRequiredViewAsType(source, R.id.classhour_swith, "field 'classhourSwith'", SwitchView.class);
        view = Utils.findRequiredView(source, R.id.create_travel_add_linear_layout, "field 'createTravelAddLinearLayout' and method 'onclick'");
        target.createTravelAddLinearLayout = Utils.castView(view, R.id.create_travel_add_linear_layout, "field 'createTravelAddLinearLayout'", LinearLayout.class);
        createTravelAddLinearLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        target.createTravelListLinearLayout = Utils.findRequiredViewAsType(source, R.id.create_travel_list_linear_layout, "field 'createTravelListLinearLayout'", LinearLayout.class);
        target.skillSendRangeScrollview = Utils.findRequiredViewAsType(source, R.id.skill_send_range_scrollview, "field 'skillSendRangeScrollview'", ScrollView.class);
        target.skillSendRangeWaringTv = Utils.findRequiredViewAsType(source, R.id.skill_send_range_waring_tv, "field 'skillSendRangeWaringTv'", TextView.class);
        target.createTravelListLinearLayout2 = Utils.findRequiredViewAsType(source, R.id.create_travel_list_linear_layout2, "field 'createTravelListLinearLayout2'", LinearLayout.class);
        target.createTravelListLinearLayout3 = Utils.findRequiredViewAsType(source, R.id.create_travel_list_linear_layout3, "field 'createTravelListLinearLayout3'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SkillSendRangeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because the target has already
        // been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbarBackLayout = null;
        target.confrimTxt = null;
        target.orderListTopbarLayout = null;
        target.classhourSwith = null;
        target.createTravelAddLinearLayout = null;
        target.createTravelListLinearLayout = null;
        target.skillSendRangeScrollview = null;
        target.skillSendRangeWaringTv = null;
        target.createTravelListLinearLayout2 = null;
        target.createTravelListLinearLayout3 = null;

        // Removing the listeners matters because each anonymous listener holds the activity, and
        // the views could otherwise keep it reachable after unbind.
        topbarBackLayoutView.setOnClickListener(null);
        topbarBackLayoutView = null;
        confrimTxtView.setOnClickListener(null);
        confrimTxtView = null;
        createTravelAddLinearLayoutView.setOnClickListener(null);
        createTravelAddLinearLayoutView = null;
    }
}
