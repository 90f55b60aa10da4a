/*
 * Binds a SkillTrainFragment's refreshable reservation list and its empty-state view from the
 * inflated layout, and nulls both on unbind. The fragment's setup code reads these fields, so
 * binding has to happen before initView runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SkillTrainFragment_ViewBinding implements Unbinder {
  private SkillTrainFragment target;

  public SkillTrainFragment_ViewBinding(SkillTrainFragment target, View source) {
    this.target = target;

    target.skilleventList = Utils.findRequiredViewAsType(source, R.id.skillevent_list, "field 'skilleventList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    SkillTrainFragment target = this.target;
    // A second unbind throws because the target was already cleared, so each binding allows only
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skilleventList = null;
    target.noDataLayout = null;
  }
}
