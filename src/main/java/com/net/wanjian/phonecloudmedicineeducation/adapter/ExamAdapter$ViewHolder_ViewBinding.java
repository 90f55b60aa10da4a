/*
 * Binds the five text views of an exam row to an ExamAdapter.ViewHolder by resource id, and
 * releases them in unbind. unbind works only once per instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ExamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamAdapter.ViewHolder target;

  @UiThread
  public ExamAdapter$ViewHolder_ViewBinding(ExamAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or is not a TextView.
    target.examTxt = Utils.findRequiredViewAsType(source, R.id.exam_txt, "field 'examTxt'", TextView.class);
    target.examType = Utils.findRequiredViewAsType(source, R.id.exam_type, "field 'examType'", TextView.class);
    target.examNumber = Utils.findRequiredViewAsType(source, R.id.exam_number, "field 'examNumber'", TextView.class);
    target.examTime = Utils.findRequiredViewAsType(source, R.id.exam_time, "field 'examTime'", TextView.class);
    target.examState = Utils.findRequiredViewAsType(source, R.id.exam_state, "field 'examState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examTxt = null;
    target.examType = null;
    target.examNumber = null;
    target.examTime = null;
    target.examState = null;
  }
}
