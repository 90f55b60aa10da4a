/*
 * Binds PhotoTotateLookActivity's pager field with ButterKnife and clears it again on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.PhotoViewPager;

public class PhotoTotateLookActivity_ViewBinding implements Unbinder {
  private PhotoTotateLookActivity target;

  public PhotoTotateLookActivity_ViewBinding(PhotoTotateLookActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoTotateLookActivity_ViewBinding(PhotoTotateLookActivity target, View source) {
    this.target = target;

    target.photoViewpager = Utils.findRequiredViewAsType(source, R.id.photo_viewpager, "field 'photoViewpager'", PhotoViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoTotateLookActivity target = this.target;
    // Throws on a second unbind call; the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewpager = null;
  }
}
