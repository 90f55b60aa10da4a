/*
 * Fills ModifyEvaluateActivity's view fields from a root view and clears them, following the same
 * pattern as the home screen's binding. The one-argument constructor looks up views under the
 * window's decor view. Each ID goes through Utils.findRequiredViewAsType, which throws if a view
 * is missing or of the wrong type. unbind nulls the six fields and throws if called a second time.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ModifyEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null to detect a repeated call.
   */
  private ModifyEvaluateActivity target;

  @UiThread
  public ModifyEvaluateActivity_ViewBinding(ModifyEvaluateActivity target) {
    // Relies on the content view already being set, since lookups run against the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyEvaluateActivity_ViewBinding(ModifyEvaluateActivity target, View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topTitleMenuRightIv = Utils.findRequiredViewAsType(source, R.id.top_title_menu_right_iv, "field 'topTitleMenuRightIv'", TextView.class);
    target.evaluateTitleTv = Utils.findRequiredViewAsType(source, R.id.evaluate_title_tv, "field 'evaluateTitleTv'", TextView.class);
    target.evaluateObjectTv = Utils.findRequiredViewAsType(source, R.id.evaluate_object_tv, "field 'evaluateObjectTv'", TextView.class);
    target.evaluateViewPager = Utils.findRequiredViewAsType(source, R.id.evaluate_viewpager, "field 'evaluateViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyEvaluateActivity target = this.target;
    // Guards against a second unbind after the target was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topTitleTv = null;
    target.topTitleMenuRightIv = null;
    target.evaluateTitleTv = null;
    target.evaluateObjectTv = null;
    target.evaluateViewPager = null;
  }
}
