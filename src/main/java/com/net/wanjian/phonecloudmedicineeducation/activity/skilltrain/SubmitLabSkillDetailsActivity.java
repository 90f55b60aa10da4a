/*
 * Displays a string of HTML markup, passed in through the intent, in an AdvancedWebView, and uses
 * the SwipeRefreshLayout only as a loading indicator. initData reads the extra and hands it to
 * initWebView. The listener there turns the spinner on when a page starts and off when it finishes
 * or fails. The two view fields are filled by the generated binding before they are used.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.view.webview.AdvancedWebView;

public class SubmitLabSkillDetailsActivity extends BaseActivity {


    /**
     * Intent extra key whose value is loaded as HTML content, not fetched as an address.
     */
    public static final String HTML_URL_KEY = "html_url_key";


    AdvancedWebView mAdvancedWebView;
    SwipeRefreshLayout mSwipeRefreshLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_lab_skill_details;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // With no extras, the empty string is loaded. If extras exist but lack the key, getString
        // yields null and that null is passed on.
        Bundle extras = getIntent().getExtras();
        String htmlUrl = "";
        if (extras != null){
            htmlUrl = extras.getString(HTML_URL_KEY);
        }
        Log.e(TAG, "initDatahtmlUrl: " + htmlUrl );
        initWebView(htmlUrl);

    }

    private void initWebView(String htmlUrl) {
        // Pull-to-refresh is switched off, but setRefreshing still shows the spinner, so the
        // listener below can drive it as a progress indicator.
        mSwipeRefreshLayout.setEnabled(false);//禁用刷新

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        mAdvancedWebView.setListener(this, new AdvancedWebView.Listener() {
            @Override
            public void onPageStarted(String url, Bitmap favicon) {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onPageFinished(String url) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onPageError(int errorCode, String description, String failingUrl) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onDownloadRequested(String url, String suggestedFilename, String mimeType,
                                            long contentLength, String contentDisposition, String userAgent) {

            }

            @Override
            public void onExternalPageRequest(String url) {

            }
        });

        // 使用各种方式加载数据
        mAdvancedWebView.loadData(htmlUrl, "text/html; charset=UTF-8", null);

        // The same string is loaded again, this time with a null base URL and an explicit UTF-8
        // encoding, after the loadData call above.
        mAdvancedWebView.loadDataWithBaseURL(null, htmlUrl, "text/html", "UTF-8", null);
    }



    @Override
    protected void onPause() {
        // Reloads the web view each time the activity is paused, before the superclass handles the
        // pause.
        mAdvancedWebView.reload();
        super.onPause();
    }
}
