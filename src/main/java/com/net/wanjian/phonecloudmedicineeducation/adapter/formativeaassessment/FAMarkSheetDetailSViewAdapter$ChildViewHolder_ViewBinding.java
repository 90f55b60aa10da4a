/*
 * Wires a FAMarkSheetDetailSViewAdapter.ChildViewHolder to the views of one inflated child row.
 * The constructor looks up each field's view by id under the given root and stores it on the
 * holder, and unbind() later clears those same fields. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's binary name plus the _ViewBinding suffix, so the
 * class name and the holder's field names must stay in step.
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

public class FAMarkSheetDetailSViewAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; the first unbind() sets this to null so that a second call can be
   * detected.
   */
  private FAMarkSheetDetailSViewAdapter.ChildViewHolder target;

  public FAMarkSheetDetailSViewAdapter$ChildViewHolder_ViewBinding(FAMarkSheetDetailSViewAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given type,
    // and the error names the field.
    target.categoryChildTxt = Utils.findRequiredViewAsType(source, R.id.category_child_txt, "field 'categoryChildTxt'", TextView.class);
    target.scoreLinear = Utils.findRequiredViewAsType(source, R.id.score_linear, "field 'scoreLinear'", RelativeLayout.class);
    target.scoreTxt = Utils.findRequiredViewAsType(source, R.id.score_txt, "field 'scoreTxt'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'contentTextView'", TextView.class);
    target.tagImageView = Utils.findRequiredViewAsType(source, R.id.desc_op_iv, "field 'tagImageView'", ImageView.class);
    target.itemFillAssessmentChildExpandLayout = Utils.findRequiredViewAsType(source, R.id.item_fill_assessment_child_expand_layout, "field 'itemFillAssessmentChildExpandLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FAMarkSheetDetailSViewAdapter.ChildViewHolder target = this.target;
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
