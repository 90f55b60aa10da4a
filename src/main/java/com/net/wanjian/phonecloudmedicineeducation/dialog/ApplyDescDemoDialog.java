/*
 * Shows a titled message dialog whose body text scrolls and whose single button closes it.
 * getContentView inflates the layout and keeps the title, body and button views in fields.
 * setTitle, setContent and setButtonText write into those fields, so they work only after
 * getContentView has run.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ApplyDescDemoDialog extends LBaseDialog {

    private TextView contentTextView;
    private TextView  titleTextView;
    private Button closeButton;

    public ApplyDescDemoDialog(Context context) {
        super(context);
    }

    @Override
    protected View getContentView() {

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.apply_desc_demo_dialog, null);
        contentTextView = (TextView) inflate.findViewById(R.id.message_already_read_dialog_content_tv);
        // ScrollingMovementMethod lets long content scroll inside the TextView instead of being
        // cut off at the view's height.
        contentTextView.setMovementMethod(new ScrollingMovementMethod());
        titleTextView = (TextView) inflate.findViewById(R.id.message_already_read_dialog_title_tv);
        closeButton= (Button) inflate.findViewById(R.id.message_already_read_dialog_close_btn);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only dismisses the dialog; no result is reported to the caller.
                dismiss();
            }
        });
        return inflate;
    }

    public void setContent(String content){
        contentTextView.setText(content);
    }

    public void setTitle(String content){
        titleTextView.setText(content);
    }

    public void setButtonText(String content){
        closeButton.setText(content);
    }

}
