/*
 * Builds its views inside the base constructor, then fills the title, the linked body and the
 * optional note. Both buttons share one handler that closes the dialog before passing the tapped
 * view to the listener, and setBtName and setOnClickListener return the dialog so calls can be
 * chained.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;

/**
 * 协议弹窗：标题、可点击链接的正文（及可选的附加说明）、同意与不同意两个按钮；
 * 点击任一按钮后关闭弹窗，再把点击交给 setOnClickListener 设置的监听（按 tv_dialog_ok / tv_dialog_no 区分）
 */
public class AgreementDialog extends LBaseDialog {

    /**
     * These fields must stay without initializers: getContentView assigns them while
     * super(context) runs, and an initializer would run after that and reset them to null.
     */
    private TextView titleTv;
    private TextView contentTv;
    private TextView subContentTv;
    private TextView okTv;
    private TextView noTv;
    private View.OnClickListener onClickListener;

    public AgreementDialog(Context context, SpannableString content, String subContent, String title) {
        super(context);
        // With cancelling off, the back key and taps outside leave the dialog open, so only the
        // two buttons close it.
        setCancelable(false);
        titleTv.setText(title);
        contentTv.setText(content);
        // Without this movement method, clickable spans in the content would not respond to taps.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // When subContent is null the view keeps whatever visibility the layout gives it.
        if (subContent != null) {
            subContentTv.setText(subContent);
            subContentTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);
        titleTv = (TextView) view.findViewById(R.id.tv_dialog_title);
        contentTv = (TextView) view.findViewById(R.id.tv_dialog_content);
        subContentTv = (TextView) view.findViewById(R.id.tv_dialog_sub_content);
        okTv = (TextView) view.findViewById(R.id.tv_dialog_ok);
        noTv = (TextView) view.findViewById(R.id.tv_dialog_no);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        };
        okTv.setOnClickListener(click);
        noTv.setOnClickListener(click);
        return view;
    }

    public AgreementDialog setBtName(String okName, String noName) {
        okTv.setText(okName);
        noTv.setText(noName);
        return this;
    }

    public AgreementDialog setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }
}
