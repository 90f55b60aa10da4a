/*
 * Lists clinical trial events, one BaseEvent per RecyclerView row. Rows are inflated from
 * item_dmclinical and scaled with AutoUtils, and the ViewHolder's nine text views are bound by
 * ButterKnife on construction. onBindViewHolder first sets a status badge from the event's time
 * state. It then fills eight labelled text views, decoding each text field with URLDecoderUtil.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClinicalBaseEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

//临床 recyclerView 适配器
public class DMClinicalAdapter extends RecyclerBaseAdapter<SearchDMClinicalBaseEventListResult.BaseEvent, DMClinicalAdapter.ViewHolder> {

    private Context mContext;

    public DMClinicalAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row; inflater comes from
        // RecyclerBaseAdapter.
        View view = inflater.inflate(R.layout.item_dmclinical, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchDMClinicalBaseEventListResult.BaseEvent item, int position) {

        // Only the exact string "1" counts as in progress (进行中, internshipActivity colour); any
        // other value, such as "2", shows completed (已完成) with internActivity. Both branches set
        // text and colour, so a recycled row never keeps the previous row's badge.
        if (item.getTimeState().equals("1")) {
            holder.item_state_textview.setText("进行中");
            holder.item_state_textview.setBackgroundColor(context.getResources().getColor(R.color.internshipActivity));
        } else {
            holder.item_state_textview.setText("已完成");
            holder.item_state_textview.setBackgroundColor(context.getResources().getColor(R.color.internActivity));
        }

        holder.first_textview.setText("科室：" + URLDecoderUtil.getDecoder(item.getDepartmentName()));
        // Each text field is decoded before being appended to its label, e.g. the trial title and
        // its number on the next line.
        holder.second_textview.setText("临床试验题目：" + URLDecoderUtil.getDecoder(item.getBaseEventName()));
        holder.third_textview.setText("题目编号：" + URLDecoderUtil.getDecoder(item.getTitleNumber()));
        holder.fourth_textview.setText("负责人：" + URLDecoderUtil.getDecoder(item.getUserInfoB()));
        holder.fifth_textview.setText("临床分类：" + URLDecoderUtil.getDecoder(item.getClassificationName()));
        holder.sixth_textview.setText("开始时间：" + URLDecoderUtil.getDecoder(item.getStartTime()));
        holder.seven_textview.setText("结束时间：" + URLDecoderUtil.getDecoder(item.getEndTime()));
        // The patient count is appended as is, without decoding; concatenation turns it into text.
        holder.eighth_textview.setText("病人数量：" + item.getPatientCount());
    }


    /**
     * Holds the badge plus eight detail views; the field names follow layout ids, not what each
     * view displays.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_state_textview)
        TextView item_state_textview;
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
        @BindView(R.id.eighth_textview)
        TextView eighth_textview;

        public ViewHolder(View view) {
            super(view);
            // Fills all nine @BindView fields from view, so a missing id fails at holder creation
            // rather than during binding.
            ButterKnife.bind(this, view);
        }
    }
}
