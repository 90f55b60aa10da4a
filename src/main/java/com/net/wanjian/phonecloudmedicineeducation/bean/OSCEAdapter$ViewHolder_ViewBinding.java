/*
 * Wires the six views of an OSCEAdapter.ViewHolder. The constructor looks each view up by resource
 * ID in the item view and assigns it to the holder's package-private fields, and unbind clears
 * them again. ButterKnife.bind, called in the holder's constructor, is what creates this binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OSCEAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OSCEAdapter.ViewHolder target;

  public OSCEAdapter$ViewHolder_ViewBinding(OSCEAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view is not of the
    // given class, naming the field in its message.
    target.testName = Utils.findRequiredViewAsType(source, R.id.test_name, "field 'testName'", TextView.class);
    target.testLoc = Utils.findRequiredViewAsType(source, R.id.test_loc, "field 'testLoc'", TextView.class);
    target.testNumber = Utils.findRequiredViewAsType(source, R.id.test_number, "field 'testNumber'", TextView.class);
    target.testTime = Utils.findRequiredViewAsType(source, R.id.test_time, "field 'testTime'", TextView.class);
    target.testState = Utils.findRequiredViewAsType(source, R.id.test_state, "field 'testState'", TextView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    OSCEAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testName = null;
    target.testLoc = null;
    target.testNumber = null;
    target.testTime = null;
    target.testState = null;
    target.stateImg = null;
  }
}
