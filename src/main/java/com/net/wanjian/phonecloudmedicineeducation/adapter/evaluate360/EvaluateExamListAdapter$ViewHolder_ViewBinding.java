/*
 * Finds the four views of one option row in the inflated row layout and stores them on the fields
 * of EvaluateExamListAdapter.ViewHolder, then sets those fields back to null on unbind. The
 * constructor has to run before the holder reads any of its fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class EvaluateExamListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EvaluateExamListAdapter.ViewHolder target;

    @UiThread
    public EvaluateExamListAdapter$ViewHolder_ViewBinding(EvaluateExamListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemEvaluateExamListLayout = Utils.findRequiredViewAsType(source, R.id.item_evaluate_exam_list_layout, "field 'itemEvaluateExamListLayout'", LinearLayout.class);
        target.itemEvaluateExamNumberTv = Utils.findRequiredViewAsType(source, R.id.item_evaluate_exam_number_tv, "field 'itemEvaluateExamNumberTv'", TextView.class);
        // The center view is kept as a plain View with no cast, because the row code only changes
        // its visibility.
        target.itemEvaluateExamCenterView = Utils.findRequiredView(source, R.id.item_evaluate_exam_center_view, "field 'itemEvaluateExamCenterView'");
        target.itemEvaluateExamAnswerTv = Utils.findRequiredViewAsType(source, R.id.item_evaluate_exam_answer_tv, "field 'itemEvaluateExamAnswerTv'", TextView.class);
    }

    @Override
    public void unbind() {
        EvaluateExamListAdapter.ViewHolder target = this.target;
        // A null target means unbind has already run, so a second call fails loudly instead of
        // quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the holder is released even though the
        // fields are nulled one by one afterwards.
        this.target = null;

        target.itemEvaluateExamListLayout = null;
        target.itemEvaluateExamNumberTv = null;
        target.itemEvaluateExamCenterView = null;
        target.itemEvaluateExamAnswerTv = null;
    }
}
