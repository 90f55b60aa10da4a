/*
 * Connects a VideoAdapterItemOptionAdapter.ViewHolder to its option row. The constructor finds the
 * indicator image and the text view by id in the source view and stores them in the holder. Unbind
 * clears both fields and the target.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class VideoAdapterItemOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoAdapterItemOptionAdapter.ViewHolder target;

  public VideoAdapterItemOptionAdapter$ViewHolder_ViewBinding(
      VideoAdapterItemOptionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemSingleSelectQuestionIv = Utils.findRequiredViewAsType(source, R.id.item_single_select_question_iv, "field 'itemSingleSelectQuestionIv'", ImageView.class);
    target.itemSingleSelectQuestionTv = Utils.findRequiredViewAsType(source, R.id.item_single_select_question_tv, "field 'itemSingleSelectQuestionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoAdapterItemOptionAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleSelectQuestionIv = null;
    target.itemSingleSelectQuestionTv = null;
  }
}
