/*
 * Connects ChoicePublishRangeActivity's view fields to views found by id in its layout, and clears
 * them again on unbind. All lookups happen in the constructor, and unbind may be called only once
 * per instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ChoicePublishRangeActivity_ViewBinding implements Unbinder {
  private ChoicePublishRangeActivity target;

  public ChoicePublishRangeActivity_ViewBinding(ChoicePublishRangeActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChoicePublishRangeActivity_ViewBinding(ChoicePublishRangeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // field name appears in that error message.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.first_linearlayout = Utils.findRequiredViewAsType(source, R.id.first_linearlayout, "field 'first_linearlayout'", LinearLayout.class);
    target.second_linearlayout = Utils.findRequiredViewAsType(source, R.id.second_linearlayout, "field 'second_linearlayout'", LinearLayout.class);
    target.third_linearlayout = Utils.findRequiredViewAsType(source, R.id.third_linearlayout, "field 'third_linearlayout'", LinearLayout.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_linearlayout = Utils.findRequiredViewAsType(source, R.id.fourth_linearlayout, "field 'fourth_linearlayout'", LinearLayout.class);
    target.fifth_linearlayout = Utils.findRequiredViewAsType(source, R.id.fifth_linearlayout, "field 'fifth_linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChoicePublishRangeActivity target = this.target;
    // A second unbind call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding its views. Any later access through
    // them in the activity would hit null.
    target.topBackLayout = null;
    target.first_linearlayout = null;
    target.second_linearlayout = null;
    target.third_linearlayout = null;
    target.third_textview = null;
    target.fourth_linearlayout = null;
    target.fifth_linearlayout = null;
  }
}
