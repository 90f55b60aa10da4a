/*
 * Binds the three views of one group header row into a GroupViewHolder and clears them again on
 * unbind. The constructor keeps the holder so unbind can null its fields, and a second unbind
 * throws because target is already null.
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

public class FillAssessmentExpandableAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private FillAssessmentExpandableAdapter.GroupViewHolder target;

  @UiThread
  public FillAssessmentExpandableAdapter$GroupViewHolder_ViewBinding(FillAssessmentExpandableAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the header layout lacks the id or holds a different view type there.
    target.topCategoryTxt = Utils.findRequiredViewAsType(source, R.id.top_category_txt, "field 'topCategoryTxt'", TextView.class);
    target.top_category_score_textview = Utils.findRequiredViewAsType(source, R.id.top_category_score_textview, "field 'top_category_score_textview'", TextView.class);
    target.topCategoryImg = Utils.findRequiredViewAsType(source, R.id.top_category_img, "field 'topCategoryImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillAssessmentExpandableAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind fail fast rather than clear the fields twice.
    this.target = null;

    target.topCategoryTxt = null;
    target.top_category_score_textview=null;
    target.topCategoryImg = null;
  }
}
