/*
 * Shows a question's options as rows of decoded text, each with an image whose selected state
 * follows the option's select flag. The adapter only reads the flag and nothing here changes which
 * option is chosen. A change in selection shows only after the rows are bound again.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationQuestionListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class SingleSelectQuestionAdapter extends RecyclerBaseAdapter<SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean.QuestionnaireOptionListBean,
        SingleSelectQuestionAdapter.ViewHolder> {

    public SingleSelectQuestionAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_single_select_question, parent, false);
        AutoUtils.auto(itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean.QuestionnaireOptionListBean questionnaireOptionListBean, int position) {
        holder.itemSingleSelectQuestionTv.setText(URLDecoderUtil.getDecoder(questionnaireOptionListBean.getQuestionnaireOptionContent()));
        // Selection is written in both branches because holders are recycled. Without the false
        // branch, a reused row would keep the previous row's selected image.
        if (questionnaireOptionListBean.getSelect())
            holder.itemSingleSelectQuestionIv.setSelected(true);
        else holder.itemSingleSelectQuestionIv.setSelected(false);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_select_question_iv)
        ImageView itemSingleSelectQuestionIv;
        @BindView(R.id.item_single_select_question_tv)
        TextView itemSingleSelectQuestionTv;

        /**
         * The fields are filled by ButterKnife through the matching generated binding class.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
