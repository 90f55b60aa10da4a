/*
 * Fills list rows from activity entries (EventInfoListBean), showing each entry's name, start time
 * with duration, room, initiator and participants. Every text taken from the entry is URL-decoded
 * through URLDecoderUtil before display. Rows are inflated from item_apply_resource_evaluate and
 * scaled by AutoUtils, and ButterKnife fills the ViewHolder fields that onBindViewHolder writes
 * to.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.applyresource;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchApplyReserveResourceOfPartakeResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class ApplyResourceEvaluateAdapter extends RecyclerBaseAdapter<SearchApplyReserveResourceOfPartakeResult.EventInfoListBean, ApplyResourceEvaluateAdapter.ViewHolder> {

    public ApplyResourceEvaluateAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching, so the RecyclerView adds it
        // itself. AutoUtils then scales the new view before the holder binds its fields.
        View view = LayoutInflater.from(context).inflate(R.layout.item_apply_resource_evaluate, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchApplyReserveResourceOfPartakeResult.EventInfoListBean itemDate, int position) {
        holder.itemRecordTableNameTv.setText(URLDecoderUtil.getDecoder(itemDate.getBaseEventName()));
        // Start and end are each decoded and turned into a date-time string. The duration is then
        // computed from these two strings with the pattern "yyyy-MM-dd HH:mm", once in hours and
        // once in minutes.
        String startTimeStr = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(itemDate.getStartTime()));
        String endTimeStr = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(itemDate.getEndTime()));
        String hourStr = TimeDateUtils.getTwoTimeTween(startTimeStr, endTimeStr, "yyyy-MM-dd HH:mm", "h") + "";
        String minuterStr = TimeDateUtils.getTwoTimeTween(startTimeStr, endTimeStr, "yyyy-MM-dd HH:mm", "m") + "";
        // Single-digit minutes get a leading zero, so a span of 2 and 5 shows as "(2小时05分)", read
        // as 2 hours 05 minutes. A two-digit value such as 30 is left as is.
        if (minuterStr.length() == 1) {
            minuterStr = "0" + minuterStr;
        }
        // The shown start time repeats the same decode and conversion used for startTimeStr. The
        // labels on this line and the next three read activity time, room, activity initiator and
        // participants.
        holder.itemRecordTableStudentTv.setText("活动时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(itemDate.getStartTime())) + "(" + hourStr + "小时" + minuterStr + "分)");
        holder.itemRecordTableAddressTv.setText("房间：" + URLDecoderUtil.getDecoder(itemDate.getRoomName()));
        holder.itemApplyResourceEvaluateTv.setText("活动发起人：" + URLDecoderUtil.getDecoder(itemDate.getCreatorName()) + " " + URLDecoderUtil.getDecoder(itemDate.getCreatorPhone()));
        holder.itemRecordTableDateTv.setText("参与人员：" + URLDecoderUtil.getDecoder(itemDate.getPartakeUserName()));

    }

    /**
     * Holds the row's views. ButterKnife.bind fills the annotated fields from the row when the
     * holder is built, so they are ready before onBindViewHolder runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_record_table_name_tv)
        TextView itemRecordTableNameTv;
        @BindView(R.id.lab_name_layout)
        LinearLayout labNameLayout;
        @BindView(R.id.item_record_table_student_tv)
        TextView itemRecordTableStudentTv;
        @BindView(R.id.item_record_table_address_tv)
        TextView itemRecordTableAddressTv;
        @BindView(R.id.item_record_table_date_tv)
        TextView itemRecordTableDateTv;
        @BindView(R.id.item_apply_resource_evaluate_tv)
        TextView itemApplyResourceEvaluateTv;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
