/*
 * Puts the participant-editing screen's views into the activity's package-visible fields and
 * clears them again later. ButterKnife.bind(activity) finds this class by its name and calls the
 * one-argument constructor, which searches the window's decor view. Each view is looked up by id
 * and cast to the field's type. ButterKnife's required lookup throws if an id is missing from the
 * layout. unbind nulls every field once, and a second call throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

/**
 * The stored target is what unbind later clears. Setting it to null lets unbind detect that it has
 * already run.
 */
public class DMBEStakeholderModifyActivity_ViewBinding implements Unbinder {
  private DMBEStakeholderModifyActivity target;

  public DMBEStakeholderModifyActivity_ViewBinding(DMBEStakeholderModifyActivity target) {
    // The whole decor view is used as the search root, so any view inflated into the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DMBEStakeholderModifyActivity_ViewBinding(DMBEStakeholderModifyActivity target,
      View source) {
    this.target = target;

    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.top_create_textview = Utils.findRequiredViewAsType(source, R.id.top_create_textview, "field 'top_create_textview'", TextView.class);
    target.first_linearlayout = Utils.findRequiredViewAsType(source, R.id.first_linearlayout, "field 'first_linearlayout'", LinearLayout.class);
    target.second_linearlayout = Utils.findRequiredViewAsType(source, R.id.second_linearlayout, "field 'second_linearlayout'", LinearLayout.class);
    target.third_linearlayout = Utils.findRequiredViewAsType(source, R.id.third_linearlayout, "field 'third_linearlayout'", LinearLayout.class);
    target.fourth_linearlayout = Utils.findRequiredViewAsType(source, R.id.fourth_linearlayout, "field 'fourth_linearlayout'", LinearLayout.class);
    target.publish_range_linearlayout = Utils.findRequiredViewAsType(source, R.id.publish_range_linearlayout, "field 'publish_range_linearlayout'", LinearLayout.class);
    target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
    target.person_count_textview = Utils.findRequiredViewAsType(source, R.id.person_count_textview, "field 'person_count_textview'", TextView.class);
    target.input_select_edit = Utils.findRequiredViewAsType(source, R.id.input_select_edit, "field 'input_select_edit'", EditText.class);
    // first_view is kept as a plain View because the activity only toggles its visibility.
    target.first_view = Utils.findRequiredView(source, R.id.first_view, "field 'first_view'");
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    DMBEStakeholderModifyActivity target = this.target;
    // Guards against clearing twice; after the first unbind the target reference is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_back_layout = null;
    target.top_create_textview = null;
    target.first_linearlayout = null;
    target.second_linearlayout = null;
    target.third_linearlayout = null;
    target.fourth_linearlayout = null;
    target.publish_range_linearlayout = null;
    target.first_button = null;
    target.person_count_textview = null;
    target.input_select_edit = null;
    target.first_view = null;
    target.recyclerList = null;
    target.noDataLayout = null;
  }
}
