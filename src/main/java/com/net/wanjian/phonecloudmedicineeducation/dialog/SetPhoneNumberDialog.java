/*
 * Centered input dialog, 80% wide, that asks for a phone number in an EditText. Confirm passes the
 * trimmed text to OnEditDialogClickListener.enter and leaves closing to the listener. The cancel
 * button calls the dialog's own cancel() and never the listener's cancel method.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.zhy.autolayout.utils.AutoUtils;

public class SetPhoneNumberDialog extends LBaseDialog{
    private TextView stringTextView;
    private TextView enterTextView;
    private TextView cancelTextView;
    private EditText editText;
    private OnEditDialogClickListener mOnEditDialogClickListener;
    public SetPhoneNumberDialog(Context context) {
        super(context);
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected View getContentView() {
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_set_phone_number,null);
        AutoUtils.auto(view);
        editText= (EditText) view.findViewById(R.id.dialog_set_phone_et);
        stringTextView= (TextView) view.findViewById(R.id.cancel_dialog_text);
        enterTextView = (TextView) view.findViewById(R.id.cancel_dialog_enter);
        cancelTextView= (TextView) view.findViewById(R.id.cancel_dialog_cancel);

        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim drops leading and trailing whitespace, so " 138 " becomes "138" and an
                // empty field gives "". No digit check happens here, and the listener must be set
                // before the tap.
                mOnEditDialogClickListener.enter(editText.getText().toString().trim());
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This resolves to the dialog's own cancel(), not the listener's, because the
                // anonymous click listener has no cancel method.
                cancel();
            }
        });

        return view;

    }
    /**
     * These setters need the views from getContentView, so they work only after the content view
     * is built.
     */
    public void setStringTextView(String content){
        stringTextView.setText(content);
    }
    public void setEnterTextView(String content){
        enterTextView.setText(content);
    }
    public void setCancelTextView(String content){
        cancelTextView.setText(content);
    }
    public void setmOnEditDialogClickListener(OnEditDialogClickListener mOnEditDialogClickListener){
        this.mOnEditDialogClickListener=mOnEditDialogClickListener;
    }
    @Override
    protected float getWidthScale() {
        return 0.8f;
    }
    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
    /**
     * Only enter is called by this class, since the cancel button goes straight to the dialog's
     * cancel().
     */
    public interface OnEditDialogClickListener{
        void enter(String editString);
        void cancel();
    }
}
