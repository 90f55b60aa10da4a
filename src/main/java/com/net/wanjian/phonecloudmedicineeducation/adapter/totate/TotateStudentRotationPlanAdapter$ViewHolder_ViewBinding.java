/*
 * Wires up the rotation plan row holder for ButterKnife. The constructor looks up nine views in
 * the inflated item by resource id and stores each in the matching holder field, and unbind clears
 * them again. ButterKnife.bind in the holder's constructor finds this class by the holder's class
 * name. The holder fields must therefore stay package-visible and keep these exact names.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TotateStudentRotationPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. Unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private TotateStudentRotationPlanAdapter.ViewHolder target;

  public TotateStudentRotationPlanAdapter$ViewHolder_ViewBinding(TotateStudentRotationPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view is not of the given type. The quoted field text only names the field in that
    // message.
    target.rotationPlanNumberTextView = Utils.findRequiredViewAsType(source, R.id.rotation_plan_number, "field 'rotationPlanNumberTextView'", TextView.class);
    target.rotationPlanNumberUnitTextView = Utils.findRequiredViewAsType(source, R.id.rotation_plan_number_unit, "field 'rotationPlanNumberUnitTextView'", TextView.class);
    target.rotationDateLabelTextView = Utils.findRequiredViewAsType(source, R.id.rotation_date_label, "field 'rotationDateLabelTextView'", TextView.class);
    target.rotationDateTextView = Utils.findRequiredViewAsType(source, R.id.rotation_date, "field 'rotationDateTextView'", TextView.class);
    target.rotationDepartmentLabelTextView = Utils.findRequiredViewAsType(source, R.id.rotation_department_label, "field 'rotationDepartmentLabelTextView'", TextView.class);
    target.rotationDepartmentTextView = Utils.findRequiredViewAsType(source, R.id.rotation_department, "field 'rotationDepartmentTextView'", TextView.class);
    target.teacherinfo_linearLayout = Utils.findRequiredViewAsType(source, R.id.teacherinfo_linearLayout, "field 'teacherinfo_linearLayout'", LinearLayout.class);
    target.rotationTeacherLabelTextView = Utils.findRequiredViewAsType(source, R.id.rotation_teacher_label, "field 'rotationTeacherLabelTextView'", TextView.class);
    target.rotationTeacherTextView = Utils.findRequiredViewAsType(source, R.id.rotation_teacher, "field 'rotationTeacherTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local first so the null check and the clearing below both use one
    // reference, even after the field itself is nulled.
    TotateStudentRotationPlanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the item views reachable
    // after unbinding.
    target.rotationPlanNumberTextView = null;
    target.rotationPlanNumberUnitTextView = null;
    target.rotationDateLabelTextView = null;
    target.rotationDateTextView = null;
    target.rotationDepartmentLabelTextView = null;
    target.rotationDepartmentTextView = null;
    target.teacherinfo_linearLayout = null;
    target.rotationTeacherLabelTextView = null;
    target.rotationTeacherTextView = null;
  }
}
