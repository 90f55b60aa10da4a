/*
 * Binds the seven views of one message-list row to the fields of NewMessageListAdapter.ViewHolder
 * by resource id, and clears those fields again on unbind. The constructor looks up each view in
 * the row's source view with a required, typed lookup, so a missing id or a widget of another type
 * fails while the row is being bound rather than at first use. Each binding can be unbound once:
 * unbind drops its own reference first and then nulls every field it set.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.newmessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class NewMessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewMessageListAdapter.ViewHolder target;

  public NewMessageListAdapter$ViewHolder_ViewBinding(NewMessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used to describe the failure if the id is absent or the view
    // has the wrong type.
    target.itemNotificationImgIv = Utils.findRequiredViewAsType(source, R.id.item_notification_img_iv, "field 'itemNotificationImgIv'", ImageView.class);
    target.itemNotificationTitleTv = Utils.findRequiredViewAsType(source, R.id.item_notification_title_tv, "field 'itemNotificationTitleTv'", TextView.class);
    target.itemNotificationDateTv = Utils.findRequiredViewAsType(source, R.id.item_notification_date_tv, "field 'itemNotificationDateTv'", TextView.class);
    target.itemNotificationContentTv = Utils.findRequiredViewAsType(source, R.id.item_notification_content_tv, "field 'itemNotificationContentTv'", TextView.class);
    target.itemNotificationSelectIv = Utils.findRequiredViewAsType(source, R.id.item_notification_select_iv, "field 'itemNotificationSelectIv'", ImageView.class);
    target.itemNotificationSelectLayout = Utils.findRequiredViewAsType(source, R.id.item_notification_select_layout, "field 'itemNotificationSelectLayout'", RelativeLayout.class);
    // The unread marker field is filled from the item_notification_content_iv id, so the field
    // name and the id name differ.
    target.unreadImageView = Utils.findRequiredViewAsType(source, R.id.item_notification_content_iv, "field 'unreadImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewMessageListAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNotificationImgIv = null;
    target.itemNotificationTitleTv = null;
    target.itemNotificationDateTv = null;
    target.itemNotificationContentTv = null;
    target.itemNotificationSelectIv = null;
    target.itemNotificationSelectLayout = null;
    target.unreadImageView = null;
  }
}
