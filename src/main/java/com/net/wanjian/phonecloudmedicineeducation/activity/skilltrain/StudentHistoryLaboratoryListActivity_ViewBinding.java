/*
 * Binds the lab list screen's six view fields and releases them again. The two-argument
 * constructor looks up each required view by id under the given root and casts it into the
 * activity's field. The one-argument form roots the lookup at the window's decor view. unbind
 * clears the activity reference first and then nulls each field, and a second call throws
 * IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class StudentHistoryLaboratoryListActivity_ViewBinding implements Unbinder {
  private StudentHistoryLaboratoryListActivity target;

  public StudentHistoryLaboratoryListActivity_ViewBinding(
      StudentHistoryLaboratoryListActivity target) {
    // Looks up views in the whole window, so the layout must already be inflated into the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public StudentHistoryLaboratoryListActivity_ViewBinding(
      StudentHistoryLaboratoryListActivity target, View source) {
    this.target = target;

    // Any id missing from the layout, or bound to a view of another class, makes
    // findRequiredViewAsType throw with the quoted field name.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.laboratoryListRecyclerView = Utils.findRequiredViewAsType(source, R.id.laboratory_list_recycler_view, "field 'laboratoryListRecyclerView'", RefreshRecyclerView.class);
    target.topTitleScanIv = Utils.findRequiredViewAsType(source, R.id.top_title_scan_iv, "field 'topTitleScanIv'", ImageView.class);
    // The activity's noDataEmptyView field is bound to the laboratory_list_nodata_view id, so
    // renaming either side means changing this line too.
    target.noDataEmptyView = Utils.findRequiredViewAsType(source, R.id.laboratory_list_nodata_view, "field 'noDataEmptyView'", NoDataEmptyView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.laboratory_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StudentHistoryLaboratoryListActivity target = this.target;
    // Because target is cleared on the first call, a repeat unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topTitleTv = null;
    target.laboratoryListRecyclerView = null;
    target.topTitleScanIv = null;
    target.noDataEmptyView = null;
    target.mProgressBar = null;
  }
}
