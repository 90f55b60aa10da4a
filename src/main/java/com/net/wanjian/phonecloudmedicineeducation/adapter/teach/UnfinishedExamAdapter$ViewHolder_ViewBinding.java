/*
 * Connects an UnfinishedExamAdapter.ViewHolder to its row layout: the constructor looks up five
 * views by resource id in the source view and stores them in the holder's fields, and unbind later
 * nulls those fields so the holder no longer refers to the views.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class UnfinishedExamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnfinishedExamAdapter.ViewHolder target;

  public UnfinishedExamAdapter$ViewHolder_ViewBinding(UnfinishedExamAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is absent or the view has another type, so
    // the layout must hold all five views.
    target.itemTitleTxt = Utils.findRequiredViewAsType(source, R.id.item_title_txt, "field 'itemTitleTxt'", TextView.class);
    target.itemTimeTxt = Utils.findRequiredViewAsType(source, R.id.item_time_txt, "field 'itemTimeTxt'", TextView.class);
    target.itemPlaceTxt = Utils.findRequiredViewAsType(source, R.id.item_place_txt, "field 'itemPlaceTxt'", TextView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.lab_reserve_btn1, "field 'button1'", Button.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.lab_reserve_btn2, "field 'button2'", Button.class);
  }

  @Override
  public void unbind() {
    UnfinishedExamAdapter.ViewHolder target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleTxt = null;
    target.itemTimeTxt = null;
    target.itemPlaceTxt = null;
    target.button1 = null;
    target.button2 = null;
  }
}
