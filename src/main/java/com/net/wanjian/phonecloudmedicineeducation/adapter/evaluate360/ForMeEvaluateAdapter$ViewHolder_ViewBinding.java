/*
 * Binds the four text views of ForMeEvaluateAdapter's row holder by id and nulls them again on
 * unbind. If a view is missing or has the wrong type, the lookup fails and the quoted field name
 * identifies which one. The constructor must run before unbind, and unbind can succeed only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ForMeEvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ForMeEvaluateAdapter.ViewHolder target;

  @UiThread
  public ForMeEvaluateAdapter$ViewHolder_ViewBinding(ForMeEvaluateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemForMeEvaluateTitleTv = Utils.findRequiredViewAsType(source, R.id.item_for_me_evaluate_title_tv, "field 'itemForMeEvaluateTitleTv'", TextView.class);
    target.itemForMeEvaluatePersonNumTv = Utils.findRequiredViewAsType(source, R.id.item_for_me_evaluate_person_num_tv, "field 'itemForMeEvaluatePersonNumTv'", TextView.class);
    target.itemForMeEvaluateScoreTv = Utils.findRequiredViewAsType(source, R.id.item_for_me_evaluate_score_tv, "field 'itemForMeEvaluateScoreTv'", TextView.class);
    target.itemForMeEvaluateDateTv = Utils.findRequiredViewAsType(source, R.id.item_for_me_evaluate_date_tv, "field 'itemForMeEvaluateDateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ForMeEvaluateAdapter.ViewHolder target = this.target;
    // Once target has been nulled, a second unbind throws, so callers must release the binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemForMeEvaluateTitleTv = null;
    target.itemForMeEvaluatePersonNumTv = null;
    target.itemForMeEvaluateScoreTv = null;
    target.itemForMeEvaluateDateTv = null;
  }
}
