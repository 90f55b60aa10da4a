/*
 * Lists mark sheets in a RecyclerView, one row per FAMarkSheet. onCreateViewHolder inflates the
 * row layout and wraps it in a ViewHolder that ButterKnife binds to five TextViews.
 * onBindViewHolder writes one labelled field of the mark sheet into each of them. Text fields are
 * passed through URLDecoderUtil.getDecoder, while the score item count and total score are
 * appended without decoding.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFAMarkSheetResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class FAChooseMarkSheetAdatper extends RecyclerBaseAdapter<SearchFAMarkSheetResult.FAMarkSheet,
        FAChooseMarkSheetAdatper.ViewHolder> {
    private Context mContext;

    /**
     * 构造方法
     *
     * @param context
     */
    public FAChooseMarkSheetAdatper(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public FAChooseMarkSheetAdatper.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_sfa_rdevaluaterecord, parent, false);
        AutoUtils.auto(view);
        return new FAChooseMarkSheetAdatper.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FAChooseMarkSheetAdatper.ViewHolder holder, SearchFAMarkSheetResult.FAMarkSheet data, int position) {
        // After the name label, this joins the decoded sheet name and the decoded department name
        // with "#". A sheet "A" in department "B" therefore shows as the label followed by A#B.
        holder.first_textview.setText("名称：" + URLDecoderUtil.getDecoder(data.getMarkSheetName()) + "#" + URLDecoderUtil.getDecoder(data.getDepartmentName()));
        holder.second_textview.setText("类型：" + URLDecoderUtil.getDecoder(data.getMarkSheetTypeShow()));
        // Count and total score are not decoded; string concatenation uses their string form.
        holder.third_textview.setText("得分项数量：" + data.getScoreItemCount());
        holder.fourth_textview.setText("总分：" + data.getTotalScore());
        holder.fifth_textview.setText("创建时间：" + URLDecoderUtil.getDecoder(data.getCreateTime()));
    }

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
            // ButterKnife.bind finds the binding class for this holder and fills its @BindView
            // fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
