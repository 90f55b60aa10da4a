/*
 * Fills the three TextView and four Button fields of BunkManageStudentRotationAdapter.ViewHolder
 * by id from an item view, and nulls them on unbind. Unbinding clears the holder reference first,
 * so a second call throws instead of running again.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.bunkmanage;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class BunkManageStudentRotationAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound; becomes null after unbind, which marks the bindings as cleared.
     */
    private BunkManageStudentRotationAdapter.ViewHolder target;

    public BunkManageStudentRotationAdapter$ViewHolder_ViewBinding(BunkManageStudentRotationAdapter.ViewHolder target,
                                                                    View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the requested
        // class, naming the field in the message.
        target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
        target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
        target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
        // Buttons are looked up with Button.class, so the layout must use Button or a subclass for
        // these ids.
        target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
        target.second_button = Utils.findRequiredViewAsType(source, R.id.second_button, "field 'second_button'", Button.class);
        target.third_button = Utils.findRequiredViewAsType(source, R.id.third_button, "field 'third_button'", Button.class);
        target.fourth_button = Utils.findRequiredViewAsType(source, R.id.fourth_button, "field 'fourth_button'", Button.class);
    }

    @Override
    public void unbind() {
        BunkManageStudentRotationAdapter.ViewHolder target = this.target;
        // Calling unbind twice is treated as an error rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields makes the null check above catch every later
        // call.
        this.target = null;

        target.first_textview = null;
        target.second_textview = null;
        target.third_textview = null;
        target.first_button = null;
        target.second_button = null;
        target.third_button = null;
        target.fourth_button = null;
    }
}
