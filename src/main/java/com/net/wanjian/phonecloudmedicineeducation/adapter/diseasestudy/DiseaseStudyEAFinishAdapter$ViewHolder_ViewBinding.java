/*
 * Binds the seven TextViews and five Buttons of a DiseaseStudyEAFinishAdapter.ViewHolder to views
 * found by id in the item view, and sets all twelve fields back to null on unbind. Only one unbind
 * is allowed per instance; after it target is null and any further call throws
 * IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DiseaseStudyEAFinishAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; it is the only state here and also serves as the
   * guard against a second unbind.
   */
  private DiseaseStudyEAFinishAdapter.ViewHolder target;

  @UiThread
  public DiseaseStudyEAFinishAdapter$ViewHolder_ViewBinding(
      DiseaseStudyEAFinishAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so the layout must hold all twelve ids with matching types,
    // TextView for the text rows and Button for the buttons. Otherwise binding fails with a
    // message naming the field.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    target.seven_textview = Utils.findRequiredViewAsType(source, R.id.seven_textview, "field 'seven_textview'", TextView.class);
    // Looked up like the others even when the adapter later hides it, since a GONE view is still
    // part of the layout.
    target.attachment_button = Utils.findRequiredViewAsType(source, R.id.attachment_button, "field 'attachment_button'", Button.class);
    target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
    target.second_button = Utils.findRequiredViewAsType(source, R.id.second_button, "field 'second_button'", Button.class);
    target.third_button = Utils.findRequiredViewAsType(source, R.id.third_button, "field 'third_button'", Button.class);
    target.fourth_button = Utils.findRequiredViewAsType(source, R.id.fourth_button, "field 'fourth_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseStudyEAFinishAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the check above reject any later call.
    this.target = null;

    // Dropping the view references means the holder no longer keeps its views reachable.
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
    target.seven_textview = null;
    target.attachment_button = null;
    target.first_button = null;
    target.second_button = null;
    target.third_button = null;
    target.fourth_button = null;
  }
}
