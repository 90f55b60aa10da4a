/*
 * Copies five views (the back bar, two recycler lists and their two headings) from the activity's
 * layout into its package-private fields and nulls them on unbind. Utils.findRequiredViewAsType
 * fails, naming the field in its message, if an id is missing or its view has another type. The
 * layout must therefore contain all five.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

/**
 * Butter Knife生成的绑定类
 *
 * @ClassName ManageStudentBlackListDetailActivity_ViewBinding
 */
public class ManageStudentBlackListDetailActivity_ViewBinding implements Unbinder {
  private ManageStudentBlackListDetailActivity target;

  public ManageStudentBlackListDetailActivity_ViewBinding(ManageStudentBlackListDetailActivity target) {
    // Uses the decor view as the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ManageStudentBlackListDetailActivity_ViewBinding(
      ManageStudentBlackListDetailActivity target, View source) {
    this.target = target;

    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.recycle_list = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'recycle_list'", RefreshRecyclerView.class);
    target.history_recycle_list = Utils.findRequiredViewAsType(source, R.id.history_recycle_list, "field 'history_recycle_list'", RefreshRecyclerView.class);
    target.history_recycle_textview = Utils.findRequiredViewAsType(source, R.id.history_recycle_textview, "field 'history_recycle_textview'", TextView.class);
    target.recycle_textview = Utils.findRequiredViewAsType(source, R.id.recycle_textview, "field 'recycle_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageStudentBlackListDetailActivity target = this.target;
    // One-shot: target is cleared next, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so none of them is reachable through it
    // afterwards.
    target.topbarBackLayout = null;
    target.recycle_list = null;
    target.history_recycle_list = null;
    target.history_recycle_textview = null;
    target.recycle_textview = null;
  }
}
