/*
 * Connects a LeaveAdapter.ViewHolder to the five TextViews of a leave row. The constructor finds
 * each by id and casts it, failing if any is missing or of another type, and unbind nulls them
 * again.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class LeaveAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LeaveAdapter.ViewHolder target;

    public LeaveAdapter$ViewHolder_ViewBinding(LeaveAdapter.ViewHolder target, View source) {
        this.target = target;
        // The quoted field name goes into the failure message to show which field could not be
        // bound.
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
        target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
        target.startTimeTxt = Utils.findRequiredViewAsType(source, R.id.start_time_txt, "field 'startTimeTxt'", TextView.class);
        target.endTimeTxt = Utils.findRequiredViewAsType(source, R.id.end_time_txt, "field 'endTimeTxt'", TextView.class);
        target.stateTxt = Utils.findRequiredViewAsType(source, R.id.state_txt, "field 'stateTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        LeaveAdapter.ViewHolder target = this.target;
        // Only one unbind is allowed; clearing target first makes any repeat call throw
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTxt = null;
        target.timeTxt = null;
        target.startTimeTxt = null;
        target.endTimeTxt = null;
        target.stateTxt = null;
    }
}
