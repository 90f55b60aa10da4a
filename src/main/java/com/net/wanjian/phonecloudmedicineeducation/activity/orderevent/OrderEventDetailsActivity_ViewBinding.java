/*
 * Fills each annotated view field of OrderEventDetailsActivity with the view of the matching ID,
 * cast to the field's type, and nulls the same fields in unbind. The fields are null before the
 * constructor runs and again after unbind. initData and the detail callback only work on views in
 * between.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderevent;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OrderEventDetailsActivity_ViewBinding implements Unbinder {
  private OrderEventDetailsActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or every
   * lookup fails.
   */
  public OrderEventDetailsActivity_ViewBinding(OrderEventDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses Utils.findRequiredViewAsType, which throws when the ID is absent under source
   * or the view is not of the requested class. The quoted field name appears in that error
   * message.
   */
  public OrderEventDetailsActivity_ViewBinding(OrderEventDetailsActivity target, View source) {
    this.target = target;

    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.tvOrderRoomReserveName = Utils.findRequiredViewAsType(source, R.id.tv_order_room_reserve_name, "field 'tvOrderRoomReserveName'", TextView.class);
    target.tvOrderRoomReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_order_room_reserve_time, "field 'tvOrderRoomReserveTime'", TextView.class);
    target.tvOrderRoomDuration = Utils.findRequiredViewAsType(source, R.id.tv_order_room_duration, "field 'tvOrderRoomDuration'", TextView.class);
    target.tvOrderRoomAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_room_address, "field 'tvOrderRoomAddress'", TextView.class);
    target.tvOrderPush = Utils.findRequiredViewAsType(source, R.id.tv_order_push, "field 'tvOrderPush'", TextView.class);
    target.tvOrderRoomEquipment = Utils.findRequiredViewAsType(source, R.id.tv_order_room_equipment, "field 'tvOrderRoomEquipment'", TextView.class);
    target.tvOrderRoomEvent = Utils.findRequiredViewAsType(source, R.id.tv_order_room_event, "field 'tvOrderRoomEvent'", TextView.class);
    target.revokeOrderEnterBtn = Utils.findRequiredViewAsType(source, R.id.revoke_order_enter_btn, "field 'revokeOrderEnterBtn'", Button.class);
  }

  /**
   * Works only once. The stored target is cleared first, so a second call throws
   * IllegalStateException instead of nulling the fields again.
   */
  @Override
  public void unbind() {
    OrderEventDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.tvOrderRoomReserveName = null;
    target.tvOrderRoomReserveTime = null;
    target.tvOrderRoomDuration = null;
    target.tvOrderRoomAddress = null;
    target.tvOrderPush = null;
    target.tvOrderRoomEquipment = null;
    target.tvOrderRoomEvent = null;
    target.revokeOrderEnterBtn = null;
  }
}
