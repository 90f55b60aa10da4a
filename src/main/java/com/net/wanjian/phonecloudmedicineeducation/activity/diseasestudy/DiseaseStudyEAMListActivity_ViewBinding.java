/*
 * Generated ButterKnife binding for DiseaseStudyEAMListActivity. The constructor looks up four
 * required views into the activity's fields and attaches debounced click listeners to three more
 * views. Each of those listeners calls the activity's onclick. The three clickable views are kept
 * in fields so that unbind can remove their listeners. unbind clears every reference and may be
 * called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DiseaseStudyEAMListActivity_ViewBinding implements Unbinder {
  private DiseaseStudyEAMListActivity target;

  /**
   * Held only so unbind can detach the listener, since the activity itself has no field for this
   * view.
   */
  private View selectDateLayoutView;

  private View selectLastDayLayoutView;

  private View selectNextDayLayoutView;

  @UiThread
  public DiseaseStudyEAMListActivity_ViewBinding(DiseaseStudyEAMListActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiseaseStudyEAMListActivity_ViewBinding(final DiseaseStudyEAMListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain every bound id.
    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    view = Utils.findRequiredView(source, R.id.select_date_layout, "method 'onclick'");
    selectDateLayoutView = view;
    // DebouncingOnClickListener drops a click that comes while an earlier click is still being
    // handled, which keeps a quick double tap from running onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_last_day_layout, "method 'onclick'");
    selectLastDayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_next_day_layout, "method 'onclick'");
    selectNextDayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseStudyEAMListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of acting again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_back_layout = null;
    target.selectDateTv = null;
    target.data_list = null;
    target.noDataLayout = null;

    // Removing the listeners breaks the link from the views back to the activity, which each
    // listener holds through target.
    selectDateLayoutView.setOnClickListener(null);
    selectDateLayoutView = null;
    selectLastDayLayoutView.setOnClickListener(null);
    selectLastDayLayoutView = null;
    selectNextDayLayoutView.setOnClickListener(null);
    selectNextDayLayoutView = null;
  }
}
