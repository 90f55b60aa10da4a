/*
 * Copies four views from the activity's layout into its package-private fields and nulls them
 * again on unbind. Utils.findRequiredViewAsType fails, naming the field in its message, when an id
 * is missing from the layout or its view has another type.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

/**
 * Butter Knife生成的绑定类
 *
 * @ClassName ManageStudentBlackListActivity_ViewBinding
 */
public class ManageStudentBlackListActivity_ViewBinding implements Unbinder {
  private ManageStudentBlackListActivity target;

  public ManageStudentBlackListActivity_ViewBinding(ManageStudentBlackListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ManageStudentBlackListActivity_ViewBinding(ManageStudentBlackListActivity target,
      View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topbarSearchEt = Utils.findRequiredViewAsType(source, R.id.topbar_search_et, "field 'topbarSearchEt'", EditText.class);
    target.recycler_list = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recycler_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    ManageStudentBlackListActivity target = this.target;
    // Unbinding is one-shot: target is cleared just below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.topBackLayout = null;
    target.topbarSearchEt = null;
    target.recycler_list = null;
    target.noDataLayout = null;
  }
}
