/*
 * Binds DepartmentRequireActivity's back layout and web view with ButterKnife, routes back-layout
 * clicks through a debouncing listener to the activity's onclick, and unbind clears the fields and
 * the listener.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totate;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.webview.AdvancedWebView;

public class DepartmentRequireActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which also marks the bindings as cleared.
   */
  private DepartmentRequireActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the activity field is
   * nulled.
   */
  private View topBackLayoutView;

  public DepartmentRequireActivity_ViewBinding(DepartmentRequireActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentRequireActivity_ViewBinding(final DepartmentRequireActivity target, View source) {
    this.target = target;

    View view;
    // Throws if top_back_layout is absent; the description names both the field and the click
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mAdvancedWebView = Utils.findRequiredViewAsType(source, R.id.advanced_webview, "field 'mAdvancedWebView'", AdvancedWebView.class);
  }

  @Override
  public void unbind() {
    DepartmentRequireActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.mAdvancedWebView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
