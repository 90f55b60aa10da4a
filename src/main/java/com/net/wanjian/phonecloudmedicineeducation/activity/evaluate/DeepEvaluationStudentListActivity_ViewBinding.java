/*
 * Connects the five view fields of DeepEvaluationStudentListActivity to views found by resource
 * ID, and clears them again on unbind. The one-argument constructor searches the activity window's
 * decor view. Utils.findRequiredViewAsType fails if a view is missing or has the wrong type, so a
 * layout change that drops one of these IDs breaks at binding time rather than later.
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
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DeepEvaluationStudentListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is set to null there, which marks the bindings as cleared.
   */
  private DeepEvaluationStudentListActivity target;

  @UiThread
  public DeepEvaluationStudentListActivity_ViewBinding(DeepEvaluationStudentListActivity target) {
    // Uses the whole window as the search root, so the layout must already be set on the activity
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeepEvaluationStudentListActivity_ViewBinding(DeepEvaluationStudentListActivity target,
      View source) {
    this.target = target;

    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeepEvaluationStudentListActivity target = this.target;
    // Unbinding works only once; a second call throws instead of silently clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.topbarBackLayout = null;
    target.first_textview = null;
    target.second_textview = null;
    target.recyclerList = null;
    target.noDataLayout = null;
  }
}
