/*
 * Binds MyQulificationApprovalFragment's data_list and noDataLayout to views found by id in the
 * inflated layout, and clears them again. findRequiredViewAsType fails if either id is missing or
 * has another type. unbind nulls both fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.certification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class MyQulificationApprovalFragment_ViewBinding implements Unbinder {
  private MyQulificationApprovalFragment target;

  @UiThread
  public MyQulificationApprovalFragment_ViewBinding(MyQulificationApprovalFragment target,
      View source) {
    this.target = target;

    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQulificationApprovalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_list = null;
    target.noDataLayout = null;
  }
}
