/*
 * Binds the eleven annotated view fields of ViewDeviceInfoActivity to views in its layout and
 * clears them in unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument one searches the given root view. Every lookup is required: a missing ID or
 * a view of the wrong class stops the binding with a message naming the field. unbind nulls every
 * bound field once, and calling it a second time throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

/**
 * Keeps the target activity until unbind, which releases it.
 */
public class ViewDeviceInfoActivity_ViewBinding implements Unbinder {
    private ViewDeviceInfoActivity target;

    @UiThread
    public ViewDeviceInfoActivity_ViewBinding(ViewDeviceInfoActivity target) {
        // The decor view is the root of the whole window, so the content layout must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewDeviceInfoActivity_ViewBinding(ViewDeviceInfoActivity target, View source) {
        this.target = target;

        // The quoted field name goes into the error that is raised if the view is missing or has
        // the wrong type.
        target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
        target.deviceIv = Utils.findRequiredViewAsType(source, R.id.device_iv, "field 'deviceIv'", ImageView.class);
        target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
        target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
        target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
        target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
        target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
        target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
        target.seven_textview = Utils.findRequiredViewAsType(source, R.id.seven_textview, "field 'seven_textview'", TextView.class);
        // Bound before train_type_linearlayout, though the order of these independent lookups has
        // no effect.
        target.remark_textview = Utils.findRequiredViewAsType(source, R.id.remark_textview, "field 'remark_textview'", TextView.class);
        target.train_type_linearlayout = Utils.findRequiredViewAsType(source, R.id.train_type_linearlayout, "field 'train_type_linearlayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewDeviceInfoActivity target = this.target;
        // A null target means unbind already ran, so a second call is rejected instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each bound field keeps the activity from holding views after unbinding.
        target.topbarBackLayout = null;
        target.deviceIv = null;
        target.first_textview = null;
        target.second_textview = null;
        target.third_textview = null;
        target.fourth_textview = null;
        target.fifth_textview = null;
        target.sixth_textview = null;
        target.seven_textview = null;
        target.remark_textview = null;
        target.train_type_linearlayout = null;
    }
}
