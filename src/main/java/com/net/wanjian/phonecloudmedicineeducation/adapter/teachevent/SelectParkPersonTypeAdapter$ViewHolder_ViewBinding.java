/*
 * Fills the image and text fields of a SelectParkPersonTypeAdapter row holder from its row view
 * and clears them on unbind. A second unbind throws, because the target is already null by then.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SelectParkPersonTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectParkPersonTypeAdapter.ViewHolder target;

  @UiThread
  public SelectParkPersonTypeAdapter$ViewHolder_ViewBinding(SelectParkPersonTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout.
    target.skillImg = Utils.findRequiredViewAsType(source, R.id.skill_img, "field 'skillImg'", ImageView.class);
    target.skillTxt = Utils.findRequiredViewAsType(source, R.id.skill_txt, "field 'skillTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectParkPersonTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both references lets the row views be released while the holder object may remain.
    target.skillImg = null;
    target.skillTxt = null;
  }
}
