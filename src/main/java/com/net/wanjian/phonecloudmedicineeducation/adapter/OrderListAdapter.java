/*
 * Lists room reservations, one row per RoomReserveListBean supplied by RecyclerBaseAdapter. The
 * row shows the reservation name, the room, a time range and a coloured state label. The time
 * range is shortened when the start and end share the same date. The ViewHolder's fields are
 * filled by ButterKnife.bind through OrderListAdapter$ViewHolder_ViewBinding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.SearchRoomReserveListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class OrderListAdapter extends RecyclerBaseAdapter<SearchRoomReserveListResult.RoomReserveListBean, OrderListAdapter.ViewHolder> {

    public OrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public OrderListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_event_list, parent, false);
        AutoUtils.auto(view);
        OrderListAdapter.ViewHolder viewHolder = new OrderListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchRoomReserveListResult.RoomReserveListBean item, int position) {
        holder.orderListNameTv.setText(URLDecoderUtil.getDecoder(item.getRoomReserveName()));
        holder.orderListRoomTv.setText("房间：" + URLDecoderUtil.getDecoder(item.getRoomName()));
        // Start and end times are decoded and then formatted by TimeDateUtils into strings that
        // the code below splits on a space, with the date before it and the time after it.
        String dStart = URLDecoderUtil.getDecoder(item.getRoomReserveStartTime());
        String startTime = TimeDateUtils.formatTimeFriend(dStart);
        String dEnd = URLDecoderUtil.getDecoder(item.getRoomReserveEndTime());
        String endTime = TimeDateUtils.formatTimeFriend(dEnd);
        // On the same date the end keeps only its time part; for example, start "D 09:00" and end
        // "D 11:00" give "预约时间：D 09:00—11:00". On different dates both full strings are shown. The
        // end string must contain a space for index 1 to exist.
        if (startTime.split(" ")[0].equals(endTime.split(" ")[0])) {
            holder.orderListDateTimeTv.setText("预约时间：" + startTime + "—" + endTime.split(" ")[1]);
        } else {
            holder.orderListDateTimeTv.setText("预约时间：" + startTime + "—" + endTime);
        }

        String roomReserveState = item.getRoomReserveState();
        // State codes map to a label and a colour: "0" is published in teal, "1" is withdrawn in
        // red and "2" is revoked in red. Any other code leaves the text and colour that a recycled
        // row already had.
        switch (roomReserveState) {
            case "0":
                //预约发布
                holder.orderListStateTv.setText("预约已发布");
                holder.orderListStateTv.setTextColor(Color.parseColor("#209d99"));

                break;
            case "1":
                //预约撤销
                holder.orderListStateTv.setText("预约已撤销");
                holder.orderListStateTv.setTextColor(Color.parseColor("#f9564f"));
                break;
            case "2":
                //预约被撤销
                holder.orderListStateTv.setText("预约被撤销");
                holder.orderListStateTv.setTextColor(Color.parseColor("#f9564f"));
                break;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_list_name_tv)
        TextView orderListNameTv;
        @BindView(R.id.order_list_date_time_tv)
        TextView orderListDateTimeTv;
        @BindView(R.id.order_list_room_tv)
        TextView orderListRoomTv;
        @BindView(R.id.order_list_state_tv)
        TextView orderListStateTv;

        public ViewHolder(View itemView) {
            super(itemView);

            // Fills the four @BindView fields through OrderListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);

        }


    }
}
