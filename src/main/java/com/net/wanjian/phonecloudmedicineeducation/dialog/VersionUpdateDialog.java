/*
 * Shows a centred version-update notice with scrollable text and a single confirm button that
 * reports to an OnDialogClickListener. The text is set in the constructor and can be replaced
 * later with setStringTextView. setEnterTextView changes the button label. The listener must be
 * set before the button is tapped.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.listener.OnDialogClickListener;

/**
 * 版本更新Dialog
 */
public class VersionUpdateDialog extends LBaseDialog {

    /**
     * 控件
     */
    private TextView stringTextView;
    private TextView enterTextView;
    /**
     * 接口
     */
    private OnDialogClickListener mOnDialogClickListener;

    public VersionUpdateDialog(Context context, String content) {
        super(context);
        // stringTextView has to be assigned already during super(context), so this line depends on
        // getContentView having run inside the base constructor. The field carries no initializer,
        // so the value set there is not reset once super returns.
        stringTextView.setText(content);
    }

    @Override
    protected View getContentView() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version_update_dialog, null);

        stringTextView = view.findViewById(R.id.cancel_dialog_text);
        // ScrollingMovementMethod lets long update notes scroll inside the TextView instead of
        // being cut off.
        stringTextView.setMovementMethod(new ScrollingMovementMethod());

        enterTextView = view.findViewById(R.id.cancel_dialog_enter);
        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The only way out offered by this layout; it calls the listener without a null
                // check.
                mOnDialogClickListener.enter();
            }
        });

        return view;
    }

    /**
     * 设置文字显示的方法
     * @param string 显示文字
     */
    public void setStringTextView(String string) {
        // Works only after getContentView has assigned stringTextView.
        stringTextView.setText(string);
    }

    /**
     * 设置确认文字显示
     * @param confirm 确认文字
     */
    public void setEnterTextView(String confirm) {
        enterTextView.setText(confirm);
    }

    public void setmOnDialogClickListener(OnDialogClickListener mOnDialogClickListener) {
        this.mOnDialogClickListener = mOnDialogClickListener;
    }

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
        // Centred gravity at 0.8 of the width scale with 0.5 dimming gives a floating card rather
        // than an edge-anchored panel.
        return 0.8f;
    }
}
