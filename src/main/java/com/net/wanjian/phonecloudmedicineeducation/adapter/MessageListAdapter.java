/*
 * Lists decoded messages in a RecyclerView and adds an edit mode in which each row can be ticked.
 * Each bind picks the title, the content, a friendly date, an event-type icon and a read marker
 * from the message bean. Selection is stored on the bean itself. Tapping the select area flips it,
 * refreshes the list and then tells the registered listener. setEdit shows or hides the select
 * area on every row by refreshing the whole list.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchMessageListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class MessageListAdapter extends RecyclerBaseAdapter<SearchMessageListResult.MessageListBean, MessageListAdapter.ViewHolder> {

    /**
     * When true, every row shows its select area. The value changes only through setEdit, which
     * triggers a full rebind.
     */
    private boolean editMode;
    private SelectMessageListener selectMessageListener;

    public void setSelectMessageListener(SelectMessageListener selectMessageListener) {
        this.selectMessageListener = selectMessageListener;
    }

    public MessageListAdapter(Context context) {
        super(context);
    }

    public void setEdit(boolean edit) {
        editMode = edit;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflater comes from the base adapter. AutoUtils.auto lets the AutoLayout library
        // rescale the row's dimensions for the screen before the holder binds it.
        View itemView = inflater.inflate(R.layout.item_notification, viewGroup, false);
        AutoUtils.auto(itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchMessageListResult.MessageListBean item, int position) {

        // An empty decoded title is replaced by a fixed placeholder title, so a row never shows a
        // blank heading.
        if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(item.getMessageTitle()))) {
            holder.itemNotificationTitleTv.setText("您有一条消息");
        } else {
            holder.itemNotificationTitleTv.setText(URLDecoderUtil.getDecoder(item.getMessageTitle()));
        }

        // The remark is preferred when it is present. Otherwise the row falls back to the
        // message's content text.
        if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(item.getMessageRemark()))) {
            holder.setItemNotificationContentTv(URLDecoderUtil.getDecoder(item.getMessageContentText()));
        } else {
            holder.setItemNotificationContentTv(URLDecoderUtil.getDecoder(item.getMessageRemark()));
        }
        // The decoded create time is turned from milliseconds into a time string and then into a
        // friendly relative form by DateUtil.
        holder.setItemNotificationDateTv(DateUtil.friendlyFormat(TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getMessageCreateTime()))));
        // The event type must not be null, since a switch on a null String throws
        // NullPointerException. Codes not listed here set no icon, so a recycled row keeps
        // whatever icon it last showed.
        switch (item.getMessageEventType()) {
            case "0"://技能
                holder.itemNotificationImgIv.setBackgroundResource(R.drawable.selector_message_image_bg_skill);
                break;
            case "1"://教学
                holder.itemNotificationImgIv.setBackgroundResource(R.drawable.selector_message_image_bg_teach);
                break;
            case "2"://考试
                holder.itemNotificationImgIv.setBackgroundResource(R.drawable.selector_message_image_bg_test);
                break;
            case "4"://预约
                holder.itemNotificationImgIv.setBackgroundResource(R.drawable.selector_message_image_bg_reservation);
                break;
            case "6"://请假
                holder.itemNotificationImgIv.setBackgroundResource(R.drawable.selector_message_bg_leave);
                break;
            case "7"://出行
                holder.itemNotificationImgIv.setBackgroundResource(R.drawable.selector_message_bg_travel);
                break;
            case "8":
                holder.itemNotificationImgIv.setBackgroundResource(R.drawable.selector_message_bg_attach);
                break;
        }
        // Only "0" and "1" change the read marker. Any other value leaves the recycled row's
        // previous state in place.
        switch (item.getIsExistReadRecord()) {
            case "0":
                holder.setItemNotificationImgIv(false);
                break;
            case "1":
                holder.setItemNotificationImgIv(true);
                break;
        }
        if (editMode) {
            holder.itemNotificationSelectLayout.setVisibility(View.VISIBLE);
        } else {
            holder.itemNotificationSelectLayout.setVisibility(View.GONE);
        }
        holder.itemNotificationSelectIv.setSelected(item.isSelect());
        // The icon is flipped at once for feedback before the bean is updated and the list
        // rebinds. A listener must be set before any tap, because onSelectClick is called without
        // a null check.
        holder.itemNotificationSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.itemNotificationSelectIv.setSelected(!item.isSelect());
                item.setSelect(!item.isSelect());
                notifyDataSetChanged();
                selectMessageListener.onSelectClick();
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView itemNotificationImgIv;
        TextView itemNotificationTitleTv;
        TextView itemNotificationDateTv;
        TextView itemNotificationContentTv;
        ImageView itemNotificationSelectIv;
        RelativeLayout itemNotificationSelectLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The read flag is shown as the icon's selected state, so the icon's background selectors
         * can draw read and unread differently.
         */
        public void setItemNotificationImgIv(boolean isRead) {
            if (isRead) {
                itemNotificationImgIv.setSelected(true);
            } else {
                itemNotificationImgIv.setSelected(false);
            }
        }

        public void setItemNotificationDateTv(String dateTime) {
            itemNotificationDateTv.setText(dateTime);
        }

        public void setItemNotificationContentTv(String content) {
            itemNotificationContentTv.setText(content);
        }
    }

    /**
     * Called after each selection toggle, once the bean has changed and a refresh has been
     * requested, so the listener can read the current selections.
     */
    public interface SelectMessageListener {
        void onSelectClick();
    }

}
