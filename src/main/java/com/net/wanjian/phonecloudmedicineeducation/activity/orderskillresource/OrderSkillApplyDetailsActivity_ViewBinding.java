/*
 * Connects the order-skill apply details screen to its layout for Butter Knife. The constructor
 * looks up each required view under a root view and stores it in the activity's fields. Four of
 * those views get debounced click listeners that all forward to the activity's single onclick
 * method. These four are also kept in this object's own fields so that unbind can detach their
 * listeners later. The constructor must run after the activity's layout exists, and unbind may run
 * only once; after it, the activity's view fields are null.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

/**
 * Holds the bound activity until unbind, plus the clickable views it must detach.
 */
public class OrderSkillApplyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind treats null here as a sign it was already
     * called.
     */
    private OrderSkillApplyDetailsActivity target;
    /**
     * Each of these four fields holds a view whose click listener was set in the constructor, so
     * that unbind can clear it again.
     */
    private View view2131233248;
    private View view2131232507;
    private View view2131232506;
    private View view2131231081;

    public OrderSkillApplyDetailsActivity_ViewBinding(OrderSkillApplyDetailsActivity target) {
        // Searches from the window's decor view, so every view in the activity's content can be
        // found. A missing id makes findRequiredView throw instead of leaving a field null.
        this(target, target.getWindow().getDecorView());
    }

    public OrderSkillApplyDetailsActivity_ViewBinding(OrderSkillApplyDetailsActivity target, View source) {
        this.target = target;

        target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
        // A clickable view is found once as a plain View, cast for the field, and the same
        // instance is kept for removing its listener later. The description string is used in the
        // error message if the lookup or the cast fails.
        View view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
        target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        view2131233248 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap on back, pass or reject calls onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners go to the same method, which must tell the views apart by
                // their id.
                target.onclick(p0);
            }
        });
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.topMenuTv = Utils.findRequiredViewAsType(source, R.id.top_menu_tv, "field 'topMenuTv'", TextView.class);
        target.labDetailsTop = Utils.findRequiredViewAsType(source, R.id.lab_details_top, "field 'labDetailsTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.order_event_apply_reject_tv, "field 'orderEventApplyRejectTv' and method 'onclick'");
        target.orderEventApplyRejectTv = Utils.castView(view, R.id.order_event_apply_reject_tv, "field 'orderEventApplyRejectTv'", TextView.class);
        view2131232507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_event_apply_pass_tv, "field 'orderEventApplyPassTv' and method 'onclick'");
        target.orderEventApplyPassTv = Utils.castView(view, R.id.order_event_apply_pass_tv, "field 'orderEventApplyPassTv'", TextView.class);
        view2131232506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.alginBottomLayout = Utils.findRequiredViewAsType(source, R.id.algin_bottom_layout, "field 'alginBottomLayout'", LinearLayout.class);
        target.eventManagerDetailsApplyPersonTv = Utils.findRequiredViewAsType(source, R.id.event_manager_details_apply_person_tv, "field 'eventManagerDetailsApplyPersonTv'", TextView.class);
        target.eventManagerDetailsApplyTimeTv = Utils.findRequiredViewAsType(source, R.id.event_manager_details_apply_time_tv, "field 'eventManagerDetailsApplyTimeTv'", TextView.class);
        target.eventManagerDetailsStateTv = Utils.findRequiredViewAsType(source, R.id.event_manager_details_state_tv, "field 'eventManagerDetailsStateTv'", TextView.class);
        target.labDetailsLayout1 = Utils.findRequiredViewAsType(source, R.id.lab_details_layout1, "field 'labDetailsLayout1'", LinearLayout.class);
        target.eventManagerDetailsDescTv = Utils.findRequiredViewAsType(source, R.id.event_manager_details_desc_tv, "field 'eventManagerDetailsDescTv'", TextView.class);
        target.labDetailsLayout3 = Utils.findRequiredViewAsType(source, R.id.lab_details_layout3, "field 'labDetailsLayout3'", LinearLayout.class);
        target.createTravelListLinearLayout = Utils.findRequiredViewAsType(source, R.id.create_travel_list_linear_layout, "field 'createTravelListLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.create_travel_add_linear_layout, "field 'createTravelAddLinearLayout' and method 'onclick'");
        target.createTravelAddLinearLayout = Utils.castView(view, R.id.create_travel_add_linear_layout, "field 'createTravelAddLinearLayout'", LinearLayout.class);
        view2131231081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.eventManagerDetailsApplyTypeNameTv = Utils.findRequiredViewAsType(source, R.id.event_manager_details_apply_type_name_tv, "field 'eventManagerDetailsApplyTypeNameTv'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderSkillApplyDetailsActivity target = this.target;
        // Fails on a second call instead of silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the check above catches every later call.
        this.target = null;

        target.topBackTextTv = null;
        target.topBackLayout = null;
        target.topTitleTv = null;
        target.topMenuTv = null;
        target.labDetailsTop = null;
        target.orderEventApplyRejectTv = null;
        target.orderEventApplyPassTv = null;
        target.alginBottomLayout = null;
        target.eventManagerDetailsApplyPersonTv = null;
        target.eventManagerDetailsApplyTimeTv = null;
        target.eventManagerDetailsStateTv = null;
        target.labDetailsLayout1 = null;
        target.eventManagerDetailsDescTv = null;
        target.labDetailsLayout3 = null;
        target.createTravelListLinearLayout = null;
        target.createTravelAddLinearLayout = null;
        target.eventManagerDetailsApplyTypeNameTv = null;

        // Removing the listeners drops the reference to the activity captured by the anonymous
        // classes, so views that outlive the screen no longer keep it alive.
        view2131233248.setOnClickListener(null);
        view2131233248 = null;
        view2131232507.setOnClickListener(null);
        view2131232507 = null;
        view2131232506.setOnClickListener(null);
        view2131232506 = null;
        view2131231081.setOnClickListener(null);
        view2131231081 = null;
    }
}
