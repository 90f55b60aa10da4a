/*
 * Fills each view field of DsCommunicationDetailAdapter.ViewHolder with the child of the item view
 * that has the matching id, and clears those fields again in unbind. All fourteen lookups run in
 * the constructor, so a layout that lacks one of the ids fails as soon as the holder is built, not
 * later when a row is bound. An instance can be unbound only once; a second unbind throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DsCommunicationDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is also how a repeated unbind is detected.
   */
  private DsCommunicationDetailAdapter.ViewHolder target;

  public DsCommunicationDetailAdapter$ViewHolder_ViewBinding(DsCommunicationDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each ButterKnife lookup throws if the id is missing or the view is not of the stated class;
    // the quoted field text only goes into that error message.
    target.create_time_textview = Utils.findRequiredViewAsType(source, R.id.create_time_textview, "field 'create_time_textview'", TextView.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.left_user_icon = Utils.findRequiredViewAsType(source, R.id.left_user_icon, "field 'left_user_icon'", ImageView.class);
    target.left_username_textview = Utils.findRequiredViewAsType(source, R.id.left_username_textview, "field 'left_username_textview'", TextView.class);
    target.left_msg_linearlayout = Utils.findRequiredViewAsType(source, R.id.left_msg_linearlayout, "field 'left_msg_linearlayout'", LinearLayout.class);
    target.left_msg = Utils.findRequiredViewAsType(source, R.id.left_msg, "field 'left_msg'", TextView.class);
    target.left_image_linearlayout = Utils.findRequiredViewAsType(source, R.id.left_image_linearlayout, "field 'left_image_linearlayout'", LinearLayout.class);
    target.left_id_icon = Utils.findRequiredViewAsType(source, R.id.left_id_icon, "field 'left_id_icon'", ImageView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.right_msg_linearlayout = Utils.findRequiredViewAsType(source, R.id.right_msg_linearlayout, "field 'right_msg_linearlayout'", LinearLayout.class);
    target.right_msg = Utils.findRequiredViewAsType(source, R.id.right_msg, "field 'right_msg'", TextView.class);
    target.right_image_linearlayout = Utils.findRequiredViewAsType(source, R.id.right_image_linearlayout, "field 'right_image_linearlayout'", LinearLayout.class);
    target.right_id_icon = Utils.findRequiredViewAsType(source, R.id.right_id_icon, "field 'right_id_icon'", ImageView.class);
    target.right_user_icon = Utils.findRequiredViewAsType(source, R.id.right_user_icon, "field 'right_user_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    DsCommunicationDetailAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the old views be released along with the holder; reading a field
    // after this gives a NullPointerException.
    target.create_time_textview = null;
    target.left_layout = null;
    target.left_user_icon = null;
    target.left_username_textview = null;
    target.left_msg_linearlayout = null;
    target.left_msg = null;
    target.left_image_linearlayout = null;
    target.left_id_icon = null;
    target.right_layout = null;
    target.right_msg_linearlayout = null;
    target.right_msg = null;
    target.right_image_linearlayout = null;
    target.right_id_icon = null;
    target.right_user_icon = null;
  }
}
