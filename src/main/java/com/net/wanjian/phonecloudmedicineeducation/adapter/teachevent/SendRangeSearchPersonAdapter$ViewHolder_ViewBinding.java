/*
 * Wires the search-person row holder to its views for ButterKnife. The constructor looks up each
 * required view in the inflated row and stores it in the holder's fields, and unbind clears those
 * fields once. ButterKnife.bind finds this class from the holder's class name, so the constructor
 * runs whenever such a holder is built.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SendRangeSearchPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private SendRangeSearchPersonAdapter.ViewHolder target;

    @UiThread
    public SendRangeSearchPersonAdapter$ViewHolder_ViewBinding(SendRangeSearchPersonAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws, quoting the field in its message, if the id is missing from
        // the row or the view has another type, so a layout change is caught as soon as a holder
        // is created.
        target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
        target.identityTv = Utils.findRequiredViewAsType(source, R.id.identity_tv, "field 'identityTv'", TextView.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", TextView.class);
        target.skillImg = Utils.findRequiredViewAsType(source, R.id.skill_img, "field 'skillImg'", ImageView.class);
        target.personLayout = Utils.findRequiredViewAsType(source, R.id.item_sendrange_search_person_layout, "field 'personLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SendRangeSearchPersonAdapter.ViewHolder target = this.target;
        // A second unbind is rejected instead of being silently repeated.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headIv = null;
        target.nameTv = null;
        target.numberTv = null;
        target.identityTv = null;
        target.departmentTv = null;
        target.skillImg = null;
        target.personLayout = null;
    }
}
