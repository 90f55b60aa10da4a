/*
 * ButterKnife binding for DMBEStakeholderAdapter.ViewHolder. The constructor fills the holder's
 * three text fields and its button from the inflated row. unbind nulls them again and may run only
 * once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DMBEStakeholderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DMBEStakeholderAdapter.ViewHolder target;

  @UiThread
  public DMBEStakeholderAdapter$ViewHolder_ViewBinding(DMBEStakeholderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // string names the field in that error.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DMBEStakeholderAdapter.ViewHolder target = this.target;
    // The first call sets target to null, so a second call always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.first_button = null;
  }
}
