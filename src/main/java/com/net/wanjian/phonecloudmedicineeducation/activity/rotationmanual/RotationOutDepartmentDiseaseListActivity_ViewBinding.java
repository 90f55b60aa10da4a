/*
 * Connects the activity's view fields and click handlers to the inflated layout, and removes these
 * links again in unbind. The one-argument constructor uses the window's decor view as the lookup
 * root. Each required lookup throws if the id is absent or the view has the wrong type. The three
 * date layouts all forward to the activity's onclick through debouncing listeners.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class RotationOutDepartmentDiseaseListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RotationOutDepartmentDiseaseListActivity target;

  /**
   * These three views are kept only so that unbind can remove their click listeners.
   */
  private View selectDateLayoutView;

  private View selectLastDayLayoutView;

  private View selectNextDayLayoutView;

  public RotationOutDepartmentDiseaseListActivity_ViewBinding(
      RotationOutDepartmentDiseaseListActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public RotationOutDepartmentDiseaseListActivity_ViewBinding(
      final RotationOutDepartmentDiseaseListActivity target, View source) {
    this.target = target;

    View view;
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
    target.rotation_out_department_disease_list_view = Utils.findRequiredViewAsType(source, R.id.rotation_out_department_disease_list_view, "field 'rotation_out_department_disease_list_view'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    view = Utils.findRequiredView(source, R.id.select_date_layout, "method 'onclick'");
    selectDateLayoutView = view;
    // The debouncing listener drops further clicks that arrive before the previous click has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_last_day_layout, "method 'onclick'");
    selectLastDayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_next_day_layout, "method 'onclick'");
    selectNextDayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RotationOutDepartmentDiseaseListActivity target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.top_create_tv = null;
    target.selectDateTv = null;
    target.rotation_out_department_disease_list_view = null;
    target.noDataLayout = null;

    // Clearing the listeners drops the anonymous classes, which still hold a reference to the
    // activity.
    selectDateLayoutView.setOnClickListener(null);
    selectDateLayoutView = null;
    selectLastDayLayoutView.setOnClickListener(null);
    selectLastDayLayoutView = null;
    selectNextDayLayoutView.setOnClickListener(null);
    selectNextDayLayoutView = null;
  }
}
