/*
 * Shows each student Report as a five-line row giving the student, patient, hospital number,
 * evaluation type and case period. onCreateViewHolder inflates and scales the row, the ViewHolder
 * binds its views through ButterKnife, and onBindViewHolder fills each line with URL-decoded
 * values behind fixed labels. The evaluation type line is always red.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchStudentReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class RotationOutDepartmentUnuseAdapter extends RecyclerBaseAdapter<SearchStudentReportListResult.Report, RotationOutDepartmentUnuseAdapter.ViewHolder> {

    public RotationOutDepartmentUnuseAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_rotation_out_department_unuse, parent, false);
        AutoUtils.auto(itemView);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchStudentReportListResult.Report depList, int position) {
        // Student name and code are joined as "name (code)" before decoding, so both parts are
        // decoded as one string.
        holder.first_textview.setText("学员：" + URLDecoderUtil.getDecoder(depList.getUserInfoTrueName()+" ("+depList.getUserInfoCode()+")"));
        holder.second_textview.setText("病人姓名：" + URLDecoderUtil.getDecoder(depList.getPatientName()));
        holder.third_textview.setText("住院号：" + URLDecoderUtil.getDecoder(depList.getHospitalNumber()));
        // The evaluation type is shown alone with no label; the empty prefix only joins it into
        // the text.
        holder.fourth_textview2.setText("" + URLDecoderUtil.getDecoder(depList.getEvaluateTypeName()));
        // Start, end and department are joined as "start - end department" and decoded as one
        // string; a null part shows as the text "null".
        holder.fifth_textview.setText("病例时间：" + URLDecoderUtil.getDecoder( depList.getRotationDateParagraphStartTime() + " - " + depList.getRotationDateParagraphEndTime() + " " + depList.getDepartmentName()));
        // The color is set on every bind with no condition, so every row shows its evaluation type
        // in red.
        holder.fourth_textview2.setTextColor(context.getResources().getColor(R.color.color_item_red));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView first_textview;

        TextView second_textview;

        TextView third_textview;

        TextView fourth_textview2;

        TextView fifth_textview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
