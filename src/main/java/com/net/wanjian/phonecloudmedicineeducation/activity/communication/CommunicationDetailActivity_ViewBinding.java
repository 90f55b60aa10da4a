/*
 * Finds the twelve views of the communication detail screen under a root view and writes them into
 * fields of CommunicationDetailActivity, then nulls them all in unbind. Construction and unbind
 * share one target reference: the constructor sets it, and unbind reads it, clears it, then clears
 * the activity's fields. The one-argument constructor uses the activity window's decor view as the
 * root, so it needs a window that has already been created.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.communication;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class CommunicationDetailActivity_ViewBinding implements Unbinder {
  private CommunicationDetailActivity target;

  public CommunicationDetailActivity_ViewBinding(CommunicationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunicationDetailActivity_ViewBinding(CommunicationDetailActivity target,
      View source) {
    // Kept only so unbind can reach the same activity later; its being null afterwards is what
    // marks the binding as released.
    this.target = target;

    // Lookups run in this order and each throws when its id is missing or has the wrong type. If,
    // say, the ninth lookup (submit_message_btn) fails, the eight fields above it are already set
    // while the rest stay untouched.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.top_operation_tv = Utils.findRequiredViewAsType(source, R.id.top_operation_tv, "field 'top_operation_tv'", TextView.class);
    target.communication_detail_recycler = Utils.findRequiredViewAsType(source, R.id.communication_detail_recycler, "field 'communication_detail_recycler'", RefreshRecyclerView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.rotationinfolayout = Utils.findRequiredViewAsType(source, R.id.rotationinfolayout, "field 'rotationinfolayout'", LinearLayout.class);
    target.add_photo_imageview = Utils.findRequiredViewAsType(source, R.id.add_photo_imageview, "field 'add_photo_imageview'", ImageView.class);
    target.center_communication_text_editview = Utils.findRequiredViewAsType(source, R.id.center_communication_text_editview, "field 'center_communication_text_editview'", EditText.class);
    target.submit_message_btn = Utils.findRequiredViewAsType(source, R.id.submit_message_btn, "field 'submit_message_btn'", Button.class);
    target.opration_communication_linearlayout = Utils.findRequiredViewAsType(source, R.id.opration_communication_linearlayout, "field 'opration_communication_linearlayout'", LinearLayout.class);
    target.item_state_iv = Utils.findRequiredViewAsType(source, R.id.item_state_iv, "field 'item_state_iv'", ImageView.class);
    target.communication_scrollview = Utils.findRequiredViewAsType(source, R.id.communication_scrollview, "field 'communication_scrollview'", ScrollView.class);
  }

  @Override
  public void unbind() {
    CommunicationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the check above rather than running
    // twice.
    this.target = null;

    // Nulling every field drops the activity's hold on these views. Any code in the activity that
    // runs after unbind and reads them would get null.
    target.topBackLayout = null;
    target.top_operation_tv = null;
    target.communication_detail_recycler = null;
    target.second_textview = null;
    target.first_textview = null;
    target.rotationinfolayout = null;
    target.add_photo_imageview = null;
    target.center_communication_text_editview = null;
    target.submit_message_btn = null;
    target.opration_communication_linearlayout = null;
    target.item_state_iv = null;
    target.communication_scrollview = null;
  }
}
