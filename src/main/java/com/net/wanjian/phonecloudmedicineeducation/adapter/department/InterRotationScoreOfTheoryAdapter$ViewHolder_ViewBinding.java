/*
 * Connects an InterRotationScoreOfTheoryAdapter row holder to its views and releases them again.
 * The constructor finds the two text views and the retest label by id in the row view, failing if
 * any is missing or not a TextView, and stores them on the holder. unbind nulls those fields and
 * the holder reference, and a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.department;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class InterRotationScoreOfTheoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InterRotationScoreOfTheoryAdapter.ViewHolder target;

  public InterRotationScoreOfTheoryAdapter$ViewHolder_ViewBinding(InterRotationScoreOfTheoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.item_isretest_textview = Utils.findRequiredViewAsType(source, R.id.item_isretest_textview, "field 'item_isretest_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    InterRotationScoreOfTheoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.item_isretest_textview = null;
  }
}
