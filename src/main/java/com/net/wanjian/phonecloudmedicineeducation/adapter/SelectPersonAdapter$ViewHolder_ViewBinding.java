/*
 * Fills the five view fields of a selected-person item holder by looking each one up by id in the
 * item view, and clears them again on unbind. The constructor must run before the holder touches
 * any of those fields, and unbind may run only once for each binding instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SelectPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null on unbind, so a second unbind call
   * can be detected.
   */
  private SelectPersonAdapter.ViewHolder target;

  public SelectPersonAdapter$ViewHolder_ViewBinding(SelectPersonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the source view or if the view found is not of
    // the given class; the quoted string names the field in that failure message.
    target.itemCreateOupatientSelectPersonBigNameTv = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_big_name_tv, "field 'itemCreateOupatientSelectPersonBigNameTv'", TextView.class);
    target.itemCreateOupatientSelectPersonDelIv = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_del_iv, "field 'itemCreateOupatientSelectPersonDelIv'", ImageView.class);
    target.itemCreateOupatientSelectPersonSmallNameTv = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_small_name_tv, "field 'itemCreateOupatientSelectPersonSmallNameTv'", TextView.class);
    target.itemCreateOupatientSelectPersonShowLayout = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_show_layout, "field 'itemCreateOupatientSelectPersonShowLayout'", LinearLayout.class);
    target.itemCreateOupatientSelectPersonAddLayout = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_add_layout, "field 'itemCreateOupatientSelectPersonAddLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectPersonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCreateOupatientSelectPersonBigNameTv = null;
    target.itemCreateOupatientSelectPersonDelIv = null;
    target.itemCreateOupatientSelectPersonSmallNameTv = null;
    target.itemCreateOupatientSelectPersonShowLayout = null;
    target.itemCreateOupatientSelectPersonAddLayout = null;
  }
}
