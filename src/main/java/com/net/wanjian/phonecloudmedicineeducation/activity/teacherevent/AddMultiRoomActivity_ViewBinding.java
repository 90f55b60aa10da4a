/*
 * Wires AddMultiRoomActivity's view fields to the views in its layout and routes clicks on three
 * of them to the activity's onclick method. The constructor looks up each view by id, failing at
 * once if one is missing or has the wrong type, stores it in the activity's field, and keeps its
 * own reference to each clickable view. unbind may run only once after binding: it clears the
 * activity's fields, then removes the click listeners through those kept references, and a second
 * call throws.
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

public class AddMultiRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AddMultiRoomActivity target;

  /**
   * These three hold the clickable views so unbind can still detach their listeners after the
   * activity's own fields have been nulled.
   */
  private View newCreateLeaveTopbarBackView;
  private View topRightSubmitView;
  private View createTravelAddRoomView;

  public AddMultiRoomActivity_ViewBinding(AddMultiRoomActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AddMultiRoomActivity_ViewBinding(final AddMultiRoomActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.new_create_leave_topbar_back_layout, "field 'newCreateLeaveTopbarBackLayout' and method 'onclick'");
    target.newCreateLeaveTopbarBackLayout = Utils.castView(view, R.id.new_create_leave_topbar_back_layout, "field 'newCreateLeaveTopbarBackLayout'", LinearLayout.class);
    newCreateLeaveTopbarBackView = view;
    // The debouncing listener passes the clicked view to the activity's single onclick handler, so
    // one handler serves all three clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_right_submit_tv, "field 'topRightSubmitTv' and method 'onclick'");
    target.topRightSubmitTv = Utils.castView(view, R.id.top_right_submit_tv, "field 'topRightSubmitTv'", TextView.class);
    topRightSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // These two views get no listener, so unbind only nulls their fields.
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    target.createTravelListLinearLayout = Utils.findRequiredViewAsType(source, R.id.create_travel_list_linear_layout, "field 'createTravelListLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.create_travel_add_room_linear_layout, "field 'createTravelAddRoomLinearLayout' and method 'onclick'");
    target.createTravelAddRoomLinearLayout = Utils.castView(view, R.id.create_travel_add_room_linear_layout, "field 'createTravelAddRoomLinearLayout'", LinearLayout.class);
    createTravelAddRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddMultiRoomActivity target = this.target;
    // Nulling target first makes a second call fail here before it touches the activity or the
    // listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newCreateLeaveTopbarBackLayout = null;
    target.topRightSubmitTv = null;
    target.orderListTopbarLayout = null;
    target.createTravelListLinearLayout = null;
    target.createTravelAddRoomLinearLayout = null;

    newCreateLeaveTopbarBackView.setOnClickListener(null);
    newCreateLeaveTopbarBackView = null;
    topRightSubmitView.setOnClickListener(null);
    topRightSubmitView = null;
    createTravelAddRoomView.setOnClickListener(null);
    createTravelAddRoomView = null;
  }
}
