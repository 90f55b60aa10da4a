/*
 * Connects the eight views of a sign-event row to the fields of SignEventListAdapter.ViewHolder
 * and releases them again. The constructor resolves each view by id from the row and assigns it to
 * the holder. unbind first clears the stored target and then nulls every one of those fields, so
 * an instance can be unbound only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SignEventListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignEventListAdapter.ViewHolder target;

  public SignEventListAdapter$ViewHolder_ViewBinding(SignEventListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has a different type, so all
    // eight ids must exist in item_sign_event_list for the row to bind at all.
    target.itemEventLessonNameTv = Utils.findRequiredViewAsType(source, R.id.item_event_lesson_name_tv, "field 'itemEventLessonNameTv'", TextView.class);
    target.itemEventTypeTv = Utils.findRequiredViewAsType(source, R.id.item_event_type_tv, "field 'itemEventTypeTv'", TextView.class);
    target.itemEventMainSpeakTv = Utils.findRequiredViewAsType(source, R.id.item_event_main_speak_tv, "field 'itemEventMainSpeakTv'", TextView.class);
    target.itemEventAddressTv = Utils.findRequiredViewAsType(source, R.id.item_event_address_tv, "field 'itemEventAddressTv'", TextView.class);
    target.labNumTimeLayout = Utils.findRequiredViewAsType(source, R.id.lab_num_time_layout, "field 'labNumTimeLayout'", LinearLayout.class);
    target.itemEventTimeTv = Utils.findRequiredViewAsType(source, R.id.item_event_time_tv, "field 'itemEventTimeTv'", TextView.class);
    target.itemEventDuration = Utils.findRequiredViewAsType(source, R.id.item_event_duration, "field 'itemEventDuration'", TextView.class);
    target.itemEventOfficeTv = Utils.findRequiredViewAsType(source, R.id.item_event_office_tv, "field 'itemEventOfficeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SignEventListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means that a repeated unbind fails the null check above
    // with IllegalStateException.
    this.target = null;

    target.itemEventLessonNameTv = null;
    target.itemEventTypeTv = null;
    target.itemEventMainSpeakTv = null;
    target.itemEventAddressTv = null;
    target.labNumTimeLayout = null;
    target.itemEventTimeTv = null;
    target.itemEventDuration = null;
    target.itemEventOfficeTv = null;
  }
}
