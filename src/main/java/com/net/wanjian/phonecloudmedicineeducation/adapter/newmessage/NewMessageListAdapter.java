/*
 * Shows message entries in a RecyclerView, one row per entry. Each row gets its URL-decoded title,
 * body text and creation time, an icon picked by message format type, and an unread marker.
 * setEdit switches an edit mode that shows a selection area on every row. Tapping that area flips
 * the item's select flag, rebinds the whole list and then calls the registered
 * SelectMessageListener. Rows are inflated through the base class's inflater and resized by
 * AutoUtils.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.newmessage;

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

public class NewMessageListAdapter extends RecyclerBaseAdapter<SearchMessageListResult.MessageListBean, NewMessageListAdapter.ViewHolder> {
    /**
     * When true, every bound row shows its selection layout; only onBindViewHolder reads it.
     */
    private boolean editMode;

    public void setSelectMessageListener(SelectMessageListener selectMessageListener) {
        this.selectMessageListener = selectMessageListener;
    }

    /**
     * Called after each selection tap with no null check, so it must be set before edit mode lets
     * the user tap.
     */
    private SelectMessageListener selectMessageListener;

    public interface SelectMessageListener {
        void onSelectClick();

    }

    /**
     * notifyDataSetChanged rebinds every row, so each row's selection layout follows the new mode
     * at once.
     */
    public void setEdit(boolean modify) {
        this.editMode = modify;
        notifyDataSetChanged();
    }

    public NewMessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_new_message_list_layout, parent, false);
        AutoUtils.auto(v);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchMessageListResult.MessageListBean item, final int position) {
        // A fixed placeholder title is shown when StringUtils.stringIsNull is true for the decoded
        // title.
        if(StringUtils.stringIsNull(URLDecoderUtil.getDecoder(item.getMessageTitle()))){
            holder.itemNotificationTitleTv.setText("您有一条消息");
        }else{
            holder.itemNotificationTitleTv.setText(URLDecoderUtil.getDecoder(item.getMessageTitle()));
        }

        // The remark takes priority, and the content text is shown only when stringIsNull is true
        // for the decoded remark.
        if(StringUtils.stringIsNull(URLDecoderUtil.getDecoder(item.getMessageRemark()))){
            holder.setItemNotificationContentTv(URLDecoderUtil.getDecoder(item.getMessageContentText()));
        }else{
            holder.setItemNotificationContentTv(URLDecoderUtil.getDecoder(item.getMessageRemark()));
        }

        // The decoded creation time is turned into a time string by TimeDateUtils, then formatted
        // for display by DateUtil.
        holder.setItemNotificationDateTv(DateUtil.friendlyFormat(TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getMessageCreateTime()))));
        // Any format type not listed gets the default reminder icon. A null type throws a
        // NullPointerException, as a Java switch on a null String does.
        switch (item.getMessageFormatType()) {

            case "Activity_Alert":// 活动消息
                holder.itemNotificationImgIv.setBackgroundResource(R.mipmap.activity);

                break;
            case "Cancel_Alert":// 取消消息
                holder.itemNotificationImgIv.setBackgroundResource(R.mipmap.cancle);

                break;
            case "Change_Alert":// 修改消息
                holder.itemNotificationImgIv.setBackgroundResource(R.mipmap.modify);
                break;
            case "Near_Alert":// 预约到时间提醒消息
                holder.itemNotificationImgIv.setBackgroundResource(R.mipmap.close);
                break;
            default:
                holder.itemNotificationImgIv.setBackgroundResource(R.mipmap.reminder_activity_icon);
                break;

        }
        // Only "1" and "0" set the unread marker. For any other value the marker keeps the
        // visibility left by whichever item this recycled holder showed before.
        switch (item.getIsExistReadRecord()) {

            case "1": //阅读状态
                holder.setItemNotificationImgIv(true);
                break;
            case "0": //未阅读状态
                holder.setItemNotificationImgIv(false);
                break;
        }
        if (editMode) {
            holder.itemNotificationSelectLayout.setVisibility(View.VISIBLE);
        } else {
            holder.itemNotificationSelectLayout.setVisibility(View.GONE);
        }
        // The selection icon is reset from the item's flag on every bind, so a recycled row never
        // shows another item's selection.
        holder.itemNotificationSelectIv.setSelected(item.isSelect());
        // Each bind replaces the previous listener, so a tap always acts on the item currently
        // bound to this holder.
        holder.itemNotificationSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lines use the flag as it was before the tap. For example, false makes the
                // icon selected and sets the flag to true.
                holder.itemNotificationSelectIv.setSelected(!item.isSelect());
                item.setSelect(!item.isSelect());
                notifyDataSetChanged();
                // The listener runs after the item's flag has already changed and the rebind has
                // been requested.
                selectMessageListener.onSelectClick();
            }
        });
    }


    /**
     * The fields are package-visible so the generated ViewHolder_ViewBinding class can assign and
     * clear them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemNotificationImgIv;
        TextView itemNotificationTitleTv;
        TextView itemNotificationDateTv;
        ImageView itemNotificationSelectIv;
        RelativeLayout itemNotificationSelectLayout;
        ImageView unreadImageView;
        TextView itemNotificationContentTv;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        /**
         * true hides the unread marker and false shows it.
         */
        public void setItemNotificationImgIv(boolean isRead) {
            if (isRead) {
                unreadImageView.setVisibility(View.GONE);
            } else {
                unreadImageView.setVisibility(View.VISIBLE);
            }
        }


        public void setItemNotificationDateTv(String time) {
            itemNotificationDateTv.setText(time);
        }

        public void setItemNotificationContentTv(String text) {
            itemNotificationContentTv.setText(text);
        }
        
        

    }
}
