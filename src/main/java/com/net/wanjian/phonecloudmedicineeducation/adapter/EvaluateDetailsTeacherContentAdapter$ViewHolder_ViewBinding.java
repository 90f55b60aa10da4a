/*
 * Connects each view field of the teacher evaluation content row holder to its view inside the
 * row, and clears them again. The constructor looks up all seven views in the given row view by id
 * and assigns them to the holder. Unbind later sets the same seven fields to null. The binding
 * keeps the holder it filled in its target field until unbind, which may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.LRatingBar;

public class EvaluateDetailsTeacherContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it becomes null once unbind has run, which is how a second
   * unbind call is detected.
   */
  private EvaluateDetailsTeacherContentAdapter.ViewHolder target;

  @UiThread
  public EvaluateDetailsTeacherContentAdapter$ViewHolder_ViewBinding(
      EvaluateDetailsTeacherContentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the row or the
    // view is of another class, so the layout and the holder's field types must stay in step.
    target.itemEvaluateContentNameTv = Utils.findRequiredViewAsType(source, R.id.item_evaluate_content_name_tv, "field 'itemEvaluateContentNameTv'", TextView.class);
    target.itemEvaluateDetailsTeacherStarRatingbar = Utils.findRequiredViewAsType(source, R.id.item_evaluate_details_teacher_star_ratingbar, "field 'itemEvaluateDetailsTeacherStarRatingbar'", LRatingBar.class);
    target.itemEvaluateContentScoreTv = Utils.findRequiredViewAsType(source, R.id.item_evaluate_content_score_tv, "field 'itemEvaluateContentScoreTv'", TextView.class);
    target.itemEvaluateContentDateTv = Utils.findRequiredViewAsType(source, R.id.item_evaluate_content_date_tv, "field 'itemEvaluateContentDateTv'", TextView.class);
    target.itemEvaluateContentDescTv = Utils.findRequiredViewAsType(source, R.id.item_evaluate_content_desc_tv, "field 'itemEvaluateContentDescTv'", TextView.class);
    target.itemEvaluateContentStarIv = Utils.findRequiredViewAsType(source, R.id.item_evaluate_content_star_iv, "field 'itemEvaluateContentStarIv'", ImageView.class);
    target.itemEvaluateContentStarRecycler = Utils.findRequiredViewAsType(source, R.id.item_evaluate_content_star_recycler, "field 'itemEvaluateContentStarRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateDetailsTeacherContentAdapter.ViewHolder target = this.target;
    // Calling unbind a second time is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEvaluateContentNameTv = null;
    target.itemEvaluateDetailsTeacherStarRatingbar = null;
    target.itemEvaluateContentScoreTv = null;
    target.itemEvaluateContentDateTv = null;
    target.itemEvaluateContentDescTv = null;
    target.itemEvaluateContentStarIv = null;
    target.itemEvaluateContentStarRecycler = null;
  }
}
