/*
 * Connects the fragment's view fields to views in an inflated layout. The constructor finds each
 * required view by id in the source view, casts it to the field's type and assigns it to the
 * fragment. unbind clears those fields and forgets the fragment, so views are released after use;
 * a second unbind throws. Both methods cover the same twelve fields, so a field added to one must
 * be added to the other.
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

public class TeachEventHistoryFragment_ViewBinding implements Unbinder {
  private TeachEventHistoryFragment target;

  /**
   * Runs on the UI thread. Each lookup is required, so a missing view or a view of the wrong type
   * fails here with an error naming the field, rather than later as a null dereference.
   */
  @UiThread
  public TeachEventHistoryFragment_ViewBinding(TeachEventHistoryFragment target, View source) {
    this.target = target;

    target.teacheventList = Utils.findRequiredViewAsType(source, R.id.teachevent_list, "field 'teacheventList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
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

  /**
   * Can run only once per binding. target is cleared first, so a repeat call throws
   * IllegalStateException instead of touching the fragment again. Subclasses overriding this must
   * call the parent because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeachEventHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacheventList = null;
    target.noDataLayout = null;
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
