/*
 * Binds the two row views of SimpleEvaluateRatingAdapter.ViewHolder, the item-name TextView and
 * the LRatingBar, from an inflated row into the holder's fields, and clears them again on unbind.
 * ButterKnife.bind in the holder's constructor reaches this class, and each lookup throws when the
 * id is absent or the view has another type.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.LRatingBar;

public class SimpleEvaluateRatingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimpleEvaluateRatingAdapter.ViewHolder target;

  public SimpleEvaluateRatingAdapter$ViewHolder_ViewBinding(SimpleEvaluateRatingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemSimpleEvaluateItemTextTv = Utils.findRequiredViewAsType(source, R.id.item_simple_evaluate_item_text_tv, "field 'itemSimpleEvaluateItemTextTv'", TextView.class);
    target.itemSimpleEvaluateItemRatingbar = Utils.findRequiredViewAsType(source, R.id.item_simple_evaluate_item_ratingbar, "field 'itemSimpleEvaluateItemRatingbar'", LRatingBar.class);
  }

  @Override
  public void unbind() {
    SimpleEvaluateRatingAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSimpleEvaluateItemTextTv = null;
    target.itemSimpleEvaluateItemRatingbar = null;
  }
}
