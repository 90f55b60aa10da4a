/*
 * Looks up the six text views of a right-list activity row and assigns them to
 * TeacherEventRightAdapter.ViewHolder, then clears those fields on unbind. The holder reference
 * also marks whether unbinding has happened, so unbind works only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TeacherEventRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherEventRightAdapter.ViewHolder target;

  public TeacherEventRightAdapter$ViewHolder_ViewBinding(TeacherEventRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from the row or the view
    // is not a TextView, so the layout and the holder must stay in step.
    target.itemTitleTxt = Utils.findRequiredViewAsType(source, R.id.item_title_txt, "field 'itemTitleTxt'", TextView.class);
    target.itemOfficeTxt = Utils.findRequiredViewAsType(source, R.id.item_office_txt, "field 'itemOfficeTxt'", TextView.class);
    target.itemRoomTxt = Utils.findRequiredViewAsType(source, R.id.item_room_txt, "field 'itemRoomTxt'", TextView.class);
    target.itemSpeakerTxt = Utils.findRequiredViewAsType(source, R.id.item_speaker_txt, "field 'itemSpeakerTxt'", TextView.class);
    target.itemTimeTxt = Utils.findRequiredViewAsType(source, R.id.item_time_txt, "field 'itemTimeTxt'", TextView.class);
    target.itemDurationTxt = Utils.findRequiredViewAsType(source, R.id.item_duration_txt, "field 'itemDurationTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherEventRightAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails the check above.
    this.target = null;

    // Dropping these references lets the holder stop referencing the row's views.
    target.itemTitleTxt = null;
    target.itemOfficeTxt = null;
    target.itemRoomTxt = null;
    target.itemSpeakerTxt = null;
    target.itemTimeTxt = null;
    target.itemDurationTxt = null;
  }
}
