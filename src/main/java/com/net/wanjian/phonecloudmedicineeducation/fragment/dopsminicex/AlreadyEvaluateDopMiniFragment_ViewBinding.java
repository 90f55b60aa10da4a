/*
 * Binds the fragment's two annotated view fields to views in the inflated layout and clears them
 * again later. The constructor looks each view up by id and casts it to the field's type. unbind
 * nulls both fields and the stored target, so a second call throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.dopsminicex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class AlreadyEvaluateDopMiniFragment_ViewBinding implements Unbinder {
  private AlreadyEvaluateDopMiniFragment target;

  @UiThread
  public AlreadyEvaluateDopMiniFragment_ViewBinding(AlreadyEvaluateDopMiniFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has a different type. The
    // description string names the field in that error.
    target.notificationListRecycler = Utils.findRequiredViewAsType(source, R.id.notification_list_recycler, "field 'notificationListRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyEvaluateDopMiniFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationListRecycler = null;
    target.noDataLayout = null;
  }
}
