/*
 * Generated view binding that looks up this activity's seven views by id and assigns them to its
 * fields. Each lookup is required, so a missing view or wrong type fails with a message naming the
 * field. unbind clears the fields and can run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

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

public class DSCommunicationDetailActivity_ViewBinding implements Unbinder {
  private DSCommunicationDetailActivity target;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public DSCommunicationDetailActivity_ViewBinding(DSCommunicationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DSCommunicationDetailActivity_ViewBinding(DSCommunicationDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup uses the layout id and expected class; the string names the field in the error
    // thrown if the view is absent.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.communication_detail_recycler = Utils.findRequiredViewAsType(source, R.id.communication_detail_recycler, "field 'communication_detail_recycler'", RefreshRecyclerView.class);
    target.add_photo_imageview = Utils.findRequiredViewAsType(source, R.id.add_photo_imageview, "field 'add_photo_imageview'", ImageView.class);
    target.center_communication_text_editview = Utils.findRequiredViewAsType(source, R.id.center_communication_text_editview, "field 'center_communication_text_editview'", EditText.class);
    target.submit_message_btn = Utils.findRequiredViewAsType(source, R.id.submit_message_btn, "field 'submit_message_btn'", Button.class);
    target.communication_scrollview = Utils.findRequiredViewAsType(source, R.id.communication_scrollview, "field 'communication_scrollview'", ScrollView.class);
  }

  @Override
  public void unbind() {
    DSCommunicationDetailActivity target = this.target;
    // A second unbind throws because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references stops the activity's fields from holding its views after unbinding.
    target.topBackLayout = null;
    target.first_textview = null;
    target.communication_detail_recycler = null;
    target.add_photo_imageview = null;
    target.center_communication_text_editview = null;
    target.submit_message_btn = null;
    target.communication_scrollview = null;
  }
}
