/*
 * Binds topBackLayout and exam_station_score_list into SearchExamStationScoreActivity by id,
 * searching from the decor view when no source is given. A missing id or a wrong view type makes
 * the lookup throw. unbind sets both fields to null and throws IllegalStateException if it is
 * called a second time, because the first call already cleared target.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SearchExamStationScoreActivity_ViewBinding implements Unbinder {
  private SearchExamStationScoreActivity target;

  @UiThread
  public SearchExamStationScoreActivity_ViewBinding(SearchExamStationScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchExamStationScoreActivity_ViewBinding(SearchExamStationScoreActivity target,
      View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.exam_station_score_list = Utils.findRequiredViewAsType(source, R.id.exam_station_score_list, "field 'exam_station_score_list'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchExamStationScoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.exam_station_score_list = null;
  }
}
