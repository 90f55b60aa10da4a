/*
 * Fills EvaluateHomeActivity's @BindView fields with views found by ID under a root view and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup goes through butterknife's Utils.findRequiredViewAsType, which throws if a
 * view is missing or of the wrong type, naming the field in the message. unbind nulls every field
 * and may be called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class EvaluateHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private EvaluateHomeActivity target;

  @UiThread
  public EvaluateHomeActivity_ViewBinding(EvaluateHomeActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateHomeActivity_ViewBinding(EvaluateHomeActivity target, View source) {
    this.target = target;

    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.eventEvaluateTablayout = Utils.findRequiredViewAsType(source, R.id.event_evaluate_tablayout, "field 'eventEvaluateTablayout'", TabLayout.class);
    target.eventEvaluateViewpager = Utils.findRequiredViewAsType(source, R.id.event_evaluate_viewpager, "field 'eventEvaluateViewpager'", ViewPager.class);
    target.evaluateHomePopIv = Utils.findRequiredViewAsType(source, R.id.evaluate_home_pop_iv, "field 'evaluateHomePopIv'", ImageView.class);
    target.evaluateHomePopLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_home_pop_layout, "field 'evaluateHomePopLayout'", LinearLayout.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
    target.evaluateHomeMyTv = Utils.findRequiredViewAsType(source, R.id.evaluate_home_my_tv, "field 'evaluateHomeMyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateHomeActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this activity's references to its views after unbinding.
    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.eventEvaluateTablayout = null;
    target.eventEvaluateViewpager = null;
    target.evaluateHomePopIv = null;
    target.evaluateHomePopLayout = null;
    target.topBarLayout = null;
    target.evaluateHomeMyTv = null;
  }
}
