/*
 * Connects ChoiceDepartmentActivity's view fields to its layout and sends topbar back-layout
 * clicks to onclick; unbind undoes both.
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

public class ChoiceDepartmentActivity_ViewBinding implements Unbinder {
  private ChoiceDepartmentActivity target;

  /**
   * Held so that unbind can remove the back layout's click listener.
   */
  private View view2131233280;

  public ChoiceDepartmentActivity_ViewBinding(ChoiceDepartmentActivity target) {
    // Looks up views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceDepartmentActivity_ViewBinding(final ChoiceDepartmentActivity target, View source) {
    this.target = target;

    View view;
    // This id must match the case in ChoiceDepartmentActivity.onclick, which finishes only for
    // topbar_back_layout.
    view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
    target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    view2131233280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // Each required lookup throws when the id is absent or the view has another type.
    target.office_list = Utils.findRequiredViewAsType(source, R.id.office_list, "field 'office_list'", ListView.class);
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    target.topbarSearchEt = Utils.findRequiredViewAsType(source, R.id.topbar_search_et, "field 'topbarSearchEt'", EditText.class);
  }

  @Override
  public void unbind() {
    ChoiceDepartmentActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.office_list = null;
    target.orderListTopbarLayout = null;
    target.topbarSearchEt = null;

    // Detaching the listener drops its reference to the activity.
    view2131233280.setOnClickListener(null);
    view2131233280 = null;
  }
}
