/*
 * Connects BunkManageHistoryFragment to its inflated layout. The constructor looks up each bound
 * view in source by id, casts it to the field's type and assigns it to the target. It also hooks
 * four click targets to target.onclick and keeps those views so unbind can detach their listeners.
 * unbind sets every assigned field back to null and may run only once after construction.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.bunkmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class BunkManageHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private BunkManageHistoryFragment target;

  private View viewFliterDepartmentLinear;

  private View viewSelectDateLayout;

  private View viewSelectLastDayLayout;

  private View viewSelectNextDayLayout;

  /**
   * Every lookup is required: a missing id or a wrong view type fails here, with the quoted text
   * naming the field or method, rather than leaving a null field.
   */
  public BunkManageHistoryFragment_ViewBinding(final BunkManageHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    target.select_date_show_layout = Utils.findRequiredViewAsType(source, R.id.select_date_show_layout, "field 'select_date_show_layout'", RelativeLayout.class);
    target.select_department_layout = Utils.findRequiredViewAsType(source, R.id.select_department_layout, "field 'select_department_layout'", RelativeLayout.class);
    target.fliter_department_textview = Utils.findRequiredViewAsType(source, R.id.fliter_department_textview, "field 'fliter_department_textview'", TextView.class);
    target.fliter_department_imageview = Utils.findRequiredViewAsType(source, R.id.fliter_department_imageview, "field 'fliter_department_imageview'", ImageView.class);
    // fliter_department_linear is both a field and a click target, so it is found once, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.fliter_department_linear, "field 'fliter_department_linear' and method 'onclick'");
    target.fliter_department_linear = Utils.castView(view, R.id.fliter_department_linear, "field 'fliter_department_linear'", LinearLayout.class);
    viewFliterDepartmentLinear = view;
    // DebouncingOnClickListener ignores a click that follows another before its reset runs, so a
    // rapid double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    // The date layout and the two month-step layouts are click targets only and have no field on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.select_date_layout, "method 'onclick'");
    viewSelectDateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_last_day_layout, "method 'onclick'");
    viewSelectLastDayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_next_day_layout, "method 'onclick'");
    viewSelectNextDayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BunkManageHistoryFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the view hierarchy.
    target.select_date_show_layout = null;
    target.select_department_layout = null;
    target.fliter_department_textview = null;
    target.fliter_department_imageview = null;
    target.fliter_department_linear = null;
    target.selectDateTv = null;
    target.data_list = null;
    target.noDataLayout = null;

    // Removing the listeners means the saved views no longer reach the fragment through them.
    viewFliterDepartmentLinear.setOnClickListener(null);
    viewFliterDepartmentLinear = null;
    viewSelectDateLayout.setOnClickListener(null);
    viewSelectDateLayout = null;
    viewSelectLastDayLayout.setOnClickListener(null);
    viewSelectLastDayLayout = null;
    viewSelectNextDayLayout.setOnClickListener(null);
    viewSelectNextDayLayout = null;
  }
}
