/*
 * Connects the back layout, the three header text views and the score list of
 * RotationObjectiveScoreDetailActivity to views in its layout by id, and sets them to null on
 * unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class RotationObjectiveScoreDetailActivity_ViewBinding implements Unbinder {
  private RotationObjectiveScoreDetailActivity target;

  public RotationObjectiveScoreDetailActivity_ViewBinding(
      RotationObjectiveScoreDetailActivity target) {
    // Looks views up from the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public RotationObjectiveScoreDetailActivity_ViewBinding(
      RotationObjectiveScoreDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or has another view type; the quoted
    // field name goes into that error message.
    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.rotation_out_info_list = Utils.findRequiredViewAsType(source, R.id.rotation_out_info_list, "field 'rotation_out_info_list'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    RotationObjectiveScoreDetailActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are null after this, so later code that touches them fails.
    target.top_back_layout = null;
    target.first_textview = null;
    target.fifth_textview = null;
    target.second_textview = null;
    target.rotation_out_info_list = null;
  }
}
