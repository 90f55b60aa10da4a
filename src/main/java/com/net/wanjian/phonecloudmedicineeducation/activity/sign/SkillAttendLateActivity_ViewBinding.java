/*
 * Binds the late-list screen's title bar, count text, refreshable list and empty view to the
 * activity's fields, and sends back-bar clicks to its onclick. The back bar is the only view with
 * a listener, so it alone is tracked here. unbind clears the target, nulls the six fields and
 * detaches that listener, and a second call throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SkillAttendLateActivity_ViewBinding implements Unbinder {
  private SkillAttendLateActivity target;

  private View topBackClickView;

  public SkillAttendLateActivity_ViewBinding(SkillAttendLateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so the source layout must contain all six ids or binding throws.
   */
  public SkillAttendLateActivity_ViewBinding(final SkillAttendLateActivity target, View source) {
    this.target = target;

    View view;
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    // This view is both bound to a field and given the click listener, so it is kept in
    // topBackClickView for unbind.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.lateNumber = Utils.findRequiredViewAsType(source, R.id.late_number, "field 'lateNumber'", TextView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    SkillAttendLateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.lateNumber = null;
    target.recyclerList = null;
    target.noDataLayout = null;

    topBackClickView.setOnClickListener(null);
    topBackClickView = null;
  }
}
