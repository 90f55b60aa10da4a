/*
 * Connects the view fields of SFALinkRotationDepartmentActivity to views in its layout by resource
 * id, and clears them again in unbind; the activity's click wiring and recycler setup depend on
 * these fields being set first.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SFALinkRotationDepartmentActivity_ViewBinding implements Unbinder {
  private SFALinkRotationDepartmentActivity target;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's content
   * can be found.
   */
  public SFALinkRotationDepartmentActivity_ViewBinding(SFALinkRotationDepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SFALinkRotationDepartmentActivity_ViewBinding(SFALinkRotationDepartmentActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class fails at bind time, with
    // the quoted field name in the message.
    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.select_last_day_layout = Utils.findRequiredViewAsType(source, R.id.select_last_day_layout, "field 'select_last_day_layout'", LinearLayout.class);
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
    target.select_date_layout = Utils.findRequiredViewAsType(source, R.id.select_date_layout, "field 'select_date_layout'", LinearLayout.class);
    target.select_next_day_layout = Utils.findRequiredViewAsType(source, R.id.select_next_day_layout, "field 'select_next_day_layout'", LinearLayout.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", NoDataEmptyView.class);
    target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    SFALinkRotationDepartmentActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar_back_layout = null;
    target.select_last_day_layout = null;
    target.selectDateTv = null;
    target.select_date_layout = null;
    target.select_next_day_layout = null;
    target.no_data_layout = null;
    target.data_recycler = null;
  }
}
