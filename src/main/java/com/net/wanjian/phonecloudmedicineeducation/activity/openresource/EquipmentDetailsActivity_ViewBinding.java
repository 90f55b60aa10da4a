/*
 * Binds EquipmentDetailsActivity's eleven view fields from a root view and gives the back layout a
 * click listener that calls the activity's onclick. The back view is kept in its own field so
 * unbind can detach that listener after clearing the activity's fields. The target and that view
 * are the state unbind uses up.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.openresource;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.CustomListView;

public class EquipmentDetailsActivity_ViewBinding implements Unbinder {
    private EquipmentDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener set on the back layout.
     */
    private View topBackView;

    public EquipmentDetailsActivity_ViewBinding(EquipmentDetailsActivity target) {
        // Uses the decor view as the root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public EquipmentDetailsActivity_ViewBinding(final EquipmentDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Looked up once as a plain View so the same instance can be cast into the field and also
        // given the listener. The description names both the field and the method in the error if
        // the id is missing.
        view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
        target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        topBackView = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a quick
        // double tap reaches onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // target is declared final in the constructor so this listener can capture it.
                target.onclick(clicked);
            }
        });
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.equipmentImg = Utils.findRequiredViewAsType(source, R.id.equipment_img, "field 'equipmentImg'", ImageView.class);
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
        target.numberTxt = Utils.findRequiredViewAsType(source, R.id.number_txt, "field 'numberTxt'", TextView.class);
        target.mfrsTxt = Utils.findRequiredViewAsType(source, R.id.mfrs_txt, "field 'mfrsTxt'", TextView.class);
        target.stateTxt = Utils.findRequiredViewAsType(source, R.id.state_txt, "field 'stateTxt'", TextView.class);
        target.detailsTxt = Utils.findRequiredViewAsType(source, R.id.details_txt, "field 'detailsTxt'", TextView.class);
        target.skillList = Utils.findRequiredViewAsType(source, R.id.skill_list, "field 'skillList'", CustomListView.class);
        target.skillTxt = Utils.findRequiredViewAsType(source, R.id.skill_txt, "field 'skillTxt'", TextView.class);
        target.markerTxt = Utils.findRequiredViewAsType(source, R.id.marker_txt, "field 'markerTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        EquipmentDetailsActivity target = this.target;
        // A repeated unbind throws, so each binding unbinds at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackLayout = null;
        target.topTitleTv = null;
        target.equipmentImg = null;
        target.nameTxt = null;
        target.numberTxt = null;
        target.mfrsTxt = null;
        target.stateTxt = null;
        target.detailsTxt = null;
        target.skillList = null;
        target.skillTxt = null;
        target.markerTxt = null;

        // Removing the listener releases the activity captured by the anonymous listener, and it
        // must happen before topBackView is nulled.
        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
