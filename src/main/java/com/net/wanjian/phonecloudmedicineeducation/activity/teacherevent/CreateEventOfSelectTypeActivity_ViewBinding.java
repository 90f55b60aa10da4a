/*
 * Connects the five row fields of CreateEventOfSelectTypeActivity to views found by id, and on
 * unbind drops the activity and nulls those fields. Every lookup happens in the constructor, so a
 * missing or wrongly typed view fails as soon as binding starts rather than on the first click.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class CreateEventOfSelectTypeActivity_ViewBinding implements Unbinder {
  private CreateEventOfSelectTypeActivity target;

  public CreateEventOfSelectTypeActivity_ViewBinding(CreateEventOfSelectTypeActivity target) {
    // Uses the decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreateEventOfSelectTypeActivity_ViewBinding(CreateEventOfSelectTypeActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is absent or the
    // view is not a LinearLayout.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.internship_event_linearlayout = Utils.findRequiredViewAsType(source, R.id.internship_event_linearlayout, "field 'internship_event_linearlayout'", LinearLayout.class);
    target.skill_event_linearlayout = Utils.findRequiredViewAsType(source, R.id.skill_event_linearlayout, "field 'skill_event_linearlayout'", LinearLayout.class);
    target.intern_event_linearlayout = Utils.findRequiredViewAsType(source, R.id.intern_event_linearlayout, "field 'intern_event_linearlayout'", LinearLayout.class);
    target.other_event_linearlayout = Utils.findRequiredViewAsType(source, R.id.other_event_linearlayout, "field 'other_event_linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateEventOfSelectTypeActivity target = this.target;
    // Guards against a second unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are nulled, the activity no longer references its rows, and any listener code
    // that reads them would see null.
    target.topBackLayout = null;
    target.internship_event_linearlayout = null;
    target.skill_event_linearlayout = null;
    target.intern_event_linearlayout = null;
    target.other_event_linearlayout = null;
  }
}
