/*
 * Binds PhotoAssessmentTableLookActivity's photoViewpager field to the view with id
 * photo_viewpager, using the window's decor view as the root when only the activity is given.
 * unbind nulls that field and throws if it is called a second time.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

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
