/*
 * Binds the single option text view of ItemShowQuestionResultAdapter's holder by id and nulls it
 * on unbind. A missing view or a wrong type fails at construction and names the quoted field.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ItemShowQuestionResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemShowQuestionResultAdapter.ViewHolder target;

  @UiThread
  public ItemShowQuestionResultAdapter$ViewHolder_ViewBinding(
      ItemShowQuestionResultAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemShowQuestionResultTv = Utils.findRequiredViewAsType(source, R.id.item_show_question_result_tv, "field 'itemShowQuestionResultTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemShowQuestionResultAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemShowQuestionResultTv = null;
  }
}
