/*
 * Looks up ten views of a CreateTravelActivity by resource id, casts each to its expected widget
 * type and stores it in the matching activity field. unbind later sets all ten fields back to
 * null. Either constructor does every lookup at once, so the activity's content view must already
 * be in place when it runs. The binding keeps its target until unbind, and unbind works only once.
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

public class CreateTravelActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private CreateTravelActivity target;

  public CreateTravelActivity_ViewBinding(CreateTravelActivity target) {
    // Uses the window's decor view as the search root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CreateTravelActivity_ViewBinding(CreateTravelActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or if the view is not of the given
    // class. The quoted text only names the field in that error.
    target.newCreateLeaveTopbarBackLayout = Utils.findRequiredViewAsType(source, R.id.new_create_leave_topbar_back_layout, "field 'newCreateLeaveTopbarBackLayout'", LinearLayout.class);
    target.topRightSubmitTv = Utils.findRequiredViewAsType(source, R.id.top_right_submit_tv, "field 'topRightSubmitTv'", TextView.class);
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    target.createTravelAddLinearLayout = Utils.findRequiredViewAsType(source, R.id.create_travel_add_linear_layout, "field 'createTravelAddLinearLayout'", LinearLayout.class);
    target.leaveDayNumEt = Utils.findRequiredViewAsType(source, R.id.leave_day_num_et, "field 'leaveDayNumEt'", EditText.class);
    target.createLeaveReasonEt = Utils.findRequiredViewAsType(source, R.id.create_leave_reason_et, "field 'createLeaveReasonEt'", EditText.class);
    target.createLeavePhotoRecycler = Utils.findRequiredViewAsType(source, R.id.create_leave_photo_recycler, "field 'createLeavePhotoRecycler'", RecyclerViewX.class);
    target.createLeaveApprovalRecycler = Utils.findRequiredViewAsType(source, R.id.create_leave_approval_recycler, "field 'createLeaveApprovalRecycler'", RecyclerViewX.class);
    target.createLeaveApproval2Recycler = Utils.findRequiredViewAsType(source, R.id.create_leave_approval_2_recycler, "field 'createLeaveApproval2Recycler'", RecyclerViewX.class);
    target.createTravelListLinearLayout = Utils.findRequiredViewAsType(source, R.id.create_travel_list_linear_layout, "field 'createTravelListLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateTravelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked spent while it releases the views.
    this.target = null;

    target.newCreateLeaveTopbarBackLayout = null;
    target.topRightSubmitTv = null;
    target.orderListTopbarLayout = null;
    target.createTravelAddLinearLayout = null;
    target.leaveDayNumEt = null;
    target.createLeaveReasonEt = null;
    target.createLeavePhotoRecycler = null;
    target.createLeaveApprovalRecycler = null;
    target.createLeaveApproval2Recycler = null;
    target.createTravelListLinearLayout = null;
  }
}
