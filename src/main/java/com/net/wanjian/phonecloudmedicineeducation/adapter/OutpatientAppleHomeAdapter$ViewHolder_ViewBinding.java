/*
 * Connects the views of an OutpatientAppleHomeAdapter.ViewHolder to the layout. The constructor
 * finds the avatar ImageView, six TextViews and a LinearLayout by id and stores each one in the
 * matching holder field. unbind nulls these fields and can be called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OutpatientAppleHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutpatientAppleHomeAdapter.ViewHolder target;

  public OutpatientAppleHomeAdapter$ViewHolder_ViewBinding(OutpatientAppleHomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name is used in that error message.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.majorTxt = Utils.findRequiredViewAsType(source, R.id.major_txt, "field 'majorTxt'", TextView.class);
    target.officeTxt = Utils.findRequiredViewAsType(source, R.id.office_txt, "field 'officeTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.confrimTimeTxt = Utils.findRequiredViewAsType(source, R.id.confrim_time_txt, "field 'confrimTimeTxt'", TextView.class);
    target.itemOutpatientRecordHomeApplyTv = Utils.findRequiredViewAsType(source, R.id.item_outpatient_record_home_apply_tv, "field 'itemOutpatientRecordHomeApplyTv'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OutpatientAppleHomeAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so that the holder no longer points at the views after unbinding.
    target.headIv = null;
    target.nameTv = null;
    target.majorTxt = null;
    target.officeTxt = null;
    target.timeTxt = null;
    target.confrimTimeTxt = null;
    target.itemOutpatientRecordHomeApplyTv = null;
    target.linearLayout = null;
  }
}
