/*
 * Binds and releases the view fields of a ManageStudentBlackListDetailAdapter.ViewHolder: four
 * TextViews, a LinearLayout holding the options and a Button. The constructor resolves each by id
 * with Utils.findRequiredViewAsType, which fails on a missing id or wrong view type. unbind nulls
 * the stored target first, so a second call throws IllegalStateException, and then clears all six
 * fields.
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

public class ManageStudentBlackListDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is the only state the repeated-unbind check relies on.
   */
  private ManageStudentBlackListDetailAdapter.ViewHolder target;

  @UiThread
  public ManageStudentBlackListDetailAdapter$ViewHolder_ViewBinding(ManageStudentBlackListDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_eventtype_textview = Utils.findRequiredViewAsType(source, R.id.item_eventtype_textview, "field 'item_eventtype_textview'", TextView.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    // The option layout is bound separately from its button because the adapter hides or shows the
    // whole layout.
    target.button_option_layout = Utils.findRequiredViewAsType(source, R.id.button_option_layout, "field 'button_option_layout'", LinearLayout.class);
    target.remove_black_event_button = Utils.findRequiredViewAsType(source, R.id.remove_black_event_button, "field 'remove_black_event_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageStudentBlackListDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Done before clearing the fields so the binding is marked released in one step.
    this.target = null;

    target.item_eventtype_textview = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.button_option_layout = null;
    target.remove_black_event_button = null;
  }
}
