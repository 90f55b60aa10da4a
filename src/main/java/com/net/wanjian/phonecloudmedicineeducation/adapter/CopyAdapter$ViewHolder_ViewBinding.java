/*
 * Finds the five views of one CopyAdapter row inside the inflated person layout and assigns them
 * to the holder's fields, each cast to its expected widget type. These are the big and small name
 * texts, the delete icon, and the show and add layouts. unbind nulls all five fields and the
 * stored holder, so a second call throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class CopyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; the null test in unbind relies on this to
   * reject a repeated call.
   */
  private CopyAdapter.ViewHolder target;

  @UiThread
  public CopyAdapter$ViewHolder_ViewBinding(CopyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent from source or the view is not of the given class, and
    // puts the quoted field name in the error message.
    target.itemCreateOupatientSelectPersonBigNameTv = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_big_name_tv, "field 'itemCreateOupatientSelectPersonBigNameTv'", TextView.class);
    target.itemCreateOupatientSelectPersonDelIv = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_del_iv, "field 'itemCreateOupatientSelectPersonDelIv'", ImageView.class);
    target.itemCreateOupatientSelectPersonSmallNameTv = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_small_name_tv, "field 'itemCreateOupatientSelectPersonSmallNameTv'", TextView.class);
    target.itemCreateOupatientSelectPersonShowLayout = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_show_layout, "field 'itemCreateOupatientSelectPersonShowLayout'", LinearLayout.class);
    target.itemCreateOupatientSelectPersonAddLayout = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_add_layout, "field 'itemCreateOupatientSelectPersonAddLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCreateOupatientSelectPersonBigNameTv = null;
    target.itemCreateOupatientSelectPersonDelIv = null;
    target.itemCreateOupatientSelectPersonSmallNameTv = null;
    target.itemCreateOupatientSelectPersonShowLayout = null;
    target.itemCreateOupatientSelectPersonAddLayout = null;
  }
}
