/*
 * Shows DOPS and Mini-CEX assessment records in a tabbed ViewPager. The user identity from the
 * launching intent selects either one "已评价" page or the "待评价" and "已评价" pages. Tapping the title
 * area opens a popup of three record-type filters. The chosen row index is kept in SharedXmlUtil
 * under CURRENT_POSITION, shown as the title and announced through a local broadcast. The
 * top-right button opens an action sheet that starts the base-info screen for a new DOPS or
 * Mini-CEX record. initLocalTypeData must run before showMenu, because the popup's adapter reads
 * typeList.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.NotificationTypeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.NotificationTypeLocalBean;
import com.net.wanjian.phonecloudmedicineeducation.fragment.dopsminicex.AlreadyEvaluateDopMiniFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.dopsminicex.NoEvaluateDopMiniFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class DopsMiniCexActivity extends BaseActivity {
    TextView topBackTextTv;
    LinearLayout topBackLayout;
    TextView topTitleTv;
    LinearLayout notificationListAllInfoLayout;
    ImageView topTitleTagIv;
    RelativeLayout notificationTopLayout;
    TextView topTitleMenuRightIv;
    TabLayout skillTrainTablayout;
    ViewPager skillTrainViewpager;
    //标题
    private String[] mTitles;
    //每个标题对应的Fragment
    private Fragment[] mFragments;

    private NoEvaluateDopMiniFragment noEvaluateDopMiniFragment;
    private AlreadyEvaluateDopMiniFragment alreadyEvaluateDopMiniFragment;
    //存放通知类型的集合
    private List<NotificationTypeLocalBean> typeList;
    //popwindow
    private LPopupWindow mPopupWindow;
    /**
     * Preference key for the selected filter row; initData resets it to 0, so each fresh screen
     * starts on the first entry.
     */
    public  static final  String CURRENT_POSITION = "currentposition";
    /**
     * Intent extra key for the identity string that initData reads.
     */
    public static final String DOPS_MINICEX_ACTIVITY_USERIDENTITY= "dops_minicex_activity_useridentity";
    private String useridentity = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds DopsMiniCexActivity_ViewBinding for this class and fills the view
        // fields above from the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dops_mini_cex;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        Intent intent = this.getIntent();
        // The value "0" selects the single-page layout below; any other value gets both pages.
        useridentity = intent.getStringExtra(DOPS_MINICEX_ACTIVITY_USERIDENTITY);
        //获取本地存放的数据
        initLocalTypeData();

        // Besides the add button, the tab strip is also hidden here, so only the single "已评价" page
        // is visible.
        if(useridentity.equals("0")) {  //不是教师隐藏右上角新增按钮
                topTitleMenuRightIv.setVisibility(View.GONE);
                skillTrainTablayout.setVisibility(View.GONE);
                mTitles = new String[]{"已评价"};
                alreadyEvaluateDopMiniFragment = AlreadyEvaluateDopMiniFragment.getInstance(useridentity);
                mFragments = new Fragment[]{alreadyEvaluateDopMiniFragment};
        }else {
            // Page 0 holds the records still to evaluate and page 1 the evaluated ones; titles and
            // fragments are paired by index, so both arrays must keep the same length and order.
            mTitles = new String[]{"待评价", "已评价"};
            alreadyEvaluateDopMiniFragment = AlreadyEvaluateDopMiniFragment.getInstance(useridentity);
            noEvaluateDopMiniFragment = NoEvaluateDopMiniFragment.getInstance();
            mFragments = new Fragment[]{noEvaluateDopMiniFragment, alreadyEvaluateDopMiniFragment};
        }

        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topTitleMenuRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectEvaluateTable();
            }
        });
        // Either branch hands the adapter equal-length arrays, one and one or two and two;
        // setupWithViewPager then builds the tabs from the adapter's page titles.
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        skillTrainViewpager.setAdapter(adapter);
        skillTrainTablayout.setupWithViewPager(skillTrainViewpager);

        notificationListAllInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
    }

    /**
     * 初始化本地通知类型
     */
    private void initLocalTypeData() {
        //通知类型
        SharedXmlUtil mSharedXmlUtil = SharedXmlUtil.getInstance();
        // Resetting here keeps a filter chosen on an earlier visit from carrying over; showMenu
        // and the item click read and write this same key.
        mSharedXmlUtil.write(CURRENT_POSITION, 0);
        typeList = new ArrayList<>();
        String[] typeNames = new String[]{"全部评价表", "DOPS记录表", "Mini-CEX记录表"};
        // Parallel to typeNames: -1 pairs with the all-forms entry, 0 with DOPS and 1 with
        // Mini-CEX, so list position 1 maps to type 0 and the name "DOPS记录表".
        int[] messageTypes = new int[]{-1, 0, 1};
        for (int i = 0; i < typeNames.length; i++) {
            NotificationTypeLocalBean mNotificationTypeBean = new NotificationTypeLocalBean();
            mNotificationTypeBean.setMessageType(messageTypes[i]);
            mNotificationTypeBean.setTypeName(typeNames[i]);
            typeList.add(mNotificationTypeBean);
        }
    }
    /**
     * 自定义pop_window
     */
    private void showMenu() {
        // A new popup and adapter are built on every call, so the list always starts from the
        // currently stored position.
        mPopupWindow = new LPopupWindow(this);
        View mContentView = LayoutInflater.from(this).inflate(R.layout.pop_window_message_info, null, false);
        final ListView mMessageInfoListView = (ListView) mContentView.findViewById(R.id.pop_window_message_listview);
        mPopupWindow.setContentView(mContentView);
        mPopupWindow.setBackgroundDrawable(new PaintDrawable(Color.WHITE));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The stored row is given to the adapter as the current selection: the last filter picked,
        // or 0 right after initData.
        int position = SharedXmlUtil.getInstance().read(CURRENT_POSITION, 0);
        NotificationTypeAdapter mTypeAdapter = new NotificationTypeAdapter(this, typeList);
        mTypeAdapter.setCurrentSelectPosition(position);
        mMessageInfoListView.setAdapter(mTypeAdapter);
        mMessageInfoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Saving the row before dismissing lets a later showMenu open with it selected;
                // dismissing also fires the dismiss listener below, which restores the window
                // alpha.
                SharedXmlUtil.getInstance().write(CURRENT_POSITION, position);
                mPopupWindow.dismiss();
                int msgType = typeList.get(position).getMessageType();
                String typeName = typeList.get(position).getTypeName();
                // Only the title text changes here; refreshing the list is left to whatever
                // receiver is registered for the broadcast action below.
                topTitleTv.setText(typeName);
                LocalBroadcastManager.getInstance(DopsMiniCexActivity.this).sendBroadcast(new Intent("refresh_dopsminicex_list_broadcast"));
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the show branch: clears the title arrow's selected state and returns the
                // window from 0.4 to full opacity, whether the popup closed by item click or by an
                // outside touch.
                topTitleTagIv.setSelected(false);
                final WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            topTitleTagIv.setSelected(true);
            //设置popwindow显示位置
            final WindowManager.LayoutParams params = getWindow().getAttributes();
            // Dims the rest of the screen to 40% while the popup is open.
            params.alpha = 0.4f;
            getWindow().setAttributes(params);
            // Measuring with 0, 0 (unspecified specs) gives the content's natural size before it
            // is shown, which the offsets below need.
            mPopupWindow.getContentView().measure(0, 0);
            int popupWidth = mPopupWindow.getContentView().getMeasuredWidth();  //获取测量后的宽度
            int popupHeight = mPopupWindow.getContentView().getMeasuredHeight();  //获取测量后的高度
            int[] location = new int[2];
            notificationTopLayout.getLocationOnScreen(location);
            // Gravity 0 treats x and y as offsets from the top-left. x centres the popup on the
            // bar: a bar at 0 with width 1080 and a popup 400 wide gives 0 + 540 - 200 = 340. y is
            // the bar's top plus the popup's own height.
            mPopupWindow.showAtLocation(notificationTopLayout, 0,
                    location[0] + notificationTopLayout.getWidth() / 2 - popupWidth / 2,
                    location[1] + popupHeight);
        }
    }
    private void showSelectEvaluateTable() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("DOPS记录表", "Mini-CEX记录表")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // A new record starts with an empty list and empty identity, plus the
                        // current date as StatisTime; both target screens receive this same
                        // bundle.
                        Bundle  bundle  = new Bundle();
                        bundle.putSerializable("list", "");
                        bundle.putString("UserIdentityID", "");
                        bundle.putString("StatisTime", DateUtil.dateToTime(DateUtil .getDate()));
                        // index follows the order of setOtherButtonTitles: 0 opens the DOPS
                        // screen, 1 the Mini-CEX screen.
                        switch (index) {
                            case 0:
                                openActivity(DopsBaseInfoActivity.class,bundle);
                                break;
                            case 1:
                                openActivity(MiniCexBaseInfoActivity.class,bundle);
                                break;
                        }

                    }
                }).show();
    }

}
