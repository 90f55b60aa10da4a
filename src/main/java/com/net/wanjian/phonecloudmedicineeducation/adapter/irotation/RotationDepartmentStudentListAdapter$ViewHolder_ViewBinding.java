/*
 * Binds and releases the views of one student row holder in the rotation department student list.
 * The constructor looks up each required view in the inflated row by id and assigns it to the
 * matching holder field. unbind clears the same fields, so the holder no longer refers to the row
 * views. The constructor runs before unbind, and unbind succeeds only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.irotation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

public class RotationDepartmentStudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RotationDepartmentStudentListAdapter.ViewHolder target;

  /**
   * Keeps the holder so unbind can clear it later. Each lookup below throws, naming the field,
   * when source lacks the id or the view has another type, so the row layout must contain all
   * twelve ids with these view classes.
   */
  public RotationDepartmentStudentListAdapter$ViewHolder_ViewBinding(RotationDepartmentStudentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTotateStudentHeadimageIv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_headimage_iv, "field 'itemTotateStudentHeadimageIv'", CircleImageView.class);
    target.itemTotateStudentNameTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_name_tv, "field 'itemTotateStudentNameTv'", TextView.class);
    target.itemTotateStudentNumberTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_number_tv, "field 'itemTotateStudentNumberTv'", TextView.class);
    target.itemTotateStudentDeparmentTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_deparment_tv, "field 'itemTotateStudentDeparmentTv'", TextView.class);
    target.itemTotateStudentEnterYearTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_enter_year_tv, "field 'itemTotateStudentEnterYearTv'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", LinearLayout.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
    target.itemTotateStudentAllotTeacherTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_allot_teacher_tv, "field 'itemTotateStudentAllotTeacherTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_phone_tv, "field 'phoneTv'", TextView.class);
    target.itemTotateStudentOutDepartmentTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_out_department_tv, "field 'itemTotateStudentOutDepartmentTv'", TextView.class);
    target.item_totate_student_phone_tv1 = Utils.findRequiredViewAsType(source, R.id.item_totate_student_phone_tv1, "field 'item_totate_student_phone_tv1'", TextView.class);
    target.button_layout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'button_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the holder into a local before clearing the field, so the null check and the resets
    // below use the same reference.
    RotationDepartmentStudentListAdapter.ViewHolder target = this.target;
    // A second unbind finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set back to null here, so a field added there must
    // also be cleared here.
    target.itemTotateStudentHeadimageIv = null;
    target.itemTotateStudentNameTv = null;
    target.itemTotateStudentNumberTv = null;
    target.itemTotateStudentDeparmentTv = null;
    target.itemTotateStudentEnterYearTv = null;
    target.relativeLayout = null;
    target.itemBtn = null;
    target.itemTotateStudentAllotTeacherTv = null;
    target.phoneTv = null;
    target.itemTotateStudentOutDepartmentTv = null;
    target.item_totate_student_phone_tv1 = null;
    target.button_layout = null;
  }
}
