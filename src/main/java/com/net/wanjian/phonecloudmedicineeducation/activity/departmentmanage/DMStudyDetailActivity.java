/*
 * Shows one department study's detail. It reads the study id from the launching Intent, fetches
 * the detail from the server, and then fills the name, an attachment entry, a list of video links
 * and an HTML body from the result. Once the detail has been shown, the content is recorded as
 * viewed on the server. Tapping an unread video link records that link as read before opening it
 * in a web page activity. Each successful record sends refresh broadcasts to the two study list
 * fragments. detailResult is set only in the fetch callback, so initViewData and both update
 * methods may run only after a successful fetch.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AgreementWebViewNewActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage.DMStudyUrlAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentStudyDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMStudySearchFinishFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMStudySearchFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.webview.AdvancedWebView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DMStudyDetailActivity extends BaseActivity {


    @BindView(R.id.top_back_layout)
    LinearLayout top_back_layout;
    @BindView(R.id.first_textview)
    TextView first_textview;
    @BindView(R.id.attachment_txt)
    TextView attachment_txt;
    @BindView(R.id.video_textview)
    TextView video_textview;
    @BindView(R.id.dms_video_recycler)
    RefreshRecyclerView dms_video_recycler;
    @BindView(R.id.advanced_webview)
    AdvancedWebView mAdvancedWebView;
    /**
     * Taken from the "StudyID" extra and sent unchanged in the detail request; it is null if the
     * caller left the extra out.
     */
    private String StudyID;
    /**
     * Null until the detail request succeeds. It is then the single source for every view, for the
     * adapter's list and for the study and video ids sent in both read-state updates.
     */
    private SearchDepartmentStudyDetailResult detailResult;
    /**
     * Created in initViewData and notified when a link's read flag changes in
     * updateStudyStateForURL.
     */
    private DMStudyUrlAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dmstudy_detail;
    }

    /**
     * The back handler and StudyID are set before the request starts, because the request sends
     * StudyID.
     */
    @Override
    protected void initData() {
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StudyID=getIntent().getStringExtra("StudyID");
       searchDepartmentStudyDetail();
    }

    private void searchDepartmentStudyDetail() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Hospital, device, token and user identity come from the shared session store; the result
        // arrives in onSuccess or onFailed below.
        DepartmentManageHttpUtils.SearchDepartmentStudyDetail(instance.getHospitalId(), instance.getDeviceId(),
                instance.getToken(), instance.getUserIdentityId(), StudyID,
                new BaseSubscriber<SearchDepartmentStudyDetailResult>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchDepartmentStudyDetailResult SearchResult, HttpResultCode resultCode) {
                        detailResult = SearchResult;
                       initViewData();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        ToastUtil.showToast("查看详情失败");
                        // The activity closes on failure because every view depends on
                        // detailResult, which stays null.
                        finish();
                    }
                });
    }


    /**
     * Runs once for each successful fetch and reads the attachment and URL lists without null
     * checks, so the result must carry both lists.
     */
    private void initViewData() {
        // A gone view takes no taps, so the listener set below does nothing when there are no
        // attachments.
        if(detailResult.getAttachmentList().size()==0){
            attachment_txt.setVisibility(View.GONE);
        }
        attachment_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The whole result goes to the attachment list screen as a Serializable under
                // "StudyDetailResult", so that screen gets its attachments without a new request.
                bundle.putSerializable("StudyDetailResult",detailResult);
                openActivity(DMStudyAttaListActivity.class,bundle);
            }
        });

        // Name, video URLs and the HTML body all come URL-encoded in the result and are decoded
        // before use.
        first_textview.setText("项目名称："+URLDecoderUtil.getDecoder(detailResult.getStudyName()));
        // When links exist, the label keeps its text from the layout; only an empty list gets the
        // "(none)" suffix.
        if(detailResult.getURLList().size()==0){
            video_textview.setText("视频链接："+"(无)");
        }
        //设置下拉刷新，默认禁用
        dms_video_recycler.setRefreshMode(0);
        dms_video_recycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
        dms_video_recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DMStudyUrlAdapter(this);
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the flag "0" triggers a server update. For example, a link tapped with "0"
                // sends the request and becomes "1" on success, and a later tap skips the request.
                // The page opens either way, without waiting for the update.
                if(detailResult.getURLList().get(position).getUrlIsRead().equals("0")){
                    updateStudyStateForURL(position);
                }
                Intent intent=new Intent(DMStudyDetailActivity.this, AgreementWebViewNewActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("HttpUrl", URLDecoderUtil.getDecoder(detailResult.getURLList().get(position).getStudyVideoURL()));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        adapter.setList(detailResult.getURLList());
        dms_video_recycler.setAdapter(adapter);

        // The decoded HTML is rendered with no base URL, so relative links inside it have no base
        // to resolve against.
        mAdvancedWebView.loadDataWithBaseURL(null, URLDecoderUtil.getDecoder(detailResult.getStudyContentDetail()), "text/html", "UTF-8",null);

        //开始记录浏览记录
        UpdateStudyStateForContent();
    }

    //更新视频链接浏览状态
    private void updateStudyStateForURL(final int pos) {
        // pos indexes detailResult's URL list. It supplies the video id here and, in the callback,
        // the entry to mark read.
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.UpdateStudyStateForURL(instance.getHospitalId(), instance.getDeviceId(),
                instance.getToken(), instance.getUserIdentityId(), detailResult.getStudyID(),
                detailResult.getURLList().get(pos).getStudyVideoID(),
                new BaseSubscriber<EmptyBean>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(EmptyBean emptyBean, HttpResultCode resultCode) {
                        // The local copy is set to match the server, so the list shows the read
                        // state without a new fetch and later taps skip the update.
                        detailResult.getURLList().get(pos).setUrlIsRead("1");
                        adapter.notifyDataSetChanged();
                        refreshStudyLists(DMStudyDetailActivity.this);
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        ToastUtil.showToast("记录查看记录失败");
                    }
                });
    }


    //更新内容浏览状态
    private void UpdateStudyStateForContent() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Called once at the end of each successful detail load, so every opening of this screen
        // sends one content-viewed record.
        DepartmentManageHttpUtils.UpdateStudyStateForContent(instance.getHospitalId(), instance.getDeviceId(),
                instance.getToken(), instance.getUserIdentityId(), detailResult.getStudyID(),
                new BaseSubscriber<EmptyBean>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(EmptyBean emptyBean, HttpResultCode resultCode) {
                        refreshStudyLists(DMStudyDetailActivity.this);
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        ToastUtil.showToast("记录查看记录失败");
                    }
                });
    }

    /**
     * The study lists show each study's state, which the server changes as a study is read.
     */
    static void refreshStudyLists(Context context) {
        // LocalBroadcastManager delivers these intents only to receivers registered in this app
        // process for each action string, one action per list fragment.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(DMStudySearchFragment.REFRESHDMSSF));
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(DMStudySearchFinishFragment.REFRESHDMSSFF));
    }

    @Override
    protected void onPause() {
        mAdvancedWebView.reload();
        super.onPause();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
