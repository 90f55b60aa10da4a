/*
 * Butter Knife binding for the rotation-period row holder: the constructor stores the holder and
 * finds its one text view by id, and unbind clears both references.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TFAStudentRotationTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TFAStudentRotationTimeAdapter.ViewHolder target;

  @UiThread
  public TFAStudentRotationTimeAdapter$ViewHolder_ViewBinding(
      TFAStudentRotationTimeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view is not a TextView.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TFAStudentRotationTimeAdapter.ViewHolder target = this.target;
    // The null target left by the first unbind makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
  }
}
