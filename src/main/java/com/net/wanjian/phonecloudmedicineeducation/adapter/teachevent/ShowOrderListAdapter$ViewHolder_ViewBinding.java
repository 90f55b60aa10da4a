/*
 * Looks up the three views the order-list holder needs in an inflated row, stores them in its
 * fields, and clears them again on unbind. ButterKnife.bind locates this class by the holder's
 * class name.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ShowOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowOrderListAdapter.ViewHolder target;

  @UiThread
  public ShowOrderListAdapter$ViewHolder_ViewBinding(ShowOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // another type.
    target.itemWaitDealtLayout = Utils.findRequiredViewAsType(source, R.id.item_wait_dealt_layout, "field 'itemWaitDealtLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'imageView'", ImageView.class);
    target.item_order_event_manager_timeout_iv = Utils.findRequiredViewAsType(source, R.id.item_order_event_manager_timeout_iv, "field 'item_order_event_manager_timeout_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowOrderListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemWaitDealtLayout = null;
    target.imageView = null;
    target.item_order_event_manager_timeout_iv = null;
  }
}
