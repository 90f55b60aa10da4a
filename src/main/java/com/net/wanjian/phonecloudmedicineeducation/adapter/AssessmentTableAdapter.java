/*
 * Renders score-sheet group beans in a list and picks which text views to show from the bean's
 * mark sheet type. Type "3" shows a count and an average. Types "4", "5" and "6" show a score, a
 * professional direction and a score type. Any other type shows only a score. Every row then gets
 * a sheet name, a person line (evaluator or student, depending on showType) and a department line.
 * The hide-sign value read when the adapter is built can hide the time line. Beans come through
 * the three-argument onBindViewHolder of the RecyclerBaseAdapter base.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetScoreGroupList;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 考核表列表适配器
 */
public class AssessmentTableAdapter extends RecyclerBaseAdapter<SheetScoreGroupList.RotationMarkSheetScoreListBean, AssessmentTableAdapter.ViewHolder> {

    /**
     * Given by the constructor. "1" makes the person line show the evaluator. Any other value,
     * including null, shows the student.
     */
    String showType = "";
    /**
     * A field initializer, so the preference is read once when the adapter is constructed. A later
     * change is not seen by this instance.
     */
    String hideSign = SharedXmlUtil.getInstance().getHideSignValue();

    public AssessmentTableAdapter(Context context, String showType) {
        super(context);
        this.showType = showType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the item the parent's layout params without attaching
        // it. RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_assessment_table, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SheetScoreGroupList.RotationMarkSheetScoreListBean bean, int position) {
        // Reset on every bind because holders are recycled. Only the type 4–6 branch turns it back
        // on.
        holder.score_type_textview.setVisibility(View.GONE);
        // Each branch sets the visibility of all four type-dependent views, so a recycled row
        // never keeps an earlier type's layout. getMarkSheetType must not be null.
        if (bean.getMarkSheetType().equals("3")) {
            holder.sheetScore.setVisibility(View.GONE);
            holder.sheetCount.setVisibility(View.VISIBLE);
            holder.sheetScoreAverage.setVisibility(View.VISIBLE);
            holder.sheetSkilloffice.setVisibility(View.GONE);
            holder.sheetCount.setText("数量：" + URLDecoderUtil.getDecoder(bean.getMarkSheetScoreCount()));
            holder.sheetScoreAverage.setText("平均得分：" + URLDecoderUtil.getDecoder(bean.getRotationMarkSheetScoreGroupAverageScore()));
            // The submit time goes through TimeDateUtils.getTimeStrByMillSeconds in all three
            // branches.
            holder.sheetTime.setText("时间：" + TimeDateUtils.getTimeStrByMillSeconds(bean.getRotationMarkSheetScoreGroupSubmitTime()));
        } else if (bean.getMarkSheetType().equals("4") || bean.getMarkSheetType().equals("5") || bean.getMarkSheetType().equals("6")) {
            holder.score_type_textview.setVisibility(View.VISIBLE);
            holder.sheetScore.setVisibility(View.VISIBLE);
            holder.sheetCount.setVisibility(View.GONE);
            holder.sheetScoreAverage.setVisibility(View.GONE);
            holder.sheetSkilloffice.setVisibility(View.VISIBLE);
            holder.sheetScore.setText("得分：" + URLDecoderUtil.getDecoder(bean.getRotationMarkSheetScoreGroupAverageScore()));
            // An empty decoded direction is shown as the label followed by 无, rather than a bare
            // label.
            if (URLDecoderUtil.getDecoder(bean.getProfessionalDirection()).equals("")){
                holder.sheetSkilloffice.setText("专业方向：无");
            }else {
                holder.sheetSkilloffice.setText("专业方向：" + URLDecoderUtil.getDecoder(bean.getProfessionalDirection()));
            }

            holder.score_type_textview.setText("成绩类型：" + URLDecoderUtil.getDecoder(bean.getScoreType()));
            holder.sheetTime.setText("时间：" + TimeDateUtils.getTimeStrByMillSeconds(bean.getRotationMarkSheetScoreGroupSubmitTime()));
        } else {
            holder.sheetScore.setVisibility(View.VISIBLE);
            holder.sheetCount.setVisibility(View.GONE);
            holder.sheetScoreAverage.setVisibility(View.GONE);
            holder.sheetSkilloffice.setVisibility(View.GONE);
            holder.sheetScore.setText("得分：" + URLDecoderUtil.getDecoder(bean.getRotationMarkSheetScoreGroupAverageScore()));
            holder.sheetTime.setText("时间：" + TimeDateUtils.getTimeStrByMillSeconds(bean.getRotationMarkSheetScoreGroupSubmitTime()));
        }
        holder.sheetName.setText(URLDecoderUtil.getDecoder(bean.getMarkSheetName()));
        // The null check comes first, so a null showType falls through to the student line instead
        // of throwing.
        if (showType != null && showType.equals("1")) {
            holder.sheetStudent.setText("评价人：" + URLDecoderUtil.getDecoder(bean.getCreaterName()));
        } else {
            // Example: student name "A" and code "12" give "学员：A(#12)".
            holder.sheetStudent.setText("学员：" + URLDecoderUtil.getDecoder(bean.getStudentName()) + "(#" + URLDecoderUtil.getDecoder(bean.getUserInfoCode()) + ")");
        }

        // The same empty-string rule as the direction line: an empty department shows 无 after the
        // label.
        if (URLDecoderUtil.getDecoder(bean.getDepartmentName()).equals("")){
            holder.sheetOffice.setText("轮转科室：无");
        }else {
            holder.sheetOffice.setText("轮转科室：" + URLDecoderUtil.getDecoder(bean.getDepartmentName()));
        }

        // hideSign is fixed for the adapter's lifetime, so either every row hides its time or none
        // does. hideSign must not be null.
        if (hideSign.equals("1")){
            holder.sheetTime.setVisibility(View.GONE);
        }
    }

    /**
     * Static, so it holds no reference to the adapter. The fields are filled by ButterKnife.bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheet_name)
        TextView sheetName;
        @BindView(R.id.sheet_student)
        TextView sheetStudent;
        @BindView(R.id.sheet_office)
        TextView sheetOffice;
        @BindView(R.id.sheet_score)
        TextView sheetScore;
        @BindView(R.id.sheet_count)
        TextView sheetCount;
        @BindView(R.id.sheet_score_average)
        TextView sheetScoreAverage;
        @BindView(R.id.sheet_skilloffice)
        TextView sheetSkilloffice;
        @BindView(R.id.score_type_textview)
        TextView score_type_textview;
        @BindView(R.id.sheet_time)
        TextView sheetTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
