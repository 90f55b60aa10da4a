/*
 * Binds and releases the view fields of a ManageStudentBlackListAdapter.ViewHolder: six TextViews
 * and two Buttons found by id inside one list item view. The constructor looks up each view with
 * Utils.findRequiredViewAsType, which fails if an id is absent or the view has another type, and
 * reports the quoted field name. unbind may run once: it takes the held target, nulls it so a
 * second call throws IllegalStateException, then clears every field so the holder no longer
 * references the item views.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ManageStudentBlackListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private ManageStudentBlackListAdapter.ViewHolder target;

  @UiThread
  public ManageStudentBlackListAdapter$ViewHolder_ViewBinding(ManageStudentBlackListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is keyed by an id in the item layout, so renaming an id there requires the
    // matching change here.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    target.black_event_list_button = Utils.findRequiredViewAsType(source, R.id.black_event_list_button, "field 'black_event_list_button'", Button.class);
    target.remove_black_list_button = Utils.findRequiredViewAsType(source, R.id.remove_black_list_button, "field 'remove_black_list_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageStudentBlackListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even if a later step failed, the binding counts as
    // released.
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
    target.black_event_list_button = null;
    target.remove_black_list_button = null;
  }
}
