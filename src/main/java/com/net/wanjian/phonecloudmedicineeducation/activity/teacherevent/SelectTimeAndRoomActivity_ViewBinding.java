/*
 * Binds the select-time-and-room screen's views into its activity and routes clicks on four of
 * them to the activity's single onclick handler. The constructor keeps each clickable view in a
 * private field as well as in the activity, because unbind needs those references to detach the
 * listeners after the activity's fields are nulled. Calls must come in order: bind once, then
 * unbind once; a second unbind throws.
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

public class SelectTimeAndRoomActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to reject a second unbind.
   */
  private SelectTimeAndRoomActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the other three view fields
   * serve the same purpose.
   */
  private View newCreateLeaveTopbarBackView;

  private View topRightSubmitView;

  private View createTravelAddView;

  private View createTravelCopyView;

  public SelectTimeAndRoomActivity_ViewBinding(SelectTimeAndRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it and forward clicks to it.
   */
  public SelectTimeAndRoomActivity_ViewBinding(final SelectTimeAndRoomActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched with findRequiredView and then castView in two steps, because
    // the uncast View is also needed for the listener and the private field.
    view = Utils.findRequiredView(source, R.id.new_create_leave_topbar_back_layout, "field 'newCreateLeaveTopbarBackLayout' and method 'onclick'");
    target.newCreateLeaveTopbarBackLayout = Utils.castView(view, R.id.new_create_leave_topbar_back_layout, "field 'newCreateLeaveTopbarBackLayout'", LinearLayout.class);
    newCreateLeaveTopbarBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onclick once; all four listeners call the same
    // onclick, which must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_right_submit_tv, "field 'topRightSubmitTv' and method 'onclick'");
    target.topRightSubmitTv = Utils.castView(view, R.id.top_right_submit_tv, "field 'topRightSubmitTv'", TextView.class);
    topRightSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // These two views are bound without listeners.
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    target.createTravelListLinearLayout = Utils.findRequiredViewAsType(source, R.id.create_travel_list_linear_layout, "field 'createTravelListLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.create_travel_add_linear_layout, "field 'createTravelAddLinearLayout' and method 'onclick'");
    target.createTravelAddLinearLayout = Utils.castView(view, R.id.create_travel_add_linear_layout, "field 'createTravelAddLinearLayout'", LinearLayout.class);
    createTravelAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_travel_copy_linear_layout, "field 'createTravelCopyLinearLayout' and method 'onclick'");
    target.createTravelCopyLinearLayout = Utils.castView(view, R.id.create_travel_copy_linear_layout, "field 'createTravelCopyLinearLayout'", LinearLayout.class);
    createTravelCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectTimeAndRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newCreateLeaveTopbarBackLayout = null;
    target.topRightSubmitTv = null;
    target.orderListTopbarLayout = null;
    target.createTravelListLinearLayout = null;
    target.createTravelAddLinearLayout = null;
    target.createTravelCopyLinearLayout = null;

    // Listeners are removed as well as the fields nulled, since each anonymous listener still
    // holds the activity.
    newCreateLeaveTopbarBackView.setOnClickListener(null);
    newCreateLeaveTopbarBackView = null;
    topRightSubmitView.setOnClickListener(null);
    topRightSubmitView = null;
    createTravelAddView.setOnClickListener(null);
    createTravelAddView = null;
    createTravelCopyView.setOnClickListener(null);
    createTravelCopyView = null;
  }
}
