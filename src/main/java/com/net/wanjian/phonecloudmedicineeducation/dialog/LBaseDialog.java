/*
 * Subclasses supply the content view and may override the width fraction, gravity and dim amount;
 * all four are read once, in the constructor.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs: a title-less dialog whose content comes from {@link #getContentView()}
 * (built in this constructor, so subclass views exist once super(context) returns), sized to a
 * fraction of the screen width, placed by gravity, over a dimmed background.
 */
public abstract class LBaseDialog extends Dialog {

    protected Context context;

    public LBaseDialog(Context context) {
        super(context);
        this.context = context;
        // Window features must be requested before content is set, so this line has to stay above
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContentView());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // A 1080-pixel-wide screen at the default 0.8 gives 864 pixels; the int cast drops any
            // fraction.
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * getWidthScale());
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = getGravity();
            params.dimAmount = getDimAmount();
            window.setAttributes(params);
            // dimAmount only darkens what is behind the dialog while this flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * Called from the base constructor, before subclass field initializers run, so an
     * implementation must not rely on its own initialized fields.
     */
    protected abstract View getContentView();

    /** Width as a fraction of the screen width. */
    protected float getWidthScale() {
        return 0.8f;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected float getDimAmount() {
        return 0.5f;
    }
}
