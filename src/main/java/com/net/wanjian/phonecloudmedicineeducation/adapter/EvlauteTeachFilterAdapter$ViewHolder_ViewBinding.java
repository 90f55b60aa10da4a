/*
 * Looks up four views of a teaching-filter row by id and stores them in an
 * EvlauteTeachFilterAdapter.ViewHolder. unbind nulls those fields again and may be called only
 * once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.TabViewGroupLinearLayout;

public class EvlauteTeachFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind, whose null check relies on this field being cleared.
   */
  private EvlauteTeachFilterAdapter.ViewHolder target;

  @UiThread
  public EvlauteTeachFilterAdapter$ViewHolder_ViewBinding(
      EvlauteTeachFilterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if an id is absent or has the wrong type. The officeDetailsTabViewgroup field must be
    // a TabViewGroupLinearLayout.
    target.officeCategory = Utils.findRequiredViewAsType(source, R.id.office_category, "field 'officeCategory'", TextView.class);
    target.officeDetailsTabViewgroup = Utils.findRequiredViewAsType(source, R.id.office_details_tab_viewgroup, "field 'officeDetailsTabViewgroup'", TabViewGroupLinearLayout.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
    target.officeIsshow = Utils.findRequiredViewAsType(source, R.id.office_isshow, "field 'officeIsshow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvlauteTeachFilterAdapter.ViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.officeCategory = null;
    target.officeDetailsTabViewgroup = null;
    target.tagLayout = null;
    target.officeIsshow = null;
  }
}
