/*
 * Connects EditPersonalInfoActivity's view fields to the views in its layout, and later lets them
 * go. Either constructor finds each field's view by resource id inside a root view, checks its
 * class and writes it straight into the activity's field, so those fields must stay non-private.
 * unbind() sets the same fields back to null and works only once per binding object. A field added
 * here needs both a lookup in the constructor and a line in unbind(), or the activity keeps
 * holding its views after unbinding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class EditPersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind(), which is how a second unbind() is
   * detected.
   */
  private EditPersonalInfoActivity target;

  public EditPersonalInfoActivity_ViewBinding(EditPersonalInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    // It must run after the activity has set its content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The root can be any view that holds all sixteen ids. Each lookup below throws if its id is
   * missing or the view has another class, and the quoted text names the field in that error.
   */
  public EditPersonalInfoActivity_ViewBinding(EditPersonalInfoActivity target, View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topTitleSubmitTv = Utils.findRequiredViewAsType(source, R.id.top_title_submit_tv, "field 'topTitleSubmitTv'", TextView.class);
    target.editPersonalInfoLayout = Utils.findRequiredViewAsType(source, R.id.edit_personal_info_layout, "field 'editPersonalInfoLayout'", LinearLayout.class);
    target.editEt = Utils.findRequiredViewAsType(source, R.id.edit_et, "field 'editEt'", EditText.class);
    target.editPersonalInfoDeleteIv = Utils.findRequiredViewAsType(source, R.id.edit_personal_info_delete_iv, "field 'editPersonalInfoDeleteIv'", ImageView.class);
    target.idcaord_name_linearlayout = Utils.findRequiredViewAsType(source, R.id.idcaord_name_linearlayout, "field 'idcaord_name_linearlayout'", LinearLayout.class);
    target.idcard_name_editText = Utils.findRequiredViewAsType(source, R.id.idcard_name_editText, "field 'idcard_name_editText'", EditText.class);
    target.edit_personal_info_delete_iv2 = Utils.findRequiredViewAsType(source, R.id.edit_personal_info_delete_iv2, "field 'edit_personal_info_delete_iv2'", ImageView.class);
    target.editPersonalRadioGroup = Utils.findRequiredViewAsType(source, R.id.edit_personal_radioGroup, "field 'editPersonalRadioGroup'", RadioGroup.class);
    target.radioMale = Utils.findRequiredViewAsType(source, R.id.radioMale, "field 'radioMale'", RadioButton.class);
    target.radioFemale = Utils.findRequiredViewAsType(source, R.id.radioFemale, "field 'radioFemale'", RadioButton.class);
    target.editPersonalRadioGroup2 = Utils.findRequiredViewAsType(source, R.id.edit_personal_radioGroup2, "field 'editPersonalRadioGroup2'", RadioGroup.class);
    target.student_identity_radiogroup = Utils.findRequiredViewAsType(source, R.id.student_identity_radiogroup, "field 'student_identity_radiogroup'", RadioGroup.class);
    target.clinicalmedicalskill_radiogroup = Utils.findRequiredViewAsType(source, R.id.clinicalmedicalskill_radiogroup, "field 'clinicalmedicalskill_radiogroup'", RadioGroup.class);
    target.teachingrange_linearlayout = Utils.findRequiredViewAsType(source, R.id.teachingrange_linearlayout, "field 'teachingrange_linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditPersonalInfoActivity target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so this binding no longer holds the activity; the local copy
    // is then used to clear its fields.
    this.target = null;

    // Nulling each field lets the views be collected while the activity object lives on. The order
    // matches the constructor.
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.topTitleSubmitTv = null;
    target.editPersonalInfoLayout = null;
    target.editEt = null;
    target.editPersonalInfoDeleteIv = null;
    target.idcaord_name_linearlayout = null;
    target.idcard_name_editText = null;
    target.edit_personal_info_delete_iv2 = null;
    target.editPersonalRadioGroup = null;
    target.radioMale = null;
    target.radioFemale = null;
    target.editPersonalRadioGroup2 = null;
    target.student_identity_radiogroup = null;
    target.clinicalmedicalskill_radiogroup = null;
    target.teachingrange_linearlayout = null;
  }
}
