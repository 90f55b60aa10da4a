/*
 * Finds fourteen views of a CreateLeaveActivity under a root view and stores each one in a field
 * of that activity, then sets those fields back to null on unbind. The one-argument constructor
 * passes the window's decor view to the two-argument constructor, which does every lookup. Each
 * object supports a single unbind: the first call clears the target, so a later call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class CreateLeaveActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; null means the bindings were already
     * cleared.
     */
    private CreateLeaveActivity target;

    /**
     * The lookups search the whole window, so the activity's content view must already be set or
     * every required lookup fails.
     */
    public CreateLeaveActivity_ViewBinding(CreateLeaveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order and stop at the first failure, so the fields set before that point stay
     * assigned.
     */
    public CreateLeaveActivity_ViewBinding(CreateLeaveActivity target, View source) {
        this.target = target;

        // The quoted field description only appears in the exception thrown when the id is absent
        // under source or the view has a different type.
        target.newCreateLeaveTopbarBackLayout = Utils.findRequiredViewAsType(source, R.id.new_create_leave_topbar_back_layout, "field 'newCreateLeaveTopbarBackLayout'", LinearLayout.class);
        target.topRightSubmitTv = Utils.findRequiredViewAsType(source, R.id.top_right_submit_tv, "field 'topRightSubmitTv'", TextView.class);
        target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
        target.createLeaveTypeTv = Utils.findRequiredViewAsType(source, R.id.create_leave_type_tv, "field 'createLeaveTypeTv'", TextView.class);
        target.createLeaveTypeLayout = Utils.findRequiredViewAsType(source, R.id.create_leave_type_layout, "field 'createLeaveTypeLayout'", LinearLayout.class);
        target.createLeaveStartTimeTv = Utils.findRequiredViewAsType(source, R.id.create_leave_start_time_tv, "field 'createLeaveStartTimeTv'", TextView.class);
        target.createLeaveStartTimeLayout = Utils.findRequiredViewAsType(source, R.id.create_leave_start_time_layout, "field 'createLeaveStartTimeLayout'", LinearLayout.class);
        target.createLeaveEndTimeTv = Utils.findRequiredViewAsType(source, R.id.create_leave_end_time_tv, "field 'createLeaveEndTimeTv'", TextView.class);
        target.leaveDayNumEt = Utils.findRequiredViewAsType(source, R.id.leave_day_num_et, "field 'leaveDayNumEt'", EditText.class);
        target.createLeaveEndTimeLayout = Utils.findRequiredViewAsType(source, R.id.create_leave_end_time_layout, "field 'createLeaveEndTimeLayout'", LinearLayout.class);
        target.createLeaveReasonEt = Utils.findRequiredViewAsType(source, R.id.create_leave_reason_et, "field 'createLeaveReasonEt'", EditText.class);
        // The photo list and both approval lists bind as the project's RecyclerViewX, so the
        // layout must declare that exact view type for these ids.
        target.createLeavePhotoRecycler = Utils.findRequiredViewAsType(source, R.id.create_leave_photo_recycler, "field 'createLeavePhotoRecycler'", RecyclerViewX.class);
        target.createLeaveApprovalRecycler = Utils.findRequiredViewAsType(source, R.id.create_leave_approval_recycler, "field 'createLeaveApprovalRecycler'", RecyclerViewX.class);
        target.createLeaveApproval2Recycler = Utils.findRequiredViewAsType(source, R.id.create_leave_approval_2_recycler, "field 'createLeaveApproval2Recycler'", RecyclerViewX.class);
    }

    @Override
    public void unbind() {
        CreateLeaveActivity target = this.target;
        // Reading target into a local and nulling the field before clearing the views makes a
        // repeated unbind fail fast instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the activity from keeping references to these views once
        // unbind has run.
        target.newCreateLeaveTopbarBackLayout = null;
        target.topRightSubmitTv = null;
        target.orderListTopbarLayout = null;
        target.createLeaveTypeTv = null;
        target.createLeaveTypeLayout = null;
        target.createLeaveStartTimeTv = null;
        target.createLeaveStartTimeLayout = null;
        target.createLeaveEndTimeTv = null;
        target.leaveDayNumEt = null;
        target.createLeaveEndTimeLayout = null;
        target.createLeaveReasonEt = null;
        target.createLeavePhotoRecycler = null;
        target.createLeaveApprovalRecycler = null;
        target.createLeaveApproval2Recycler = null;
    }
}
