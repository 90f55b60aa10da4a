/*
 * Connects the views of the limit-room setup screen to SetApplyResourceLimitRoomActivity, and
 * clears them again. The constructor resolves six views under the root. Four clickable ones get a
 * debouncing listener that forwards to the activity's onclick, and are also kept in this object's
 * own fields. unbind may run once after construction: it nulls the six activity fields, then
 * removes and forgets the four listeners.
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

public class SetApplyResourceLimitRoomActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private SetApplyResourceLimitRoomActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View view2131297221;

  private View view2131297288;

  private View view2131297151;

  private View view2131297150;

  public SetApplyResourceLimitRoomActivity_ViewBinding(
      SetApplyResourceLimitRoomActivity target) {
    // The single-argument form searches the whole window through its decor view, so it needs the
    // activity's content view in place before it is called.
    this(target, target.getWindow().getDecorView());
  }

  public SetApplyResourceLimitRoomActivity_ViewBinding(
      final SetApplyResourceLimitRoomActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.new_create_leave_topbar_back_layout, "field 'newCreateLeaveTopbarBackLayout' and method 'onclick'");
    target.newCreateLeaveTopbarBackLayout = Utils.castView(view, R.id.new_create_leave_topbar_back_layout, "field 'newCreateLeaveTopbarBackLayout'", LinearLayout.class);
    view2131297221 = view;
    // Back-area clicks go to the same onclick as the submit, add and copy views; the activity
    // distinguishes them by the view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_right_submit_tv, "field 'topRightSubmitTv' and method 'onclick'");
    target.topRightSubmitTv = Utils.castView(view, R.id.top_right_submit_tv, "field 'topRightSubmitTv'", TextView.class);
    view2131297288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // These two layouts are only looked up and type-checked; they receive no listener here, so
    // they are absent from unbind's listener cleanup.
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    target.createTravelListLinearLayout = Utils.findRequiredViewAsType(source, R.id.create_travel_list_linear_layout, "field 'createTravelListLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.create_travel_add_linear_layout, "field 'createTravelAddLinearLayout' and method 'onclick'");
    target.createTravelAddLinearLayout = Utils.castView(view, R.id.create_travel_add_linear_layout, "field 'createTravelAddLinearLayout'", LinearLayout.class);
    view2131297151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_travel_copy_linear_layout, "field 'createTravelCopyLinearLayout' and method 'onclick'");
    target.createTravelCopyLinearLayout = Utils.castView(view, R.id.create_travel_copy_linear_layout, "field 'createTravelCopyLinearLayout'", LinearLayout.class);
    view2131297150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetApplyResourceLimitRoomActivity target = this.target;
    // Repeated unbind calls throw rather than touch the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newCreateLeaveTopbarBackLayout = null;
    target.topRightSubmitTv = null;
    target.orderListTopbarLayout = null;
    target.createTravelListLinearLayout = null;
    target.createTravelAddLinearLayout = null;
    target.createTravelCopyLinearLayout = null;

    // Detaching the listeners releases the callbacks that captured target, so the views stop
    // referencing the activity.
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
    view2131297288.setOnClickListener(null);
    view2131297288 = null;
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
    view2131297150.setOnClickListener(null);
    view2131297150 = null;
  }
}
