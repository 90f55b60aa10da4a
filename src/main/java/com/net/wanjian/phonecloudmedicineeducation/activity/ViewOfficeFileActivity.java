/*
 * Displays a document whose address arrives in the "HttpUrl" intent extra by loading it through an
 * online document viewer page in a web view. initData wires the back button and rejects a missing
 * or empty address with a toast and finish. For a valid address it loads the viewer page with the
 * address appended, enables JavaScript and automatic image loading, and shows a progress dialog
 * from each page start until that page finishes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.webview.AdvancedWebView;

/**
 *
 *      查看office文件activity
 *
 *     https://view.officeapps.live.com/op/view.aspx?src=+PDF地址
 *
 *
 * */

public class ViewOfficeFileActivity extends BaseActivity {

    LinearLayout top_back_layout;
    AdvancedWebView webView;

    @Override
    protected void initData() {
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The sender must put the file address under the key "HttpUrl".
        String offifleUrl = getIntent().getStringExtra("HttpUrl");
        // A null or empty address closes the screen at once; the return stops the code below from
        // loading the viewer.
        if(offifleUrl == null || offifleUrl.equals("")){
            ToastUtil.showToast("链接有误，请确认。");
            finish();
            return;
        }
        // The address is appended unchanged after the viewer's src= parameter.
        String fileFormat = offifleUrl;
        webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src="+fileFormat);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Each page start shows the progress dialog and each page finish dismisses it, so
        // redirects and sub-page loads show and hide it again.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ProgressDialogUtils.showProgressDialog(ViewOfficeFileActivity.this,null,R.string.loading_text);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ProgressDialogUtils.dismissProgressDialog();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills top_back_layout and webView from the layout through
        // ViewOfficeFileActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the top_back_layout and webView ids, because the binding
        // requires both.
        return R.layout.activity_agreement_webview;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
