/*
 * Shows bookable rooms as grid cells, each with a name, a status image and a selected tag. In
 * onBindViewHolder the room's use state picks the image, and the selection state then may replace
 * it. A selected free room switches to the selected image and shows the tag; an occupied room
 * keeps the occupied image either way.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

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
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.OrderRoomListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 选择预约房间
 */

public class SelectOrderRoomAdapter extends RecyclerBaseAdapter<OrderRoomListResult.RoomListBean,SelectOrderRoomAdapter.ViewHolder>  {
    public SelectOrderRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_order_room_grid,parent,false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, OrderRoomListResult.RoomListBean bean, int position) {
        // The room name is URL-decoded, and the tag is hidden first, so a recycled cell starts
        // without it.
        holder.itemSelectOrderRoomGridTextIv.setText(URLDecoderUtil.getDecoder(bean.getRoomName()));
        holder.itemSelectOrderRoomGridTagIv.setVisibility(View.GONE);
        // A use state other than "0" or "1" matches no case, so the image keeps whatever
        // background the cell had before.
        switch (bean.getRoomUseState()){
            case "0":
                holder.itemSelectOrderRoomGridImageIv.setBackgroundResource(R.mipmap.optional_room_png);
                break;
            case "1":
                holder.itemSelectOrderRoomGridImageIv.setBackgroundResource(R.mipmap.occupied_room_png);
                break;
        }
        // Example: state "0" with select state 1 shows selected_room_png and the tag; state "1"
        // with select state 1 shows occupied_room_png and still shows the tag.
        if(bean.getSelectState() == 1){
            holder.itemSelectOrderRoomGridTagIv.setVisibility(View.VISIBLE);
            switch (bean.getRoomUseState()){
                case "0":
                    holder.itemSelectOrderRoomGridImageIv.setBackgroundResource(R.mipmap.selected_room_png);
                    break;
                case "1":
                    holder.itemSelectOrderRoomGridImageIv.setBackgroundResource(R.mipmap.occupied_room_png);
                    break;
            }

        } else {
            // Hidden again here, so any select state other than 1 leaves the tag off.
            holder.itemSelectOrderRoomGridTagIv.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_select_order_room_grid_image_iv)
        ImageView itemSelectOrderRoomGridImageIv;
        @BindView(R.id.item_select_order_room_grid_tag_iv)
        ImageView itemSelectOrderRoomGridTagIv;
        @BindView(R.id.item_select_order_room_grid_text_iv)
        TextView itemSelectOrderRoomGridTextIv;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the three fields here, before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

}
