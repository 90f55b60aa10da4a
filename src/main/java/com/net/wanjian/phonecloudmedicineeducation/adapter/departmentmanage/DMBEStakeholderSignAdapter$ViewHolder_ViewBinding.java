/*
 * ButterKnife binding for DMBEStakeholderSignAdapter.ViewHolder. The constructor finds the row's
 * five text views and one button by id and assigns them to the holder. unbind clears all six
 * fields and refuses a second call. A layout that lacks any of these ids makes the constructor
 * throw.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DMBEStakeholderSignAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DMBEStakeholderSignAdapter.ViewHolder target;

  @UiThread
  public DMBEStakeholderSignAdapter$ViewHolder_ViewBinding(DMBEStakeholderSignAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails right away if the id is absent or the view is of another class. The quoted
    // string names the field in that error.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DMBEStakeholderSignAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.first_button = null;
  }
}
