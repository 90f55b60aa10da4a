/*
 * Binds a PublishSuperviseEventActivity to its layout by finding each required view by id in a
 * source view and assigning it to the activity's field. No listeners are set here, because the
 * activity attaches its own click handlers. unbind nulls every bound field and works only once; a
 * second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.supervise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class PublishSuperviseEventActivity_ViewBinding implements Unbinder {
  private PublishSuperviseEventActivity target;

  public PublishSuperviseEventActivity_ViewBinding(PublishSuperviseEventActivity target) {
    // With no source given, the activity window's decor view is searched, which covers the whole
    // content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public PublishSuperviseEventActivity_ViewBinding(PublishSuperviseEventActivity target,
      View source) {
    this.target = target;

    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.create_trainee_tv = Utils.findRequiredViewAsType(source, R.id.create_trainee_tv, "field 'create_trainee_tv'", TextView.class);
    target.create_trainee_layout = Utils.findRequiredViewAsType(source, R.id.create_trainee_layout, "field 'create_trainee_layout'", LinearLayout.class);
    target.mainTeacherRecycler = Utils.findRequiredViewAsType(source, R.id.main_teacher_recycler, "field 'mainTeacherRecycler'", RecyclerViewX.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
    // These two are bound as plain View with no cast, because the activity only changes their
    // visibility.
    target.sheet_up_view = Utils.findRequiredView(source, R.id.sheet_up_view, "field 'sheet_up_view'");
    target.sheet_down_view = Utils.findRequiredView(source, R.id.sheet_down_view, "field 'sheet_down_view'");
  }

  @Override
  public void unbind() {
    PublishSuperviseEventActivity target = this.target;
    // target is nulled right after this check, which is what makes a repeated unbind call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar_back_layout = null;
    target.create_trainee_tv = null;
    target.create_trainee_layout = null;
    target.mainTeacherRecycler = null;
    target.submit_textview = null;
    target.sheet_up_view = null;
    target.sheet_down_view = null;
  }
}
