/*
 * Looks up the six text views of a question-student row holder in an inflated item view, and
 * clears them on unbind. A second unbind throws because the holder reference is cleared first.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DiseaseStudyQueStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiseaseStudyQueStudentAdapter.ViewHolder target;

  public DiseaseStudyQueStudentAdapter$ViewHolder_ViewBinding(
      DiseaseStudyQueStudentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of the wrong type fails at construction
    // instead of leaving a null field.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    DiseaseStudyQueStudentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
  }
}
