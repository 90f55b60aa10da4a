/*
 * Looks up the five views of SkillTrainSelectActivity under a root view, assigns them to its
 * fields, and clears them in unbind. No listeners are attached here because the activity sets its
 * own in initData, so unbind only nulls fields and may run just once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SkillTrainSelectActivity_ViewBinding implements Unbinder {
  private SkillTrainSelectActivity target;

  public SkillTrainSelectActivity_ViewBinding(SkillTrainSelectActivity target) {
    // The decor-view root requires the activity's content view to exist already, or the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public SkillTrainSelectActivity_ViewBinding(SkillTrainSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the description
    // string names the field for that error.
    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.internship_event_linearlayout = Utils.findRequiredViewAsType(source, R.id.internship_event_linearlayout, "field 'internship_event_linearlayout'", LinearLayout.class);
    target.evaluate_event_linearlayout = Utils.findRequiredViewAsType(source, R.id.evaluate_event_linearlayout, "field 'evaluate_event_linearlayout'", LinearLayout.class);
    target.other_event_linearlayout = Utils.findRequiredViewAsType(source, R.id.other_event_linearlayout, "field 'other_event_linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SkillTrainSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_back_layout = null;
    target.topbarLayout = null;
    target.internship_event_linearlayout = null;
    target.evaluate_event_linearlayout = null;
    target.other_event_linearlayout = null;
  }
}
