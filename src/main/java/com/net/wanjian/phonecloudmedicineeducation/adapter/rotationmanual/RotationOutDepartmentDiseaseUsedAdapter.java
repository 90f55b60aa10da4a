/*
 * Shows each FeedbackRecord of a report detail as a three-line row, with one layout for scored
 * records and another for unscored ones. onCreateViewHolder inflates and scales the row, the
 * ViewHolder binds its views through ButterKnife, and onBindViewHolder picks a branch from the
 * decoded used state. A scored record shows its evaluation type, score, teacher and evaluation
 * time. Any other record shows its evaluation type and a red "未评分" in place of the score.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchOutDepartmentReportDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class RotationOutDepartmentDiseaseUsedAdapter extends RecyclerBaseAdapter<SearchOutDepartmentReportDetailResult.FeedbackRecord, RotationOutDepartmentDiseaseUsedAdapter.ViewHolder> {

    public RotationOutDepartmentDiseaseUsedAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_rotation_out_department_disease_used, parent, false);
        AutoUtils.auto(itemView);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchOutDepartmentReportDetailResult.FeedbackRecord depList, int position) {
        // The null check keeps the decode from running on a null state. A null state, or any
        // decoded state other than exactly "已评分", takes the else branch.
        if (depList.getUsedState() != null &&URLDecoderUtil.getDecoder(depList.getUsedState()).equals("已评分")) {
            holder.first_textview.setText(URLDecoderUtil.getDecoder(depList.getEvaluateTypeName()));
            // The score is decoded on its own. The teacher name and department are first joined as
            // "name(department)" and then decoded together.
            holder.second_textview.setText("得分：" + URLDecoderUtil.getDecoder(depList.getScore())+ "   导师："+ URLDecoderUtil.getDecoder(depList.getTeacherName()+"("+ depList.getTeacherDepartment()+")"));
            holder.second_textview.setTextColor(context.getResources().getColor(R.color.colorMyName));
            // Visibility goes back to VISIBLE because a recycled holder may still carry GONE from
            // the unscored branch. For the same reason both branches set the second line's color.
            holder.third_textview.setVisibility(View.VISIBLE);
            holder.third_textview.setText("评价时间：" + URLDecoderUtil.getDecoder(depList.getEvaluateTime()));

        } else {
            holder.first_textview.setText(URLDecoderUtil.getDecoder(depList.getEvaluateTypeName()));
            holder.second_textview.setText("未评分");
            holder.second_textview.setTextColor(context.getResources().getColor(R.color.color_item_red));
            // GONE rather than INVISIBLE, so the unscored row collapses the space of the time
            // line.
            holder.third_textview.setVisibility(View.GONE);

        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView first_textview;

        TextView second_textview;

        TextView third_textview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
