/*
 * Shows a two-button choice dialog that reports the pressed button to an OnDialogClickListener and
 * then closes itself. getContentView inflates the layout and wires both buttons. The listener
 * field is read at click time, so setmOnDialogClickListener must be called before the user taps.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.listener.OnDialogClickListener;

public class CenterSelectDialog extends LBaseDialog {

    private TextView stringTextView, enterTextView, cancelTextView;
    private OnDialogClickListener mOnDialogClickListener;

    public CenterSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_center_select_layout, null);
        stringTextView = ((TextView) view.findViewById(R.id.dialog_center_select_title));
        enterTextView = ((TextView) view.findViewById(R.id.dialog_center_select_enter));
        cancelTextView = ((TextView) view.findViewById(R.id.dialog_center_select_cancel));
        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnDialogClickListener.enter();
                // The listener is notified first and Dialog.cancel() then closes the dialog after
                // either choice. cancel() also fires any OnCancelListener registered on the
                // dialog, even after the enter button.
                cancel();
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnDialogClickListener.cancel();
                cancel();
            }
        });
        return view;
    }

    public void setmOnDialogClickListener(OnDialogClickListener mOnDialogClickListener) {
        this.mOnDialogClickListener = mOnDialogClickListener;
    }
}
