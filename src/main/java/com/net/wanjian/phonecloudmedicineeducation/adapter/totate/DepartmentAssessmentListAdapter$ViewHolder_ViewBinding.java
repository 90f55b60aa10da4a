/*
 * Looks up the six views of a DepartmentAssessmentListAdapter row holder by id from the row's root
 * view and nulls them again on unbind. The six views are the name text, the name layout, the count
 * text, the score text, the container and the assessment button. Each lookup uses ButterKnife's
 * required-view check, so a missing id or a view of another type throws while the holder is being
 * built.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DepartmentAssessmentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepartmentAssessmentListAdapter.ViewHolder target;

  @UiThread
  public DepartmentAssessmentListAdapter$ViewHolder_ViewBinding(
      DepartmentAssessmentListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemRecordTableNameTv = Utils.findRequiredViewAsType(source, R.id.item_record_table_name_tv, "field 'itemRecordTableNameTv'", TextView.class);
    target.labNameLayout = Utils.findRequiredViewAsType(source, R.id.lab_name_layout, "field 'labNameLayout'", LinearLayout.class);
    target.itemRecordTableStudentTv = Utils.findRequiredViewAsType(source, R.id.item_record_table_student_tv, "field 'itemRecordTableStudentTv'", TextView.class);
    target.itemRecordTableAddressTv = Utils.findRequiredViewAsType(source, R.id.item_record_table_address_tv, "field 'itemRecordTableAddressTv'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.goAssessmentBtn = Utils.findRequiredViewAsType(source, R.id.go_assessment_btn, "field 'goAssessmentBtn'", Button.class);
  }

  @Override
  public void unbind() {
    DepartmentAssessmentListAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a repeated unbind fails fast instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRecordTableNameTv = null;
    target.labNameLayout = null;
    target.itemRecordTableStudentTv = null;
    target.itemRecordTableAddressTv = null;
    target.relativeLayout = null;
    target.goAssessmentBtn = null;
  }
}
