/*
 * Looks up the three views of a DeparmentAssessmentDetailsAdapter row holder by id from the row's
 * root view and nulls them again on unbind. Each lookup uses ButterKnife's required-view check, so
 * a missing id or a view of another type throws while the holder is being built. unbind clears the
 * stored target before the fields, so it works once and a second call throws
 * IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DeparmentAssessmentDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeparmentAssessmentDetailsAdapter.ViewHolder target;

  @UiThread
  public DeparmentAssessmentDetailsAdapter$ViewHolder_ViewBinding(
      DeparmentAssessmentDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemWaitDealtLayout = Utils.findRequiredViewAsType(source, R.id.item_wait_dealt_layout, "field 'itemWaitDealtLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'imageView'", ImageView.class);
    target.itemOrderEventManagerTimeoutIv = Utils.findRequiredViewAsType(source, R.id.item_order_event_manager_timeout_iv, "field 'itemOrderEventManagerTimeoutIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeparmentAssessmentDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemWaitDealtLayout = null;
    target.imageView = null;
    target.itemOrderEventManagerTimeoutIv = null;
  }
}
