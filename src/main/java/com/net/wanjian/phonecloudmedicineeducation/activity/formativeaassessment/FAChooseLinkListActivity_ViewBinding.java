/*
 * Finds the back layout and the refresh list in the activity's view tree and assigns them to its
 * fields, and unbind clears those fields again. The one-argument constructor searches the window's
 * decor view, and unbind may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class FAChooseLinkListActivity_ViewBinding implements Unbinder {
  private FAChooseLinkListActivity target;

  public FAChooseLinkListActivity_ViewBinding(FAChooseLinkListActivity target) {
    // The decor view is the root of the whole window, so both ids are searched across the full
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FAChooseLinkListActivity_ViewBinding(FAChooseLinkListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout change surfaces here.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    FAChooseLinkListActivity target = this.target;
    // A second unbind call fails here because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.data_list = null;
  }
}
