/*
 * Connects the seven text fields of DMHonorAdapter.ViewHolder to views in an inflated honour row,
 * and releases them on unbind. ButterKnife.bind in the holder's constructor creates this object.
 * The constructor resolves each required id to a TextView. Unbind clears the stored target first
 * and then every field.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DMHonorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DMHonorAdapter.ViewHolder target;

  @UiThread
  public DMHonorAdapter$ViewHolder_ViewBinding(DMHonorAdapter.ViewHolder target, View source) {
    this.target = target;

    // If any id is missing from the row, or points to something other than a TextView, the lookup
    // throws IllegalStateException while the holder is being created.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.third_textview2 = Utils.findRequiredViewAsType(source, R.id.third_textview2, "field 'third_textview2'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    target.seven_textview = Utils.findRequiredViewAsType(source, R.id.seven_textview, "field 'seven_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DMHonorAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.third_textview2 = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
    target.seven_textview = null;
  }
}
