/*
 * Connects the seven TextView fields of a DSMyRelationAdapter.ViewHolder to views inside one row,
 * and clears them again. The constructor looks up each view by its R.id under source and stores it
 * in the holder. unbind nulls the same fields and drops the held target. The constructor must run
 * before unbind, and unbind works once per instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DSMyRelationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DSMyRelationAdapter.ViewHolder target;

    @UiThread
    public DSMyRelationAdapter$ViewHolder_ViewBinding(DSMyRelationAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the id is missing from source or the view is not
        // a TextView. The quoted field name is the text used in that failure message.
        target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
        target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
        target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
        target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
        target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
        target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
        target.seven_textview = Utils.findRequiredViewAsType(source, R.id.seven_textview, "field 'seven_textview'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DSMyRelationAdapter.ViewHolder target = this.target;
        // The first unbind sets target to null, so a second call lands here and throws instead of
        // clearing an already cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.first_textview = null;
        target.second_textview = null;
        target.third_textview = null;
        target.fourth_textview = null;
        target.fifth_textview = null;
        target.sixth_textview = null;
        target.seven_textview = null;
    }
}
