/*
 * Binds each view field of DMScienceSearchActivity to the view with the matching id in a source
 * view tree, and clears those fields again on unbind. The one-argument constructor uses the
 * activity's window decor view as that tree, so the activity's content view must already be set.
 * The binding holds the activity in target from construction until unbind. unbind may be called
 * only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DMScienceSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value is how a second unbind call is
   * detected.
   */
  private DMScienceSearchActivity target;

  @UiThread
  public DMScienceSearchActivity_ViewBinding(DMScienceSearchActivity target) {
    // The decor view is the root of the whole window, so the lookups below can find any id in the
    // activity's layout, including the top bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DMScienceSearchActivity_ViewBinding(DMScienceSearchActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws an exception that
    // names the field quoted here. The layout and the activity's fields must therefore change
    // together.
    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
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
    target.input_select_edit1 = Utils.findRequiredViewAsType(source, R.id.input_select_edit1, "field 'input_select_edit1'", EditText.class);
    target.input_search_linearlayout = Utils.findRequiredViewAsType(source, R.id.input_search_linearlayout, "field 'input_search_linearlayout'", LinearLayout.class);
    target.fliter4 = Utils.findRequiredViewAsType(source, R.id.fliter4, "field 'fliter4'", LinearLayout.class);
    target.item_checkbox_full_push = Utils.findRequiredViewAsType(source, R.id.item_checkbox_full_push, "field 'item_checkbox_full_push'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before the checks below means a repeated unbind
    // throws instead of touching the activity again.
    DMScienceSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. After this, the activity
    // must not read any of these fields.
    target.topbar_back_layout = null;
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
    target.input_select_edit1 = null;
    target.input_search_linearlayout = null;
    target.fliter4 = null;
    target.item_checkbox_full_push = null;
  }
}
