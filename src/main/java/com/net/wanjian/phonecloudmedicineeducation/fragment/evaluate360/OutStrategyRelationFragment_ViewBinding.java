/*
 * Links OutStrategyRelationFragment to its layout with ButterKnife. The constructor fills the
 * fragment's five view fields and gives three date layouts a debounced click listener that calls
 * target.onclick. unbind undoes all of this and then drops the target. The fragment's view fields
 * are null until this constructor runs and after unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate360;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class OutStrategyRelationFragment_ViewBinding implements Unbinder {
  private OutStrategyRelationFragment target;

  /**
   * Kept only so unbind can take the listener off this view.
   */
  private View view2131232860;

  private View view2131232868;

  private View view2131232871;

  public OutStrategyRelationFragment_ViewBinding(final OutStrategyRelationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not in the layout or the view has another type.
    // A layout change shows up here, not later as a null field.
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", NoDataEmptyView.class);
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
    target.fliter3 = Utils.findRequiredViewAsType(source, R.id.fliter3, "field 'fliter3'", LinearLayout.class);
    target.item_checkbox_no_recovery = Utils.findRequiredViewAsType(source, R.id.item_checkbox_no_recovery, "field 'item_checkbox_no_recovery'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.select_date_layout, "method 'onclick'");
    view2131232860 = view;
    // The debounced listener ignores a second click that comes before the first is handled, so a
    // double tap on an arrow does not move two months.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_last_day_layout, "method 'onclick'");
    view2131232868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_next_day_layout, "method 'onclick'");
    view2131232871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OutStrategyRelationFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_list = null;
    target.no_data_layout = null;
    target.selectDateTv = null;
    target.fliter3 = null;
    target.item_checkbox_no_recovery = null;

    // The listeners hold the fragment through target, so they are removed before the views are let
    // go.
    view2131232860.setOnClickListener(null);
    view2131232860 = null;
    view2131232868.setOnClickListener(null);
    view2131232868 = null;
    view2131232871.setOnClickListener(null);
    view2131232871 = null;
  }
}
