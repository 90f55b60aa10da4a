/*
 * Connects DepartmentAssessmentListActivity's seven view fields, including the header text
 * scrollTv, to views in its layout and later clears them. ButterKnife.bind in the activity's
 * onCreate builds this with the window's decor view as the source.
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

public class DepartmentAssessmentListActivity_ViewBinding implements Unbinder {
  private DepartmentAssessmentListActivity target;

  public DepartmentAssessmentListActivity_ViewBinding(DepartmentAssessmentListActivity target) {
    // The decor view covers the whole window, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentAssessmentListActivity_ViewBinding(DepartmentAssessmentListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view is another type. A layout without one of these ids therefore fails at bind time.
    target.teacheventList = Utils.findRequiredViewAsType(source, R.id.teachevent_list, "field 'teacheventList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_bar_right_tv, "field 'topBarRightTv'", TextView.class);
    target.scrollTv = Utils.findRequiredViewAsType(source, R.id.scroll_tv, "field 'scrollTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DepartmentAssessmentListActivity target = this.target;
    // Unbinding twice throws. The target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacheventList = null;
    target.noDataLayout = null;
    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.topBarRightTv = null;
    target.scrollTv = null;
  }
}
