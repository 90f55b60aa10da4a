/*
 * Connects the daily-history screen's views to its fields and routes clicks on the back layout and
 * the time-filter layout to the activity's onclick. For those two ids, a single lookup with
 * findRequiredView feeds both the typed field, through castView, and a debouncing click listener.
 * Both views are also kept here so that unbind can detach their listeners. The other ids use
 * findRequiredViewAsType, which throws when a view is absent or has the wrong type.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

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

public class DailyHistoryActivity_ViewBinding implements Unbinder {
  private DailyHistoryActivity target;

  /**
   * Views that carry the click listeners; unbind needs them because the activity's own fields are
   * cleared before the listeners are detached.
   */
  private View topBackLayoutClick;
  private View fliterTimeClick;

  public DailyHistoryActivity_ViewBinding(DailyHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyHistoryActivity_ViewBinding(final DailyHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, because this one view supplies the field
    // and the click target.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutClick = view;
    // ButterKnife's debouncing listener ignores a further click on any bound view until the main
    // thread re-enables clicks, so a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so onclick must tell the back and filter views apart by id.
        target.onclick(p0);
      }
    });
    target.fliterTimeTxt = Utils.findRequiredViewAsType(source, R.id.fliter_time_txt, "field 'fliterTimeTxt'", TextView.class);
    target.fliterTimeImg = Utils.findRequiredViewAsType(source, R.id.fliter_time_img, "field 'fliterTimeImg'", ImageView.class);
    // Same lookup, cast and listener pattern as the back layout, with clicks going to the same
    // onclick.
    view = Utils.findRequiredView(source, R.id.fliter_time, "field 'fliterTime' and method 'onclick'");
    target.fliterTime = Utils.castView(view, R.id.fliter_time, "field 'fliterTime'", LinearLayout.class);
    fliterTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.filterLinear = Utils.findRequiredViewAsType(source, R.id.filter_linear, "field 'filterLinear'", LinearLayout.class);
    target.signTime = Utils.findRequiredViewAsType(source, R.id.sign_time, "field 'signTime'", TextView.class);
    target.signTxt = Utils.findRequiredViewAsType(source, R.id.sign_txt, "field 'signTxt'", TextView.class);
    target.signList = Utils.findRequiredViewAsType(source, R.id.sign_list, "field 'signList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    DailyHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.fliterTimeTxt = null;
    target.fliterTimeImg = null;
    target.fliterTime = null;
    target.filterLinear = null;
    target.signTime = null;
    target.signTxt = null;
    target.signList = null;
    target.noDataLayout = null;

    // The anonymous listeners capture target, so removing them keeps the views from pointing at
    // the activity after unbind.
    topBackLayoutClick.setOnClickListener(null);
    topBackLayoutClick = null;
    fliterTimeClick.setOnClickListener(null);
    fliterTimeClick = null;
  }
}
