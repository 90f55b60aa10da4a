/*
 * Shows a paged list of students for one event time, fetched from the server and narrowed by a
 * sign filter picked in a popup. initData reads the event time ID and search scene from the
 * launching intent, seeds the two filter entries, sets up the list and its empty view, then loads
 * page 0. Every load goes through getRightListHttpRequest, and the shared fields currentPageNum,
 * LoadingState and signType decide which page is requested and how the reply is merged: "0"
 * rebuilds the adapter, "1" replaces the rows after a pull refresh, "2" appends the next page.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ShowOrderListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchAppointmentStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ShowOrderListActivity extends BaseActivity {

    /*
     *
     *控件
     * */

    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;

    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;

    @BindView(R.id.teacherevent_list)
    RefreshRecyclerView teacheventList;


    @BindView(R.id.noDataLayout)
    NoDataEmptyView noDataLayout;
    /*
     *
     * 变量
     * */
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    LinearLayout fliter_sign_linear;
    TextView fliter_sign_textview;
    ImageView fliter_sign_imageview;
    /**
     * Parsed from each reply and compared with the number of rows held to decide whether more
     * pages remain.
     */
    private int countNum;//数据总数
    /**
     * Set just before every request and read by onSuccess and onFailed, so it describes the
     * request most recently sent.
     */
    private String LoadingState = "0";
    /**
     * Page size sent with each request and also the full-page test for more data.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index; raised before a load-more request and lowered again if that request
     * fails.
     */
    private int currentPageNum = 0;
    private String BaseEventTimeID;
    private String SearchScene;
    private ShowOrderListAdapter homeListAdapter;
    /**
     * After a replace this is the list object taken from the reply itself, and load-more appends
     * into it.
     */
    private List<SearchAppointmentStudentListResult.AppointmentStudentListBean> attachmentReportListBean = new ArrayList<>();
    /**
     * Filter choices shown in the popup; an entry's ID becomes signType when that entry is picked.
     */
    private List<DepartmentBean> departmentList = new ArrayList<>();

    /**
     * Sign filter sent to the server; it starts at "0", the ID of the first entry.
     */
    private String signType = "0";

    @Override
    protected void initData() {
        // Both extras are passed to every request unchanged; if absent they stay null.
        BaseEventTimeID = getIntent().getStringExtra("BaseEventTimeID");
        SearchScene = getIntent().getStringExtra("searchScene");
        // Seeds two fixed filter entries with IDs "0" and "1"; their order is the popup's row
        // order, which item clicks use as the index.
        DepartmentBean bean = new DepartmentBean();
        bean.setDepartmentID("0");
        bean.setDepartmentName("全部");
        departmentList.add(bean);
        DepartmentBean bean1 = new DepartmentBean();
        bean1.setDepartmentID("1");
        bean1.setDepartmentName("未到");
        departmentList.add(bean1);
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fliter_sign_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSignSearch();
            }
        });

        // List listeners and the layout manager are set before the first request, so the reply can
        // attach its adapter to a ready list.
        addRightNoData();
        LoadingState = "0";
        getRightListHttpRequest();

    }
    public void refresh() {
        teacheventList.refresh();
    }

    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_order_student);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // A reload from the empty view starts over like a first load and builds a new
                // adapter.
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        teacheventList.setEmptyView(noDataLayout);
        teacheventList.setRefreshMode(3);
        teacheventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page index is advanced before the request; onFailed rolls it back.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        teacheventList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getRightListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.SearchAppointmentStudentList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), BaseEventTimeID, SearchScene, currentPageNum, currentNum, signType, new BaseSubscriber<SearchAppointmentStudentListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchAppointmentStudentListResult searchAppointmentStudentListResult, HttpResultCode code) {
                        // The total count arrives encoded and is decoded before parsing; a
                        // non-numeric value makes parseInt throw NumberFormatException.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(searchAppointmentStudentListResult.getTotalCount()));
                        // A missing adapter forces a full rebuild even for a refresh or load-more,
                        // so the first reply always creates it; a refresh in that case still ends
                        // the refresh indicator.
                        if (LoadingState.equals("0") || homeListAdapter == null) {
                            attachmentReportListBean = searchAppointmentStudentListResult.getAppointmentStudentList();
                            homeListAdapter = new ShowOrderListAdapter(ShowOrderListActivity.this);
                            homeListAdapter.setList(attachmentReportListBean);
                            teacheventList.setAdapter(homeListAdapter);
                            if (LoadingState.equals("1")) {
                                teacheventList.refreshComplete();
                            }

                        } else if (LoadingState.equals("1")) {
                            attachmentReportListBean = searchAppointmentStudentListResult.getAppointmentStudentList();
                            teacheventList.refreshComplete();
                            homeListAdapter.setList(attachmentReportListBean);

                        } else if (LoadingState.equals("2")) {
                            attachmentReportListBean.addAll(searchAppointmentStudentListResult.getAppointmentStudentList());
                            homeListAdapter.setList(attachmentReportListBean);

                        }
                        // More pages exist only when this page came back full and fewer rows are
                        // held than the total. With a total of 23 and page size 10, after pages 0
                        // and 1 the list holds 20 of 23 and the last page had 10, so loading
                        // continues; page 2 returns 3 rows, fewer than 10, so setNoMore is called.
                        if ((searchAppointmentStudentListResult.getAppointmentStudentList().size() >= currentNum) && (attachmentReportListBean.size() < countNum)) {
                            teacheventList.loadMoreComplete();
                        } else {
                            teacheventList.setNoMore(true);
                            teacheventList.loadMoreComplete();
                        }
                        teacheventList.loadMoreComplete();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // A failed load-more undoes the page increment so the next attempt asks
                        // for the same page; a failed refresh only stops the indicator and leaves
                        // the old rows.
                        if (LoadingState.equals("2")) {
                            currentPageNum--;
                        } else if (LoadingState.equals("1")) {
                            teacheventList.refreshComplete();
                        }
                        teacheventList.loadMoreComplete();
                    }
                });

    }


    /**
     * Builds a fresh full-screen popup with the filter list on every open and highlights the
     * filter label while it shows; tapping either blank area or choosing an item restores the
     * label's normal color and closes it.
     */
    private void initSignSearch() {
        PopupWindow mPopupWindow;
        mPopupWindow = new PopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_classify, null, false);
        LinearLayout mainLayout = (LinearLayout) contentView.findViewById(R.id.LL_poup);
        View blank = contentView.findViewById(R.id.blank);
        View blankTop = contentView.findViewById(R.id.blankTop);
        ListView popuplist = (ListView) contentView.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());// 有这玩意才能响应popupWindow外面的点击事件
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true); // 设置弹出窗体可点击
        mPopupWindow.setContentView(contentView);
        mPopupWindow.showAtLocation(mainLayout, Gravity.BOTTOM, 0, 0);
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter_sign_textview.setTextColor(Color.parseColor("#333333"));
                fliter_sign_imageview.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        blankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter_sign_textview.setTextColor(Color.parseColor("#333333"));
                fliter_sign_imageview.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        // Checked right after showAtLocation, so the label is highlighted once the popup is open.
        if (mPopupWindow.isShowing()) {
            fliter_sign_textview.setTextColor(Color.parseColor("#209d99"));
            fliter_sign_imageview.setSelected(true);
        }


        // A new adapter over the same departmentList each time, so the selected flags set below
        // carry over between openings.
        choiceOfficeAdapter = new ChoiceOfficeAdapter(this, departmentList);
        popuplist.setAdapter(choiceOfficeAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> adapterView, View view,
                                    final int position, long i) {
                // The chosen entry's ID becomes the sign filter for the reload below.
                signType = departmentList.get(position).getDepartmentID();
                fliter_sign_textview.setText(URLDecoderUtil.getDecoder(departmentList.get(position).getDepartmentName()));
                fliter_sign_textview.setTextColor(Color.parseColor("#333333"));
                fliter_sign_imageview.setSelected(false);
                // Marks exactly one entry as selected so the next opening reflects the current
                // choice.
                for (int j = 0; j < departmentList.size(); j++) {
                    if (j == position) {
                        departmentList.get(position).setSelect(true);
                    } else {
                        departmentList.get(j).setSelect(false);
                    }
                }

                // a new filter starts again from the first page
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();

                mPopupWindow.dismiss();

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_order_list;
    }

    /**
     * This screen does nothing when the network connects or drops.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
