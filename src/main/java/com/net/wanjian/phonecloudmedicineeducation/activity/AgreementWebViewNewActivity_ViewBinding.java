/*
 * Connects AgreementWebViewNewActivity's back layout and web view to the views with matching ids
 * under the decor view or a given root view. Lookups fail with a message naming the field if a
 * view is missing or has the wrong type. unbind clears both fields and the stored target, so
 * calling it twice throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.webview.AdvancedWebView;

public class AgreementWebViewNewActivity_ViewBinding implements Unbinder {
  private AgreementWebViewNewActivity target;

  @UiThread
  public AgreementWebViewNewActivity_ViewBinding(AgreementWebViewNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementWebViewNewActivity_ViewBinding(AgreementWebViewNewActivity target, View source) {
    this.target = target;

    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", AdvancedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementWebViewNewActivity target = this.target;
    // After the first unbind the target is null, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_back_layout = null;
    target.webView = null;
  }
}
