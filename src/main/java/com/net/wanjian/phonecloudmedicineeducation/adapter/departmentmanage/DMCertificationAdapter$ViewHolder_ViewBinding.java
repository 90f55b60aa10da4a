/*
 * Wires the seven text views of a certified-certificate row holder to views found by id in the
 * row, and clears them again on unbind. The constructor stores the holder and fills each field,
 * while unbind may run once: after it the holder's fields are null and a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DMCertificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private DMCertificationAdapter.ViewHolder target;

  public DMCertificationAdapter$ViewHolder_ViewBinding(DMCertificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // so the row layout must contain all seven ids.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    target.seven_textview = Utils.findRequiredViewAsType(source, R.id.seven_textview, "field 'seven_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    DMCertificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind fails at the check above.
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
    target.seven_textview = null;
  }
}
