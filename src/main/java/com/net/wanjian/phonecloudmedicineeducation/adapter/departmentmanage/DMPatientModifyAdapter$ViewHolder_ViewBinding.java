/*
 * Attaches and detaches the five views of one patient-modify list row. The constructor looks up
 * each view by id in the inflated row and stores it in the holder. ButterKnife's required lookup
 * throws if an id is missing or the view has the wrong type. unbind nulls the same fields and can
 * run only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

/**
 * Unbinder that fills and later clears the view fields of one DMPatientModifyAdapter.ViewHolder.
 */
public class DMPatientModifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding manages; set to null by unbind so that a second unbind
   * call fails instead of silently repeating.
   */
  private DMPatientModifyAdapter.ViewHolder target;

  /**
   * source is the row's root view; every lookup searches below it, so it must be the view inflated
   * from the row layout.
   */
  public DMPatientModifyAdapter$ViewHolder_ViewBinding(DMPatientModifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field, so any lookup failure reports which holder field
    // could not be bound.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.remove_black_list_button = Utils.findRequiredViewAsType(source, R.id.remove_black_list_button, "field 'remove_black_list_button'", Button.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local first, so its fields can still be cleared after the member
    // is nulled.
    DMPatientModifyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row views be collected while the holder object itself
    // may live on.
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.remove_black_list_button = null;
  }
}
