/*
 * Connects OpenResourceDetailsActivity to its layout. Each annotated field is looked up by id
 * under a root view, cast to its declared type and assigned to the activity, and the back layout
 * also gets a click listener that forwards to onclick. Every lookup is required, so a missing or
 * mistyped view makes construction throw. unbind reverses this once: it nulls every bound field,
 * removes the click listener and clears the target, and a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.openresource;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.CustomListView;
import com.net.wanjian.phonecloudmedicineeducation.view.TabViewGroupLinearLayout;

public class OpenResourceDetailsActivity_ViewBinding implements Unbinder {
  private OpenResourceDetailsActivity target;

  /**
   * Keeps the back layout view so unbind can detach its click listener.
   */
  private View view2131233248;

  public OpenResourceDetailsActivity_ViewBinding(OpenResourceDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public OpenResourceDetailsActivity_ViewBinding(final OpenResourceDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131233248 = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs, so
    // rapid taps reach onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", TextView.class);
    target.durationTxt = Utils.findRequiredViewAsType(source, R.id.duration_txt, "field 'durationTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.mTabViewGroupLinearLayout = Utils.findRequiredViewAsType(source, R.id.lab_details_tab_viewgroup, "field 'mTabViewGroupLinearLayout'", TabViewGroupLinearLayout.class);
    target.labDetailsTagLayout = Utils.findRequiredViewAsType(source, R.id.lab_details_tag_layout, "field 'labDetailsTagLayout'", LinearLayout.class);
    target.equipmentList = Utils.findRequiredViewAsType(source, R.id.equipment_list, "field 'equipmentList'", CustomListView.class);
    target.deviceLinear = Utils.findRequiredViewAsType(source, R.id.device_linear, "field 'deviceLinear'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenResourceDetailsActivity target = this.target;
    // Guards against a second unbind: target is null once the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topTitleTv = null;
    target.dateTxt = null;
    target.durationTxt = null;
    target.timeTxt = null;
    target.mTabViewGroupLinearLayout = null;
    target.labDetailsTagLayout = null;
    target.equipmentList = null;
    target.deviceLinear = null;

    view2131233248.setOnClickListener(null);
    view2131233248 = null;
  }
}
