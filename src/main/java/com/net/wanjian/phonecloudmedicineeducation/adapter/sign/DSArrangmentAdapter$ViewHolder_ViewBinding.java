/*
 * Attaches the seven text fields of a DSArrangmentAdapter.ViewHolder to the row views with those
 * ids and releases them again. The holder's ButterKnife.bind call reaches this constructor by the
 * holder's binary name plus _ViewBinding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.sign;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DSArrangmentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DSArrangmentAdapter.ViewHolder target;

    /**
     * All seven ids are required; if the inflated layout lacks any of them, the lookup throws with
     * the quoted field name, so the layout and this list must change together.
     */
    public DSArrangmentAdapter$ViewHolder_ViewBinding(DSArrangmentAdapter.ViewHolder target, View source) {
        this.target = target;

        target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
        target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
        target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
        target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
        target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
        target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
        target.seven_textview = Utils.findRequiredViewAsType(source, R.id.seven_textview, "field 'seven_textview'", TextView.class);
    }

    @Override
    public void unbind() {
        DSArrangmentAdapter.ViewHolder target = this.target;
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
