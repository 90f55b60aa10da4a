/*
 * Connects AttendRecordActivity's header, count, list and empty-view fields to the views in its
 * layout, and routes clicks on the back layout to the activity's onclick method. The constructor
 * resolves each view by ID under the source view and fails fast if a required view is missing or
 * has the wrong type. unbind nulls every bound field and removes the click listener so the views
 * no longer point back to the activity. A second unbind throws, because the target reference is
 * cleared on the first call.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class AttendRecordActivity_ViewBinding implements Unbinder {
  private AttendRecordActivity target;

  private View topbarBackLayoutView;

  @UiThread
  public AttendRecordActivity_ViewBinding(AttendRecordActivity target) {
    // Resolves the views from the activity's decor view, so this must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendRecordActivity_ViewBinding(final AttendRecordActivity target, View source) {
    this.target = target;

    View view;
    // The back layout is both a bound field and a click source, so its view is kept for listener
    // cleanup.
    view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
    target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    topbarBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.late = Utils.findRequiredViewAsType(source, R.id.late, "field 'late'", TextView.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.signinNumber = Utils.findRequiredViewAsType(source, R.id.signin_number, "field 'signinNumber'", TextView.class);
    target.signoutNumber = Utils.findRequiredViewAsType(source, R.id.signout_number, "field 'signoutNumber'", TextView.class);
    target.lateTxt = Utils.findRequiredViewAsType(source, R.id.late_txt, "field 'lateTxt'", TextView.class);
    target.lateNumber = Utils.findRequiredViewAsType(source, R.id.late_number, "field 'lateNumber'", TextView.class);
    // Typed lookup. It fails if the view with this ID is not a RefreshRecyclerView, which the
    // activity's refresh logic relies on.
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendRecordActivity target = this.target;
    // Guards against double unbind. The target is taken into a local variable before the field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.late = null;
    target.topbarLayout = null;
    target.signinNumber = null;
    target.signoutNumber = null;
    target.lateTxt = null;
    target.lateNumber = null;
    target.recyclerList = null;
    target.noDataLayout = null;

    // Removes the debouncing listener so the back view no longer holds the activity after
    // unbinding.
    topbarBackLayoutView.setOnClickListener(null);
    topbarBackLayoutView = null;
  }
}
