/*
 * Binds the Android views of NewCreateApplyDetailsActivity's layout to that activity's fields and
 * routes clicks from three of them to the activity's onclick method. The constructor looks up
 * every view by id under one root view and stores each into a field of the target activity. It
 * also keeps the clickable views in its own fields so that unbind can later detach their
 * listeners. unbind must run at most once, after the constructor; it clears the activity's view
 * fields and the listeners.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class NewCreateApplyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private NewCreateApplyDetailsActivity target;

  /**
   * This and the next two fields keep the clickable views so unbind can reach them after the
   * activity's own fields have been nulled.
   */
  private View newCreateLeaveTopbarBackView;

  private View createTimeRoomView;

  private View newCreateOrderEnterBtnView;

  public NewCreateApplyDetailsActivity_ViewBinding(NewCreateApplyDetailsActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewCreateApplyDetailsActivity_ViewBinding(final NewCreateApplyDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the tree under source or the view is not
    // of the given class; the quoted description is used in that error message.
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
    // A view that is both a field and a click source is looked up once, then cast into the field
    // and stored locally for listener removal.
    view = Utils.findRequiredView(source, R.id.new_create_leave_topbar_back_layout, "field 'newCreateLeaveTopbarBackLayout' and method 'onclick'");
    target.newCreateLeaveTopbarBackLayout = Utils.castView(view, R.id.new_create_leave_topbar_back_layout, "field 'newCreateLeaveTopbarBackLayout'", LinearLayout.class);
    newCreateLeaveTopbarBackView = view;
    // All three listeners call the same target.onclick, so onclick has to tell the sources apart
    // by the id of v. The debouncing listener drops a repeat click that arrives before the main
    // thread has run its re-enable step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    target.createNameTv = Utils.findRequiredViewAsType(source, R.id.create_name_tv, "field 'createNameTv'", EditText.class);
    target.createLeaveTypeLayout = Utils.findRequiredViewAsType(source, R.id.create_leave_type_layout, "field 'createLeaveTypeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.create_time_room_tv, "field 'createTimeRoomTv' and method 'onclick'");
    target.createTimeRoomTv = Utils.castView(view, R.id.create_time_room_tv, "field 'createTimeRoomTv'", TextView.class);
    createTimeRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.createLeaveStartTimeLayout = Utils.findRequiredViewAsType(source, R.id.create_leave_start_time_layout, "field 'createLeaveStartTimeLayout'", LinearLayout.class);
    target.createRemarkEt = Utils.findRequiredViewAsType(source, R.id.create_remark_et, "field 'createRemarkEt'", EditText.class);
    target.createLeaveApproval2Recycler = Utils.findRequiredViewAsType(source, R.id.create_leave_approval_2_recycler, "field 'createLeaveApproval2Recycler'", RecyclerViewX.class);
    target.createLeavePhotoRecycler = Utils.findRequiredViewAsType(source, R.id.create_leave_photo_recycler, "field 'createLeavePhotoRecycler'", RecyclerViewX.class);
    view = Utils.findRequiredView(source, R.id.new_create_order_enter_btn, "field 'newCreateOrderEnterBtn' and method 'onclick'");
    target.newCreateOrderEnterBtn = Utils.castView(view, R.id.new_create_order_enter_btn, "field 'newCreateOrderEnterBtn'", Button.class);
    newCreateOrderEnterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewCreateApplyDetailsActivity target = this.target;
    // A second unbind call, or one after a failed clear, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneLayout = null;
    target.newCreateLeaveTopbarBackLayout = null;
    target.orderListTopbarLayout = null;
    target.createNameTv = null;
    target.createLeaveTypeLayout = null;
    target.createTimeRoomTv = null;
    target.createLeaveStartTimeLayout = null;
    target.createRemarkEt = null;
    target.createLeaveApproval2Recycler = null;
    target.createLeavePhotoRecycler = null;
    target.newCreateOrderEnterBtn = null;

    // Removing the listeners drops the anonymous listener objects, which hold a reference to the
    // activity through the captured target.
    newCreateLeaveTopbarBackView.setOnClickListener(null);
    newCreateLeaveTopbarBackView = null;
    createTimeRoomView.setOnClickListener(null);
    createTimeRoomView = null;
    newCreateOrderEnterBtnView.setOnClickListener(null);
    newCreateOrderEnterBtnView = null;
  }
}
