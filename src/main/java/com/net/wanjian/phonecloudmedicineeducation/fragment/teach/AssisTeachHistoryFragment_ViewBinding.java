/*
 * Binds the fragment's view fields to views found by id in the inflated layout, and clears them
 * again on unbind. The constructor looks up each id and casts it to the field's type. Butter
 * Knife's Utils.findRequiredViewAsType fails with a message naming the field if a view is missing
 * or has another type. unbind nulls every bound field and the target, and a second call throws
 * IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.teach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class AssisTeachHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Once it is null, the bindings count as cleared.
   */
  private AssisTeachHistoryFragment target;

  @UiThread
  public AssisTeachHistoryFragment_ViewBinding(AssisTeachHistoryFragment target, View source) {
    this.target = target;

    // The string argument only names the field in the error raised when the lookup fails.
    target.teacheventList = Utils.findRequiredViewAsType(source, R.id.teachevent_list, "field 'teacheventList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.filterlinearLayout = Utils.findRequiredViewAsType(source, R.id.filter_linear, "field 'filterlinearLayout'", LinearLayout.class);
    target.filterlinearLayout2 = Utils.findRequiredViewAsType(source, R.id.filter_linear2, "field 'filterlinearLayout2'", LinearLayout.class);
    target.fliter2 = Utils.findRequiredViewAsType(source, R.id.fliter2, "field 'fliter2'", LinearLayout.class);
    target.fliter2_txt = Utils.findRequiredViewAsType(source, R.id.fliter2_txt, "field 'fliter2_txt'", TextView.class);
    target.typeSelectLayout = Utils.findRequiredViewAsType(source, R.id.type_select, "field 'typeSelectLayout'", LinearLayout.class);
    target.fliter3 = Utils.findRequiredViewAsType(source, R.id.fliter3, "field 'fliter3'", LinearLayout.class);
    target.fliter3_txt = Utils.findRequiredViewAsType(source, R.id.fliter3_txt, "field 'fliter3_txt'", TextView.class);
    target.inputSelectEditText = Utils.findRequiredViewAsType(source, R.id.input_select_edit, "field 'inputSelectEditText'", EditText.class);
    target.fliter1 = Utils.findRequiredViewAsType(source, R.id.fliter1, "field 'fliter1'", LinearLayout.class);
    target.fliter1_txt = Utils.findRequiredViewAsType(source, R.id.fliter1_txt, "field 'fliter1_txt'", TextView.class);
    target.typeSelectTextView = Utils.findRequiredViewAsType(source, R.id.type_select_text, "field 'typeSelectTextView'", TextView.class);
    target.inputselectImageView = Utils.findRequiredViewAsType(source, R.id.input_select_img, "field 'inputselectImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssisTeachHistoryFragment target = this.target;
    // Stops a second unbind from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Nulling these fields drops the fragment's references into the view tree that is being torn
    // down.
    target.teacheventList = null;
    target.noDataLayout = null;
    target.filterlinearLayout = null;
    target.filterlinearLayout2 = null;
    target.fliter2 = null;
    target.fliter2_txt = null;
    target.typeSelectLayout = null;
    target.fliter3 = null;
    target.fliter3_txt = null;
    target.inputSelectEditText = null;
    target.fliter1 = null;
    target.fliter1_txt = null;
    target.typeSelectTextView = null;
    target.inputselectImageView = null;
  }
}
