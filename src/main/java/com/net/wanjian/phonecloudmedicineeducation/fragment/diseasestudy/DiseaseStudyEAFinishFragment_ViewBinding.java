/*
 * Connects DiseaseStudyEAFinishFragment to its inflated layout. The constructor looks up the
 * header text, list and empty view into the fragment's fields. It also sends clicks on the date,
 * previous and next layouts to onclick. It keeps those three clickable views so unbind can clear
 * their listeners along with the fragment fields, and a second unbind finds target null and
 * throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.diseasestudy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DiseaseStudyEAFinishFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it to detect a repeated call.
   */
  private DiseaseStudyEAFinishFragment target;

  private View view2131231274;

  private View view2131231280;

  private View view2131231295;

  public DiseaseStudyEAFinishFragment_ViewBinding(final DiseaseStudyEAFinishFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    view = Utils.findRequiredView(source, R.id.select_date_layout, "method 'onclick'");
    view2131231274 = view;
    // The debouncing listener suppresses rapid repeat clicks, then hands the view to onclick,
    // which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_last_day_layout, "method 'onclick'");
    view2131231280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_next_day_layout, "method 'onclick'");
    view2131231295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiseaseStudyEAFinishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDateTv = null;
    target.data_list = null;
    target.noDataLayout = null;

    // Clearing the listeners drops the references they keep to the fragment.
    view2131231274.setOnClickListener(null);
    view2131231274 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
  }
}
