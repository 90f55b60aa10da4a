package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMBESignActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.device.ViewDeviceInfoActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.message.MessageUnreadCountResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.HomeFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.MessageFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.MyFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.MessageHttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面：首页、消息、我的 三个页签
 */
public class MainActivity extends BaseActivity {

    /**
     * 当前的主界面（修改密码后由 EditResetPasswordActivity 关闭）
     */
    public static MainActivity mainActivityInstance;

    /**
     * 消息界面读过、删除消息后发出的广播：刷新消息页签的未读数
     */
    public static final String REFRESH_UNREAD = " com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity";

    ImageView mainHomeIv;
    TextView mainHomeTv;
    LinearLayout mainHomeLayout;
    ImageView mainMyIv;
    TextView mainMyTv;
    LinearLayout mainMyLayout;
    ImageView mainMessageIv;
    TextView mainMessageTv;
    LinearLayout mainMessageLayout;
    ViewPager mainViewpager;
    TextView tabUnreadNumTv;

    private final List<Fragment> fragments = new ArrayList<>();

    private LocalBroadcastManager localBroadcastManager;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getUnreadCountHttpRequest();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mainActivityInstance = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        fragments.add(HomeFragment.getInstance());
        fragments.add(MessageFragment.getInstance());
        fragments.add(MyFragment.getInstance());
        mainViewpager.setOffscreenPageLimit(fragments.size());
        mainViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        mainViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        mainHomeLayout.setOnClickListener(new TabClick(0));
        mainMessageLayout.setOnClickListener(new TabClick(1));
        mainMyLayout.setOnClickListener(new TabClick(2));
        tabUnreadNumTv.setVisibility(View.GONE);
        selectTab(0);

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(receiver, new IntentFilter(REFRESH_UNREAD));
        getUnreadCountHttpRequest();
    }

    /**
     * 消息未读数：大于 0 时显示在消息页签上
     */
    private void getUnreadCountHttpRequest() {
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        MessageHttpUtil.SearchMessageUnreadCount(sp.getHospitalId(), sp.getDeviceId(), sp.getToken(), sp.getUserIdentityId(), sp.getUserInfoId(),
                new BaseSubscriber<MessageUnreadCountResult>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(MessageUnreadCountResult result, HttpResultCode code) {
                        String count = URLDecoderUtil.getDecoder(result.getMessageUnreadCount());
                        if (count.isEmpty() || "0".equals(count)) {
                            tabUnreadNumTv.setVisibility(View.GONE);
                        } else {
                            tabUnreadNumTv.setText(count);
                            tabUnreadNumTv.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    /**
     * 首页扫一扫（HomeFragment 以本界面发起扫描）：由服务器解析二维码，活动签到码打开签到，设备码打开设备信息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult scan = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scan == null) {
            return;
        }
        if (scan.getContents() == null) {
            ToastUtil.showToast("扫描失败,请重新扫描");
            return;
        }
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        SkillHttpUtils.analysisQRcode(sp.getHospitalId(), sp.getDeviceId(), sp.getToken(), sp.getUserIdentityId(), scan.getContents(),
                new BaseSubscriber<SignResultBean>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SignResultBean result, HttpResultCode code) {
                        Bundle bundle = new Bundle();
                        switch (URLDecoderUtil.getDecoder(result.getActionType())) {
                            case "AS"://签到
                                bundle.putSerializable("signResultBean", result);
                                bundle.putString("ClassSignType", URLDecoderUtil.getDecoder(result.getClassSignType()));
                                openActivity(DMBESignActivity.class, bundle);
                                break;
                            case "DE"://设备
                                bundle.putSerializable("analysisQRcodeInfo", result);
                                openActivity(ViewDeviceInfoActivity.class, bundle);
                                break;
                            default:
                                ToastUtil.showToast("未知二维码，请确认二维码是否有效");
                                break;
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    private void selectTab(int position) {
        mainHomeIv.setSelected(position == 0);
        mainHomeTv.setSelected(position == 0);
        mainMessageIv.setSelected(position == 1);
        mainMessageTv.setSelected(position == 1);
        mainMyIv.setSelected(position == 2);
        mainMyTv.setSelected(position == 2);
    }

    private class TabClick implements View.OnClickListener {
        private final int position;

        TabClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            mainViewpager.setCurrentItem(position, false);
        }
    }

    @Override
    protected void onDestroy() {
        localBroadcastManager.unregisterReceiver(receiver);
        if (mainActivityInstance == this) {
            mainActivityInstance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
