/*
 * Connects the rotation plan list activity to its layout. The constructor looks up the student
 * name and phone text views and the refreshable plan list under a root view and stores them in the
 * activity's fields. It then routes debounced taps on the back bar to the activity's onclick. The
 * one-argument constructor uses the window's decor view as that root, so the content view must
 * already be set. unbind reverses this once by clearing the fields and the listener, and a second
 * call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class TotateStudentAllRotationPlanActivity_ViewBinding implements Unbinder {
  private TotateStudentAllRotationPlanActivity target;

  /**
   * Held only so unbind can detach the click listener from the back bar.
   */
  private View viewTopBackLayout;

  public TotateStudentAllRotationPlanActivity_ViewBinding(TotateStudentAllRotationPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TotateStudentAllRotationPlanActivity_ViewBinding(final TotateStudentAllRotationPlanActivity target,
      View source) {
    this.target = target;

    View view;
    target.itemTotateStudentNameTextView = Utils.findRequiredViewAsType(source, R.id.item_totate_student_name_tv, "field 'itemTotateStudentNameTextView'", TextView.class);
    target.itemTotateStudentPhoneTextView = Utils.findRequiredViewAsType(source, R.id.item_totate_student_phone_tv, "field 'itemTotateStudentPhoneTextView'", TextView.class);
    target.totateRotationPlanRecycler = Utils.findRequiredViewAsType(source, R.id.totate_rotation_plan_recycler, "field 'totateRotationPlanRecycler'", RefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_back_layout, "method 'onclick'");
    viewTopBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TotateStudentAllRotationPlanActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind stops here with an exception
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTotateStudentNameTextView = null;
    target.itemTotateStudentPhoneTextView = null;
    target.totateRotationPlanRecycler = null;

    viewTopBackLayout.setOnClickListener(null);
    viewTopBackLayout = null;
  }
}
