/*
 * Binds the header views, the title and object text views and the ViewPager of an
 * EvaluateActivity, then clears them on unbind. Each view is looked up by resource id under a root
 * view. The one-argument constructor passes the activity's window decor view to the two-argument
 * one, which does the work.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class. A layout missing any of these seven ids therefore fails here instead of
    // leaving a null field.
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topTitleMenuRightIv = Utils.findRequiredViewAsType(source, R.id.top_title_menu_right_iv, "field 'topTitleMenuRightIv'", TextView.class);
    target.evaluateTitleTv = Utils.findRequiredViewAsType(source, R.id.evaluate_title_tv, "field 'evaluateTitleTv'", TextView.class);
    target.evaluateObjectTv = Utils.findRequiredViewAsType(source, R.id.evaluate_object_tv, "field 'evaluateObjectTv'", TextView.class);
    target.evaluateViewPager = Utils.findRequiredViewAsType(source, R.id.evaluate_viewpager, "field 'evaluateViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second unbind call ends here and throws, because the first call nulled target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.topTitleMenuRightIv = null;
    target.evaluateTitleTv = null;
    target.evaluateObjectTv = null;
    target.evaluateViewPager = null;
  }
}
