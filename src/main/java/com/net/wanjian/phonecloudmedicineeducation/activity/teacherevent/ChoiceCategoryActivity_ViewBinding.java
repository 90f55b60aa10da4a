/*
 * Connects ChoiceCategoryActivity's view fields to the views in its layout and sends back-layout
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

public class ChoiceCategoryActivity_ViewBinding implements Unbinder {
  private ChoiceCategoryActivity target;

  /**
   * Held so that unbind can remove the back layout's click listener.
   */
  private View view2131232424;

  public ChoiceCategoryActivity_ViewBinding(ChoiceCategoryActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceCategoryActivity_ViewBinding(final ChoiceCategoryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change shows up as soon as binding runs.
    target.categoryList = Utils.findRequiredViewAsType(source, R.id.category_list, "field 'categoryList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.new_create_order_topbar_back_layout, "field 'back' and method 'onclick'");
    target.back = Utils.castView(view, R.id.new_create_order_topbar_back_layout, "field 'back'", LinearLayout.class);
    view2131232424 = view;
    // The debouncing listener filters out rapid repeat clicks before it calls onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    target.topbarSearchEt = Utils.findRequiredViewAsType(source, R.id.topbar_search_et, "field 'topbarSearchEt'", EditText.class);
  }

  @Override
  public void unbind() {
    ChoiceCategoryActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryList = null;
    target.back = null;
    target.orderListTopbarLayout = null;
    target.topbarSearchEt = null;

    // Removing the listener drops its reference to the activity, which it holds through target.
    view2131232424.setOnClickListener(null);
    view2131232424 = null;
  }
}
