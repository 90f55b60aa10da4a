/*
 * Shows the detail page of one learning-system entry. initData takes the entry id from the
 * launching intent and requests its details with the hospital id, device id and token held by
 * SharedXmlUtil. The subscriber's callbacks pass the decoded content, or the empty fallback, to
 * initWebView2, which renders it as HTML in the web view. The back key steps back through the web
 * view's history before it leaves the page, and the attachment label opens AttachmentActivity for
 * the same entry.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leariningsystem;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.LearningSystemDetails;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.LearningSystemHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.webview.AdvancedWebView;

public class LearningSystemDetailsActivity extends BaseActivity {
    LinearLayout topBackLayout;
    /**
     * Intent extra key under which the caller passes the entry id that initData reads.
     */
    public static final String LEARNING_SYSTEM_ID_KEY = "com.net.wanjian.activity.leariningsystem.learning_system_id";
    AdvancedWebView mAdvancedWebView;
    private String learningId;
    /**
     * Holds decoded page markup, not an address; it starts empty, so a failed request before any
     * success loads an empty page.
     */
    private String htmlUrl = "";
    private WebSettings settings;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learning_system_details;
    }

    @Override
    protected void initData() {
        // Passed to the details request and to the attachment screen unchanged, including when the
        // extra is absent and this is null.
        learningId = getIntent().getStringExtra(LEARNING_SYSTEM_ID_KEY);
        getWebViewHtml();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    /**
     * One handler serves both the back bar and the attachment label; any other id does nothing.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.attachment_txt:
                Bundle mBundle = new Bundle();
                // The type value and the entry id go into the bundle under these fixed keys, which
                // openActivity passes to AttachmentActivity.
                mBundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", "3");
                mBundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId", learningId);
                openActivity(AttachmentActivity.class, mBundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        // The web view reloads its current content every time the screen pauses, before the base
        // class's pause handling runs.
        mAdvancedWebView.reload();
        super.onPause();
    }

    private void getWebViewHtml() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The dialog type passed here is HaveDialog; on success the fetched content replaces
        // htmlUrl, and on failure the last stored value is shown.
        BaseSubscriber<LearningSystemDetails> subscriber = new BaseSubscriber<LearningSystemDetails>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(LearningSystemDetails t, HttpResultCode code) {
                // The detail content is run through URLDecoderUtil before it is kept and loaded as
                // page markup.
                htmlUrl = URLDecoderUtil.getDecoder(t.getStudyProgramContentDetail());
                initWebView2(htmlUrl);
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // Only onSuccess assigns htmlUrl, so this loads an empty string unless an earlier
                // request succeeded.
                initWebView2(htmlUrl);
            }
        };
        // The result reaches the web view only through the subscriber's callbacks above.
        LearningSystemHttpUtils.getLearningSystemDetails(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), learningId, subscriber);
    }

    //使用WebView加载显示url
    private void initWebView2(String pageUrl) {
        //键盘监听
        mAdvancedWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only a BACK key-down is consumed, and only when the web view has pages to go
                // back to.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (mAdvancedWebView.canGoBack()) {
                            //通知WebView返回键监听
                            mAdvancedWebView.goBack();
                            return true;
                        }
                    }
                }
                // Returning false leaves the key to normal handling, so back closes the activity
                // once the web history is empty.
                return false;
            }
        });

        //加载数据
        mAdvancedWebView.loadDataWithBaseURL(null, pageUrl, "text/html", "UTF-8", null);
    }


}
