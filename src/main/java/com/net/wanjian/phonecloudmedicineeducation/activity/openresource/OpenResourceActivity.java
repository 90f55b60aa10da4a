/*
 * Shows a paged list of open-lab resources with category and date filters, pull-to-refresh and
 * load-more. initData sets the default date, wires the list listeners, fetches the category list
 * and then requests page 0. Every list request goes through getOpenTab, which reads the shared
 * fields typeId, time, currentPageNum and LoadingState. Callers must set these fields before
 * calling it. LoadingState picks how the response is merged: "0" builds a new adapter, "1"
 * replaces the rows, and "2" appends them.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.openresource;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.OpenLabAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.OpenLeftAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.OpenLab;
import com.net.wanjian.phonecloudmedicineeducation.bean.OpenLabTab;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OpenLabHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 公开课资源库
 */
public class OpenResourceActivity extends BaseActivity {
    /**
     * Views filled in by OpenResourceActivity_ViewBinding. They are null after its unbind.
     */
    LinearLayout topBackLayout;
    LinearLayout search;
    TextView fliterClassifyTxt;
    ImageView fliterClassifyImg;
    LinearLayout fliterClassify;
    TextView fliterTimeTxt;
    ImageView fliterTimeImg;
    LinearLayout fliterTime;
    LinearLayout filterLinear;
    RefreshRecyclerView openList;
    NoDataEmptyView noDataLayout;

    //种类或时间
    String typeId="";
    /**
     * Selected date as year-month-day with a 1-based month and no zero padding. It and typeId stay
     * empty until the user picks a filter, and both are sent on every list request.
     */
    String time="";
    //是否是刷新和加载更多或第一次进入页面
    private String LoadingState="0";
    //每次获取几条数据
    private int currentNum = 10;
    //当前加载的是第几页
    private int currentPageNum = 0;
    /**
     * Rows currently held by the adapter. Item clicks index into this list, so it must stay the
     * same list the adapter was given.
     */
    private List<OpenLab.ListBean> openListBean=new ArrayList<>();
    //公开课种类
    private List<OpenLabTab.TrainTypeListBean> typeListBeans=new ArrayList<>();

