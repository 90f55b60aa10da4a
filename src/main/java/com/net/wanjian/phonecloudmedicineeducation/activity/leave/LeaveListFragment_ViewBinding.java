/*
 * Binds LeaveListFragment's list, empty-state view, two filter controls with their labels and
 * icons, the filter bar and two blank views to a given source view. Clicks on the classify and
 * time filter controls are sent to the fragment's onclick. There is only the two-argument
 * constructor, so the caller must pass the fragment's inflated root view. unbind clears every
 * field and both listeners, and it throws if called twice.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class LeaveListFragment_ViewBinding implements Unbinder {
  private LeaveListFragment target;

  /**
   * Held so unbind can detach the classify filter's click listener.
   */
  private View view2131231636;

  /**
   * Held so unbind can detach the time filter's click listener.
   */
  private View view2131231657;

  @UiThread
  public LeaveListFragment_ViewBinding(final LeaveListFragment target, View source) {
    this.target = target;

    View view;
    // The list must be a RefreshRecyclerView and the empty state a NoDataEmptyView; a layout that
    // uses other classes fails when the binding is created.
    target.evaluateRightList = Utils.findRequiredViewAsType(source, R.id.evaluate_right_list, "field 'evaluateRightList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.fliterClassifyTxt = Utils.findRequiredViewAsType(source, R.id.fliter_classify_txt, "field 'fliterClassifyTxt'", TextView.class);
    target.fliterClassifyImg = Utils.findRequiredViewAsType(source, R.id.fliter_classify_img, "field 'fliterClassifyImg'", ImageView.class);
    // The classify filter is found as a plain View so one reference serves as the cast field, the
    // stored listener holder and the click target.
    view = Utils.findRequiredView(source, R.id.fliter_classify, "field 'fliterClassify' and method 'onclick'");
    target.fliterClassify = Utils.castView(view, R.id.fliter_classify, "field 'fliterClassify'", LinearLayout.class);
    view2131231636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.fliterTimeTxt = Utils.findRequiredViewAsType(source, R.id.fliter_time_txt, "field 'fliterTimeTxt'", TextView.class);
    target.fliterTimeImg = Utils.findRequiredViewAsType(source, R.id.fliter_time_img, "field 'fliterTimeImg'", ImageView.class);
    // The time filter follows the same pattern and shares onclick with the classify filter, so the
    // fragment must tell the two apart by view ID.
    view = Utils.findRequiredView(source, R.id.fliter_time, "field 'fliterTime' and method 'onclick'");
    target.fliterTime = Utils.castView(view, R.id.fliter_time, "field 'fliterTime'", LinearLayout.class);
    view2131231657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.filterLinear = Utils.findRequiredViewAsType(source, R.id.filter_linear, "field 'filterLinear'", LinearLayout.class);
    // The blank views are bound as plain View with no class check, so any widget type in the
    // layout is accepted.
    target.blank1 = Utils.findRequiredView(source, R.id.blank1, "field 'blank1'");
    target.blank2 = Utils.findRequiredView(source, R.id.blank2, "field 'blank2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveListFragment target = this.target;
    // The target is cleared on the first unbind, so calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluateRightList = null;
    target.noDataLayout = null;
    target.fliterClassifyTxt = null;
    target.fliterClassifyImg = null;
    target.fliterClassify = null;
    target.fliterTimeTxt = null;
    target.fliterTimeImg = null;
    target.fliterTime = null;
    target.filterLinear = null;
    target.blank1 = null;
    target.blank2 = null;

    // Listeners are removed from the held views so they no longer reach the fragment through
    // target once it is unbound.
    view2131231636.setOnClickListener(null);
    view2131231636 = null;
    view2131231657.setOnClickListener(null);
    view2131231657 = null;
  }
}
