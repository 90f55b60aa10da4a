/*
 * Copies views from an inflated item layout into the fields of a
 * TeacherViewDrawCorrentItemAdapter.ViewHolder, and clears them again. The constructor fills all
 * six fields at once, and unbind nulls them. The holder reference is held only between those two
 * calls, so unbinding twice is rejected.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TeacherViewDrawCorrentItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherViewDrawCorrentItemAdapter.ViewHolder target;

  /**
   * Each lookup is required, so ButterKnife throws as soon as an id is missing from source or the
   * view there is not of the stated class.
   */
  public TeacherViewDrawCorrentItemAdapter$ViewHolder_ViewBinding(TeacherViewDrawCorrentItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.text_relativelayout = Utils.findRequiredViewAsType(source, R.id.text_relativelayout, "field 'text_relativelayout'", RelativeLayout.class);
    target.text_title_textview = Utils.findRequiredViewAsType(source, R.id.text_title_textview, "field 'text_title_textview'", TextView.class);
    target.content_textview = Utils.findRequiredViewAsType(source, R.id.content_textview, "field 'content_textview'", TextView.class);
    target.sound_relativelayout = Utils.findRequiredViewAsType(source, R.id.sound_relativelayout, "field 'sound_relativelayout'", RelativeLayout.class);
    target.sound_title_textview = Utils.findRequiredViewAsType(source, R.id.sound_title_textview, "field 'sound_title_textview'", TextView.class);
    target.sound_listview = Utils.findRequiredViewAsType(source, R.id.sound_listview, "field 'sound_listview'", ListView.class);
  }

  @Override
  public void unbind() {
    TeacherViewDrawCorrentItemAdapter.ViewHolder target = this.target;
    // The holder reference is dropped before its fields are nulled, so a second unbind call throws
    // here instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_relativelayout = null;
    target.text_title_textview = null;
    target.content_textview = null;
    target.sound_relativelayout = null;
    target.sound_title_textview = null;
    target.sound_listview = null;
  }
}
