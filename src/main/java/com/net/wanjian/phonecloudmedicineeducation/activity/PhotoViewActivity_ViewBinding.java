/*
 * Fills the image viewer's photo view field from its layout id, searching the window's decor view
 * by default, and nulls it on unbind. Calling unbind twice throws, because the first call already
 * cleared target.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a PhotoView.
    target.photoViewImageview = Utils.findRequiredViewAsType(source, R.id.photo_view_imageview, "field 'photoViewImageview'", PhotoView.class);
  }

  @Override
  public void unbind() {
    PhotoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewImageview = null;
  }
}
