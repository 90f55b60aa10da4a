/*
 * Looks up the two views InternGuideLineListActivity needs and stores them in its fields, and
 * unbind clears them again. The one-argument constructor searches the activity window's decor
 * view.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.internguideline;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class InternGuideLineListActivity_ViewBinding implements Unbinder {
  private InternGuideLineListActivity target;

  public InternGuideLineListActivity_ViewBinding(InternGuideLineListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InternGuideLineListActivity_ViewBinding(InternGuideLineListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a LinearLayout, and names the field in the
    // message.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.guide_line_recycler = Utils.findRequiredViewAsType(source, R.id.guide_line_recycler, "field 'guide_line_recycler'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    InternGuideLineListActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.guide_line_recycler = null;
  }
}
