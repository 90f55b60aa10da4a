/*
 * Butter Knife binding for the student row holder: the constructor finds each of the holder's
 * eight views by resource id in the row view and stores it in the matching field, and unbind
 * clears them all again. It is built once per holder before the fields are used, and unbind may
 * run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class TFARotationStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private TFARotationStudentAdapter.ViewHolder target;

  @UiThread
  public TFARotationStudentAdapter$ViewHolder_ViewBinding(TFARotationStudentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the row lacks the id or the view has
    // another type, so the layout and the holder fields must stay in step.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.first_refreshrecyclerview = Utils.findRequiredViewAsType(source, R.id.first_refreshrecyclerview, "field 'first_refreshrecyclerview'", RefreshRecyclerView.class);
    target.second_refreshrecyclerview = Utils.findRequiredViewAsType(source, R.id.second_refreshrecyclerview, "field 'second_refreshrecyclerview'", RefreshRecyclerView.class);
    target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
    target.second_button = Utils.findRequiredViewAsType(source, R.id.second_button, "field 'second_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TFARotationStudentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the binding lets go of the holder; any repeat call
    // then fails the check above.
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.first_refreshrecyclerview = null;
    target.second_refreshrecyclerview = null;
    target.first_button = null;
    target.second_button = null;
  }
}
