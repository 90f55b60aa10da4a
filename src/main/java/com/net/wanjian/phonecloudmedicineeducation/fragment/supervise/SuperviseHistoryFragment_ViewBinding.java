/*
 * Connects SuperviseHistoryFragment to its layout: looks up the list, the empty view and the date
 * label by id and stores them in the fragment's fields, and sends clicks on the three date
 * controls to its onclick. The three click views are kept so unbind can detach their listeners.
 * unbind clears everything again and can succeed only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.supervise;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SuperviseHistoryFragment_ViewBinding implements Unbinder {
  private SuperviseHistoryFragment target;

  private View viewSelectDateLayout;

  private View viewSelectLastDayLayout;

  private View viewSelectNextDayLayout;

  public SuperviseHistoryFragment_ViewBinding(final SuperviseHistoryFragment target, View source) {
    this.target = target;

    // Each required lookup fails with the given field or method description if the id is absent
    // from source, so a layout change surfaces here rather than as a later null.
    target.supervise_list = Utils.findRequiredViewAsType(source, R.id.supervise_list, "field 'supervise_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.select_date_layout, "method 'onclick'");
    viewSelectDateLayout = view;
    // The debouncing listener ignores a second click until the first has been handled, so a quick
    // double tap does not step the month twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_last_day_layout, "method 'onclick'");
    viewSelectLastDayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_next_day_layout, "method 'onclick'");
    viewSelectNextDayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled first, so a repeated unbind throws instead of clearing twice; then the
    // fragment's view fields and all three click listeners are cleared so nothing keeps the
    // destroyed views reachable.
    SuperviseHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supervise_list = null;
    target.noDataLayout = null;
    target.selectDateTv = null;

    viewSelectDateLayout.setOnClickListener(null);
    viewSelectDateLayout = null;
    viewSelectLastDayLayout.setOnClickListener(null);
    viewSelectLastDayLayout = null;
    viewSelectNextDayLayout.setOnClickListener(null);
    viewSelectNextDayLayout = null;
  }
}
