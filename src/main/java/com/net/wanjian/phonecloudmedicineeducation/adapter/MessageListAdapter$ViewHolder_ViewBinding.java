/*
 * Fills the message row holder with its icon, title, date, content, select icon and select area,
 * and clears them on unbind. Each view is found by id under the row's source view and cast to the
 * field's widget type. A missing or mistyped id fails with the quoted field name. unbind detaches
 * the holder first, so it works exactly once and a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MessageListAdapter.ViewHolder target;

    public MessageListAdapter$ViewHolder_ViewBinding(MessageListAdapter.ViewHolder target, View source) {
        this.target = target;

        // All six ids must exist in the message row layout, since ViewHolder's constructor runs
        // this binding as soon as the row is inflated.
        target.itemNotificationImgIv = Utils.findRequiredViewAsType(source, R.id.item_notification_img_iv, "field 'itemNotificationImgIv'", ImageView.class);
        target.itemNotificationTitleTv = Utils.findRequiredViewAsType(source, R.id.item_notification_title_tv, "field 'itemNotificationTitleTv'", TextView.class);
        target.itemNotificationDateTv = Utils.findRequiredViewAsType(source, R.id.item_notification_date_tv, "field 'itemNotificationDateTv'", TextView.class);
        target.itemNotificationContentTv = Utils.findRequiredViewAsType(source, R.id.item_notification_content_tv, "field 'itemNotificationContentTv'", TextView.class);
        target.itemNotificationSelectIv = Utils.findRequiredViewAsType(source, R.id.item_notification_select_iv, "field 'itemNotificationSelectIv'", ImageView.class);
        target.itemNotificationSelectLayout = Utils.findRequiredViewAsType(source, R.id.item_notification_select_layout, "field 'itemNotificationSelectLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MessageListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared before the fields, a repeated unbind hits the null check and
        // throws instead of clearing nothing.
        this.target = null;

        target.itemNotificationImgIv = null;
        target.itemNotificationTitleTv = null;
        target.itemNotificationDateTv = null;
        target.itemNotificationContentTv = null;
        target.itemNotificationSelectIv = null;
        target.itemNotificationSelectLayout = null;
    }
}
