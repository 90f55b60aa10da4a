/*
 * Shows the detail page for one skill point. initData reads the point ID and an optional title
 * from the launching Intent, then requests the point's details over the network with a progress
 * dialog. The returned content field is URL-decoded and rendered as HTML in the web view. Both the
 * success and the failure callback end in initWebView2, so the web view is set up either way; on
 * failure it renders whatever htmlUrl already holds. The back key steps back through the web
 * view's history before it leaves the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillPointDetails;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.webview.AdvancedWebView;

public class SkillPointActivity extends BaseActivity {

    /**
     * Intent extra key under which callers pass the skill point ID that is sent with the details
     * request.
     */
    public static final String SKILL_POINT_ID_KEY = "com.net.wanjian.activity.skilltrain.id";

    LinearLayout topBackLayout;
    AdvancedWebView mAdvancedWebView;
    TextView topTitleTv;

    private String pointId;
    private WebSettings settings;
    /**
     * Holds decoded HTML markup, not an address. Only the success callback assigns it, so the
     * failure path reuses its current value.
     */
    private String htmlUrl = "";
    private String name;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_point;
    }

    @Override
    protected void initData() {

        //获取 传参
        pointId = getIntent().getStringExtra(SKILL_POINT_ID_KEY);
        name = getIntent().getStringExtra("name");
        // A missing title becomes an empty string, and the title view keeps the text it has in the
        // layout.
        if (name == null) {
            name = "";
        } else {
            topTitleTv.setText(name);
        }
        //加载 html页面
        getWebViewHtml();

    }

    /**
     * Desc:获取网络 上的html 页面
     */
    private void getWebViewHtml() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SkillHttpUtils.getSkillPointDetails(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), pointId, new BaseSubscriber<SkillPointDetails>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SkillPointDetails t, HttpResultCode resultCode) {
                // The content detail arrives URL-encoded and is decoded into HTML markup before
                // display.
                htmlUrl = URLDecoderUtil.getDecoder(t.getTrainTypeContentDetail());
                initWebView2(htmlUrl);
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                initWebView2(htmlUrl);

            }
        });
    }

//加载 网页内容

    private void initWebView2(String url) {

        mAdvancedWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled, so one back press moves back one page. Returning false
                // when there is no history lets the activity handle back and close.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && mAdvancedWebView.canGoBack()) {
                        mAdvancedWebView.goBack(); // goBack()表示返回WebView的上一页面
                        return true;
                    }
                }
                return false;
            }
        });
        // The string is loaded as page data with a null base URL, so it is rendered as markup
        // rather than fetched.
        mAdvancedWebView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        mAdvancedWebView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    public void onclick(View view) {
        // Only the top back bar finishes the activity; any other view routed here is ignored.
        if (view.getId() == R.id.top_back_layout) {

            finish();
        }
    }

}
