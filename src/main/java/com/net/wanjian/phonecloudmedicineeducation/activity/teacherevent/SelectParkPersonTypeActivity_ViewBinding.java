/*
 * Binds SelectParkPersonTypeActivity's views by id and routes clicks on the back layout and the
 * confirm text to the activity's onclick, which tells them apart by view id. The clickable views
 * are also kept in fields so unbind can remove their listeners. Unbind clears every view field and
 * can be called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SelectParkPersonTypeActivity_ViewBinding implements Unbinder {
    private SelectParkPersonTypeActivity target;

    /**
     * Held only so unbind can detach the listeners set on these views.
     */
    private View topbarBackLayoutView;
    private View confrimTxtView;

    public SelectParkPersonTypeActivity_ViewBinding(SelectParkPersonTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it to forward each click.
     */
    public SelectParkPersonTypeActivity_ViewBinding(final SelectParkPersonTypeActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up once and then cast, so one lookup serves both the field and the
        // listener; the cast fails if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
        target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
        topbarBackLayoutView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a quick double tap does not run onclick twice.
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
        target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
        // Bound as a plain View, so no type check is made for this id.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
        target.skillList = Utils.findRequiredViewAsType(source, R.id.skill_list, "field 'skillList'", ListView.class);
    }

    @Override
    public void unbind() {
        SelectParkPersonTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbarBackLayout = null;
        target.confrimTxt = null;
        target.title_textview = null;
        target.view = null;
        target.orderListTopbarLayout = null;
        target.skillList = null;

        // Removing the listeners stops clicks that arrive after unbind from reaching the activity,
        // whose view fields are now null.
        topbarBackLayoutView.setOnClickListener(null);
        topbarBackLayoutView = null;
        confrimTxtView.setOnClickListener(null);
        confrimTxtView = null;
    }
}
