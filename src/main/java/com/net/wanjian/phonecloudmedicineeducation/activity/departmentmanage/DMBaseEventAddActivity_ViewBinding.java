/*
 * Connects the form in DMBaseEventAddActivity to its layout. Each of nineteen views is found by id
 * and stored in the matching activity field: the back button, the department, name,
 * classification, start time, end time and room rows, the user and image lists, the diagnosis and
 * description inputs, the publisher row and the submit button. unbind reverses this, nulling the
 * same fields in the same order after dropping its own reference to the activity. The binding must
 * be built after the content view is set, since every lookup is required.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class DMBaseEventAddActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. It also serves as the already-unbound flag, so null
   * here means the views were cleared.
   */
  private DMBaseEventAddActivity target;

  public DMBaseEventAddActivity_ViewBinding(DMBaseEventAddActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout, including any
    // top bar, is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DMBaseEventAddActivity_ViewBinding(DMBaseEventAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field text from the third argument when the id is
    // missing, and fails when the view is not of the stated class. A layout rename therefore
    // surfaces here at bind time rather than later as a null field.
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
    // The user list is typed as the app's RecyclerViewX while the image list is a plain
    // RecyclerView. The activity's field types have to match these classes.
    target.main_user_recycler = Utils.findRequiredViewAsType(source, R.id.main_user_recycler, "field 'main_user_recycler'", RecyclerViewX.class);
    target.dm_image_recycler = Utils.findRequiredViewAsType(source, R.id.dm_image_recycler, "field 'dm_image_recycler'", RecyclerView.class);
    target.diagnosis_edittext = Utils.findRequiredViewAsType(source, R.id.diagnosis_edittext, "field 'diagnosis_edittext'", EditText.class);
    target.publish_desc_edittext = Utils.findRequiredViewAsType(source, R.id.publish_desc_edittext, "field 'publish_desc_edittext'", EditText.class);
    target.publish_person_textview = Utils.findRequiredViewAsType(source, R.id.publish_person_textview, "field 'publish_person_textview'", TextView.class);
    target.publish_person_linearlayout = Utils.findRequiredViewAsType(source, R.id.publish_person_linearlayout, "field 'publish_person_linearlayout'", LinearLayout.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    DMBaseEventAddActivity target = this.target;
    // Checking and nulling the stored target before clearing the fields makes unbind one-shot. A
    // second call finds null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.publish_desc_edittext = null;
    target.publish_person_textview = null;
    target.publish_person_linearlayout = null;
    target.submit_textview = null;
  }
}
