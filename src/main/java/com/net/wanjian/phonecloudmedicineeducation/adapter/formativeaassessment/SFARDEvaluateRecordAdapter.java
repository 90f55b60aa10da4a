/*
 * Lists a student's evaluation records for one rotation department, one row for each
 * SearchSFARDEvaluateRecordResult.EvaluateRecord. Each row has five labelled lines: the link name,
 * the evaluator, the submit time, the mark sheet with its total score, and the score. Most text
 * fields are URL-decoded before display.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchSFARDEvaluateRecordResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 类描述：考核Adapter
 */

public class SFARDEvaluateRecordAdapter extends RecyclerBaseAdapter<SearchSFARDEvaluateRecordResult.EvaluateRecord, SFARDEvaluateRecordAdapter.ViewHolder> {
    //-------------------------------------------------------------------------------------
    private Context mContext;
    //-------------------------------------------------------------------------------------

    public SFARDEvaluateRecordAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public SFARDEvaluateRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching it to the parent, and AutoUtils.auto scales its
        // sizes to the screen.
        View view = inflater.inflate(R.layout.item_sfa_rdevaluaterecord, viewGroup, false);
        AutoUtils.auto(view);
        return new SFARDEvaluateRecordAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchSFARDEvaluateRecordResult.EvaluateRecord item, final int position) {

        //设置内容
        holder.first_textview.setText(URLDecoderUtil.getDecoder(item.getFALinkName()));
        // Name and role are joined with "#" first and the joined string is decoded as one, so a
        // teacher with role 带教 shows as 测评人：<name>#带教.
        holder.second_textview.setText("测评人：" + URLDecoderUtil.getDecoder(item.getTUserInfoTrueName() + "#" + item.getTUserRoleName()));
        holder.third_textview.setText("考核时间：" + URLDecoderUtil.getDecoder(item.getSubmitTime()));
        // The sheet name is decoded but the total score is added as received; a total of 100 reads
        // 评分表：<sheet>(100 分).
        holder.fourth_textview.setText("评分表：" + URLDecoderUtil.getDecoder(item.getMarkSheetName()) + "(" + item.getTotalScore() + " 分)");
        // The score is not decoded, unlike the other fields in this row.
        holder.fifth_textview.setText("考核得分：" + item.getScore());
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


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    //-------------------------------------------------------------------------------------

}
