/*
 * Resolves the seven views of a student-exercise row by resource id into the holder's fields, and
 * nulls them again on unbind. Each lookup throws if its id is absent from the inflated row or the
 * view is not of the named class, so the row layout must supply all seven views with matching
 * types.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ActivityExercisesStudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityExercisesStudentListAdapter.ViewHolder target;

  public ActivityExercisesStudentListAdapter$ViewHolder_ViewBinding(
      ActivityExercisesStudentListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field description is used only to name the field in the exception message when a
    // lookup fails.
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.trainee_score_button = Utils.findRequiredViewAsType(source, R.id.trainee_score_button, "field 'trainee_score_button'", Button.class);
  }

  @Override
  public void unbind() {
    ActivityExercisesStudentListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because the first call already nulled target, so each binding can
    // be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImg = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.trainee_score_button = null;
  }
}
