/*
 * Binds the views of DailyTakeOffActivity. It stores nine views on the activity, among them the
 * department name, title, date and notes texts, the notes counter, the notes title, the top
 * layouts and the submit button. Four views get debounced click listeners that all forward to the
 * activity's onclick: the back layout, the submit button, the date layout and the
 * department-select layout. unbind nulls the stored fields and detaches the four listeners, and it
 * throws if the binding was already cleared.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DailyTakeOffActivity_ViewBinding implements Unbinder {
    private DailyTakeOffActivity target;

    private View view2131233280;
    private View view2131233082;
    private View view2131231051;
    private View view2131231138;

    /**
     * Searches the window decor view, so the layout from getLayoutId must already be set when this
     * runs.
     */
    public DailyTakeOffActivity_ViewBinding(DailyTakeOffActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a layout missing one of these IDs, or holding a view of another
     * type, throws IllegalStateException naming the field.
     */
    public DailyTakeOffActivity_ViewBinding(final DailyTakeOffActivity target, View source) {
        this.target = target;

        View view;
        // The department name text is display only; taps go to the separate department-select
        // layout bound below.
        target.departmentnameTextView = Utils.findRequiredViewAsType(source, R.id.department_name, "field 'departmentnameTextView'", TextView.class);
        // The back layout is both kept as a field and given a listener, so it is looked up once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
        target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
        view2131233280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
        target.takeOffTitleTextView = Utils.findRequiredViewAsType(source, R.id.takeofftitle, "field 'takeOffTitleTextView'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.create_event_time_item_date_tv, "field 'dateTv'", TextView.class);
        target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", EditText.class);
        target.notesLength = Utils.findRequiredViewAsType(source, R.id.notes_length, "field 'notesLength'", TextView.class);
        // Submit forwards to onclick, where the department check and the save request happen.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onclick'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
        view2131233082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.notesTitleTextView = Utils.findRequiredViewAsType(source, R.id.notestitle, "field 'notesTitleTextView'", TextView.class);
        // The date and department layouts are click targets only and have no activity field; their
        // references live in this binding for unbind.
        view = Utils.findRequiredView(source, R.id.create_event_time_item_date_layout, "method 'onclick'");
        view2131231051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // A tap here starts the office chooser in onclick, and the choice comes back through
        // onActivityResult.
        view = Utils.findRequiredView(source, R.id.department_select_layout, "method 'onclick'");
        view2131231138 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DailyTakeOffActivity target = this.target;
        // Guards against a second unbind, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.departmentnameTextView = null;
        target.topbarBackLayout = null;
        target.orderListTopbarLayout = null;
        target.takeOffTitleTextView = null;
        target.dateTv = null;
        target.notes = null;
        target.notesLength = null;
        target.submitBtn = null;
        target.notesTitleTextView = null;

        // Detaching the listeners drops their hold on the activity, which each anonymous listener
        // captures.
        view2131233280.setOnClickListener(null);
        view2131233280 = null;
        view2131233082.setOnClickListener(null);
        view2131233082 = null;
        view2131231051.setOnClickListener(null);
        view2131231051 = null;
        view2131231138.setOnClickListener(null);
        view2131231138 = null;
    }
}
