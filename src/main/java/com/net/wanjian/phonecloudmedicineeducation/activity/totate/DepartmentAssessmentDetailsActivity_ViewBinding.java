/*
 * Connects DepartmentAssessmentDetailsActivity's six view fields to views in its layout and later
 * releases them. The one-argument constructor searches the window's decor view. unbind clears the
 * same fields and may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DepartmentAssessmentDetailsActivity_ViewBinding implements Unbinder {
  private DepartmentAssessmentDetailsActivity target;

  public DepartmentAssessmentDetailsActivity_ViewBinding(
      DepartmentAssessmentDetailsActivity target) {
    // The decor view covers the whole window, so every id in the content layout can be found; the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentAssessmentDetailsActivity_ViewBinding(
      DepartmentAssessmentDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing or the view is not of the given class.
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_bar_right_tv, "field 'topBarRightTv'", TextView.class);
    target.teacheventList = Utils.findRequiredViewAsType(source, R.id.teachevent_list, "field 'teacheventList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    DepartmentAssessmentDetailsActivity target = this.target;
    // A second unbind throws instead of repeating silently. The target reference is dropped before
    // the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.topBarRightTv = null;
    target.teacheventList = null;
    target.noDataLayout = null;
  }
}
