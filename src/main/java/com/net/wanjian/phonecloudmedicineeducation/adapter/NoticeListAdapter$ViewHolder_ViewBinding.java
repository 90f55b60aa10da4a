/*
 * Links a NoticeListAdapter.ViewHolder to the three text views of its row. The constructor looks
 * each view up by id in the source view and stores it in the holder's matching field, and unbind
 * later sets those fields back to null. Each binding can be unbound only once, because a second
 * call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class NoticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeListAdapter.ViewHolder target;

  @UiThread
  public NoticeListAdapter$ViewHolder_ViewBinding(NoticeListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing or has the
    // wrong type, so the row layout must contain all three ids.
    target.itemAttachmentHomeListTitleTv = Utils.findRequiredViewAsType(source, R.id.item_attachment_home_list_title_tv, "field 'itemAttachmentHomeListTitleTv'", TextView.class);
    target.itemAttachmentHomeListTimeTv = Utils.findRequiredViewAsType(source, R.id.item_attachment_home_list_time_tv, "field 'itemAttachmentHomeListTimeTv'", TextView.class);
    target.sendTv = Utils.findRequiredViewAsType(source, R.id.item_attachment_home_list_send_tv, "field 'sendTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields makes any later unbind call reach the
    // IllegalStateException above.
    this.target = null;

    target.itemAttachmentHomeListTitleTv = null;
    target.itemAttachmentHomeListTimeTv = null;
    target.sendTv = null;
  }
}
