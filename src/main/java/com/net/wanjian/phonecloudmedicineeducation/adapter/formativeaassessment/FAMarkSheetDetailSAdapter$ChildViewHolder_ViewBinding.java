/*
 * Connects the six view fields of a ChildViewHolder to views found by id inside one inflated child
 * row, and clears them again on unbind. The constructor does every lookup at once, so the row
 * layout must contain each id with a matching view type.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class FAMarkSheetDetailSAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null so that a second call can be detected.
   */
  private FAMarkSheetDetailSAdapter.ChildViewHolder target;

  public FAMarkSheetDetailSAdapter$ChildViewHolder_ViewBinding(FAMarkSheetDetailSAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given class, and the quoted
    // text names the field in that failure.
    target.categoryChildTxt = Utils.findRequiredViewAsType(source, R.id.category_child_txt, "field 'categoryChildTxt'", TextView.class);
    target.scoreLinear = Utils.findRequiredViewAsType(source, R.id.score_linear, "field 'scoreLinear'", RelativeLayout.class);
    target.scoreTxt = Utils.findRequiredViewAsType(source, R.id.score_txt, "field 'scoreTxt'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'contentTextView'", TextView.class);
    target.tagImageView = Utils.findRequiredViewAsType(source, R.id.desc_op_iv, "field 'tagImageView'", ImageView.class);
    target.itemFillAssessmentChildExpandLayout = Utils.findRequiredViewAsType(source, R.id.item_fill_assessment_child_expand_layout, "field 'itemFillAssessmentChildExpandLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FAMarkSheetDetailSAdapter.ChildViewHolder target = this.target;
    // A second unbind throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryChildTxt = null;
    target.scoreLinear = null;
    target.scoreTxt = null;
    target.contentTextView = null;
    target.tagImageView = null;
    target.itemFillAssessmentChildExpandLayout = null;
  }
}
