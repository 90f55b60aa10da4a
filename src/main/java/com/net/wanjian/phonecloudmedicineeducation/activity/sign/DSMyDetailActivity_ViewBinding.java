/*
 * Connects DSMyDetailActivity's view fields to the views in its layout. The constructors look up
 * each ID in a source view and assign the cast result to the matching field, and unbind clears all
 * of them again. ButterKnife.bind(activity) reaches this class by its name and uses the activity's
 * decor view as the source.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DSMyDetailActivity_ViewBinding implements Unbinder {
  private DSMyDetailActivity target;

  public DSMyDetailActivity_ViewBinding(DSMyDetailActivity target) {
    // The single-argument form searches the whole window content, which is the same source
    // ButterKnife.bind uses for an activity.
    this(target, target.getWindow().getDecorView());
  }

  public DSMyDetailActivity_ViewBinding(DSMyDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException that names the field when an ID is
    // missing from the source or the view has a different type, so every listed view must exist in
    // the layout the activity shows.
    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    target.seven_textview = Utils.findRequiredViewAsType(source, R.id.seven_textview, "field 'seven_textview'", TextView.class);
    target.eighth_textview = Utils.findRequiredViewAsType(source, R.id.eighth_textview, "field 'eighth_textview'", TextView.class);
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    // Here the field name differs from the ID: noDataLayout is bound to no_data_layout.
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.second_linearlayout = Utils.findRequiredViewAsType(source, R.id.second_linearlayout, "field 'second_linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DSMyDetailActivity target = this.target;
    // A second unbind fails at once; clearing the target reference just after is what makes this
    // check work on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, code that reads these fields gets null instead of the old views.
    target.top_back_layout = null;
    target.top_title_tv = null;
    target.top_create_tv = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
    target.seven_textview = null;
    target.eighth_textview = null;
    target.data_list = null;
    target.noDataLayout = null;
    target.second_linearlayout = null;
  }
}
