/*
 * Wires the five views of an open-lab search row into SearchOpenLabAdapter.ViewHolder and clears
 * them on unbind. These are the name, room and time texts, the clickable top layout and the nested
 * device list.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.CustomListView;

public class SearchOpenLabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchOpenLabAdapter.ViewHolder target;

  @UiThread
  public SearchOpenLabAdapter$ViewHolder_ViewBinding(SearchOpenLabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.roomTxt = Utils.findRequiredViewAsType(source, R.id.room_txt, "field 'roomTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.topLinear = Utils.findRequiredViewAsType(source, R.id.top_linear, "field 'topLinear'", LinearLayout.class);
    // deviceList must be a CustomListView; a plain ListView under this id fails the required-type
    // lookup.
    target.deviceList = Utils.findRequiredViewAsType(source, R.id.device_list, "field 'deviceList'", CustomListView.class);
  }

  @Override
  public void unbind() {
    SearchOpenLabAdapter.ViewHolder target = this.target;
    // The target is cleared before its fields, so a repeated unbind trips the guard instead of
    // clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.roomTxt = null;
    target.timeTxt = null;
    target.topLinear = null;
    target.deviceList = null;
  }
}
