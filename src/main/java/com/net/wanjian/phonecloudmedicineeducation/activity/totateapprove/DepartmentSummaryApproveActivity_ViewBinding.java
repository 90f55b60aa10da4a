/*
 * Connects DepartmentSummaryApproveActivity to its layout with ButterKnife. The constructor looks
 * up each required view by id and stores it in a field of the activity. Three clickable layouts
 * (back, classify filter, time filter) get debouncing click listeners, and all three forward to
 * the activity's single onclick method. unbind() reverses this by nulling the activity fields and
 * detaching those listeners, and it works only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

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

public class DepartmentSummaryApproveActivity_ViewBinding implements Unbinder {
  private DepartmentSummaryApproveActivity target;

  /**
   * Holds the back layout view only so that unbind can remove its click listener later;
   * view2131231636 and view2131231657 do the same for the two filter layouts.
   */
  private View view2131233248;

  private View view2131231636;

  private View view2131231657;

  public DepartmentSummaryApproveActivity_ViewBinding(
      DepartmentSummaryApproveActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentSummaryApproveActivity_ViewBinding(
      final DepartmentSummaryApproveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent, so a layout that drops the view fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131233248 = view;
    // All three clickable views call the same onclick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // findRequiredViewAsType looks the view up and casts it in one step, so a widget of the wrong
    // type in the layout throws here.
    target.fliterClassifyTxt = Utils.findRequiredViewAsType(source, R.id.fliter_classify_txt, "field 'fliterClassifyTxt'", TextView.class);
    target.fliterClassifyImg = Utils.findRequiredViewAsType(source, R.id.fliter_classify_img, "field 'fliterClassifyImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fliter_classify, "field 'fliterClassify' and method 'onclick'");
    target.fliterClassify = Utils.castView(view, R.id.fliter_classify, "field 'fliterClassify'", LinearLayout.class);
    view2131231636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.fliterTimeTxt = Utils.findRequiredViewAsType(source, R.id.fliter_time_txt, "field 'fliterTimeTxt'", TextView.class);
    target.fliterTimeImg = Utils.findRequiredViewAsType(source, R.id.fliter_time_img, "field 'fliterTimeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fliter_time, "field 'fliterTime' and method 'onclick'");
    target.fliterTime = Utils.castView(view, R.id.fliter_time, "field 'fliterTime'", LinearLayout.class);
    view2131231657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.filterLinear = Utils.findRequiredViewAsType(source, R.id.filter_linear, "field 'filterLinear'", LinearLayout.class);
    target.summaryList = Utils.findRequiredViewAsType(source, R.id.summary_list, "field 'summaryList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    DepartmentSummaryApproveActivity target = this.target;
    // A second call to unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.fliterClassifyTxt = null;
    target.fliterClassifyImg = null;
    target.fliterClassify = null;
    target.fliterTimeTxt = null;
    target.fliterTimeImg = null;
    target.fliterTime = null;
    target.filterLinear = null;
    target.summaryList = null;
    target.noDataLayout = null;

    // Removing the anonymous listeners stops the views from keeping a reference back to the
    // activity through the callbacks.
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    view2131231636.setOnClickListener(null);
    view2131231636 = null;
    view2131231657.setOnClickListener(null);
    view2131231657 = null;
  }
}
