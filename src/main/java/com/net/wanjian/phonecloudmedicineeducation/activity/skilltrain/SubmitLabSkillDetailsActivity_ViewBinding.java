/*
 * Binds the web view and the refresh layout of SubmitLabSkillDetailsActivity to its fields by
 * resource id, and clears both on unbind. A binding can be unbound once; a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.webview.AdvancedWebView;

public class SubmitLabSkillDetailsActivity_ViewBinding implements Unbinder {
  private SubmitLabSkillDetailsActivity target;

  public SubmitLabSkillDetailsActivity_ViewBinding(SubmitLabSkillDetailsActivity target) {
    // Looks the views up under the window's decor view, so the layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitLabSkillDetailsActivity_ViewBinding(SubmitLabSkillDetailsActivity target, View source) {
    this.target = target;

    // Required lookups: a missing id, or a view of another class, makes construction throw.
    target.mAdvancedWebView = Utils.findRequiredViewAsType(source, R.id.advanced_webview, "field 'mAdvancedWebView'", AdvancedWebView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubmitLabSkillDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdvancedWebView = null;
    target.mSwipeRefreshLayout = null;
  }
}
