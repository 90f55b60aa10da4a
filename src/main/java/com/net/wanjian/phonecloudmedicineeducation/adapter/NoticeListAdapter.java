/*
 * Shows notice search results in a RecyclerView. onCreateViewHolder inflates item_notice_list and
 * wraps it in a ViewHolder whose fields ButterKnife fills. onBindViewHolder receives the bean for
 * a position and writes its URL-decoded type and title, creation time and publisher into that
 * holder.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.home.SearchNoticeListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class NoticeListAdapter extends RecyclerBaseAdapter<SearchNoticeListResult.NoticeInfoListBean, NoticeListAdapter.ViewHolder> {

    public NoticeListAdapter(Context context) {
        super(context);
    }

    @Override
    public NoticeListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflater is inherited from RecyclerBaseAdapter. With attachToRoot false, the row gets
        // the RecyclerView's layout params but is not attached yet.
        View view = inflater.inflate(R.layout.item_notice_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticeListAdapter.ViewHolder holder, SearchNoticeListResult.NoticeInfoListBean bean, int position) {
        // The type and the title are decoded separately and joined with no separator, so the short
        // type reads as a prefix of the title.
        holder.itemAttachmentHomeListTitleTv.setText(URLDecoderUtil.getDecoder(bean.getShortNoticeType()) + URLDecoderUtil.getDecoder(bean.getNoticeTitle()));
        holder.itemAttachmentHomeListTimeTv.setText(URLDecoderUtil.getDecoder(bean.getNoticeCreateTime()));
        holder.sendTv.setText(URLDecoderUtil.getDecoder(bean.getNoticePublisherName()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_attachment_home_list_title_tv)
        TextView itemAttachmentHomeListTitleTv;
        @BindView(R.id.item_attachment_home_list_time_tv)
        TextView itemAttachmentHomeListTimeTv;
        @BindView(R.id.item_attachment_home_list_send_tv)
        TextView sendTv;

        public ViewHolder(View view) {
            super(view);
            // Binding once in the constructor fills the three fields for the life of the holder,
            // so every rebind in onBindViewHolder reuses them.
            ButterKnife.bind(this, view);
        }
    }
}
