/*
 * Fills RelationOfSearchDeviceActivity's four annotated view fields by looking up their ids under
 * a root view, and sets them back to null on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class RelationOfSearchDeviceActivity_ViewBinding implements Unbinder {
  private RelationOfSearchDeviceActivity target;

  @UiThread
  public RelationOfSearchDeviceActivity_ViewBinding(RelationOfSearchDeviceActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationOfSearchDeviceActivity_ViewBinding(RelationOfSearchDeviceActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name in its message when the id is missing or
    // the view has a different type, so a layout change that drops an id fails here.
    target.searchHomeTopbarCancelIv = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_cancel_iv, "field 'searchHomeTopbarCancelIv'", ImageView.class);
    target.searchHomeTopbarSearchEt = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_et, "field 'searchHomeTopbarSearchEt'", EditText.class);
    target.searchHomeTopbarSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_layout, "field 'searchHomeTopbarSearchLayout'", LinearLayout.class);
    target.searchEvaluateRecycler = Utils.findRequiredViewAsType(source, R.id.search_evaluate_recycler, "field 'searchEvaluateRecycler'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationOfSearchDeviceActivity target = this.target;
    // unbind works once; a second call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, then each field is nulled, so the activity no longer holds
    // views after unbind.
    this.target = null;

    target.searchHomeTopbarCancelIv = null;
    target.searchHomeTopbarSearchEt = null;
    target.searchHomeTopbarSearchLayout = null;
    target.searchEvaluateRecycler = null;
  }
}
