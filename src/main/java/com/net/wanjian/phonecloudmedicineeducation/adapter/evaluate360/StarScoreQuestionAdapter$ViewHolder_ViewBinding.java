/*
 * Connects the star-score option row's ViewHolder to its container, number label, center view and
 * answer text by id, and releases all four on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class StarScoreQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StarScoreQuestionAdapter.ViewHolder target;

  public StarScoreQuestionAdapter$ViewHolder_ViewBinding(StarScoreQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemEvaluateExamListLayout = Utils.findRequiredViewAsType(source, R.id.item_evaluate_exam_list_layout, "field 'itemEvaluateExamListLayout'", LinearLayout.class);
    target.itemEvaluateExamNumberTv = Utils.findRequiredViewAsType(source, R.id.item_evaluate_exam_number_tv, "field 'itemEvaluateExamNumberTv'", TextView.class);
    // The center view is looked up without a class check because its field is a plain View. The
    // other three are checked against their declared types.
    target.itemEvaluateExamCenterView = Utils.findRequiredView(source, R.id.item_evaluate_exam_center_view, "field 'itemEvaluateExamCenterView'");
    target.itemEvaluateExamAnswerTv = Utils.findRequiredViewAsType(source, R.id.item_evaluate_exam_answer_tv, "field 'itemEvaluateExamAnswerTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StarScoreQuestionAdapter.ViewHolder target = this.target;
    // Unbind may run only once: the target is nulled first, so a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEvaluateExamListLayout = null;
    target.itemEvaluateExamNumberTv = null;
    target.itemEvaluateExamCenterView = null;
    target.itemEvaluateExamAnswerTv = null;
  }
}
