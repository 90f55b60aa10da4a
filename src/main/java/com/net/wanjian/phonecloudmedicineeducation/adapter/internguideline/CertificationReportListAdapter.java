/*
 * Lists certification reports, showing the upload time, the validity period, the qualification
 * range, the category and a colour-coded status for each one. onCreateViewHolder inflates and
 * auto-scales the row layout. onBindViewHolder passes every server field through
 * URLDecoderUtil.getDecoder and prefixes it with a Chinese label. The status text then picks one
 * of three colours.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.internguideline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.certification.SearchCertificationReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 认证报告列表adapter
 **/
public class CertificationReportListAdapter extends RecyclerBaseAdapter<SearchCertificationReportListResult.CertificationReport, CertificationReportListAdapter.ViewHolder> {

    public CertificationReportListAdapter(Context context) {
        super(context);
    }

    @Override
    public CertificationReportListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_certification_report, parent, false);
        // Lets the autolayout library scale the freshly inflated row's dimensions before it is
        // wrapped and bound.
        AutoUtils.auto(view);
        return new CertificationReportListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CertificationReportListAdapter.ViewHolder holder, SearchCertificationReportListResult.CertificationReport certificationReport, int position) {
        // Each label is built as a fixed Chinese prefix plus the decoded field value, for example
        // "上传时间：" followed by the decoded creation time.
        holder.first_textview.setText("上传时间：" + URLDecoderUtil.getDecoder(certificationReport.getCreateTime()));
        // The validity period reads as the decoded start time, then " 至 ", then the decoded end
        // time. The same pattern works for any pair of decoded values.
        holder.sixth_textview.setText("有效期：" + URLDecoderUtil.getDecoder(certificationReport.getStartTime()) + " 至 " +
                URLDecoderUtil.getDecoder(certificationReport.getEndTime()));
        holder.second_textview.setText("资格范围：" + URLDecoderUtil.getDecoder(certificationReport.getCertificationRange()));
        holder.first_textview2.setText("认证类别：" + URLDecoderUtil.getDecoder(certificationReport.getCategoryName()));
        // The status line shows the decoded text alone with no prefix. The same decoded value then
        // drives the colour choice.
        holder.fifth_textview2.setText(URLDecoderUtil.getDecoder(certificationReport.getValidState()));

        // Pending status "待确认" gets color_item_time. The strings "通过" or "有效" get
        // color_leave_pass, and every other value falls through to red. For example, "有效" fails
        // the first test, matches the second and is shown in color_leave_pass. The colour is set
        // in every branch because recycled rows would otherwise keep the last colour.
        if (URLDecoderUtil.getDecoder(certificationReport.getValidState()).equals("待确认")) {
            holder.fifth_textview2.setTextColor(context.getResources().getColor(R.color.color_item_time));
        } else if (URLDecoderUtil.getDecoder(certificationReport.getValidState()).equals("通过") ||
                URLDecoderUtil.getDecoder(certificationReport.getValidState()).equals("有效")) {
            holder.fifth_textview2.setTextColor(context.getResources().getColor(R.color.color_leave_pass));
        } else {
            holder.fifth_textview2.setTextColor(context.getResources().getColor(R.color.color_item_red));//红色
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        TextView first_textview;
        TextView sixth_textview;
        TextView second_textview;
        TextView first_textview2;
        TextView fifth_textview;
        TextView fifth_textview2;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills all six TextViews through the generated binding before they are used in
            // onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }

}
