/*
 * Fills the three view fields of a list-row holder from its inflated row, and nulls them again on
 * unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class WaitDealtListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaitDealtListAdapter.ViewHolder target;

  /**
   * source is the row root that the holder's constructor passes to ButterKnife.bind; each of the
   * three ids must be found under it, or the lookup throws.
   */
  public WaitDealtListAdapter$ViewHolder_ViewBinding(WaitDealtListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemWaitDealtLayout = Utils.findRequiredViewAsType(source, R.id.item_wait_dealt_layout, "field 'itemWaitDealtLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'imageView'", ImageView.class);
    target.itemOrderEventManagerTimeoutIv = Utils.findRequiredViewAsType(source, R.id.item_order_event_manager_timeout_iv, "field 'itemOrderEventManagerTimeoutIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    WaitDealtListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind finds target null and throws.
    this.target = null;

    target.itemWaitDealtLayout = null;
    target.imageView = null;
    target.itemOrderEventManagerTimeoutIv = null;
  }
}
