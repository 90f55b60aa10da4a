/*
 * Binds the two views of a group header row, its title text and its indicator image, into a
 * GroupViewHolder by resource id, and nulls them again on unbind. A second unbind throws because
 * the stored holder has already been cleared.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class FillAssessmentTableFormatExpandableAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private FillAssessmentTableFormatExpandableAdapter.GroupViewHolder target;

  @UiThread
  public FillAssessmentTableFormatExpandableAdapter$GroupViewHolder_ViewBinding(FillAssessmentTableFormatExpandableAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required: a missing id, or a view of another type, raises an error that
    // names the field.
    target.topCategoryTxt = Utils.findRequiredViewAsType(source, R.id.top_category_txt, "field 'topCategoryTxt'", TextView.class);
    target.topCategoryImg = Utils.findRequiredViewAsType(source, R.id.top_category_img, "field 'topCategoryImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillAssessmentTableFormatExpandableAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCategoryTxt = null;
    target.topCategoryImg = null;
  }
}
