/*
 * Attaches the four view fields of the dialog adapter's row holder to the views with matching IDs
 * inside one row view, and detaches them again in unbind. The constructor fills the fields, and
 * unbind clears them. A binding can be cleared only once: unbind nulls its own target, so a second
 * call throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SelectStudentRotatinDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectStudentRotatinDialogAdapter.ViewHolder target;

  public SelectStudentRotatinDialogAdapter$ViewHolder_ViewBinding(
      SelectStudentRotatinDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout has no view with this ID or the view has
    // another type. The quoted text names the field in that error.
    target.item_select_student_rotation_dialog_relativeLayout = Utils.findRequiredViewAsType(source, R.id.item_select_student_rotation_dialog_relativeLayout, "field 'item_select_student_rotation_dialog_relativeLayout'", RelativeLayout.class);
    target.rotationmanualsource_LinearLayout = Utils.findRequiredViewAsType(source, R.id.rotationmanualsource_LinearLayout, "field 'rotationmanualsource_LinearLayout'", LinearLayout.class);
    target.item_select_rotation_dialog_imageview = Utils.findRequiredViewAsType(source, R.id.item_select_rotation_dialog_imageview, "field 'item_select_rotation_dialog_imageview'", ImageView.class);
    target.show_info_textview = Utils.findRequiredViewAsType(source, R.id.show_info_textview, "field 'show_info_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectStudentRotatinDialogAdapter.ViewHolder target = this.target;
    // Reading target into a local and nulling the field before clearing views makes any repeated
    // unbind fail at this check instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder no longer points at the row's views, so any further use of these
    // fields sees null.
    target.item_select_student_rotation_dialog_relativeLayout = null;
    target.rotationmanualsource_LinearLayout = null;
    target.item_select_rotation_dialog_imageview = null;
    target.show_info_textview = null;
  }
}
