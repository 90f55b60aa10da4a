/*
 * Connects the selection icon, department text, date text and clickable row of a
 * PopuAdpter.ViewHolder to the department row. The constructor finds each view by id in source and
 * stores it in the holder. unbind forgets the holder and then sets each field to null, throwing if
 * that was already done.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class PopuAdpter$ViewHolder_ViewBinding implements Unbinder {
  private PopuAdpter.ViewHolder target;

  @UiThread
  public PopuAdpter$ViewHolder_ViewBinding(PopuAdpter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the quoted field name
    // in its message.
    target.officeImg = Utils.findRequiredViewAsType(source, R.id.office_img, "field 'officeImg'", ImageView.class);
    target.officeTxt = Utils.findRequiredViewAsType(source, R.id.office_txt, "field 'officeTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.choice_linear = Utils.findRequiredViewAsType(source, R.id.choice_linear, "field 'choice_linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopuAdpter.ViewHolder target = this.target;
    // Nulling target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.officeImg = null;
    target.officeTxt = null;
    target.timeTxt = null;
    target.choice_linear = null;
  }
}
