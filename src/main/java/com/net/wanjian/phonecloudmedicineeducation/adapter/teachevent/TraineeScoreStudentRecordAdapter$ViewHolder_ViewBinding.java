/*
 * Binds the eight child views of one trainee score row to the fields of
 * TraineeScoreStudentRecordAdapter.ViewHolder and later releases them. The constructor looks up
 * each view by id inside the row and stores it on the holder. unbind clears those references and
 * refuses a second call.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TraineeScoreStudentRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TraineeScoreStudentRecordAdapter.ViewHolder target;

  /**
   * Every lookup is required. Utils.findRequiredViewAsType fails on a missing id or a view of the
   * wrong type, and the quoted field name goes into that error message.
   */
  public TraineeScoreStudentRecordAdapter$ViewHolder_ViewBinding(TraineeScoreStudentRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.trainee_score_button = Utils.findRequiredViewAsType(source, R.id.trainee_score_button, "field 'trainee_score_button'", Button.class);
    target.tc_state_img = Utils.findRequiredViewAsType(source, R.id.tc_state_img, "field 'tc_state_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    TraineeScoreStudentRecordAdapter.ViewHolder target = this.target;
    // The target is copied to a local and this.target is set to null first, so a second unbind
    // sees null and throws instead of clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to the row's views.
    target.itemImg = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.trainee_score_button = null;
    target.tc_state_img = null;
  }
}
