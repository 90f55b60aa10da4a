/*
 * Binds the teacher-event details screen's text views, layouts and RecyclerViews to fields on
 * TeacherEventDetailsActivity. Clicks on four of those views (edit time, back, student record row
 * and attachment) all go to the activity's single onclick method, which receives the clicked view
 * and must branch on it. Every lookup is required, so a missing id or a view of the wrong class
 * throws during construction. unbind nulls every field, then detaches the four listeners through
 * the view fields kept for that purpose. A second unbind throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TeacherEventDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null in unbind, and that null marks the binding as
     * already cleared.
     */
    private TeacherEventDetailsActivity target;

    /**
     * Only the four clickable views are kept here; plain views need nothing undone beyond nulling
     * the activity's field.
     */
    private View view2131231325;
    private View view2131233248;
    private View view2131233079;
    private View view2131230872;

    /**
     * Uses the decor view as the search root, so the details layout must be inflated before this
     * constructor runs.
     */
    public TeacherEventDetailsActivity_ViewBinding(TeacherEventDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each click listener below captures it.
     */
    public TeacherEventDetailsActivity_ViewBinding(final TeacherEventDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Plain lookups find and cast a view in one step; their order does not matter because none
        // depends on another.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.roomTxt = Utils.findRequiredViewAsType(source, R.id.room_txt, "field 'roomTxt'", TextView.class);
        target.speakerTxt = Utils.findRequiredViewAsType(source, R.id.speaker_txt, "field 'speakerTxt'", TextView.class);
        target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
        // For clickable views the lookup and cast are split so the raw view can be stored for
        // unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.edit_time, "field 'editTime' and method 'onclick'");
        target.editTime = Utils.castView(view, R.id.edit_time, "field 'editTime'", TextView.class);
        view2131231325 = view;
        // A debounced listener passes only one of several rapid taps on to onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The back layout shares the same onclick as every other clickable view here, so onclick
        // must tell them apart by the view it is given.
        view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
        target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        view2131233248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The student and teacher sides each get a photo RecyclerView, a count TextView and a
        // container layout, bound as separate fields.
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.detailsTxt = Utils.findRequiredViewAsType(source, R.id.details_txt, "field 'detailsTxt'", TextView.class);
        target.imageStudentRecycler = Utils.findRequiredViewAsType(source, R.id.image_student_recycler, "field 'imageStudentRecycler'", RecyclerView.class);
        target.studentphotoNumber = Utils.findRequiredViewAsType(source, R.id.studentphoto_number, "field 'studentphotoNumber'", TextView.class);
        target.imageRecyclerTeacher = Utils.findRequiredViewAsType(source, R.id.image_recycler_teacher, "field 'imageRecyclerTeacher'", RecyclerView.class);
        target.teacherphotoNumber = Utils.findRequiredViewAsType(source, R.id.teacherphoto_number, "field 'teacherphotoNumber'", TextView.class);
        target.durationTxt = Utils.findRequiredViewAsType(source, R.id.duration_txt, "field 'durationTxt'", TextView.class);
        target.officeTxt = Utils.findRequiredViewAsType(source, R.id.office_txt, "field 'officeTxt'", TextView.class);
        target.studentphotoLinear = Utils.findRequiredViewAsType(source, R.id.studentphoto_linear, "field 'studentphotoLinear'", LinearLayout.class);
        target.teacherphotoLinear = Utils.findRequiredViewAsType(source, R.id.teacherphoto_linear, "field 'teacherphotoLinear'", LinearLayout.class);
        target.studentphotoNodataTxt = Utils.findRequiredViewAsType(source, R.id.studentphoto_nodata_txt, "field 'studentphotoNodataTxt'", TextView.class);
        target.equipmentTxt = Utils.findRequiredViewAsType(source, R.id.equipment_txt, "field 'equipmentTxt'", TextView.class);
        target.scoreEffectTxt = Utils.findRequiredViewAsType(source, R.id.score_effect_txt, "field 'scoreEffectTxt'", TextView.class);
        target.revokeReason = Utils.findRequiredViewAsType(source, R.id.revoke_reason, "field 'revokeReason'", TextView.class);
        // Bound as a LinearLayout, so the view with this id in the layout must be a LinearLayout
        // or castView throws.
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", LinearLayout.class);
        target.assistantTxt = Utils.findRequiredViewAsType(source, R.id.assistant_txt, "field 'assistantTxt'", TextView.class);
        target.signinTxt = Utils.findRequiredViewAsType(source, R.id.signin_txt, "field 'signinTxt'", TextView.class);
        target.signoutTxt = Utils.findRequiredViewAsType(source, R.id.signout_txt, "field 'signoutTxt'", TextView.class);
        target.recordRecyclerStudent = Utils.findRequiredViewAsType(source, R.id.record_recycler_student, "field 'recordRecyclerStudent'", RecyclerView.class);
        target.recordStudentTxt = Utils.findRequiredViewAsType(source, R.id.record_student_txt, "field 'recordStudentTxt'", TextView.class);
        // The whole student-record row is clickable, not just its text.
        view = Utils.findRequiredView(source, R.id.studentrecord_linear, "field 'studentrecordLinear' and method 'onclick'");
        target.studentrecordLinear = Utils.castView(view, R.id.studentrecord_linear, "field 'studentrecordLinear'", LinearLayout.class);
        view2131233079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.recordRecyclerTeacher = Utils.findRequiredViewAsType(source, R.id.record_recycler_teacher, "field 'recordRecyclerTeacher'", RecyclerView.class);
        target.recordLinear = Utils.findRequiredViewAsType(source, R.id.record_linear, "field 'recordLinear'", LinearLayout.class);
        target.recordNumber = Utils.findRequiredViewAsType(source, R.id.record_number, "field 'recordNumber'", TextView.class);
        // attachmentTxt is both a displayed TextView and a click target; its field and its stored
        // view refer to the same object.
        view = Utils.findRequiredView(source, R.id.attachment_txt, "field 'attachmentTxt' and method 'onclick'");
        target.attachmentTxt = Utils.castView(view, R.id.attachment_txt, "field 'attachmentTxt'", TextView.class);
        view2131230872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    /**
     * Clears the bindings in the reverse of the order they were made.
     */
    @Override
    public void unbind() {
        TeacherEventDetailsActivity target = this.target;
        // If the state check throws, nothing is cleared, so a double unbind leaves the first
        // call's result untouched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all thirty-one view fields, including the four clickable ones that also have a
        // view field below.
        target.titleTxt = null;
        target.roomTxt = null;
        target.speakerTxt = null;
        target.timeTxt = null;
        target.editTime = null;
        target.topBackLayout = null;
        target.topTitleTv = null;
        target.detailsTxt = null;
        target.imageStudentRecycler = null;
        target.studentphotoNumber = null;
        target.imageRecyclerTeacher = null;
        target.teacherphotoNumber = null;
        target.durationTxt = null;
        target.officeTxt = null;
        target.studentphotoLinear = null;
        target.teacherphotoLinear = null;
        target.studentphotoNodataTxt = null;
        target.equipmentTxt = null;
        target.scoreEffectTxt = null;
        target.revokeReason = null;
        target.state = null;
        target.assistantTxt = null;
        target.signinTxt = null;
        target.signoutTxt = null;
        target.recordRecyclerStudent = null;
        target.recordStudentTxt = null;
        target.studentrecordLinear = null;
        target.recordRecyclerTeacher = null;
        target.recordLinear = null;
        target.recordNumber = null;
        target.attachmentTxt = null;

        // Listeners are removed through the stored views because the activity's fields for those
        // views were already nulled above.
        view2131231325.setOnClickListener(null);
        view2131231325 = null;
        view2131233248.setOnClickListener(null);
        view2131233248 = null;
        view2131233079.setOnClickListener(null);
        view2131233079 = null;
        view2131230872.setOnClickListener(null);
        view2131230872 = null;
    }
}
