/*
 * ButterKnife view binding for the event evaluation details activity: it assigns the activity's
 * four bound fields (back layout, title text, content recycler and root layout) by looking up
 * their ids under a source view, and sets them back to null on unbind.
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

public class EvaluateEventDetailsActivity_ViewBinding implements Unbinder {
  private EvaluateEventDetailsActivity target;

  @UiThread
  public EvaluateEventDetailsActivity_ViewBinding(EvaluateEventDetailsActivity target) {
    // With no source view given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateEventDetailsActivity_ViewBinding(EvaluateEventDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view with this id is missing or has another type; the
    // string names the field in that error.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.evaluateDetailsTeacherContentRecycler = Utils.findRequiredViewAsType(source, R.id.evaluate_details_teacher_content_recycler, "field 'evaluateDetailsTeacherContentRecycler'", RefreshRecyclerView.class);
    target.evaluateDetailsTeacherContentRootLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_details_teacher_content_root_layout, "field 'evaluateDetailsTeacherContentRootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateEventDetailsActivity target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topTitleTv = null;
    target.evaluateDetailsTeacherContentRecycler = null;
    target.evaluateDetailsTeacherContentRootLayout = null;
  }
}
