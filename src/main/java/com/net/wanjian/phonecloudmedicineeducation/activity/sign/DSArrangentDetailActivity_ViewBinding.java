/*
 * Connects each @BindView field of DSArrangentDetailActivity to the view with the matching id in
 * its layout, and sets those fields back to null on unbind. The single-argument constructor uses
 * the activity window's decor view as the search root. Each lookup goes through ButterKnife's
 * findRequiredViewAsType, which fails with the quoted field description if the id is absent or the
 * view has a different type.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DSArrangentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; set to null by unbind(), which marks the binding as cleared.
   */
  private DSArrangentDetailActivity target;

  @UiThread
  public DSArrangentDetailActivity_ViewBinding(DSArrangentDetailActivity target) {
    // Searches the whole window hierarchy, so every id must be present in the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DSArrangentDetailActivity_ViewBinding(DSArrangentDetailActivity target, View source) {
    // Kept so unbind() can later reach the same activity's fields.
    this.target = target;

    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    target.seven_textview = Utils.findRequiredViewAsType(source, R.id.seven_textview, "field 'seven_textview'", TextView.class);
    target.seven_linearlayout = Utils.findRequiredViewAsType(source, R.id.seven_linearlayout, "field 'seven_linearlayout'", LinearLayout.class);
    target.input_select_edit1 = Utils.findRequiredViewAsType(source, R.id.input_select_edit1, "field 'input_select_edit1'", EditText.class);
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DSArrangentDetailActivity target = this.target;
    // A second unbind() call is rejected instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released along with the activity; the fields
    // must not be touched after this.
    target.top_back_layout = null;
    target.top_create_tv = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
    target.seven_textview = null;
    target.seven_linearlayout = null;
    target.input_select_edit1 = null;
    target.data_list = null;
    target.noDataLayout = null;
  }
}
