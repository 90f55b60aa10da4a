/*
 * Connects the activity's seven view fields to views found by ID, and disconnects them on unbind.
 * The one-argument constructor searches the window's decor view, so it needs the content view
 * already set. findRequiredViewAsType looks up each ID and casts it to the field's type, and the
 * quoted field name labels the error if a view is missing. unbind clears the stored target first,
 * so a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import me.gujun.android.taggroup.TagGroup;

public class RotationManualSearchOperationActivity_ViewBinding implements Unbinder {
  private RotationManualSearchOperationActivity target;

  public RotationManualSearchOperationActivity_ViewBinding(RotationManualSearchOperationActivity target) {
    // Delegates with the activity's decor view as the root searched for every ID.
    this(target, target.getWindow().getDecorView());
  }

  public RotationManualSearchOperationActivity_ViewBinding(RotationManualSearchOperationActivity target,
      View source) {
    this.target = target;

    target.searchHomeTopbarCancelIv = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_cancel_iv, "field 'searchHomeTopbarCancelIv'", ImageView.class);
    target.searchHomeTopbarSearchEt = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_et, "field 'searchHomeTopbarSearchEt'", EditText.class);
    target.searchHomeTopbarSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_layout, "field 'searchHomeTopbarSearchLayout'", LinearLayout.class);
    target.searchHomeTopbarDeleteIv = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_delete_iv, "field 'searchHomeTopbarDeleteIv'", ImageView.class);
    target.searchHomeTopbarTaggroup = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_taggroup, "field 'searchHomeTopbarTaggroup'", TagGroup.class);
    target.searchEvaluateLayout = Utils.findRequiredViewAsType(source, R.id.search_evaluate_layout, "field 'searchEvaluateLayout'", LinearLayout.class);
    target.searchEvaluateRecycler = Utils.findRequiredViewAsType(source, R.id.search_evaluate_recycler, "field 'searchEvaluateRecycler'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    RotationManualSearchOperationActivity target = this.target;
    // A repeated unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once they are no longer in
    // use.
    target.searchHomeTopbarCancelIv = null;
    target.searchHomeTopbarSearchEt = null;
    target.searchHomeTopbarSearchLayout = null;
    target.searchHomeTopbarDeleteIv = null;
    target.searchHomeTopbarTaggroup = null;
    target.searchEvaluateLayout = null;
    target.searchEvaluateRecycler = null;
  }
}
