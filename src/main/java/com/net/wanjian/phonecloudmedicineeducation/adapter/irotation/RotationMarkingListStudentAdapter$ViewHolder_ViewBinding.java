/*
 * Fills the nine TextView fields of RotationMarkingListStudentAdapter.ViewHolder from views in one
 * inflated row, and can later clear them. The constructor keeps the holder and finds each field by
 * resource id inside the source view. unbind nulls the same fields and forgets the holder, so it
 * can follow the constructor only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.irotation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RotationMarkingListStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound; null after unbind, which is how a repeat call is detected.
   */
  private RotationMarkingListStudentAdapter.ViewHolder target;

  public RotationMarkingListStudentAdapter$ViewHolder_ViewBinding(
      RotationMarkingListStudentAdapter.ViewHolder target, View source) {
    this.target = target;

    // When the id is absent from the source view, findRequiredViewAsType throws
    // IllegalStateException that names the quoted field, so the row layout must contain each of
    // these ids.
    target.sheetName = Utils.findRequiredViewAsType(source, R.id.sheet_name, "field 'sheetName'", TextView.class);
    target.sheetStudent = Utils.findRequiredViewAsType(source, R.id.sheet_student, "field 'sheetStudent'", TextView.class);
    target.sheetOffice = Utils.findRequiredViewAsType(source, R.id.sheet_office, "field 'sheetOffice'", TextView.class);
    target.sheetScore = Utils.findRequiredViewAsType(source, R.id.sheet_score, "field 'sheetScore'", TextView.class);
    target.sheetCount = Utils.findRequiredViewAsType(source, R.id.sheet_count, "field 'sheetCount'", TextView.class);
    target.sheetScoreAverage = Utils.findRequiredViewAsType(source, R.id.sheet_score_average, "field 'sheetScoreAverage'", TextView.class);
    target.sheetSkilloffice = Utils.findRequiredViewAsType(source, R.id.sheet_skilloffice, "field 'sheetSkilloffice'", TextView.class);
    target.score_type_textview = Utils.findRequiredViewAsType(source, R.id.score_type_textview, "field 'score_type_textview'", TextView.class);
    target.sheetTime = Utils.findRequiredViewAsType(source, R.id.sheet_time, "field 'sheetTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RotationMarkingListStudentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is forgotten before its fields are nulled, so a second unbind stops at the null
    // check above.
    this.target = null;

    target.sheetName = null;
    target.sheetStudent = null;
    target.sheetOffice = null;
    target.sheetScore = null;
    target.sheetCount = null;
    target.sheetScoreAverage = null;
    target.sheetSkilloffice = null;
    target.score_type_textview = null;
    target.sheetTime = null;
  }
}
