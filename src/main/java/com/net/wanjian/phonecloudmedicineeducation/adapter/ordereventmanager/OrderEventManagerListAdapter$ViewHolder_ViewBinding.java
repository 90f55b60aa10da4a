/*
 * Looks up the nine views of an event-list row and stores them in an
 * OrderEventManagerListAdapter.ViewHolder, then clears them again on unbind. The constructor does
 * every lookup at once, so a missing id or a view of the wrong type fails at bind time rather than
 * later in onBindViewHolder. Unbind may run only once: it clears the stored target first and
 * throws on any later call.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.ordereventmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OrderEventManagerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private OrderEventManagerListAdapter.ViewHolder target;

  public OrderEventManagerListAdapter$ViewHolder_ViewBinding(
      OrderEventManagerListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is what ButterKnife puts in its error when the id is absent or the
    // view is not the requested class.
    target.eventName = Utils.findRequiredViewAsType(source, R.id.event_name, "field 'eventName'", TextView.class);
    target.eventRoom = Utils.findRequiredViewAsType(source, R.id.event_room, "field 'eventRoom'", TextView.class);
    target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", TextView.class);
    target.eventTime = Utils.findRequiredViewAsType(source, R.id.event_time, "field 'eventTime'", TextView.class);
    target.eventState = Utils.findRequiredViewAsType(source, R.id.event_state, "field 'eventState'", TextView.class);
    target.itemOrderEventManagerCancelIv = Utils.findRequiredViewAsType(source, R.id.item_order_event_manager_cancel_iv, "field 'itemOrderEventManagerCancelIv'", ImageView.class);
    target.deparmentTextView = Utils.findRequiredViewAsType(source, R.id.event_deparment_tv, "field 'deparmentTextView'", TextView.class);
    target.eventApply = Utils.findRequiredViewAsType(source, R.id.event_apply, "field 'eventApply'", TextView.class);
    target.itemOrderEventManagerTimeoutIv = Utils.findRequiredViewAsType(source, R.id.item_order_event_manager_timeout_iv, "field 'itemOrderEventManagerTimeoutIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderEventManagerListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes a second unbind throw instead of running
    // again on the same holder.
    this.target = null;

    // Dropping every view reference stops the holder from keeping the row's views reachable after
    // unbinding.
    target.eventName = null;
    target.eventRoom = null;
    target.eventType = null;
    target.eventTime = null;
    target.eventState = null;
    target.itemOrderEventManagerCancelIv = null;
    target.deparmentTextView = null;
    target.eventApply = null;
    target.itemOrderEventManagerTimeoutIv = null;
  }
}
