/*
 * Binds the five views of the select-person row into the holder's fields, and clears them again.
 * The constructor finds each view by id in the row view and casts it to the field's type: two name
 * texts, a delete icon, and the show and add layouts. unbind nulls every field and refuses a
 * second call.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SelectDirectorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectDirectorAdapter.ViewHolder target;

  public SelectDirectorAdapter$ViewHolder_ViewBinding(SelectDirectorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type; the quoted field name goes into that error message.
    target.itemCreateOupatientSelectPersonBigNameTv = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_big_name_tv, "field 'itemCreateOupatientSelectPersonBigNameTv'", TextView.class);
    target.itemCreateOupatientSelectPersonDelIv = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_del_iv, "field 'itemCreateOupatientSelectPersonDelIv'", ImageView.class);
    target.itemCreateOupatientSelectPersonSmallNameTv = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_small_name_tv, "field 'itemCreateOupatientSelectPersonSmallNameTv'", TextView.class);
    target.itemCreateOupatientSelectPersonShowLayout = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_show_layout, "field 'itemCreateOupatientSelectPersonShowLayout'", LinearLayout.class);
    target.itemCreateOupatientSelectPersonAddLayout = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_add_layout, "field 'itemCreateOupatientSelectPersonAddLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectDirectorAdapter.ViewHolder target = this.target;
    // Target is nulled before the fields are cleared, so a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCreateOupatientSelectPersonBigNameTv = null;
    target.itemCreateOupatientSelectPersonDelIv = null;
    target.itemCreateOupatientSelectPersonSmallNameTv = null;
    target.itemCreateOupatientSelectPersonShowLayout = null;
    target.itemCreateOupatientSelectPersonAddLayout = null;
  }
}
