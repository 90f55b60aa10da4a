/*
 * Shows a schedule sign-in web page inside a WebView and lets that page read session values
 * through a JavaScript bridge. initData sets up the back button and the title, and takes the
 * department ID from the launching Intent's extras. It then enables JavaScript and DOM storage,
 * registers the bridge object, installs a WebViewClient that filters navigation through isAppUrl,
 * and loads the list page under HttpUtil.BASE_URL. The start page and the URL filter both depend
 * on BASE_URL, so changing it moves both the first page and the set of pages allowed to open.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class SchedulingSignQrcodeScanActivity extends BaseActivity {

    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scheduling_sign_qrcode_scan;
    }

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topTitleTv.setText("排版考勤签到");
        Bundle bundle = getIntent().getExtras();
        // Read once here and captured by the bridge, so a missing DepartmentID extra makes
        // getDepartmentID return null to the page.
        final String departmentID = bundle.getString("DepartmentID");
        WebSettings settings = webView.getSettings();


        // JavaScript must be on for the page to call the bridge at all, and DOM storage lets the
        // page use localStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // Exposed to the page's JavaScript as "client"
        Object object = new Object() {
            // Each method needs @JavascriptInterface to be callable from the page; the session
            // getters read SharedXmlUtil on every call, so the page sees the current values.
            @JavascriptInterface
            public String getDepartmentID() {
                return departmentID;
            }

            @JavascriptInterface
            public String getCustomerInfoID() {
                return SharedXmlUtil.getInstance().getHospitalId();
            }

            @JavascriptInterface
            public String getDeviceIdentity() {
                return SharedXmlUtil.getInstance().getDeviceId();
            }

            @JavascriptInterface
            public String getToken() {
                return SharedXmlUtil.getInstance().getToken();
            }
            @JavascriptInterface
            public String getUserIdentityID() {
                return SharedXmlUtil.getInstance().getUserIdentityId();
            }
        };

        webView.addJavascriptInterface(object, "client");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links whose origin differs from BASE_URL are swallowed by returning true, so the
                // WebView stays on its current page.
                if (!isAppUrl(url)) {
                    return true;
                }
                view.loadUrl(url);
                return false;
            }
        });

        webView.loadUrl(HttpUtil.BASE_URL + "/DataInterface/Scheduling/ShowSchedulingList");
    }

    /**
     * A URL matches only when its host is equal ignoring case, its scheme is equal ignoring case
     * and its port is equal; Uri.getPort gives -1 when no port is written, so if the base has no
     * explicit port, a target that spells out 443 compares 443 with -1 and is rejected, while an
     * upper-case host still matches.
     */
    private static boolean isAppUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(HttpUtil.BASE_URL);
        return target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && target.getPort() == base.getPort();
    }
}
