/*
 * Binds LocationActivity's three text views and its button, and routes button clicks to the
 * activity's onclick method. unbind clears the fields, removes the click listener and may be
 * called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  /**
   * Kept so that unbind can remove the listener attached below.
   */
  private View buttonClickView;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    target.longtitudeTxt = Utils.findRequiredViewAsType(source, R.id.longtitude, "field 'longtitudeTxt'", TextView.class);
    target.latitudeTxt = Utils.findRequiredViewAsType(source, R.id.latitude, "field 'latitudeTxt'", TextView.class);
    target.discribe = Utils.findRequiredViewAsType(source, R.id.discribe, "field 'discribe'", TextView.class);
    // The button is looked up once and used for both the field and the click listener, so the
    // error message names both uses if the view is missing.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onclick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another, so
    // a fast double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.longtitudeTxt = null;
    target.latitudeTxt = null;
    target.discribe = null;
    target.button = null;

    // Detaching the listener keeps a later click from calling onclick on the unbound activity.
    buttonClickView.setOnClickListener(null);
    buttonClickView = null;
  }
}
