/*
 * Recycler adapter for the evaluation strategies the current user was evaluated in. Each row shows
 * the decoded strategy name, the evaluator count, the average score and a start–end date range.
 * The base adapter supplies the inflater and the item bean for each onBindViewHolder call.
 * ButterKnife fills the holder's views when the holder is created.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.ForMeEvaluateResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class ForMeEvaluateAdapter extends RecyclerBaseAdapter<ForMeEvaluateResult.QuestionnaireStrategyListBean, ForMeEvaluateAdapter.ViewHolder> {
    public ForMeEvaluateAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_for_me_evaluate, parent, false);
        // AutoUtils scales the inflated row's dimensions before the holder is built, so the holder
        // binds views that are already adjusted.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder , ForMeEvaluateResult.QuestionnaireStrategyListBean bean, int position) {
        holder.itemForMeEvaluateTitleTv.setText(URLDecoderUtil.getDecoder(bean.getQuestionnaireStrategyName()));
        // The count and the score arrive as encoded strings and are shown as decoded text between
        // a fixed label prefix and a unit suffix; they are never parsed as numbers.
        holder.itemForMeEvaluatePersonNumTv.setText("评价人数：" + URLDecoderUtil.getDecoder(bean.getEvaluatorUserIdentityCount()) + "人");
        holder.itemForMeEvaluateScoreTv.setText("综合得分：" + URLDecoderUtil.getDecoder(bean.getAveQuestionnaireRecoveryScore()) + "分");
        // Each time is decoded first and then formatted by TimeDateUtils as milliseconds, so both
        // dates end up on one line as "start - end".
        String startTime=TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(bean.getQuestionnaireStrategyStartTime()));
        String endTime=TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(bean.getQuestionnaireStrategyEndTime()));
        holder.itemForMeEvaluateDateTv.setText("评价日期：" + startTime + " - " + endTime);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_for_me_evaluate_title_tv)
        TextView itemForMeEvaluateTitleTv;
        @BindView(R.id.item_for_me_evaluate_person_num_tv)
        TextView itemForMeEvaluatePersonNumTv;
        @BindView(R.id.item_for_me_evaluate_score_tv)
        TextView itemForMeEvaluateScoreTv;
        @BindView(R.id.item_for_me_evaluate_date_tv)
        TextView itemForMeEvaluateDateTv;

        /**
         * Binding happens here, once per holder, so every bind call can use the fields directly.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
