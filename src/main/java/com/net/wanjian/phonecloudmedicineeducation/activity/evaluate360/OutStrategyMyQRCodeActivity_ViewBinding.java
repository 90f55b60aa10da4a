/*
 * Binds the back button, two header texts, QR image and error panel with its retry button of
 * OutStrategyMyQRCodeActivity, and clears them on unbind. The activity writes the header texts and
 * toggles the error panel from its request callbacks, so all six fields must be bound before it
 * starts its request.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OutStrategyMyQRCodeActivity_ViewBinding implements Unbinder {
    private OutStrategyMyQRCodeActivity target;

    @UiThread
    public OutStrategyMyQRCodeActivity_ViewBinding(OutStrategyMyQRCodeActivity target) {
        // Lookups run against the window's decor view, which needs the content view already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutStrategyMyQRCodeActivity_ViewBinding(OutStrategyMyQRCodeActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class throws here, naming the field in the message.
        target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
        target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
        target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
        // This ImageView receives the bitmap built from the server's QR string.
        target.outstrategy_qr_code_iv = Utils.findRequiredViewAsType(source, R.id.outstrategy_qr_code_iv, "field 'outstrategy_qr_code_iv'", ImageView.class);
        target.qr_code_error_layout = Utils.findRequiredViewAsType(source, R.id.qr_code_error_layout, "field 'qr_code_error_layout'", LinearLayout.class);
        // The retry button gets its click handler only after a failed request, not here.
        target.qr_code_retry_button = Utils.findRequiredViewAsType(source, R.id.qr_code_retry_button, "field 'qr_code_retry_button'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutStrategyMyQRCodeActivity target = this.target;
        // Calling unbind twice throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's hold on these views once the screen is torn
        // down.
        target.topbar_back_layout = null;
        target.first_textview = null;
        target.second_textview = null;
        target.outstrategy_qr_code_iv = null;
        target.qr_code_error_layout = null;
        target.qr_code_retry_button = null;
    }
}
