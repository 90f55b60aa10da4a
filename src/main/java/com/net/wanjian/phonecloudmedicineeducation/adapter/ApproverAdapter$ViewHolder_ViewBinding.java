/*
 * Looks up the five views of an ApproverAdapter.ViewHolder by id in the inflated item view, stores
 * each one in the holder's matching field, and clears those fields again on unbind. The
 * constructor runs once per holder. A second unbind finds target already null and throws.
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

public class ApproverAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. Unbind resets it to null, which is how a repeated unbind is
   * detected.
   */
  private ApproverAdapter.ViewHolder target;

  @UiThread
  public ApproverAdapter$ViewHolder_ViewBinding(ApproverAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given class. The quoted field name is used in that failure's message.
    target.itemCreateOupatientSelectPersonBigNameTv = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_big_name_tv, "field 'itemCreateOupatientSelectPersonBigNameTv'", TextView.class);
    target.itemCreateOupatientSelectPersonDelIv = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_del_iv, "field 'itemCreateOupatientSelectPersonDelIv'", ImageView.class);
    target.itemCreateOupatientSelectPersonSmallNameTv = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_small_name_tv, "field 'itemCreateOupatientSelectPersonSmallNameTv'", TextView.class);
    target.itemCreateOupatientSelectPersonShowLayout = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_show_layout, "field 'itemCreateOupatientSelectPersonShowLayout'", LinearLayout.class);
    target.itemCreateOupatientSelectPersonAddLayout = Utils.findRequiredViewAsType(source, R.id.item_create_oupatient_select_person_add_layout, "field 'itemCreateOupatientSelectPersonAddLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before this.target is cleared, so the holder's fields below can still be
    // reached and set to null.
    ApproverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCreateOupatientSelectPersonBigNameTv = null;
    target.itemCreateOupatientSelectPersonDelIv = null;
    target.itemCreateOupatientSelectPersonSmallNameTv = null;
    target.itemCreateOupatientSelectPersonShowLayout = null;
    target.itemCreateOupatientSelectPersonAddLayout = null;
  }
}
