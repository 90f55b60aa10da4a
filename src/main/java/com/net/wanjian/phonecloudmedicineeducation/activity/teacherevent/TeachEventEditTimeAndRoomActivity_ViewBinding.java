/*
 * Binds the edit-time-and-room screen's views to fields on TeachEventEditTimeAndRoomActivity and
 * sends clicks on five of them (back, submit, date, time and room rows) to that activity's single
 * onclick method. onclick gets the clicked view, so it must tell these sources apart itself. The
 * constructor finds every view under one root view and throws if any is missing or has the wrong
 * type. unbind reverses the work: it nulls the activity's fields and detaches the listeners. A
 * second call to unbind throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TeachEventEditTimeAndRoomActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null in unbind, and that null marks the binding as
     * already cleared.
     */
    private TeachEventEditTimeAndRoomActivity target;

    /**
     * These hold the clickable views so unbind can remove their listeners after the activity's own
     * fields have been nulled.
     */
    private View view2131232408;
    private View view2131233269;
    private View view2131231051;
    private View view2131231056;
    private View view2131231054;

    /**
     * Searches the window's decor view, so the activity's layout must already be inflated or the
     * required lookups below throw.
     */
    public TeachEventEditTimeAndRoomActivity_ViewBinding(TeachEventEditTimeAndRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners capture it and call back into it.
     */
    public TeachEventEditTimeAndRoomActivity_ViewBinding(final TeachEventEditTimeAndRoomActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception message when the view is missing,
        // so a broken layout names the field and method involved.
        view = Utils.findRequiredView(source, R.id.new_create_leave_topbar_back_layout, "field 'newCreateLeaveTopbarBackLayout' and method 'onclick'");
        target.newCreateLeaveTopbarBackLayout = Utils.castView(view, R.id.new_create_leave_topbar_back_layout, "field 'newCreateLeaveTopbarBackLayout'", LinearLayout.class);
        view2131232408 = view;
        // DebouncingOnClickListener collapses rapid repeated taps, so a double tap on back does
        // not reach onclick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_right_submit_tv, "field 'topRightSubmitTv' and method 'onclick'");
        target.topRightSubmitTv = Utils.castView(view, R.id.top_right_submit_tv, "field 'topRightSubmitTv'", TextView.class);
        view2131233269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // Views with no click handler are found and cast in one call and need no view field of
        // their own for unbind.
        target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
        target.createEventTimeItemDateTv = Utils.findRequiredViewAsType(source, R.id.create_event_time_item_date_tv, "field 'createEventTimeItemDateTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.create_event_time_item_date_layout, "field 'createEventTimeItemDateLayout' and method 'onclick'");
        target.createEventTimeItemDateLayout = Utils.castView(view, R.id.create_event_time_item_date_layout, "field 'createEventTimeItemDateLayout'", LinearLayout.class);
        view2131231051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.createEventTimeItemTimeTv = Utils.findRequiredViewAsType(source, R.id.create_event_time_item_time_tv, "field 'createEventTimeItemTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.create_event_time_item_time_layout, "field 'createEventTimeItemTimeLayout' and method 'onclick'");
        target.createEventTimeItemTimeLayout = Utils.castView(view, R.id.create_event_time_item_time_layout, "field 'createEventTimeItemTimeLayout'", LinearLayout.class);
        view2131231056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.createEventTimeItemRoomTv = Utils.findRequiredViewAsType(source, R.id.create_event_time_item_room_tv, "field 'createEventTimeItemRoomTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.create_event_time_item_room_layout, "field 'createEventTimeItemRoomLayout' and method 'onclick'");
        target.createEventTimeItemRoomLayout = Utils.castView(view, R.id.create_event_time_item_room_layout, "field 'createEventTimeItemRoomLayout'", LinearLayout.class);
        view2131231054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TeachEventEditTimeAndRoomActivity target = this.target;
        // Reading target into a local and nulling the field first makes the null check act as a
        // one-shot guard.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newCreateLeaveTopbarBackLayout = null;
        target.topRightSubmitTv = null;
        target.orderListTopbarLayout = null;
        target.createEventTimeItemDateTv = null;
        target.createEventTimeItemDateLayout = null;
        target.createEventTimeItemTimeTv = null;
        target.createEventTimeItemTimeLayout = null;
        target.createEventTimeItemRoomTv = null;
        target.createEventTimeItemRoomLayout = null;

        // The views themselves may outlive this binding, so their listeners are removed to drop
        // the references back to the activity.
        view2131232408.setOnClickListener(null);
        view2131232408 = null;
        view2131233269.setOnClickListener(null);
        view2131233269 = null;
        view2131231051.setOnClickListener(null);
        view2131231051 = null;
        view2131231056.setOnClickListener(null);
        view2131231056 = null;
        view2131231054.setOnClickListener(null);
        view2131231054 = null;
    }
}
