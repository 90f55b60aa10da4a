/*
 * Binds the seven child views of one teacher row to the fields of
 * SelectAllTeacherOfAssignAdapter.ViewHolder and later clears them. The constructor looks up each
 * view by id inside the row's root view and casts it to the field's type. unbind nulls the same
 * seven fields so the holder no longer keeps the views. Each instance serves one holder, and
 * unbind may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.irotation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

public class SelectAllTeacherOfAssignAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private SelectAllTeacherOfAssignAdapter.ViewHolder target;

  public SelectAllTeacherOfAssignAdapter$ViewHolder_ViewBinding(SelectAllTeacherOfAssignAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that quotes the field name when the id is absent from the
    // row or points to a view of another type, so the row layout must contain all seven ids.
    target.itemTotateStudentHeadimageIv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_headimage_iv, "field 'itemTotateStudentHeadimageIv'", CircleImageView.class);
    target.itemTotateStudentNameTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_name_tv, "field 'itemTotateStudentNameTv'", TextView.class);
    target.itemTotateStudentNumberTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_number_tv, "field 'itemTotateStudentNumberTv'", TextView.class);
    target.itemTotateStudentDeparmentTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_deparment_tv, "field 'itemTotateStudentDeparmentTv'", TextView.class);
    target.itemTotateStudentEnterYearTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_enter_year_tv, "field 'itemTotateStudentEnterYearTv'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", LinearLayout.class);
    target.itemTotateStudentAllotStudentTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_allot_student_tv, "field 'itemTotateStudentAllotStudentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAllTeacherOfAssignAdapter.ViewHolder target = this.target;
    // A repeated unbind lands here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTotateStudentHeadimageIv = null;
    target.itemTotateStudentNameTv = null;
    target.itemTotateStudentNumberTv = null;
    target.itemTotateStudentDeparmentTv = null;
    target.itemTotateStudentEnterYearTv = null;
    target.relativeLayout = null;
    target.itemTotateStudentAllotStudentTv = null;
  }
}
