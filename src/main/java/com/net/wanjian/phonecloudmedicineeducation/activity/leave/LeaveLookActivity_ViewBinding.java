/*
 * Links LeaveLookActivity to its layout. The constructor finds the required photo_viewpager view
 * under the given root, which is the window's decor view by default, and stores it in
 * photoViewpager. unbind clears that field and the kept target, and a second call to unbind throws
 * IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.PhotoViewPager;

public class LeaveLookActivity_ViewBinding implements Unbinder {
  private LeaveLookActivity target;

  public LeaveLookActivity_ViewBinding(LeaveLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaveLookActivity_ViewBinding(LeaveLookActivity target, View source) {
    this.target = target;

    target.photoViewpager = Utils.findRequiredViewAsType(source, R.id.photo_viewpager, "field 'photoViewpager'", PhotoViewPager.class);
  }

  @Override
  public void unbind() {
    LeaveLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewpager = null;
  }
}
