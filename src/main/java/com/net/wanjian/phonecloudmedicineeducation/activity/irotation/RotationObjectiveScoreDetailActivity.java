/*
 * Shows the objective score breakdown for one rotation department. initData checks five intent
 * extras, and if any is missing it shows a toast and closes the screen without sending a request.
 * Otherwise it fills three header lines and requests the detail using two of those IDs. On success
 * the nested item lists are flattened into one list of ShowItem rows, each title followed by its
 * numbered sub-rows, and that list is shown in the RecyclerView.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual.RotationDepartmentOAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchObjectiveScoreDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RotationObjectiveScoreDetailActivity extends BaseActivity {

    LinearLayout top_back_layout;
    TextView first_textview;
    TextView fifth_textview;
    TextView second_textview;
    RefreshRecyclerView rotation_out_info_list;

    /**
     * Filled from intent extras in initData; the two IDs below are sent as request parameters, and
     * the other three values are only shown in the header.
     */
    private String rotationDepartmentName;
    private String rotationTime;
    private String score;
    private String OutDepartmentStandardID;
    private String DepartmentID;
    private RotationDepartmentOAdapter rotationDepartmentOAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the five view fields; they stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rotationobjective_detail;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        //返回上一页
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The extra keys must match the ones the caller puts into the intent.
        rotationDepartmentName = getIntent().getStringExtra("RotationDepartmentName");
        rotationTime = getIntent().getStringExtra("RotationTime");
        score = getIntent().getStringExtra("Score");
        OutDepartmentStandardID = getIntent().getStringExtra("OutDepartmentStandardID");
        DepartmentID = getIntent().getStringExtra("DepartmentID");
        // If any extra is missing, the screen ends before any header text is set or any request is
        // sent; return is needed because finish does not stop the rest of this method from
        // running.
        if (rotationDepartmentName == null ||
                rotationTime == null ||
                score == null ||
                OutDepartmentStandardID == null ||
                DepartmentID == null) {
            ToastUtil.showToast("获取参数失败");
            finish();
            return;
        }
        // The header shows the extra values exactly as passed, while the response fields below are
        // URL-decoded first.
        first_textview.setText("轮转科室：" + rotationDepartmentName);
        fifth_textview.setText("轮转时间：" + rotationTime);
        second_textview.setText("得分：" + score);
        searchObjectiveScoreDetail();

    }


    /**
     * 请求后台数据
     */
    private void searchObjectiveScoreDetail() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        RotationHttpUtils.SearchObjectiveScoreDetail(instance.getHospitalId(),
                instance.getDeviceId(),
                instance.getToken(),
                instance.getUserIdentityId(),
                OutDepartmentStandardID,
                DepartmentID,
                new BaseSubscriber<SearchObjectiveScoreDetailResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchObjectiveScoreDetailResult result, HttpResultCode resultCode) {
                        // Flattens two levels into one list. For example, two first-level items
                        // with 3 and 1 sub-items give six rows: title, 1, 2, 3, title, 1. The
                        // numbering starts again at 1 under each title.
                        List<SearchObjectiveScoreDetailResult.ShowItem> showItemList = new ArrayList<>();
                        SearchObjectiveScoreDetailResult.ShowItem showItem;
                        for (int i = 0; i < result.getItemList().size(); i++) {
                            showItem = new SearchObjectiveScoreDetailResult.ShowItem();
                            // Flag "1" marks a first-level title row, and "0" marks the numbered
                            // sub-rows beneath it.
                            showItem.setIsTitle("1");
                            showItem.setShowItemName(URLDecoderUtil.getDecoder(result.getItemList().get(i).getFirstName()));
                            showItemList.add(showItem);
                            for (int k = 0; k < result.getItemList().get(i).getSecondItemList().size(); k++) {
                                showItem = new SearchObjectiveScoreDetailResult.ShowItem();
                                showItem.setIsTitle("0");
                                // Builds each sub-row as the number, the decoded sub-item name,
                                // the decoded actual value, and the decoded item score in
                                // parentheses.
                                showItem.setShowItemName((k + 1) + "、" +
                                        URLDecoderUtil.getDecoder(result.getItemList().get(i).getSecondItemList().get(k).getSecondName()) +
                                        "：" + URLDecoderUtil.getDecoder(result.getItemList().get(i).getSecondItemList().get(k).getActuralNumOrPercent()) + " (" +
                                        URLDecoderUtil.getDecoder(result.getItemList().get(i).getSecondItemList().get(k).getItemScore()) + ")");
                                showItemList.add(showItem);
                            }
                        }
                        // The list gets its layout manager and adapter only here, so it stays
                        // empty until the first success.
                        rotation_out_info_list.setRefreshMode(0);//设置刷新模式
                        rotation_out_info_list.setLayoutManager(new LinearLayoutManager(RotationObjectiveScoreDetailActivity.this));
                        rotationDepartmentOAdapter = new RotationDepartmentOAdapter(RotationObjectiveScoreDetailActivity.this);
                        rotationDepartmentOAdapter.setList(showItemList);
                        rotation_out_info_list.setAdapter(rotationDepartmentOAdapter);

                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // The header lines set in initData stay visible and the list stays empty.
                        ToastUtil.showToast("获取数据失败");
                    }
                });
    }
}
