/*
 * Dialog that shows a message's title and its HTML content, rendered into a scrollable TextView.
 * The close button dismisses it. setContent and setTitle write to views found in getContentView,
 * so it must have run before they are called.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;

import org.jsoup.nodes.Element;

/**
 * 消息已读
 */

public class MessageAlreadyReadDialog extends LBaseDialog {
    private TextView titleTextView;
    private TextView contentTextView;
    private WebView mWebView;

    public MessageAlreadyReadDialog(Context context) {
        super(context);

    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.message_already_read_dialog, null);
        contentTextView = (TextView) view.findViewById(R.id.message_already_read_dialog_content_tv);
        // Lets long content scroll inside the TextView itself instead of being cut off.
        contentTextView.setMovementMethod(new ScrollingMovementMethod());
        titleTextView = (TextView) view.findViewById(R.id.message_already_read_dialog_title_tv);
        Button close = (Button) view.findViewById(R.id.message_already_read_dialog_close_btn);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    public void setContent(String contents) {
        // 图文混排效果
        contentTextView.setText(Html.fromHtml(contents));
    }

    private void handlerPreTag(Element document) {
        for
                (Element pre : document.select("pre")) {
            String text = pre.html();
            text = text.replaceAll("\n", "<br/>");
            text = text.replaceAll(" ", " ");
            pre.html(text);
        }
    }

    /**
     * Because it takes a String, a String argument selects this overload over
     * Dialog.setTitle(CharSequence). It sets the title view in the layout, not the window title.
     */
    public void setTitle(String title) {
        titleTextView.setText(title);
    }

}
