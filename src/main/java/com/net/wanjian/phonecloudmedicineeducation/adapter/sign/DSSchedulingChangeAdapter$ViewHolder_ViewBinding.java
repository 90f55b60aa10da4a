/*
 * Connects the four TextView fields of a DSSchedulingChangeAdapter.ViewHolder to views found by
 * R.id inside one row view. unbind later nulls those fields and the stored target. A second unbind
 * throws because the target is already gone.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DSSchedulingChangeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DSSchedulingChangeAdapter.ViewHolder target;

    @UiThread
    public DSSchedulingChangeAdapter$ViewHolder_ViewBinding(DSSchedulingChangeAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the found view is not a TextView.
        // Its message names the field given in quotes.
        target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
        target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
        target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
        target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DSSchedulingChangeAdapter.ViewHolder target = this.target;
        // Guards against a repeated unbind, since the line after it clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.first_textview = null;
        target.second_textview = null;
        target.third_textview = null;
        target.fourth_textview = null;
    }
}
