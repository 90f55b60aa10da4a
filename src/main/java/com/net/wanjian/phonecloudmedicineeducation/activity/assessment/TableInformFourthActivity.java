/*
 * Shows the mark sheets of one scoring group, passed in through the intent, and opens the fill-in
 * detail screen for a tapped sheet. initData reads the serialized group bean, URL-decodes its
 * fields and sets the title. addRightNoData then prepares the list and its empty view, and
 * getSheetInform requests the data. Only the success callback builds the adapter and attaches the
 * click handler, so sheetInformAdapter and markSheetListBeans stay unset until a response arrives.
 * The view fields must be bound before initData runs, because it uses them at once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assessment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SheetInformAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.RotationMarkSheetScoreList;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetScoreGroupList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SheetHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

/**
 * 老师端评分表列表界面
 */

public class TableInformFourthActivity extends BaseActivity {
    /**
     * These view fields are assigned by TableInformFourthActivity_ViewBinding and nulled again on
     * unbind; they are package-private so that class, in the same package, can write them
     * directly.
     */
    LinearLayout topBackLayout;
    RefreshRecyclerView assessmentList;
    NoDataEmptyView noDataLayout;
    TextView topTitleTv;

    /**
     * Created in the success callback, so it is null until the first successful response and is
     * replaced on each later one.
     */
    private SheetInformAdapter sheetInformAdapter;
    private String LoadingState = "0";
    private SheetScoreGroupList.RotationMarkSheetScoreListBean sheetScoreListBean;
    //用户id编码
    private String userInfoCode;
    //用户姓名
    private String userName;
    //角色
    private String userRole;
    //科室名称
    private String officeName;
    //科室id
    private String officeId;
    //对应关联表中UserIdentityID
    private String userIdentityId;
    //评分表类型
    private String typeId;
    //报告名称
    private String sheetName;
    //评分小组GroupID
    private String rotationMarkSheetScoreGroupID;
    /**
     * Holds the list from the latest response; the item click handler indexes into it by position,
     * which works because the adapter is given this same list.
     */
    private List<RotationMarkSheetScoreList.RotationMarkSheetListBean> markSheetListBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_inform_fourth;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // The caller must put a SheetScoreGroupList.RotationMarkSheetScoreListBean under
        // "sheetScoreListBean"; without it the cast yields null and the getter calls below throw.
        sheetScoreListBean = (SheetScoreGroupList.RotationMarkSheetScoreListBean) getIntent().getSerializableExtra("sheetScoreListBean");
        // Every field taken from the bean goes through URLDecoderUtil.getDecoder, whereas
        // sheetName below is read as a plain string extra and is not decoded.
        userInfoCode = URLDecoderUtil.getDecoder(sheetScoreListBean.getUserInfoCode());
        userName = URLDecoderUtil.getDecoder(sheetScoreListBean.getStudentName());
        userRole = URLDecoderUtil.getDecoder(sheetScoreListBean.getStudentRole());
        officeName = URLDecoderUtil.getDecoder(sheetScoreListBean.getDepartmentName());
        officeId = URLDecoderUtil.getDecoder(sheetScoreListBean.getDepartmentID());
        userIdentityId = URLDecoderUtil.getDecoder(sheetScoreListBean.getUserIdentityID());
        typeId = URLDecoderUtil.getDecoder(sheetScoreListBean.getMarkSheetType());
        sheetName = getIntent().getStringExtra("sheetName");
        // This decoded group ID is the key for the list request and is also forwarded to the
        // detail screen.
        rotationMarkSheetScoreGroupID = URLDecoderUtil.getDecoder(sheetScoreListBean.getRotationMarkSheetScoreGroupID());

        topTitleTv.setText(sheetName);

        // addRightNoData runs first so the RecyclerView already has its layout manager and empty
        // view when the response's adapter is attached.
        addRightNoData();
        getSheetInform();

    }

    /**
     * Reads the hospital ID, device ID and token from SharedXmlUtil and requests the sheets of the
     * current group. The empty view's reload button also calls this, so each successful reload
     * builds a new adapter.
     */
    private void getSheetInform() {
        String hospitalId = SharedXmlUtil.getInstance().getHospitalId();
        String deviceID = SharedXmlUtil.getInstance().getDeviceId();
        String token = SharedXmlUtil.getInstance().getToken();
        SheetHttpUtils.getRotationMarkSheetScoreList(hospitalId, deviceID, token, rotationMarkSheetScoreGroupID, new BaseSubscriber<RotationMarkSheetScoreList>
                (this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(RotationMarkSheetScoreList markSheetScoreList, HttpResultCode resultCode) {
                // Replaces the field with the returned list; the click handler reads this field
                // when a row is tapped, not when it is created.
                markSheetListBeans = markSheetScoreList.getRotationMarkSheetList();
                // A new adapter per successful response means a reload discards the previous
                // adapter along with its click listener, which is set again below.
                sheetInformAdapter = new SheetInformAdapter(TableInformFourthActivity.this);
                sheetInformAdapter.setList(markSheetListBeans);
                assessmentList.setAdapter(sheetInformAdapter);
                // For example, tapping row 1 sends the decoded RotationMarkSheetScoreID of
                // markSheetListBeans.get(1), along with the type, sheet name and group ID.
                sheetInformAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("typeId", typeId);//表类型编码类型
                        bundle.putString("sheetName", sheetName);
                        //评分小组评分GroupID
                        bundle.putString("RotationMarkSheetScoreGroupID", rotationMarkSheetScoreGroupID);
                        //评分表编码
                        bundle.putString("RotationMarkSheetScoreID", URLDecoderUtil.getDecoder(markSheetListBeans.get(position).getRotationMarkSheetScoreID()));
                        openActivity(FillAssessmentTableDetailsActivity.class, bundle);
                    }
                });
            }

            // On failure nothing here changes: any earlier adapter and list stay as they were, or
            // there is none if no request has succeeded yet.
            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * Reached only from top_back_layout through the binding class; any other view ID matches no
     * case and is ignored.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }


    /**
     * Configures the list: an empty view with the no-assessment text whose reload button reruns
     * getSheetInform, refresh mode 0 and a vertical LinearLayoutManager.
     */
    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_assessment_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                getSheetInform();
            }
        });
        assessmentList.setEmptyView(noDataLayout);

        // 不启用下拉刷新和加载更多
        assessmentList.setRefreshMode(0);
        // Both callbacks have empty bodies, so even if the widget fires them, nothing is reloaded.
        assessmentList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
        assessmentList.setLayoutManager(new LinearLayoutManager(this));
    }


}
