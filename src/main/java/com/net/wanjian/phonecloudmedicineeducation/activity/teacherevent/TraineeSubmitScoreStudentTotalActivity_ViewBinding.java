/*
 * Attaches the back button, score entry field and submit button of the total-score page to that
 * activity's fields, using the window's decor view as the lookup root. unbind clears the stored
 * target and then nulls all three fields. Each lookup is required, so a layout that lacks one of
 * these ids fails at bind time.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TraineeSubmitScoreStudentTotalActivity_ViewBinding implements Unbinder {
  private TraineeSubmitScoreStudentTotalActivity target;

  @UiThread
  public TraineeSubmitScoreStudentTotalActivity_ViewBinding(
      TraineeSubmitScoreStudentTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraineeSubmitScoreStudentTotalActivity_ViewBinding(
      TraineeSubmitScoreStudentTotalActivity target, View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.trainee_score_edittext = Utils.findRequiredViewAsType(source, R.id.trainee_score_edittext, "field 'trainee_score_edittext'", EditText.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraineeSubmitScoreStudentTotalActivity target = this.target;
    // A second unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These three must mirror the fields assigned in the constructor.
    target.topBackLayout = null;
    target.trainee_score_edittext = null;
    target.submit_textview = null;
  }
}
