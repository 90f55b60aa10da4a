/*
 * Connects the eight view fields of OpenTrainingRoomOperationActivity to the views with matching
 * ids under a root view, and sets them back to null on unbind. One constructor form uses the
 * activity's own window. The other takes any root view. unbind can run only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.opentrainingroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OpenTrainingRoomOperationActivity_ViewBinding implements Unbinder {
  private OpenTrainingRoomOperationActivity target;

  @UiThread
  public OpenTrainingRoomOperationActivity_ViewBinding(OpenTrainingRoomOperationActivity target) {
    // The window's decor view is the top of the activity's view tree, so every id set by the
    // content layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenTrainingRoomOperationActivity_ViewBinding(OpenTrainingRoomOperationActivity target,
      View source) {
    // Kept so that unbind knows which activity's fields to clear, and so that it can tell whether
    // it already ran.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source tree or the view is not
    // of the given class. The quoted field name is used in that error message.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.devicenameTextView = Utils.findRequiredViewAsType(source, R.id.devicename, "field 'devicenameTextView'", TextView.class);
    target.operationtimeTextView = Utils.findRequiredViewAsType(source, R.id.operationtime, "field 'operationtimeTextView'", TextView.class);
    // The remark input and its counter text view are bound as separate fields. Any link between
    // them lives in the activity.
    target.deviceOperationRecordRemarkEditText = Utils.findRequiredViewAsType(source, R.id.device_operation_record_remark_et, "field 'deviceOperationRecordRemarkEditText'", EditText.class);
    target.operationImageRecycler = Utils.findRequiredViewAsType(source, R.id.operation_image_recycler, "field 'operationImageRecycler'", RecyclerView.class);
    target.remarknumTextView = Utils.findRequiredViewAsType(source, R.id.device_operation_record_remark_num_tv, "field 'remarknumTextView'", TextView.class);
    target.operationbtn = Utils.findRequiredViewAsType(source, R.id.operation_btn, "field 'operationbtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenTrainingRoomOperationActivity target = this.target;
    // A second unbind call fails here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields, so the binding drops its hold on the activity even
    // if a later line throws.
    this.target = null;

    // Each bound field is set to null so the activity stops referring to views whose layout is
    // gone.
    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.devicenameTextView = null;
    target.operationtimeTextView = null;
    target.deviceOperationRecordRemarkEditText = null;
    target.operationImageRecycler = null;
    target.remarknumTextView = null;
    target.operationbtn = null;
  }
}
