/*
 * Binds four views of a LeaveActivity. Clicks on the back layout and on the new button go to the
 * activity's onclick through debouncing listeners, which drop rapid repeat clicks. unbind nulls
 * the fields, detaches both click listeners and may be called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class LeaveActivity_ViewBinding implements Unbinder {
  private LeaveActivity target;

  /**
   * Holds the back layout view so unbind can remove the listener set on it. view2131232404 does
   * the same for the new button.
   */
  private View view2131233248;

  private View view2131232404;

  public LeaveActivity_ViewBinding(LeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaveActivity_ViewBinding(final LeaveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then checks the type. The quoted
    // text names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131233248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.new_built, "field 'newBuilt' and method 'onclick'");
    target.newBuilt = Utils.castView(view, R.id.new_built, "field 'newBuilt'", TextView.class);
    view2131232404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.tablayout = null;
    target.viewpager = null;
    target.newBuilt = null;

    // Removing the listeners drops their reference to the target activity.
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    view2131232404.setOnClickListener(null);
    view2131232404 = null;
  }
}
