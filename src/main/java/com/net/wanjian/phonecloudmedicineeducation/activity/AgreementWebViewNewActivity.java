/*
 * Sets the layout through getLayoutId and, in initData, wires the back row to close the screen,
 * turns on JavaScript and DOM storage and loads the URL when one was given; without a URL the view
 * stays empty. The network connect and disconnect callbacks do nothing.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.view.webview.AdvancedWebView;

/**
 * 网页界面：显示调用方以 "HttpUrl" 传入的链接（科研、学习资料的视频与链接）
 */
public class AgreementWebViewNewActivity extends BaseActivity {

    LinearLayout top_back_layout;
    AdvancedWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement_webview;
    }

    @Override
    protected void initData() {
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled before loadUrl so the first page load already has
        // them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        String url = getIntent().getStringExtra("HttpUrl");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
