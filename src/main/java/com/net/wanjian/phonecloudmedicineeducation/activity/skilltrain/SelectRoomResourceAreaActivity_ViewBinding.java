/*
 * Binds the area picker's back bar, confirm text, the view with id view, top bar layout and list
 * into SelectRoomResourceAreaActivity's fields. Clicks on the back bar and the confirm text go to
 * the activity's onclick, which tells them apart by view id. The two clickable views are kept here
 * so that unbind can remove their listeners after clearing the activity's fields. A second unbind
 * throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SelectRoomResourceAreaActivity_ViewBinding implements Unbinder {
  private SelectRoomResourceAreaActivity target;

  private View topbarBackLayoutView;

  /**
   * Kept only so unbind can remove the confirm listener; the activity's own confrimTxt field is
   * cleared first.
   */
  private View confrimTxtView;

  public SelectRoomResourceAreaActivity_ViewBinding(SelectRoomResourceAreaActivity target) {
    // The decor view is the search root, so this constructor needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRoomResourceAreaActivity_ViewBinding(final SelectRoomResourceAreaActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing
    // from the layout, which stops binding at the first gap.
    view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
    target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    topbarBackLayoutView = view;
    // A debouncing listener drops a repeated tap that lands before it re-enables, so confirm can't
    // run twice from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confrim_txt, "field 'confrimTxt' and method 'onclick'");
    target.confrimTxt = Utils.castView(view, R.id.confrim_txt, "field 'confrimTxt'", TextView.class);
    confrimTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Bound as a plain View with no type check, so any view class under this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    // The type check fails with IllegalStateException if the skill_list view is not a ListView.
    target.skillList = Utils.findRequiredViewAsType(source, R.id.skill_list, "field 'skillList'", ListView.class);
  }

  @Override
  public void unbind() {
    SelectRoomResourceAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind throw instead of
    // detaching listeners twice.
    this.target = null;

    target.topbarBackLayout = null;
    target.confrimTxt = null;
    target.view = null;
    target.orderListTopbarLayout = null;
    target.skillList = null;

    topbarBackLayoutView.setOnClickListener(null);
    topbarBackLayoutView = null;
    confrimTxtView.setOnClickListener(null);
    confrimTxtView = null;
  }
}
