/*
 * Wires the list screen of DMBaseEventListActivity to its layout. The bound views are the back
 * layout and create label, the refreshable list and its empty-state view, three filter rows with
 * their labels (the second and third also with icons), two search inputs and the search bar. All
 * fifteen lookups happen once in the constructor. unbind nulls the same fifteen fields and may be
 * called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DMBaseEventListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it both to reach the fields and to detect
   * a repeated call.
   */
  private DMBaseEventListActivity target;

  public DMBaseEventListActivity_ViewBinding(DMBaseEventListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DMBaseEventListActivity_ViewBinding(DMBaseEventListActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of a class other than the one passed, fails
    // at bind time with the field text from the third argument in the message.
    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
    // data_list and no_data_layout are the app's own RefreshRecyclerView and NoDataEmptyView
    // classes, so the layout must declare those exact types under these ids.
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", NoDataEmptyView.class);
    target.fliter1 = Utils.findRequiredViewAsType(source, R.id.fliter1, "field 'fliter1'", LinearLayout.class);
    target.fliter1_txt = Utils.findRequiredViewAsType(source, R.id.fliter1_txt, "field 'fliter1_txt'", TextView.class);
    target.fliter2 = Utils.findRequiredViewAsType(source, R.id.fliter2, "field 'fliter2'", LinearLayout.class);
    target.fliter2_txt = Utils.findRequiredViewAsType(source, R.id.fliter2_txt, "field 'fliter2_txt'", TextView.class);
    target.fliter2_img = Utils.findRequiredViewAsType(source, R.id.fliter2_img, "field 'fliter2_img'", ImageView.class);
    target.fliter3 = Utils.findRequiredViewAsType(source, R.id.fliter3, "field 'fliter3'", LinearLayout.class);
    target.fliter3_txt = Utils.findRequiredViewAsType(source, R.id.fliter3_txt, "field 'fliter3_txt'", TextView.class);
    target.fliter3_img = Utils.findRequiredViewAsType(source, R.id.fliter3_img, "field 'fliter3_img'", ImageView.class);
    target.input_select_edit = Utils.findRequiredViewAsType(source, R.id.input_select_edit, "field 'input_select_edit'", EditText.class);
    target.input_select_edit1 = Utils.findRequiredViewAsType(source, R.id.input_select_edit1, "field 'input_select_edit1'", EditText.class);
    target.input_search_linearlayout = Utils.findRequiredViewAsType(source, R.id.input_search_linearlayout, "field 'input_search_linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DMBaseEventListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws rather than repeating the
    // work.
    this.target = null;

    target.topbar_back_layout = null;
    target.top_create_tv = null;
    target.data_list = null;
    target.no_data_layout = null;
    target.fliter1 = null;
    target.fliter1_txt = null;
    target.fliter2 = null;
    target.fliter2_txt = null;
    target.fliter2_img = null;
    target.fliter3 = null;
    target.fliter3_txt = null;
    target.fliter3_img = null;
    target.input_select_edit = null;
    target.input_select_edit1 = null;
    target.input_search_linearlayout = null;
  }
}
