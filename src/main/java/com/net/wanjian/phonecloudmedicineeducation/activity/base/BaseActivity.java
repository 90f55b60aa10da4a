package com.net.wanjian.phonecloudmedicineeducation.activity.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetChangeObserver;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ActivityManager;

import butterknife.ButterKnife;
import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * 所有界面的基类：设置布局并绑定控件，然后 initData；网络连上或断开时通知子类；
 * 动态权限的申请结果合为一个 boolean 交给子类
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final int PERMISSION_REQUEST_CODE = 10000;

    protected final String TAG = getClass().getSimpleName();

    private SwipeBackLayout swipeBackLayout;

    private final NetChangeObserver netChangeObserver = new NetChangeObserver() {
        @Override
        public void onNetConnected(NetUtils.NetType type) {
            onNetworkConnected(type);
        }

        @Override
        public void onNetDisConnect() {
            onNetworkDisConnected();
        }
    };

    private final BroadcastReceiver netStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (NetUtils.isNetworkConnected(context)) {
                netChangeObserver.onNetConnected(NetUtils.getNetType(context));
            } else {
                netChangeObserver.onNetDisConnect();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        swipeBackLayout = SwipeBackLayout.attach(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(setStatusColor());
        }
        ButterKnife.bind(this);
        registerReceiver(netStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        initData();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(netStateReceiver);
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 布局
     */
    protected abstract int getLayoutId();

    /**
     * 控件绑定之后初始化数据
     */
    protected abstract void initData();

    protected abstract void onNetworkConnected(NetUtils.NetType type);

    protected abstract void onNetworkDisConnected();

    /**
     * 状态栏颜色（颜色值）
     */
    protected int setStatusColor() {
        return getResources().getColor(R.color.colorMain);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    /**
     * 是否可以右滑关闭界面
     */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackLayout.setEnableGesture(enable);
    }

    protected void openActivity(Class<?> clz) {
        openActivity(clz, null);
    }

    protected void openActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void openActivityForResult(Class<?> clz, int requestCode) {
        openActivityForResult(clz, requestCode, null);
    }

    public void openActivityForResult(Class<?> clz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 申请权限，结果由 onRequestPermissionsResult(int, boolean) 告知
     */
    protected void requestPermission(String[] permissions) {
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        onRequestPermissionsResult(requestCode, granted);
    }

    /**
     * @param granted 申请的权限是否全部获得
     */
    protected void onRequestPermissionsResult(int requestCode, boolean granted) {
    }
}
