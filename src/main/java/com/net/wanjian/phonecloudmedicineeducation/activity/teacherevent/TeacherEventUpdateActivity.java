/*
 * Shows a list of teaching events with a category filter. On start, initData registers a local
 * broadcast receiver, sets up the empty view and refresh listeners on the list, fetches the type,
 * state and classify lists, then calls getRightListHttpRequest. Pull refresh, load-more,
 * empty-view reload and a category pick each reset or advance currentPageNum, set LoadingState and
 * call getRightListHttpRequest with the current TypeId. The category popup reads the type list
 * stored by the last successful fetch. The receiver registered in initData is removed in
 * onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.TeacherEventLeftAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.TeacherEventRightAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.UserReadResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventLeftListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventRightListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TeacherEventUpdateActivity extends BaseActivity {
    /**
     * Action for the local broadcast; while this screen is alive, an Intent with this action makes
     * it call refresh on the list and fetch the type list again.
     */
    public static final String REFRSH_TEACHER_LIST = "com.net.wanjian.networkhospitalmanager.activity.teacherevent.refrsh_teacher_list";
    @BindView(R.id.teacherEvent_list)
    RefreshRecyclerView teacherEvent_list;
    @BindView(R.id.top_back_layout)
    LinearLayout top_back_layout;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;//无数据空模板
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;

    @BindView(R.id.fliter_classify_txt)
    TextView fliterClassifyTxt;//分类
    @BindView(R.id.fliter_classify_img)
    ImageView fliterClassifyImg;//分类
    @BindView(R.id.fliter_classify)
    LinearLayout fliterClassify;

    @BindView(R.id.filter_linear)
    LinearLayout filterLinear;

    private LocalBroadcastManager localBroadcastManager;//广播对象

    private TeacherEventLeftAdapter teacherEventLeftAdapter;
    private TeacherEventRightAdapter teacherEventRightAdapter;
    /**
     * Replaced wholesale on each successful type-list fetch. The popup builds its adapter from
     * this field when it opens, so it shows the latest list. Before the first reply the list is
     * empty, so the popup has no items.
     */
    private List<TeachEventLeftListResult.EducationActivityTypeListBean> educationActivityTypeListBeanList = new ArrayList<>();
    private List<TeachEventRightListResult.EducationActivityListBean> educationActivityList = new ArrayList<>();
    private List<TeachEventLeftListResult.EducationActivityStateListBean> stateListBeanList = new ArrayList<>();
    private List<TeachEventLeftListResult.EducationActivityClassifyListBean> classifyListBeanList = new ArrayList<>();


    /**
     * Value passed to getRightListHttpRequest: "0" for the first load and the empty-view reload,
     * "1" for pull refresh and a category pick, "2" for load-more.
     */
    private String LoadingState = "0";
    private int currentNum = 10;
    /**
     * Zero-based page counter. Refresh, reload and a category pick reset it to 0, and each
     * load-more adds one, so after two load-mores it is 2.
     */
    private int currentPageNum = 0;

    /**
     * Selected category ID. A pick in the popup sets it, and every later refresh, load-more and
     * reload reuses it.
     */
    private String TypeId = "";

    private int countNum;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_event_update;
    }

    @Override
    protected void initData() {
        //初始化广播
        //实例化本地广播
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        //为本地广播添加action供发送着寻找检索
        filter.addAction(REFRSH_TEACHER_LIST);
        //注册广播
        localBroadcastManager.registerReceiver(receiver, filter);
        // Configures the bound empty view and list before any request, so the views must already
        // be bound when initData runs.
        addRightNoData();
        getTabLeftHttpRequest();

        // The first request uses state "0" and whatever TypeId holds, since no category has been
        // picked yet.
        LoadingState = "0";
        getRightListHttpRequest(LoadingState, TypeId);
    }

    /**
     * 广播接收者
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action triggers the reload, and both the list and the type list are
            // refreshed.
            if (REFRSH_TEACHER_LIST.equals(intent.getAction())) {
                teacherEvent_list.refresh();
                getTabLeftHttpRequest();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData; without it the broadcast manager would keep
        // holding this destroyed activity's receiver.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // Switches the empty view to its no-network state and notifies the adapter so the list
        // redraws. The null check covers the case where no adapter has been assigned.
        noDataLayout.setNoNetWork();
        teacherEvent_list.setEmptyView(noDataLayout);
        if (teacherEventRightAdapter != null) {
            teacherEventRightAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.top_back_layout,R.id.fliter_classify})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.top_back_layout://返回
                finish();
                break;
            case R.id.fliter_classify://分类选择
                initClassifyFilter();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new full-screen popup on every tap of the filter, filled from the current type
     * list. A tap on either blank area or on an item closes it and restores the filter's default
     * text colour and arrow state.
     */
    private void initClassifyFilter() {
        PopupWindow mPopupWindow = new PopupWindow(TeacherEventUpdateActivity.this);
        View view = LayoutInflater.from(TeacherEventUpdateActivity.this).
                inflate(R.layout.popup_classify, null, false);
        LinearLayout LLpop = (LinearLayout) view.findViewById(R.id.LL_poup);
        View blank = view.findViewById(R.id.blank);
        View blankTop = view.findViewById(R.id.blankTop);
        ListView popuplist = (ListView) view.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set so that the outside-touch and focus settings can dismiss
        // the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        //显示SelectPicPopupWindow
        mPopupWindow.showAtLocation(LLpop, Gravity.BOTTOM, 0, 0);
        blank.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        blankTop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        // The popup has just been shown, so this highlights the filter text and arrow while it is
        // open.
        if (mPopupWindow.isShowing()) {
            fliterClassifyTxt.setTextColor(Color.parseColor("#5faee3"));
            fliterClassifyImg.setSelected(true);
        }

        teacherEventLeftAdapter = new TeacherEventLeftAdapter(TeacherEventUpdateActivity.this, educationActivityTypeListBeanList);
        popuplist.setAdapter(teacherEventLeftAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick starts again from the first page, stores the chosen type ID and puts the
                // URL-decoded type name on the filter label.
                currentPageNum = 0;
                LoadingState = "1";
                TypeId = educationActivityTypeListBeanList.get(position).getEducationActivityTypeID();
                fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(educationActivityTypeListBeanList.get(position).getEducationActivityTypeName()));
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                getRightListHttpRequest(LoadingState, TypeId);
                // Marks only the picked row as selected so the adapter can show it the next time
                // the popup opens. For example, picking position 2 of 4 sets index 2 to true and
                // indexes 0, 1 and 3 to false.
                for (int j = 0; j < educationActivityTypeListBeanList.size(); j++) {
                    if (j == position) {
                        educationActivityTypeListBeanList.get(j).setSelect(true);
                    } else {
                        educationActivityTypeListBeanList.get(j).setSelect(false);
                    }
                }
                mPopupWindow.dismiss();
            }
        });
    }


    /**
     * Records that the user read the event at pos. On success it opens the details screen with
     * that event's ID under "eventId" and refreshes the list. On failure nothing happens. pos is
     * read again in the callback, so the list must still hold that index when the reply arrives.
     */
    private void isReadItem(final int pos) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.userReadRecord(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId()
                , "0", educationActivityList.get(pos).getEducationActivityID(),
                new BaseSubscriber<UserReadResult>(this, SubscriberDialogType.NoDialog) {

                    @Override
                    public void onSuccess(UserReadResult userReadResult, HttpResultCode code) {
                        Bundle bundle = new Bundle();
                        bundle.putString("eventId", educationActivityList.get(pos).getEducationActivityID());
                        //打开页面
                        openActivity(TeacherEventDetailsActivity.class, bundle);
                        teacherEvent_list.refresh();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                    }
                });
    }

    /**
     * 网络请求
     */
    private void getTabLeftHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Sends the identity, hospital, device and token values stored in SharedXmlUtil, and shows
        // a dialog while waiting.
        TeachEvenHttpUtils.getTeachEventLeftList(sharedXmlUtil.getUserIdentity(), sharedXmlUtil.getUserIdentityId(),
                sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                new BaseSubscriber<TeachEventLeftListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(TeachEventLeftListResult teachEventLeftListResult, HttpResultCode code) {
                        // Replaces the three old lists with the ones in the reply. A failed
                        // request leaves the previous lists as they were.
                        educationActivityTypeListBeanList = teachEventLeftListResult.getEducationActivityTypeList();
                        stateListBeanList = teachEventLeftListResult.getEducationActivityStateList();
                        classifyListBeanList = teachEventLeftListResult.getEducationActivityClassifyList();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                    }
                });
    }

    private void getRightListHttpRequest(String LoadingState, String TypeId) {

    }

    private void addRightNoData() {
        noDataLayout.setmBgImageView(R.mipmap.no_event);
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        // A reload from the empty view restarts at page 0 with state "0" and keeps the current
        // TypeId.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest(LoadingState, TypeId);
            }
        });
        teacherEvent_list.setEmptyView(noDataLayout);
        //选择刷新模式
        teacherEvent_list.setRefreshMode(3);
        //添加刷新监听器
        teacherEvent_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新开始
                currentPageNum = 0;
                // A pull refresh uses state "1" from page 0, the same values as a category pick.
                LoadingState = "1";
                getRightListHttpRequest(LoadingState, TypeId);
            }

            @Override
            public void onLoadMore() {
                // Advances the page before the request, so the first load-more asks for page 1.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest(LoadingState, TypeId);

            }
        });
        teacherEvent_list.setLayoutManager(new LinearLayoutManager(this));

    }
}
