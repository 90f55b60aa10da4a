/*
 * Looks up the single text view of a RotationDepartmentOAdapter.ViewHolder in source and throws if
 * it is missing or not a TextView. The holder stays referenced until unbind, which clears the
 * field.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RotationDepartmentOAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RotationDepartmentOAdapter.ViewHolder target;

  @UiThread
  public RotationDepartmentOAdapter$ViewHolder_ViewBinding(
      RotationDepartmentOAdapter.ViewHolder target, View source) {
    this.target = target;

    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RotationDepartmentOAdapter.ViewHolder target = this.target;
    // Unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
  }
}
