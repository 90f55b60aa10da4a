/*
 * Shows each Report of an out-of-department report list as a six-line RecyclerView row.
 * onCreateViewHolder inflates the row layout and scales it with AutoUtils, and the ViewHolder
 * constructor then fills its TextView fields through ButterKnife. onBindViewHolder writes
 * URL-decoded report values, each behind a fixed Chinese label, into those fields. The last line
 * shows the used-state text and turns red only when that text decodes to "未评分".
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
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchOutDepartmentReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class RotationOutDepartmentDiseaseAdapter extends RecyclerBaseAdapter<SearchOutDepartmentReportListResult.Report, RotationOutDepartmentDiseaseAdapter.ViewHolder> {

    public RotationOutDepartmentDiseaseAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row to parent itself rather than the
        // inflater doing it.
        View itemView = inflater.inflate(R.layout.item_rotation_out_department_disease, parent, false);
        // Applies AutoLayout scaling to the new row before the holder looks up its views.
        AutoUtils.auto(itemView);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchOutDepartmentReportListResult.Report depList, int position) {
        holder.first_textview.setText("病人姓名：" + URLDecoderUtil.getDecoder(depList.getPatientName()));
        holder.second_textview.setText("住院号：" + URLDecoderUtil.getDecoder(depList.getHospitalNumber()));
        // Start time, end time and department name are joined into one string such as "a-b c" and
        // decoded as a whole; a null part enters that string as the text "null".
        holder.third_textview.setText("轮转时间：" + URLDecoderUtil.getDecoder(depList.getRotationDateParagraphStartTime()+"-"+depList.getRotationDateParagraphEndTime()+" "+depList.getDepartmentName()));
        holder.fourth_textview.setText("发起时间：" + URLDecoderUtil.getDecoder(depList.getReportCreateTime()));
        holder.fifth_textview.setText("待评价种类：" + URLDecoderUtil.getDecoder(depList.getEvaluateTypeStr()));
        holder.sixth_textview2.setText(URLDecoderUtil.getDecoder(depList.getUsedState()));
        // The state is decoded again for the comparison, and any value other than exactly "未评分"
        // gets the time_free color. Both branches set a color because a recycled row still carries
        // the color of its previous item.
        if (URLDecoderUtil.getDecoder(depList.getUsedState()).equals("未评分")) {
            holder.sixth_textview2.setTextColor(context.getResources().getColor(R.color.color_item_red));
        } else {
            holder.sixth_textview2.setTextColor(context.getResources().getColor(R.color.time_free));
        }
    }

    /**
     * Its fields are filled by RotationOutDepartmentDiseaseAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs, so they must keep these names and stay visible to that class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView first_textview;

        TextView second_textview;

        TextView third_textview;

        TextView fourth_textview;

        TextView fifth_textview;

        TextView sixth_textview2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
