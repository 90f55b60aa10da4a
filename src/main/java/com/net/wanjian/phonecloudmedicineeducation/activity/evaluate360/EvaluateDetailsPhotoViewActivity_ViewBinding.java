/*
 * Fills the single PhotoView field of EvaluateDetailsPhotoViewActivity from the
 * photo_view_imageview id and nulls it on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

import uk.co.senab.photoview.PhotoView;

public class EvaluateDetailsPhotoViewActivity_ViewBinding implements Unbinder {
  private EvaluateDetailsPhotoViewActivity target;

  public EvaluateDetailsPhotoViewActivity_ViewBinding(EvaluateDetailsPhotoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateDetailsPhotoViewActivity_ViewBinding(EvaluateDetailsPhotoViewActivity target,
      View source) {
    this.target = target;

    target.photoViewImageview = Utils.findRequiredViewAsType(source, R.id.photo_view_imageview, "field 'photoViewImageview'", PhotoView.class);
  }

  @Override
  public void unbind() {
    EvaluateDetailsPhotoViewActivity target = this.target;
    // Calling unbind again throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewImageview = null;
  }
}
