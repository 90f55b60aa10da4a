/*
 * Binds the four views of SchedulingSignQrcodeScanActivity into its fields and clears them again.
 * The one-argument constructor searches from the window's decor view, and the two-argument one
 * searches the given source view. findRequiredViewAsType throws if an id is absent or the view has
 * another type. unbind nulls the fields and may run only once, because a second call finds target
 * null and throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SchedulingSignQrcodeScanActivity_ViewBinding implements Unbinder {
  private SchedulingSignQrcodeScanActivity target;

  @UiThread
  public SchedulingSignQrcodeScanActivity_ViewBinding(SchedulingSignQrcodeScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchedulingSignQrcodeScanActivity_ViewBinding(SchedulingSignQrcodeScanActivity target,
      View source) {
    this.target = target;

    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulingSignQrcodeScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.webView = null;
  }
}
