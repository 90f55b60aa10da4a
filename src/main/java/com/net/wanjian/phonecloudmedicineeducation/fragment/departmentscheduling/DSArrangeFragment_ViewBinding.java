/*
 * Finds the department schedule fragment's seven views by id, assigns them to its fields, and
 * routes clicks on the month-back, month-forward and month-label layouts to the fragment's
 * onclick. The three clickable layouts are kept in fields because unbind needs them to detach
 * their listeners; unbind clears everything once and throws if called again.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.departmentscheduling;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DSArrangeFragment_ViewBinding implements Unbinder {
  private DSArrangeFragment target;

  private View selectDateLayout;

  private View selectLastDayLayout;

  private View selectNextDayLayout;

  public DSArrangeFragment_ViewBinding(final DSArrangeFragment target, View source) {
    this.target = target;

    View view;
    target.fliter1 = Utils.findRequiredViewAsType(source, R.id.fliter1, "field 'fliter1'", LinearLayout.class);
    target.fliter1_txt = Utils.findRequiredViewAsType(source, R.id.fliter1_txt, "field 'fliter1_txt'", TextView.class);
    target.input_select_edit = Utils.findRequiredViewAsType(source, R.id.input_select_edit, "field 'input_select_edit'", TextView.class);
    target.input_select_img = Utils.findRequiredViewAsType(source, R.id.input_select_img, "field 'input_select_img'", ImageView.class);
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", NoDataEmptyView.class);
    // The same view variable is reused for each click target, and each listener passes the clicked
    // view on so onclick can switch on its id.
    view = Utils.findRequiredView(source, R.id.select_date_layout, "method 'onclick'");
    selectDateLayout = view;
    // DebouncingOnClickListener drops a further click that arrives before the first one has been
    // handled, so a fast double tap steps the month only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_last_day_layout, "method 'onclick'");
    selectLastDayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_next_day_layout, "method 'onclick'");
    selectNextDayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DSArrangeFragment target = this.target;
    // A second unbind throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fliter1 = null;
    target.fliter1_txt = null;
    target.input_select_edit = null;
    target.input_select_img = null;
    target.selectDateTv = null;
    target.data_list = null;
    target.no_data_layout = null;

    // Listeners are removed before the references are dropped, so the layouts no longer hold
    // callbacks into the fragment.
    selectDateLayout.setOnClickListener(null);
    selectDateLayout = null;
    selectLastDayLayout.setOnClickListener(null);
    selectLastDayLayout = null;
    selectNextDayLayout.setOnClickListener(null);
    selectNextDayLayout = null;
  }
}
