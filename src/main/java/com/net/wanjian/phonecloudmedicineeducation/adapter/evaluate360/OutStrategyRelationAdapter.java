/*
 * Shows questionnaire strategies as RecyclerView rows, each filled with URL-decoded text labelled
 * by Chinese prefixes. When a strategy's evaluate flag is "1", the row also shows a button that
 * opens OutStrategyMyQRCodeActivity with the strategy's ids and name. The item-taking
 * onBindViewHolder overrides a hook of RecyclerBaseAdapter, which also supplies the inflater and
 * context fields used here.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360.OutStrategyMyQRCodeActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchOutStrategyListOfPhoneResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class OutStrategyRelationAdapter extends RecyclerBaseAdapter<SearchOutStrategyListOfPhoneResult.Strategy,OutStrategyRelationAdapter.ViewHolder> {
    private Context mContext;

    public OutStrategyRelationAdapter(Context context) {
        super(context);
        this.mContext = context;
    }
    @Override
    public OutStrategyRelationAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed so the row's XML layout parameters resolve against the list, while
        // attachToRoot false leaves adding the view to the RecyclerView.
        View view = inflater.inflate(R.layout.item_outstrategy_relation, viewGroup, false);

        // Adapts the inflated row's dimensions to the screen through the AutoLayout library before
        // the holder binds its views.
        AutoUtils.auto(view);
        return new OutStrategyRelationAdapter.ViewHolder(view);

    }
    @Override
    public void onBindViewHolder(OutStrategyRelationAdapter.ViewHolder holder, final SearchOutStrategyListOfPhoneResult.Strategy item, int position) {
        holder.first_textview.setText("问卷名称："+URLDecoderUtil.getDecoder(item.getQuestionnaireStrategyName()));
        // The second line is hidden for every strategy row.
        holder.second_textview.setVisibility(View.GONE);
        holder.third_textview.setText("开始时间："+URLDecoderUtil.getDecoder(item.getQuestionnaireStrategyStartTime()));
        // A positive day count is appended, e.g. getEndDay() 3 gives the end time followed by
        // "(还剩3天)"; zero or negative shows the end time alone.
        if (item.getEndDay()>0) {
            holder.fourth_textview.setText("结束时间："+URLDecoderUtil.getDecoder(item.getQuestionnaireStrategyEndTime())+"(还剩"+item.getEndDay()+"天)");
        }else    holder.fourth_textview.setText("结束时间："+URLDecoderUtil.getDecoder(item.getQuestionnaireStrategyEndTime()));

        // Counts are shown raw, e.g. 5 responses with a minimum of 10 give "反馈数量：5(最低10)".
        holder.fifth_textview.setText("反馈数量："+item.getRecoveryCount()+"(最低"+item.getMinRecoveryCount()+")");
        holder.sixth_textview.setText("平均分："+item.getAverageScore());
        holder.seven_textview.setText("评价方说明："+URLDecoderUtil.getDecoder(item.getEvaluatorDesc()));
        holder.eighth_textview.setText("被评价方说明："+URLDecoderUtil.getDecoder(item.getEvaluatedDesc()));

        // Rows are recycled, so the button area is hidden first and shown again only for items
        // that qualify, so a previous item's visibility does not carry over.
        holder.button_linearlayout.setVisibility(View.GONE);

        // The null check comes before equals, and only the exact string "1" reveals the button.
        if (item.getIsCanEvaluate() != null && item.getIsCanEvaluate().equals("1")) {
            holder.button_linearlayout.setVisibility(View.VISIBLE);



                holder.first_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OutStrategyMyQRCodeActivity.class);
                        Bundle bundle = new Bundle();
                        // The receiving activity reads these three extras by key, so the key
                        // strings must match there; the name is passed as received, without the
                        // URL decoding used for display.
                        bundle.putString("QuestionnaireStrategyID",item.getQuestionnaireStrategyID());
                        bundle.putString("QuestionnaireID",item.getQuestionnaireID());
                        bundle.putString("QuestionnaireStrategyName", item.getQuestionnaireStrategyName());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });

        }



    }


    /**
     * Fields are package-private so ButterKnife's binding class can assign them; ButterKnife.bind
     * fills every one of them when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView first_textview;
        TextView second_textview;
        TextView third_textview;
        TextView fourth_textview;
        TextView fifth_textview;
        TextView sixth_textview;
        TextView seven_textview;
        TextView eighth_textview;

        LinearLayout button_linearlayout;
        Button first_button;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


}
