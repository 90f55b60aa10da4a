/*
 * Binds the five views of a home message list row into a MessageHomeNewListAdapter.ViewHolder and
 * later releases them. The constructor looks up the icon, two text lines, the unread badge and the
 * background layout by id inside the row view. unbind drops the holder reference and nulls every
 * field. A second unbind finds no target and throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class MessageHomeNewListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageHomeNewListAdapter.ViewHolder target;

  public MessageHomeNewListAdapter$ViewHolder_ViewBinding(MessageHomeNewListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemNewMessageHomeIconIv = Utils.findRequiredViewAsType(source, R.id.item_new_message_home_icon_iv, "field 'itemNewMessageHomeIconIv'", ImageView.class);
    target.itemNewMessageHomeText1Tv = Utils.findRequiredViewAsType(source, R.id.item_new_message_home_text1_tv, "field 'itemNewMessageHomeText1Tv'", TextView.class);
    target.itemNewMessageHomeText2Tv = Utils.findRequiredViewAsType(source, R.id.item_new_message_home_text2_tv, "field 'itemNewMessageHomeText2Tv'", TextView.class);
    // The badge reuses the id tab_unread_num_tv, the same id used by the menu grid cell. A row
    // layout without this view makes findRequiredViewAsType throw while the holder is being built.
    target.tabUnreadNumTv = Utils.findRequiredViewAsType(source, R.id.tab_unread_num_tv, "field 'tabUnreadNumTv'", TextView.class);
    target.itemNewMessageHomeBgLayout = Utils.findRequiredViewAsType(source, R.id.item_new_message_home_bg_layout, "field 'itemNewMessageHomeBgLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageHomeNewListAdapter.ViewHolder target = this.target;
    // Clearing target first means a repeated unbind fails fast instead of nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNewMessageHomeIconIv = null;
    target.itemNewMessageHomeText1Tv = null;
    target.itemNewMessageHomeText2Tv = null;
    target.tabUnreadNumTv = null;
    target.itemNewMessageHomeBgLayout = null;
  }
}
