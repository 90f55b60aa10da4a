/*
 * Binds DownFileActivity's two view fields from the layout by ID, failing if either view is
 * missing or of the wrong type, and clears them again on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

import uk.co.senab.photoview.PhotoView;

public class DownFileActivity_ViewBinding implements Unbinder {
  private DownFileActivity target;

  public DownFileActivity_ViewBinding(DownFileActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DownFileActivity_ViewBinding(DownFileActivity target, View source) {
    this.target = target;

    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    DownFileActivity target = this.target;
    // A second unbind throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framelayout = null;
    target.photoView = null;
  }
}
