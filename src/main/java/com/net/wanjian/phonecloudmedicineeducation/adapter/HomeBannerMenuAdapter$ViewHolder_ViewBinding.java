/*
 * Fills the two view fields of a HomeBannerMenuAdapter.ViewHolder from its row view when
 * constructed, and sets them back to null on unbind. The holder's fields can only be used between
 * those two calls.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class HomeBannerMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBannerMenuAdapter.ViewHolder target;

  @UiThread
  public HomeBannerMenuAdapter$ViewHolder_ViewBinding(HomeBannerMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id inside source and casts the result. A missing view
    // or a view of the wrong type throws here, and the quoted field description appears in the
    // message.
    target.itemHomeBannerMenuIv = Utils.findRequiredViewAsType(source, R.id.item_home_banner_menu_iv, "field 'itemHomeBannerMenuIv'", ImageView.class);
    target.itemHomeBannerMenuTv = Utils.findRequiredViewAsType(source, R.id.item_home_banner_menu_tv, "field 'itemHomeBannerMenuTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeBannerMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields is what makes a second unbind hit the check above and
    // throw.
    this.target = null;

    target.itemHomeBannerMenuIv = null;
    target.itemHomeBannerMenuTv = null;
  }
}
