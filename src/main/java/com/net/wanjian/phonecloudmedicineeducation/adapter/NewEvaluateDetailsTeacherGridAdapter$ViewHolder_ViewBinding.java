/*
 * Binds the three views of one teacher grid cell, namely the avatar, the name and the selection
 * mark, to NewEvaluateDetailsTeacherGridAdapter.ViewHolder under the given source view. It nulls
 * them again on unbind. The avatar is looked up as CircleImageView, so the layout must declare
 * that type at that id.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

public class NewEvaluateDetailsTeacherGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewEvaluateDetailsTeacherGridAdapter.ViewHolder target;

  public NewEvaluateDetailsTeacherGridAdapter$ViewHolder_ViewBinding(NewEvaluateDetailsTeacherGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another view type, naming the field in the
    // message.
    target.itemSimpleEvaluateTeacherHeadGridIv = Utils.findRequiredViewAsType(source, R.id.item_simple_evaluate_teacher_head_grid_iv, "field 'itemSimpleEvaluateTeacherHeadGridIv'", CircleImageView.class);
    target.itemSimpleEvaluateTeacherHeadGridTv = Utils.findRequiredViewAsType(source, R.id.item_simple_evaluate_teacher_head_grid_tv, "field 'itemSimpleEvaluateTeacherHeadGridTv'", TextView.class);
    target.itemSimpleEvaluateTeacherSelectGridIv = Utils.findRequiredViewAsType(source, R.id.item_simple_evaluate_teacher_select_grid_iv, "field 'itemSimpleEvaluateTeacherSelectGridIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewEvaluateDetailsTeacherGridAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so unbind runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the holder afterwards.
    this.target = null;

    target.itemSimpleEvaluateTeacherHeadGridIv = null;
    target.itemSimpleEvaluateTeacherHeadGridTv = null;
    target.itemSimpleEvaluateTeacherSelectGridIv = null;
  }
}
