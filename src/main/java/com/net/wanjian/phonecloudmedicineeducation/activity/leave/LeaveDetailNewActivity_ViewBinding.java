/*
 * Connects the leave detail activity's view fields to views in its layout. The constructor looks
 * up each ID in the given root, or in the window's decor view by default, and assigns it to the
 * matching field. ButterKnife's required lookups throw if an ID is missing or has a different view
 * type. unbind clears the target and nulls every field, and a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class LeaveDetailNewActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set to null in unbind, which is how a repeated unbind is detected.
     */
    private LeaveDetailNewActivity target;

    @UiThread
    public LeaveDetailNewActivity_ViewBinding(LeaveDetailNewActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeaveDetailNewActivity_ViewBinding(LeaveDetailNewActivity target, View source) {
        this.target = target;

        // The quoted field names appear only in the error messages raised when a view cannot be
        // found or cast.
        target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
        target.scheduling_sign_type_textview = Utils.findRequiredViewAsType(source, R.id.scheduling_sign_type_textview, "field 'scheduling_sign_type_textview'", TextView.class);
        target.creator_textview = Utils.findRequiredViewAsType(source, R.id.creator_textview, "field 'creator_textview'", TextView.class);
        target.start_date_textview = Utils.findRequiredViewAsType(source, R.id.start_date_textview, "field 'start_date_textview'", TextView.class);
        target.end_date_textview = Utils.findRequiredViewAsType(source, R.id.end_date_textview, "field 'end_date_textview'", TextView.class);
        target.leave_num_edittext = Utils.findRequiredViewAsType(source, R.id.leave_num_edittext, "field 'leave_num_edittext'", EditText.class);
        target.leave_reason_edittext = Utils.findRequiredViewAsType(source, R.id.leave_reason_edittext, "field 'leave_reason_edittext'", EditText.class);
        target.image_recycler = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'image_recycler'", RecyclerViewX.class);
        target.process_recycler = Utils.findRequiredViewAsType(source, R.id.process_recycler, "field 'process_recycler'", RecyclerViewX.class);
        target.algin_bottom_layout = Utils.findRequiredViewAsType(source, R.id.algin_bottom_layout, "field 'algin_bottom_layout'", LinearLayout.class);
        target.order_event_apply_reject_tv = Utils.findRequiredViewAsType(source, R.id.order_event_apply_reject_tv, "field 'order_event_apply_reject_tv'", TextView.class);
        target.order_event_apply_pass_tv = Utils.findRequiredViewAsType(source, R.id.order_event_apply_pass_tv, "field 'order_event_apply_pass_tv'", TextView.class);
        target.apply_image_textview = Utils.findRequiredViewAsType(source, R.id.apply_image_textview, "field 'apply_image_textview'", TextView.class);
    }

    @Override
    public void unbind() {
        LeaveDetailNewActivity target = this.target;
        // Unbinding twice fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field keeps the activity from holding on to the views after unbinding, and
        // any later access to them throws a NullPointerException.
        target.topBackLayout = null;
        target.submit_textview = null;
        target.scheduling_sign_type_textview = null;
        target.creator_textview = null;
        target.start_date_textview = null;
        target.end_date_textview = null;
        target.leave_num_edittext = null;
        target.leave_reason_edittext = null;
        target.image_recycler = null;
        target.process_recycler = null;
        target.algin_bottom_layout = null;
        target.order_event_apply_reject_tv = null;
        target.order_event_apply_pass_tv = null;
        target.apply_image_textview = null;
    }
}
