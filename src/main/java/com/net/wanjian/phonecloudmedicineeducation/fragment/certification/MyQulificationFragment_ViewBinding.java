/*
 * Binds MyQulificationFragment's data_list and noDataLayout to views found by id in its layout,
 * and later clears them. findRequiredViewAsType fails when an id is absent or of another type.
 * unbind nulls the fields and the target, so calling unbind twice throws IllegalStateException.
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

public class MyQulificationFragment_ViewBinding implements Unbinder {
  private MyQulificationFragment target;

  @UiThread
  public MyQulificationFragment_ViewBinding(MyQulificationFragment target, View source) {
    this.target = target;

    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQulificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_list = null;
    target.noDataLayout = null;
  }
}
