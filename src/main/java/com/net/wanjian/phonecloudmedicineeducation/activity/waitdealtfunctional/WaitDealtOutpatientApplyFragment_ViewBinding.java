/*
 * Binds the fragment's list widget and empty-state view by id, writing them into the fragment's
 * package-visible fields. unbind nulls them again and may be called only once, because the cleared
 * target makes a second call throw IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class WaitDealtOutpatientApplyFragment_ViewBinding implements Unbinder {
  private WaitDealtOutpatientApplyFragment target;

  @UiThread
  public WaitDealtOutpatientApplyFragment_ViewBinding(WaitDealtOutpatientApplyFragment target,
      View source) {
    this.target = target;

    target.teacheventList = Utils.findRequiredViewAsType(source, R.id.teachevent_list, "field 'teacheventList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local before clearing this.target lets the fields be nulled on the
    // right object after the once-only check.
    WaitDealtOutpatientApplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacheventList = null;
    target.noDataLayout = null;
  }
}
