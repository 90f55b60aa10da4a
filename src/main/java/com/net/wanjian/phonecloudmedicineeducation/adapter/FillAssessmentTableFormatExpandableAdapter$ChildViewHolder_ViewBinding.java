/*
 * Binds the six views of one child row of the expandable assessment list into a ChildViewHolder
 * and later releases them. The constructor looks up each view under the given source view by
 * resource id, checks its type and stores it in the matching holder field. unbind sets those same
 * fields back to null. The holder is kept in a field between the two calls, and unbind may run
 * only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class FillAssessmentTableFormatExpandableAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private FillAssessmentTableFormatExpandableAdapter.ChildViewHolder target;

  @UiThread
  public FillAssessmentTableFormatExpandableAdapter$ChildViewHolder_ViewBinding(FillAssessmentTableFormatExpandableAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent or the view has another type, the error that is
    // raised names the holder field given in the quoted text.
    target.categoryChildTxt = Utils.findRequiredViewAsType(source, R.id.category_child_txt, "field 'categoryChildTxt'", TextView.class);
    target.scoreLinear = Utils.findRequiredViewAsType(source, R.id.score_linear, "field 'scoreLinear'", RelativeLayout.class);
    target.scoreTxt = Utils.findRequiredViewAsType(source, R.id.score_txt, "field 'scoreTxt'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'contentTextView'", TextView.class);
    target.tagImageView = Utils.findRequiredViewAsType(source, R.id.desc_op_iv, "field 'tagImageView'", ImageView.class);
    target.itemFillAssessmentChildExpandLayout = Utils.findRequiredViewAsType(source, R.id.item_fill_assessment_child_expand_layout, "field 'itemFillAssessmentChildExpandLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillAssessmentTableFormatExpandableAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder first makes any later unbind hit the guard above.
    this.target = null;

    target.categoryChildTxt = null;
    target.scoreLinear = null;
    target.scoreTxt = null;
    target.contentTextView = null;
    target.tagImageView = null;
    target.itemFillAssessmentChildExpandLayout = null;
  }
}
