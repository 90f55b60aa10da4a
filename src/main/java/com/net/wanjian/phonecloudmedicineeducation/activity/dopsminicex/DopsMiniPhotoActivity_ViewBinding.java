/*
 * Binds DopsMiniPhotoActivity's single PhotoView field by id from the window's decor view,
 * throwing IllegalStateException if it is missing or not a PhotoView. unbind nulls the field again
 * and may be called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

import uk.co.senab.photoview.PhotoView;

public class DopsMiniPhotoActivity_ViewBinding implements Unbinder {
  private DopsMiniPhotoActivity target;

  public DopsMiniPhotoActivity_ViewBinding(DopsMiniPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DopsMiniPhotoActivity_ViewBinding(DopsMiniPhotoActivity target, View source) {
    this.target = target;

    target.photoViewImageview = Utils.findRequiredViewAsType(source, R.id.photo_view_imageview, "field 'photoViewImageview'", PhotoView.class);
  }

  @Override
  public void unbind() {
    DopsMiniPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewImageview = null;
  }
}
