/*
 * Binds nine view fields of VideoPlaybackActivity, including its refreshable recycler list and
 * no-data view, to views found by resource id, and clears them again. The one-argument constructor
 * searches the activity's window through its decor view; the other searches any root view it is
 * given. unbind sets each bound field and the stored target to null, and a second call throws
 * IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class VideoPlaybackActivity_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind; null means the bindings were already cleared.
   */
  private VideoPlaybackActivity target;

  @UiThread
  public VideoPlaybackActivity_ViewBinding(VideoPlaybackActivity target) {
    // Using the decor view lets lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlaybackActivity_ViewBinding(VideoPlaybackActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, naming the quoted
    // field, so the layout must provide all nine ids with these types.
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.teacherEventDepartmentNameTv = Utils.findRequiredViewAsType(source, R.id.teacher_event_department_name_tv, "field 'teacherEventDepartmentNameTv'", TextView.class);
    target.teacherEventDepartmentNameIv = Utils.findRequiredViewAsType(source, R.id.teacher_event_department_name_iv, "field 'teacherEventDepartmentNameIv'", ImageView.class);
    target.teacherEventDepartmentLayout = Utils.findRequiredViewAsType(source, R.id.teacher_event_department_layout, "field 'teacherEventDepartmentLayout'", RelativeLayout.class);
    // mDepartmentRelativeLayout is bound to the id teacher_event_department_relative, so the field
    // name and the id differ.
    target.mDepartmentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.teacher_event_department_relative, "field 'mDepartmentRelativeLayout'", RelativeLayout.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.recyclerVoidList = Utils.findRequiredViewAsType(source, R.id.recycler_void_list, "field 'recyclerVoidList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlaybackActivity target = this.target;
    // Stops a second unbind from running; the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
