/*
 * Shows a scrollable block of text in a dialog with one close button. getContentView inflates the
 * layout and keeps the text view, so setContent works only once that view exists.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ShowAllSelectPushDialog extends LBaseDialog {

    private TextView contentTextView;

    public ShowAllSelectPushDialog(Context context) {
        super(context);
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.show_all_select_push_dialog, null);
        contentTextView = (TextView) view.findViewById(R.id.message_already_read_dialog_content_tv);
        // A ScrollingMovementMethod lets text longer than the view's height scroll inside the
        // TextView itself, with no ScrollView around it.
        contentTextView.setMovementMethod(new ScrollingMovementMethod());
        Button enterTextView = (Button) view.findViewById(R.id.message_already_read_dialog_close_btn);
        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button dismisses the dialog directly; no listener is told about it.
                dismiss();
            }
        });
        return view;
    }

    /**
     * contentTextView is assigned in getContentView; calling this before the view is inflated
     * would dereference null.
     */
    public void setContent(String content) {
        contentTextView.setText(content);
    }
}
