/*
 * Connects the view fields of SFARDEvaluateRecordListActivity to views in its layout by resource
 * id, and clears them again in unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SFARDEvaluateRecordListActivity_ViewBinding implements Unbinder {
  private SFARDEvaluateRecordListActivity target;

  /**
   * Searches from the window's decor view, covering the activity's whole content.
   */
  public SFARDEvaluateRecordListActivity_ViewBinding(SFARDEvaluateRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SFARDEvaluateRecordListActivity_ViewBinding(SFARDEvaluateRecordListActivity target,
      View source) {
    this.target = target;

    // The field topBackLayout is bound to the id top_back_layout; each lookup is required, so a
    // missing view fails at bind time.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", NoDataEmptyView.class);
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    SFARDEvaluateRecordListActivity target = this.target;
    // Clearing is single-use: a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.first_textview = null;
    target.second_textview = null;
    target.no_data_layout = null;
    target.data_list = null;
  }
}
