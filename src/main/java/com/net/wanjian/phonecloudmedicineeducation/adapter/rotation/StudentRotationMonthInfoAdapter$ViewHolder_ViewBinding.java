/*
 * Looks up the three row views of a StudentRotationMonthInfoAdapter.ViewHolder in source and
 * stores them in its fields, then sets those fields back to null on unbind. Each constructor call
 * binds once, and unbind may run only once after it.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class StudentRotationMonthInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentRotationMonthInfoAdapter.ViewHolder target;

  @UiThread
  public StudentRotationMonthInfoAdapter$ViewHolder_ViewBinding(
      StudentRotationMonthInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is of another class, so a layout
    // mismatch fails as soon as the holder is built.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.srdmselayout = Utils.findRequiredViewAsType(source, R.id.srdmselayout, "field 'srdmselayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentRotationMonthInfoAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.srdmselayout = null;
  }
}
