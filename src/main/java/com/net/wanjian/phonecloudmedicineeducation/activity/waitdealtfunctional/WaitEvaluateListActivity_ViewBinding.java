/*
 * ButterKnife binder that finds WaitEvaluateListActivity's toolbar, tab, pager and title views by
 * id, and sets those fields back to null on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class WaitEvaluateListActivity_ViewBinding implements Unbinder {
  private WaitEvaluateListActivity target;

  public WaitEvaluateListActivity_ViewBinding(WaitEvaluateListActivity target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WaitEvaluateListActivity_ViewBinding(WaitEvaluateListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.teachTablayout = Utils.findRequiredViewAsType(source, R.id.teach_tablayout, "field 'teachTablayout'", TabLayout.class);
    target.skillTrainViewpager = Utils.findRequiredViewAsType(source, R.id.skill_train_viewpager, "field 'skillTrainViewpager'", ViewPager.class);
    target.waitTitleTv = Utils.findRequiredViewAsType(source, R.id.wait_title_tv, "field 'waitTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitEvaluateListActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.teachTablayout = null;
    target.skillTrainViewpager = null;
    target.waitTitleTv = null;
  }
}
