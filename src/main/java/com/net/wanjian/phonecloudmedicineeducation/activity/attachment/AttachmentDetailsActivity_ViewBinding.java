/*
 * Fills and clears AttachmentDetailsActivity's @BindView fields in the ButterKnife style. The
 * constructor looks up each view id under the given root and assigns it to the matching field, and
 * unbind sets all seven fields back to null. The one-argument constructor uses the activity
 * window's decor view as the root.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.attachment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class AttachmentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private AttachmentDetailsActivity target;

  @UiThread
  public AttachmentDetailsActivity_ViewBinding(AttachmentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttachmentDetailsActivity_ViewBinding(AttachmentDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the view tree or the view is not the
    // requested class, and it names the field from this description. A layout change without a
    // matching field change therefore fails at bind time.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.attachmentDetailsTitleTv = Utils.findRequiredViewAsType(source, R.id.attachment_details_title_tv, "field 'attachmentDetailsTitleTv'", TextView.class);
    target.attachmentDetailsNumTv = Utils.findRequiredViewAsType(source, R.id.attachment_details_num_tv, "field 'attachmentDetailsNumTv'", TextView.class);
    target.attachmentDetailsSendTv = Utils.findRequiredViewAsType(source, R.id.attachment_details_send_tv, "field 'attachmentDetailsSendTv'", TextView.class);
    target.attachmentDetailsPutTv = Utils.findRequiredViewAsType(source, R.id.attachment_details_put_tv, "field 'attachmentDetailsPutTv'", TextView.class);
    target.attachmentDetailsDescTv = Utils.findRequiredViewAsType(source, R.id.attachment_details_desc_tv, "field 'attachmentDetailsDescTv'", TextView.class);
    target.attachmentDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.attachment_details_recycler, "field 'attachmentDetailsRecycler'", RecyclerViewX.class);
  }

  @Override
  public void unbind() {
    AttachmentDetailsActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding references to its views.
    target.topBackLayout = null;
    target.attachmentDetailsTitleTv = null;
    target.attachmentDetailsNumTv = null;
    target.attachmentDetailsSendTv = null;
    target.attachmentDetailsPutTv = null;
    target.attachmentDetailsDescTv = null;
    target.attachmentDetailsRecycler = null;
  }
}
