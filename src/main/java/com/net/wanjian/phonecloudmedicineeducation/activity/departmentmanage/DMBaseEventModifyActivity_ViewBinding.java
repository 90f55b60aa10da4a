/*
 * Connects the view fields of a DMBaseEventModifyActivity to the views of its layout, and
 * disconnects them again. Either constructor looks up each view by id under a root view, checks
 * its type with ButterKnife's Utils and stores it in the activity's field. unbind clears the same
 * fields and drops the stored activity. It works once only: a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

/**
 * Implements ButterKnife's Unbinder, so this object is what a caller keeps to undo the binding; it
 * holds the activity from construction until unbind.
 */
public class DMBaseEventModifyActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a repeated unbind is detected.
   */
  private DMBaseEventModifyActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window; the content layout must already be set, or the lookups fail.
   */
  public DMBaseEventModifyActivity_ViewBinding(DMBaseEventModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the fields one after another. If an id is absent from source, or its view is not of
   * the stated class, findRequiredViewAsType throws and the fields after it stay unassigned. The
   * quoted string names the field in that error.
   */
  public DMBaseEventModifyActivity_ViewBinding(DMBaseEventModifyActivity target, View source) {
    this.target = target;

    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.department_linearlayout = Utils.findRequiredViewAsType(source, R.id.department_linearlayout, "field 'department_linearlayout'", LinearLayout.class);
    target.department_textview = Utils.findRequiredViewAsType(source, R.id.department_textview, "field 'department_textview'", TextView.class);
    target.baseeventname_edittext = Utils.findRequiredViewAsType(source, R.id.baseeventname_edittext, "field 'baseeventname_edittext'", EditText.class);
    target.classification_linearlayout = Utils.findRequiredViewAsType(source, R.id.classification_linearlayout, "field 'classification_linearlayout'", LinearLayout.class);
    target.classification_textview = Utils.findRequiredViewAsType(source, R.id.classification_textview, "field 'classification_textview'", TextView.class);
    target.starttime_linearlayout = Utils.findRequiredViewAsType(source, R.id.starttime_linearlayout, "field 'starttime_linearlayout'", LinearLayout.class);
    target.starttime_textview = Utils.findRequiredViewAsType(source, R.id.starttime_textview, "field 'starttime_textview'", TextView.class);
    target.endtime_linearlayout = Utils.findRequiredViewAsType(source, R.id.endtime_linearlayout, "field 'endtime_linearlayout'", LinearLayout.class);
    target.endtime_textview = Utils.findRequiredViewAsType(source, R.id.endtime_textview, "field 'endtime_textview'", TextView.class);
    target.room_linearlayout = Utils.findRequiredViewAsType(source, R.id.room_linearlayout, "field 'room_linearlayout'", LinearLayout.class);
    target.room_textview = Utils.findRequiredViewAsType(source, R.id.room_textview, "field 'room_textview'", TextView.class);
    // main_user_recycler must be the project's RecyclerViewX, while dm_image_recycler only needs
    // to be a plain RecyclerView; changing either tag in the layout means changing the class here
    // too.
    target.main_user_recycler = Utils.findRequiredViewAsType(source, R.id.main_user_recycler, "field 'main_user_recycler'", RecyclerViewX.class);
    target.dm_image_recycler = Utils.findRequiredViewAsType(source, R.id.dm_image_recycler, "field 'dm_image_recycler'", RecyclerView.class);
    target.diagnosis_edittext = Utils.findRequiredViewAsType(source, R.id.diagnosis_edittext, "field 'diagnosis_edittext'", EditText.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    // The five image views are bound one by one by fixed ids; a sixth would need a layout id, an
    // activity field, and a line both here and in unbind.
    target.first_imageview = Utils.findRequiredViewAsType(source, R.id.first_imageview, "field 'first_imageview'", ImageView.class);
    target.second_imageview = Utils.findRequiredViewAsType(source, R.id.second_imageview, "field 'second_imageview'", ImageView.class);
    target.third_imageview = Utils.findRequiredViewAsType(source, R.id.third_imageview, "field 'third_imageview'", ImageView.class);
    target.fourth_imageview = Utils.findRequiredViewAsType(source, R.id.fourth_imageview, "field 'fourth_imageview'", ImageView.class);
    target.fifth_imageview = Utils.findRequiredViewAsType(source, R.id.fifth_imageview, "field 'fifth_imageview'", ImageView.class);
    target.publish_desc_edittext = Utils.findRequiredViewAsType(source, R.id.publish_desc_edittext, "field 'publish_desc_edittext'", EditText.class);
    target.publish_person_textview = Utils.findRequiredViewAsType(source, R.id.publish_person_textview, "field 'publish_person_textview'", TextView.class);
    target.publish_person_linearlayout = Utils.findRequiredViewAsType(source, R.id.publish_person_linearlayout, "field 'publish_person_linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DMBaseEventModifyActivity target = this.target;
    // Reads the field into a local first, so the check and the clearing use the same reference; a
    // second unbind finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so this binding no longer keeps the activity reachable.
    this.target = null;

    // Each bound field is set back to null in the same order it was assigned, so the views can be
    // collected while the activity object lives on. Activity code that touches these fields after
    // unbind gets null.
    target.topbar_back_layout = null;
    target.department_linearlayout = null;
    target.department_textview = null;
    target.baseeventname_edittext = null;
    target.classification_linearlayout = null;
    target.classification_textview = null;
    target.starttime_linearlayout = null;
    target.starttime_textview = null;
    target.endtime_linearlayout = null;
    target.endtime_textview = null;
    target.room_linearlayout = null;
    target.room_textview = null;
    target.main_user_recycler = null;
    target.dm_image_recycler = null;
    target.diagnosis_edittext = null;
    target.submit_textview = null;
    target.title_textview = null;
    target.first_imageview = null;
    target.second_imageview = null;
    target.third_imageview = null;
    target.fourth_imageview = null;
    target.fifth_imageview = null;
    target.publish_desc_edittext = null;
    target.publish_person_textview = null;
    target.publish_person_linearlayout = null;
  }
}
