/*
 * Lets the user pick a department and returns its ID and decoded name to the caller. initData
 * reads the HasNullDepartment extra, and getbasicInfo fetches the schedule-sign base info. addList
 * converts that data's departments into officeList, and an optional placeholder row with an empty
 * ID is put first. A text watcher filters officeList into officeListCache by decoded name, and
 * searchMode tells a tap which list its position belongs to.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchSchedulingSignBaseInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OutPatientRecordHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：选择就诊科室
 */
public class ChoiceDepartmentActivity extends BaseActivity {
    /**
     * Filled by ChoiceDepartmentActivity_ViewBinding during ButterKnife.bind; null before that.
     */
    LinearLayout topbarBackLayout;
    ListView office_list;
    RelativeLayout orderListTopbarLayout;
    EditText topbarSearchEt;

    /**
     * Null until the fetch succeeds; the search watcher returns early while it is null.
     */
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    /**
     * Rows in display order: the placeholder first when requested, then the server's departments
     * in the order they were returned.
     */
    private List<DepartmentBean> officeList = new ArrayList<DepartmentBean>();
    /**
     * Fresh copies of the rows matching the current query; rebuilt on each non-empty text change.
     */
    private List<DepartmentBean> officeListCache = new ArrayList<DepartmentBean>();

    private String officeId;
    private String officeName;

    /**
     * Result code passed to setResult together with the officeId and officeName extras.
     */
    private final int OFFICE_RESULTCODE = 30008; // 选择就诊科室的跳转

    private SearchSchedulingSignBaseInfoResult searchSchedulingSignBaseInfoResult;

    /**
     * True while the adapter shows officeListCache.
     */
    private boolean searchMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_office;
    }

    @Override
    protected void initData() {
        // A missing extra counts as true, so a caller that passes nothing gets the placeholder
        // row.
        boolean hasNullDepartment = getIntent().getBooleanExtra("HasNullDepartment", true);

        getbasicInfo(hasNullDepartment);


    }

    /**
     * The parameter is final so that the success callback can read it after this method returns.
     * The request is sent before the watcher is attached, so typing can happen before data
     * arrives.
     */
    private void getbasicInfo(final boolean hasNullDepartment) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        OutPatientRecordHttpUtils.SearchSchedulingSignBaseInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SearchSchedulingSignBaseInfoResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchSchedulingSignBaseInfoResult result, HttpResultCode resultCode) {
                        searchSchedulingSignBaseInfoResult = result;

                        // Server departments are appended first, and the placeholder is then
                        // inserted at index 0, which shifts them down by one.
                        addList(result.getDepartmentList());
                        if (hasNullDepartment) {
                            DepartmentBean pleaseChoiceDepartmentBean = new DepartmentBean();
                            pleaseChoiceDepartmentBean.setDepartmentID("");
                            pleaseChoiceDepartmentBean.setDepartmentName("不选择科室");
                            // Example: the server returns [A, B] and the flag is true, giving
                            // [placeholder, A, B]. Tapping row 2 returns B, and tapping row 0
                            // returns an empty officeId.
                            officeList.add(0, pleaseChoiceDepartmentBean);
                        }

                        choiceOfficeAdapter = new ChoiceOfficeAdapter(ChoiceDepartmentActivity.this, officeList);
                        office_list.setAdapter(choiceOfficeAdapter);
                        office_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (searchMode) {
                                    Intent intent = new Intent();
                                    intent.putExtra("officeId", officeListCache.get(position).getDepartmentID());
                                    intent.putExtra("officeName", URLDecoderUtil.getDecoder(officeListCache.get(position).getDepartmentName()));
                                    setResult(OFFICE_RESULTCODE, intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent();
                                    intent.putExtra("officeId", officeList.get(position).getDepartmentID());
                                    intent.putExtra("officeName", URLDecoderUtil.getDecoder(officeList.get(position).getDepartmentName()));
                                    setResult(OFFICE_RESULTCODE, intent);
                                    finish();
                                }

                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode failedResult) {

                    }
                });


        topbarSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (choiceOfficeAdapter == null) {
                    return;
                }
                // An empty query shows officeList again and leaves search mode.
                if (s.toString().isEmpty()) {
                    choiceOfficeAdapter.setListBeans(officeList);
                    searchMode = false;
                } else {
                    officeListCache.clear();
                    // The placeholder row is filtered like any department. Example: Surgery and
                    // Neurology with query logy leave [Neurology], and tapping row 0 returns
                    // Neurology's ID. The match is a case-sensitive substring test on the decoded
                    // name.
                    for (int i = 0; i < officeList.size(); i++) {
                        if (URLDecoderUtil.getDecoder(officeList.get(i).getDepartmentName()).contains(s)) {
                            // New beans copy the ID and the still-encoded name, leaving officeList
                            // unchanged.
                            DepartmentBean departmentBean = new DepartmentBean();
                            departmentBean.setDepartmentID(officeList.get(i).getDepartmentID());
                            departmentBean.setDepartmentName(officeList.get(i).getDepartmentName());
                            officeListCache.add(departmentBean);
                        }
                    }
                    searchMode = true;
                    choiceOfficeAdapter.setListBeans(officeListCache);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Converts each server DepartmentBean into the teacherevent DepartmentBean the adapter uses,
     * keeping ID and name as received. Each call appends, so calling it a second time would repeat
     * rows.
     */
    private void addList(List<SearchSchedulingSignBaseInfoResult.DepartmentBean> historyOfficeBeanSerialBeanList) {
        for (int i = 0; i < historyOfficeBeanSerialBeanList.size(); i++) {
            DepartmentBean historyOfficeBean = new DepartmentBean();
            historyOfficeBean.setDepartmentID(historyOfficeBeanSerialBeanList.get(i).getDepartmentID());
            historyOfficeBean.setDepartmentName(historyOfficeBeanSerialBeanList.get(i).getDepartmentName());
            officeList.add(historyOfficeBean);
        }
    }


    /**
     * Back-layout taps arrive here through the view binding; leaving this way sets no result.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.topbar_back_layout:
                finish();
                break;
        }
    }

    /**
     * Connectivity changes are ignored; departments are loaded once from initData.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
