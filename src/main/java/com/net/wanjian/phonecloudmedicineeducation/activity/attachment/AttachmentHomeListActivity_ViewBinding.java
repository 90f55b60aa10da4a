/*
 * Binds AttachmentHomeListActivity's four @BindView fields in the ButterKnife style. The
 * constructor finds each view id under the given root, by default the window's decor view, and
 * assigns it to its field. unbind clears those fields and the stored target.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.attachment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class AttachmentHomeListActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, so a second unbind throws.
   */
  private AttachmentHomeListActivity target;

  @UiThread
  public AttachmentHomeListActivity_ViewBinding(AttachmentHomeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttachmentHomeListActivity_ViewBinding(AttachmentHomeListActivity target, View source) {
    this.target = target;

    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    // Each lookup throws if the id is absent or the view is of another class. The list and the
    // empty view must be the app's RefreshRecyclerView and NoDataEmptyView types.
    target.teacheventList = Utils.findRequiredViewAsType(source, R.id.teachevent_list, "field 'teacheventList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    AttachmentHomeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.teacheventList = null;
    target.noDataLayout = null;
  }
}
