/*
 * Looks up the frame that hosts the document reader and the photo view in
 * WebViewDownFileActivity's layout, assigns them to its fields, and nulls both fields again on
 * unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

import uk.co.senab.photoview.PhotoView;

public class WebViewDownFileActivity_ViewBinding implements Unbinder {

    private WebViewDownFileActivity target;

    @UiThread
    public WebViewDownFileActivity_ViewBinding(WebViewDownFileActivity target) {
        // Searches the activity window's decor view, which contains the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewDownFileActivity_ViewBinding(WebViewDownFileActivity target, View source) {
        this.target = target;

        // Each lookup throws if the layout has no view with the id or the view has a different
        // type, so both views must exist.
        target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);

        target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        WebViewDownFileActivity target = this.target;
        // Clearing target on the first call makes a second unbind throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.framelayout = null;

        target.photoView = null;

    }
}
