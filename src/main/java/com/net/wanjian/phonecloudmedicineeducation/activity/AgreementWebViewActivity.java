/*
 * Shows one of the app's agreement pages in an AdvancedWebView, choosing the page and its title
 * from the "AgreeWebViewFlag" intent extra. initData sets up the back button, loads the page for
 * the flag, turns on JavaScript and DOM storage, and installs a WebViewClient. That client answers
 * requests for localhost addresses by reading a file from device storage and returning its bytes
 * as a PNG image. The network callbacks are left empty, so losing or regaining the connection does
 * nothing here.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.FileUtils;
import com.net.wanjian.phonecloudmedicineeducation.view.webview.AdvancedWebView;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class AgreementWebViewActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.webView)
    AdvancedWebView webView;

    private ArrayList<String> imageUrls1 = new ArrayList<>();
    private int poss1;
    private int flagePosition1;
    private String AgreeWebViewFlag = "1";

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // getStringExtra returns null when the extra is absent, which overwrites the "1" default;
        // every branch below therefore checks for null first.
        AgreeWebViewFlag = getIntent().getStringExtra("AgreeWebViewFlag");
        // Flags "1" and "2" build the page address from HttpUtil.BASE_URL, and "3" loads a fixed
        // address instead.
        if (AgreeWebViewFlag != null && AgreeWebViewFlag.equals("1")) {//隐私政策
            top_title_tv.setText("隐私政策");
            webView.loadUrl(HttpUtil.BASE_URL + "ga.htm");
        } else if (AgreeWebViewFlag != null && AgreeWebViewFlag.equals("2")) {//服务协议
            top_title_tv.setText("服务协议");
            webView.loadUrl(HttpUtil.BASE_URL + "ha.htm");
        } else if (AgreeWebViewFlag != null && AgreeWebViewFlag.equals("3")) {//TBSX5内核
            top_title_tv.setText("TBSX5内核");
            webView.loadUrl("debugtbs.qq.com");
        } else {
            top_title_tv.setText("隐私政策");
            webView.loadUrl(HttpUtil.BASE_URL + "ga.htm");
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // A one-element array holds the response built for this request.
                WebResourceResponse[] webResourceResponse = {null};
                // Requests to localhost are served from local files as PNG images
                if (url.contains("http://localhost/")) {
                    String localPath = url.replace("http://localhost/", "");

                    byte[] bytes = FileUtils.readFile2Bytes(localPath);
                    // The response is always labelled image/png, whatever the file actually holds.
                    webResourceResponse[0] = new WebResourceResponse("image/png", "UTF-8",
                            new ByteArrayInputStream(bytes));
                    return webResourceResponse[0];

                }
                // Any other URL goes to the default handling, which lets the WebView fetch it
                // normally.
                return super.shouldInterceptRequest(view, url);
            }


        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement_webview;
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

}
