/*
 * Attaches the five views of a ShowSelectPersonAdapter.ViewHolder row to its fields and detaches
 * them on unbind. The holder's constructor sets click listeners on three of these fields right
 * after binding, so each lookup must succeed first.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.applyresource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ShowSelectPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The check below uses this to reject a repeated unbind.
   */
  private ShowSelectPersonAdapter.ViewHolder target;

  @UiThread
  public ShowSelectPersonAdapter$ViewHolder_ViewBinding(ShowSelectPersonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Ids are looked up inside the row view only. The adapter gives the big and small name views
    // the same text, and it shows the show and add layouts one at a time.
    target.itemCreateOupatientSelectPersonBigNameTv = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_big_name_tv, "field 'itemCreateOupatientSelectPersonBigNameTv'", TextView.class);
    target.itemCreateOupatientSelectPersonDelIv = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_del_iv, "field 'itemCreateOupatientSelectPersonDelIv'", ImageView.class);
    target.itemCreateOupatientSelectPersonSmallNameTv = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_small_name_tv, "field 'itemCreateOupatientSelectPersonSmallNameTv'", TextView.class);
    target.itemCreateOupatientSelectPersonShowLayout = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_show_layout, "field 'itemCreateOupatientSelectPersonShowLayout'", LinearLayout.class);
    target.itemCreateOupatientSelectPersonAddLayout = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_add_layout, "field 'itemCreateOupatientSelectPersonAddLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowSelectPersonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first makes the binding single-use. Nulling each field lets
    // the row's views be released together with the holder.
    this.target = null;

    target.itemCreateOupatientSelectPersonBigNameTv = null;
    target.itemCreateOupatientSelectPersonDelIv = null;
    target.itemCreateOupatientSelectPersonSmallNameTv = null;
    target.itemCreateOupatientSelectPersonShowLayout = null;
    target.itemCreateOupatientSelectPersonAddLayout = null;
  }
}
