/*
 * Connects SkillTrainActivity to its layout. The constructor finds the back layout, title text,
 * tab layout and view pager by id under the given root and assigns them to the activity's fields,
 * throwing if any is missing or has the wrong type. unbind nulls those four fields and throws if
 * the bindings were already cleared.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SkillTrainActivity_ViewBinding implements Unbinder {
  private SkillTrainActivity target;

  @UiThread
  public SkillTrainActivity_ViewBinding(SkillTrainActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillTrainActivity_ViewBinding(SkillTrainActivity target, View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.skillTrainTablayout = Utils.findRequiredViewAsType(source, R.id.skill_train_tablayout, "field 'skillTrainTablayout'", TabLayout.class);
    target.skillTrainViewpager = Utils.findRequiredViewAsType(source, R.id.skill_train_viewpager, "field 'skillTrainViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillTrainActivity target = this.target;
    // A second unbind throws here rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topTitleTv = null;
    target.skillTrainTablayout = null;
    target.skillTrainViewpager = null;
  }
}
