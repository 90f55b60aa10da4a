/*
 * Binds the photo_viewpager view into PhotoLookActivity's pager field and clears it again on
 * unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.PhotoViewPager;

public class PhotoLookActivity_ViewBinding implements Unbinder {
  private PhotoLookActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public PhotoLookActivity_ViewBinding(PhotoLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoLookActivity_ViewBinding(PhotoLookActivity target, View source) {
    this.target = target;

    target.photoViewpager = Utils.findRequiredViewAsType(source, R.id.photo_viewpager, "field 'photoViewpager'", PhotoViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoLookActivity target = this.target;
    // target was nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewpager = null;
  }
}
