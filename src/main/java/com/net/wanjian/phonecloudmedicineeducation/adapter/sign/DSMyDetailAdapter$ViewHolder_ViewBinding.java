/*
 * Wires a DSMyDetailAdapter.ViewHolder to its day row: two text lines, two action buttons, a state
 * label, the nested sign list and a relative layout. It fills the seven fields when
 * ButterKnife.bind runs in the holder's constructor and nulls them on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.sign;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DSMyDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DSMyDetailAdapter.ViewHolder target;

    /**
     * The nested RecyclerView is looked up like the others; the holder's signAdapter field is not
     * bound here and is set by the adapter on each bind.
     */
    public DSMyDetailAdapter$ViewHolder_ViewBinding(DSMyDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
        target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
        target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
        target.second_button = Utils.findRequiredViewAsType(source, R.id.second_button, "field 'second_button'", Button.class);
        target.item_state_iv = Utils.findRequiredViewAsType(source, R.id.item_state_iv, "field 'item_state_iv'", TextView.class);
        target.sign_list = Utils.findRequiredViewAsType(source, R.id.sign_list, "field 'sign_list'", RecyclerView.class);
        target.sign_relativelayout = Utils.findRequiredViewAsType(source, R.id.sign_relativelayout, "field 'sign_relativelayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DSMyDetailAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.first_textview = null;
        target.second_textview = null;
        target.first_button = null;
        target.second_button = null;
        target.item_state_iv = null;
        target.sign_list = null;
        target.sign_relativelayout = null;
    }
}
