/*
 * Wires the eight view fields of a DeepEvaluationStudentAdapter.ViewHolder to the views of one
 * inflated row and clears them on unbind. The constructor finds each view by id under the given
 * root and casts it to the field's type. unbind nulls the target and then every field, so it
 * succeeds only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DeepEvaluationStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeepEvaluationStudentAdapter.ViewHolder target;

  public DeepEvaluationStudentAdapter$ViewHolder_ViewBinding(
      DeepEvaluationStudentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing under source or the
    // view is of another class, so the student row layout must provide all eight ids.
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
    target.state_img = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'state_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeepEvaluationStudentAdapter.ViewHolder target = this.target;
    // Reached on a repeated unbind, since the first call cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImg = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.first_button = null;
    target.state_img = null;
  }
}
