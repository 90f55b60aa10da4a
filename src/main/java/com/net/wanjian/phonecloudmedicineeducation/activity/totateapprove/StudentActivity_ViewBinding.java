/*
 * Binds topBackLayout, topTitleTv, studentRecycler and noDataLayout into StudentActivity by id,
 * using the window's decor view as the search root unless a source view is given. Each lookup
 * throws if the id is absent or the view is not of the expected type, including the custom
 * RefreshRecyclerView and NoDataEmptyView. unbind nulls all four fields and drops its reference to
 * the activity, and calling it again throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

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

public class StudentActivity_ViewBinding implements Unbinder {
  private StudentActivity target;

  @UiThread
  public StudentActivity_ViewBinding(StudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentActivity_ViewBinding(StudentActivity target, View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.studentRecycler = Utils.findRequiredViewAsType(source, R.id.student_recycler, "field 'studentRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topTitleTv = null;
    target.studentRecycler = null;
    target.noDataLayout = null;
  }
}
