/*
 * Fills RecyclerView rows that describe cancelled clinical events, one
 * SearchDMClinicalBaseEventListResult.BaseEvent per row. onCreateViewHolder inflates
 * item_dmclinical_cancel, applies AutoLayout scaling and wraps the row in a ViewHolder, whose
 * constructor lets ButterKnife fill the widget fields. RecyclerBaseAdapter then calls
 * onBindViewHolder with the row's item, which writes labelled text into those fields. Most values
 * pass through URLDecoderUtil.getDecoder before they are shown.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClinicalBaseEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 临床事件取消信息
 */
public class DMClinicalCancelAdapter extends RecyclerBaseAdapter<SearchDMClinicalBaseEventListResult.BaseEvent, DMClinicalCancelAdapter.ViewHolder> {

    private Context mContext;
    public DMClinicalCancelAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from RecyclerBaseAdapter. Passing parent with attachToRoot false
        // gives the row the parent's layout params without adding it, because RecyclerView
        // attaches rows itself.
        View view = inflater.inflate(R.layout.item_dmclinical_cancel, parent, false);
        AutoUtils.auto(view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Runs for every row that scrolls into view, including recycled holders, so every written
     * field is set on each call. Each line joins a fixed label to a decoded value: if getDecoder
     * returns X for the department name, the text becomes 科室：X.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, SearchDMClinicalBaseEventListResult.BaseEvent item, int position) {

        holder.first_textview.setText("科室："+ URLDecoderUtil.getDecoder(item.getDepartmentName()));
        holder.second_textview.setText("临床试验题目："+ URLDecoderUtil.getDecoder(item.getBaseEventName()));
        holder.third_textview.setText("题目编号："+URLDecoderUtil.getDecoder(item.getTitleNumber()));
        holder.fourth_textview.setText("负责人："+URLDecoderUtil.getDecoder(item.getUserInfoB()));
        holder.fifth_textview.setText("临床分类："+URLDecoderUtil.getDecoder(item.getClassificationName()));
        holder.sixth_textview.setText("开始时间："+URLDecoderUtil.getDecoder(item.getStartTime()));
        holder.seven_textview.setText("结束时间："+URLDecoderUtil.getDecoder(item.getEndTime()));
        // The patient count is handed to setText directly, without a label and without decoding.
        holder.eighth_textview2.setText(item.getPatientCount());
        holder.ninth_textview.setText("取消时间："+URLDecoderUtil.getDecoder(item.getCancelTime()));
        // The reason is wrapped in parentheses after the label, so a decoded reason R shows as
        // 取消原因(R).
        holder.tenth_textview.setText("取消原因("+URLDecoderUtil.getDecoder(item.getCancelReason())+")");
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

        @BindView(R.id.sixth_textview)
        TextView sixth_textview;

        @BindView(R.id.seven_textview)
        TextView seven_textview;

        @BindView(R.id.eighth_linearlayout)
        LinearLayout eighth_linearlayout;

        @BindView(R.id.eighth_textview)
        TextView eighth_textview;

        @BindView(R.id.eighth_textview2)
        TextView eighth_textview2;

        @BindView(R.id.ninth_textview)
        TextView ninth_textview;

        @BindView(R.id.tenth_textview)
        TextView tenth_textview;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs before any onBindViewHolder call, so the fields are filled by the time
            // text is written.
            ButterKnife.bind(this, itemView);
        }
    }
}
