/*
 * Shows each student Case as a bordered four-line row with patient name, hospital number, main
 * diagnosis and case period, all URL-decoded behind fixed labels. onCreateViewHolder inflates and
 * scales the row, and the ViewHolder binds its views through ButterKnife. onBindViewHolder fills
 * the text and uses the case's check flag to choose a red or white border. The adapter never
 * changes the flag itself, so a border changes only after the item is updated and rebound.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchStudentCaseReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class RotationOutDepartmentUnuseCaseAdapter extends RecyclerBaseAdapter<SearchStudentCaseReportListResult.Case, RotationOutDepartmentUnuseCaseAdapter.ViewHolder> {

    public RotationOutDepartmentUnuseCaseAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_rotation_out_department_unuse_case, parent, false);
        AutoUtils.auto(itemView);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchStudentCaseReportListResult.Case depList, int position) {
        holder.first_textview.setText("病人姓名：" + URLDecoderUtil.getDecoder(depList.getPatientName()));
        holder.second_textview.setText("住院号：" + URLDecoderUtil.getDecoder(depList.getHospitalNumber()));
        holder.third_textview.setText("病种描述：" + URLDecoderUtil.getDecoder(depList.getMainDiagnosis()));
        // Start, end and department are joined as "start - end department" and decoded as one
        // string.
        holder.fourth_textview.setText("病例时间：" + URLDecoderUtil.getDecoder(depList.getRotationDateParagraphStartTime() + " - " + depList.getRotationDateParagraphEndTime() + " " + depList.getDepartmentName()));
        // Both branches set a background, so a recycled row never keeps the red border of an
        // earlier checked case.
        if (depList.isCheck()) {
            holder.unuselayout.setBackgroundResource(R.drawable.bg_border_red);
        } else {
            holder.unuselayout.setBackgroundResource(R.drawable.bg_border_white);
        }
    }

    /**
     * Its fields, including the layout whose border marks a checked case, are filled through
     * ButterKnife.bind by the matching _ViewBinding class, so their names must match it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView first_textview;

        TextView second_textview;

        TextView third_textview;

        TextView fourth_textview;

        RelativeLayout unuselayout;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
