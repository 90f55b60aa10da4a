/*
 * Looks up the search-result row holder's six text views and its action button by id, and nulls
 * them on unbind. Any missing id or wrong view type makes the constructor throw through the
 * ButterKnife helpers, and unbind throws if it is called a second time.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.devicerelationevent;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RelationOfSearchDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private RelationOfSearchDeviceAdapter.ViewHolder target;

  /**
   * Every lookup is confined to source, the inflated item view, so each id must belong to that
   * layout.
   */
  public RelationOfSearchDeviceAdapter$ViewHolder_ViewBinding(RelationOfSearchDeviceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    // The button id must resolve to a Button or the typed lookup throws.
    target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
  }

  @Override
  public void unbind() {
    RelationOfSearchDeviceAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice, which would otherwise null fields of a holder that is no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's views be released along with the holder.
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
    target.first_button = null;
  }
}
