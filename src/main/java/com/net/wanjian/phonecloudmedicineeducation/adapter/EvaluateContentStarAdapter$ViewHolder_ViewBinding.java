/*
 * Looks up the name label and the LRatingBar of an evaluation star row, assigns them to an
 * EvaluateContentStarAdapter.ViewHolder, and clears both on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.LRatingBar;

public class EvaluateContentStarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluateContentStarAdapter.ViewHolder target;

  public EvaluateContentStarAdapter$ViewHolder_ViewBinding(EvaluateContentStarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another class, and names the field
    // in the message.
    target.itemEvaluateDetailsTeacherStarTv = Utils.findRequiredViewAsType(source, R.id.item_evaluate_details_teacher_star_tv, "field 'itemEvaluateDetailsTeacherStarTv'", TextView.class);
    target.itemEvaluateDetailsTeacherStarRatingbar = Utils.findRequiredViewAsType(source, R.id.item_evaluate_details_teacher_star_ratingbar, "field 'itemEvaluateDetailsTeacherStarRatingbar'", LRatingBar.class);
  }

  @Override
  public void unbind() {
    EvaluateContentStarAdapter.ViewHolder target = this.target;
    // Clearing target before the fields lets a repeated unbind fail here instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEvaluateDetailsTeacherStarTv = null;
    target.itemEvaluateDetailsTeacherStarRatingbar = null;
  }
}
