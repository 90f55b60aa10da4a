/*
 * Binds the back button, refreshable list and empty-state view of the department bunk list screen,
 * and clears those three fields on unbind. The binding can be cleared only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.bunkmanage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class BunkManageDepartmentActivity_ViewBinding implements Unbinder {
  private BunkManageDepartmentActivity target;

  public BunkManageDepartmentActivity_ViewBinding(BunkManageDepartmentActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BunkManageDepartmentActivity_ViewBinding(BunkManageDepartmentActivity target,
      View source) {
    this.target = target;

    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    // Throws, naming recyclerList, if R.id.recycler_list is missing or is not a
    // RefreshRecyclerView.
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    BunkManageDepartmentActivity target = this.target;
    // target is null after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the three views.
    target.top_back_layout = null;
    target.recyclerList = null;
    target.noDataLayout = null;
  }
}
