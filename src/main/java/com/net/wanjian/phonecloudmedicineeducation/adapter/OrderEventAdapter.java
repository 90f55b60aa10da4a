/*
 * Shows a list of push conditions, one row per PublishConditionListBean, with each row showing the
 * URL-decoded condition name. The items and the inflater come from RecyclerBaseAdapter, which
 * calls the three-argument onBindViewHolder with each row's item. An optional OnItemClickLitener
 * receives the clicked row view and its position.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.OrderEventPushBean;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class OrderEventAdapter extends RecyclerBaseAdapter<OrderEventPushBean.PublishConditionListBean, OrderEventAdapter.ViewHolderX> {

    /**
     * Item的监听接口
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setmOnItemClickListener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public OrderEventAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolderX onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_event_push_list, parent, false);
        AutoUtils.auto(view);
        ViewHolderX viewHolder = new ViewHolderX(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolderX holder, OrderEventPushBean.PublishConditionListBean item,final int position) {
        String flagSplitJoint = item.getFlagSplitJoint();
        URLDecoderUtil.getDecoder(flagSplitJoint);
        // Condition names arrive URL-encoded and are decoded before they are shown.
        holder.item_tv_full_push.setText(URLDecoderUtil.getDecoder(item.getBaseConditionName()));

        // The click listener is attached only if one is registered when the row binds. A listener
        // registered later reaches a row only after that row is bound again.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when the row was bound, not one read at click
                    // time, so it stays the same until the row is rebound.
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    class ViewHolderX extends RecyclerView.ViewHolder {
        TextView item_tv_full_push;
        CheckBox item_checkbox_full_push;

        public ViewHolderX(View itemView) {
            super(itemView);
            item_tv_full_push = (TextView) itemView.findViewById(R.id.item_tv_full_push);
            item_checkbox_full_push = (CheckBox) itemView.findViewById(R.id.item_checkbox_full_push);
        }
    }
}
