/*
 * Shows approval requests as RecyclerView rows with the applicant, start and end times, creation
 * time and a status label. evaluateType is fixed at construction and decides, for every row,
 * whether the label shows the request's own approval status or a single copied-to-me label.
 * onCreateViewHolder inflates item_leave and scales it with AutoUtils, and onBindViewHolder fills
 * the ButterKnife-bound views.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.ApprovalList;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 通用请假申请的请假单
 */
public class LeaveAdapter extends RecyclerBaseAdapter<ApprovalList.ApprovalEventListBean, LeaveAdapter.ViewHolder> {

    private String evaluateType;

    /**
     * evaluateType must not be null, since onBindViewHolder calls equals on it for every row.
     */
    public LeaveAdapter(Context context, String evaluateType) {
        super(context);
        this.evaluateType = evaluateType;
    }

    @Override
    public LeaveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View view = inflater.inflate(R.layout.item_leave, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ApprovalList.ApprovalEventListBean info, int position) {
        // The title joins the decoded name and user code with "#"; for example, name "A" and code
        // "001" give "A#001".
        holder.nameTxt.setText(URLDecoderUtil.getDecoder(info.getUserInfoTrueName())+"#"+URLDecoderUtil.getDecoder(info.getUserInfoCode()));//请假标题
        holder.startTimeTxt.setText("开始时间："+URLDecoderUtil.getDecoder(TimeDateUtils.getTimeStrByMillSeconds(info.getApprovalEventStartDate())));
        holder.endTimeTxt.setText("结束时间："+URLDecoderUtil.getDecoder(TimeDateUtils.getTimeStrByMillSeconds(info.getApprovalEventEndDate())));
        holder.timeTxt.setText(TimeDateUtils.formatTimeNew(URLDecoderUtil.getDecoder(info.getApprovalEventCreateTime())));
        // With evaluateType "1" the status is not consulted, and every row reads "抄送我的" (copied to
        // me) in #209d99.
        if (evaluateType.equals("1")){
            holder.stateTxt.setText("抄送我的");
            holder.stateTxt.setTextColor(Color.parseColor("#209d99"));
        }else {
            // Statuses "0" to "3" map to pending (amber), approved (teal), rejected (red) and
            // withdrawn (grey). Any other value sets no text or colour on this holder.
            switch (info.getApprovalEventStatus()) {
                case "0":
                    holder.stateTxt.setText("待审批");
                    holder.stateTxt.setTextColor(Color.parseColor("#f7c233"));
                    break;
                case "1":
                    holder.stateTxt.setText("审批通过");
                    holder.stateTxt.setTextColor(Color.parseColor("#209d99"));
                    break;
                case "2":
                    holder.stateTxt.setText("已拒绝");
                    holder.stateTxt.setTextColor(Color.parseColor("#f9564f"));
                    break;
                case "3":
                    holder.stateTxt.setText("已撤销");
                    holder.stateTxt.setTextColor(Color.parseColor("#999999"));
                    break;
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameTxt;
        TextView timeTxt;
        TextView startTimeTxt;
        TextView endTimeTxt;
        TextView stateTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
