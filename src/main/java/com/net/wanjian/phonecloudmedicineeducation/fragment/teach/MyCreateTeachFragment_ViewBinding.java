/*
 * Binds the fragment's list and empty-view fields to views in the inflated layout by id, and nulls
 * them again on unbind. Butter Knife's findRequiredViewAsType throws if a view is missing or has
 * the wrong type. Calling unbind a second time throws, because the target is cleared on the first
 * call.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.teach;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class MyCreateTeachFragment_ViewBinding implements Unbinder {
  private MyCreateTeachFragment target;

  public MyCreateTeachFragment_ViewBinding(MyCreateTeachFragment target, View source) {
    this.target = target;

    target.teacheventList = Utils.findRequiredViewAsType(source, R.id.teachevent_list, "field 'teacheventList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    MyCreateTeachFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacheventList = null;
    target.noDataLayout = null;
  }
}
