/*
 * Looks up the five TextViews of a RotationOutDepartmentUnuseAdapter row by resource id and writes
 * them into the holder, and unbind nulls each of them. The row must contain every id, and calling
 * unbind twice throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RotationOutDepartmentUnuseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RotationOutDepartmentUnuseAdapter.ViewHolder target;

  public RotationOutDepartmentUnuseAdapter$ViewHolder_ViewBinding(
      RotationOutDepartmentUnuseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookups: an absent id or a non-TextView view throws with the quoted field name,
    // instead of leaving the field null.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview2 = Utils.findRequiredViewAsType(source, R.id.fourth_textview2, "field 'fourth_textview2'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    RotationOutDepartmentUnuseAdapter.ViewHolder target = this.target;
    // target is cleared first, so this check is what rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview2 = null;
    target.fifth_textview = null;
  }
}
