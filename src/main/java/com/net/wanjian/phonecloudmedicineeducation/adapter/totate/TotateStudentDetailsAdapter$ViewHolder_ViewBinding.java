/*
 * Connects a TotateStudentDetailsAdapter.ViewHolder to the seven text views of one rotation
 * department row, and clears them again on unbind. ButterKnife.bind in the holder's constructor
 * finds this class through the holder's class name, so the fields set here must match the holder's
 * fields and the ids in the row layout.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TotateStudentDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TotateStudentDetailsAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from the row or the view
   * is not a TextView, so layout mistakes show up as soon as a holder is created.
   */
  public TotateStudentDetailsAdapter$ViewHolder_ViewBinding(TotateStudentDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTotateStudentDepartmentTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_department_tv, "field 'itemTotateStudentDepartmentTv'", TextView.class);
    target.itemTotateStudentTimeTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_time_tv, "field 'itemTotateStudentTimeTv'", TextView.class);
    target.itemTotateStudentIndepartmentSignTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_indepartment_sign_tv, "field 'itemTotateStudentIndepartmentSignTv'", TextView.class);
    target.itemTotateStudentTeacherTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_teacher_tv, "field 'itemTotateStudentTeacherTv'", TextView.class);
    target.itemTotateStudentSignTimeTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_sign_time_tv, "field 'itemTotateStudentSignTimeTv'", TextView.class);
    target.itemTotateStudentSignAdressTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_sign_adress_tv, "field 'itemTotateStudentSignAdressTv'", TextView.class);
    target.itemTotateStudentMyIndepartmentSignTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_my_indepartment_sign_tv, "field 'itemTotateStudentMyIndepartmentSignTv'", TextView.class);
  }

  /**
   * target is cleared first, so a second call throws at the null check; afterwards the holder's
   * text view fields are null.
   */
  @Override
  public void unbind() {
    TotateStudentDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTotateStudentDepartmentTv = null;
    target.itemTotateStudentTimeTv = null;
    target.itemTotateStudentIndepartmentSignTv = null;
    target.itemTotateStudentTeacherTv = null;
    target.itemTotateStudentSignTimeTv = null;
    target.itemTotateStudentSignAdressTv = null;
    target.itemTotateStudentMyIndepartmentSignTv = null;
  }
}
