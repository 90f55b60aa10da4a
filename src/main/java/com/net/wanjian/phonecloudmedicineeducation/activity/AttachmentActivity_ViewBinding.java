/*
 * Binds AttachmentActivity's title bar, list and empty-view fields, and sends clicks on the back
 * layout to its onclick method. The back layout is looked up once, cast into the field, and kept
 * in topBackLayoutView. This is the only view that gets a listener, so unbind can detach it later.
 * Lookups search the decor view by default or a given root view. They throw with a message naming
 * the field, and the method where one is bound, when a view is missing or has the wrong type.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class AttachmentActivity_ViewBinding implements Unbinder {
  private AttachmentActivity target;

  /**
   * Held only so that unbind can remove the click listener it installed.
   */
  private View topBackLayoutView;

  @UiThread
  public AttachmentActivity_ViewBinding(AttachmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttachmentActivity_ViewBinding(final AttachmentActivity target, View source) {
    this.target = target;

    View view;
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    // Looked up as a plain View first because the same view serves both as the field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the click to
    // target.onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.attachmentList = Utils.findRequiredViewAsType(source, R.id.attachment_list, "field 'attachmentList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentActivity target = this.target;
    // unbind is allowed once; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.attachmentList = null;
    target.noDataLayout = null;

    // Detaching the listener stops clicks from reaching an activity whose fields are already
    // cleared.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
