/*
 * Shows one rotation department's requirement text in a web view. initData reads the department ID
 * and event type from the launching intent, then getDepartmentRequire sends them with the stored
 * hospital ID, device ID and token. On success the returned text is URL-decoded and handed to
 * initWebView2, which loads it as HTML and lets the back key step back through web view history
 * first. Clicks on the back layout reach onclick through DepartmentRequireActivity_ViewBinding and
 * finish the activity.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totate;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.DepartmentRequire;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TotateHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.webview.AdvancedWebView;

/**
 * 本类作用：科室要求查看界面
 */

public class DepartmentRequireActivity extends BaseActivity {


    /**
     * Assigned by DepartmentRequireActivity_ViewBinding, which also sends its clicks to onclick;
     * set back to null on unbind.
     */
    LinearLayout topBackLayout;

    /**
     * Assigned by the binding class; initWebView2 and onPause both dereference it, so it must be
     * bound before either runs.
     */
    AdvancedWebView mAdvancedWebView;

    //轮转科室ID
    private String RotationDepartmentID;

    //科室要求的HTML内容
    private String htmlUrl = "";

    /**
     * Event type sent with the request; the "0" initializer is replaced in initData and restored
     * there when the extra is missing or empty.
     */
    private String EventType = "0";


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_require;
    }

    @Override
    protected void initData() {
        RotationDepartmentID = getIntent().getStringExtra("RotationDepartmentID");
        // getStringExtra returns null for an absent extra, so the next check covers both null and
        // "" and falls back to "0".
        EventType=getIntent().getStringExtra("EventType");
        if(EventType==null||EventType.equals("")){
            EventType="0";
        }
        // Must come after both intent values are read, since the request passes
        // RotationDepartmentID and EventType as they stand at this point.
        getDepartmentRequire();
    }

    /**
     * 得到科室要求
     */
    private void getDepartmentRequire() {
        // All three credentials come from the shared settings singleton and go to the request
        // unchanged, alongside the department ID and event type.
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String hospitalId = instance.getHospitalId();
        String deviceId = instance.getDeviceId();
        String token = instance.getToken();
        TotateHttpUtils.getDepartmentRequire(hospitalId, deviceId, token, RotationDepartmentID,EventType, new BaseSubscriber<DepartmentRequire>
                (DepartmentRequireActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(DepartmentRequire data, HttpResultCode resultCode) {
                // The requirement arrives URL-encoded; the decoded markup itself, not an address,
                // is kept in htmlUrl and rendered directly.
                htmlUrl = URLDecoderUtil.getDecoder(data.getRotationDepartmentRequire());

                initWebView2(htmlUrl);
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {

            }
        });
    }

    /**
     * 初始化加载 webview
     * <p>
     * html  加载的HTML内容
     */
    private void initWebView2(String html) {
        // On back key-down with history available, goBack is called and true consumes the event;
        // in every other case false lets the activity handle the key, so back with no history
        // reaches the activity.
        mAdvancedWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only ACTION_DOWN is examined; the matching ACTION_UP falls through to return
                // false.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && mAdvancedWebView.canGoBack()) {
                        mAdvancedWebView.goBack();
                        return true;
                    }
                }

                return false;
            }
        });
        // The string is rendered as text/html in UTF-8 with null base and history URLs, so nothing
        // is fetched to get the page body.
        mAdvancedWebView.loadDataWithBaseURL(null,html, "text/html", "UTF-8",null);
    }

    @Override
    protected void onPause() {
        // Reloads the web view content each time the activity pauses, before the base class pause
        // handling runs.
        mAdvancedWebView.reload();
        super.onPause();
    }

    /**
     * Only top_back_layout is wired to this method by the binding class; any other id falls to
     * default and does nothing.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            default:
                break;
        }
    }
}
