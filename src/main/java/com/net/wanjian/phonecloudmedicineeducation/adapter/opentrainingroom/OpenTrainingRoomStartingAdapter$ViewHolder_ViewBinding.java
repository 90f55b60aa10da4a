/*
 * Attaches the five text fields of OpenTrainingRoomStartingAdapter.ViewHolder to the views in an
 * item layout, and detaches them again. The constructor looks up each view by id and requires it
 * to be a TextView, failing with the quoted field name otherwise. unbind nulls the same fields and
 * may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.opentrainingroom;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OpenTrainingRoomStartingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpenTrainingRoomStartingAdapter.ViewHolder target;

  @UiThread
  public OpenTrainingRoomStartingAdapter$ViewHolder_ViewBinding(OpenTrainingRoomStartingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not a TextView; the
    // message names the field.
    target.eventNameTextView = Utils.findRequiredViewAsType(source, R.id.eventname, "field 'eventNameTextView'", TextView.class);
    target.eventTimeTextView = Utils.findRequiredViewAsType(source, R.id.eventtime, "field 'eventTimeTextView'", TextView.class);
    target.eventRoomTextView = Utils.findRequiredViewAsType(source, R.id.eventroom, "field 'eventRoomTextView'", TextView.class);
    target.eventRemarkTextView = Utils.findRequiredViewAsType(source, R.id.eventremark, "field 'eventRemarkTextView'", TextView.class);
    target.isholidayTextView = Utils.findRequiredViewAsType(source, R.id.isholiday, "field 'isholidayTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenTrainingRoomStartingAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so any later call stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventNameTextView = null;
    target.eventTimeTextView = null;
    target.eventRoomTextView = null;
    target.eventRemarkTextView = null;
    target.isholidayTextView = null;
  }
}
