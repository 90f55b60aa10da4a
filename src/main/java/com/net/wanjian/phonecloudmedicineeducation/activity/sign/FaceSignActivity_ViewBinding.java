/*
 * Binds FaceSignActivity's three view fields by looking up their ids under a root view, failing if
 * a view is missing or of the wrong type. unbind clears the fields, so it may run only once per
 * binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

import org.opencv.android.JavaCamera2View;

public class FaceSignActivity_ViewBinding implements Unbinder {
  private FaceSignActivity target;

  @UiThread
  public FaceSignActivity_ViewBinding(FaceSignActivity target) {
    // With no root given, it searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceSignActivity_ViewBinding(FaceSignActivity target, View source) {
    this.target = target;

    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.camera_view = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'camera_view'", JavaCamera2View.class);
    target.show_face_imageview = Utils.findRequiredViewAsType(source, R.id.show_face_imageview, "field 'show_face_imageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceSignActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar_back_layout = null;
    target.camera_view = null;
    target.show_face_imageview = null;
  }
}