    private OpenLabAdapter openLabAdapter;
    private OpenLeftAdapter openLeftAdapter;
    /**
     * Total row count reported by the server. It is compared with openListBean's size to decide
     * whether more pages exist.
     */
    private int countNum;
    /**
     * Last chosen date with a 0-based month. It starts at today and seeds the date picker so that
     * it reopens on the previous choice.
     */
    private int yearS;
    private int monthS;
    private int dayS;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_resource;
    }

    /**
     * The listeners and empty view are set up before any request, so the first response already
     * finds a layout manager and refresh callbacks in place.
     */
    @Override
    protected void initData() {
        //日期默认值获取
        Calendar calendar=Calendar.getInstance();
        yearS=calendar.get(Calendar.YEAR);
        monthS=calendar.get(Calendar.MONTH);
        dayS=calendar.get(Calendar.DAY_OF_MONTH);
        addRightNoData();
        getOpenLabTypes();
        // State "0" makes the first response create and attach the adapter.
        LoadingState = "0";
        getOpenTab();
    }

    /**
     * 获取分类弹窗的种类
     */
    private void getOpenLabTypes() {
        // The argument order here is device id, token, hospital id, which differs from the order
        // getOpenLab takes.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        OpenLabHttpUtils.getOpenLabTab(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(),
                new BaseSubscriber<OpenLabTab>(OpenResourceActivity.this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(OpenLabTab openLabTab, HttpResultCode resultCode) {
                        // Only replaces the reference. The popup reads typeListBeans when it
                        // opens, so an open before this succeeds shows no categories.
                        typeListBeans = openLabTab.getTrainTypeList();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                    }
                });
    }

    /**
     * 添加没有数据时的提示图
     */
    private void addRightNoData() {
        // Sets the placeholder image and text shown when the list has no rows, and gives it a
        // reload action.
        noDataLayout.setmBgImageView(R.mipmap.no_event);
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        //重新加载
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Reloading starts over from page 0 in state "0", so a new adapter is built.
                currentPageNum = 0;
                LoadingState = "0";
                getOpenTab();
            }
        });
        openList.setEmptyView(noDataLayout);
        openList.setRefreshMode(3);
        openList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh re-requests page 0 with the current filters and replaces the
                // rows in place.
                currentPageNum = 0;
                LoadingState = "1";
                getOpenTab();
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request. onFailed steps it back if the
                // load fails.
                currentPageNum++;
                LoadingState = "2";
                getOpenTab();
            }
        });
        openList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 获取公开课数据的方法
     */
    private void getOpenTab() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        // Sends the current filters with the page index and page size (currentNum, 10 rows).
        OpenLabHttpUtils.getOpenLab(hospitalId, deviceId, token,
                time, typeId, "",currentPageNum, currentNum,
                new BaseSubscriber<OpenLab>(OpenResourceActivity.this,SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(OpenLab response, HttpResultCode resultCode) {
                        // The decoded total count must be a plain integer, or Integer.parseInt
                        // throws.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(response.getPageInfo().getTotalCount()));
                        // State 0, or any state before an adapter exists, creates and attaches a
                        // new adapter. Otherwise states 1 and 2 reuse openLabAdapter.
                        if (LoadingState.equals("0") || openLabAdapter == null) {
                            openListBean = response.getList();
                            openLabAdapter = new OpenLabAdapter(OpenResourceActivity.this);
                            openLabAdapter.setList(openListBean);
                            openList.setAdapter(openLabAdapter);
                        } else if (LoadingState.equals("1")) {
                            openListBean = response.getList();
                            openLabAdapter.setList(openListBean);
                            openList.refreshComplete();
                        } else if (LoadingState.equals("2")){
                            // Appends to the list the adapter already holds, then hands it back so
                            // the new rows show.
                            openListBean.addAll(response.getList());
                            openLabAdapter.setList(openListBean);
                        }

                        openList.refreshComplete();

                        // More pages are allowed only if this page was full and fewer rows are
                        // held than the total. For example, with a total of 25, page 2 returns 5
                        // rows, 5 < 10, so no-more is set.
                        if (response.getList().size() >= currentNum && openListBean.size() < countNum) {
                            openList.loadMoreComplete();
                        } else {
                            openList.setNoMore(true);
                            openList.loadMoreComplete();
                        }
                        openList.loadMoreComplete();
                        // Reattached on each success. It reads the openListBean field at click
                        // time, so positions match the current rows.
                        openLabAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                // The decoded id goes to the details screen under the key
                                // "OpenLabID".
                                bundle.putString("OpenLabID", URLDecoderUtil.getDecoder(openListBean.get(position).getOpenLabID()));
                                openActivity(OpenResourceDetailsActivity.class, bundle);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // On failure the shown rows stay as they are, a failed load-more page is
                        // asked for again next time, and the load-more indicator is ended.
                        if (LoadingState.equals("2")) {
                            currentPageNum--;
                        }
                        openList.loadMoreComplete();
                    }
                });
    }

    /**
     * 按钮点击事件
     * @param view
     */
    public void onclick(View view){
        // Called by the view binding for the back, search, category and date views, and dispatched
        // by view id.
        switch (view.getId()){
            case R.id.top_back_layout://返回
                finish();
                break;
            case R.id.search://搜索
                openActivity(SearchOpenActivity.class);
                break;
            case R.id.fliter_classify://分类
                // A new popup and view are built on every tap. The blank areas and item clicks all
                // dismiss it.
                final PopupWindow mPopupWindow = new PopupWindow(this);
                View view1 = LayoutInflater.from(this).inflate(R.layout.popup_openclassify, null, false);
                LinearLayout ll=view1.findViewById(R.id.LL_poup);
                View blank = view1.findViewById(R.id.blank);
                View blankTop = view1.findViewById(R.id.blankTop);
                final ListView poupList = view1.findViewById(R.id.popuplist);
                mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                //设置点击外部时pop消失
                mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                mPopupWindow.setFocusable(true);
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.setContentView(view1);
                mPopupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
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
                // After showAtLocation the popup reports showing, so the category label is
                // highlighted while it is open.
                if (mPopupWindow.isShowing()==true){
                    fliterClassifyTxt.setTextColor(Color.parseColor("#5faee3"));
                    fliterClassifyImg.setSelected(true);
                }
                // A new adapter is built over the shared typeListBeans, so the selection flags set
                // below show on the next open.
                openLeftAdapter=new OpenLeftAdapter(this, typeListBeans);
                poupList.setAdapter(openLeftAdapter);
                poupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        currentPageNum = 0;
                        LoadingState = "1";
                        // Choosing a category resets to page 0 in state "1" and stores its raw id
                        // as the filter. The label shows the decoded name.
                        typeId = typeListBeans.get(position).getTrainTypeID();
                        fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(typeListBeans.get(position).getTrainTypeName()));
                        fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                        fliterClassifyImg.setSelected(false);
                        getOpenTab();
                        // Marks exactly one category as selected and clears the rest.
                        for (int i = 0; i < typeListBeans.size(); i++) {
                            if(i==position){
                                typeListBeans.get(i).setSelect(true);
                            }else {
                                typeListBeans.get(i).setSelect(false);
                            }

                        }
                        mPopupWindow.dismiss();
                    }
                });
                break;
            case R.id.fliter_time://时间
                // Opens the picker on the last chosen date, or today if none was chosen.
                new DatePickerDialog(this,new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month,int dayOfMonth) {
                        yearS=year;
                        monthS=month;
                        dayS=dayOfMonth;
                        // The picker's month is 0-based. For example, a year Y, month 2, day 5
                        // gives "Y-3-5".
                        time=year+"-"+(month+1)+"-"+dayOfMonth;
                        fliterTimeTxt.setText(time);
                        currentPageNum = 0;
                        LoadingState = "1";
                        getOpenTab();
                    }
                },yearS,monthS,dayS).show();
                break;
        }
    }

    /**
     * Network state changes are ignored on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
