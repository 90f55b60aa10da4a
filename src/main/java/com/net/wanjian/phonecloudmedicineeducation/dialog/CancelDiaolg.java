/*
 * Shows a full-width, bottom-anchored confirmation dialog with a message and two buttons whose
 * clicks are passed to an OnDialogClickListener. getContentView inflates the layout, keeps the
 * three text views for the setters and wires both buttons to the listener field. The listener must
 * be set with setmOnDialogClickListener before a button is clicked. Closing the dialog is left to
 * the listener, since neither click handler dismisses it.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.listener.OnDialogClickListener;

public class CancelDiaolg extends LBaseDialog {
    private TextView stringTextView, enterTextView, cancelTextView;
    private OnDialogClickListener mOnDialogClickListener;

    public CancelDiaolg(Context context) {
        super(context);
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_layout, null);
        stringTextView = ((TextView) view.findViewById(R.id.cancel_dialog_text));
        enterTextView = ((TextView) view.findViewById(R.id.cancel_dialog_enter));
        cancelTextView = ((TextView) view.findViewById(R.id.cancel_dialog_cancel));
        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so a listener set after inflation
                // still receives the event.
                mOnDialogClickListener.enter();
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnDialogClickListener.cancel();
            }
        });
        return view;
    }

    public void setStringTextView(String str) {
        stringTextView.setText(str);
    }

    public void setEnterTextView(String str) {
        enterTextView.setText(str);
    }

    public void setCancelTextView(String str) {
        cancelTextView.setText(str);
    }

    public void setmOnDialogClickListener(OnDialogClickListener mOnDialogClickListener) {
        this.mOnDialogClickListener = mOnDialogClickListener;
    }

    /**
     * The width scale, bottom gravity and dim amount are returned to LBaseDialog for placing the
     * window.
     */
    @Override
    protected float getWidthScale() {
        return 1.0f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }
}
