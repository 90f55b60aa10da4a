/*
 * Links the three text fields of a DSArrangmentDetailAdapter.ViewHolder to the row's views and
 * clears them on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.sign;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DSArrangmentDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DSArrangmentDetailAdapter.ViewHolder target;

    /**
     * Each id must be present in the row; a missing one makes the lookup throw with the quoted
     * field name.
     */
    public DSArrangmentDetailAdapter$ViewHolder_ViewBinding(DSArrangmentDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
        target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
        target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    }

    @Override
    public void unbind() {
        DSArrangmentDetailAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.first_textview = null;
        target.second_textview = null;
        target.third_textview = null;
    }
}
