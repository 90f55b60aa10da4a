/*
 * Lists the leave types to choose from, one row per LeaveTypeListBean. Each row shows the decoded
 * type name and marks the image as selected when the bean's select flag is set. The selection
 * lives only in the beans and is read at bind time. Changing a choice therefore means updating the
 * flags and having the rows rebound.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.leave;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.ApprovalEventLeaveTypeResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class SelectLeaveTypeAdapter extends RecyclerBaseAdapter<ApprovalEventLeaveTypeResult.LeaveTypeListBean, SelectLeaveTypeAdapter.ViewHolder> {
    public SelectLeaveTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_leave_type, parent, false);
        // AutoUtils.auto rescales the inflated row's dimensions for the current screen before the
        // holder binds its views.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ApprovalEventLeaveTypeResult.LeaveTypeListBean bean, int position) {
        holder.itemSelectLeaveTypeTv.setText(URLDecoderUtil.getDecoder(bean.getLeaveTypeName()));
        // Both branches set the state explicitly, so a recycled row never keeps the previous
        // item's selection.
        if (bean.isSelect()) {
            holder.itemSelectLeaveTypeIv.setSelected(true);
        } else {
            holder.itemSelectLeaveTypeIv.setSelected(false);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemSelectLeaveTypeIv;
        TextView itemSelectLeaveTypeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
