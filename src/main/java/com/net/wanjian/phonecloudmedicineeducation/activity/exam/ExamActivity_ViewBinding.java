/*
 * Connects ExamActivity's annotated view fields to the views found by id and sends back-bar clicks
 * to its onclick method, following ButterKnife's Unbinder contract. The one-argument constructor
 * searches from the window's decor view, and unbind releases everything that was bound.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class ExamActivity_ViewBinding implements Unbinder {
  private ExamActivity target;

  private View view2131233248;

  @UiThread
  public ExamActivity_ViewBinding(ExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamActivity_ViewBinding(final ExamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    // The clicked view is kept so that unbind can remove its listener.
    view2131233248 = view;
    // ButterKnife's debouncing listener drops clicks that come too soon after one it has already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.exam_list = Utils.findRequiredViewAsType(source, R.id.exam_list, "field 'exam_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer points at views once the bindings are
    // released.
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.exam_list = null;
    target.noDataLayout = null;

    view2131233248.setOnClickListener(null);
    view2131233248 = null;
  }
}
