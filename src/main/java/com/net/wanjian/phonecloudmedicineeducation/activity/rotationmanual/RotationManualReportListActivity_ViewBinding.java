/*
 * Binds the rotation manual report list screen's views to fields of
 * RotationManualReportListActivity: the top bar, two filter controls, a RefreshRecyclerView list,
 * an empty-state NoDataEmptyView and a count text. Only the fliterClassify and fliterTime layouts
 * get listeners, and both forward taps to the activity's onclick(View), which must tell them apart
 * by the view it is passed. Their text and image children and top_create_tv are bound without
 * listeners. unbind() nulls all twelve activity fields, detaches the two listeners, and throws
 * IllegalStateException if it is called again.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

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

public class RotationManualReportListActivity_ViewBinding implements Unbinder {
  private RotationManualReportListActivity target;

  /**
   * These two fields keep the filter layouts that were given listeners, so unbind() can still
   * detach them after the activity's fields have been nulled.
   */
  private View view2131231636;

  private View view2131231657;

  public RotationManualReportListActivity_ViewBinding(RotationManualReportListActivity target) {
    // The activity's content view must already be set, because lookups run against the window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RotationManualReportListActivity_ViewBinding(final RotationManualReportListActivity target,
      View source) {
    this.target = target;

    View view;
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
    target.fliterClassifyTxt = Utils.findRequiredViewAsType(source, R.id.fliter_classify_txt, "field 'fliterClassifyTxt'", TextView.class);
    target.fliterClassifyImg = Utils.findRequiredViewAsType(source, R.id.fliter_classify_img, "field 'fliterClassifyImg'", ImageView.class);
    // The view is fetched once, cast into fliterClassify, remembered for unbind(), and then given
    // a debounced listener; a missing id or a non-LinearLayout view throws.
    view = Utils.findRequiredView(source, R.id.fliter_classify, "field 'fliterClassify' and method 'onclick'");
    target.fliterClassify = Utils.castView(view, R.id.fliter_classify, "field 'fliterClassify'", LinearLayout.class);
    view2131231636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.fliterTimeTxt = Utils.findRequiredViewAsType(source, R.id.fliter_time_txt, "field 'fliterTimeTxt'", TextView.class);
    target.fliterTimeImg = Utils.findRequiredViewAsType(source, R.id.fliter_time_img, "field 'fliterTimeImg'", ImageView.class);
    // fliterTime repeats the fliterClassify steps, and both layouts reach the same onclick, so a
    // change to one usually needs the same change to the other.
    view = Utils.findRequiredView(source, R.id.fliter_time, "field 'fliterTime' and method 'onclick'");
    target.fliterTime = Utils.castView(view, R.id.fliter_time, "field 'fliterTime'", LinearLayout.class);
    view2131231657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // These lookups throw IllegalStateException if the layout holds a different class under the
    // id, for example anything other than RefreshRecyclerView here.
    target.rotation_manual_report_list_view = Utils.findRequiredViewAsType(source, R.id.rotation_manual_report_list_view, "field 'rotation_manual_report_list_view'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.count_textview = Utils.findRequiredViewAsType(source, R.id.count_textview, "field 'count_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    RotationManualReportListActivity target = this.target;
    // A second unbind() throws here, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topTitleTv = null;
    target.top_create_tv = null;
    target.fliterClassifyTxt = null;
    target.fliterClassifyImg = null;
    target.fliterClassify = null;
    target.fliterTimeTxt = null;
    target.fliterTimeImg = null;
    target.fliterTime = null;
    target.rotation_manual_report_list_view = null;
    target.noDataLayout = null;
    target.count_textview = null;

    // The listeners are removed only after the fields are nulled, through this binding's own
    // references.
    view2131231636.setOnClickListener(null);
    view2131231636 = null;
    view2131231657.setOnClickListener(null);
    view2131231657 = null;
  }
}
