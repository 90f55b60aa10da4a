/*
 * Binds the student leave-request screen's views into fields of StartLeaveStudentActivity and
 * wires three layouts to its onclick handler. The two-argument constructor does every lookup
 * against a source view. The one-argument constructor passes the activity's window decor view as
 * that source. unbind reverses the work by clearing the target's fields and detaching the
 * listeners. It may run only once, because a second call finds the target null and throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

/**
 * Class:StartLeaveStudentActivity_ViewBinding
 */

public class StartLeaveStudentActivity_ViewBinding implements Unbinder {
    private StartLeaveStudentActivity target;

    /**
     * These layouts are kept here only so that unbind can detach their click listeners, because
     * the target activity has no field for them.
     */
    private View view2131232790;
    private View view2131233045;
    private View view2131231332;

    public StartLeaveStudentActivity_ViewBinding(StartLeaveStudentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StartLeaveStudentActivity_ViewBinding(final StartLeaveStudentActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: findRequiredViewAsType throws if the id is absent from source
        // or the view is not of the given class. A layout change that drops or retypes one of
        // these views therefore fails when binding, not later.
        target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
        target.scheduling_sign_type_textview = Utils.findRequiredViewAsType(source, R.id.scheduling_sign_type_textview, "field 'scheduling_sign_type_textview'", TextView.class);
        target.start_date_textview = Utils.findRequiredViewAsType(source, R.id.start_date_textview, "field 'start_date_textview'", TextView.class);
        target.end_date_textview = Utils.findRequiredViewAsType(source, R.id.end_date_textview, "field 'end_date_textview'", TextView.class);
        target.leave_num_edittext = Utils.findRequiredViewAsType(source, R.id.leave_num_edittext, "field 'leave_num_edittext'", EditText.class);
        target.leave_reason_edittext = Utils.findRequiredViewAsType(source, R.id.leave_reason_edittext, "field 'leave_reason_edittext'", EditText.class);
        target.image_recycler = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'image_recycler'", RecyclerViewX.class);
        target.process_recycler = Utils.findRequiredViewAsType(source, R.id.process_recycler, "field 'process_recycler'", RecyclerViewX.class);
        // All three layouts get a debounced listener that forwards the clicked view to the same
        // target.onclick, so the target receives the view itself and can switch on its id.
        view = Utils.findRequiredView(source, R.id.scheduling_sign_type_layout, "method 'onclick'");
        view2131232790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_date_layout, "method 'onclick'");
        view2131233045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_date_layout, "method 'onclick'");
        view2131231332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StartLeaveStudentActivity target = this.target;
        // Guards against a repeat unbind: target is cleared on the next line, so a second call
        // throws instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackLayout = null;
        target.submit_textview = null;
        target.scheduling_sign_type_textview = null;
        target.start_date_textview = null;
        target.end_date_textview = null;
        target.leave_num_edittext = null;
        target.leave_reason_edittext = null;
        target.image_recycler = null;
        target.process_recycler = null;

        // Listeners are removed before the references are dropped, so the layouts no longer hold
        // callbacks into the activity.
        view2131232790.setOnClickListener(null);
        view2131232790 = null;
        view2131233045.setOnClickListener(null);
        view2131233045 = null;
        view2131231332.setOnClickListener(null);
        view2131231332 = null;
    }
}
