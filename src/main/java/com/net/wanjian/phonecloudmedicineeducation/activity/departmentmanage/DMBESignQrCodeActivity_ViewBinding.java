/*
 * ButterKnife view binding for DMBESignQrCodeActivity: the constructor looks up each required view
 * by layout id under a root view and stores it in the matching activity field. unbind clears those
 * fields and the held activity, and may be called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DMBESignQrCodeActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which is how a second unbind is detected.
     */
    private DMBESignQrCodeActivity target;

    /**
     * Uses the window's decor view as the root, so every id must exist somewhere in the activity's
     * content.
     */
    public DMBESignQrCodeActivity_ViewBinding(DMBESignQrCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an exception carrying the field description when the id is missing or
     * the view has a different type, so the layout must define all fourteen ids with these
     * classes.
     */
    public DMBESignQrCodeActivity_ViewBinding(DMBESignQrCodeActivity target, View source) {
        this.target = target;

        target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
        target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
        target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
        target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
        target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
        // Layout ids map to camel-case fields here, for example sign_event_qr_code_countdown_tv to
        // signEventQrCodeCountdownTv.
        target.signEventQrCodeCountdownTv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_countdown_tv, "field 'signEventQrCodeCountdownTv'", TextView.class);
        target.signEventQrCodeIv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_iv, "field 'signEventQrCodeIv'", ImageView.class);
        target.signEventQrCodeBoardIv = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_board_iv, "field 'signEventQrCodeBoardIv'", ImageView.class);
        target.signEventQrCodeErrorLayout = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_error_layout, "field 'signEventQrCodeErrorLayout'", LinearLayout.class);
        target.signEventQrCodeCounddownLayout = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_counddown_layout, "field 'signEventQrCodeCounddownLayout'", LinearLayout.class);
        target.signEventQrCodeRetry = Utils.findRequiredViewAsType(source, R.id.sign_event_qr_code_retry, "field 'signEventQrCodeRetry'", Button.class);
        target.change_sign_type_button = Utils.findRequiredViewAsType(source, R.id.change_sign_type_button, "field 'change_sign_type_button'", Button.class);
        target.signInButton = Utils.findRequiredViewAsType(source, R.id.signIn_button, "field 'signInButton'", Button.class);
        target.signOutButton = Utils.findRequiredViewAsType(source, R.id.signOut_button, "field 'signOutButton'", Button.class);

    }

    @Override
    public void unbind() {
        DMBESignQrCodeActivity target = this.target;
        // A second call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field set in the constructor; adding a binding needs a matching line in
        // both places.
        target.top_back_layout = null;
        target.first_textview = null;
        target.second_textview = null;
        target.third_textview = null;
        target.fourth_textview = null;
        target.signEventQrCodeCountdownTv = null;
        target.signEventQrCodeIv = null;
        target.signEventQrCodeBoardIv = null;
        target.signEventQrCodeErrorLayout = null;
        target.signEventQrCodeCounddownLayout = null;
        target.signEventQrCodeRetry = null;
        target.change_sign_type_button = null;
        target.signInButton = null;
        target.signOutButton = null;
    }
}
