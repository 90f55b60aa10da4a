/*
 * Looks up the five views of an evaluation-list row by id and stores them in the holder's fields,
 * and unbind releases them again. Each lookup is required, so a row layout that lacks any of these
 * ids fails when the holder is built rather than later at bind time. The holder reference is the
 * only state, and the first unbind clears it.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class MyReleaseEvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyReleaseEvaluateAdapter.ViewHolder target;

  public MyReleaseEvaluateAdapter$ViewHolder_ViewBinding(MyReleaseEvaluateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemWaitEvaluateTypeIv = Utils.findRequiredViewAsType(source, R.id.item_wait_evaluate_type_iv, "field 'itemWaitEvaluateTypeIv'", ImageView.class);
    target.itemWaitEvaluateTitleTv = Utils.findRequiredViewAsType(source, R.id.item_wait_evaluate_title_tv, "field 'itemWaitEvaluateTitleTv'", TextView.class);
    target.itemWaitEvaluateObjectTv = Utils.findRequiredViewAsType(source, R.id.item_wait_evaluate_object_tv, "field 'itemWaitEvaluateObjectTv'", TextView.class);
    target.itemWaitEvaluateValidTv = Utils.findRequiredViewAsType(source, R.id.item_wait_evaluate_valid_tv, "field 'itemWaitEvaluateValidTv'", TextView.class);
    target.itemWaitEvaluateGoTv = Utils.findRequiredViewAsType(source, R.id.item_wait_evaluate_go_tv, "field 'itemWaitEvaluateGoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyReleaseEvaluateAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice: after the first call target is null and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's view references, so the row's views are no longer
    // reachable through it.
    target.itemWaitEvaluateTypeIv = null;
    target.itemWaitEvaluateTitleTv = null;
    target.itemWaitEvaluateObjectTv = null;
    target.itemWaitEvaluateValidTv = null;
    target.itemWaitEvaluateGoTv = null;
  }
}
