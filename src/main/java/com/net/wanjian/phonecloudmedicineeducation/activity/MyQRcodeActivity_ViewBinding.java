/*
 * Finds the seven views of the QR code screen by id and assigns them to the fields of a
 * MyQRcodeActivity. unbind nulls those fields and then refuses to run again. The single-argument
 * constructor searches the activity's decor view, so the layout must be inflated first.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class MyQRcodeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind to mark the bindings as cleared.
   */
  private MyQRcodeActivity target;

  public MyQRcodeActivity_ViewBinding(MyQRcodeActivity target) {
    // Searches from the window decor view, which holds the content set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  public MyQRcodeActivity_ViewBinding(MyQRcodeActivity target, View source) {
    this.target = target;

    // Each id is required; a missing view or a wrong type stops binding with the quoted field name
    // in the error.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.dialogQrcodeHeaderIv = Utils.findRequiredViewAsType(source, R.id.dialog_qrcode_header_iv, "field 'dialogQrcodeHeaderIv'", ImageView.class);
    target.dialogQrcodeNameTv = Utils.findRequiredViewAsType(source, R.id.dialog_qrcode_name_tv, "field 'dialogQrcodeNameTv'", TextView.class);
    target.dialogQrcodeNumberTv = Utils.findRequiredViewAsType(source, R.id.dialog_qrcode_number_tv, "field 'dialogQrcodeNumberTv'", TextView.class);
    target.dialogQrcodeIv = Utils.findRequiredViewAsType(source, R.id.dialog_qrcode_iv, "field 'dialogQrcodeIv'", ImageView.class);
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyQRcodeActivity target = this.target;
    // A repeated unbind throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second call fails at the guard above.
    this.target = null;

    target.topBackLayout = null;
    target.topTitleTv = null;
    target.dialogQrcodeHeaderIv = null;
    target.dialogQrcodeNameTv = null;
    target.dialogQrcodeNumberTv = null;
    target.dialogQrcodeIv = null;
    target.topBackTextTv = null;
  }
}
