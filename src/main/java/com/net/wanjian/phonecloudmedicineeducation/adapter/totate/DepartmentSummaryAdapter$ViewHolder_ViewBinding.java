/*
 * Connects each view field of a DepartmentSummaryAdapter.ViewHolder to its child in the row
 * layout, and can clear those fields again. The constructor keeps the holder, looks up seven child
 * views of source by id and writes them into the holder's package-private fields. unbind first
 * drops its own reference to the holder and then sets each of those fields back to null, so each
 * binding can be cleared only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DepartmentSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepartmentSummaryAdapter.ViewHolder target;

  @UiThread
  public DepartmentSummaryAdapter$ViewHolder_ViewBinding(
      DepartmentSummaryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the id is missing from
    // source or the view found has another type, so the layout and these field types must agree.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.majorTxt = Utils.findRequiredViewAsType(source, R.id.major_txt, "field 'majorTxt'", TextView.class);
    target.officeTxt = Utils.findRequiredViewAsType(source, R.id.office_txt, "field 'officeTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.confrimTimeTxt = Utils.findRequiredViewAsType(source, R.id.confrim_time_txt, "field 'confrimTimeTxt'", TextView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentSummaryAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields are, a second unbind call finds null here and
    // throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.nameTv = null;
    target.majorTxt = null;
    target.officeTxt = null;
    target.timeTxt = null;
    target.confrimTimeTxt = null;
    target.stateImg = null;
  }
}
