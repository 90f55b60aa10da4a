/*
 * Binds the single office text view of a grid cell into GridOfficeAdapter.ViewHolder by resource
 * id, and nulls it on unbind. A second unbind throws because the stored holder has already been
 * cleared.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class GridOfficeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridOfficeAdapter.ViewHolder target;

  @UiThread
  public GridOfficeAdapter$ViewHolder_ViewBinding(GridOfficeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.officeTxt = Utils.findRequiredViewAsType(source, R.id.office_txt, "field 'officeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridOfficeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder first is what makes a repeated unbind hit the guard.
    this.target = null;

    target.officeTxt = null;
  }
}
