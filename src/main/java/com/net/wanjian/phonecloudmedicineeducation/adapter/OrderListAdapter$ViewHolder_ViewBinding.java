/*
 * Connects the views of an OrderListAdapter.ViewHolder to the layout. The constructor finds each
 * TextView by id and stores it in the holder's fields. unbind clears these references once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ViewHolder target;

  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView. The quoted field name
    // goes into that error message.
    target.orderListNameTv = Utils.findRequiredViewAsType(source, R.id.order_list_name_tv, "field 'orderListNameTv'", TextView.class);
    target.orderListDateTimeTv = Utils.findRequiredViewAsType(source, R.id.order_list_date_time_tv, "field 'orderListDateTimeTv'", TextView.class);
    target.orderListRoomTv = Utils.findRequiredViewAsType(source, R.id.order_list_room_tv, "field 'orderListRoomTv'", TextView.class);
    target.orderListStateTv = Utils.findRequiredViewAsType(source, R.id.order_list_state_tv, "field 'orderListStateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListNameTv = null;
    target.orderListDateTimeTv = null;
    target.orderListRoomTv = null;
    target.orderListStateTv = null;
  }
}
