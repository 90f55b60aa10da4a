/*
 * Looks up the back row, tab layout and pager by ID under a root view and stores them in the
 * activity's fields; unbind clears them. A lookup throws an IllegalStateException if an ID is
 * missing or the view has another type. A second unbind call throws because the target is already
 * cleared.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.certification;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class MyQulificationListActivity_ViewBinding implements Unbinder {
  private MyQulificationListActivity target;

  public MyQulificationListActivity_ViewBinding(MyQulificationListActivity target) {
    // Without a root, this searches the window's decor view, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public MyQulificationListActivity_ViewBinding(MyQulificationListActivity target, View source) {
    this.target = target;

    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.qulification_tablayout = Utils.findRequiredViewAsType(source, R.id.qulification_tablayout, "field 'qulification_tablayout'", TabLayout.class);
    target.qulification_viewpager = Utils.findRequiredViewAsType(source, R.id.qulification_viewpager, "field 'qulification_viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyQulificationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.qulification_tablayout = null;
    target.qulification_viewpager = null;
  }
}
