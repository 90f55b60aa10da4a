/*
 * Wires the three views of a header channel grid cell into a HeaderChannelAdapter.ViewHolder, and
 * unbind releases them later. The constructor looks each view up by id under the source view.
 * findRequiredViewAsType throws if an id is missing or if its view is not of the stated type.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class HeaderChannelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HeaderChannelAdapter.ViewHolder target;

  public HeaderChannelAdapter$ViewHolder_ViewBinding(HeaderChannelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemHeadChannelTitleTv = Utils.findRequiredViewAsType(source, R.id.item_head_channel_title_tv, "field 'itemHeadChannelTitleTv'", TextView.class);
    target.itemHeadChannelContentTv = Utils.findRequiredViewAsType(source, R.id.item_head_channel_content_tv, "field 'itemHeadChannelContentTv'", TextView.class);
    target.itemHeadChannelIv = Utils.findRequiredViewAsType(source, R.id.item_head_channel_iv, "field 'itemHeadChannelIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    HeaderChannelAdapter.ViewHolder target = this.target;
    // Nulling the stored target before the fields makes a second unbind throw here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadChannelTitleTv = null;
    target.itemHeadChannelContentTv = null;
    target.itemHeadChannelIv = null;
  }
}
