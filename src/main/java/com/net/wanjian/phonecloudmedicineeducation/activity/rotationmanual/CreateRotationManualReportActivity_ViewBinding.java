/*
 * Binds the report-creation screen's views to fields of CreateRotationManualReportActivity and
 * sends taps on ten of them to the activity's single onclick(View) method, which receives the
 * tapped view and must tell the taps apart by it. The two-argument constructor does every lookup
 * in one pass against a root view. The one-argument form uses the activity window's decor view as
 * that root, so it only works once the activity's content view has been set. Each view that gets a
 * listener is also kept in a field of this object, so that unbind() can detach the listeners after
 * it has nulled the activity's fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class CreateRotationManualReportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind(); a null here marks the binding as already
   * cleared, and that is how unbind() detects a second call.
   */
  private CreateRotationManualReportActivity target;

  /**
   * These view fields keep each view that was given a click listener; unbind() nulls the
   * activity's own fields first, so these copies are what it uses to detach the listeners
   * afterwards.
   */
  private View view2131232705;

  private View view2131232708;

  private View view2131232695;

  private View view2131232697;

  private View view2131232703;

  private View view2131232701;

  private View view2131231231;

  private View view2131231236;

  private View view2131232706;

  private View view2131232710;

  /**
   * Looks views up under the window's decor view, so it must run after the activity's layout is in
   * place, or the required lookups will throw.
   */
  public CreateRotationManualReportActivity_ViewBinding(CreateRotationManualReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because every anonymous listener below captures it and calls its onclick
   * directly.
   */
  public CreateRotationManualReportActivity_ViewBinding(final CreateRotationManualReportActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has the
    // wrong class, and the quoted description names the field in that error.
    target.report_title_textview = Utils.findRequiredViewAsType(source, R.id.report_title_textview, "field 'report_title_textview'", TextView.class);
    // A clickable view is found once as a plain View so that it can be cast into the activity
    // field, remembered for unbind(), and given a listener; the description names both uses for
    // the error message.
    view = Utils.findRequiredView(source, R.id.report_professionalirection_linearlayout, "field 'report_professionalirection_linearlayout' and method 'onclick'");
    target.report_professionalirection_linearlayout = Utils.castView(view, R.id.report_professionalirection_linearlayout, "field 'report_professionalirection_linearlayout'", LinearLayout.class);
    view2131232705 = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap calls onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.report_dprofessionaldirection_textview = Utils.findRequiredViewAsType(source, R.id.report_dprofessionaldirection_textview, "field 'report_dprofessionaldirection_textview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report_standarddepartment_linearlayout, "field 'report_standarddepartment_linearlayout' and method 'onclick'");
    target.report_standarddepartment_linearlayout = Utils.castView(view, R.id.report_standarddepartment_linearlayout, "field 'report_standarddepartment_linearlayout'", LinearLayout.class);
    view2131232708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.report_standarddepartment_textview = Utils.findRequiredViewAsType(source, R.id.report_standarddepartment_textview, "field 'report_standarddepartment_textview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report_diseaseinfo_linearlayout, "field 'report_diseaseinfo_linearlayout' and method 'onclick'");
    target.report_diseaseinfo_linearlayout = Utils.castView(view, R.id.report_diseaseinfo_linearlayout, "field 'report_diseaseinfo_linearlayout'", LinearLayout.class);
    view2131232695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // These bottom views are bound as plain View with no cast, so any view class in the layout is
    // accepted.
    target.diseaseinfo_bottom_view1 = Utils.findRequiredView(source, R.id.diseaseinfo_bottom_view1, "field 'diseaseinfo_bottom_view1'");
    target.diseaseinfo_bottom_view2 = Utils.findRequiredView(source, R.id.diseaseinfo_bottom_view2, "field 'diseaseinfo_bottom_view2'");
    view = Utils.findRequiredView(source, R.id.report_diseasesource_linearlayout, "field 'report_diseasesource_linearlayout' and method 'onclick'");
    target.report_diseasesource_linearlayout = Utils.castView(view, R.id.report_diseasesource_linearlayout, "field 'report_diseasesource_linearlayout'", LinearLayout.class);
    view2131232697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.diseasesource_bottom_view1 = Utils.findRequiredView(source, R.id.diseasesource_bottom_view1, "field 'diseasesource_bottom_view1'");
    target.diseasesource_bottom_view2 = Utils.findRequiredView(source, R.id.diseasesource_bottom_view2, "field 'diseasesource_bottom_view2'");
    view = Utils.findRequiredView(source, R.id.report_operationtype_linearlayout, "field 'report_operationtype_linearlayout' and method 'onclick'");
    target.report_operationtype_linearlayout = Utils.castView(view, R.id.report_operationtype_linearlayout, "field 'report_operationtype_linearlayout'", LinearLayout.class);
    view2131232703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.operationtype_bottom_view1 = Utils.findRequiredView(source, R.id.operationtype_bottom_view1, "field 'operationtype_bottom_view1'");
    target.operationtype_bottom_view2 = Utils.findRequiredView(source, R.id.operationtype_bottom_view2, "field 'operationtype_bottom_view2'");
    view = Utils.findRequiredView(source, R.id.report_operationsource_linearlayout, "field 'report_operationsource_linearlayout' and method 'onclick'");
    target.report_operationsource_linearlayout = Utils.castView(view, R.id.report_operationsource_linearlayout, "field 'report_operationsource_linearlayout'", LinearLayout.class);
    view2131232701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.operationsource_bottom_view1 = Utils.findRequiredView(source, R.id.operationsource_bottom_view1, "field 'operationsource_bottom_view1'");
    target.operationsource_bottom_view2 = Utils.findRequiredView(source, R.id.operationsource_bottom_view2, "field 'operationsource_bottom_view2'");
    // disease_linearlayout and disease_source_linearlayout follow the same find, cast, remember
    // and listen steps as the report_* layouts above, and they reach the same onclick.
    view = Utils.findRequiredView(source, R.id.disease_linearlayout, "field 'disease_linearlayout' and method 'onclick'");
    target.disease_linearlayout = Utils.castView(view, R.id.disease_linearlayout, "field 'disease_linearlayout'", LinearLayout.class);
    view2131231231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.disease_bottom_view1 = Utils.findRequiredView(source, R.id.disease_bottom_view1, "field 'disease_bottom_view1'");
    target.disease_bottom_view2 = Utils.findRequiredView(source, R.id.disease_bottom_view2, "field 'disease_bottom_view2'");
    target.disease_textview = Utils.findRequiredViewAsType(source, R.id.disease_textview, "field 'disease_textview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.disease_source_linearlayout, "field 'disease_source_linearlayout' and method 'onclick'");
    target.disease_source_linearlayout = Utils.castView(view, R.id.disease_source_linearlayout, "field 'disease_source_linearlayout'", LinearLayout.class);
    view2131231236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.disease_source_textview = Utils.findRequiredViewAsType(source, R.id.disease_source_textview, "field 'disease_source_textview'", TextView.class);
    // topbar_back_layout is bound with no listener here, unlike the clickable layouts.
    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.report_rotationinfo_linearlayout, "field 'report_rotationinfo_linearlayout' and method 'onclick'");
    target.report_rotationinfo_linearlayout = Utils.castView(view, R.id.report_rotationinfo_linearlayout, "field 'report_rotationinfo_linearlayout'", LinearLayout.class);
    view2131232706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.report_teacherinfo_textview = Utils.findRequiredViewAsType(source, R.id.report_teacherinfo_textview, "field 'report_teacherinfo_textview'", TextView.class);
    target.report_diseaseinfo_textview = Utils.findRequiredViewAsType(source, R.id.report_diseaseinfo_textview, "field 'report_diseaseinfo_textview'", TextView.class);
    target.report_diseasesource_textview = Utils.findRequiredViewAsType(source, R.id.report_diseasesource_textview, "field 'report_diseasesource_textview'", TextView.class);
    target.report_rotationinfo_textview = Utils.findRequiredViewAsType(source, R.id.report_rotationinfo_textview, "field 'report_rotationinfo_textview'", TextView.class);
    target.report_operationtype_textview = Utils.findRequiredViewAsType(source, R.id.report_operationtype_textview, "field 'report_operationtype_textview'", TextView.class);
    target.report_operationsource_textview = Utils.findRequiredViewAsType(source, R.id.report_operationsource_textview, "field 'report_operationsource_textview'", TextView.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
    target.rotation_month_textview = Utils.findRequiredViewAsType(source, R.id.rotation_month_textview, "field 'rotation_month_textview'", TextView.class);
    // The cast to RecyclerViewX fails with IllegalStateException if the layout holds a different
    // class under this id.
    target.patient_recycler = Utils.findRequiredViewAsType(source, R.id.patient_recycler, "field 'patient_recycler'", RecyclerViewX.class);
    target.add_patient_linearlayout = Utils.findRequiredViewAsType(source, R.id.add_patient_linearlayout, "field 'add_patient_linearlayout'", LinearLayout.class);
    // This layout gets a click handler but no activity field, so this binding's own field is the
    // only reference that unbind() can use to remove its listener.
    view = Utils.findRequiredView(source, R.id.report_teacherinfo_linearlayout, "method 'onclick'");
    view2131232710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so that the fields below can
    // still be reached through it.
    CreateRotationManualReportActivity target = this.target;
    // A second call to unbind() throws here instead of hitting the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first means that any later call fails at the null check
    // above.
    this.target = null;

    // Nulling every bound field releases the activity's references to its views; onclick or other
    // code that reads these fields after unbind() will see null.
    target.report_title_textview = null;
    target.report_professionalirection_linearlayout = null;
    target.report_dprofessionaldirection_textview = null;
    target.report_standarddepartment_linearlayout = null;
    target.report_standarddepartment_textview = null;
    target.report_diseaseinfo_linearlayout = null;
    target.diseaseinfo_bottom_view1 = null;
    target.diseaseinfo_bottom_view2 = null;
    target.report_diseasesource_linearlayout = null;
    target.diseasesource_bottom_view1 = null;
    target.diseasesource_bottom_view2 = null;
    target.report_operationtype_linearlayout = null;
    target.operationtype_bottom_view1 = null;
    target.operationtype_bottom_view2 = null;
    target.report_operationsource_linearlayout = null;
    target.operationsource_bottom_view1 = null;
    target.operationsource_bottom_view2 = null;
    target.disease_linearlayout = null;
    target.disease_bottom_view1 = null;
    target.disease_bottom_view2 = null;
    target.disease_textview = null;
    target.disease_source_linearlayout = null;
    target.disease_source_textview = null;
    target.topbar_back_layout = null;
    target.report_rotationinfo_linearlayout = null;
    target.report_teacherinfo_textview = null;
    target.report_diseaseinfo_textview = null;
    target.report_diseasesource_textview = null;
    target.report_rotationinfo_textview = null;
    target.report_operationtype_textview = null;
    target.report_operationsource_textview = null;
    target.submit_textview = null;
    target.rotation_month_textview = null;
    target.patient_recycler = null;
    target.add_patient_linearlayout = null;

    // The listeners are detached through the binding's own fields, which stay set even though the
    // matching activity fields were nulled just above.
    view2131232705.setOnClickListener(null);
    view2131232705 = null;
    view2131232708.setOnClickListener(null);
    view2131232708 = null;
    view2131232695.setOnClickListener(null);
    view2131232695 = null;
    view2131232697.setOnClickListener(null);
    view2131232697 = null;
    view2131232703.setOnClickListener(null);
    view2131232703 = null;
    view2131232701.setOnClickListener(null);
    view2131232701 = null;
    view2131231231.setOnClickListener(null);
    view2131231231 = null;
    view2131231236.setOnClickListener(null);
    view2131231236 = null;
    view2131232706.setOnClickListener(null);
    view2131232706 = null;
    view2131232710.setOnClickListener(null);
    view2131232710 = null;
  }
}
