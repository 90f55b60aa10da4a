/*
 * Attaches the views of one finished-exam row to the eleven fields of
 * FinishedExamAdapter.ViewHolder and nulls them all in unbind. Lookups happen once in the
 * constructor, so the adapter's bind code can use the fields directly. A missing id or a view of
 * another type fails at that point with an exception naming the field. unbind may run only once,
 * because it throws IllegalStateException when target is already null.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class FinishedExamAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; set to null by unbind.
   */
  private FinishedExamAdapter.ViewHolder target;

  @UiThread
  public FinishedExamAdapter$ViewHolder_ViewBinding(FinishedExamAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTitleTxt = Utils.findRequiredViewAsType(source, R.id.item_title_txt, "field 'itemTitleTxt'", TextView.class);
    target.itemTimeTxt = Utils.findRequiredViewAsType(source, R.id.item_time_txt, "field 'itemTimeTxt'", TextView.class);
    target.itemPlaceTxt = Utils.findRequiredViewAsType(source, R.id.item_place_txt, "field 'itemPlaceTxt'", TextView.class);
    target.itemStationCountTxt = Utils.findRequiredViewAsType(source, R.id.item_station_count_txt, "field 'itemStationCountTxt'", TextView.class);
    target.operationLayout = Utils.findRequiredViewAsType(source, R.id.operationLayout, "field 'operationLayout'", LinearLayout.class);
    // Here field names and ids differ: the buttons use the lab_reserve_btn ids and the score block
    // uses score. A layout rename must be mirrored in these lookups.
    target.button1 = Utils.findRequiredViewAsType(source, R.id.lab_reserve_btn1, "field 'button1'", Button.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.lab_reserve_btn2, "field 'button2'", Button.class);
    target.scoreLinearLayout = Utils.findRequiredViewAsType(source, R.id.score, "field 'scoreLinearLayout'", LinearLayout.class);
    target.itemScoreTxt = Utils.findRequiredViewAsType(source, R.id.item_score_txt, "field 'itemScoreTxt'", TextView.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remarkLayout'", LinearLayout.class);
    target.remarkTextView = Utils.findRequiredViewAsType(source, R.id.remark_view, "field 'remarkTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishedExamAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later unbind stops at the null
    // check above.
    this.target = null;

    target.itemTitleTxt = null;
    target.itemTimeTxt = null;
    target.itemPlaceTxt = null;
    target.itemStationCountTxt = null;
    target.operationLayout = null;
    target.button1 = null;
    target.button2 = null;
    target.scoreLinearLayout = null;
    target.itemScoreTxt = null;
    target.remarkLayout = null;
    target.remarkTextView = null;
  }
}
