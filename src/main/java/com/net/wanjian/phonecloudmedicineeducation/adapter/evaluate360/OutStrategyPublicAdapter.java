/*
 * Lists the out-strategy questionnaires returned for the phone user. Each row shows the decoded
 * name, the start and end times, the remaining days when positive, and the evaluator and evaluated
 * descriptions. Rows use the generic eight-text-view layout, and the unused slots are hidden. A
 * button appears only for strategies the user can evaluate. Tapping it opens the QR code screen
 * with that strategy's id, questionnaire id and name. The base adapter creates the holders and
 * binds each strategy.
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

public class OutStrategyPublicAdapter extends RecyclerBaseAdapter<
        SearchOutStrategyListOfPhoneResult.Strategy,
        OutStrategyPublicAdapter.ViewHolder> {
    private Context mContext;

    public OutStrategyPublicAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_outstrategy_relation, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchOutStrategyListOfPhoneResult.Strategy item, int position) {
        holder.first_textview.setText("问卷名称：" + URLDecoderUtil.getDecoder(item.getQuestionnaireStrategyName()));
        holder.second_textview.setVisibility(View.GONE);
        holder.third_textview.setText("开始时间：" + URLDecoderUtil.getDecoder(item.getQuestionnaireStrategyStartTime()));
        // The remaining-days suffix is added only for a positive count. For example, an end day of
        // 3 gives the end time followed by (还剩3天), while 0 or a negative count shows only the end
        // time.
        if (item.getEndDay()>0) {
            holder.fourth_textview.setText("结束时间：" + URLDecoderUtil.getDecoder(item.getQuestionnaireStrategyEndTime()) + "(还剩" + item.getEndDay() + "天)");
        }else {
            holder.fourth_textview.setText("结束时间：" + URLDecoderUtil.getDecoder(item.getQuestionnaireStrategyEndTime()));
        }
        holder.fifth_textview.setVisibility(View.GONE);
        holder.sixth_textview.setVisibility(View.GONE);
        holder.seven_textview.setText("评价方说明：" + URLDecoderUtil.getDecoder(item.getEvaluatorDesc()));
        holder.eighth_textview.setText("被评价方说明：" + URLDecoderUtil.getDecoder(item.getEvaluatedDesc()));

        // Hidden first on every bind, so a recycled row from an evaluable strategy does not keep
        // its button when this strategy is not evaluable.
        holder.button_linearlayout.setVisibility(View.GONE);
        // The null check comes before equals, so a missing flag counts as not evaluable; only the
        // exact string 1 shows the button.
        if (item.getIsCanEvaluate()!=null && item.getIsCanEvaluate().equals("1")) {
            holder.button_linearlayout.setVisibility(View.VISIBLE);
            holder.first_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OutStrategyMyQRCodeActivity.class);
                    Bundle bundle = new Bundle();
                    // The ids and the name are passed as received, without the URL decoding
                    // applied to the row texts.
                    bundle.putString("QuestionnaireStrategyID", item.getQuestionnaireStrategyID());
                    bundle.putString("QuestionnaireID", item.getQuestionnaireID());
                    bundle.putString("QuestionnaireStrategyName", item.getQuestionnaireStrategyName());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        //问卷名称
        TextView first_textview;

        TextView second_textview;

        //开始时间
        TextView third_textview;

        //结束时间
        TextView fourth_textview;

        TextView fifth_textview;

        TextView sixth_textview;

        //评价方说明
        TextView seven_textview;

        //被评价方说明
        TextView eighth_textview;

        LinearLayout button_linearlayout;

        Button first_button;


        /**
         * Fills the ten view fields through the generated binding before the adapter binds any
         * item.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
