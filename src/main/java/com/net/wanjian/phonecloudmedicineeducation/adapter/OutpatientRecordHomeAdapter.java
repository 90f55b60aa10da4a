/*
 * Shows a student's outpatient and emergency study records as a RecyclerView list, one row per
 * record. The base adapter supplies the inflater and calls this onBindViewHolder with each record
 * and its holder. Every shown field is URL-decoded before use. ViewHolder binds its four views
 * through ButterKnife when it is built, and setState turns the decoded approval state into one of
 * two status icons.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchSelfStudyRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 *
 * 学生学习记录 门急诊记录列表 适配器
 *
 */

public class OutpatientRecordHomeAdapter extends RecyclerBaseAdapter<SearchSelfStudyRecordListResult.StudyRecordListBean,OutpatientRecordHomeAdapter.ViewHolder> {

    public OutpatientRecordHomeAdapter(Context context) {
        super(context);
    }

    @Override
    public OutpatientRecordHomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching to the RecyclerView.
        View view = inflater.inflate(R.layout.item_outpatient_record_home, parent, false);
        // Lets AutoLayout rescale the inflated row's sizes before the row is first bound.
        AutoUtils.auto(view);
        return new OutpatientRecordHomeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchSelfStudyRecordListResult
            .StudyRecordListBean result, final int position) {
        holder.itemOutpatientRecordHomeTypeTv.setText(URLDecoderUtil.getDecoder(result.getDiseaseName()));
        holder.itemOutpatientRecordHomeNumTv.setText("门急诊号：" + URLDecoderUtil.getDecoder(result.getStudyRecordEmergencyNumber()));
        // The decoded value goes through TimeDateUtils.getTimeStrByMillSeconds, and only the text
        // before the first space is shown. A result such as "2017-03-01 08:30" shows as
        // "2017-03-01"; a string with no space is shown whole.
        holder.itemOutpatientRecordHomeDateTv.setText("出诊日期：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(result.getStudyRecordDiagnoseDate())).split(" ")[0]);

        // The state is decoded first so that setState compares the plain value.
        holder.setState(URLDecoderUtil.getDecoder(result.getStudyRecordApprovalState()));
    }

    //static表示不依赖与外部类
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_outpatient_record_home_type_tv)
        TextView itemOutpatientRecordHomeTypeTv;
        @BindView(R.id.item_outpatient_record_home_num_tv)
        TextView itemOutpatientRecordHomeNumTv;
        @BindView(R.id.item_outpatient_record_home_date_tv)
        TextView itemOutpatientRecordHomeDateTv;
        @BindView(R.id.item_outpatient_record_home_state_iv)
        ImageView itemOutpatientRecordHomeStateIv;

        public ViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields from this row view; they are null until this runs.
            ButterKnife.bind(this, view);
        }

        public void setState(String state) {
            // Only the exact string "1" shows the approved icon. Any other value, including null
            // or an empty string, falls to the pending icon.
            if ("1".equals(state)) {//状态审批通过
                itemOutpatientRecordHomeStateIv.setBackgroundResource(R.mipmap.approved_students);//通过
            } else {//状态审批中 或者审核不通过
                itemOutpatientRecordHomeStateIv.setBackgroundResource(R.mipmap.approval_pending);//审批中
            }
        }
    }
}
