/*
 * Butter Knife binding for VideoEventFragment: the constructor finds the list and empty-state
 * views by id in the inflated layout and stores them in the fragment's fields, failing if either
 * is missing or has the wrong type. unbind later nulls both fields once.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.teach;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class VideoEventFragment_ViewBinding implements Unbinder {
  private VideoEventFragment target;

  public VideoEventFragment_ViewBinding(VideoEventFragment target, View source) {
    this.target = target;

    target.teacheventList = Utils.findRequiredViewAsType(source, R.id.teachevent_list, "field 'teacheventList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    VideoEventFragment target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacheventList = null;
    target.noDataLayout = null;
  }
}
