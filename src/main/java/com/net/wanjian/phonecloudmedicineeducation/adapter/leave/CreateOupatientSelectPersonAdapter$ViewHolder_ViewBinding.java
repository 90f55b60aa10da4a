/*
 * Binds the five child views of one selected-person row to the fields of
 * CreateOupatientSelectPersonAdapter.ViewHolder and clears them again. The constructor finds each
 * view by id under the row's root and casts it to the field's type. unbind drops the holder
 * reference first, then nulls the same five fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.leave;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class CreateOupatientSelectPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind finds it null and throws IllegalStateException.
   */
  private CreateOupatientSelectPersonAdapter.ViewHolder target;

  public CreateOupatientSelectPersonAdapter$ViewHolder_ViewBinding(CreateOupatientSelectPersonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, quoting the field name, when the id is missing from the row or belongs to a view of
    // another type, so the row layout must hold all five ids.
    target.itemCreateOupatientSelectPersonBigNameTv = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_big_name_tv, "field 'itemCreateOupatientSelectPersonBigNameTv'", TextView.class);
    target.itemCreateOupatientSelectPersonDelIv = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_del_iv, "field 'itemCreateOupatientSelectPersonDelIv'", ImageView.class);
    target.itemCreateOupatientSelectPersonSmallNameTv = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_small_name_tv, "field 'itemCreateOupatientSelectPersonSmallNameTv'", TextView.class);
    target.itemCreateOupatientSelectPersonShowLayout = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_show_layout, "field 'itemCreateOupatientSelectPersonShowLayout'", LinearLayout.class);
    // Both the show layout and the add layout are required, even though the adapter makes only one
    // of them visible at a time.
    target.itemCreateOupatientSelectPersonAddLayout = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_add_layout, "field 'itemCreateOupatientSelectPersonAddLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateOupatientSelectPersonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCreateOupatientSelectPersonBigNameTv = null;
    target.itemCreateOupatientSelectPersonDelIv = null;
    target.itemCreateOupatientSelectPersonSmallNameTv = null;
    target.itemCreateOupatientSelectPersonShowLayout = null;
    target.itemCreateOupatientSelectPersonAddLayout = null;
  }
}
