/*
 * Fills a RecyclerView with statistics rows for report types. The item at position 0 is drawn as a
 * bold header. Each later row shows the item name, its standard value (or "--" when empty) and its
 * reported value as underlined text. When a later row's value is neither "0" nor empty, tapping it
 * opens ViewRotationProcessManualReportActivity with the row's source ID plus the department,
 * profession, report type and progress values given to the constructor.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual.ViewRotationProcessManualReportActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationManualReportStatisticsListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 轮转标准适配器
 */
public class ViewRotationProcessStandardAdapter  extends RecyclerBaseAdapter<SearchRotationManualReportStatisticsListResult.ReportTypeSource,ViewRotationProcessStandardAdapter.ViewHolder> {

    private Context mContext;//上下文
    /**
     * Last holder created; getViewHolder returns it, not the holder of any specific row.
     */
    ViewHolder vh;

    private String rotationDepartmentID;//轮转科室id
    private String standardDepartmentID;//标准科室id
    private String standardProfessionalID;//标准专业id
    private String reportType;//上报类型
    private String rotationProgress;//轮转进度

    /**
     * The five strings are only used to fill the bundle when a value cell is tapped.
     */
    public ViewRotationProcessStandardAdapter(Context context,String rotationDepartmentID,String standardDepartmentID,
                                              String standardProfessionalID,String reportType,String rotationProgress) {
        super(context);
        this.mContext=context;
        this.rotationDepartmentID=rotationDepartmentID;
        this.standardDepartmentID=standardDepartmentID;
        this.standardProfessionalID=standardProfessionalID;
        this.reportType=reportType;
        this.rotationProgress=rotationProgress;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_rotation_process_standard, parent, false);
        AutoUtils.auto(v);
        vh = new ViewHolder(v);
        return vh;
    }

    public ViewHolder getViewHolder() {
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchRotationManualReportStatisticsListResult.ReportTypeSource item, int position) {
        // Cleared first because holders are recycled; without this, a row whose value is "0" or
        // empty could keep the listener of a row bound earlier.
        holder.third_textview.setOnClickListener(null);
        // Row 0 is the header: its texts are shown as received, with no "--" substitution, no
        // underline and no click handler.
        if (position==0){
            holder.first_textview.getPaint().setFakeBoldText(true);
            holder.second_textview.getPaint().setFakeBoldText(true);
            holder.third_textview.getPaint().setFakeBoldText(true);
            holder.third_textview.setTextColor(mContext.getResources().getColor(R.color.color_item_text));
            holder.first_textview.setText(URLDecoderUtil.getDecoder(item.getName()));
            holder.second_textview.setText(URLDecoderUtil.getDecoder(item.getStandardValue()));
            holder.third_textview.setText(URLDecoderUtil.getDecoder(item.getValue()));
        }else {
            holder.first_textview.setText(URLDecoderUtil.getDecoder(item.getName()));
            // An empty standard value shows "--"; any other value is URL-decoded first.
            if (item.getStandardValue().equals("")) {
                holder.second_textview.setText("--");
            } else {
                holder.second_textview.setText(URLDecoderUtil.getDecoder(item.getStandardValue()));
            }
            holder.third_textview.setText(URLDecoderUtil.getDecoder(item.getValue()));
            holder.third_textview.setTextColor(mContext.getResources().getColor(R.color.colorMain));
            // setFlags replaces the paint's flags with the underline flag alone.
            holder.third_textview.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
            // Example: a value of "3" makes the cell clickable, while "0" or "" leaves it
            // underlined but without a listener.
            if (!item.getValue().equals("0") &&!item.getValue().equals("")) {
                holder.third_textview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Name, standard value and value are passed decoded; the IDs, report type
                        // and progress are passed as the constructor received them.
                        Intent intent = new Intent(context, ViewRotationProcessManualReportActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("ReportTypeSourceID", item.getReportTypeSourceID());
                        bundle.putString("RotationDepartmentID", rotationDepartmentID);
                        bundle.putString("StandardDepartmentID", standardDepartmentID);
                        bundle.putString("StandardProfessionalID", standardProfessionalID);
                        bundle.putString("ReportType", reportType);
                        bundle.putString("ItemName", URLDecoderUtil.getDecoder(item.getName()));
                        bundle.putString("StandardValue", URLDecoderUtil.getDecoder(item.getStandardValue()));
                        bundle.putString("ItemValue", URLDecoderUtil.getDecoder(item.getValue()));
                        bundle.putString("RotationProgress", rotationProgress);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }
        }

    }

    /**
     * Holds the row's three text views, filled by ButterKnife in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.third_textview)
        TextView third_textview;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
