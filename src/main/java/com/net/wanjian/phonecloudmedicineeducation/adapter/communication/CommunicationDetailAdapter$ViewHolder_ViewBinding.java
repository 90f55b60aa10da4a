/*
 * Connects each view field of CommunicationDetailAdapter.ViewHolder to the view with the matching
 * id inside one row, and later disconnects them. The constructor fills all nine fields from the
 * given root view, and unbind sets the same nine back to null. The holder therefore references the
 * row's views only between those two calls.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.communication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class CommunicationDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommunicationDetailAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the stated class. A missing view
   * or a view of the wrong type stops binding with an exception whose message names the field
   * given in the string argument.
   */
  @UiThread
  public CommunicationDetailAdapter$ViewHolder_ViewBinding(CommunicationDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.create_time_textview = Utils.findRequiredViewAsType(source, R.id.create_time_textview, "field 'create_time_textview'", TextView.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.left_user_icon = Utils.findRequiredViewAsType(source, R.id.left_user_icon, "field 'left_user_icon'", ImageView.class);
    target.left_msg = Utils.findRequiredViewAsType(source, R.id.left_msg, "field 'left_msg'", TextView.class);
    target.left_id_icon = Utils.findRequiredViewAsType(source, R.id.left_id_icon, "field 'left_id_icon'", ImageView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.right_msg = Utils.findRequiredViewAsType(source, R.id.right_msg, "field 'right_msg'", TextView.class);
    target.right_id_icon = Utils.findRequiredViewAsType(source, R.id.right_id_icon, "field 'right_id_icon'", ImageView.class);
    target.right_user_icon = Utils.findRequiredViewAsType(source, R.id.right_user_icon, "field 'right_user_icon'", ImageView.class);
  }

  /**
   * Overriders must call this version, as CallSuper requires. Clearing target before the fields
   * means a second call fails on the null check instead of quietly clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommunicationDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.create_time_textview = null;
    target.left_layout = null;
    target.left_user_icon = null;
    target.left_msg = null;
    target.left_id_icon = null;
    target.right_layout = null;
    target.right_msg = null;
    target.right_id_icon = null;
    target.right_user_icon = null;
  }
}
