/*
 * Fills the three view fields of LeaveApprovalListActivity from its window or from a given root,
 * and nulls them on unbind. Each lookup throws if an id is missing or the view has the wrong type.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class LeaveApprovalListActivity_ViewBinding implements Unbinder {
  private LeaveApprovalListActivity target;

  public LeaveApprovalListActivity_ViewBinding(LeaveApprovalListActivity target) {
    // The decor view covers the whole window, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveApprovalListActivity_ViewBinding(LeaveApprovalListActivity target, View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.approval_leave_list = Utils.findRequiredViewAsType(source, R.id.approval_leave_list, "field 'approval_leave_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    LeaveApprovalListActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.approval_leave_list = null;
    target.noDataLayout = null;
  }
}
