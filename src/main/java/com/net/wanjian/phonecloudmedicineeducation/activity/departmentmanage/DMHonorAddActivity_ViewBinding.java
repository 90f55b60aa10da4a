/*
 * Binds DMHonorAddActivity's form widgets, including two recycler views and a count field, to its
 * fields by id. unbind() clears them again. The one-argument constructor searches the whole window
 * through the decor view. unbind() clears all nine fields once and throws if it is called again.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class DMHonorAddActivity_ViewBinding implements Unbinder {
  private DMHonorAddActivity target;

  @UiThread
  public DMHonorAddActivity_ViewBinding(DMHonorAddActivity target) {
    // The decor view is used so every id in the window's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DMHonorAddActivity_ViewBinding(DMHonorAddActivity target, View source) {
    this.target = target;

    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.department_linearlayout = Utils.findRequiredViewAsType(source, R.id.department_linearlayout, "field 'department_linearlayout'", LinearLayout.class);
    target.department_textview = Utils.findRequiredViewAsType(source, R.id.department_textview, "field 'department_textview'", TextView.class);
    target.classification_linearlayout = Utils.findRequiredViewAsType(source, R.id.classification_linearlayout, "field 'classification_linearlayout'", LinearLayout.class);
    target.classification_textview = Utils.findRequiredViewAsType(source, R.id.classification_textview, "field 'classification_textview'", TextView.class);
    // main_user_recycler must be a RecyclerViewX. A plain RecyclerView under this id fails the
    // type check and binding throws IllegalStateException.
    target.main_user_recycler = Utils.findRequiredViewAsType(source, R.id.main_user_recycler, "field 'main_user_recycler'", RecyclerViewX.class);
    target.personcount_edittext = Utils.findRequiredViewAsType(source, R.id.personcount_edittext, "field 'personcount_edittext'", EditText.class);
    // dm_image_recycler accepts any RecyclerView, subclasses included.
    target.dm_image_recycler = Utils.findRequiredViewAsType(source, R.id.dm_image_recycler, "field 'dm_image_recycler'", RecyclerView.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second unbind() reaches the null check and throws.
    DMHonorAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's hold on its views once the binding is undone.
    target.topbar_back_layout = null;
    target.department_linearlayout = null;
    target.department_textview = null;
    target.classification_linearlayout = null;
    target.classification_textview = null;
    target.main_user_recycler = null;
    target.personcount_edittext = null;
    target.dm_image_recycler = null;
    target.submit_textview = null;
  }
}
