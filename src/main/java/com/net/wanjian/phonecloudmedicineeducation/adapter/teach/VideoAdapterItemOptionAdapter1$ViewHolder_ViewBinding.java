/*
 * Connects a VideoAdapterItemOptionAdapter1.ViewHolder to its multi-select row. The constructor
 * finds the indicator image and text by the multi-select ids and stores them in the holder's
 * single-select-named fields. Unbind nulls both fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class VideoAdapterItemOptionAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private VideoAdapterItemOptionAdapter1.ViewHolder target;

  public VideoAdapterItemOptionAdapter1$ViewHolder_ViewBinding(
      VideoAdapterItemOptionAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.itemSingleSelectQuestionIv = Utils.findRequiredViewAsType(source, R.id.item_multi_select_question_iv, "field 'itemSingleSelectQuestionIv'", ImageView.class);
    target.itemSingleSelectQuestionTv = Utils.findRequiredViewAsType(source, R.id.item_multi_select_question_tv, "field 'itemSingleSelectQuestionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoAdapterItemOptionAdapter1.ViewHolder target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleSelectQuestionIv = null;
    target.itemSingleSelectQuestionTv = null;
  }
}
