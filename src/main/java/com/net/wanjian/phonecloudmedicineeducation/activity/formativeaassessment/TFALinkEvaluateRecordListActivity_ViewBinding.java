/*
 * Connects the activity's annotated view fields to views found by id and clears them again. The
 * one-argument constructor searches the window's decor view; the two-argument one searches under
 * the given source view and sets each field. Each lookup is required and typed, so a missing id or
 * a view of the wrong class fails while binding instead of leaving a null field. unbind sets every
 * bound field back to null and drops the target.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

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

public class TFALinkEvaluateRecordListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which makes a second unbind detectable.
   */
  private TFALinkEvaluateRecordListActivity target;

  @UiThread
  public TFALinkEvaluateRecordListActivity_ViewBinding(TFALinkEvaluateRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TFALinkEvaluateRecordListActivity_ViewBinding(TFALinkEvaluateRecordListActivity target,
      View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing or of another type.
    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    target.fliter1 = Utils.findRequiredViewAsType(source, R.id.fliter1, "field 'fliter1'", LinearLayout.class);
    target.fliter1_txt = Utils.findRequiredViewAsType(source, R.id.fliter1_txt, "field 'fliter1_txt'", TextView.class);
    target.input_select_edit1 = Utils.findRequiredViewAsType(source, R.id.input_select_edit1, "field 'input_select_edit1'", EditText.class);
    target.input_search_linearlayout = Utils.findRequiredViewAsType(source, R.id.input_search_linearlayout, "field 'input_search_linearlayout'", LinearLayout.class);
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TFALinkEvaluateRecordListActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar_back_layout = null;
    target.top_create_tv = null;
    target.title_textview = null;
    target.fliter1 = null;
    target.fliter1_txt = null;
    target.input_select_edit1 = null;
    target.input_search_linearlayout = null;
    target.data_list = null;
    target.no_data_layout = null;
  }
}
