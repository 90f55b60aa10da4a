/*
 * Shows the options of one evaluation question as RecyclerView rows. Each row gets a letter label,
 * the URL-decoded option text, and a selected or unselected look taken from the option bean's
 * select flag. The select flags are changed by the click listeners in the pager adapters. Those
 * listeners then call notifyDataSetChanged, so onBindViewHolder runs again and redraws every row
 * from the flags.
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

/**
 * Function: 360 评估  试题选项列表
 */
public class EvaluateExamListAdapter extends RecyclerBaseAdapter<SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean.QuestionnaireOptionListBean, EvaluateExamListAdapter.ViewHolder> {
    public EvaluateExamListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent so that the parent's layout params apply, but it
        // is not attached, because the RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_evaluate_exam_list, parent, false);
        // AutoUtils rescales the inflated row's sizes for the screen before the holder looks up
        // its views.
        AutoUtils.auto(view);
        return new EvaluateExamListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean.QuestionnaireOptionListBean item, int position) {
        // 选项序号：A、B、C...
        holder.itemEvaluateExamNumberTv.setText("" + (char) (position + 65));
        holder.itemEvaluateExamAnswerTv.setText(URLDecoderUtil.getDecoder(item.getQuestionnaireOptionContent()));

        // Both branches set the selected state, the label colour and the center view's visibility,
        // because a recycled holder still carries the previous row's state. setSelected lets
        // state-list drawables on the layout and label switch their look.
        if(item.getSelect()){
            holder.itemEvaluateExamListLayout.setSelected(true);
            holder.itemEvaluateExamNumberTv.setSelected(true);
            holder.itemEvaluateExamNumberTv.setTextColor(context.getResources().getColor(R.color.color_text_white));
            // INVISIBLE hides the center view but keeps its space, so the row's width does not
            // shift when it is selected.
            holder.itemEvaluateExamCenterView.setVisibility(View.INVISIBLE);
        }else{
            holder.itemEvaluateExamListLayout.setSelected(false);
            holder.itemEvaluateExamNumberTv.setSelected(false);
            holder.itemEvaluateExamNumberTv.setTextColor(context.getResources().getColor(R.color.colorMain));
            holder.itemEvaluateExamCenterView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor and stay null until then.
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


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
