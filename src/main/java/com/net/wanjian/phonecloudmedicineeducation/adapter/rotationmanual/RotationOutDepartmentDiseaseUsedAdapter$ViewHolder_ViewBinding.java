/*
 * Looks up the three TextViews of a RotationOutDepartmentDiseaseUsedAdapter row by resource id and
 * writes them into the holder, and unbind nulls them again. The row passed in must contain all
 * three ids, and unbind may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RotationOutDepartmentDiseaseUsedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RotationOutDepartmentDiseaseUsedAdapter.ViewHolder target;

  public RotationOutDepartmentDiseaseUsedAdapter$ViewHolder_ViewBinding(
      RotationOutDepartmentDiseaseUsedAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at once, so a holder never starts with a null
    // field.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    RotationOutDepartmentDiseaseUsedAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the fields makes any later unbind fail fast with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
  }
}
