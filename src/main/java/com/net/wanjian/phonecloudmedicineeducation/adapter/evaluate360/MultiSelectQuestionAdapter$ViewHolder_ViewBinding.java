/*
 * Binds the two views of a multi-select option row to its view holder, and unbind clears them
 * again. The constructor looks up each view by id in the inflated row and assigns it to a holder
 * field. The holder reference is the only state this binding keeps.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class MultiSelectQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MultiSelectQuestionAdapter.ViewHolder target;

  public MultiSelectQuestionAdapter$ViewHolder_ViewBinding(MultiSelectQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemMultiSelectQuestionIv = Utils.findRequiredViewAsType(source, R.id.item_multi_select_question_iv, "field 'itemMultiSelectQuestionIv'", ImageView.class);
    target.itemMultiSelectQuestionTv = Utils.findRequiredViewAsType(source, R.id.item_multi_select_question_tv, "field 'itemMultiSelectQuestionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MultiSelectQuestionAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so any second call throws; callers must unbind at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMultiSelectQuestionIv = null;
    target.itemMultiSelectQuestionTv = null;
  }
}
