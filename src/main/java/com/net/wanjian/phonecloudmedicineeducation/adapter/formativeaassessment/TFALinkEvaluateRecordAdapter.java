/*
 * Lists the evaluation records for one assessment link, one row for each
 * TFAEvaluateRecordListResult.FAEvaluateRecord. Each row shows the assessed student, the rotation
 * info, the submit time, the mark sheet with its total score, and the score. Unlike the
 * student-side record adapter, every field here is URL-decoded on its own before it is joined into
 * the labelled text.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.TFAEvaluateRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 类描述：考核Adapter
 */

public class TFALinkEvaluateRecordAdapter extends RecyclerBaseAdapter<TFAEvaluateRecordListResult.FAEvaluateRecord, TFALinkEvaluateRecordAdapter.ViewHolder> {
    //-------------------------------------------------------------------------------------
    private Context mContext;
    //-------------------------------------------------------------------------------------

    public TFALinkEvaluateRecordAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public TFALinkEvaluateRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent; AutoUtils.auto then scales the row for the
        // screen.
        View view = inflater.inflate(R.layout.item_tfalink_evaluaterecord, viewGroup, false);
        AutoUtils.auto(view);
        return new TFALinkEvaluateRecordAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final TFAEvaluateRecordListResult.FAEvaluateRecord item, final int position) {

        //设置内容
        holder.first_textview.setText("考核学员：" + URLDecoderUtil.getDecoder(item.getSUserInfoTrueName()) + "#" + URLDecoderUtil.getDecoder(item.getSUserInfoCode()) + "#" + URLDecoderUtil.getDecoder(item.getSUserRoleName()));
        holder.second_textview.setText("轮科信息：" + URLDecoderUtil.getDecoder(item.getSRotationInfo()));
        holder.third_textview.setText("考核时间：" + URLDecoderUtil.getDecoder(item.getSubmitTime()));
        // The total score is decoded as well, so a value of 100 shows as 评分表：<sheet>(100分), with
        // no space before 分.
        holder.fourth_textview.setText("评分表：" + URLDecoderUtil.getDecoder(item.getMarkSheetName()) + "(" + URLDecoderUtil.getDecoder(item.getTotalScore()) + "分)");
        // The score gets a space before its unit: 得分：85 分.
        holder.fifth_textview.setText("得分：" + URLDecoderUtil.getDecoder(item.getScore()) + " 分");
    }
    //-------------------------------------------------------------------------------------

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.third_textview)
        TextView third_textview;
        @BindView(R.id.fourth_textview)
        TextView fourth_textview;
        @BindView(R.id.fifth_textview)
        TextView fifth_textview;


        /**
         * Binding in the constructor fills all five fields before onBindViewHolder reads them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    //-------------------------------------------------------------------------------------

}
