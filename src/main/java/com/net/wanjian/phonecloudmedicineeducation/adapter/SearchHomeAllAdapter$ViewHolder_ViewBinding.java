/*
 * Connects and disconnects the one button field of the SearchHomeAllAdapter row holder through
 * ButterKnife lookups.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SearchHomeAllAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchHomeAllAdapter.ViewHolder target;

  @UiThread
  public SearchHomeAllAdapter$ViewHolder_ViewBinding(SearchHomeAllAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming itemEvaluateEventBtn if the row view lacks this id or the view
    // there is not a Button.
    target.itemEvaluateEventBtn = Utils.findRequiredViewAsType(source, R.id.item_evaluate_event_btn, "field 'itemEvaluateEventBtn'", Button.class);
  }

  @Override
  public void unbind() {
    SearchHomeAllAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEvaluateEventBtn = null;
  }
}
