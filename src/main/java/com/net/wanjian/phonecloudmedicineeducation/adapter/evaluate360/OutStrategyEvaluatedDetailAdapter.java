/*
 * Lists the feedback records collected for an out-strategy questionnaire. Each row shows the
 * decoded index, the feedback person and the score, plus a details button. Rows use a generic
 * eight-text-view layout, so the unused text views are hidden on every bind. Tapping details
 * starts the evaluate-details screen with the record's recovery id and an out-strategy flag. The
 * base adapter creates the holders and passes each record to onBindViewHolder.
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
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360.EvaluateDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchOutStrategyEvaluatedDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class OutStrategyEvaluatedDetailAdapter extends RecyclerBaseAdapter<
        SearchOutStrategyEvaluatedDetailResult.Recovery,
        OutStrategyEvaluatedDetailAdapter.ViewHolder> {
    private Context mContext;

    public OutStrategyEvaluatedDetailAdapter(Context context) {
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
    public void onBindViewHolder(final ViewHolder holder, final SearchOutStrategyEvaluatedDetailResult.Recovery item, int position) {
        holder.first_textview.setText("序号：" + URLDecoderUtil.getDecoder(item.getIndex()));
        holder.second_textview.setText("反馈人员：" + URLDecoderUtil.getDecoder(item.getRemark()));
        holder.third_textview.setText("得分：" + URLDecoderUtil.getDecoder(item.getRecoveryScore()));
        // Only the first three text slots of the row layout carry data here; the other five are
        // set to GONE so they take no space.
        holder.fourth_textview.setVisibility(View.GONE);
        holder.fifth_textview.setVisibility(View.GONE);
        holder.sixth_textview.setVisibility(View.GONE);
        holder.seven_textview.setVisibility(View.GONE);
        holder.eighth_textview.setVisibility(View.GONE);
        // The button container is shown for every record, so each row offers a details button.
        holder.button_linearlayout.setVisibility(View.VISIBLE);
        holder.first_button.setText("详情");
        // Each bind sets a new listener that replaces the old one, so a recycled row always opens
        // the record it currently shows. item is final so the anonymous listener can capture it.
        holder.first_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EvaluateDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(EvaluateDetailsActivity.QUESTIONNAIRE_RECOVERY_ID, item.getQuestionnaireRecoveryID());
                // Besides the recovery id, the details screen receives IsOutStrategy as the string
                // 1.
                bundle.putString("IsOutStrategy", "1");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        //序号
        TextView first_textview;

        //反馈人员
        TextView second_textview;

        //得分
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
            ButterKnife.bind(this, view);

        }
    }
}
