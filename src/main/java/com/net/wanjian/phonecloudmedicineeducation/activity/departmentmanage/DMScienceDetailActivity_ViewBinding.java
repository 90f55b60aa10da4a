/*
 * Connects DMScienceDetailActivity's view fields to the views in its layout, and clears them again
 * later. Each lookup finds a view by ID under a root view and casts it to the field's type. It
 * fails with the field's name in the message when the view is missing or has another type. unbind
 * sets every field and the stored target to null, so each binding can be released only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DMScienceDetailActivity_ViewBinding implements Unbinder {
    private DMScienceDetailActivity target;

    public DMScienceDetailActivity_ViewBinding(DMScienceDetailActivity target) {
        // The window's decor view is the root of the whole window, so any ID in the activity's
        // layout is found under it.
        this(target, target.getWindow().getDecorView());
    }

    public DMScienceDetailActivity_ViewBinding(DMScienceDetailActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when R.id.topbar_back_layout is
        // absent or is not a LinearLayout.
        target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
        target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
        target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
        target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
        target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
        target.dm_image_recycler = Utils.findRequiredViewAsType(source, R.id.dm_image_recycler, "field 'dm_image_recycler'", RecyclerView.class);
        target.dms_video_recycler = Utils.findRequiredViewAsType(source, R.id.dms_video_recycler, "field 'dms_video_recycler'", RefreshRecyclerView.class);
        target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
        target.video_textview = Utils.findRequiredViewAsType(source, R.id.video_textview, "field 'video_textview'", TextView.class);
        target.image_textview = Utils.findRequiredViewAsType(source, R.id.image_textview, "field 'image_textview'", TextView.class);
    }

    @Override
    public void unbind() {
        DMScienceDetailActivity target = this.target;
        // A second unbind call finds target already null and throws here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a later call is caught by the guard above.
        this.target = null;

        target.topbar_back_layout = null;
        target.first_textview = null;
        target.second_textview = null;
        target.third_textview = null;
        target.fourth_textview = null;
        target.dm_image_recycler = null;
        target.dms_video_recycler = null;
        target.submit_textview = null;
        target.video_textview = null;
        target.image_textview = null;
    }
}
