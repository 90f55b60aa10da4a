/*
 * Shows the result of signing out as two lines of text plus up to three buttons. Close cancels the
 * dialog directly. The evaluate and sign buttons go through an OnDialogClickListener, which must
 * be set before either can be tapped. The caller fills the texts and picks which optional buttons
 * appear, after the view has been inflated.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.listener.OnDialogClickListener;

public class SignOutResultShowDiaolg extends LBaseDialog{

    private TextView textView1;
    private TextView textView2;
    private Button closeButton;
    private Button goEvaluateButton;
    private Button goSignButton;

    private OnDialogClickListener mOnDialogClickListener;

    public SignOutResultShowDiaolg(Context context) {
        super(context);
    }

    @Override
    protected View getContentView() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_signout_result_show_layout, null);
        textView1 = (TextView) view.findViewById(R.id.dialog_signout_result_text1_tv);
        textView2 = (TextView) view.findViewById(R.id.dialog_signout_result_text2_tv);
        closeButton = (Button) view.findViewById(R.id.dialog_signout_result_close_btn);
        goEvaluateButton = (Button) view.findViewById(R.id.dialog_signout_result_go_evaluate_btn);
        goSignButton = (Button) view.findViewById(R.id.dialog_signout_result_go_sign_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close calls cancel() on the dialog itself and never reaches
                // mOnDialogClickListener.
                cancel();
            }
        });
        goEvaluateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The evaluate button is reported as enter() on the shared listener interface.
                mOnDialogClickListener.enter();
            }
        });
        goSignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sign button is reported as cancel() on the listener, so a listener's cancel
                // means "go sign", not "close".
                mOnDialogClickListener.cancel();
            }
        });
        return view;
    }

    /**
     * These hooks return 0.5 dim, centred gravity and full width scale 1.
     */
    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected float getWidthScale() {
        return 1f;
    }

    public void setTextView1(String textView1) {
        this.textView1.setText(textView1);
    }

    public void setTextView2(String textView2) {
        this.textView2.setText(textView2);
    }

    /**
     * GONE removes the button from the layout, so the remaining buttons take up its space; VISIBLE
     * restores it.
     */
    public void showGoEvaluate(boolean can) {
        if(can) {
            goEvaluateButton.setVisibility(View.VISIBLE);
        }else {
            goEvaluateButton.setVisibility(View.GONE);
        }
    }

    public void showGoSign(boolean can) {
        if(can) {
            goSignButton.setVisibility(View.VISIBLE);
        }else {
            goSignButton.setVisibility(View.GONE);
        }
    }

    /**
     * Both listener-driven buttons dereference this field, so set it before showing the dialog.
     */
    public void setmOnDialogClickListener(OnDialogClickListener mOnDialogClickListener) {
        this.mOnDialogClickListener = mOnDialogClickListener;
    }
}
