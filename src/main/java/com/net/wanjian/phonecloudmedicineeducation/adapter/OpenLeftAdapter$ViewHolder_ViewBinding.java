/*
 * Looks up the container, label and count views of an OpenLeftAdapter.ViewHolder by id in its row
 * and stores them in the holder's fields; unbind sets them back to null. Each binding can be
 * unbound only once: the first call clears target, and the next call finds it null and throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OpenLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpenLeftAdapter.ViewHolder target;

  @UiThread
  public OpenLeftAdapter$ViewHolder_ViewBinding(OpenLeftAdapter.ViewHolder target, View source) {
    this.target = target;

    // All three ids must exist in the row layout with the matching view types, or construction
    // fails with a message naming the field.
    target.item_left = Utils.findRequiredViewAsType(source, R.id.item_left, "field 'item_left'", LinearLayout.class);
    target.item_left_txt = Utils.findRequiredViewAsType(source, R.id.item_left_txt, "field 'item_left_txt'", TextView.class);
    target.tab_num_tv = Utils.findRequiredViewAsType(source, R.id.tab_num_tv, "field 'tab_num_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_left = null;
    target.item_left_txt = null;
    target.tab_num_tv = null;
  }
}
