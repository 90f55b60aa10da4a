/*
 * Fills the nine text-view fields of an AssessmentTableAdapter.ViewHolder by looking up each id in
 * the item view, and sets them back to null on unbind. Unbind works only once. After it, target is
 * null and a further call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class AssessmentTableAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Unbind resets it to null to mark the binding as cleared.
   */
  private AssessmentTableAdapter.ViewHolder target;

  @UiThread
  public AssessmentTableAdapter$ViewHolder_ViewBinding(AssessmentTableAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view is not a TextView. The
    // quoted string names the field in that failure's message.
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
  @CallSuper
  public void unbind() {
    // Taken into a local first, so the fields can still be cleared after this.target is set to
    // null.
    AssessmentTableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
