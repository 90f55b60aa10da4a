/*
 * Shows a student's rotation schedule as a list of rows, one per rotation entry supplied by the
 * base adapter. onCreateViewHolder inflates and scales the row layout and remembers the parent.
 * onBindViewHolder colours the whole row red for the current rotation and fills the text in one of
 * two layouts, chosen by the showType given at construction. With showType "1" the large label
 * shows the start month and the teacher block is hidden. Otherwise the label shows a two-digit
 * sequence number and the teacher name.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchStudentRotationSchedulingListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class TotateStudentRotationPlanAdapter extends RecyclerBaseAdapter<SearchStudentRotationSchedulingListResult.RotationInfoBean, TotateStudentRotationPlanAdapter.ViewHolder> {

    /**
     * Kept from onCreateViewHolder only to reach resources while binding. RecyclerView creates a
     * holder before binding it, so this is set by the time onBindViewHolder reads it.
     */
    private ViewGroup parent;
    /**
     * Only the value "1" selects the month layout; null or any other value gives the numbered
     * layout.
     */
    private String showType = "";

    public TotateStudentRotationPlanAdapter(Context context, String showType) {
        super(context);
        this.showType = showType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        View view = inflater.inflate(R.layout.item_totate_student_rotation_plan, parent, false);
        // Lets the AutoLayout library rescale the inflated view's sizes before the view is wrapped
        // in a holder.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchStudentRotationSchedulingListResult.RotationInfoBean valueInfoBean, int position) {
        // Both colours are applied in full on every bind because holders are reused. Without the
        // else branch, a row once shown red would stay red when rebound to another entry.
        int color = parent.getResources().getColor(R.color.color_item_text);
        int color1 = parent.getResources().getColor(R.color.color_item_red);
        // Only the exact string "1" marks the current rotation; null or any other value keeps the
        // normal colour.
        if ("1".equals(valueInfoBean.getIsCurrentRotationTime())){
            holder.rotationPlanNumberTextView.setTextColor(color1);
            holder.rotationPlanNumberUnitTextView.setTextColor(color1);
            holder.rotationDateLabelTextView.setTextColor(color1);
            holder.rotationDateTextView.setTextColor(color1);
            holder.rotationDepartmentLabelTextView.setTextColor(color1);
            holder.rotationDepartmentTextView.setTextColor(color1);
            holder.rotationTeacherLabelTextView.setTextColor(color1);
            holder.rotationTeacherTextView.setTextColor(color1);
        }else{
            holder.rotationPlanNumberTextView.setTextColor(color);
            holder.rotationPlanNumberUnitTextView.setTextColor(color);
            holder.rotationDateLabelTextView.setTextColor(color);
            holder.rotationDateTextView.setTextColor(color);
            holder.rotationDepartmentLabelTextView.setTextColor(color);
            holder.rotationDepartmentTextView.setTextColor(color);
            holder.rotationTeacherLabelTextView.setTextColor(color);
            holder.rotationTeacherTextView.setTextColor(color);
        }

        if (showType != null && showType.equals("1")){
            // Size 25 is set first and only the two-digit branch below lowers it, so each bind
            // sets the size afresh rather than keeping one left by a reused holder.
            holder.rotationPlanNumberTextView.setTextSize(25);
            // show the start month, without a leading zero when it has one
            if (valueInfoBean.getRotationStartTime().substring(5,6).equals("0")){
                holder.rotationPlanNumberTextView.setText(valueInfoBean.getRotationStartTime().substring(6,7)+"月");
            }else{
                holder.rotationPlanNumberTextView.setTextSize(19);
                holder.rotationPlanNumberTextView.setText(valueInfoBean.getRotationStartTime().substring(5,7)+"月");
            }
            holder.rotationPlanNumberUnitTextView.setVisibility(View.GONE);

            // String.format writes a null start or end as the text null rather than failing.
            holder.rotationDateTextView.setText(String.format("%s — %s", valueInfoBean.getRotationStartTime(), valueInfoBean.getRotationEndTime()));
            // In this mode the department name passes through URLDecoderUtil.getDecoder before
            // display, while the numbered layout shows the raw value.
            holder.rotationDepartmentTextView.setText(URLDecoderUtil.getDecoder(valueInfoBean.getRotationDepartmentName()));
            holder.teacherinfo_linearLayout.setVisibility(View.GONE);
        }else{
            // Numbers rows from the adapter position, padded to two digits: position 0 shows "01",
            // position 11 shows "12", and position 99 shows "100".
            holder.rotationPlanNumberTextView.setText(String.format("%02d", position + 1));
            holder.rotationDateTextView.setText(String.format("%s — %s", valueInfoBean.getRotationStartTime(), valueInfoBean.getRotationEndTime()));
            holder.rotationDepartmentTextView.setText(valueInfoBean.getRotationDepartmentName());
            holder.rotationTeacherTextView.setText(valueInfoBean.getRotationTeacherName());
        }

    }

    /**
     * Holds the row's views. The generated binding fills these fields during construction, so they
     * must not be private.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView rotationPlanNumberTextView;
        TextView rotationPlanNumberUnitTextView;
        TextView rotationDateLabelTextView;
        TextView rotationDateTextView;
        TextView rotationDepartmentLabelTextView;
        TextView rotationDepartmentTextView;
        LinearLayout teacherinfo_linearLayout;
        TextView rotationTeacherLabelTextView;
        TextView rotationTeacherTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
