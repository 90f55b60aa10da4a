/*
 * Connects the four views of an ExamStationScoreAdapter.ChildViewHolder, meaning three text lines
 * and the clickable row layout, to the judge-score row. The constructor finds each view by id in
 * source and writes it into the holder's fields. unbind drops the holder reference and then sets
 * each field to null; a second call throws because the reference is already gone.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ExamStationScoreAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ExamStationScoreAdapter.ChildViewHolder target;

  @UiThread
  public ExamStationScoreAdapter$ChildViewHolder_ViewBinding(ExamStationScoreAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from source or the view
    // has a different type. The clickable row must therefore be a LinearLayout.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.exam_station_judge_score_linearlayout = Utils.findRequiredViewAsType(source, R.id.exam_station_judge_score_linearlayout, "field 'exam_station_judge_score_linearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamStationScoreAdapter.ChildViewHolder target = this.target;
    // target is nulled first, which makes unbind usable just once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.exam_station_judge_score_linearlayout = null;
  }
}
