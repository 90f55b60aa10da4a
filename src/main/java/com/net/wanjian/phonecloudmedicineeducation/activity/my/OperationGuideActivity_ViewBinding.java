/*
 * Butter Knife view binding for OperationGuideActivity. The constructor looks up nine views by
 * resource id under a root view, casts each to its declared type, and stores it in the activity's
 * matching field. unbind() clears the same fields and may run only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class OperationGuideActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(). Null marks the bindings as cleared.
   */
  private OperationGuideActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public OperationGuideActivity_ViewBinding(OperationGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes Butter Knife throw,
   * naming the field in the quoted string.
   */
  public OperationGuideActivity_ViewBinding(OperationGuideActivity target, View source) {
    this.target = target;

    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.teacherEventDepartmentNameTv = Utils.findRequiredViewAsType(source, R.id.teacher_event_department_name_tv, "field 'teacherEventDepartmentNameTv'", TextView.class);
    target.teacherEventDepartmentNameIv = Utils.findRequiredViewAsType(source, R.id.teacher_event_department_name_iv, "field 'teacherEventDepartmentNameIv'", ImageView.class);
    target.teacherEventDepartmentLayout = Utils.findRequiredViewAsType(source, R.id.teacher_event_department_layout, "field 'teacherEventDepartmentLayout'", RelativeLayout.class);
    // This field binds teacher_event_department_relative, a different view from
    // teacher_event_department_layout on the line above.
    target.mDepartmentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.teacher_event_department_relative, "field 'mDepartmentRelativeLayout'", RelativeLayout.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.recyclerVoidList = Utils.findRequiredViewAsType(source, R.id.recycler_void_list, "field 'recyclerVoidList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind() throw instead of
    // silently repeating.
    OperationGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding the views after unbind.
    target.topBackTextTv = null;
    target.teacherEventDepartmentNameTv = null;
    target.teacherEventDepartmentNameIv = null;
    target.teacherEventDepartmentLayout = null;
    target.mDepartmentRelativeLayout = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.recyclerVoidList = null;
    target.noDataLayout = null;
  }
}
