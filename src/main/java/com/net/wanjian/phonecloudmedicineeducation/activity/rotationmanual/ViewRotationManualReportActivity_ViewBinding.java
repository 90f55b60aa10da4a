/*
 * Connects the report activity to its layout. The constructor looks up each view ID under a root
 * view and stores the view in the matching activity field. unbind later sets all those fields, and
 * its own target reference, to null. The binding holds the activity between the two calls, and
 * only one unbind is allowed: a second call throws IllegalStateException. If a required view is
 * missing or has the wrong type, construction fails with an error that names the field.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ViewRotationManualReportActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind clears it; unbind treats null
     * here as a sign that it was already called.
     */
    private ViewRotationManualReportActivity target;

    /**
     * Binds against the window's decor view, so the whole window hierarchy is searched. The
     * activity's content must already be set, or the lookups fail.
     */
    @UiThread
    public ViewRotationManualReportActivity_ViewBinding(ViewRotationManualReportActivity target) {
        // Delegates to the two-argument constructor, so both entry points share one lookup list.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup searches source for one ID and assigns the result directly to a package-private
     * field. That direct assignment is why this class must sit in the activity's package.
     */
    @UiThread
    public ViewRotationManualReportActivity_ViewBinding(ViewRotationManualReportActivity target, View source) {
        this.target = target;

        // Fields typed as TextView, LinearLayout or RecyclerView use findRequiredViewAsType, which
        // also casts the view and fails if the view is of another class. The quoted string names
        // the field in the error message.
        target.report_title_textview = Utils.findRequiredViewAsType(source, R.id.report_title_textview, "field 'report_title_textview'", TextView.class);
        target.report_diseaseinfo_linearlayout = Utils.findRequiredViewAsType(source, R.id.report_diseaseinfo_linearlayout, "field 'report_diseaseinfo_linearlayout'", LinearLayout.class);
        // Fields declared as plain View use findRequiredView, which only checks that the ID
        // exists, so any view class is accepted.
        target.diseaseinfo_bottom_view1 = Utils.findRequiredView(source, R.id.diseaseinfo_bottom_view1, "field 'diseaseinfo_bottom_view1'");
        target.diseaseinfo_bottom_view2 = Utils.findRequiredView(source, R.id.diseaseinfo_bottom_view2, "field 'diseaseinfo_bottom_view2'");
        target.report_diseasesource_linearlayout = Utils.findRequiredViewAsType(source, R.id.report_diseasesource_linearlayout, "field 'report_diseasesource_linearlayout'", LinearLayout.class);
        target.diseasesource_bottom_view1 = Utils.findRequiredView(source, R.id.diseasesource_bottom_view1, "field 'diseasesource_bottom_view1'");
        target.diseasesource_bottom_view2 = Utils.findRequiredView(source, R.id.diseasesource_bottom_view2, "field 'diseasesource_bottom_view2'");
        target.report_operationtype_linearlayout = Utils.findRequiredViewAsType(source, R.id.report_operationtype_linearlayout, "field 'report_operationtype_linearlayout'", LinearLayout.class);
        target.operationtype_bottom_view1 = Utils.findRequiredView(source, R.id.operationtype_bottom_view1, "field 'operationtype_bottom_view1'");
        target.operationtype_bottom_view2 = Utils.findRequiredView(source, R.id.operationtype_bottom_view2, "field 'operationtype_bottom_view2'");
        target.report_operationsource_linearlayout = Utils.findRequiredViewAsType(source, R.id.report_operationsource_linearlayout, "field 'report_operationsource_linearlayout'", LinearLayout.class);
        target.operationsource_bottom_view1 = Utils.findRequiredView(source, R.id.operationsource_bottom_view1, "field 'operationsource_bottom_view1'");
        target.operationsource_bottom_view2 = Utils.findRequiredView(source, R.id.operationsource_bottom_view2, "field 'operationsource_bottom_view2'");
        target.disease_linearlayout = Utils.findRequiredViewAsType(source, R.id.disease_linearlayout, "field 'disease_linearlayout'", LinearLayout.class);
        target.disease_bottom_view1 = Utils.findRequiredView(source, R.id.disease_bottom_view1, "field 'disease_bottom_view1'");
        target.disease_bottom_view2 = Utils.findRequiredView(source, R.id.disease_bottom_view2, "field 'disease_bottom_view2'");
        target.disease_textview = Utils.findRequiredViewAsType(source, R.id.disease_textview, "field 'disease_textview'", TextView.class);
        target.disease_source_linearlayout = Utils.findRequiredViewAsType(source, R.id.disease_source_linearlayout, "field 'disease_source_linearlayout'", LinearLayout.class);
        target.disease_source_bottom_view1 = Utils.findRequiredView(source, R.id.disease_source_bottom_view1, "field 'disease_source_bottom_view1'");
        target.disease_source_bottom_view2 = Utils.findRequiredView(source, R.id.disease_source_bottom_view2, "field 'disease_source_bottom_view2'");
        target.disease_source_textview = Utils.findRequiredViewAsType(source, R.id.disease_source_textview, "field 'disease_source_textview'", TextView.class);
        // This view must be found, because initData attaches the back click listener to it without
        // a null check.
        target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
        target.report_rotationinfo_linearlayout = Utils.findRequiredViewAsType(source, R.id.report_rotationinfo_linearlayout, "field 'report_rotationinfo_linearlayout'", LinearLayout.class);
        target.report_teacherinfo_textview = Utils.findRequiredViewAsType(source, R.id.report_teacherinfo_textview, "field 'report_teacherinfo_textview'", TextView.class);
        target.report_diseaseinfo_textview = Utils.findRequiredViewAsType(source, R.id.report_diseaseinfo_textview, "field 'report_diseaseinfo_textview'", TextView.class);
        target.report_diseasesource_textview = Utils.findRequiredViewAsType(source, R.id.report_diseasesource_textview, "field 'report_diseasesource_textview'", TextView.class);
        target.report_rotationinfo_textview = Utils.findRequiredViewAsType(source, R.id.report_rotationinfo_textview, "field 'report_rotationinfo_textview'", TextView.class);
        target.report_operationtype_textview = Utils.findRequiredViewAsType(source, R.id.report_operationtype_textview, "field 'report_operationtype_textview'", TextView.class);
        target.report_operationsource_textview = Utils.findRequiredViewAsType(source, R.id.report_operationsource_textview, "field 'report_operationsource_textview'", TextView.class);
        target.report_medical_number_textview = Utils.findRequiredViewAsType(source, R.id.report_medical_number_textview, "field 'report_medical_number_textview'", TextView.class);
        target.report_address_textview = Utils.findRequiredViewAsType(source, R.id.report_address_textview, "field 'report_address_textview'", TextView.class);
        target.report_diagnosis_textview = Utils.findRequiredViewAsType(source, R.id.report_diagnosis_textview, "field 'report_diagnosis_textview'", TextView.class);
        // This field name differs from its ID: the ID student_image_recycler fills the field
        // studentImageRecycler, and the message uses the field name.
        target.studentImageRecycler = Utils.findRequiredViewAsType(source, R.id.student_image_recycler, "field 'studentImageRecycler'", RecyclerView.class);
        target.rotation_month_textview = Utils.findRequiredViewAsType(source, R.id.rotation_month_textview, "field 'rotation_month_textview'", TextView.class);
        target.standarddepartment_textview = Utils.findRequiredViewAsType(source, R.id.standarddepartment_textview, "field 'standarddepartment_textview'", TextView.class);
        target.professionalirection_textview = Utils.findRequiredViewAsType(source, R.id.professionalirection_textview, "field 'professionalirection_textview'", TextView.class);
        target.student_image_textview = Utils.findRequiredViewAsType(source, R.id.student_image_textview, "field 'student_image_textview'", TextView.class);
        target.oprationtime_textview = Utils.findRequiredViewAsType(source, R.id.oprationtime_textview, "field 'oprationtime_textview'", TextView.class);
        // After this last lookup, all 39 view fields declared in the activity hold views, and the
        // activity's setup methods may use them.
        target.patient_name_textview = Utils.findRequiredViewAsType(source, R.id.patient_name_textview, "field 'patient_name_textview'", TextView.class);
    }

    /**
     * Releases every view reference the constructor set, so the activity no longer points into
     * this layout.
     */
    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before any view is released. A
        // second call therefore finds null and throws instead of clearing the fields again.
        ViewRotationManualReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point each view field reads as null, so code that touches them, such as
        // renderView, must not run once unbind has been called.
        target.report_title_textview = null;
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
        target.disease_source_bottom_view1 = null;
        target.disease_source_bottom_view2 = null;
        target.disease_source_textview = null;
        target.topbar_back_layout = null;
        target.report_rotationinfo_linearlayout = null;
        target.report_teacherinfo_textview = null;
        target.report_diseaseinfo_textview = null;
        target.report_diseasesource_textview = null;
        target.report_rotationinfo_textview = null;
        target.report_operationtype_textview = null;
        target.report_operationsource_textview = null;
        target.report_medical_number_textview = null;
        target.report_address_textview = null;
        target.report_diagnosis_textview = null;
        target.studentImageRecycler = null;
        target.rotation_month_textview = null;
        target.standarddepartment_textview = null;
        target.professionalirection_textview = null;
        target.student_image_textview = null;
        target.oprationtime_textview = null;
        // This list matches the constructor entry for entry, so a field added there must also be
        // cleared here.
        target.patient_name_textview = null;
    }
}
