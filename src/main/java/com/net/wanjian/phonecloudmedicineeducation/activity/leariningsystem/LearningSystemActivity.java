/*
 * Shows a paged list of online-learning programmes for one training type, narrowed by a class
 * filter and a video-status filter chosen from two popups. initData reads the type from the
 * intent, sets the title, prepares the list and requests the filter options. The list request
 * waits on that filter request, because only its success handler starts the first page load with
 * the first class ID. Every later load (pull-to-refresh, load-more, reload, a popup choice) goes
 * through getRightListHttpRequest with a mode string, and that mode decides whether the result
 * replaces or extends the shared programListBeans.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leariningsystem;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.LearningSystemAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.StudyClassifyAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.StudyStateAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.TeacherEventLeftAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.LearningSystemFilter;
import com.net.wanjian.phonecloudmedicineeducation.bean.LearningSystemList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.LearningSystemHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LearningSystemActivity extends BaseActivity {

    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.teacherEvent_list)
    RefreshRecyclerView teacherEvent_list;
    @BindView(R.id.top_back_layout)
    LinearLayout top_back_layout;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.fliter_state)
    LinearLayout fliterState;
    @BindView(R.id.fliter_other)
    LinearLayout fliterOther;
    @BindView(R.id.filter_linear)
    LinearLayout filter_linear;
    @BindView(R.id.fliter_state_txt)
    TextView fliterStateTxt;
    @BindView(R.id.fliter_other_txt)
    TextView fliterOtherTxt;
    @BindView(R.id.fliter_state_img)
    ImageView fliterStateImg;
    @BindView(R.id.fliter_other_img)
    ImageView fliterOtherImg;
    /**
     * Load mode passed to the list request: "0" first load or reload, "1" refresh or new filter
     * (replace the list), "2" load-more (append).
     */
    private String LoadingState = "0";
    /**
     * Total item count reported by the server, used to decide when load-more should stop.
     */
    private int countNum;
    /**
     * Page size sent with each list request; a page shorter than this means the server has nothing
     * further.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index; reset to 0 for every load except load-more, which increments it.
     */
    private int currentPageNum = 0;
    /**
     * Video-status filter value sent to the server; stays "-1" until a choice is made in the
     * status popup.
     */
    private String state = "-1";
    /**
     * Class filter value sent to the server; replaced by the first class ID once the filter
     * options arrive.
     */
    private String classify = "-1";
    private StudyStateAdapter studyStateAdapter;
    private StudyClassifyAdapter studyClassifyAdapter;
    private TeacherEventLeftAdapter teacherEventLeftAdapter;
    private List<LearningSystemFilter.StudyProgramHasVideoListBean> statusListBeans = new ArrayList<>();
    private List<LearningSystemFilter.StudyProgramClassListBean> classListBeans = new ArrayList<>();
    private List<LearningSystemList.StudyProgramListBean> programListBeans = new ArrayList<>();
    private LearningSystemAdapter systemAdapter;
    private String LearningSystemType;
    private String labReserveID;
    /**
     * Bundle key under which the decoded programme ID is passed to the details screen.
     */
    public static final String LEARNING_SYSTEM_ID_KEY = "com.net.wanjian.activity.leariningsystem.learning_system_id";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learning_system;
    }

    @Override
    protected void initData() {
        // The intent extra is the type code ("0" to "3"); a missing value shows a toast and
        // finishes, while an unknown code leaves the title unset.
        LearningSystemType = getIntent().getStringExtra("LearningSystemType");
        if (LearningSystemType == null) {
            ToastUtil.showToast("类型解析失败");
            finish();
        } else {
            if (LearningSystemType.equals("0")) {
                top_title_tv.setText("在线学习(规培)");
            } else if (LearningSystemType.equals("1")) {
                top_title_tv.setText("在线学习(实习)");
            } else if (LearningSystemType.equals("2")) {
                top_title_tv.setText("在线学习(见习)");
            } else if (LearningSystemType.equals("3")) {
                top_title_tv.setText("在线学习(临床技能)");
            }
        }
        // Prepares the list and empty view before any data arrives, so the list can display the
        // results once the requests below succeed.
        addRightNoData();
        getTabLeftHttpRequest();
    }

    private void getTabLeftHttpRequest() {
        SharedXmlUtil util = SharedXmlUtil.getInstance();
        // Fetches the two filter option lists with a loading dialog; a failure leaves both lists
        // as they were and no list request is made.
        LearningSystemHttpUtils.getLearningSystemFilter(util.getHospitalId(),
                util.getDeviceId(), util.getToken(), LearningSystemType, new BaseSubscriber<LearningSystemFilter>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(LearningSystemFilter learningSystemFilter, HttpResultCode httpResultCode) {
                        statusListBeans = learningSystemFilter.getStudyProgramHasVideoList();
                        classListBeans = learningSystemFilter.getStudyProgramClassList();
                        //走到这里说明有数据返回
                        if (!classListBeans.isEmpty()) {
                            // Defaults the class filter to the first option, so the first page is
                            // already narrowed by class; with no classes it stays "-1".
                            classify = classListBeans.get(0).getStudyProgramClassID();
                        }
                        LoadingState = "0";
                        // Only this call issues the first list request, so the programme list
                        // depends on the filter request succeeding.
                        getRightListHttpRequest(LoadingState);
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }

    private void getRightListHttpRequest(String loadingState) {
        SharedXmlUtil util = SharedXmlUtil.getInstance();
        // Sends the current classify, state, page index and page size, so every caller sets those
        // fields before calling.
        LearningSystemHttpUtils.getLearningSystemList(util.getHospitalId(), util.getDeviceId(), util.getToken(),
                classify, state, currentPageNum, currentNum, LearningSystemType, new BaseSubscriber<LearningSystemList>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(LearningSystemList learningSystemList, HttpResultCode httpResultCode) {
                        // The total comes back encoded and is decoded before parsing;
                        // Integer.parseInt throws NumberFormatException if the decoded text is not
                        // a whole number.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(learningSystemList.getTotalCount()));
                        if (systemAdapter == null) {
                            systemAdapter = new LearningSystemAdapter(LearningSystemActivity.this);
                            teacherEvent_list.setAdapter(systemAdapter);
                        }
                        // Mode "0" builds a fresh adapter around the new page, dropping whatever
                        // the list showed before.
                        if (loadingState.equals("0")) {
                            programListBeans = learningSystemList.getStudyProgramList();
                            systemAdapter = new LearningSystemAdapter(LearningSystemActivity.this);
                            systemAdapter.setList(programListBeans);
                            teacherEvent_list.setAdapter(systemAdapter);
                        } else if (loadingState.equals("1")) {
                            //如果是1则为刷新
                            programListBeans = learningSystemList.getStudyProgramList();
                            // Refresh replaces the held list with page 0 and ends the
                            // pull-to-refresh indicator.
                            systemAdapter.setList(programListBeans);
                            teacherEvent_list.refreshComplete();
                        } else if (loadingState.equals("2")) {
                            //添加分页
                            programListBeans.addAll(learningSystemList.getStudyProgramList());
                            systemAdapter.setList(programListBeans);
                        }

                        // Example with page size 10 and a total of 35: after pages of 10 and 10,
                        // 20 < 35 so load-more stays open; a third page of 10 gives 30, still
                        // open; a fourth page of 5 is under 10, so no-more is set.
                        if (learningSystemList.getStudyProgramList().size() >= currentNum) {
                            if (programListBeans.size() < countNum) {
                                teacherEvent_list.loadMoreComplete();
                            } else {
                                teacherEvent_list.setNoMore(true);
                                teacherEvent_list.loadMoreComplete();
                            }
                        } else {
                            teacherEvent_list.setNoMore(true);
                            teacherEvent_list.loadMoreComplete();
                        }
                        teacherEvent_list.loadMoreComplete();
                        // The listener is reset after each load; it reads programListBeans, which
                        // holds the same items the adapter was last given.
                        systemAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                // The programme ID is URL-decoded before being handed to the
                                // details screen.
                                bundle.putString(LEARNING_SYSTEM_ID_KEY, URLDecoderUtil.getDecoder(programListBeans.get(position).getStudyProgramID()));
                                openActivity(LearningSystemDetailsActivity.class, bundle);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // Ends the refresh and the load-more footer so they can fire again.
                        if (loadingState.equals("1")) {
                            teacherEvent_list.refreshComplete();
                        } else if (loadingState.equals("2") && currentPageNum > 0) {
                            // Undoes the increment made in onLoadMore, so the next load-more asks
                            // for the same page again; for example page 2 fails, the index goes
                            // back to 1, and the next attempt asks for page 2 again.
                            currentPageNum--;
                        }
                        teacherEvent_list.loadMoreComplete();
                    }
                });
    }

    private void addRightNoData() {
        // The empty view offers a reload that starts over from page 0 in mode "0", the same as the
        // first load.
        noDataLayout.setNoData(R.string.no_data_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest(LoadingState);
            }
        });
        teacherEvent_list.setEmptyView(noDataLayout);

        teacherEvent_list.setRefreshMode(3);

        teacherEvent_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 0 with the current filters and replaces the list.
                currentPageNum = 0;
                LoadingState = "1";// 表示为刷新
                getRightListHttpRequest(LoadingState);
            }

            @Override
            public void onLoadMore() {
                // Advances the page before the request; onFailed steps it back if the request
                // fails.
                currentPageNum++;

                LoadingState = "2";// 表示为加载更多
                getRightListHttpRequest(LoadingState);

            }
        });
        teacherEvent_list.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onNetworkDisConnected() {
        // Switches the empty view to its no-network state and reattaches it; notifying the adapter
        // lets the list redraw against it.
        noDataLayout.setNoNetWork();
        teacherEvent_list.setEmptyView(noDataLayout);
        if (systemAdapter != null) {
            systemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }


    /**
     * Click handler for the back bar and the two filter headers; the view binding class attaches
     * it to those three views.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.fliter_state:
                initStateFilter();
                break;
            case R.id.fliter_other:
                initFilterOther();
                break;
        }
    }

    /**
     * Opens a full-screen popup listing the video-status options; choosing one sets state and
     * reloads the list from page 0 as a refresh.
     */
    private void initFilterOther() {
        final PopupWindow mPopupWindow = new PopupWindow(this);
        View v = LayoutInflater.from(this).inflate(R.layout.popup_classify,
                null, false);
        LinearLayout ll_popup = (LinearLayout) v.findViewById(R.id.LL_poup);
        View blank = v.findViewById(R.id.blank);
        View blankTop = v.findViewById(R.id.blankTop);
        ListView popupList = (ListView) v.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(v);
        // The popup is anchored to a view inside its own content and covers the whole screen, so
        // the blank areas below act as the outside area.
        mPopupWindow.showAtLocation(ll_popup, Gravity.BOTTOM, 0, 0);
        blank.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping either blank area closes the popup and puts the header text and arrow
                // back in their unselected look.
                fliterOtherTxt.setTextColor(Color.parseColor("#333333"));
                fliterOtherImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        blankTop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                fliterOtherTxt.setTextColor(Color.parseColor("#333333"));
                fliterOtherImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        // Right after showAtLocation the popup is showing, so this highlights the header while the
        // popup is open.
        if (mPopupWindow.isShowing()) {
            fliterOtherTxt.setTextColor(Color.parseColor("#5faee3"));
            fliterOtherImg.setSelected(true);
        }
        studyStateAdapter = new StudyStateAdapter(this, statusListBeans);
        popupList.setAdapter(studyStateAdapter);
        popupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentPageNum = 0;
                LoadingState = "1";// 表示为刷新
                // Mode "1" means onSuccess replaces the list with page 0 of the new filter instead
                // of appending.
                state = statusListBeans.get(position).getStudyProgramHasVideo();
                getRightListHttpRequest(LoadingState);
                fliterOtherTxt.setText(URLDecoderUtil.getDecoder(statusListBeans.get(position).getStudyProgramHasVideoText()));
                fliterOtherTxt.setTextColor(Color.parseColor("#333333"));
                fliterOtherImg.setSelected(false);
                statusListBeans.get(position).setSelect(true);
                // Marks only the tapped option as selected and clears the flag on every other
                // option.
                for (int i = 0; i < statusListBeans.size(); i++) {
                    if (i == position) {
                        statusListBeans.get(position).setSelect(true);
                    } else {
                        statusListBeans.get(i).setSelect(false);
                    }
                }
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Opens the same popup layout filled with class options; choosing one sets classify, updates
     * the header label and reloads the list from page 0 as a refresh.
     */
    private void initStateFilter() {
        final PopupWindow mPopupWindow = new PopupWindow(this);
        View v = LayoutInflater.from(this).inflate(R.layout.popup_classify,
                null, false);
        LinearLayout ll_popup = (LinearLayout) v.findViewById(R.id.LL_poup);
        View blank = v.findViewById(R.id.blank);
        View blankTop = v.findViewById(R.id.blankTop);
        ListView popupList = (ListView) v.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(v);
        mPopupWindow.showAtLocation(ll_popup, Gravity.BOTTOM, 0, 0);
        blank.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                fliterStateTxt.setTextColor(Color.parseColor("#333333"));
                fliterStateImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        blankTop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                fliterStateTxt.setTextColor(Color.parseColor("#333333"));
                fliterStateImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        if (mPopupWindow.isShowing()) {
            fliterStateTxt.setTextColor(Color.parseColor("#5faee3"));
            fliterStateImg.setSelected(true);
        }
        studyClassifyAdapter = new StudyClassifyAdapter(this, classListBeans);
        popupList.setAdapter(studyClassifyAdapter);
        popupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentPageNum = 0;
                LoadingState = "1";// 表示为刷新
                classify = classListBeans.get(position).getStudyProgramClassID();
                // The class name arrives encoded and is decoded before it is shown as the header
                // label.
                fliterStateTxt.setText(URLDecoderUtil.getDecoder(classListBeans.get(position).getStudyProgramClassName()));
                fliterStateTxt.setTextColor(Color.parseColor("#333333"));
                fliterStateImg.setSelected(false);
                getRightListHttpRequest(LoadingState);
                // Leaves exactly one class option flagged as selected, the one just tapped.
                for (int i = 0; i < classListBeans.size(); i++) {
                    if (i == position) {
                        classListBeans.get(position).setSelect(true);
                    } else {
                        classListBeans.get(i).setSelect(false);
                    }
                }
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
