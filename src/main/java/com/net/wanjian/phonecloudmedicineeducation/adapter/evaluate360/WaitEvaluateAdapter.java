/*
 * Shows one row per multi-evaluation questionnaire entry, and each adapter instance is fixed at
 * construction to one list state: pending, completed or expired. onCreateViewHolder inflates and
 * scales the row, and the ViewHolder binds its views through ButterKnife. onBindViewHolder decodes
 * the entry's URL-encoded strings and fills in the title, the evaluated object and either the
 * validity range or the evaluation time. It also picks an icon by object type and decides whether
 * the go button and the required-evaluation tag are shown. Tapping the go button opens
 * EvaluateActivity with the entry itself as an extra.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360.EvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationByConditionResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class WaitEvaluateAdapter extends RecyclerBaseAdapter<SearchMultiEvaluationByConditionResult.MultiEvaluationListBean, WaitEvaluateAdapter.ViewHolder> {

    /**
     * Set once in the constructor and read on every bind. A value other than 0, 1 or 2 matches no
     * case below, so such rows get none of the state-specific text or visibility changes.
     */
    private int mMultiEvaluationType;//题目类型（0待完成 1已完成 2已过期）

    public WaitEvaluateAdapter(Context context, int multiEvaluationType) {
        super(context);
        this.mMultiEvaluationType = multiEvaluationType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_wait_evaluate_fragment, parent, false);
        AutoUtils.auto(view);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchMultiEvaluationByConditionResult.MultiEvaluationListBean item, int position) {

        // A fresh listener replaces the holder's previous one on every bind, so a recycled row
        // opens the entry it now shows. item is final so the anonymous class can capture it.
        holder.itemWaitEvaluateGoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EvaluateActivity.class);
                // The whole entry is passed, which compiles only because its bean type fits one of
                // Intent's Serializable or Parcelable putExtra overloads.
                intent.putExtra("questionnaire", item);
                intent.putExtra("question_type", "normal");
                context.startActivity(intent);
            }
        });

        //试卷名称
        String scaleName = URLDecoderUtil.getDecoder(item.getQuestionnaireStrategyName());
        holder.itemWaitEvaluateTitleTv.setText(scaleName);
        //被评价人
        String evaluatedUser = URLDecoderUtil.getDecoder(item.getEvaluatedObjectName());
        holder.itemWaitEvaluateObjectTv.setText("评价对象：" + evaluatedUser);
        //有效期开始时间 结束时间
        String strategyStartTime = URLDecoderUtil.getDecoder(item.getQuestionnaireStrategyStartTime());
        // Start and end are decoded and then formatted by TimeDateUtils.getTimeStrByMillSeconds.
        // Both are computed before the state switch even though only states 0 and 2 display them.
        String valid = TimeDateUtils.getTimeStrByMillSeconds(strategyStartTime);
        String strategyEndTime = URLDecoderUtil.getDecoder(item.getQuestionnaireStrategyEndTime());
        String valid2 = TimeDateUtils.getTimeStrByMillSeconds(strategyEndTime);

        //被评价人类型
        String strategyEvaluatedObjectType = URLDecoderUtil.getDecoder(item.getStrategyEvaluatedObjectType());
        // Object type codes map in groups onto three icons: 0 and 1 give the student icon, 2 and 3
        // the department icon, and 4 to 6 the base icon. Any other code leaves the background
        // unchanged.
        switch (strategyEvaluatedObjectType) {
            case "0"://学生
            case "1":
                holder.itemWaitEvaluateTypeIv.setBackgroundResource(R.mipmap.assess_all_icon_student);
                break;
            case "2":
            case "3":
                holder.itemWaitEvaluateTypeIv.setBackgroundResource(R.mipmap.assess_all_icon_department);
                break;
            case "4":
            case "5":
            case "6":
                holder.itemWaitEvaluateTypeIv.setBackgroundResource(R.mipmap.assess_all_icon_base);
                break;
        }

        // Holders are recycled, so the required tag is hidden first and shown again below only for
        // entries flagged "1". Without this reset, a reused row could keep the tag of an earlier
        // entry.
        holder.item_must_evaluate_valid_tv.setVisibility(View.GONE);



        switch (mMultiEvaluationType) {
            case 0://待评价
                holder.itemWaitEvaluateGoTv.setVisibility(View.VISIBLE);
                holder.itemWaitEvaluateValidTv.setText("有效期：" + valid + " 至 " + valid2);
                if (item.getIsMustEvaluation()!=null){
                    //1是必评
                    if (item.getIsMustEvaluation().equals("1")){
                        holder.item_must_evaluate_valid_tv.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case 1://已评价
                // Completed entries hide the go button and show the decoded, formatted recovery
                // create time instead of the validity range. The required tag stays hidden here.
                holder.itemWaitEvaluateGoTv.setVisibility(View.GONE);
                holder.itemWaitEvaluateValidTv.setText("评价时间："+TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getQuestionnaireRecoveryCreateTime())));
                break;
            case 2://已失效
                holder.itemWaitEvaluateGoTv.setVisibility(View.GONE);
                holder.itemWaitEvaluateValidTv.setText("有效期：" + valid + " 至 " + valid2);
                // The flag may be null, so it is checked before equals. Only the exact string "1"
                // shows the tag.
                if (item.getIsMustEvaluation()!=null){
                    //1是必评
                    if (item.getIsMustEvaluation().equals("1")){
                        holder.item_must_evaluate_valid_tv.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }



    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_wait_evaluate_type_iv)
        ImageView itemWaitEvaluateTypeIv;
        @BindView(R.id.item_wait_evaluate_title_tv)
        TextView itemWaitEvaluateTitleTv;
        @BindView(R.id.item_wait_evaluate_object_tv)
        TextView itemWaitEvaluateObjectTv;
        @BindView(R.id.item_wait_evaluate_valid_tv)
        TextView itemWaitEvaluateValidTv;
        @BindView(R.id.item_must_evaluate_valid_tv)
        TextView item_must_evaluate_valid_tv;
        @BindView(R.id.item_wait_evaluate_go_tv)
        TextView itemWaitEvaluateGoTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
