/*
 * Binds SuperviseFragment's list, empty view and date label, and routes clicks on the month layout
 * and the previous and next layouts to its onclick. It keeps those three clicked views so unbind
 * can detach their listeners.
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

public class SuperviseFragment_ViewBinding implements Unbinder {
  private SuperviseFragment target;

  /**
   * The three view fields hold the clicked layouts only so unbind can remove their listeners.
   */
  private View view2131232860;

  private View view2131232868;

  private View view2131232871;

  /**
   * Lookups fail when an id is missing or has the wrong type, so the fragment's layout must
   * contain all six views.
   */
  public SuperviseFragment_ViewBinding(final SuperviseFragment target, View source) {
    this.target = target;

    View view;
    target.supervise_list = Utils.findRequiredViewAsType(source, R.id.supervise_list, "field 'supervise_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_date_layout, "method 'onclick'");
    view2131232860 = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession before passing
    // the view to onclick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_last_day_layout, "method 'onclick'");
    view2131232868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_next_day_layout, "method 'onclick'");
    view2131232871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Usable once: target is nulled first, so a second call throws. Clearing the listeners drops the
   * references they hold to the fragment.
   */
  @Override
  public void unbind() {
    SuperviseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supervise_list = null;
    target.noDataLayout = null;
    target.selectDateTv = null;

    view2131232860.setOnClickListener(null);
    view2131232860 = null;
    view2131232868.setOnClickListener(null);
    view2131232868 = null;
    view2131232871.setOnClickListener(null);
    view2131232871 = null;
  }
}
