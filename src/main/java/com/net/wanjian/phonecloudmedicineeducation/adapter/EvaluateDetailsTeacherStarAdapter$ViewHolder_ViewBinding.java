/*
 * Connects the three views of a comprehensive evaluation item row (label, rating bar and score
 * text) to the holder, and nulls them again in unbind, which may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.LRatingBar;

public class EvaluateDetailsTeacherStarAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; the first unbind sets this to null.
   */
  private EvaluateDetailsTeacherStarAdapter.ViewHolder target;

  @UiThread
  public EvaluateDetailsTeacherStarAdapter$ViewHolder_ViewBinding(
      EvaluateDetailsTeacherStarAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws with the field description if the id is missing from the row or the view has another
    // type, so the holder's declared types must match the layout.
    target.itemEvaluateDetailsTeacherStarTv = Utils.findRequiredViewAsType(source, R.id.item_evaluate_details_teacher_star_tv, "field 'itemEvaluateDetailsTeacherStarTv'", TextView.class);
    target.itemEvaluateDetailsTeacherStarRatingbar = Utils.findRequiredViewAsType(source, R.id.item_evaluate_details_teacher_star_ratingbar, "field 'itemEvaluateDetailsTeacherStarRatingbar'", LRatingBar.class);
    target.itemEvaluateDetailsTeacherStarScoreTv = Utils.findRequiredViewAsType(source, R.id.item_evaluate_details_teacher_star_score_tv, "field 'itemEvaluateDetailsTeacherStarScoreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateDetailsTeacherStarAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEvaluateDetailsTeacherStarTv = null;
    target.itemEvaluateDetailsTeacherStarRatingbar = null;
    target.itemEvaluateDetailsTeacherStarScoreTv = null;
  }
}
