/*
 * Binds the three views of a grid cell for one evaluated person (avatar, name and selection
 * marker) to its holder's fields, and clears them in unbind.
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
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

public class EvaluateDetailsTeacherGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value means the bindings are gone and makes any later unbind throw.
   */
  private EvaluateDetailsTeacherGridAdapter.ViewHolder target;

  @UiThread
  public EvaluateDetailsTeacherGridAdapter$ViewHolder_ViewBinding(
      EvaluateDetailsTeacherGridAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the cell layout lacks the id or the view is not of
    // the expected type.
    target.itemSimpleEvaluateTeacherHeadGridIv = Utils.findRequiredViewAsType(source, R.id.item_simple_evaluate_teacher_head_grid_iv, "field 'itemSimpleEvaluateTeacherHeadGridIv'", CircleImageView.class);
    target.itemSimpleEvaluateTeacherHeadGridTv = Utils.findRequiredViewAsType(source, R.id.item_simple_evaluate_teacher_head_grid_tv, "field 'itemSimpleEvaluateTeacherHeadGridTv'", TextView.class);
    target.itemSimpleEvaluateTeacherSelectGridIv = Utils.findRequiredViewAsType(source, R.id.item_simple_evaluate_teacher_select_grid_iv, "field 'itemSimpleEvaluateTeacherSelectGridIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateDetailsTeacherGridAdapter.ViewHolder target = this.target;
    // Guards against a second unbind on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSimpleEvaluateTeacherHeadGridIv = null;
    target.itemSimpleEvaluateTeacherHeadGridTv = null;
    target.itemSimpleEvaluateTeacherSelectGridIv = null;
  }
}
