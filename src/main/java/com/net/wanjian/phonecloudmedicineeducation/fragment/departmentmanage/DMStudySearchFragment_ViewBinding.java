/*
 * Looks up six views of a study-search fragment layout by id and stores them in that fragment's
 * fields, then clears them again on unbind. The constructor must run against the inflated root
 * view before the fragment uses those fields, and unbind may be called only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DMStudySearchFragment_ViewBinding implements Unbinder {
  private DMStudySearchFragment target;

  /**
   * Each lookup fails with an error naming the field if the id is missing from source or the view
   * has the wrong type, so a layout change shows up here rather than as a later null.
   */
  public DMStudySearchFragment_ViewBinding(DMStudySearchFragment target, View source) {
    this.target = target;

    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", NoDataEmptyView.class);
    target.fliter1 = Utils.findRequiredViewAsType(source, R.id.fliter1, "field 'fliter1'", LinearLayout.class);
    target.fliter1_txt = Utils.findRequiredViewAsType(source, R.id.fliter1_txt, "field 'fliter1_txt'", TextView.class);
    target.input_select_edit = Utils.findRequiredViewAsType(source, R.id.input_select_edit, "field 'input_select_edit'", EditText.class);
    target.input_search_linearlayout = Utils.findRequiredViewAsType(source, R.id.input_search_linearlayout, "field 'input_search_linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DMStudySearchFragment target = this.target;
    // A second unbind throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_list = null;
    target.no_data_layout = null;
    target.fliter1 = null;
    target.fliter1_txt = null;
    target.input_select_edit = null;
    target.input_search_linearlayout = null;
  }
}
