/*
 * Shows a question's options as rows whose look follows each option's select flag. Each row shows
 * the decoded option text, plus a container, number label and center view styled as selected or
 * not. Every bind writes each style property in both states, so a recycled row never keeps the
 * previous option's look.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationQuestionListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class StarScoreQuestionAdapter extends RecyclerBaseAdapter<SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean.QuestionnaireOptionListBean, StarScoreQuestionAdapter.ViewHolder> {
    public StarScoreQuestionAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_star_score_question, parent, false);
        AutoUtils.auto(itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean.QuestionnaireOptionListBean questionnaireOptionListBean, int position) {
        // The option text is decoded before display, as in the other question adapters.
        holder.itemEvaluateExamAnswerTv.setText(URLDecoderUtil.getDecoder(questionnaireOptionListBean.getQuestionnaireOptionContent()));

        //根据是否选中设置选项样式
        if (questionnaireOptionListBean.getSelect()) {
            //选中
            holder.itemEvaluateExamListLayout.setSelected(true);
            // Selected rows color the number label white and unselected rows use the main color,
            // alongside the selected state set on the layout and the label.
            holder.itemEvaluateExamNumberTv.setSelected(true);
            holder.itemEvaluateExamNumberTv.setTextColor(context.getResources().getColor(R.color.color_text_white));
            // INVISIBLE rather than GONE keeps the center view's space, so the row's layout does
            // not shift when the selection changes.
            holder.itemEvaluateExamCenterView.setVisibility(View.INVISIBLE);
        } else {
            holder.itemEvaluateExamListLayout.setSelected(false);
            holder.itemEvaluateExamNumberTv.setSelected(false);
            holder.itemEvaluateExamNumberTv.setTextColor(context.getResources().getColor(R.color.colorMain));
            holder.itemEvaluateExamCenterView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Holds the four views of a star-score option row, filled by ButterKnife; the center view
     * stays a plain View since only its visibility changes.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_evaluate_exam_list_layout)
        LinearLayout itemEvaluateExamListLayout;
        @BindView(R.id.item_evaluate_exam_number_tv)
        TextView itemEvaluateExamNumberTv;
        @BindView(R.id.item_evaluate_exam_center_view)
        View itemEvaluateExamCenterView;
        @BindView(R.id.item_evaluate_exam_answer_tv)
        TextView itemEvaluateExamAnswerTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
