/*
 * Looks up the six TextViews of a RotationOutDepartmentDiseaseAdapter row by resource id and
 * writes them into the holder's fields, and unbind clears them again. The constructor must be
 * given an inflated row that contains every listed id, and unbind may run only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RotationOutDepartmentDiseaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; it is set back to null on unbind, which also marks the
   * binding as cleared.
   */
  private RotationOutDepartmentDiseaseAdapter.ViewHolder target;

  public RotationOutDepartmentDiseaseAdapter$ViewHolder_ViewBinding(
      RotationOutDepartmentDiseaseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view that is not a TextView throws instead of
    // leaving the field null, and the quoted field name goes into that error message.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview2 = Utils.findRequiredViewAsType(source, R.id.sixth_textview2, "field 'sixth_textview2'", TextView.class);
  }

  @Override
  public void unbind() {
    RotationOutDepartmentDiseaseAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first call already nulled target, so the holder's fields
    // are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sixth_textview2 = null;
  }
}
