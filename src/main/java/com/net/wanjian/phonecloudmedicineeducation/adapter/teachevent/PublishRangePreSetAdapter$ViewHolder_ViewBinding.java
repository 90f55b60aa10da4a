/*
 * Binds each view field of a PublishRangePreSetAdapter row holder to its view inside the row, then
 * clears the fields again on unbind. The constructor looks up each id under the given source view
 * and casts the view to the field's type. Unbind keeps the holder only until its first call, so a
 * binding can be released only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class PublishRangePreSetAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private PublishRangePreSetAdapter.ViewHolder target;

  @UiThread
  public PublishRangePreSetAdapter$ViewHolder_ViewBinding(PublishRangePreSetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is not found under
    // source. All seven ids must therefore exist in the row layout.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_linearlayout = Utils.findRequiredViewAsType(source, R.id.third_linearlayout, "field 'third_linearlayout'", LinearLayout.class);
    target.third_textview2 = Utils.findRequiredViewAsType(source, R.id.third_textview2, "field 'third_textview2'", TextView.class);
    target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
    target.second_button = Utils.findRequiredViewAsType(source, R.id.second_button, "field 'second_button'", Button.class);
    target.top_textview = Utils.findRequiredViewAsType(source, R.id.top_textview, "field 'top_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishRangePreSetAdapter.ViewHolder target = this.target;
    // A second call finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row views be released even if the holder object lives on.
    target.first_textview = null;
    target.second_textview = null;
    target.third_linearlayout = null;
    target.third_textview2 = null;
    target.first_button = null;
    target.second_button = null;
    target.top_textview = null;
  }
}
