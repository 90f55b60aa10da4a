/*
 * Connects a WaitDealtOutpatientAdapter.ViewHolder to the views of one inflated row. The
 * constructor looks up three required views by id and writes them into the holder's fields, and
 * unbind clears them again. unbind works only once, because the target reference is nulled first
 * and a second call throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class WaitDealtOutpatientAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaitDealtOutpatientAdapter.ViewHolder target;

  @UiThread
  public WaitDealtOutpatientAdapter$ViewHolder_ViewBinding(WaitDealtOutpatientAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // the row or the view there has another type.
    target.itemWaitDealtLayout = Utils.findRequiredViewAsType(source, R.id.item_wait_dealt_layout, "field 'itemWaitDealtLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'imageView'", ImageView.class);
    target.itemOutpatientRecordHomeApplyTv = Utils.findRequiredViewAsType(source, R.id.item_outpatient_record_home_apply_tv, "field 'itemOutpatientRecordHomeApplyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitDealtOutpatientAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemWaitDealtLayout = null;
    target.imageView = null;
    target.itemOutpatientRecordHomeApplyTv = null;
  }
}
