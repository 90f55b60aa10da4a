/*
 * ButterKnife binding that finds R.id.test_imageview_iv in a source view, stores it in the
 * activity's testImageView, and on unbind clears that field and its own target.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.publictest;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ImageViewTestActivity_ViewBinding implements Unbinder {
  private ImageViewTestActivity target;

  public ImageViewTestActivity_ViewBinding(ImageViewTestActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ImageViewTestActivity_ViewBinding(ImageViewTestActivity target, View source) {
    this.target = target;

    target.testImageView = Utils.findRequiredViewAsType(source, R.id.test_imageview_iv, "field 'testImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageViewTestActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testImageView = null;
  }
}
