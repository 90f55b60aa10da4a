/*
 * Looks up each view of the main screen by resource id and stores it in the matching field of the
 * given MainActivity. On unbind it sets those fields back to null. The one-argument constructor
 * searches the activity window's decor view, and the two-argument one searches any root view it is
 * given. Every lookup is required, so each id must exist in the inflated layout with the declared
 * view type.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the library's error message when the id is missing or has
    // another type.
    target.mainHomeIv = Utils.findRequiredViewAsType(source, R.id.main_home_iv, "field 'mainHomeIv'", ImageView.class);
    target.mainHomeTv = Utils.findRequiredViewAsType(source, R.id.main_home_tv, "field 'mainHomeTv'", TextView.class);
    target.mainHomeLayout = Utils.findRequiredViewAsType(source, R.id.main_home_layout, "field 'mainHomeLayout'", LinearLayout.class);
    target.mainMyIv = Utils.findRequiredViewAsType(source, R.id.main_my_iv, "field 'mainMyIv'", ImageView.class);
    target.mainMyTv = Utils.findRequiredViewAsType(source, R.id.main_my_tv, "field 'mainMyTv'", TextView.class);
    target.mainMyLayout = Utils.findRequiredViewAsType(source, R.id.main_my_layout, "field 'mainMyLayout'", LinearLayout.class);
    target.mainMessageIv = Utils.findRequiredViewAsType(source, R.id.main_message_iv, "field 'mainMessageIv'", ImageView.class);
    target.mainMessageTv = Utils.findRequiredViewAsType(source, R.id.main_message_tv, "field 'mainMessageTv'", TextView.class);
    target.mainMessageLayout = Utils.findRequiredViewAsType(source, R.id.main_message_layout, "field 'mainMessageLayout'", LinearLayout.class);
    target.mainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewpager'", ViewPager.class);
    target.tabUnreadNumTv = Utils.findRequiredViewAsType(source, R.id.tab_unread_num_tv, "field 'tabUnreadNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind hits the guard above.
    this.target = null;

    target.mainHomeIv = null;
    target.mainHomeTv = null;
    target.mainHomeLayout = null;
    target.mainMyIv = null;
    target.mainMyTv = null;
    target.mainMyLayout = null;
    target.mainMessageIv = null;
    target.mainMessageTv = null;
    target.mainMessageLayout = null;
    target.mainViewpager = null;
    target.tabUnreadNumTv = null;
  }
}
