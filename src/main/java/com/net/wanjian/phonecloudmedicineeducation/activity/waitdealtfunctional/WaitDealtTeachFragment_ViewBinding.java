/*
 * ButterKnife binder that finds WaitDealtTeachFragment's list and empty view by id in the given
 * root view, and clears both fields on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class WaitDealtTeachFragment_ViewBinding implements Unbinder {
  private WaitDealtTeachFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type.
   */
  public WaitDealtTeachFragment_ViewBinding(WaitDealtTeachFragment target, View source) {
    this.target = target;

    target.teacheventList = Utils.findRequiredViewAsType(source, R.id.teachevent_list, "field 'teacheventList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    WaitDealtTeachFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacheventList = null;
    target.noDataLayout = null;
  }
}
