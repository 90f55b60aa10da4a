/*
 * Connects each @BindView field of EducationSearchFragment to the view with the matching ID inside
 * the given source view, and sets those fields back to null on unbind. The constructor must run
 * before the fragment reads any of these fields, and unbind may run only once per binding.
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

public class EducationSearchFragment_ViewBinding implements Unbinder {
  private EducationSearchFragment target;

  @UiThread
  public EducationSearchFragment_ViewBinding(EducationSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the ID is absent from the
    // layout or the view has a different type. A layout that drops one of these IDs therefore
    // fails at binding time, not later.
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

  @Override
  @CallSuper
  public void unbind() {
    EducationSearchFragment target = this.target;
    // The first call sets target to null below, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, fragment code that reads these fields gets null.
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
