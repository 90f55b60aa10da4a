/*
 * Wires the views of a fragment's layout into that fragment's fields, and later releases them. The
 * constructor looks up each id in the given root view and stores the result in the matching field
 * of the target. unbind then sets those fields back to null. Only one unbind per binding is
 * allowed, because the target reference is shared state that unbind clears.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage;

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

public class DMBEManageFinishFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while it is bound; null after unbind, which marks the binding as released.
   */
  private DMBEManageFinishFragment target;

  /**
   * The source view must already contain every id below, since all thirteen lookups are required.
   */
  public DMBEManageFinishFragment_ViewBinding(DMBEManageFinishFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails when the id is absent instead of returning null. The
    // quoted text names the field in that failure message.
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", NoDataEmptyView.class);
    target.fliter1 = Utils.findRequiredViewAsType(source, R.id.fliter1, "field 'fliter1'", LinearLayout.class);
    target.fliter1_txt = Utils.findRequiredViewAsType(source, R.id.fliter1_txt, "field 'fliter1_txt'", TextView.class);
    target.fliter2 = Utils.findRequiredViewAsType(source, R.id.fliter2, "field 'fliter2'", LinearLayout.class);
    target.fliter2_txt = Utils.findRequiredViewAsType(source, R.id.fliter2_txt, "field 'fliter2_txt'", TextView.class);
    target.fliter2_img = Utils.findRequiredViewAsType(source, R.id.fliter2_img, "field 'fliter2_img'", ImageView.class);
    target.fliter3 = Utils.findRequiredViewAsType(source, R.id.fliter3, "field 'fliter3'", LinearLayout.class);
    target.fliter3_txt = Utils.findRequiredViewAsType(source, R.id.fliter3_txt, "field 'fliter3_txt'", TextView.class);
    target.fliter3_img = Utils.findRequiredViewAsType(source, R.id.fliter3_img, "field 'fliter3_img'", ImageView.class);
    target.input_select_edit = Utils.findRequiredViewAsType(source, R.id.input_select_edit, "field 'input_select_edit'", EditText.class);
    target.input_select_edit1 = Utils.findRequiredViewAsType(source, R.id.input_select_edit1, "field 'input_select_edit1'", EditText.class);
    target.input_search_linearlayout = Utils.findRequiredViewAsType(source, R.id.input_search_linearlayout, "field 'input_search_linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DMBEManageFinishFragment target = this.target;
    // A second call lands here because the first one nulled the field. It fails loudly rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding stops holding the
    // fragment.
    this.target = null;

    // Every field bound in the constructor is cleared here. A field added there must also be
    // nulled here, or the view will stay referenced after unbind.
    target.data_list = null;
    target.no_data_layout = null;
    target.fliter1 = null;
    target.fliter1_txt = null;
    target.fliter2 = null;
    target.fliter2_txt = null;
    target.fliter2_img = null;
    target.fliter3 = null;
    target.fliter3_txt = null;
    target.fliter3_img = null;
    target.input_select_edit = null;
    target.input_select_edit1 = null;
    target.input_search_linearlayout = null;
  }
}
