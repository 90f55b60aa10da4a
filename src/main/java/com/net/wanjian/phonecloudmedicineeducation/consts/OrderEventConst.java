/*
 * Parameter keys for passing a chosen room's id, name and state during event booking; each value
 * is its constant's name in lowercase.
 */
package com.net.wanjian.phonecloudmedicineeducation.consts;

public interface OrderEventConst {
    /**
     * 预约事件中所选房间的参数键
     */
    String ORDER_EVENT_SELECT_ORDER_ROOM_ID="order_event_select_order_room_id";
    String ORDER_EVENT_SELECT_ORDER_ROOM_NAME="order_event_select_order_room_name";
    String ORDER_EVENT_SELECT_ORDER_ROOM_STATE="order_event_select_order_room_state";
}
