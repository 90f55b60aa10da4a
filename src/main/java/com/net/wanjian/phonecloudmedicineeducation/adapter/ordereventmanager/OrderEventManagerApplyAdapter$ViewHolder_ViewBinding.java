/*
 * Attaches the two image views and two text views of OrderEventManagerApplyAdapter.ViewHolder to
 * an item layout by id, checking that each exists and has the expected type. unbind undoes this.
 * It clears the stored holder first, so it may run only once and any later call throws
 * IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.ordereventmanager;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OrderEventManagerApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderEventManagerApplyAdapter.ViewHolder target;

  @UiThread
  public OrderEventManagerApplyAdapter$ViewHolder_ViewBinding(OrderEventManagerApplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws with the quoted field name if the id is absent from source or the view is
    // not of the given class.
    target.itemOrderEventDetailsRoomIv = Utils.findRequiredViewAsType(source, R.id.item_order_event_details_room_iv, "field 'itemOrderEventDetailsRoomIv'", ImageView.class);
    target.itemOrderEventDetailsTypeTv = Utils.findRequiredViewAsType(source, R.id.item_order_event_details_type_tv, "field 'itemOrderEventDetailsTypeTv'", TextView.class);
    target.itemOrderEventDetailRightIv = Utils.findRequiredViewAsType(source, R.id.item_order_event_detail_right_iv, "field 'itemOrderEventDetailRightIv'", ImageView.class);
    target.itemOrderEventDetailDescTv = Utils.findRequiredViewAsType(source, R.id.item_order_event_detail_desc_tv, "field 'itemOrderEventDetailDescTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderEventManagerApplyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item views.
    target.itemOrderEventDetailsRoomIv = null;
    target.itemOrderEventDetailsTypeTv = null;
    target.itemOrderEventDetailRightIv = null;
    target.itemOrderEventDetailDescTv = null;
  }
}
