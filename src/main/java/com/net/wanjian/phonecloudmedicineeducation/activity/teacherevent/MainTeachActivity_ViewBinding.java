/*
 * Binds the four @BindView fields of MainTeachActivity by looking their ids up under a root view,
 * and sets them back to null on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class MainTeachActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  private MainTeachActivity target;

  @UiThread
  public MainTeachActivity_ViewBinding(MainTeachActivity target) {
    // Searches the window's decor view, so the ids must be inside the activity's own layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTeachActivity_ViewBinding(MainTeachActivity target, View source) {
    this.target = target;

    // Each lookup is required: the quoted description names the field in the error raised when the
    // view is missing or of another type.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.skillTrainTablayout = Utils.findRequiredViewAsType(source, R.id.skill_train_tablayout, "field 'skillTrainTablayout'", TabLayout.class);
    target.skillTrainViewpager = Utils.findRequiredViewAsType(source, R.id.skill_train_viewpager, "field 'skillTrainViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTeachActivity target = this.target;
    // unbind may run only once per binding; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.skillTrainTablayout = null;
    target.skillTrainViewpager = null;
  }
}
