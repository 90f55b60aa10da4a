/*
 * Connects BrowserImageActivity's single PhotoView field to the view with id photo_view_imageview
 * under the decor view or a given root view. The lookup throws, naming the field, if the view is
 * missing or is not a PhotoView. unbind clears the field and the target, and it may be called only
 * once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

import uk.co.senab.photoview.PhotoView;

public class BrowserImageActivity_ViewBinding implements Unbinder {
  private BrowserImageActivity target;

  @UiThread
  public BrowserImageActivity_ViewBinding(BrowserImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowserImageActivity_ViewBinding(BrowserImageActivity target, View source) {
    this.target = target;

    target.photoViewImageview = Utils.findRequiredViewAsType(source, R.id.photo_view_imageview, "field 'photoViewImageview'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowserImageActivity target = this.target;
    // A repeated unbind throws because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewImageview = null;
  }
}
