/*
 * Shows a caller-owned list of push-condition items in a RecyclerView, each row with decoded text
 * and a checkbox. The checkbox mirrors the item's checked flag at bind time. Row clicks are only
 * forwarded, with the row's position, to an optional listener. The adapter never changes checked
 * state itself. To reflect a toggle, the caller must update the item in the shared list and notify
 * the adapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.OrderEventPushGroupItemBean;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

public class CSxia_Adapter extends RecyclerView.Adapter<CSxia_Adapter.ViewHolderX> {
    private Context mContext;
    private List<OrderEventPushGroupItemBean> data;


    public CSxia_Adapter(Context context, List<OrderEventPushGroupItemBean> data) {
        mContext = context;
        // The list is held by reference, not copied, so edits the caller makes to it show up after
        // a notify call.
        this.data = data;
    }

    // 定义一个回调接口
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    //设置回调函数
    public void setmOnItemClickListener(OnItemClickLitener onItemClickListener) {
        this.mOnItemClickLitener = onItemClickListener;
    }

    @Override
    public ViewHolderX onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_event_push_list, parent, false);

        return new ViewHolderX(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolderX holder, final int position) {
        holder.item_tv_full_push.setText(URLDecoderUtil.getDecoder(data.get(position).getSubConditionContent()));
        // Both branches set the checkbox explicitly because holders are recycled, and a reused row
        // would otherwise keep the previous item's check state.
        if (data.get(position).getChecked()) {
            holder.item_checkbox_full_push.setChecked(true);
        } else {
            holder.item_checkbox_full_push.setChecked(false);
        }
        // With no listener set, rows get no click handler at all, so taps do nothing.
        if (mOnItemClickLitener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when this row was bound; it is not re-read
                    // at click time.
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });


        }

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so the caller must keep its size in step
        // with the notify calls it makes.
        return data.size();
    }

    class ViewHolderX extends RecyclerView.ViewHolder {
        TextView item_tv_full_push;
        CheckBox item_checkbox_full_push;

        /**
         * Views are looked up once here, so binding a row does not repeat findViewById.
         */
        public ViewHolderX(View itemView) {
            super(itemView);
            item_tv_full_push = (TextView) itemView.findViewById(R.id.item_tv_full_push);
            item_checkbox_full_push = (CheckBox) itemView.findViewById(R.id.item_checkbox_full_push);
            LinearLayout ll_item = (LinearLayout) itemView.findViewById(R.id.ll_cs_order);

        }
    }

}
