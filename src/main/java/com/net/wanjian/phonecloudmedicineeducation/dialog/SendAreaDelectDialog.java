/*
 * Centered confirmation dialog at 80% width, with a message and two buttons whose texts can be
 * replaced through the setters. Both buttons only forward to the OnDialogClickListener, so closing
 * the dialog is left to the listener.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.listener.OnDialogClickListener;
import com.zhy.autolayout.utils.AutoUtils;

public class SendAreaDelectDialog extends LBaseDialog {
    private TextView stringTextView;
    private TextView enterTextView;
    private TextView cancelTextView;
    private OnDialogClickListener mOnDialogClickListener;
    public SendAreaDelectDialog(Context context) {
        super(context);
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected View getContentView() {
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_send_area_delete,null);
        // The inflated view goes through the autolayout library's AutoUtils.auto before its
        // children are looked up.
        AutoUtils.auto(view);
        stringTextView= (TextView) view.findViewById(R.id.cancel_dialog_text);
        enterTextView = (TextView) view.findViewById(R.id.cancel_dialog_enter);
        cancelTextView= (TextView) view.findViewById(R.id.cancel_dialog_cancel);

        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    /**
     * These setters write to views created in getContentView, so they work only after the content
     * view is built.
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
    /**
     * Must be set before either button is tapped, because both handlers call it without a null
     * check.
     */
    public void setmOnDialogClickListener(OnDialogClickListener mOnDialogClickListener){
        this.mOnDialogClickListener=mOnDialogClickListener;
    }
    /**
     * Together with getGravity, this shows the dialog centered at 0.8 of the width.
     */
    @Override
    protected float getWidthScale() {
        return 0.8f;
    }
    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
