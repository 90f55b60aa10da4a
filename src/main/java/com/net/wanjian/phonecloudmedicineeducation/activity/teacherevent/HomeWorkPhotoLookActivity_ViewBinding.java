/*
 * Finds the PhotoViewPager under the given root, or under the activity's decor view for the
 * one-argument constructor, and stores it in the activity's photoViewpager field. unbind clears
 * that field and throws if it is called a second time.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.PhotoViewPager;

public class HomeWorkPhotoLookActivity_ViewBinding implements Unbinder {
  private HomeWorkPhotoLookActivity target;

  public HomeWorkPhotoLookActivity_ViewBinding(HomeWorkPhotoLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeWorkPhotoLookActivity_ViewBinding(HomeWorkPhotoLookActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks photo_viewpager or if that view is not a PhotoViewPager.
    target.photoViewpager = Utils.findRequiredViewAsType(source, R.id.photo_viewpager, "field 'photoViewpager'", PhotoViewPager.class);
  }

  @Override
  public void unbind() {
    HomeWorkPhotoLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewpager = null;
  }
}
