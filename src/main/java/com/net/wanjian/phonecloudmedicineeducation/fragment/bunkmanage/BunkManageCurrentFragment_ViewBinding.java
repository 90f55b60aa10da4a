/*
 * Connects the fragment's annotated fields to views in its layout and routes clicks on the
 * department filter row to onclick. The constructor finds each view by ID with ButterKnife's
 * required lookup and casts it to the field's type. The clickable row is also kept in view7f0904ed
 * so unbind can detach its listener later. unbind works once: it clears target first, throws on a
 * second call, then nulls every bound field and removes the click listener.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.bunkmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class BunkManageCurrentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind sets it to null to mark them cleared.
   */
  private BunkManageCurrentFragment target;

  private View view7f0904ed;

  @UiThread
  public BunkManageCurrentFragment_ViewBinding(final BunkManageCurrentFragment target,
      View source) {
    this.target = target;

    View view;
    target.select_date_show_layout = Utils.findRequiredViewAsType(source, R.id.select_date_show_layout, "field 'select_date_show_layout'", RelativeLayout.class);
    target.select_department_layout = Utils.findRequiredViewAsType(source, R.id.select_department_layout, "field 'select_department_layout'", RelativeLayout.class);
    target.fliter_department_textview = Utils.findRequiredViewAsType(source, R.id.fliter_department_textview, "field 'fliter_department_textview'", TextView.class);
    target.fliter_department_imageview = Utils.findRequiredViewAsType(source, R.id.fliter_department_imageview, "field 'fliter_department_imageview'", ImageView.class);
    // The view is found and cast in separate steps because the same view serves both as the field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.fliter_department_linear, "field 'fliter_department_linear' and method 'onclick'");
    target.fliter_department_linear = Utils.castView(view, R.id.fliter_department_linear, "field 'fliter_department_linear'", LinearLayout.class);
    view7f0904ed = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to the
    // fragment's onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BunkManageCurrentFragment target = this.target;
    // A second unbind call reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_date_show_layout = null;
    target.select_department_layout = null;
    target.fliter_department_textview = null;
    target.fliter_department_imageview = null;
    target.fliter_department_linear = null;
    target.data_list = null;
    target.noDataLayout = null;

    // Removing the listener stops the row's view from keeping a reference to the fragment through
    // the anonymous listener.
    view7f0904ed.setOnClickListener(null);
    view7f0904ed = null;
  }
}
