/*
 * Binds the views of a DMBESearchFragment layout into that fragment's fields, and later clears
 * them. The constructor looks up each view by resource id inside the given root view and assigns
 * it to the matching field. unbind drops the stored fragment reference and nulls every one of
 * those fields. The constructor must run before unbind, and unbind may run only once, because a
 * second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage;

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

/**
 * Implementing butterknife's Unbinder lets the fragment release all of these views through one
 * interface call without knowing the field list.
 */
public class DMBESearchFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields are filled. unbind sets it to null, and that null is how
   * this binding knows it has already been cleared.
   */
  private DMBESearchFragment target;

  @UiThread
  public DMBESearchFragment_ViewBinding(DMBESearchFragment target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is not found under source
    // or the view is not of the given class, and the quoted field name appears in that error. The
    // ids used here must therefore exist in whatever layout the fragment inflates.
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
    // The fragment gets three separate EditText fields and two search rows, so each id must point
    // at a distinct view of the stated type.
    target.input_select_edit = Utils.findRequiredViewAsType(source, R.id.input_select_edit, "field 'input_select_edit'", EditText.class);
    target.input_select_edit1 = Utils.findRequiredViewAsType(source, R.id.input_select_edit1, "field 'input_select_edit1'", EditText.class);
    target.input_search_linearlayout = Utils.findRequiredViewAsType(source, R.id.input_search_linearlayout, "field 'input_search_linearlayout'", LinearLayout.class);
    target.filter_linear2 = Utils.findRequiredViewAsType(source, R.id.filter_linear2, "field 'filter_linear2'", LinearLayout.class);
    target.filter_linear3 = Utils.findRequiredViewAsType(source, R.id.filter_linear3, "field 'filter_linear3'", LinearLayout.class);
    target.input_select_edit3 = Utils.findRequiredViewAsType(source, R.id.input_select_edit3, "field 'input_select_edit3'", EditText.class);
    target.input_search_linearlayout2 = Utils.findRequiredViewAsType(source, R.id.input_search_linearlayout2, "field 'input_search_linearlayout2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local first lets the check and the nulling below keep working on the
    // fragment after this.target has been cleared.
    DMBESearchFragment target = this.target;
    // A repeated unbind finds target already null and fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding stops keeping the
    // fragment reachable.
    this.target = null;

    // Every field assigned in the constructor is set back to null here, so the fragment holds no
    // views after unbind. This list must be kept in step with the constructor when views are added
    // or removed.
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
    target.filter_linear2 = null;
    target.filter_linear3 = null;
    target.input_select_edit3 = null;
    target.input_search_linearlayout2 = null;
  }
}
