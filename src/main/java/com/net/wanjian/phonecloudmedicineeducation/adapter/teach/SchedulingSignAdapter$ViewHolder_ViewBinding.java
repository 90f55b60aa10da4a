/*
 * Butter Knife binding for SchedulingSignAdapter.ViewHolder. The constructor looks up two required
 * views in the item view and stores them in the holder's fields. unbind clears those fields and
 * may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SchedulingSignAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SchedulingSignAdapter.ViewHolder target;

  public SchedulingSignAdapter$ViewHolder_ViewBinding(SchedulingSignAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.itemMultiNumTagTv = Utils.findRequiredViewAsType(source, R.id.item_multi_num_tag_tv, "field 'itemMultiNumTagTv'", TextView.class);
    target.evaluateRightList = Utils.findRequiredViewAsType(source, R.id.evaluate_right_list, "field 'evaluateRightList'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    SchedulingSignAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMultiNumTagTv = null;
    target.evaluateRightList = null;
  }
}
