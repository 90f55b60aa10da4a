/*
 * Looks up the four views of a room row, two images and two text views, and stores them in an
 * OrderEventManagerRoomAdapter.ViewHolder, then nulls them on unbind. All lookups run in the
 * constructor, so a missing id or wrong view type fails immediately. Unbind clears the target
 * before the fields, so calling it a second time throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.ordereventmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OrderEventManagerRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderEventManagerRoomAdapter.ViewHolder target;

  public OrderEventManagerRoomAdapter$ViewHolder_ViewBinding(
      OrderEventManagerRoomAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each string names the holder field in the error raised if that id is missing or has another
    // view type.
    target.itemOrderEventDetailsRoomIv = Utils.findRequiredViewAsType(source, R.id.item_order_event_details_room_iv, "field 'itemOrderEventDetailsRoomIv'", ImageView.class);
    target.itemOrderEventDetailsTypeTv = Utils.findRequiredViewAsType(source, R.id.item_order_event_details_type_tv, "field 'itemOrderEventDetailsTypeTv'", TextView.class);
    target.itemOrderEventDetailRightIv = Utils.findRequiredViewAsType(source, R.id.item_order_event_detail_right_iv, "field 'itemOrderEventDetailRightIv'", ImageView.class);
    target.itemOrderEventDetailDescTv = Utils.findRequiredViewAsType(source, R.id.item_order_event_detail_desc_tv, "field 'itemOrderEventDetailDescTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderEventManagerRoomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, a repeated unbind finds null and throws instead of nulling fields
    // twice.
    this.target = null;

    target.itemOrderEventDetailsRoomIv = null;
    target.itemOrderEventDetailsTypeTv = null;
    target.itemOrderEventDetailRightIv = null;
    target.itemOrderEventDetailDescTv = null;
  }
}
