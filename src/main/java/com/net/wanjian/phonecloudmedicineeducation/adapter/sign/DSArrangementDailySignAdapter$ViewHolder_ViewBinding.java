/*
 * Connects a DSArrangementDailySignAdapter.ViewHolder to the views of one inflated row and later
 * detaches them. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary name plus _ViewBinding and runs its constructor, which fills all eight view fields;
 * unbind reverses that exactly once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DSArrangementDailySignAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DSArrangementDailySignAdapter.ViewHolder target;

    /**
     * Each lookup searches source for the id and casts the view to the given type. A missing view
     * makes ButterKnife throw with the quoted field name in its message, so the layout must
     * contain all eight ids.
     */
    public DSArrangementDailySignAdapter$ViewHolder_ViewBinding(DSArrangementDailySignAdapter.ViewHolder target, View source) {
        this.target = target;

        target.signImg = Utils.findRequiredViewAsType(source, R.id.sign_img, "field 'signImg'", ImageView.class);
        target.signTxt = Utils.findRequiredViewAsType(source, R.id.sign_txt, "field 'signTxt'", TextView.class);
        target.signTime = Utils.findRequiredViewAsType(source, R.id.sign_time, "field 'signTime'", TextView.class);
        target.signAddress = Utils.findRequiredViewAsType(source, R.id.sign_address, "field 'signAddress'", TextView.class);
        target.sign_time_linearlayout = Utils.findRequiredViewAsType(source, R.id.sign_time_linearlayout, "field 'sign_time_linearlayout'", LinearLayout.class);
        target.sign_address_linearlayout = Utils.findRequiredViewAsType(source, R.id.sign_address_linearlayout, "field 'sign_address_linearlayout'", LinearLayout.class);
        target.update_sign_textview = Utils.findRequiredViewAsType(source, R.id.update_sign_textview, "field 'update_sign_textview'", TextView.class);
        target.update_sign_imageview = Utils.findRequiredViewAsType(source, R.id.update_sign_imageview, "field 'update_sign_imageview'", ImageView.class);
    }

    @Override
    public void unbind() {
        DSArrangementDailySignAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signImg = null;
        target.signTxt = null;
        target.signTime = null;
        target.signAddress = null;
        target.sign_time_linearlayout = null;
        target.sign_address_linearlayout = null;
        target.update_sign_textview = null;
        target.update_sign_imageview = null;
    }
}
