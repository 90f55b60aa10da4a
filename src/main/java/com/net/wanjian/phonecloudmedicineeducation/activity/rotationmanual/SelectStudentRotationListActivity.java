/*
 * Shows one student's rotation schedule for a chosen year and hands the tapped rotation back to
 * the calling screen. initData reads the student identity and manual type from the launching
 * Intent, builds a five-year list around the current year and loads that year's schedule; the year
 * dropdown reloads the list for another year. The manual type decides which of two HTTP helpers
 * runs the query. Both store the response in a shared field, and the item click handler reads that
 * field by position to fill the result Intent.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.RotateYearAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.totate.TotateStudentRotationPlanAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchStudentRotationSchedulingListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationManualHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择实习生轮转界面
 */
public class SelectStudentRotationListActivity extends BaseActivity {

    @BindView(R.id.rotation_year_layout)
    LinearLayout rotation_year_layout;
    @BindView(R.id.rotation_year_textview)
    TextView rotation_year_textview;
    @BindView(R.id.rotation_plan_recycler)
    RefreshRecyclerView rotation_plan_recycler;
    @BindView(R.id.top_back_layout)
    LinearLayout top_back_layout;

    private String userIdentityID,manualType;


    private TotateStudentRotationPlanAdapter adapter;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_select_rotation_list;
    }

    @Override
    protected void initData() {
        userIdentityID = getIntent().getStringExtra("userIdentityID");
        manualType = getIntent().getStringExtra("manualType");
        // A missing manual type becomes "-1" so the equals checks in the search never run on null;
        // "-1" matches none of 7, 8 or 9, so it takes the RotationManualHttpUtils path.
        if (manualType == null)
            manualType = "-1";

        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rotation_year_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectYearPop();
            }
        });

        // The list runs from two years ahead down to two years back, so for current year Y it is
        // Y+2, Y+1, Y, Y-1, Y-2 and index 2 is always the current year, which matches the label,
        // the first query and the default selectItem.
        yearList = getCurrentYearData();
        rotation_year_textview.setText(yearList.get(2) + "年");

        rotation_plan_recycler.setRefreshMode(0);
        rotation_plan_recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TotateStudentRotationPlanAdapter(this,"1");
        rotation_plan_recycler.setAdapter(adapter);
        // Rows are matched to the stored response by position, which holds because the adapter was
        // given that same response's rotation list in onSuccess.
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("RotationDateParagraphID",searchStudentRotationSchedulingListResult.getRotationInfoList().get(position).getRotationDateParagraphID());
                intent.putExtra("RotationDepartmentID",searchStudentRotationSchedulingListResult.getRotationInfoList().get(position).getRotationDepartmentID());
                intent.putExtra("RotationDepartmentName",searchStudentRotationSchedulingListResult.getRotationInfoList().get(position).getRotationDepartmentName());
                intent.putExtra("RotationStartTime",searchStudentRotationSchedulingListResult.getRotationInfoList().get(position).getRotationStartTime());
                intent.putExtra("RotationEndTime",searchStudentRotationSchedulingListResult.getRotationInfoList().get(position).getRotationEndTime());
                // The caller receives result code 1 plus the five rotation fields as string
                // extras, and this screen closes at once.
                setResult(1,intent);
                finish();
            }
        });

        searchStudentRotationSchedulingList(yearList.get(2));
    }


    private LPopupWindow mLPopupWindow;
    private List<String> yearList;
    /**
     * Index into yearList highlighted when the popup opens; it starts at 2 (the current year) and
     * follows each popup pick.
     */
    private int selectItem = 2;
    private RotateYearAdapter rotateYearAdapter;

    /**
     * Takes the year from the text before the first "-" of DateUtil's formatted date, so it
     * depends on that format starting with the year. It also stores the current year in
     * currentYearMonth as a side effect.
     */
    private List<String> getCurrentYearData() {
        List<String> yearList = new ArrayList<>();
        String currentTime = DateUtil.dateToStr(DateUtil.getDate());
        int currentYear = Integer.parseInt(currentTime.split("-")[0]);


        currentYearMonth = currentYear + "";
        for (int i = 2; i >= -2; i--) {
            int span = i;
            String year = (currentYear + span) + "";
            yearList.add(year);
        }
        return yearList;
    }

    /**
     * Despite its name, it only ever holds a four-part year string taken from yearList.
     */
    private String currentYearMonth;

    /**
     * Builds a new popup and adapter on each call, listing the same yearList with the current
     * selectItem highlighted.
     */
    private void showSelectYearPop() {
        mLPopupWindow = new LPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_window_rotate_year, null);
        AutoUtils.auto(contentView);
        ListView listView = (ListView) contentView.findViewById(R.id.pop_window_rotate_year_list);
        mLPopupWindow.setContentView(contentView);
        mLPopupWindow.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
        mLPopupWindow.setFocusable(true);
        rotateYearAdapter = new RotateYearAdapter(this, yearList, "");
        rotateYearAdapter.setSelectedPosition(selectItem);
        listView.setAdapter(rotateYearAdapter);


        // A pick closes the popup first, then records the index, updates the label and reloads the
        // schedule for that year.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mLPopupWindow.dismiss();
                selectItem = position;
                rotation_year_textview.setText(yearList.get(position) + "年");
                currentYearMonth = yearList.get(position);
                searchStudentRotationSchedulingList(yearList.get(position));
            }
        });
        if (mLPopupWindow.isShowing()) {
            mLPopupWindow.dismiss();
        } else {
            mLPopupWindow.showAsDropDown(rotation_year_layout, 0, 0, 5);

        }
    }


    /**
     * Response from the last successful query, replaced whole on each success; failures leave it
     * as it was.
     */
    private SearchStudentRotationSchedulingListResult searchStudentRotationSchedulingListResult;

    /**
     * The argument is a year string from yearList. Manual types 7, 8 and 9 go to
     * RotationHttpUtils, and all other types go to RotationManualHttpUtils. Both send the hospital
     * id, device id and token from SharedXmlUtil with the student identity.
     */
    private void searchStudentRotationSchedulingList(String currentYearMonthDay) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        if(  manualType.equals("7") ||  manualType.equals("8") || manualType.equals("9"))
        {
            RotationHttpUtils.SearchInterStudentRotationSchedulingList2(sharedXmlUtil.getHospitalId(),
                    sharedXmlUtil.getDeviceId(),
                    sharedXmlUtil.getToken(),
                    userIdentityID, currentYearMonthDay, new BaseSubscriber<SearchStudentRotationSchedulingListResult>(this, SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(SearchStudentRotationSchedulingListResult result, HttpResultCode code) {
                            // The field and the adapter's list must be updated together, or item
                            // positions would point into a different response.
                            searchStudentRotationSchedulingListResult = result;
                            adapter.setList(searchStudentRotationSchedulingListResult.getRotationInfoList());
                            rotation_plan_recycler.refreshComplete();
                        }

                        // Nothing happens on failure, so the previous year's rows stay on screen
                        // under the new year label.
                        @Override
                        public void onFailed(HttpResultCode code) {

                        }
                    });
        }else {
            RotationManualHttpUtils.SearchStudentRotationSchedulingList(sharedXmlUtil.getHospitalId(),
                    sharedXmlUtil.getDeviceId(),
                    sharedXmlUtil.getToken(),
                    userIdentityID, currentYearMonthDay, new BaseSubscriber<SearchStudentRotationSchedulingListResult>(this, SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(SearchStudentRotationSchedulingListResult result, HttpResultCode code) {
                            searchStudentRotationSchedulingListResult = result;
                            adapter.setList(searchStudentRotationSchedulingListResult.getRotationInfoList());
                            rotation_plan_recycler.refreshComplete();
                        }

                        // As in the other branch, a failed query leaves the list and stored
                        // response unchanged.
                        @Override
                        public void onFailed(HttpResultCode code) {

                        }
                    });

        }
    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, which assigns the four @BindView fields through the
        // matching _ViewBinding class.
        ButterKnife.bind(this);
    }

    /**
     * Network changes need no handling here; each query runs only when it is triggered.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
