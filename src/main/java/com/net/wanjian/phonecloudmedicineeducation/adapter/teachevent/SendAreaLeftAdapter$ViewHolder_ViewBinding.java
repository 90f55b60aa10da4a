/*
 * Fills the name and selected-count fields of a SendAreaLeftAdapter row holder from its row view
 * and clears them on unbind. After the first unbind the target is null, so calling unbind again
 * throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SendAreaLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SendAreaLeftAdapter.ViewHolder target;

  @UiThread
  public SendAreaLeftAdapter$ViewHolder_ViewBinding(SendAreaLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the row layout.
    target.itemSendAreaLeftTv = Utils.findRequiredViewAsType(source, R.id.item_send_area_left_tv, "field 'itemSendAreaLeftTv'", TextView.class);
    target.itemSendAreaLeftNumTv = Utils.findRequiredViewAsType(source, R.id.item_send_area_left_num_tv, "field 'itemSendAreaLeftNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendAreaLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row views be released even while the holder object remains.
    target.itemSendAreaLeftTv = null;
    target.itemSendAreaLeftNumTv = null;
  }
}
