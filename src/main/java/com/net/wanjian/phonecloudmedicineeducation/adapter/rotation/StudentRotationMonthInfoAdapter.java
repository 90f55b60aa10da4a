/*
 * Shows a list of rotation periods, one row each, with the date range, the decoded department and
 * teacher names, and a border that marks checked entries. RecyclerBaseAdapter supplies the
 * inflater and passes each item and its position to onBindViewHolder. The ViewHolder binds its
 * views through ButterKnife when it is created.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotation.SearchStudentRotationMonthInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class StudentRotationMonthInfoAdapter extends RecyclerBaseAdapter<SearchStudentRotationMonthInfoResult.RotationInfo, StudentRotationMonthInfoAdapter.ViewHolder> {

    public StudentRotationMonthInfoAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_student_rotation_monthinfo, parent, false);
        // AutoUtils.auto rescales the inflated row's sizes before the holder caches its views.
        AutoUtils.auto(view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchStudentRotationMonthInfoResult.RotationInfo item, final int position) {
        // The start and end dates are joined with a hyphen exactly as returned, with no date
        // formatting.
        holder.first_textview.setText("轮科时间：" + item.getRotationStartDate() + "-" + item.getRotationEndDate());
        // The department and teacher names are each passed through URLDecoderUtil.getDecoder
        // before they are shown.
        holder.second_textview.setText("轮转科室：" + URLDecoderUtil.getDecoder(item.getDepartmentName()) + "(导师：" + URLDecoderUtil.getDecoder(item.getTeacherName()) + ")");
        // Both branches set the background, so a recycled row never keeps the red border of a
        // checked item it showed before.
        if (item.isCheck()) {
            holder.srdmselayout.setBackgroundResource(R.drawable.bg_border_red);
        } else {
            holder.srdmselayout.setBackgroundResource(R.drawable.bg_border_white);
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.srdmselayout)
        RelativeLayout srdmselayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
