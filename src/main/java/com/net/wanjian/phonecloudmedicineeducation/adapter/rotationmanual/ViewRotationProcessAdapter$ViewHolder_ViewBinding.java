/*
 * Attaches the nine view fields of the rotation progress row holder to the views with the same IDs
 * in one row view. These are six text views and three linear layouts. unbind nulls them all again.
 * The constructor must run first. unbind nulls its own target before clearing, so calling it a
 * second time throws IllegalStateException rather than clearing anything twice.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ViewRotationProcessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewRotationProcessAdapter.ViewHolder target;

  public ViewRotationProcessAdapter$ViewHolder_ViewBinding(
      ViewRotationProcessAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the ID or the view has another type. The quoted
    // text names the field in that error message.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.bz_linearlayout = Utils.findRequiredViewAsType(source, R.id.bz_linearlayout, "field 'bz_linearlayout'", LinearLayout.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.lcjncz_linearlayout = Utils.findRequiredViewAsType(source, R.id.lcjncz_linearlayout, "field 'lcjncz_linearlayout'", LinearLayout.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.cyss_linearlayout = Utils.findRequiredViewAsType(source, R.id.cyss_linearlayout, "field 'cyss_linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewRotationProcessAdapter.ViewHolder target = this.target;
    // This guard is what makes unbind single-use per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
    target.second_textview = null;
    target.bz_linearlayout = null;
    target.third_textview = null;
    target.lcjncz_linearlayout = null;
    target.fourth_textview = null;
    target.cyss_linearlayout = null;
  }
}
