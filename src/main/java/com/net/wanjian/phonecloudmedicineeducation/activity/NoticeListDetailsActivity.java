/*
 * Shows one notice page in an AdvancedWebView. initData sets the title and hides the attachment
 * text. It takes the "AttachmentReportID" extra, which NoticeListActivity fills with a decoded
 * content path, and loads it directly as a URL. The back key steps back through web history while
 * there is any, and downloads are handed to WebViewDownFileActivity. onclick is called by
 * NoticeListDetailsActivity_ViewBinding for the back area and the attachment text.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.view.webview.AdvancedWebView;

public class NoticeListDetailsActivity extends BaseActivity {

    public static final String LEARNING_SYSTEM_ID_KEY = "com.net.wanjian.activity.leariningsystem.learning_system_id";

    LinearLayout topBackLayout;
    AdvancedWebView mAdvancedWebView;
    TextView topBackTextTv;
    TextView topTitleTv;
    TextView attachmentTxt;
    RelativeLayout top;

    private String htmlUrl = "";
    private String learningId;
    private WebSettings settings;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learning_system_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        topTitleTv.setText("详情");
        // The attachment text is hidden, so its onclick branch cannot be reached by tapping while
        // it stays gone.
        attachmentTxt.setVisibility(View.GONE);
        learningId = getIntent().getStringExtra("AttachmentReportID");
        getWebViewHtml();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    private void getWebViewHtml() {
        initWebView2(learningId);
    }

    private void initWebView2(String htmlUr) {
        mAdvancedWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Back is consumed, and only while web history exists.
                // Returning false otherwise lets the activity handle Back and close.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // 表示按返回键 时的操作
                        if (mAdvancedWebView.canGoBack()) {
                            mAdvancedWebView.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        // Downloads started by the page open a separate screen instead of being handled in place.
        mAdvancedWebView.setDownloadListener(new MyWebViewDownLoadListener());
        mAdvancedWebView.loadUrl(htmlUr);
    }

    public void onclick(View view) {
        Bundle studyResourceTypeBundle;
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();//返回
                break;
            case R.id.attachment_txt:
                studyResourceTypeBundle = new Bundle();
                // AttachmentActivity receives event type "3" and this notice's id under these
                // fully qualified keys.
                studyResourceTypeBundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", "3");
                studyResourceTypeBundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId", learningId);//详情id
                openActivity(AttachmentActivity.class, studyResourceTypeBundle);
                break;

        }
    }

    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Log.i("tag", "url=" + url);
            Bundle studyResourceTypeBundle = new Bundle();
            studyResourceTypeBundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.EXTENSION", url);
            openActivity(WebViewDownFileActivity.class, studyResourceTypeBundle);
        }


    }

    @Override
    protected void onPause() {
        // The page is reloaded on every pause, before the superclass pause runs.
        mAdvancedWebView.reload();
        super.onPause();
    }
}
