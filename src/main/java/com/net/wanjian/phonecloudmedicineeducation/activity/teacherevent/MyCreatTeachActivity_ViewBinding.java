/*
 * Copies four views from the activity's layout into its package-private fields and nulls them on
 * unbind. Utils.findRequiredViewAsType fails, naming the field, if an id is missing or its view
 * has another type.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

/**
 * Butter Knife生成的绑定类
 *
 * @ClassName MyCreatTeachActivity_ViewBinding
 */
public class MyCreatTeachActivity_ViewBinding implements Unbinder {
  private MyCreatTeachActivity target;

  public MyCreatTeachActivity_ViewBinding(MyCreatTeachActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyCreatTeachActivity_ViewBinding(MyCreatTeachActivity target, View source) {
    this.target = target;

    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.teachTablayout = Utils.findRequiredViewAsType(source, R.id.teach_tablayout, "field 'teachTablayout'", TabLayout.class);
    target.skillTrainViewpager = Utils.findRequiredViewAsType(source, R.id.skill_train_viewpager, "field 'skillTrainViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCreatTeachActivity target = this.target;
    // A second unbind throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.teachTablayout = null;
    target.skillTrainViewpager = null;
  }
}
