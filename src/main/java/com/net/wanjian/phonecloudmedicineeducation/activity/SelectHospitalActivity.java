/*
 * Shows hospitals grouped by province, fetched from the server, lets the user filter them by
 * typing, and hands the picked hospital on. After the fetch succeeds, setExpandList keeps the full
 * list in listReturnData and gives the response object, now searchReturnData, to the adapter. Each
 * keystroke rebuilds searchInfoList from listReturnData and swaps it into searchReturnData. The
 * child-click handler reads searchReturnData, so its group and child indices match what is shown.
 * Depending on requestType, the pick is either returned as an activity result or passed to
 * LoginActivity, and in both cases it is saved through SharedXmlUtil.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SelectHospitalAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.GetHospitalListReturn;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectHospitalActivity extends BaseActivity {

    /**
     * Extras key read in initData; its value "login" makes a pick return a result, and any other
     * value or none opens LoginActivity.
     */
    public static final String REQUEST_TYPE = "com.net.wanjian.activity.selecthospitalactivity.request_type";
    /**
     * Public request code; the result set on a pick in login mode uses code 292, not this value.
     */
    public static final int REQUEST_CODE = 291;

    TextView selectHospitalCloseTv;
    EditText selectHospitalSearchEt;
    ExpandableListView selectHospitalExpandableList;

    /**
     * Created only when the list arrives, so a null adapter tells the search watcher there is
     * nothing to filter yet.
     */
    private SelectHospitalAdapter hospitalAdapter;

    /**
     * Holds the unfiltered province list; every search starts from it, and only setExpandList sets
     * its list.
     */
    private GetHospitalListReturn listReturnData = new GetHospitalListReturn();
    /**
     * What the adapter shows and the click handler reads; after loading it is the response object
     * itself, whose province list is swapped between the full and the filtered one.
     */
    private GetHospitalListReturn searchReturnData = new GetHospitalListReturn();
    /**
     * Filtered province groups, rebuilt on each text change after beforeTextChanged empties it.
     */
    private List<GetHospitalListReturn.DataInfoListBean> searchInfoList = new ArrayList<>();
    /**
     * Scratch list of matching hospitals for the province being scanned, emptied before each
     * province.
     */
    private List<GetHospitalListReturn.DataInfoListBean.CustomerInfoListBean> customerList = new ArrayList<>();
    private String requestType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_hospital;
    }

    @Override
    protected void initData() {
        //获取数据
        Bundle bundle = getIntent().getExtras();
        //判断Bundle中是否有数据
        if(bundle != null) {
            // With no extras requestType stays null, which the click handler treats like any value
            // other than "login".
            requestType = bundle.getString(REQUEST_TYPE);
        }
        //点击事件
        selectHospitalCloseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



        selectHospitalSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing here makes each change start from an empty result instead of adding to
                // the previous search.
                searchInfoList.clear();
                customerList.clear();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //列表尚未加载成功时不做搜索
                if (listReturnData != null && listReturnData.getDataInfoList() != null && hospitalAdapter != null) {
                    // Group count of the full list, used by both the reset loop and the search
                    // loop.
                    int num = listReturnData.getDataInfoList().size();
                    // Empty input restores the full province list and expands every group.
                    if (charSequence.toString().isEmpty()) {
                        searchReturnData.setDataInfoList(listReturnData.getDataInfoList());
                        hospitalAdapter.setListData(searchReturnData);
                        //展开列表
                        for (int j = 0; j < num; j++) {
                            selectHospitalExpandableList.expandGroup(j);
                        }
                    } else {
                        for (int q = 0; q < num; q++) {
                            //省名包含用户输入时，显示该省下的全部医院
                            customerList.clear();
                            // Matching is a case-sensitive substring test on the decoded names.
                            // Example: with input "ab", a province whose decoded name contains
                            // "ab" is added whole; otherwise each of its hospitals whose decoded
                            // name contains "ab" goes into a new group for that province.
                            if (URLDecoderUtil.getDecoder(listReturnData.getDataInfoList().get(q).getProvince()).contains(charSequence)) {
                                // Adds the original group object, so all of its hospitals are
                                // listed.
                                searchInfoList.add(listReturnData.getDataInfoList().get(q));
                                //省名不包含用户输入时，在医院名中查找
                            } else {
                                for (int i3 = 0; i3 < listReturnData.getDataInfoList().get(q).getCustomerInfoList().size(); i3++) {
                                    if (URLDecoderUtil.getDecoder(listReturnData.getDataInfoList().get(q).getCustomerInfoList().get(i3).getCustomerInfoName()).contains(charSequence)) {
                                        customerList.add(listReturnData.getDataInfoList().get(q).getCustomerInfoList().get(i3));
                                    }
                                }
                                // Copies the matches because customerList is cleared and refilled
                                // for the next province, and each new group must keep its own
                                // list.
                                List<GetHospitalListReturn.DataInfoListBean.CustomerInfoListBean> listBeans = new ArrayList<>();
                                listBeans.addAll(customerList);
                                // Provinces with no matching hospital are left out of the result.
                                if (!listBeans.isEmpty()) {
                                    GetHospitalListReturn.DataInfoListBean dataInfoListBean = new GetHospitalListReturn.DataInfoListBean();
                                    dataInfoListBean.setProvince(listReturnData.getDataInfoList().get(q).getProvince());
                                    dataInfoListBean.setCustomerInfoList(listBeans);
                                    searchInfoList.add(dataInfoListBean);
                                }
                            }
                        }

                        // Input that matches nothing leaves an empty list, so the adapter shows no
                        // groups.
                        searchReturnData.setDataInfoList(searchInfoList);
                        hospitalAdapter.setListData(searchReturnData);
                        // Expands the groups of the new data, counting the filtered groups rather
                        // than num.
                        for (int s = 0; s < searchReturnData.getDataInfoList().size(); s++) {
                            selectHospitalExpandableList.expandGroup(s);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Fetches the hospital list with a progress dialog; only a successful response builds the
        // list, and until then the search watcher does nothing.
        HttpUtil.getHospitalList(new BaseSubscriber<GetHospitalListReturn>(this, SubscriberDialogType.HaveDialog) {
            /**
             * 获取成功，可以在这里处理逻辑
             *
             * @param data
             * @param resultCode
             */
            @Override
            public void onSuccess(GetHospitalListReturn data, HttpResultCode resultCode) {
                //展开属性列表
                setExpandList(data);
            }

            /**
             * 失败后执行，可以根据错误码处理逻辑
             *
             * @param resultCode
             */
            @Override
            public void onFailed(HttpResultCode resultCode) {

            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    private void setExpandList(GetHospitalListReturn data){
        // Keeps the full list in a separate object so filtering can always start from it.
        listReturnData.setDataInfoList(data.getDataInfoList());
        // From here on, searchReturnData is the response object given to the adapter, and the
        // click handler reads it.
        this.searchReturnData = data;
        hospitalAdapter = new SelectHospitalAdapter(this, data);
        selectHospitalExpandableList.setAdapter(hospitalAdapter);
        // A response without a list leaves the adapter empty, expands nothing and installs no
        // click listeners.
        if (data.getDataInfoList() == null) {
            return;
        }
        // Expands every province so all hospitals are visible at once.
        for (int z = 0; z < data.getDataInfoList().size(); z++) {
            selectHospitalExpandableList.expandGroup(z);
        }
        // Returning true consumes group taps, so the expanded groups cannot be collapsed.
        selectHospitalExpandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                //true,关闭伸缩按钮
                return true;
            }
        });

        selectHospitalExpandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // i is the group and i1 the child index within the shown data; the local
                // customerList holds the decoded hospital name and shadows the field.
                String customerList = URLDecoderUtil.getDecoder(searchReturnData.getDataInfoList().get(i).getCustomerInfoList().get(i1).getCustomerInfoName());
                String customerId = URLDecoderUtil.getDecoder(searchReturnData.getDataInfoList().get(i).getCustomerInfoList().get(i1).getCustomerInfoID());
                String videoId=URLDecoderUtil.getDecoder(searchReturnData.getDataInfoList().get(i).getCustomerInfoList().get(i1).getCustomerInfoAliVideoClassID());
                // In login mode the name goes back to the caller as result 292; otherwise
                // LoginActivity is opened with the ID and name. Both paths save the ID, name and
                // video class ID under the same three keys.
                if("login".equals(requestType)){
                    Intent intent = new Intent();
                    intent.putExtra("hospital",customerList);
                    setResult(292,intent);
                    SharedXmlUtil.getInstance().write("select_hospital_key", customerId);
                    SharedXmlUtil.getInstance().write("select_hospital_name", customerList);
                    SharedXmlUtil.getInstance().write("SELECT_ALI_VIDEO_ID", videoId);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("com.wanjian.loginactivity.hospitalid", customerId);
                    bundle.putString("com.wanjian.loginactivity.hospitalname", customerList);
                    openActivity(LoginActivity.class, bundle);
                    SharedXmlUtil.getInstance().write("select_hospital_key", customerId);
                    SharedXmlUtil.getInstance().write("select_hospital_name", customerList);
                    SharedXmlUtil.getInstance().write("SELECT_ALI_VIDEO_ID", videoId);
                }
                // Closes the list after either path; returning true marks the click as handled.
                finish();
                return true;
            }
        });
    }
}
