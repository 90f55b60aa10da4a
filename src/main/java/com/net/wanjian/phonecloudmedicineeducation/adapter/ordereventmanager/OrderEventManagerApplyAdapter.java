/*
 * Shows the resources requested for a reserved event, one card per ReservationResourceListBean.
 * Each card is labelled as a room application and hides its right-hand arrow image. Below the
 * label it lists the decoded resource range name, resource type name and free-text description on
 * separate lines. Item views come from the base adapter's inflater and are adjusted by AutoUtils.
 * ButterKnife fills the holder's four view fields.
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

public class OrderEventManagerApplyAdapter extends RecyclerBaseAdapter<EventManagerDetailsResult.ReservationResourceListBean, OrderEventManagerApplyAdapter.ViewHolder> {

    public OrderEventManagerApplyAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_event_details_room, parent, false);
        // AutoUtils adjusts the inflated item's dimensions for the screen once, when the view is
        // created; binding later changes only its content.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, EventManagerDetailsResult.ReservationResourceListBean applyResource, int position) {
        // INVISIBLE, unlike GONE, keeps the arrow's space in the row layout.
        holder.itemOrderEventDetailRightIv.setVisibility(View.INVISIBLE);
        holder.itemOrderEventDetailsTypeTv.setText("房间申请");
        // Produces three lines: the range name after "资源范围：" (resource range), the type name after
        // "资源类型：" (resource type), then the unlabelled description. For example, range A, type B
        // and description C give "资源范围：A\n资源类型：B\nC".
        holder.itemOrderEventDetailDescTv.setText("资源范围："
                + URLDecoderUtil.getDecoder(applyResource.getResourceRangeName()) + "\n"
                + "资源类型：" + URLDecoderUtil.getDecoder(applyResource.getResourceTypeName()) + "\n"
                + URLDecoderUtil.getDecoder(applyResource.getBaseEventReservationResourceDescription()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_event_details_room_iv)
        ImageView itemOrderEventDetailsRoomIv;
        @BindView(R.id.item_order_event_details_type_tv)
        TextView itemOrderEventDetailsTypeTv;
        @BindView(R.id.item_order_event_detail_right_iv)
        ImageView itemOrderEventDetailRightIv;
        @BindView(R.id.item_order_event_detail_desc_tv)
        TextView itemOrderEventDetailDescTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
