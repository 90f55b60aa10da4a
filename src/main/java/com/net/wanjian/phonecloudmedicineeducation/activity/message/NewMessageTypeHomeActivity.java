/*
 * Shows the user's messages of one type in a paged list with pull-to-refresh, and offers a menu to
 * filter by read state, mark all as read or delete all. initData reads the message type from the
 * launching intent, sets up the list and sends the first request. Each reload path sets
 * currentPageNum, LoadingState and messageReadType before calling getRightListHttpRequest. Its
 * success callback reads LoadingState to decide whether to replace messageInfoList or append to
 * it. Tapping an item marks that message read on the server and opens a dialog with its decoded
 * text. Successful calls send local broadcasts with fixed action strings so that other screens can
 * refresh their message counts.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.newmessage.NewMessageListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchMessageListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SetMessageReadResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.MessageAlreadyReadDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.MessageHttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NewMessageTypeHomeActivity extends BaseActivity {

    /**
     * These view fields are package-private so that NewMessageTypeHomeActivity_ViewBinding can
     * assign them and later set them to null.
     */
    TextView topMoreTv;
    LinearLayout topbarBackLayout;
    TextView topTitleTv;
    LinearLayout notificationListAllInfoLayout;
    RelativeLayout notificationTopLayout;
    RefreshRecyclerView teacheventList;
    NoDataEmptyView noDataLayout;
    TextView fragmentEventMessageSelectTv;
    TextView fragmentEventMessageDeleteTv;
    LinearLayout fragmentEventMessageEditLayout;

    /**
     * Read from the "MessageFormatType" extra of the launching intent. It is passed unchanged to
     * the list, mark-all-read and delete-all requests, and it is null when the extra is absent.
     */
    private String messageFormatType;
    /**
     * Read-state filter sent with each list request. The "only unread" menu entry sets it to 0.
     * "View all" and every successful bulk action set it back to 2.
     */
    private int messageReadType = 2;
    /**
     * Tells the success callback what kind of load is running. "0" replaces the list, "1" replaces
     * it and ends the refresh animation, and "2" appends a page. It is read when the response
     * arrives, so it reflects the most recent assignment.
     */
    private String LoadingState = "0";
    /**
     * Page size sent with each request, and also the threshold for stopping further paging: a page
     * with fewer items than this turns paging off.
     */
    private int currentNum = 10;
    /**
     * Page index sent to the server. It starts at 0 and is reset to 0 by reload, refresh and
     * filter changes. Load more increments it, and a failed load more decrements it again so the
     * next attempt asks for the same page.
     */
    private int currentPageNum = 0;
    private int countNum;
    private List<SearchMessageListResult.MessageListBean> mMessageList;
    private NewMessageListAdapter homeListAdapter;
    /**
     * Backs the adapter, and item clicks index into it by position. Loads "0" and "1" replace it
     * with the server's list, while load "2" appends to it.
     */
    private List<SearchMessageListResult.MessageListBean> messageInfoList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_message_type_home;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields through NewMessageTypeHomeActivity_ViewBinding, which searches the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The message type must be read before the first request, because that request sends
        // messageFormatType.
        messageFormatType = getIntent().getStringExtra("MessageFormatType");
        // The adapter and refresh listeners must be in place before the request is sent, because
        // its callback calls homeListAdapter and teacheventList.
        addRightNoData();
        LoadingState = "0";
        getRightListHttpRequest();
    }

    /**
     * Wired by the binding class only for top_more_tv. Any other id falls through the switch and
     * does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_more_tv:
                showSelectMenu();
                break;
        }
    }

    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        // The reload button on the empty view starts a fresh load ("0"), which replaces the list
        // without calling refreshComplete.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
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
                // A pull-to-refresh goes back to the first page. State "1" makes the callback end
                // the refresh animation.
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page index is incremented before the request. onFailed undoes this, so after
                // a failure on page 2 the index returns to 1 and the next load more asks for page
                // 2 again.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        teacheventList.setLayoutManager(new LinearLayoutManager(this));
        homeListAdapter = new NewMessageListAdapter(this);
        teacheventList.setAdapter(homeListAdapter);
        homeListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The count-refresh broadcast goes out before the mark-read request finishes.
                // setMessageRead updates the item itself later, and only if the request succeeds.
                Intent intent2 = new Intent("com.net.wanjian.phonecloudmedicineeducation.fragment.refresh_new_messagecount_fragment");
                LocalBroadcastManager.getInstance(NewMessageTypeHomeActivity.this).sendBroadcast(intent2);
                setMessageRead(URLDecoderUtil.getDecoder(messageInfoList.get(position).getMessageID()), messageInfoList.get(position));
                MessageAlreadyReadDialog msgReadDialog = new MessageAlreadyReadDialog(NewMessageTypeHomeActivity.this);
                msgReadDialog.setCanceledOnTouchOutside(false);
                msgReadDialog.setContent(URLDecoderUtil.getDecoder(messageInfoList.get(position).getMessageContentText()));
                // If the decoded title is null or empty, a fixed generic title is shown instead.
                if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(messageInfoList.get(position).getMessageTitle()))) {
                    msgReadDialog.setTitle("您有一条消息");
                } else {
                    msgReadDialog.setTitle(URLDecoderUtil.getDecoder(messageInfoList.get(position).getMessageTitle()));
                }
                msgReadDialog.show();
            }
        });
    }

    /**
     * The menu button indices follow the order of setOtherButtonTitles: 0 shows only unread, 1
     * shows all, 2 marks all read and 3 deletes all after a confirmation dialog.
     */
    private void showSelectMenu() {
        ActionSheet.Builder builder = ActionSheet.createBuilder(this, getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        builder.setOtherButtonTitles("只看未读", "查看全部", "设置全部已读", "删除全部消息");
        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, final int index) {
                switch (index) {
                    case 0:
                        // Changing the filter reloads from page 0 in refresh mode "1", so the new
                        // result replaces the list instead of being appended.
                        messageReadType = 0;
                        currentPageNum = 0;
                        LoadingState = "1";
                        getRightListHttpRequest();
                        break;
                    case 1:
                        messageReadType = 2;
                        currentPageNum = 0;
                        LoadingState = "1";
                        getRightListHttpRequest();
                        break;
                    case 2:
                        setAllRead();
                        break;
                    case 3:
                        ProgressDialogUtils.showAskDialog(NewMessageTypeHomeActivity.this, "", "是否删除全部消息", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int i) {
                                // deleteAll runs only when the dialog reports button 1. Any other
                                // result leaves the messages untouched.
                                if (i == 1) {
                                    deleteAll();
                                }
                            }
                        }, true);

                        break;
                }
            }
        }).show();

    }

    public void setAllRead() {
        // A progress dialog is shown while the request runs. On success the list reloads through
        // handleResult and two broadcasts are sent. A failure changes nothing.
        MessageHttpUtil.UpgradeSetAllMessageAlreadyRead(SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId(),
                SharedXmlUtil.getInstance().getUserIdentityId(),
                SharedXmlUtil.getInstance().getUserInfoId(),
                messageFormatType,
                new BaseSubscriber<SetMessageReadResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SetMessageReadResult t, HttpResultCode httpResultCode) {
                        handleResult();
                        Intent intent = new Intent(" com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity");
                        LocalBroadcastManager.getInstance(NewMessageTypeHomeActivity.this).sendBroadcast(intent);
                        Intent intent2 = new Intent("com.net.wanjian.phonecloudmedicineeducation.fragment.refresh_new_messagecount_fragment");
                        LocalBroadcastManager.getInstance(NewMessageTypeHomeActivity.this).sendBroadcast(intent2);
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    public void deleteAll() {
        // Works like setAllRead, but a successful delete sends only the first of the two
        // broadcasts.
        MessageHttpUtil.UpgradeRemoveAllMessage(SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId(),
                SharedXmlUtil.getInstance().getUserIdentityId(),
                SharedXmlUtil.getInstance().getUserInfoId(),
                messageFormatType,
                new BaseSubscriber<SetMessageReadResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SetMessageReadResult t, HttpResultCode httpResultCode) {
                        handleResult();
                        Intent intent = new Intent(" com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity");
                        LocalBroadcastManager.getInstance(NewMessageTypeHomeActivity.this).sendBroadcast(intent);
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    private void handleResult() {
        // After a bulk action the filter returns to "view all" and the list reloads from page 0.
        // Any "only unread" filter the user chose is therefore dropped.
        messageReadType = 2;
        currentPageNum = 0;
        LoadingState = "1";
        getRightListHttpRequest();
    }

    private void getRightListHttpRequest() {
        MessageHttpUtil.SearchUserMessageList(SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId(),
                SharedXmlUtil.getInstance().getUserIdentityId(),
                SharedXmlUtil.getInstance().getUserInfoId(),
                "0",
                currentPageNum,
                currentNum,
                messageReadType,
                messageFormatType,
                new BaseSubscriber<SearchMessageListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchMessageListResult t, HttpResultCode httpResultCode) {
                        // Each successful load, including a load more, broadcasts a request to
                        // refresh the message count.
                        Intent intent2 = new Intent("com.net.wanjian.phonecloudmedicineeducation.fragment.refresh_new_messagecount_fragment");
                        LocalBroadcastManager.getInstance(NewMessageTypeHomeActivity.this).sendBroadcast(intent2);
                        if (LoadingState.equals("0")) {
                            messageInfoList = t.getMessageInfoList();
                            homeListAdapter.setList(messageInfoList);
                        } else if (LoadingState.equals("1")) {
                            messageInfoList = t.getMessageInfoList();
                            teacheventList.refreshComplete();
                            homeListAdapter.setList(messageInfoList);
                        } else if (LoadingState.equals("2")) {
                            // Load more appends the new page to the existing list and passes the
                            // same list object back to the adapter.
                            messageInfoList.addAll(t.getMessageInfoList());
                            homeListAdapter.setList(messageInfoList);
                        }
                        // A null page, or one holding fewer than currentNum items, switches paging
                        // to no-more. For example, 7 items on a first load stops further load-more
                        // requests.
                        if (t.getMessageInfoList() != null && t.getMessageInfoList().size() >= currentNum) {
                            teacheventList.loadMoreComplete();
                        } else {
                            teacheventList.setNoMore(true);
                            teacheventList.loadMoreComplete();
                        }
                        teacheventList.loadMoreComplete();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // On failure only the refresh animation or the load-more state is wound
                        // back. A failed "0" load leaves the list as it was.
                        if (LoadingState.equals("1")) {
                            teacheventList.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            currentPageNum--;
                            teacheventList.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * No progress dialog is shown here. On success the item passed in is marked with read flag "1"
     * in place, and the adapter is notified so its row redraws. On failure the item stays unread
     * locally.
     */
    private void setMessageRead(String messageID, final SearchMessageListResult.MessageListBean data) {
        MessageHttpUtil.setMessageRead(SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId(),
                SharedXmlUtil.getInstance().getUserIdentityId(),
                SharedXmlUtil.getInstance().getUserInfoId(),
                messageID, new BaseSubscriber<SetMessageReadResult>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SetMessageReadResult t, HttpResultCode httpResultCode) {
                        data.setIsExistReadRecord("1");
                        homeListAdapter.notifyDataSetChanged();
                        Intent intent = new Intent(" com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity");
                        LocalBroadcastManager.getInstance(NewMessageTypeHomeActivity.this).sendBroadcast(intent);

                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }
}
