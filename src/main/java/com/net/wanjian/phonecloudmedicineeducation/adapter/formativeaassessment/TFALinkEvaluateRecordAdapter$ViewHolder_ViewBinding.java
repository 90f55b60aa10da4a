/*
 * Looks up the five text views of a TFALinkEvaluateRecordAdapter.ViewHolder by id and assigns them
 * to its fields, then unbind nulls the same five. Unbind can succeed only once for each binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TFALinkEvaluateRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TFALinkEvaluateRecordAdapter.ViewHolder target;

    @UiThread
    public TFALinkEvaluateRecordAdapter$ViewHolder_ViewBinding(TFALinkEvaluateRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the layout has no view with this id or the view has another
        // type, and the quoted name is used in that message.
        target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
        target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
        target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
        target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
        target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    }

    @Override
    public void unbind() {
        TFALinkEvaluateRecordAdapter.ViewHolder target = this.target;
        // Once target has been set to null, any further unbind call throws rather than clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.first_textview = null;
        target.second_textview = null;
        target.third_textview = null;
        target.fourth_textview = null;
        target.fifth_textview = null;
    }
}
