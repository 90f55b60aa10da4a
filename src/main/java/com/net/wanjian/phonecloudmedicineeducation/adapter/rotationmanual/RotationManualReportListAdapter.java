/*
 * Shows a list of rotation-manual reports, one row per report. Each row has the report type, the
 * date range with the department, the creation time, the case identifier, the source, and an
 * approval status. The approval state selects both the status icon and whether a rejection reason
 * is shown. Every text is URL-decoded before display.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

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
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.RotationManualReportResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class RotationManualReportListAdapter extends RecyclerBaseAdapter<RotationManualReportResult.Report, RotationManualReportListAdapter.ViewHolder> {

    public RotationManualReportListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rotation_manual_report, parent, false);
        // Lets the autolayout library rescale the item to the screen before the holder's views are
        // bound.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, RotationManualReportResult.Report data, int position) {
        //将url编码的给转换成原字符
        holder.first_textview.setText(URLDecoderUtil.getDecoder(data.getReportTypeSourceName()));
        //病种月份
        holder.second_textview.setText("病种月份：" + URLDecoderUtil.getDecoder(data.getRotationDateParagraphStartTime())
                + " - " + URLDecoderUtil.getDecoder(data.getRotationDateParagraphEndTime())
                + "  " + URLDecoderUtil.getDecoder(data.getDepartmentName()));
        //上报时间
        holder.third_textview.setText("上报时间：" + URLDecoderUtil.getDecoder(data.getReportCreateTime()));
        //病案号
        holder.fourth_textview.setText("病案号：" + URLDecoderUtil.getDecoder(data.getPatientsIdentification()));


        //来源
        holder.fifth_textview.setText("来源：" + URLDecoderUtil.getDecoder(data.getReportSourceStr()));

        // Hidden first on every bind, because holders are reused and a row that last showed a
        // rejected report would otherwise keep its reason visible.
        holder.reject_text_textview.setVisibility(View.GONE);
        // State "1" shows the approved icon, "2" shows the refused icon plus the reason, and
        // anything else, such as "0", shows pending. The state string must be non-null because
        // equals is called on it.
        if (data.getApprovalState().equals("1")) {
            holder.item_state_iv.setBackgroundResource(R.mipmap.approve_spear);
        } else if (data.getApprovalState().equals("2")) {
            holder.reject_text_textview.setVisibility(View.VISIBLE);
            holder.reject_text_textview.setText("拒绝原因：" + URLDecoderUtil.getDecoder(data.getApprovalReason()));
            // Each branch sets the icon, so a recycled row never keeps the previous report's
            // status image.
            holder.item_state_iv.setBackgroundResource(R.mipmap.refuse);
        } else {
            holder.item_state_iv.setBackgroundResource(R.mipmap.approval_pending);
        }

    }

    /**
     * The package-private fields are filled by the generated binding class when ButterKnife.bind
     * runs.
     */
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

        @BindView(R.id.item_state_iv)
        ImageView item_state_iv;

        @BindView(R.id.reject_text_textview)
        TextView reject_text_textview;

        public ViewHolder(View itemView) {
            super(itemView);
            // Assigns all seven fields from itemView through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
