/*
 * Connects the eleven view fields of OpenTrainingRoomOperationDetailActivity to the views with
 * matching ids under a root view, and sets them back to null on unbind. One constructor form
 * searches the activity's whole window. The other takes any root view. unbind can run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.opentrainingroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class OpenTrainingRoomOperationDetailActivity_ViewBinding implements Unbinder {
  private OpenTrainingRoomOperationDetailActivity target;

  @UiThread
  public OpenTrainingRoomOperationDetailActivity_ViewBinding(OpenTrainingRoomOperationDetailActivity target) {
    // The decor view is the root of the activity window, so every view in the content layout lies
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenTrainingRoomOperationDetailActivity_ViewBinding(
      OpenTrainingRoomOperationDetailActivity target, View source) {
    // The target is stored so unbind can clear the same activity's fields, and so a repeated
    // unbind can be detected.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source tree or the view is not of
    // the given class. The quoted field name appears in that error.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.fragmentHomeTopbarQrcodeIv = Utils.findRequiredViewAsType(source, R.id.fragment_home_topbar_qrcode_iv, "field 'fragmentHomeTopbarQrcodeIv'", ImageView.class);
    // The list and its empty view are bound as separate views. The activity later links them with
    // setEmptyView.
    target.operationDetailView = Utils.findRequiredViewAsType(source, R.id.operation_detail_view, "field 'operationDetailView'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    // The six text views here make up the header that the activity fills from each server
    // response.
    target.eventNameTextView = Utils.findRequiredViewAsType(source, R.id.eventname, "field 'eventNameTextView'", TextView.class);
    target.eventTimeTextView = Utils.findRequiredViewAsType(source, R.id.eventtime, "field 'eventTimeTextView'", TextView.class);
    target.eventRoomTextView = Utils.findRequiredViewAsType(source, R.id.eventroom, "field 'eventRoomTextView'", TextView.class);
    target.eventRemarkTextView = Utils.findRequiredViewAsType(source, R.id.eventremark, "field 'eventRemarkTextView'", TextView.class);
    target.eventDescTextView = Utils.findRequiredViewAsType(source, R.id.eventdesc, "field 'eventDescTextView'", TextView.class);
    target.isholidayTextView = Utils.findRequiredViewAsType(source, R.id.isholiday, "field 'isholidayTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenTrainingRoomOperationDetailActivity target = this.target;
    // A second unbind call throws, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared first, so the binding releases the activity even if clearing a field
    // fails.
    this.target = null;

    // Setting each field to null lets the activity drop its hold on views that are no longer
    // shown.
    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.fragmentHomeTopbarQrcodeIv = null;
    target.operationDetailView = null;
    target.noDataLayout = null;
    target.eventNameTextView = null;
    target.eventTimeTextView = null;
    target.eventRoomTextView = null;
    target.eventRemarkTextView = null;
    target.eventDescTextView = null;
    target.isholidayTextView = null;
  }
}
