/*
 * Shows the options of one multi-select questionnaire question in a RecyclerView list, one row per
 * option. The base adapter supplies the inflater and calls onBindViewHolder with the option for
 * each position. Each row shows the decoded option text and an icon whose selected state mirrors
 * the option's select flag. The holder's two view fields are filled by the generated binding when
 * ButterKnife.bind runs in its constructor.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationQuestionListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class MultiSelectQuestionAdapter extends RecyclerBaseAdapter<
        SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean.QuestionnaireOptionListBean,
        MultiSelectQuestionAdapter.ViewHolder> {
    public MultiSelectQuestionAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_multi_select_question,parent,false);
        // Scales the inflated row with the AutoLayout helper before it is wrapped in a holder.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean.QuestionnaireOptionListBean bean, int position) {
        holder.itemMultiSelectQuestionTv.setText(URLDecoderUtil.getDecoder(bean.getQuestionnaireOptionContent()));
        // Both branches set the state explicitly because a recycled holder still carries the
        // previous option's selection; setting only true would leave an old checked icon behind.
        if (bean.getSelect()){
            holder.itemMultiSelectQuestionIv.setSelected(true);
        }else {
            holder.itemMultiSelectQuestionIv.setSelected(false);
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemMultiSelectQuestionIv; 
        TextView itemMultiSelectQuestionTv; 

        public ViewHolder(View view) {
            super(view);
            // Fills the two view fields through the generated binding; they stay null until this
            // runs.
            ButterKnife.bind(this, view);
        }
    }
}
