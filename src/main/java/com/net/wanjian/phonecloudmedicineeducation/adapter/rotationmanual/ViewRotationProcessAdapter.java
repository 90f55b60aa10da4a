/*
 * Shows one row per rotation department, with six labelled lines: the department, the rotation
 * date, the progress, and the disease, skill-operation and surgery report figures. Each of the
 * three report areas has a linear layout. That layout is shown only when its decoded figure is not
 * "未上报" and the item's IsToReportStatistics is "1". Tapping a visible layout starts
 * ViewRotationProcessDepartmentActivity. The activity receives the decoded department ID, the raw
 * rotation progress, and a ReportType of "1" for disease, "2" for skill operations or "3" for
 * surgery.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual.ViewRotationProcessDepartmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationListAndDiseaseOperationListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class ViewRotationProcessAdapter extends RecyclerBaseAdapter<SearchRotationListAndDiseaseOperationListResult.RotationListAndDiseaseOperation,
        ViewRotationProcessAdapter.ViewHolder> {
    public ViewRotationProcessAdapter(Context context) {
        super(context);
    }

    /**
     * Overwritten on every onCreateViewHolder, so getViewHolder returns the last inflated row, or
     * null before any row exists.
     */
    ViewHolder vh;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_view_rotation_process, parent, false);
        AutoUtils.auto(v);
        vh = new ViewHolder(v);
        return vh;
    }

    public ViewHolder getViewHolder() {
        return vh;
    }

    @Override

    public void onBindViewHolder(final ViewHolder holder, final SearchRotationListAndDiseaseOperationListResult.RotationListAndDiseaseOperation item, int position) {
        // Every text except the rotation progress is passed through URLDecoderUtil.getDecoder
        // before a label prefix is added.
        holder.first_textview.setText("轮转科室：" + URLDecoderUtil.getDecoder(item.getRotationDepartmentName()));
        holder.fifth_textview.setText("轮转时间：" + URLDecoderUtil.getDecoder(item.getRotationDate()));
        // The progress is shown as is, and the same undecoded value is later sent in the
        // RotationProgress extra.
        holder.sixth_textview.setText("轮科进度：" + item.getRotationProgress());
        holder.second_textview.setText("病种上报：" + URLDecoderUtil.getDecoder(item.getDiseasePercent()));
        holder.third_textview.setText("临床技能操作：" + URLDecoderUtil.getDecoder(item.getOperationPercent()));
        holder.fourth_textview.setText("参与手术：" + URLDecoderUtil.getDecoder(item.getSurgicalOperationPercent()));

        //设置未上报、标准上报数量不可点击
        holder.bz_linearlayout.setVisibility(View.GONE);
        // All three layouts are hidden on every bind. A recycled holder may have made them visible
        // for an earlier item, and only the checks below may show them again.
        holder.lcjncz_linearlayout.setVisibility(View.GONE);
        holder.cyss_linearlayout.setVisibility(View.GONE);

        //设置已上报更可点击
        if (!URLDecoderUtil.getDecoder(item.getDiseasePercent()).equals("未上报")) {
            // Both conditions must hold to show the layout. If the decoded DiseasePercent is
            // "未上报", it stays hidden whatever the flag says. If the figure is anything else but
            // IsToReportStatistics is null or "0", it also stays hidden. The null check keeps
            // equals from being called on a missing flag.
            if (null != item.getIsToReportStatistics() && item.getIsToReportStatistics().equals("1")) {
                holder.bz_linearlayout.setVisibility(View.VISIBLE);
                holder.bz_linearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The extras carry ReportType "1", the value that
                        // ViewRotationProcessDepartmentAdapter maps to the "病种" header row.
                        Intent ViewRotationProcessDepartment = new Intent(context, ViewRotationProcessDepartmentActivity.class);
                        Bundle extras = new Bundle();
                        extras.putString("RotationDepartmentID", URLDecoderUtil.getDecoder(item.getRotationDepartmentID()));
                        extras.putString("ReportType", "1");
                        extras.putString("RotationProgress", item.getRotationProgress());
                        ViewRotationProcessDepartment.putExtras(extras);
                        context.startActivity(ViewRotationProcessDepartment);
                    }
                });
            }
        }


        // Same rule as the disease block, applied to OperationPercent.
        if (!URLDecoderUtil.getDecoder(item.getOperationPercent()).equals("未上报")) {
            if (null != item.getIsToReportStatistics() && item.getIsToReportStatistics().equals("1")) {
                holder.lcjncz_linearlayout.setVisibility(View.VISIBLE);
                holder.lcjncz_linearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent ViewRotationProcessDepartment = new Intent(context, ViewRotationProcessDepartmentActivity.class);
                        Bundle extras = new Bundle();
                        extras.putString("RotationDepartmentID", URLDecoderUtil.getDecoder(item.getRotationDepartmentID()));
                        // "2" is the code that ViewRotationProcessDepartmentAdapter maps to the
                        // "临床技能操作" header.
                        extras.putString("ReportType", "2");
                        extras.putString("RotationProgress", item.getRotationProgress());
                        ViewRotationProcessDepartment.putExtras(extras);
                        context.startActivity(ViewRotationProcessDepartment);
                    }
                });
            }
        }
        // Same rule, applied to SurgicalOperationPercent.
        if (!URLDecoderUtil.getDecoder(item.getSurgicalOperationPercent()).equals("未上报")) {
            if (null != item.getIsToReportStatistics() && item.getIsToReportStatistics().equals("1")) {
                holder.cyss_linearlayout.setVisibility(View.VISIBLE);
                holder.cyss_linearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent ViewRotationProcessDepartment = new Intent(context, ViewRotationProcessDepartmentActivity.class);
                        Bundle extras = new Bundle();
                        extras.putString("RotationDepartmentID", URLDecoderUtil.getDecoder(item.getRotationDepartmentID()));
                        // "3" is the code that ViewRotationProcessDepartmentAdapter maps to the
                        // "手术" header.
                        extras.putString("ReportType", "3");
                        extras.putString("RotationProgress", item.getRotationProgress());
                        ViewRotationProcessDepartment.putExtras(extras);
                        context.startActivity(ViewRotationProcessDepartment);
                    }
                });
            }
        }

    }

    /**
     * ButterKnife.bind fills these fields by resource ID when the holder is constructed.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView first_textview;
        TextView fifth_textview;
        TextView sixth_textview;
        TextView second_textview;
        LinearLayout bz_linearlayout;
        TextView third_textview;
        LinearLayout lcjncz_linearlayout;
        TextView fourth_textview;
        LinearLayout cyss_linearlayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
