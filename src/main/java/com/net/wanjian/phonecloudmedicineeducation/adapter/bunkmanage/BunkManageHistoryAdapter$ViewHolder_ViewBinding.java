/*
 * Fills the six TextView fields of BunkManageHistoryAdapter.ViewHolder from an item view and
 * clears them again. The constructor looks each view up by id in the given source view. unbind
 * then drops the holder reference and nulls every field, so it can run only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.bunkmanage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class BunkManageHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields this binding fills; null once unbind has run, which is how a second
     * unbind is detected.
     */
    private BunkManageHistoryAdapter.ViewHolder target;

    public BunkManageHistoryAdapter$ViewHolder_ViewBinding(BunkManageHistoryAdapter.ViewHolder target,
                                                            View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // TextView; the quoted field name is used in that error message.
        target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
        target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
        target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
        target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
        target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
        target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    }

    @Override
    public void unbind() {
        BunkManageHistoryAdapter.ViewHolder target = this.target;
        // A second unbind fails fast instead of silently nulling fields of a holder that may have
        // been rebound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the check above sees null on any later
        // call.
        this.target = null;

        target.first_textview = null;
        target.second_textview = null;
        target.third_textview = null;
        target.fourth_textview = null;
        target.fifth_textview = null;
        target.sixth_textview = null;
    }
}
