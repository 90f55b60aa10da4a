/*
 * Binds the four views that the activity's @BindView fields declare, looking each one up by ID in
 * the decor view or in a given root view, and sets them back to null on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ViewDeepEvaluationStudentActivity_ViewBinding implements Unbinder {
  private ViewDeepEvaluationStudentActivity target;

  public ViewDeepEvaluationStudentActivity_ViewBinding(ViewDeepEvaluationStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewDeepEvaluationStudentActivity_ViewBinding(ViewDeepEvaluationStudentActivity target,
      View source) {
    this.target = target;

    // Throws if a view with this ID is missing from source or has a different type, naming the
    // field in the message.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.simpleEvaluateTablayout = Utils.findRequiredViewAsType(source, R.id.simple_evaluate_tablayout, "field 'simpleEvaluateTablayout'", TabLayout.class);
    target.simpleEvaluateViewpager = Utils.findRequiredViewAsType(source, R.id.simple_evaluate_viewpager, "field 'simpleEvaluateViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ViewDeepEvaluationStudentActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topTitleTv = null;
    target.simpleEvaluateTablayout = null;
    target.simpleEvaluateViewpager = null;
  }
}
