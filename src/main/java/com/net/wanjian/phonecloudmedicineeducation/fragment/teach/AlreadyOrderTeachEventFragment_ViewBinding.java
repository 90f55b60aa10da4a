/*
 * Binds an AlreadyOrderTeachEventFragment to its inflated layout: the constructor looks up the
 * list and the empty view by ID and stores them in the fragment's fields, and unbind sets those
 * fields back to null.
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

public class AlreadyOrderTeachEventFragment_ViewBinding implements Unbinder {
  private AlreadyOrderTeachEventFragment target;

  @UiThread
  public AlreadyOrderTeachEventFragment_ViewBinding(AlreadyOrderTeachEventFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, and the quoted
    // field name goes into that error message.
    target.teacheventList = Utils.findRequiredViewAsType(source, R.id.teachevent_list, "field 'teacheventList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyOrderTeachEventFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacheventList = null;
    target.noDataLayout = null;
  }
}
