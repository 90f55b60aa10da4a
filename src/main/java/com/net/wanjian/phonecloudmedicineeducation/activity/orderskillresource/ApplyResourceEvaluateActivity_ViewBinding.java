/*
 * Binds the five views of ApplyResourceEvaluateActivity to its fields through ButterKnife's
 * helpers and clears them again on unbind. No click listeners are installed here; the activity
 * sets its own back handler in initData.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ApplyResourceEvaluateActivity_ViewBinding implements Unbinder {
  private ApplyResourceEvaluateActivity target;

  public ApplyResourceEvaluateActivity_ViewBinding(ApplyResourceEvaluateActivity target) {
    // Uses the decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyResourceEvaluateActivity_ViewBinding(ApplyResourceEvaluateActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view is not of the
    // given class.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.skillTrainTablayout = Utils.findRequiredViewAsType(source, R.id.skill_train_tablayout, "field 'skillTrainTablayout'", TabLayout.class);
    target.skillTrainViewpager = Utils.findRequiredViewAsType(source, R.id.skill_train_viewpager, "field 'skillTrainViewpager'", ViewPager.class);
    target.topbarTitleTv = Utils.findRequiredViewAsType(source, R.id.topbar_title_tv, "field 'topbarTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyResourceEvaluateActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.skillTrainTablayout = null;
    target.skillTrainViewpager = null;
    target.topbarTitleTv = null;
  }
}
