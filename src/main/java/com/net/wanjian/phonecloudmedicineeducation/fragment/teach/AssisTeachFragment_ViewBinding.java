/*
 * Binds an AssisTeachFragment to its layout: the constructor finds the list and the empty view by
 * ID and stores them in the fragment, and unbind sets those fields back to null.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.teach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class AssisTeachFragment_ViewBinding implements Unbinder {
  private AssisTeachFragment target;

  @UiThread
  public AssisTeachFragment_ViewBinding(AssisTeachFragment target, View source) {
    this.target = target;

    // Throws if the ID is missing or the view has another type; the quoted field name is used in
    // the error.
    target.teacheventList = Utils.findRequiredViewAsType(source, R.id.teachevent_list, "field 'teacheventList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssisTeachFragment target = this.target;
    // Unbinding twice throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacheventList = null;
    target.noDataLayout = null;
  }
}
