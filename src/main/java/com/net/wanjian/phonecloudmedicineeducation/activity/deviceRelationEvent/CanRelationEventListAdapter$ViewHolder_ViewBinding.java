/*
 * Puts the pending-list adapter's row views into its holder: the container for the item lines and
 * the head image. unbind nulls both fields after dropping the holder, so only one unbind per
 * binding succeeds.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class CanRelationEventListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CanRelationEventListAdapter.ViewHolder target;

  public CanRelationEventListAdapter$ViewHolder_ViewBinding(
      CanRelationEventListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Missing ids or wrong view types in the row layout make these lookups throw.
    target.itemWaitDealtLayout = Utils.findRequiredViewAsType(source, R.id.item_wait_dealt_layout, "field 'itemWaitDealtLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CanRelationEventListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemWaitDealtLayout = null;
    target.imageView = null;
  }
}
