/*
 * Fetches the list of formative-assessment links from the server, keeps only the enabled links
 * that match the Flage intent extra, and opens a follow-up screen for the tapped link. initData
 * wires the back button, reads Flage and StudentFlage from the intent, then starts the request.
 * The success callback fills linkList, builds the adapter and attaches it to data_list, and the
 * item listener indexes linkList with the clicked position. The two flags and linkList are fields
 * shared between initData and the asynchronous callbacks.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment.ChooseFALinkAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.FALinkListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.FormativeaAssessmentHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.FormativeAassessmentManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FAChooseLinkListActivity extends BaseActivity {

    /**
     * Created only inside the success callback, so it stays null until the request succeeds.
     */
    private ChooseFALinkAdapter adapter;
    /**
     * Holds only the links that passed the filter; click positions from the adapter are looked up
     * here.
     */
    private List<FALinkListResult.FALink> linkList = new ArrayList<>();
    /**
     * "0" keeps links whose LinkInitiat is "0", "1" keeps those whose LinkInitiat is "1"; any
     * other value ends the screen.
     */
    private String Flage = "0";
    /**
     * "0" routes a tap to the evaluation record list; any other value routes it to
     * FAFLEvaluateActivity.
     */
    private String StudentFlage = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_falinklist;
    }

    // Bound by FAChooseLinkListActivity_ViewBinding
    LinearLayout topBackLayout;
    RefreshRecyclerView data_list;

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing or empty extra falls back to "0", so the string comparisons in the callbacks
        // never see null.
        Flage = getIntent().getStringExtra("Flage");
        if (Flage == null || Flage.equals("")) {
            Flage = "0";
        }
        StudentFlage = getIntent().getStringExtra("StudentFlage");
        if (StudentFlage == null || StudentFlage.equals("")) {
            StudentFlage = "0";
        }
        searchFALinkList();
    }

    private void searchFALinkList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        FormativeaAssessmentHttpUtils.SearchFALinkList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), new BaseSubscriber<FALinkListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(FALinkListResult model, HttpResultCode resultCode) {
                        // Stored in the FormativeAassessmentManager singleton, state kept outside
                        // this activity.
                        FormativeAassessmentManager.getInstance().setIsCheckRotation(model.getIsCheckRotation());
                        // Each link must have LinkEnable "1"; for example, a link with LinkEnable
                        // "1" and LinkInitiat "0" is kept when Flage is "0" and dropped when Flage
                        // is "1".
                        for (int i = 0; i < model.getLinkList().size(); i++) {
                            if (Flage.equals("0")) {
                                if (model.getLinkList().get(i).getLinkEnable().equals("1") && model.getLinkList().get(i).getLinkInitiat().equals("0")) {
                                    linkList.add(model.getLinkList().get(i));
                                }
                            } else if (Flage.equals("1")) {
                                if (model.getLinkList().get(i).getLinkEnable().equals("1") && model.getLinkList().get(i).getLinkInitiat().equals("1")) {
                                    linkList.add(model.getLinkList().get(i));
                                }
                            } else {
                                // Runs for every link in the response while Flage is neither "0"
                                // nor "1"; an empty response skips it.
                                ToastUtil.showToast("解析参数有误");
                                finish();
                            }
                        }
                        adapter = new ChooseFALinkAdapter(FAChooseLinkListActivity.this);
                        adapter.setList(linkList);
                        data_list.setRefreshMode(0);
                        data_list.setLayoutManager(new LinearLayoutManager((FAChooseLinkListActivity.this)));
                        data_list.setAdapter(adapter);
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if (StudentFlage.equals("0")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("LinkID", linkList.get(position).getLinkID());
                                    // The link name is URL-decoded before it is handed to the next
                                    // screen, while LinkID is passed unchanged.
                                    bundle.putString("LinkName", URLDecoderUtil.getDecoder(linkList.get(position).getLinkName()));
                                    // The shared rotation date is cleared before opening the
                                    // record list, but the other branch leaves it as it is.
                                    FormativeAassessmentManager.getInstance().setRotationDate("");
                                    openActivity(TFALinkEvaluateRecordListActivity.class, bundle);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("LinkID", linkList.get(position).getLinkID());
                                    bundle.putString("LinkName", URLDecoderUtil.getDecoder(linkList.get(position).getLinkName()));
                                    openActivity(FAFLEvaluateActivity.class, bundle);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // Only a toast is shown; the adapter is never created, so data_list shows
                        // nothing.
                        ToastUtil.showToast("获取活动列表失败");
                    }
                });
    }

    /**
     * Network changes are ignored on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills topBackLayout and data_list through FAChooseLinkListActivity_ViewBinding.
        ButterKnife.bind(this);

    }

}
