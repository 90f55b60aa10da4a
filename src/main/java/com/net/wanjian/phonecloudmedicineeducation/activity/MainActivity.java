package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.fragment.HomeFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.MessageFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.MyFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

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
