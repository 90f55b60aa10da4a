/*
 * Lists the same rotation mark sheet score entries as RotationMarkingListAdapter, with the same
 * layout and visibility rules. The one change is that the person row names the evaluator who
 * created the score rather than the student. onCreateViewHolder inflates item_assessment_table and
 * wraps it in a ViewHolder bound through ButterKnife. onBindViewHolder fills that holder from one
 * RotationMarkSheetScoreListBean, using the mark sheet type string to choose between the
 * count-and-average, score-with-type and plain score layouts.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.irotation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetScoreGroupList;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class RotationMarkingListStudentAdapter extends RecyclerBaseAdapter<SheetScoreGroupList.RotationMarkSheetScoreListBean,RotationMarkingListStudentAdapter.ViewHolder>{
                    /**
                     * Taken from SharedXmlUtil once, when this adapter is constructed, and used
                     * as-is on every bind; a later change to the stored value does not reach this
                     * adapter.
                     */
                    String hidesign = SharedXmlUtil.getInstance().getHideSignValue();

    public RotationMarkingListStudentAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent because the RecyclerView adds the row itself; parent only
        // supplies the layout params, and inflater comes from RecyclerBaseAdapter.
        View view = inflater.inflate(R.layout.item_assessment_table, parent, false);
        // Runs the autolayout library's size adjustment on the inflated row before the holder is
        // built.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SheetScoreGroupList.RotationMarkSheetScoreListBean rotationMarkSheetScoreListBeans, int position) {
        // Reset on every bind because a recycled holder may still show the score type row from a
        // type 4, 5 or 6 item; each branch sets the other changing rows.
        holder.score_type_textview.setVisibility(View.GONE);
        // Type "3" shows a count and an average instead of one score, and never a direction row.
        if (rotationMarkSheetScoreListBeans.getMarkSheetType().equals("3")) {
            holder.sheetScore.setVisibility(View.GONE);
            holder.sheetCount.setVisibility(View.VISIBLE);
            holder.sheetScoreAverage.setVisibility(View.VISIBLE);
            holder.sheetSkilloffice.setVisibility(View.GONE);
            // With decoded values of 7 and 90, these rows read 数量：7 and 平均得分：90.
            holder.sheetCount.setText("数量：" + URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getMarkSheetScoreCount()));
            holder.sheetScoreAverage.setText("平均得分：" + URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getRotationMarkSheetScoreGroupAverageScore()));
            holder.sheetTime.setText("时间：" + TimeDateUtils.getTimeStrByMillSeconds(rotationMarkSheetScoreListBeans.getRotationMarkSheetScoreGroupSubmitTime()));
        } else if (rotationMarkSheetScoreListBeans.getMarkSheetType().equals("4")||rotationMarkSheetScoreListBeans.getMarkSheetType().equals("5")||rotationMarkSheetScoreListBeans.getMarkSheetType().equals("6")) {
            holder.score_type_textview.setVisibility(View.VISIBLE);
            holder.sheetScore.setVisibility(View.VISIBLE);
            holder.sheetCount.setVisibility(View.GONE);
            holder.sheetScoreAverage.setVisibility(View.GONE);
            // The single score text here is the group average score field.
            holder.sheetScore.setText("得分：" + URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getRotationMarkSheetScoreGroupAverageScore()));
            // Type 6 hides the direction row; for types 4 and 5 it is always visible.
            if (rotationMarkSheetScoreListBeans.getMarkSheetType().equals("6")) {
                holder.sheetSkilloffice.setVisibility(View.GONE);
            } else {
                holder.sheetSkilloffice.setVisibility(View.VISIBLE);
                // An empty decoded direction is replaced by 无 (none) rather than left blank.
                if (URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getProfessionalDirection()).equals("")) {
                    holder.sheetSkilloffice.setText("专业方向：无");
                } else {
                    holder.sheetSkilloffice.setText("专业方向：" + URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getProfessionalDirection()));
                }
            }
            // The score type row is filled only in this branch, which is also the only branch that
            // makes it visible.
            holder.score_type_textview.setText("成绩类型：" + URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getScoreType()));
            holder.sheetTime.setText("时间：" + TimeDateUtils.getTimeStrByMillSeconds(rotationMarkSheetScoreListBeans.getRotationMarkSheetScoreGroupSubmitTime()));
        } else {
            // Every type other than 3 to 6 shows only the score and the time.
            holder.sheetScore.setVisibility(View.VISIBLE);
            holder.sheetCount.setVisibility(View.GONE);
            holder.sheetScoreAverage.setVisibility(View.GONE);
            holder.sheetSkilloffice.setVisibility(View.GONE);
            holder.sheetScore.setText("得分：" + URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getRotationMarkSheetScoreGroupAverageScore()));
            holder.sheetTime.setText("时间：" + TimeDateUtils.getTimeStrByMillSeconds(rotationMarkSheetScoreListBeans.getRotationMarkSheetScoreGroupSubmitTime()));
        }
        // These rows apply to every type, so they are set after the branches.
        holder.sheetName.setText(URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getMarkSheetName()));
        // Unlike the other adapter, this row shows the decoded creator as 评价人 (evaluator) and no
        // user code.
        holder.sheetStudent.setText("评价人：" + URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getCreaterName()));
        if (rotationMarkSheetScoreListBeans.getMarkSheetType().equals("6")) {
            //科室旋转出科考核表中没有科室所以要隐藏不显示
            holder.sheetOffice.setVisibility(View.GONE);
        } else {
            holder.sheetOffice.setVisibility(View.VISIBLE);
            // An empty decoded department shows 轮转科室：无 (none).
            if (URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getDepartmentName()).equals("")) {
                holder.sheetOffice.setText("轮转科室：" + "无");
            } else {
                holder.sheetOffice.setText("轮转科室：" + URLDecoderUtil.getDecoder(rotationMarkSheetScoreListBeans.getDepartmentName()));
            }
        }
        // With flag "1" the time row is hidden on every item, even though its text was set above.
        if (hidesign.equals("1")) {
            holder.sheetTime.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the nine TextViews of one row; package-private so the binding class in this package
     * can set them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView sheetName;
        TextView sheetStudent;
        TextView sheetOffice;
        TextView sheetScore;
        TextView sheetCount;
        TextView sheetScoreAverage;
        TextView sheetSkilloffice;
        TextView score_type_textview;
        TextView sheetTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Creates RotationMarkingListStudentAdapter$ViewHolder_ViewBinding for this holder, so
            // a missing view id throws while the holder is being built.
            ButterKnife.bind(this, itemView);
        }
    }
}
