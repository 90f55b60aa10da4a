/*
 * Connects the operation-manage activity's view fields to the views in its layout, following
 * ButterKnife's Unbinder contract. The one-argument constructor searches the activity's window
 * decor view, and the two-argument form accepts any root view. Either way, each id is looked up
 * and assigned to its matching field. unbind releases the references exactly once, so the activity
 * holds no views after teardown.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.opentrainingroom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OpenTrainingRoomOperationManageActivity_ViewBinding implements Unbinder {
  private OpenTrainingRoomOperationManageActivity target;

  public OpenTrainingRoomOperationManageActivity_ViewBinding(
      OpenTrainingRoomOperationManageActivity target) {
    // Delegates with the decor view as the search root, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OpenTrainingRoomOperationManageActivity_ViewBinding(
      OpenTrainingRoomOperationManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception whose message includes the quoted field
    // description when an id is missing or the view has a different class. The layout and the
    // field types must therefore stay in step.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.eventnameTextView = Utils.findRequiredViewAsType(source, R.id.eventname, "field 'eventnameTextView'", TextView.class);
    target.eventTimeTextView = Utils.findRequiredViewAsType(source, R.id.eventtime, "field 'eventTimeTextView'", TextView.class);
    target.eventRoomTextView = Utils.findRequiredViewAsType(source, R.id.eventroom, "field 'eventRoomTextView'", TextView.class);
    target.eventRemarkTextView = Utils.findRequiredViewAsType(source, R.id.eventremark, "field 'eventRemarkTextView'", TextView.class);
    target.eventDescTextView = Utils.findRequiredViewAsType(source, R.id.eventdesc, "field 'eventDescTextView'", TextView.class);
    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressTextView'", TextView.class);
    target.userPerCountTextView = Utils.findRequiredViewAsType(source, R.id.userPerCount, "field 'userPerCountTextView'", TextView.class);
    target.userCountTextView = Utils.findRequiredViewAsType(source, R.id.userCount, "field 'userCountTextView'", TextView.class);
    target.recordPerCountTextView = Utils.findRequiredViewAsType(source, R.id.recordPerCount, "field 'recordPerCountTextView'", TextView.class);
    target.recordCountTextView = Utils.findRequiredViewAsType(source, R.id.recordCount, "field 'recordCountTextView'", TextView.class);
    target.isholidayTextView = Utils.findRequiredViewAsType(source, R.id.isholiday, "field 'isholidayTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenTrainingRoomOperationManageActivity target = this.target;
    // A second unbind throws here instead of repeating the work, because target is cleared on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 13 bound fields are nulled, so a late callback that touches them after unbind gets null
    // instead of a stale view.
    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.eventnameTextView = null;
    target.eventTimeTextView = null;
    target.eventRoomTextView = null;
    target.eventRemarkTextView = null;
    target.eventDescTextView = null;
    target.progressTextView = null;
    target.userPerCountTextView = null;
    target.userCountTextView = null;
    target.recordPerCountTextView = null;
    target.recordCountTextView = null;
    target.isholidayTextView = null;
  }
}
