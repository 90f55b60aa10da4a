/*
 * Attaches the single text view of a video-link row to its holder and clears it again. The lookup
 * throws if the id is missing or the view is not a TextView, and unbind throws if called twice.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

/**
 * Unbinder for DMScienceVideoAdapter.ViewHolder; the target is nulled on unbind to block reuse.
 */
public class DMScienceVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DMScienceVideoAdapter.ViewHolder target;

  public DMScienceVideoAdapter$ViewHolder_ViewBinding(DMScienceVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder reachable after the member is cleared.
    DMScienceVideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
  }
}
