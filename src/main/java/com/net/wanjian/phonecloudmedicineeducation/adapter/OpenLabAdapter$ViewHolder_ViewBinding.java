/*
 * Fills the name, room and date text views of an OpenLabAdapter.ViewHolder by looking up their ids
 * in its row, and sets them back to null in unbind. A missing or mistyped id fails at construction
 * with a message naming the field. A second unbind throws IllegalStateException, because the first
 * one clears target.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OpenLabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpenLabAdapter.ViewHolder target;

  @UiThread
  public OpenLabAdapter$ViewHolder_ViewBinding(OpenLabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.roomTxt = Utils.findRequiredViewAsType(source, R.id.room_txt, "field 'roomTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenLabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.roomTxt = null;
    target.dateTxt = null;
  }
}
