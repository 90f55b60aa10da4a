/*
 * Binds SkillResourceActivity's back layout, top bar and resource list to the inflated layout with
 * ButterKnife. Clicks on the top bar layout are routed to the activity's onclick method. unbind
 * nulls the three fields and detaches that one listener, and it throws if the binding was already
 * cleared.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SkillResourceActivity_ViewBinding implements Unbinder {
  private SkillResourceActivity target;

  private View topbarLayoutView;

  public SkillResourceActivity_ViewBinding(SkillResourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkillResourceActivity_ViewBinding(final SkillResourceActivity target, View source) {
    this.target = target;

    View view;
    // The back layout is only looked up and cast and gets no listener here; only topbar_layout is
    // wired to onclick.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.topbar_layout, "field 'topbarLayout' and method 'onclick'");
    target.topbarLayout = Utils.castView(view, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    topbarLayoutView = view;
    // Clicks are debounced and passed to onclick with the clicked view, so onclick sees the top
    // bar layout's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.resourceList = Utils.findRequiredViewAsType(source, R.id.resource_list, "field 'resourceList'", ListView.class);
  }

  @Override
  public void unbind() {
    SkillResourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.resourceList = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    topbarLayoutView.setOnClickListener(null);
    topbarLayoutView = null;
  }
}
