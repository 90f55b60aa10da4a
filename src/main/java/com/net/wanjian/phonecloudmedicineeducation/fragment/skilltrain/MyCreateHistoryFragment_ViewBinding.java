/*
 * Finds the fragment's history list and empty view by id in the inflated layout and stores them in
 * its fields; unbind sets them back to null.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class MyCreateHistoryFragment_ViewBinding implements Unbinder {
  private MyCreateHistoryFragment target;

  @UiThread
  public MyCreateHistoryFragment_ViewBinding(MyCreateHistoryFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given type; the quoted text names the
    // field in the error.
    target.skilleventList = Utils.findRequiredViewAsType(source, R.id.skillevent_list, "field 'skilleventList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreateHistoryFragment target = this.target;
    // Unbinding twice is an error; clearing target first makes the nulling below happen once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skilleventList = null;
    target.noDataLayout = null;
  }
}
