/*
 * Connects AddApplyTimeAndRoomActivity's fields and click handling to the views of its layout
 * using ButterKnife's helpers. The constructor looks up each required view by id and stores it in
 * the matching activity field. For the six clickable views, it also keeps its own reference and
 * installs a DebouncingOnClickListener that forwards every click to the activity's single onclick
 * method, which tells views apart by id. unbind is meant to run once after binding; it nulls the
 * activity's view fields and detaches every listener so the views no longer reach the activity.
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

public class AddApplyTimeAndRoomActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private AddApplyTimeAndRoomActivity target;

  /**
   * Views that received click listeners, kept so unbind can remove those listeners; the cancel and
   * enter views are clickable only and have no matching activity field.
   */
  private View topBackClickView;
  private View dateLayoutClickView;
  private View timeLayoutClickView;
  private View roomLayoutClickView;
  private View cancelClickView;
  private View enterClickView;

  public AddApplyTimeAndRoomActivity_ViewBinding(AddApplyTimeAndRoomActivity target) {
    // Binds against the window's decor view, so every id must be found somewhere in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public AddApplyTimeAndRoomActivity_ViewBinding(final AddApplyTimeAndRoomActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the quoted text names the field
    // and method only for that error message.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    // castView checks that the found view is a LinearLayout before assigning it, and fails with
    // the same kind of descriptive error otherwise.
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackClickView = view;
    // The debouncing listener drops clicks that arrive while a previous click is still being
    // handled, so a quick double tap does not run onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.labDetailsTop = Utils.findRequiredViewAsType(source, R.id.lab_details_top, "field 'labDetailsTop'", RelativeLayout.class);
    target.createEventTimeItemDateTv = Utils.findRequiredViewAsType(source, R.id.create_event_time_item_date_tv, "field 'createEventTimeItemDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_event_time_item_date_layout, "field 'createEventTimeItemDateLayout' and method 'onclick'");
    target.createEventTimeItemDateLayout = Utils.castView(view, R.id.create_event_time_item_date_layout, "field 'createEventTimeItemDateLayout'", LinearLayout.class);
    dateLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.createEventTimeItemTimeTv = Utils.findRequiredViewAsType(source, R.id.create_event_time_item_time_tv, "field 'createEventTimeItemTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_event_time_item_time_layout, "field 'createEventTimeItemTimeLayout' and method 'onclick'");
    target.createEventTimeItemTimeLayout = Utils.castView(view, R.id.create_event_time_item_time_layout, "field 'createEventTimeItemTimeLayout'", LinearLayout.class);
    timeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.createEventTimeItemRoomTv = Utils.findRequiredViewAsType(source, R.id.create_event_time_item_room_tv, "field 'createEventTimeItemRoomTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_event_time_item_room_layout, "field 'createEventTimeItemRoomLayout' and method 'onclick'");
    target.createEventTimeItemRoomLayout = Utils.castView(view, R.id.create_event_time_item_room_layout, "field 'createEventTimeItemRoomLayout'", LinearLayout.class);
    roomLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The cancel and confirm buttons are needed only for their clicks, so the view is kept here
    // but never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.order_event_apply_cancel_tv, "method 'onclick'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_event_apply_enter_tv, "method 'onclick'");
    enterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddApplyTimeAndRoomActivity target = this.target;
    // Throwing here makes a second unbind fail loudly instead of reaching the listener fields
    // after they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.labDetailsTop = null;
    target.createEventTimeItemDateTv = null;
    target.createEventTimeItemDateLayout = null;
    target.createEventTimeItemTimeTv = null;
    target.createEventTimeItemTimeLayout = null;
    target.createEventTimeItemRoomTv = null;
    target.createEventTimeItemRoomLayout = null;

    // Listeners are cleared before the references are dropped, so the anonymous listeners, which
    // capture target, stop tying the views to the activity.
    topBackClickView.setOnClickListener(null);
    topBackClickView = null;
    dateLayoutClickView.setOnClickListener(null);
    dateLayoutClickView = null;
    timeLayoutClickView.setOnClickListener(null);
    timeLayoutClickView = null;
    roomLayoutClickView.setOnClickListener(null);
    roomLayoutClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    enterClickView.setOnClickListener(null);
    enterClickView = null;
  }
}
