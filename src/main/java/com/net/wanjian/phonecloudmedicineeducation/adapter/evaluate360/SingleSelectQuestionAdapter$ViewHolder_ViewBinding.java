/*
 * Connects the single-select option row's ViewHolder to its image and text views by id, and clears
 * both fields on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SingleSelectQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SingleSelectQuestionAdapter.ViewHolder target;

  public SingleSelectQuestionAdapter$ViewHolder_ViewBinding(SingleSelectQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The image view's class is checked during lookup, so changing it to another view type in the
    // layout fails when the row is bound.
    target.itemSingleSelectQuestionIv = Utils.findRequiredViewAsType(source, R.id.item_single_select_question_iv, "field 'itemSingleSelectQuestionIv'", ImageView.class);
    target.itemSingleSelectQuestionTv = Utils.findRequiredViewAsType(source, R.id.item_single_select_question_tv, "field 'itemSingleSelectQuestionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleSelectQuestionAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleSelectQuestionIv = null;
    target.itemSingleSelectQuestionTv = null;
  }
}
