/*
 * Butter Knife binding for the link-count row holder: the constructor finds the single text view
 * by id and stores it, and unbind nulls it.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TFAStudentLinkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TFAStudentLinkAdapter.ViewHolder target;

  @UiThread
  public TFAStudentLinkAdapter$ViewHolder_ViewBinding(TFAStudentLinkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks first_textview or if that view is not a TextView.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TFAStudentLinkAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
  }
}
