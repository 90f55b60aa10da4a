/*
 * Connects five view fields of EvaluateDetailsActivity (back layout, title, right-hand title, a
 * refreshable recycler and its root layout) to views found by resource ID, and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view.
 * Utils.findRequiredViewAsType fails on a missing view or a wrong type, so each listed ID must
 * exist in the layout with the matching class.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class EvaluateDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, where it becomes null so that a repeated unbind can be detected.
   */
  private EvaluateDetailsActivity target;

  @UiThread
  public EvaluateDetailsActivity_ViewBinding(EvaluateDetailsActivity target) {
    // Searches the whole window, so the activity's content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateDetailsActivity_ViewBinding(EvaluateDetailsActivity target, View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.evaluateDetailsTeacherContentRecycler = Utils.findRequiredViewAsType(source, R.id.evaluate_details_teacher_content_recycler, "field 'evaluateDetailsTeacherContentRecycler'", RefreshRecyclerView.class);
    target.evaluateDetailsTeacherContentRootLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_details_teacher_content_root_layout, "field 'evaluateDetailsTeacherContentRootLayout'", LinearLayout.class);
    target.topTitleRightTv = Utils.findRequiredViewAsType(source, R.id.top_title_right_tv, "field 'topTitleRightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateDetailsActivity target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds its views, so any use of these fields after unbind
    // sees null.
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.evaluateDetailsTeacherContentRecycler = null;
    target.evaluateDetailsTeacherContentRootLayout = null;
    target.topTitleRightTv = null;
  }
}
