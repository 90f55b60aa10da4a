/*
 * A ClickableSpan that hands taps to the subclass's onSpanClick and paints itself in one of two
 * colour pairs, chosen from the pressed state on the paint.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A tappable run of text with its own text and background colours, normal and while its text view
 * is pressed, and no underline. Subclasses say what a tap does.
 */
public abstract class QMUITouchableSpan extends ClickableSpan {

    private final int normalTextColor;
    private final int pressedTextColor;
    private final int normalBackgroundColor;
    private final int pressedBackgroundColor;

    public QMUITouchableSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor, int pressedBackgroundColor) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.normalBackgroundColor = normalBackgroundColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    public abstract void onSpanClick(View widget);

    @Override
    public void onClick(View widget) {
        // Subclasses implement onSpanClick rather than onClick.
        onSpanClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The span counts as pressed when any entry of the paint's drawableState is state_pressed.
        // With no state array, the normal colours apply.
        boolean pressed = false;
        if (ds.drawableState != null) {
            for (int state : ds.drawableState) {
                pressed |= state == android.R.attr.state_pressed;
            }
        }
        // super.updateDrawState isn't called, so ClickableSpan's link colour and underline never
        // apply, and the underline is also turned off explicitly.
        ds.setColor(pressed ? pressedTextColor : normalTextColor);
        ds.bgColor = pressed ? pressedBackgroundColor : normalBackgroundColor;
        ds.setUnderlineText(false);
    }
}
