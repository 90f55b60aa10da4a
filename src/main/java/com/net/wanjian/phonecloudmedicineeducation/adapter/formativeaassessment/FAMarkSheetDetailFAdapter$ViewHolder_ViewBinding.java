/*
 * Binds the adapter's row holder to its inflated layout by looking up each view by resource id and
 * storing it in the holder's fields, then drops those references on unbind. The constructor has to
 * run before any holder field is read, and each binding can be unbound only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class FAMarkSheetDetailFAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private FAMarkSheetDetailFAdapter.ViewHolder target;

  /**
   * Each lookup finds the view under its id inside source and casts it to the given class; a
   * missing id or a view of another type makes the lookup throw, with the quoted field description
   * in the message, so the row layout must contain every id below.
   */
  public FAMarkSheetDetailFAdapter$ViewHolder_ViewBinding(FAMarkSheetDetailFAdapter.ViewHolder target, View source) {
    this.target = target;

    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.first_linearlayout = Utils.findRequiredViewAsType(source, R.id.first_linearlayout, "field 'first_linearlayout'", LinearLayout.class);
    target.first_radiogroup = Utils.findRequiredViewAsType(source, R.id.first_radiogroup, "field 'first_radiogroup'", RadioGroup.class);
    target.first_radiobutton = Utils.findRequiredViewAsType(source, R.id.first_radiobutton, "field 'first_radiobutton'", RadioButton.class);
    target.second_radiobutton = Utils.findRequiredViewAsType(source, R.id.second_radiobutton, "field 'second_radiobutton'", RadioButton.class);
    target.third_radiobutton = Utils.findRequiredViewAsType(source, R.id.third_radiobutton, "field 'third_radiobutton'", RadioButton.class);
    target.fourth_radiobutton = Utils.findRequiredViewAsType(source, R.id.fourth_radiobutton, "field 'fourth_radiobutton'", RadioButton.class);
    target.fifth_radiobutton = Utils.findRequiredViewAsType(source, R.id.fifth_radiobutton, "field 'fifth_radiobutton'", RadioButton.class);
    // This view and the score row are both looked up as RelativeLayout, so the layout must declare
    // them with that type whatever the field names say.
    target.second_linearlayout = Utils.findRequiredViewAsType(source, R.id.second_linearlayout, "field 'second_linearlayout'", RelativeLayout.class);
    target.fa_score_linear = Utils.findRequiredViewAsType(source, R.id.fa_score_linear, "field 'fa_score_linear'", RelativeLayout.class);
    target.fa_score_txt = Utils.findRequiredViewAsType(source, R.id.fa_score_txt, "field 'fa_score_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before nulling the fields means a repeated call finds null and throws
    // instead of running twice.
    FAMarkSheetDetailFAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.first_linearlayout = null;
    target.first_radiogroup = null;
    target.first_radiobutton = null;
    target.second_radiobutton = null;
    target.third_radiobutton = null;
    target.fourth_radiobutton = null;
    target.fifth_radiobutton = null;
    target.second_linearlayout = null;
    target.fa_score_linear = null;
    target.fa_score_txt = null;
  }
}
