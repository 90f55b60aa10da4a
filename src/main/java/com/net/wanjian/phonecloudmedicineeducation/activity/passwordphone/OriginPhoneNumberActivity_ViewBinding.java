/*
 * Sets the phone-entry activity's view fields by required lookup and cast from a source view, and
 * clears them on unbind. The one-argument constructor searches the window's decor view, and a
 * missing or mistyped view stops binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.passwordphone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OriginPhoneNumberActivity_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind so a repeat call can be detected.
   */
  private OriginPhoneNumberActivity target;

  public OriginPhoneNumberActivity_ViewBinding(OriginPhoneNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any of the six ids is absent from the source, binding fails.
   */
  public OriginPhoneNumberActivity_ViewBinding(OriginPhoneNumberActivity target, View source) {
    this.target = target;

    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.enterBtn = Utils.findRequiredViewAsType(source, R.id.enter_btn, "field 'enterBtn'", Button.class);
    target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phoneNumberEt'", EditText.class);
    target.centerLayout1 = Utils.findRequiredViewAsType(source, R.id.center_layout1, "field 'centerLayout1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OriginPhoneNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.title = null;
    target.topbarLayout = null;
    target.enterBtn = null;
    target.phoneNumberEt = null;
    target.centerLayout1 = null;
  }
}
