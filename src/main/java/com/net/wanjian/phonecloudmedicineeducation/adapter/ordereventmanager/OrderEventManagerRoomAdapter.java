/*
 * Shows each room of an event's details as a row labelled "房间" (room) with the decoded room name.
 * A room flagged as conflicting is drawn with the red refuse colour and red icons; every other
 * room uses the normal item colour and grey or black icons. Inflater and context used here come
 * from RecyclerBaseAdapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.ordereventmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.EventManagerDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class OrderEventManagerRoomAdapter extends RecyclerBaseAdapter<EventManagerDetailsResult.RoomListBean, OrderEventManagerRoomAdapter.ViewHolder> {

    public OrderEventManagerRoomAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, attaches the row while the
        // row still gets the parent's layout params.
        View view = inflater.inflate(R.layout.item_order_event_details_room, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, EventManagerDetailsResult.RoomListBean entity, int position) {
        // The label is the same for every row; only the description text changes per entity.
        holder.itemOrderEventDetailsTypeTv.setText("房间");
        holder.itemOrderEventDetailDescTv.setText(URLDecoderUtil.getDecoder(entity.getRoomName()));
        //房间冲突时标红显示
        if(entity.isConflict()){
            holder.itemOrderEventDetailsTypeTv.setTextColor(context.getResources().getColor(R.color.event_state_already_refuse));
            holder.itemOrderEventDetailDescTv.setTextColor(context.getResources().getColor(R.color.event_state_already_refuse));
            holder.itemOrderEventDetailRightIv.setBackgroundResource(R.mipmap.common_red_small_arrow_right);
            holder.itemOrderEventDetailsRoomIv.setBackgroundResource(R.mipmap.red_small_time);
        }else{
            holder.itemOrderEventDetailsTypeTv.setTextColor(context.getResources().getColor(R.color.color_item_text));
            holder.itemOrderEventDetailDescTv.setTextColor(context.getResources().getColor(R.color.color_item_text));
            holder.itemOrderEventDetailRightIv.setBackgroundResource(R.mipmap.common_grey_small_arrow_right);
            holder.itemOrderEventDetailsRoomIv.setBackgroundResource(R.mipmap.black_small_room);
        }

    }


    /**
     * ButterKnife.bind fills these four fields in the constructor, so every id must exist in
     * item_order_event_details_room.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_event_details_room_iv)
        ImageView itemOrderEventDetailsRoomIv;
        @BindView(R.id.item_order_event_details_type_tv)
        TextView itemOrderEventDetailsTypeTv;
        @BindView(R.id.item_order_event_detail_right_iv)
        ImageView itemOrderEventDetailRightIv;
        @BindView(R.id.item_order_event_detail_desc_tv)
        TextView itemOrderEventDetailDescTv;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
