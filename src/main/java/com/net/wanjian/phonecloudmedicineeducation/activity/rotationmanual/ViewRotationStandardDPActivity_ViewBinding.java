/*
 * Connects the activity's annotated fields and its onclick handler to views in its layout, and
 * releases them again. The constructor looks up each view by ID and throws if one is missing or of
 * the wrong type. It gives the two selection rows listeners that forward clicks to onclick, and
 * keeps both row views so unbind can detach those listeners. unbind nulls the target's fields and
 * may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class ViewRotationStandardDPActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as released.
   */
  private ViewRotationStandardDPActivity target;

  /**
   * The two clickable rows, held only so unbind can remove their listeners.
   */
  private View view2131232705;

  private View view2131232708;

  /**
   * Looks up views from the window's decor view, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public ViewRotationStandardDPActivity_ViewBinding(ViewRotationStandardDPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewRotationStandardDPActivity_ViewBinding(final ViewRotationStandardDPActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the ID is absent or the
    // view has another type.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.report_professionalirection_linearlayout, "field 'report_professionalirection_linearlayout' and method 'onclick'");
    target.report_professionalirection_linearlayout = Utils.castView(view, R.id.report_professionalirection_linearlayout, "field 'report_professionalirection_linearlayout'", LinearLayout.class);
    view2131232705 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps a fast double tap from
    // opening a chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.report_dprofessionaldirection_textview = Utils.findRequiredViewAsType(source, R.id.report_dprofessionaldirection_textview, "field 'report_dprofessionaldirection_textview'", TextView.class);
    // The department row is bound the same way and forwards to the same onclick, which tells the
    // two apart by view ID.
    view = Utils.findRequiredView(source, R.id.report_standarddepartment_linearlayout, "field 'report_standarddepartment_linearlayout' and method 'onclick'");
    target.report_standarddepartment_linearlayout = Utils.castView(view, R.id.report_standarddepartment_linearlayout, "field 'report_standarddepartment_linearlayout'", LinearLayout.class);
    view2131232708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.report_standarddepartment_textview = Utils.findRequiredViewAsType(source, R.id.report_standarddepartment_textview, "field 'report_standarddepartment_textview'", TextView.class);
    target.bz_rotation_standard_list = Utils.findRequiredViewAsType(source, R.id.bz_rotation_standard_list, "field 'bz_rotation_standard_list'", RefreshRecyclerView.class);
    target.lcjncz_rotation_standard_list = Utils.findRequiredViewAsType(source, R.id.lcjncz_rotation_standard_list, "field 'lcjncz_rotation_standard_list'", RefreshRecyclerView.class);
    target.cyss_rotation_standard_list = Utils.findRequiredViewAsType(source, R.id.cyss_rotation_standard_list, "field 'cyss_rotation_standard_list'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRotationStandardDPActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.report_professionalirection_linearlayout = null;
    target.report_dprofessionaldirection_textview = null;
    target.report_standarddepartment_linearlayout = null;
    target.report_standarddepartment_textview = null;
    target.bz_rotation_standard_list = null;
    target.lcjncz_rotation_standard_list = null;
    target.cyss_rotation_standard_list = null;

    // Listeners are removed so the row views no longer reference the activity after release.
    view2131232705.setOnClickListener(null);
    view2131232705 = null;
    view2131232708.setOnClickListener(null);
    view2131232708 = null;
  }
}
