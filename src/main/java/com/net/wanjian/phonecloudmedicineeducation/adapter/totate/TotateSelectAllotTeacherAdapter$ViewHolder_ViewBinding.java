/*
 * Connects a TotateSelectAllotTeacherAdapter.ViewHolder to the views of one teacher row. The
 * constructor looks up seven views by resource id in the row and stores each one, cast to its
 * expected type, in a holder field; unbind clears them again. ButterKnife.bind in the holder's
 * constructor finds this class through the holder's class name, so the fields set here must match
 * the holder's fields and the ids in the row layout.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

public class TotateSelectAllotTeacherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TotateSelectAllotTeacherAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the row has no view with that id or the
   * view has another type. A layout missing any of these seven ids therefore fails when the holder
   * is created, not later when a row is bound.
   */
  public TotateSelectAllotTeacherAdapter$ViewHolder_ViewBinding(TotateSelectAllotTeacherAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTotateStudentHeadimageIv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_headimage_iv, "field 'itemTotateStudentHeadimageIv'", CircleImageView.class);
    target.itemTotateStudentNameTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_name_tv, "field 'itemTotateStudentNameTv'", TextView.class);
    target.itemTotateStudentNumberTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_number_tv, "field 'itemTotateStudentNumberTv'", TextView.class);
    target.itemTotateStudentDeparmentTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_deparment_tv, "field 'itemTotateStudentDeparmentTv'", TextView.class);
    target.itemTotateStudentEnterYearTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_enter_year_tv, "field 'itemTotateStudentEnterYearTv'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", LinearLayout.class);
    target.itemTotateStudentAllotStudentTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_allot_student_tv, "field 'itemTotateStudentAllotStudentTv'", TextView.class);
  }

  /**
   * Clears target before the fields so that a second call hits the null check and throws. After
   * this the holder's view fields are null and must not be read.
   */
  @Override
  public void unbind() {
    TotateSelectAllotTeacherAdapter.ViewHolder target = this.target;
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
