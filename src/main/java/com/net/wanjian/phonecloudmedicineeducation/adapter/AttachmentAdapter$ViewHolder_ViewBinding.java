/*
 * Binds the four views of an AttachmentAdapter.ViewHolder (an icon and three text views) by id,
 * and clears them on unbind. A second unbind throws, because target is already null.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind.
   */
  private AttachmentAdapter.ViewHolder target;

  @UiThread
  public AttachmentAdapter$ViewHolder_ViewBinding(AttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails immediately if the item layout lacks document_img or it is not an ImageView.
    target.documentImg = Utils.findRequiredViewAsType(source, R.id.document_img, "field 'documentImg'", ImageView.class);
    target.documentTitle = Utils.findRequiredViewAsType(source, R.id.document_title, "field 'documentTitle'", TextView.class);
    target.documentTime = Utils.findRequiredViewAsType(source, R.id.document_time, "field 'documentTime'", TextView.class);
    target.documentSize = Utils.findRequiredViewAsType(source, R.id.document_size, "field 'documentSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Held in a local so the holder's fields can be nulled after the reference is dropped.
    AttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentImg = null;
    target.documentTitle = null;
    target.documentTime = null;
    target.documentSize = null;
  }
}
