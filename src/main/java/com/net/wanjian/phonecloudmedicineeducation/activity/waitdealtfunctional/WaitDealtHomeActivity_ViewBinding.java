/*
 * Connects WaitDealtHomeActivity to its layout. Each view the activity needs is looked up in the
 * given root view, cast to the field's type and stored on the activity. The back bar and the three
 * tiles also get debounced click listeners, and each one forwards to the activity's onclick.
 * unbind clears every field, removes those listeners and can run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class WaitDealtHomeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private WaitDealtHomeActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View topbarBackLayoutView;
  private View waitDealtLayout1View;
  private View waitDealtLayout2View;
  private View waitDealtLayout3View;

  public WaitDealtHomeActivity_ViewBinding(WaitDealtHomeActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public WaitDealtHomeActivity_ViewBinding(final WaitDealtHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that names the field and method when the id is missing,
    // and castView does the same on a type mismatch.
    view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
    target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    topbarBackLayoutView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap cannot open the same
    // list screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.waitDealtHomeIv1 = Utils.findRequiredViewAsType(source, R.id.wait_dealt_home_iv1, "field 'waitDealtHomeIv1'", ImageView.class);
    target.waitDealtHomeIv2 = Utils.findRequiredViewAsType(source, R.id.wait_dealt_home_iv2, "field 'waitDealtHomeIv2'", ImageView.class);
    target.tabUnreadNumTv = Utils.findRequiredViewAsType(source, R.id.tab_unread_num_tv, "field 'tabUnreadNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_dealt_layout1, "field 'waitDealtLayout1' and method 'onclick'");
    target.waitDealtLayout1 = Utils.castView(view, R.id.wait_dealt_layout1, "field 'waitDealtLayout1'", RelativeLayout.class);
    waitDealtLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.waitDealtHomeIv3 = Utils.findRequiredViewAsType(source, R.id.wait_dealt_home_iv3, "field 'waitDealtHomeIv3'", ImageView.class);
    target.waitDealtHomeIv4 = Utils.findRequiredViewAsType(source, R.id.wait_dealt_home_iv4, "field 'waitDealtHomeIv4'", ImageView.class);
    target.tabUnreadNumTv2 = Utils.findRequiredViewAsType(source, R.id.tab_unread_num_tv2, "field 'tabUnreadNumTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_dealt_layout2, "field 'waitDealtLayout2' and method 'onclick'");
    target.waitDealtLayout2 = Utils.castView(view, R.id.wait_dealt_layout2, "field 'waitDealtLayout2'", RelativeLayout.class);
    waitDealtLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.waitDealtHomeIv5 = Utils.findRequiredViewAsType(source, R.id.wait_dealt_home_iv5, "field 'waitDealtHomeIv5'", ImageView.class);
    target.waitDealtHomeIv6 = Utils.findRequiredViewAsType(source, R.id.wait_dealt_home_iv6, "field 'waitDealtHomeIv6'", ImageView.class);
    target.tabUnreadNumTv3 = Utils.findRequiredViewAsType(source, R.id.tab_unread_num_tv3, "field 'tabUnreadNumTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_dealt_layout3, "field 'waitDealtLayout3' and method 'onclick'");
    target.waitDealtLayout3 = Utils.castView(view, R.id.wait_dealt_layout3, "field 'waitDealtLayout3'", RelativeLayout.class);
    waitDealtLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaitDealtHomeActivity target = this.target;
    // A second unbind call throws here instead of running into the null listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the check above.
    this.target = null;

    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.waitDealtHomeIv1 = null;
    target.waitDealtHomeIv2 = null;
    target.tabUnreadNumTv = null;
    target.waitDealtLayout1 = null;
    target.waitDealtHomeIv3 = null;
    target.waitDealtHomeIv4 = null;
    target.tabUnreadNumTv2 = null;
    target.waitDealtLayout2 = null;
    target.waitDealtHomeIv5 = null;
    target.waitDealtHomeIv6 = null;
    target.tabUnreadNumTv3 = null;
    target.waitDealtLayout3 = null;

    // Removing the listeners stops a click that is still queued from calling onclick on the
    // released activity.
    topbarBackLayoutView.setOnClickListener(null);
    topbarBackLayoutView = null;
    waitDealtLayout1View.setOnClickListener(null);
    waitDealtLayout1View = null;
    waitDealtLayout2View.setOnClickListener(null);
    waitDealtLayout2View = null;
    waitDealtLayout3View.setOnClickListener(null);
    waitDealtLayout3View = null;
  }
}
