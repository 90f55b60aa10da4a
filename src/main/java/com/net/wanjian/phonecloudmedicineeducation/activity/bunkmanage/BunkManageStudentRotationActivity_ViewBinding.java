/*
 * Binds the back button, two header text views, the create button, the list and its empty view for
 * the student rotation screen, and releases them on unbind. The binder is single use: a second
 * unbind throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.bunkmanage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class BunkManageStudentRotationActivity_ViewBinding implements Unbinder {
  private BunkManageStudentRotationActivity target;

  public BunkManageStudentRotationActivity_ViewBinding(BunkManageStudentRotationActivity target) {
    // Looks views up from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BunkManageStudentRotationActivity_ViewBinding(BunkManageStudentRotationActivity target,
      View source) {
    this.target = target;

    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    // first_textview and second_textview are the header lines the activity rewrites after each
    // successful reply. A missing id or wrong view class throws here, naming the field.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    // The create button whose click handler in the activity opens the department screen.
    target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    BunkManageStudentRotationActivity target = this.target;
    // target was nulled by the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all six views.
    target.top_back_layout = null;
    target.first_textview = null;
    target.second_textview = null;
    target.top_create_tv = null;
    target.recyclerList = null;
    target.noDataLayout = null;
  }
}
