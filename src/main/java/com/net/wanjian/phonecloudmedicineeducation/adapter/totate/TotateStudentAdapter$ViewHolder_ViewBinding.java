/*
 * Binds TotateStudentAdapter.ViewHolder to the views of one inflated row, and later releases them.
 * ButterKnife.bind in the holder's constructor creates this object. The constructor looks up each
 * view by id in the row and stores it in the holder's matching field. unbind drops those
 * references again. The id lookups and the field types must match the inflated layout, or the
 * binding fails as soon as a holder is created.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

public class TotateStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private TotateStudentAdapter.ViewHolder target;

  @UiThread
  public TotateStudentAdapter$ViewHolder_ViewBinding(TotateStudentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. The quoted text
    // appears only in the error raised when the view is missing or has a different type, so a
    // renamed or retyped view in the layout fails here.
    target.itemTotateStudentHeadimageIv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_headimage_iv, "field 'itemTotateStudentHeadimageIv'", CircleImageView.class);
    target.itemTotateStudentNameTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_name_tv, "field 'itemTotateStudentNameTv'", TextView.class);
    target.itemTotateStudentNumberTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_number_tv, "field 'itemTotateStudentNumberTv'", TextView.class);
    target.itemTotateStudentDeparmentTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_deparment_tv, "field 'itemTotateStudentDeparmentTv'", TextView.class);
    target.itemTotateStudentEnterYearTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_enter_year_tv, "field 'itemTotateStudentEnterYearTv'", TextView.class);
    // The field is named relativeLayout but is bound as a LinearLayout. The view with this id in
    // the layout must therefore be a LinearLayout.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", LinearLayout.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
    target.itemTotateStudentAllotTeacherTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_allot_teacher_tv, "field 'itemTotateStudentAllotTeacherTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_phone_tv, "field 'phoneTv'", TextView.class);
    target.itemTotateStudentOutDepartmentTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_out_department_tv, "field 'itemTotateStudentOutDepartmentTv'", TextView.class);
    target.item_totate_student_phone_tv1 = Utils.findRequiredViewAsType(source, R.id.item_totate_student_phone_tv1, "field 'item_totate_student_phone_tv1'", TextView.class);
    target.button_layout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'button_layout'", LinearLayout.class);
  }

  /**
   * Clears target before nulling every bound field, so the holder no longer holds views. A second
   * call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    TotateStudentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
