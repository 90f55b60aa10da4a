/*
 * Puts the history adapter's row views into its holder: the constructor finds the list container
 * and the head image in the row view and stores them in the holder's fields. unbind clears both
 * fields and then the stored holder, so a second unbind throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class CanRelationEventHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CanRelationEventHistoryListAdapter.ViewHolder target;

  public CanRelationEventHistoryListAdapter$ViewHolder_ViewBinding(
      CanRelationEventHistoryListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row layout or the view has
    // another type, so the row layout must hold both views.
    target.itemWaitDealtLayout = Utils.findRequiredViewAsType(source, R.id.item_wait_dealt_layout, "field 'itemWaitDealtLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CanRelationEventHistoryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemWaitDealtLayout = null;
    target.imageView = null;
  }
}
