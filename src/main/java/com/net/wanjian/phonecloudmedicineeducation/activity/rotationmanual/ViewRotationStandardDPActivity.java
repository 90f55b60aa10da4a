/*
 * Lets the user pick a standard professional direction and then a standard department, and shows
 * the three requirement lists returned for that pair. Setup fetches the direction list and caches
 * it as an array. Tapping the direction row hands that array to
 * ChoiceProfessionalDirectionActivity. Tapping the department row first fetches the departments of
 * the chosen direction, then opens the same chooser with them. onActivityResult stores the chosen
 * IDs in two fields that every later request reads: a new direction clears the department, and a
 * newly chosen department triggers the requirement query that rebuilds the three RecyclerViews.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceProfessionalDirectionActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual.ViewRotationProcessStandardDPAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchDrofessionalDirectionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchStandardDepartmentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchStandardProfessionalListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationManualHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewRotationStandardDPActivity extends BaseActivity {

    @BindView(R.id.topbar_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.report_professionalirection_linearlayout)
    LinearLayout report_professionalirection_linearlayout;
    @BindView(R.id.report_dprofessionaldirection_textview)
    TextView report_dprofessionaldirection_textview;
    @BindView(R.id.report_standarddepartment_linearlayout)
    LinearLayout report_standarddepartment_linearlayout;
    @BindView(R.id.report_standarddepartment_textview)
    TextView report_standarddepartment_textview;
    @BindView(R.id.bz_rotation_standard_list)
    RefreshRecyclerView bz_rotation_standard_list;
    @BindView(R.id.lcjncz_rotation_standard_list)
    RefreshRecyclerView lcjncz_rotation_standard_list;
    @BindView(R.id.cyss_rotation_standard_list)
    RefreshRecyclerView cyss_rotation_standard_list;

    /**
     * Request codes that tell onActivityResult which chooser returned: 90 for the direction
     * chooser, 70 for the department chooser.
     */
    private final int STANDARD_PROFESSIONAL_CODE = 90;
    private final int STANDARD_DEPARTMENT_CODE = 70;

    /**
     * IDs of the current selections, where empty means nothing is chosen yet. The query methods
     * stop with a toast while a needed ID is empty. Choosing a new direction resets the department
     * ID to empty.
     */
    private String standardProfessionalID = "";
    private String standardDepartmentID = "";

    /**
     * One adapter per section, for the bz, lcjncz and cyss lists in that order. Each successful
     * query replaces all three with new instances.
     */
    private ViewRotationProcessStandardDPAdapter viewRotationProcessStandardDPAdapter1;
    private ViewRotationProcessStandardDPAdapter viewRotationProcessStandardDPAdapter2;
    private ViewRotationProcessStandardDPAdapter viewRotationProcessStandardDPAdapter3;

    /**
     * Arrays handed to the chooser as a Serializable extra: the first holds the directions, the
     * second the departments of the current direction. Both are rebuilt from the temp lists, which
     * are cleared before each refill so repeated responses do not pile up entries.
     */
    SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionArray;
    SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionArray2;
    private List<SponsorBasicInfo.ProfessionalDirectionBean> tempProfessionalDirectionBeanList = new ArrayList<>();
    private List<SponsorBasicInfo.ProfessionalDirectionBean> tempProfessionalDirectionBeanList2 = new ArrayList<>();

    /**
     * Last responses as received, stored before the success callbacks read their lists.
     */
    private SearchDrofessionalDirectionListResult searchDrofessionalDirectionListResult;
    private SearchStandardDepartmentListResult searchStandardDepartmentListResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rotation_standard_dp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate because the binder's required lookups throw if a view
        // with these IDs is not yet in the window.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The back arrow only closes this screen and sets no result for the caller.
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Starts the direction fetch. The direction chooser needs its result, and a failure closes
        // the activity.
        getDrofessionalDirection();
    }

    /**
     * Both rows reach this one handler through the binder's debouncing listener. The direction row
     * opens the chooser at once with the cached array. The department row goes through a network
     * fetch first and opens the chooser from that fetch's success callback.
     */
    @OnClick({R.id.report_professionalirection_linearlayout, R.id.report_standarddepartment_linearlayout})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.report_professionalirection_linearlayout:
                Bundle bundle = new Bundle();
                bundle.putSerializable("professionalDirectionArray", professionalDirectionArray);
                // flage and HasNull are read by the chooser: the direction flow passes "2" here,
                // and the department flow passes "3".
                bundle.putString("flage", "2");
                bundle.putBoolean("HasNull", false);
                openActivityForResult(ChoiceProfessionalDirectionActivity.class, STANDARD_PROFESSIONAL_CODE, bundle);
                break;
            case R.id.report_standarddepartment_linearlayout:
                searchStandardDepartmentList();
                break;
        }
    }


    /**
     * Only result code 51 from either chooser is acted on, and other codes leave the selections
     * unchanged. Both choosers return the picked item under the officeId and officeName extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == STANDARD_PROFESSIONAL_CODE && resultCode == 51) {
            String Resultstr1 = data.getStringExtra("officeId");
            String Resultstr2 = data.getStringExtra("officeName");
            if (Resultstr1 != "") {
                // Choosing a direction only records it. The requirement lists are not refetched
                // until a department is chosen again, and the cleared department forces that new
                // choice.
                standardProfessionalID = Resultstr1;
                report_dprofessionaldirection_textview.setText(Resultstr2);
                //标准科室置空
                standardDepartmentID = "";
                report_standarddepartment_textview.setText("");
            }
        }
        if (requestCode == STANDARD_DEPARTMENT_CODE && resultCode == 51) {
            String Resultstr1 = data.getStringExtra("officeId");
            String Resultstr2 = data.getStringExtra("officeName");
            // flage starts true and is set to false, which triggers the query, in two cases that
            // both need Resultstr1 to pass the != "" check: no department was held yet, or the
            // held one differs from the returned ID. For example, holding department A and getting
            // A back leaves flage true, so the shown lists stay. Getting B back sets flage false
            // and reloads them.
            boolean flage = true;
            if (Resultstr1 != "" && standardDepartmentID.equals("")) {
                flage = false;
            }
            if (Resultstr1 != "" && standardDepartmentID != "" && !Resultstr1.equals(standardDepartmentID)) {
                flage = false;
            }
            // The checks above compare against the old ID, so they must run before it is
            // overwritten here.
            if (Resultstr1 != "") {
                standardDepartmentID = Resultstr1;
                report_standarddepartment_textview.setText(Resultstr2);
            }
            if (!flage) {
                // This runs after the new ID is stored because the query reads
                // standardDepartmentID.
                searchStandardProfessionalList();
            }
        }
    }

    /**
     * 获取标准专业列表
     */

    private void searchStandardProfessionalList() {
        // Both IDs are required. The direction is checked first, so with neither chosen only the
        // direction toast shows.
        if (standardProfessionalID == null || standardProfessionalID.equals("")) {
            ToastUtil.showToast("请选择标准专业方向");
            return;
        }
        if (standardDepartmentID == null || standardDepartmentID.equals("")) {
            ToastUtil.showToast("请选择标准科室");
            return;
        }
        // Hospital ID, device ID and token come from SharedXmlUtil and are sent with each request
        // in this class.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalID = sharedXmlUtil.getHospitalId();
        String deviceID = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        // The response carries three lists, and each one feeds one section below, independently of
        // the other two.
        RotationHttpUtils.SearchStandardProfessionalList(hospitalID, deviceID, token,
                standardProfessionalID, standardDepartmentID, new BaseSubscriber<SearchStandardProfessionalListResult>(this,
                        SubscriberDialogType.HaveDialog) {


                    @Override
                    public void onSuccess(SearchStandardProfessionalListResult searchStandardProfessionalListResult, HttpResultCode errorcode) {
                        // Each section is rebuilt with a heading row only when its list has entries.
                        // An empty list clears that section's RecyclerView.
                        if (searchStandardProfessionalListResult.getDiseaselist().size() > 0) {
                            bz_rotation_standard_list.setRefreshMode(0);
                            bz_rotation_standard_list.setLayoutManager(new LinearLayoutManager(ViewRotationStandardDPActivity.this));
                            viewRotationProcessStandardDPAdapter1 = new ViewRotationProcessStandardDPAdapter(ViewRotationStandardDPActivity.this);
                            SearchStandardProfessionalListResult.StandardProfessional standardProfessional = new SearchStandardProfessionalListResult.StandardProfessional();
                            standardProfessional.setName("病种");
                            standardProfessional.setValue("国标要求");
                            // The heading row is inserted at index 0 of the response's own list so
                            // the adapter shows it above the entries. With 3 entries the adapter
                            // receives 4 rows.
                            searchStandardProfessionalListResult.getDiseaselist().add(0, standardProfessional);
                            viewRotationProcessStandardDPAdapter1.setList(searchStandardProfessionalListResult.getDiseaselist());
                            bz_rotation_standard_list.setAdapter(viewRotationProcessStandardDPAdapter1);
                        } else {
                            viewRotationProcessStandardDPAdapter1 = new ViewRotationProcessStandardDPAdapter(ViewRotationStandardDPActivity.this);
                            viewRotationProcessStandardDPAdapter1.setList(searchStandardProfessionalListResult.getDiseaselist());
                            bz_rotation_standard_list.setAdapter(viewRotationProcessStandardDPAdapter1);
                        }
                        // Same steps for the operation list, each with its own heading name, so
                        // one empty section does not affect the others.
                        if (searchStandardProfessionalListResult.getOperationList().size() > 0) {
                            lcjncz_rotation_standard_list.setRefreshMode(0);
                            lcjncz_rotation_standard_list.setLayoutManager(new LinearLayoutManager(ViewRotationStandardDPActivity.this));
                            viewRotationProcessStandardDPAdapter2 = new ViewRotationProcessStandardDPAdapter(ViewRotationStandardDPActivity.this);
                            SearchStandardProfessionalListResult.StandardProfessional standardProfessional = new SearchStandardProfessionalListResult.StandardProfessional();
                            standardProfessional.setName("临床技能操作");
                            standardProfessional.setValue("国标要求");
                            searchStandardProfessionalListResult.getOperationList().add(0, standardProfessional);
                            viewRotationProcessStandardDPAdapter2.setList(searchStandardProfessionalListResult.getOperationList());
                            lcjncz_rotation_standard_list.setAdapter(viewRotationProcessStandardDPAdapter2);
                        } else {
                            viewRotationProcessStandardDPAdapter2 = new ViewRotationProcessStandardDPAdapter(ViewRotationStandardDPActivity.this);
                            viewRotationProcessStandardDPAdapter2.setList(searchStandardProfessionalListResult.getOperationList());
                            lcjncz_rotation_standard_list.setAdapter(viewRotationProcessStandardDPAdapter2);
                        }
                        // Same steps for the surgical operation list, which feeds the cyss
                        // section.
                        if (searchStandardProfessionalListResult.getSurgicalOperationList().size() > 0) {
                            cyss_rotation_standard_list.setRefreshMode(0);
                            cyss_rotation_standard_list.setLayoutManager(new LinearLayoutManager(ViewRotationStandardDPActivity.this));
                            viewRotationProcessStandardDPAdapter3 = new ViewRotationProcessStandardDPAdapter(ViewRotationStandardDPActivity.this);
                            SearchStandardProfessionalListResult.StandardProfessional standardProfessional = new SearchStandardProfessionalListResult.StandardProfessional();
                            standardProfessional.setName("手术");
                            standardProfessional.setValue("国标要求");
                            searchStandardProfessionalListResult.getSurgicalOperationList().add(0, standardProfessional);
                            viewRotationProcessStandardDPAdapter3.setList(searchStandardProfessionalListResult.getSurgicalOperationList());
                            cyss_rotation_standard_list.setAdapter(viewRotationProcessStandardDPAdapter3);
                        } else {
                            viewRotationProcessStandardDPAdapter3 = new ViewRotationProcessStandardDPAdapter(ViewRotationStandardDPActivity.this);
                            viewRotationProcessStandardDPAdapter3.setList(searchStandardProfessionalListResult.getSurgicalOperationList());
                            cyss_rotation_standard_list.setAdapter(viewRotationProcessStandardDPAdapter3);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode errorcode) {
                        // On failure the previous lists and selections stay as they were.
                        ToastUtil.showToast("获取数据失败");
                    }

                }
        );
    }

    /**
     * 获取轮转手册专业方向列表
     */

    private void getDrofessionalDirection() {
        // Called once from initData. The "1" argument is passed unchanged to the request.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalID = sharedXmlUtil.getHospitalId();
        String deviceID = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        RotationManualHttpUtils.SearchStandardProfessionalList(hospitalID, deviceID, token, "1",
                new BaseSubscriber<SearchDrofessionalDirectionListResult>(this,
                        SubscriberDialogType.HaveDialog) {


                    @Override
                    public void onSuccess(SearchDrofessionalDirectionListResult searchDrofessionalDirectionListResult1, HttpResultCode errorcode) {
                        // The loop copies each direction's standard ID and name into the bean type
                        // the chooser takes, with an empty parent name.
                        searchDrofessionalDirectionListResult = searchDrofessionalDirectionListResult1;
                        tempProfessionalDirectionBeanList.clear();
                        SponsorBasicInfo.ProfessionalDirectionBean professionalDirectionBean;
                        for (int i = 0; i < searchDrofessionalDirectionListResult.getDirectionList().size(); i++) {
                            professionalDirectionBean = new SponsorBasicInfo.ProfessionalDirectionBean();
                            professionalDirectionBean.setProfessionalDirectionID(searchDrofessionalDirectionListResult.getDirectionList().get(i).getStandardProfessionalID());
                            professionalDirectionBean.setProfessionalDirectionName(searchDrofessionalDirectionListResult.getDirectionList().get(i).getStandardProfessionalName());
                            professionalDirectionBean.setProfessionalDirectionAllParentName("");
                            tempProfessionalDirectionBeanList.add(professionalDirectionBean);
                        }
                        // The array is sized exactly to the list so toArray fills it in place. An
                        // empty response yields a zero-length array.
                        professionalDirectionArray = new SponsorBasicInfo.ProfessionalDirectionBean[tempProfessionalDirectionBeanList.size()];
                        tempProfessionalDirectionBeanList.toArray(professionalDirectionArray);
                    }

                    @Override
                    public void onFailed(HttpResultCode errorcode) {
                        ToastUtil.showToast("获取专业方向失败");
                        // The activity closes here because the direction chooser has no list
                        // without this response.
                        finish();
                    }

                }
        );

    }

    /**
     * 获取标准科室列表
     */

    private void searchStandardDepartmentList() {
        // The department list depends on the chosen direction, so nothing is fetched until one is
        // set.
        if (standardProfessionalID == null || standardProfessionalID.equals("")) {
            ToastUtil.showToast("请选择专业方向");
            return;
        }
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalID = sharedXmlUtil.getHospitalId();
        String deviceID = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        RotationManualHttpUtils.SearchStandardDepartmentListByProfessionalID(hospitalID, deviceID, token, standardProfessionalID,
                new BaseSubscriber<SearchStandardDepartmentListResult>(this,
                        SubscriberDialogType.HaveDialog) {


                    @Override
                    public void onSuccess(SearchStandardDepartmentListResult searchStandardDepartmentListResult1, HttpResultCode errorcode) {
                        // Departments are mapped into the same bean type as directions, with
                        // SDepartmentID and SDepartmentName in the direction ID and name slots, so
                        // one chooser serves both lists.
                        searchStandardDepartmentListResult = searchStandardDepartmentListResult1;
                        tempProfessionalDirectionBeanList2.clear();
                        SponsorBasicInfo.ProfessionalDirectionBean professionalDirectionBean;
                        for (int i = 0; i < searchStandardDepartmentListResult.getStandardDepartmentList().size(); i++) {
                            professionalDirectionBean = new SponsorBasicInfo.ProfessionalDirectionBean();
                            professionalDirectionBean.setProfessionalDirectionID(searchStandardDepartmentListResult.getStandardDepartmentList().get(i).getSDepartmentID());
                            professionalDirectionBean.setProfessionalDirectionName(searchStandardDepartmentListResult.getStandardDepartmentList().get(i).getSDepartmentName());
                            professionalDirectionBean.setProfessionalDirectionAllParentName("");
                            tempProfessionalDirectionBeanList2.add(professionalDirectionBean);
                        }
                        professionalDirectionArray2 = new SponsorBasicInfo.ProfessionalDirectionBean[tempProfessionalDirectionBeanList2.size()];
                        tempProfessionalDirectionBeanList2.toArray(professionalDirectionArray2);

                        // The chooser opens only after a successful fetch. A failed fetch leaves
                        // the user on this screen with just a toast.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("professionalDirectionArray", professionalDirectionArray2);
                        bundle.putString("flage", "3");
                        bundle.putBoolean("HasNull", false);
                        openActivityForResult(ChoiceProfessionalDirectionActivity.class, STANDARD_DEPARTMENT_CODE, bundle);
                    }

                    @Override
                    public void onFailed(HttpResultCode errorcode) {
                        ToastUtil.showToast("获取标准学科失败");
                    }

                }
        );

    }

    /**
     * Changes in network state are ignored on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
