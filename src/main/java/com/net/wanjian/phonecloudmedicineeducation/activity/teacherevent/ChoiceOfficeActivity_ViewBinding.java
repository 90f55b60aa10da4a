/*
 * Connects ChoiceOfficeActivity's @BindView fields to views in its layout and routes back-layout
 * clicks to its onclick method. The constructors look up each required view under the given root,
 * which defaults to the window's decor view. unbind clears those fields and the click listener so
 * the binding no longer refers to the activity.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ChoiceOfficeActivity_ViewBinding implements Unbinder {
  private ChoiceOfficeActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View view2131233280;

  public ChoiceOfficeActivity_ViewBinding(ChoiceOfficeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceOfficeActivity_ViewBinding(final ChoiceOfficeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the ID. The same view backs
    // both the field and the click method.
    view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
    target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    view2131233280 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.office_list = Utils.findRequiredViewAsType(source, R.id.office_list, "field 'office_list'", ListView.class);
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    target.topbarSearchEt = Utils.findRequiredViewAsType(source, R.id.topbar_search_et, "field 'topbarSearchEt'", EditText.class);
  }

  @Override
  public void unbind() {
    ChoiceOfficeActivity target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.office_list = null;
    target.orderListTopbarLayout = null;
    target.topbarSearchEt = null;

    view2131233280.setOnClickListener(null);
    view2131233280 = null;
  }
}
