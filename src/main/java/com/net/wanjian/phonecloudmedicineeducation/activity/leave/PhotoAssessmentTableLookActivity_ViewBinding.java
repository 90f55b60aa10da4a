/*
 * Links PhotoAssessmentTableLookActivity to its layout. The constructor looks up the required
 * photo_viewpager view, checks that it is a PhotoViewPager and stores it in photoViewpager, using
 * the window's decor view as the root by default. unbind clears that field and the stored target,
 * and throws IllegalStateException if it is called again.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.PhotoViewPager;

public class PhotoAssessmentTableLookActivity_ViewBinding implements Unbinder {
  private PhotoAssessmentTableLookActivity target;

  public PhotoAssessmentTableLookActivity_ViewBinding(PhotoAssessmentTableLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoAssessmentTableLookActivity_ViewBinding(PhotoAssessmentTableLookActivity target,
      View source) {
    this.target = target;

    target.photoViewpager = Utils.findRequiredViewAsType(source, R.id.photo_viewpager, "field 'photoViewpager'", PhotoViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoAssessmentTableLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewpager = null;
  }
}
