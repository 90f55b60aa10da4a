/*
 * Binds the group row holder the same way: the constructor looks up three views by id under the
 * row root, and unbind() drops them again.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class FAMarkSheetDetailSViewAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private FAMarkSheetDetailSViewAdapter.GroupViewHolder target;

  public FAMarkSheetDetailSViewAdapter$GroupViewHolder_ViewBinding(FAMarkSheetDetailSViewAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.topCategoryTxt = Utils.findRequiredViewAsType(source, R.id.top_category_txt, "field 'topCategoryTxt'", TextView.class);
    // The snake_case field name must match the holder's field exactly, because it is assigned
    // directly here.
    target.top_category_score_textview = Utils.findRequiredViewAsType(source, R.id.top_category_score_textview, "field 'top_category_score_textview'", TextView.class);
    target.topCategoryImg = Utils.findRequiredViewAsType(source, R.id.top_category_img, "field 'topCategoryImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    FAMarkSheetDetailSViewAdapter.GroupViewHolder target = this.target;
    // A second unbind() throws instead of silently succeeding, because target is set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCategoryTxt = null;
    target.top_category_score_textview = null;
    target.topCategoryImg = null;
  }
}
