/*
 * Shows attachment reports as rows in a RecyclerView, one row per report bean. Rows are inflated
 * from the attachment list item layout, using the inflater that the base adapter supplies. Each
 * row shows the report's title, time, sender, recipients and attachment count. Every bean value is
 * passed through URLDecoderUtil.getDecoder before it is shown. The three-argument onBindViewHolder
 * receives the row's bean directly rather than looking it up by position.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.attachment.SearchAttachmentReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class AttachmentHomeListAdapter extends
        RecyclerBaseAdapter<SearchAttachmentReportListResult.AttachmentReportListBean, AttachmentHomeListAdapter.ViewHolder> {
    public AttachmentHomeListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false applies the layout root's layout params while
        // leaving it to RecyclerView to attach the row.
        View view = inflater.inflate(R.layout.item_attachment_home_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchAttachmentReportListResult.AttachmentReportListBean reportListBean, int position) {
        holder.itemAttachmentHomeListTitleTv.setText(URLDecoderUtil.getDecoder(reportListBean.getAttachmentReportTitle()));
        // The time is URL-decoded first, and only the decoded string is handed to the date
        // formatter, so an encoded value never reaches the formatter.
        holder.itemAttachmentHomeListTimeTv.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(reportListBean.getAttachmentReportTime())));
        holder.itemAttachmentHomeListSendTv.setText(URLDecoderUtil.getDecoder(reportListBean.getCreaterTrueName()));
        holder.itemAttachmentHomeListPutTv.setText(URLDecoderUtil.getDecoder(reportListBean.getAddresseeNames()));
        holder.itemAttachmentHomeListNumTv.setText(URLDecoderUtil.getDecoder(reportListBean.getAttachmentCount()));
    }

    /**
     * The fields are package-private rather than private because the generated binding class in
     * this package assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_attachment_home_list_title_tv)
        TextView itemAttachmentHomeListTitleTv;
        @BindView(R.id.item_attachment_home_list_time_tv)
        TextView itemAttachmentHomeListTimeTv;
        @BindView(R.id.item_attachment_home_list_send_tv)
        TextView itemAttachmentHomeListSendTv;
        @BindView(R.id.item_attachment_home_list_put_tv)
        TextView itemAttachmentHomeListPutTv;
        @BindView(R.id.item_attachment_home_list_num_tv)
        TextView itemAttachmentHomeListNumTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // The Unbinder returned by bind is discarded, so these fields stay bound for as long
            // as the holder lives.
            ButterKnife.bind(this, itemView);
        }
    }
}
