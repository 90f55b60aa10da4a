/*
 * Connects DSMyRelationFragment to its layout. The constructor looks up seven views by id and
 * assigns them to the fragment's fields, and the findRequired calls fail when a view is missing.
 * The three date layouts get debouncing click listeners that forward to target.onclick, which
 * dispatches by view id. unbind clears the fields and the listeners again and may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.departmentscheduling;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DSMyRelationFragment_ViewBinding implements Unbinder {
  private DSMyRelationFragment target;

  /**
   * These three references are kept only so that unbind can remove the click listeners it set.
   */
  private View view2131232860;

  private View view2131232868;

  private View view2131232871;

  public DSMyRelationFragment_ViewBinding(final DSMyRelationFragment target, View source) {
    this.target = target;

    View view;
    target.fliter1 = Utils.findRequiredViewAsType(source, R.id.fliter1, "field 'fliter1'", LinearLayout.class);
    target.fliter1_txt = Utils.findRequiredViewAsType(source, R.id.fliter1_txt, "field 'fliter1_txt'", TextView.class);
    target.input_select_edit = Utils.findRequiredViewAsType(source, R.id.input_select_edit, "field 'input_select_edit'", TextView.class);
    target.input_select_img = Utils.findRequiredViewAsType(source, R.id.input_select_img, "field 'input_select_img'", ImageView.class);
    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'selectDateTv'", TextView.class);
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", NoDataEmptyView.class);
    view = Utils.findRequiredView(source, R.id.select_date_layout, "method 'onclick'");
    view2131232860 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive right after another one,
    // so a double tap does not start two searches or open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_last_day_layout, "method 'onclick'");
    view2131232868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_next_day_layout, "method 'onclick'");
    view2131232871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DSMyRelationFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fliter1 = null;
    target.fliter1_txt = null;
    target.input_select_edit = null;
    target.input_select_img = null;
    target.selectDateTv = null;
    target.data_list = null;
    target.no_data_layout = null;

    // Removing the listeners drops their captured reference to the fragment along with the views.
    view2131232860.setOnClickListener(null);
    view2131232860 = null;
    view2131232868.setOnClickListener(null);
    view2131232868 = null;
    view2131232871.setOnClickListener(null);
    view2131232871 = null;
  }
}
