/*
 * Looks up the eight child views of a daily sign list row by id, stores them in the fields of a
 * DailySignAdapter.ViewHolder, and clears them again on request. The constructor does every lookup
 * at once. unbind nulls the same eight fields and drops the holder reference, so the pair must be
 * used once each, in that order.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DailySignAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DailySignAdapter.ViewHolder target;

  /**
   * Each lookup throws when the id is absent from source or the view found has another class. The
   * quoted field name is used in that error message.
   */
  public DailySignAdapter$ViewHolder_ViewBinding(DailySignAdapter.ViewHolder target, View source) {
    this.target = target;

    target.signImg = Utils.findRequiredViewAsType(source, R.id.sign_img, "field 'signImg'", ImageView.class);
    target.signTxt = Utils.findRequiredViewAsType(source, R.id.sign_txt, "field 'signTxt'", TextView.class);
    target.signTime = Utils.findRequiredViewAsType(source, R.id.sign_time, "field 'signTime'", TextView.class);
    target.signAddress = Utils.findRequiredViewAsType(source, R.id.sign_address, "field 'signAddress'", TextView.class);
    target.sign_time_linearlayout = Utils.findRequiredViewAsType(source, R.id.sign_time_linearlayout, "field 'sign_time_linearlayout'", LinearLayout.class);
    target.sign_address_linearlayout = Utils.findRequiredViewAsType(source, R.id.sign_address_linearlayout, "field 'sign_address_linearlayout'", LinearLayout.class);
    target.update_sign_textview = Utils.findRequiredViewAsType(source, R.id.update_sign_textview, "field 'update_sign_textview'", TextView.class);
    target.update_sign_imageview = Utils.findRequiredViewAsType(source, R.id.update_sign_imageview, "field 'update_sign_imageview'", ImageView.class);
  }

  @Override
  public void unbind() {
    DailySignAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind stops at this check and throws
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signImg = null;
    target.signTxt = null;
    target.signTime = null;
    target.signAddress = null;
    target.sign_time_linearlayout = null;
    target.sign_address_linearlayout = null;
    target.update_sign_textview = null;
    target.update_sign_imageview = null;
  }
}
