/*
 * Finds the back button, attachment list and empty view of DMStudyAttaListActivity by id and
 * assigns them to its fields. On unbind it clears those fields and marks the binding as cleared,
 * so it can be undone only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DMStudyAttaListActivity_ViewBinding implements Unbinder {
  private DMStudyAttaListActivity target;

  @UiThread
  public DMStudyAttaListActivity_ViewBinding(DMStudyAttaListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DMStudyAttaListActivity_ViewBinding(DMStudyAttaListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws an exception naming the quoted field.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.attachmentList = Utils.findRequiredViewAsType(source, R.id.attachment_list, "field 'attachmentList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException instead of nulling
    // the fields twice.
    DMStudyAttaListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.attachmentList = null;
    target.noDataLayout = null;
  }
}
