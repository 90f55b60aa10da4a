/*
 * Binds four view fields of LaboratoryListActivity (a back bar layout, a refreshable list, a scan
 * icon and an empty-data view) by looking up their ids under a root view, and clears them again on
 * unbind. The constructor fills the fields. After one unbind the binding holds no target, and any
 * further unbind call fails.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class LaboratoryListActivity_ViewBinding implements Unbinder {
  private LaboratoryListActivity target;

  public LaboratoryListActivity_ViewBinding(LaboratoryListActivity target) {
    // The window's decor view is used as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public LaboratoryListActivity_ViewBinding(LaboratoryListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // field description is what goes into that error message.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.laboratoryListRecyclerView = Utils.findRequiredViewAsType(source, R.id.laboratory_list_recycler_view, "field 'laboratoryListRecyclerView'", RefreshRecyclerView.class);
    target.topTitleScanIv = Utils.findRequiredViewAsType(source, R.id.top_title_scan_iv, "field 'topTitleScanIv'", ImageView.class);
    target.noDataEmptyView = Utils.findRequiredViewAsType(source, R.id.laboratory_list_nodata_view, "field 'noDataEmptyView'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    LaboratoryListActivity target = this.target;
    // A second unbind hits this check, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.laboratoryListRecyclerView = null;
    target.topTitleScanIv = null;
    target.noDataEmptyView = null;
  }
}
