/*
 * Wires the six view fields of a WaitEvaluateAdapter.ViewHolder to the views of one inflated row
 * and clears them again on unbind. The constructor looks up each view by id under the given root
 * and casts it to the field's type. unbind nulls the target and every field, so it can succeed
 * only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class WaitEvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaitEvaluateAdapter.ViewHolder target;

  public WaitEvaluateAdapter$ViewHolder_ViewBinding(WaitEvaluateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is absent under source or the
    // view has another type, so the row layout must contain all six ids with matching view
    // classes.
    target.itemWaitEvaluateTypeIv = Utils.findRequiredViewAsType(source, R.id.item_wait_evaluate_type_iv, "field 'itemWaitEvaluateTypeIv'", ImageView.class);
    target.itemWaitEvaluateTitleTv = Utils.findRequiredViewAsType(source, R.id.item_wait_evaluate_title_tv, "field 'itemWaitEvaluateTitleTv'", TextView.class);
    target.itemWaitEvaluateObjectTv = Utils.findRequiredViewAsType(source, R.id.item_wait_evaluate_object_tv, "field 'itemWaitEvaluateObjectTv'", TextView.class);
    target.itemWaitEvaluateValidTv = Utils.findRequiredViewAsType(source, R.id.item_wait_evaluate_valid_tv, "field 'itemWaitEvaluateValidTv'", TextView.class);
    target.item_must_evaluate_valid_tv = Utils.findRequiredViewAsType(source, R.id.item_must_evaluate_valid_tv, "field 'item_must_evaluate_valid_tv'", TextView.class);
    target.itemWaitEvaluateGoTv = Utils.findRequiredViewAsType(source, R.id.item_wait_evaluate_go_tv, "field 'itemWaitEvaluateGoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitEvaluateAdapter.ViewHolder target = this.target;
    // A second unbind ends here, because the first one already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemWaitEvaluateTypeIv = null;
    target.itemWaitEvaluateTitleTv = null;
    target.itemWaitEvaluateObjectTv = null;
    target.itemWaitEvaluateValidTv = null;
    target.item_must_evaluate_valid_tv = null;
    target.itemWaitEvaluateGoTv = null;
  }
}
