/*
 * View binding for the approval activity. The constructors look up each required view by ID under
 * a root view and store it in the activity's fields, and unbind clears those fields once.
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

public class WaitApplyListActivity_ViewBinding implements Unbinder {
  private WaitApplyListActivity target;

  /**
   * Uses the window's decor view as the root, so IDs are searched across the whole activity
   * layout.
   */
  public WaitApplyListActivity_ViewBinding(WaitApplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitApplyListActivity_ViewBinding(WaitApplyListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, so binding fails at
    // once rather than leaving a null field.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.teachTablayout = Utils.findRequiredViewAsType(source, R.id.teach_tablayout, "field 'teachTablayout'", TabLayout.class);
    target.skillTrainViewpager = Utils.findRequiredViewAsType(source, R.id.skill_train_viewpager, "field 'skillTrainViewpager'", ViewPager.class);
    target.waitTitleTv = Utils.findRequiredViewAsType(source, R.id.wait_title_tv, "field 'waitTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitApplyListActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.teachTablayout = null;
    target.skillTrainViewpager = null;
    target.waitTitleTv = null;
  }
}
