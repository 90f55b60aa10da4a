/*
 * Looks up the eight views of a reservation-history row by id and assigns them to the holder's
 * fields: text views, a layout, a button and an image. unbind nulls every one of those fields and
 * forgets the holder, so any later unbind call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ReserveHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReserveHistoryAdapter.ViewHolder target;

  /**
   * Every lookup is required. A missing id, or a view of the wrong class, throws with the quoted
   * field name in the message.
   */
  public ReserveHistoryAdapter$ViewHolder_ViewBinding(ReserveHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.labNameTv = Utils.findRequiredViewAsType(source, R.id.lab_name_tv, "field 'labNameTv'", TextView.class);
    target.labSkillTv = Utils.findRequiredViewAsType(source, R.id.lab_skill_tv, "field 'labSkillTv'", TextView.class);
    target.labStartTimeTv = Utils.findRequiredViewAsType(source, R.id.lab_start_time_tv, "field 'labStartTimeTv'", TextView.class);
    target.isvalid = Utils.findRequiredViewAsType(source, R.id.isvalid, "field 'isvalid'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.labReserveBtn = Utils.findRequiredViewAsType(source, R.id.lab_reserve_btn, "field 'labReserveBtn'", Button.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
    target.labState = Utils.findRequiredViewAsType(source, R.id.lab_state, "field 'labState'", TextView.class);
  }

  @Override
  public void unbind() {
    ReserveHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a repeated call is caught by the
    // check above.
    this.target = null;

    target.labNameTv = null;
    target.labSkillTv = null;
    target.labStartTimeTv = null;
    target.isvalid = null;
    target.relativeLayout = null;
    target.labReserveBtn = null;
    target.stateImg = null;
    target.labState = null;
  }
}
