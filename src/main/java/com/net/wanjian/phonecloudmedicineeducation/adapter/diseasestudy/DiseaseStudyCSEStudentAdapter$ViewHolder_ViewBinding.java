/*
 * Binds the six TextViews of a DiseaseStudyCSEStudentAdapter.ViewHolder by id from the item view
 * and sets them back to null on unbind. unbind works once per instance; after it target is null
 * and a second call throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DiseaseStudyCSEStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind.
   */
  private DiseaseStudyCSEStudentAdapter.ViewHolder target;

  @UiThread
  public DiseaseStudyCSEStudentAdapter$ViewHolder_ViewBinding(
      DiseaseStudyCSEStudentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookups: an id absent from the layout, or one bound to a view that is not a
    // TextView, stops binding with an error naming the field.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseStudyCSEStudentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind is caught by the null check above.
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
  }
}
