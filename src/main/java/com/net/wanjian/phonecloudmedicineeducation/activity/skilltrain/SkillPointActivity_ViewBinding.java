/*
 * Connects SkillPointActivity's view fields and back-bar click to the inflated layout through
 * ButterKnife. The constructor looks up each required view under the source view and assigns it to
 * the activity, and unbind releases those references. unbind may run only once per binding,
 * because a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.webview.AdvancedWebView;

public class SkillPointActivity_ViewBinding implements Unbinder {
  private SkillPointActivity target;

  private View topBackLayoutView;

  public SkillPointActivity_ViewBinding(SkillPointActivity target) {
    // With no explicit root, views are searched under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SkillPointActivity_ViewBinding(final SkillPointActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener forwards the click to the activity's onclick with the clicked view
    // and drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mAdvancedWebView = Utils.findRequiredViewAsType(source, R.id.advanced_webview, "field 'mAdvancedWebView'", AdvancedWebView.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SkillPointActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.mAdvancedWebView = null;
    target.topTitleTv = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
