/*
 * Links LeaveStudentListActivity to its layout by finding four required views under a root view,
 * which is the window's decor view by default. The views go into the Activity's back button, start
 * button, list and empty-view fields. findRequiredViewAsType looks up each view by ID and checks
 * its type; the string names the field in the error raised when a view is absent. unbind nulls
 * those fields and the kept target, and calling it twice throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class LeaveStudentListActivity_ViewBinding implements Unbinder {
  private LeaveStudentListActivity target;

  public LeaveStudentListActivity_ViewBinding(LeaveStudentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaveStudentListActivity_ViewBinding(LeaveStudentListActivity target, View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.start_leave_tv = Utils.findRequiredViewAsType(source, R.id.start_leave_tv, "field 'start_leave_tv'", TextView.class);
    target.my_leave_list = Utils.findRequiredViewAsType(source, R.id.my_leave_list, "field 'my_leave_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    LeaveStudentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.start_leave_tv = null;
    target.my_leave_list = null;
    target.noDataLayout = null;
  }
}
