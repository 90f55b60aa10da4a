/*
 * Binds the views of an internship guideline row into an InternGuideLineListAdapter.ViewHolder and
 * clears them on unbind. The constructor finds six TextViews, the attachment Button and the
 * LinearLayout that holds it, each by id inside the row view. unbind drops the holder reference
 * and nulls each of the eight fields, and it throws if it is called twice.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.internguideline;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class InternGuideLineListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InternGuideLineListAdapter.ViewHolder target;

  public InternGuideLineListAdapter$ViewHolder_ViewBinding(InternGuideLineListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    // The attachment button and its wrapping layout are bound separately. The adapter hides the
    // layout as a whole and attaches its click listener to the button.
    target.view_guideline_attachment_button = Utils.findRequiredViewAsType(source, R.id.view_guideline_attachment_button, "field 'view_guideline_attachment_button'", Button.class);
    target.view_guideline_attachment_layout = Utils.findRequiredViewAsType(source, R.id.view_guideline_attachment_layout, "field 'view_guideline_attachment_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InternGuideLineListAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
    target.view_guideline_attachment_button = null;
    target.view_guideline_attachment_layout = null;
  }
}
