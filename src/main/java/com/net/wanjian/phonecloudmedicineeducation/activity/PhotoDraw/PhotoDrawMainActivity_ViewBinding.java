/*
 * Looks up the pager view in PhotoDrawMainActivity's layout, assigns it to photoViewpager, and
 * nulls that field again on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.PhotoDraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.PhotoViewPager;

public class PhotoDrawMainActivity_ViewBinding implements Unbinder {

    private PhotoDrawMainActivity target;

    @UiThread
    public PhotoDrawMainActivity_ViewBinding(PhotoDrawMainActivity target) {
        // Searches the activity window's decor view, which contains the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoDrawMainActivity_ViewBinding(PhotoDrawMainActivity target, View source) {
        this.target = target;

        // The lookup throws if the layout has no view with this id or the view is not a
        // PhotoViewPager.
        target.photoViewpager = Utils.findRequiredViewAsType(source, R.id.photo_viewpager, "field 'photoViewpager'", PhotoViewPager.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        PhotoDrawMainActivity target = this.target;
        // Clearing target on the first call makes a second unbind throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoViewpager = null;

    }
}
