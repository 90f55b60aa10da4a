/*
 * Binds the sixteen view fields of a scheduling-sign row holder to views looked up in the row
 * layout, and clears them again on unbind. The constructor fills each field. unbind then nulls the
 * stored target and every field, so a second unbind call throws instead of running again.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SchedulingSignItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind, and that null is what marks the
   * bindings as cleared.
   */
  private SchedulingSignItemAdapter.ViewHolder target;

  /**
   * source is the inflated row view; every id below is searched for inside it.
   */
  public SchedulingSignItemAdapter$ViewHolder_ViewBinding(SchedulingSignItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from the row
    // layout or the view is not of the given class. Every one of these sixteen ids must therefore
    // exist in the layout with a matching view type.
    target.item_title_txt = Utils.findRequiredViewAsType(source, R.id.item_title_txt, "field 'item_title_txt'", TextView.class);
    target.item_room_txt = Utils.findRequiredViewAsType(source, R.id.item_room_txt, "field 'item_room_txt'", TextView.class);
    target.item_speaker_txt = Utils.findRequiredViewAsType(source, R.id.item_speaker_txt, "field 'item_speaker_txt'", TextView.class);
    target.item_office_txt = Utils.findRequiredViewAsType(source, R.id.item_office_txt, "field 'item_office_txt'", TextView.class);
    target.item_office_creator = Utils.findRequiredViewAsType(source, R.id.item_office_creator, "field 'item_office_creator'", TextView.class);
    // The field name differs from the layout id here: the view with id signTypeTitle goes into
    // signTypeTitleTextView.
    target.signTypeTitleTextView = Utils.findRequiredViewAsType(source, R.id.signTypeTitle, "field 'signTypeTitleTextView'", TextView.class);
    target.item_office_txt1 = Utils.findRequiredViewAsType(source, R.id.item_office_txt1, "field 'item_office_txt1'", TextView.class);
    target.item_office_txt_layout = Utils.findRequiredViewAsType(source, R.id.item_office_txt_layout, "field 'item_office_txt_layout'", LinearLayout.class);
    target.buttonLine = Utils.findRequiredViewAsType(source, R.id.buttonLine, "field 'buttonLine'", LinearLayout.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", Button.class);
    target.member_total_layout = Utils.findRequiredViewAsType(source, R.id.member_total_layout, "field 'member_total_layout'", LinearLayout.class);
    target.member_total_label = Utils.findRequiredViewAsType(source, R.id.member_total_label, "field 'member_total_label'", TextView.class);
    target.item_speaker_txt_label = Utils.findRequiredViewAsType(source, R.id.item_speaker_txt_label, "field 'item_speaker_txt_label'", TextView.class);
    target.item_office_txt_label = Utils.findRequiredViewAsType(source, R.id.item_office_txt_label, "field 'item_office_txt_label'", TextView.class);
    target.item_office_creator_layout = Utils.findRequiredViewAsType(source, R.id.item_office_creator_layout, "field 'item_office_creator_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SchedulingSignItemAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so any later unbind hits the
    // guard above.
    this.target = null;

    target.item_title_txt = null;
    target.item_room_txt = null;
    target.item_speaker_txt = null;
    target.item_office_txt = null;
    target.item_office_creator = null;
    target.signTypeTitleTextView = null;
    target.item_office_txt1 = null;
    target.item_office_txt_layout = null;
    target.buttonLine = null;
    target.btn1 = null;
    target.btn2 = null;
    target.member_total_layout = null;
    target.member_total_label = null;
    target.item_speaker_txt_label = null;
    target.item_office_txt_label = null;
    target.item_office_creator_layout = null;
  }
}
