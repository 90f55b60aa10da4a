/*
 * Connects the three text views and the adjusted-score icon of an
 * ExamStationScoreAdapter.GroupViewHolder to the station row. The constructor looks each one up by
 * id in source and stores it in the holder. unbind forgets the holder and then sets each field
 * back to null, throwing if the binding was already cleared.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ExamStationScoreAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ExamStationScoreAdapter.GroupViewHolder target;

  @UiThread
  public ExamStationScoreAdapter$GroupViewHolder_ViewBinding(ExamStationScoreAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not the named type, makes the lookup throw with the quoted
    // field name in its message. The icon must be an ImageView.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.station_score_modify_imageview = Utils.findRequiredViewAsType(source, R.id.station_score_modify_imageview, "field 'station_score_modify_imageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamStationScoreAdapter.GroupViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.station_score_modify_imageview = null;
  }
}
