/*
 * Shows the signed-in user's event messages in a paged, pull-to-refresh list and lets the user
 * read, select and delete them. Every request takes hospital, device, token and identity values
 * from SharedXmlUtil and pages by currentPageNum with a fixed page size. The shared mMessageList
 * holds all loaded rows and is handed to the adapter. The parent MessageFragment, kept in a static
 * field by getInstance, drives the read filter, edit mode, mark-all-read and delete-all through
 * the public methods, and it is called back when a batch delete succeeds.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.message;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.MessageListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.DeleteMessageResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.NotificationTypeLocalBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchMessageListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SetMessageReadResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.MessageAlreadyReadDialog;
import com.net.wanjian.phonecloudmedicineeducation.fragment.MessageFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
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

import butterknife.BindView;

/**
 * 事件消息的fragment
 */

public class EventMessageFragment extends BaseFragment implements MessageListAdapter.SelectMessageListener {

    /**
     * Static, so every instance shares the last parent passed to getInstance; a successful batch
     * delete calls into it, so fragments must be created through getInstance.
     */
    private static MessageFragment mFragment;
    @BindView(R.id.fragment_event_message_select_tv)
    TextView fragmentEventMessageSelectTv;
    @BindView(R.id.fragment_event_message_delete_tv)
    TextView fragmentEventMessageDeleteTv;
    @BindView(R.id.fragment_event_message_edit_layout)
    LinearLayout fragmentEventMessageEditLayout;
    @BindView(R.id.notification_list_recycler)
    RefreshRecyclerView notificationListRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    /**
     * Stores the parent in the static field before building the fragment; the fragment itself
     * takes no arguments.
     */
    public static EventMessageFragment getInstance(MessageFragment fragment) {
        mFragment = fragment;
        return new EventMessageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event_message;
    }

    @Override
    protected void initView() {
        // The select/delete bar stays hidden until editListUI shows it.
        fragmentEventMessageEditLayout.setVisibility(View.GONE);

        fragmentEventMessageSelectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //全选
                for (SearchMessageListResult.MessageListBean bean : mMessageList) {
                    // Marks every loaded row, including rows from later pages, so the delete count
                    // covers all of them.
                    bean.setSelect(true);
                }
                //刷新页面
                messageListAdapter.notifyDataSetChanged();
                // Recounts the selection to update the delete button; for example, seven loaded
                // rows give the label 删除(7).
                onSelectClick();
            }
        });
        // Only rows flagged as selected are sent; onSelectClick enables this button only when at
        // least one row is selected, and cancelState disables it.
        fragmentEventMessageDeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteMessageHttpRequest();
            }
        });

        noDataLayout.setNoData(R.string.no_notification_text);
        // The empty view's reload button reruns the page-0 fetch, the same as pull-to-refresh.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                handleResult();
            }
        });
        //设置错误页面
        notificationListRecycler.setEmptyView(noDataLayout);

        //设置刷新模式
        notificationListRecycler.setRefreshMode(3);

        //设置下拉刷新和上拉加载的监听
        notificationListRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            /**
             * 下拉刷新监听
             */
            @Override
            public void onRefresh() {
                handleResult();
            }

            /**
             * 上拉加载监听
             */
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

        //设置个列表布局
        notificationListRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The first successful load creates the adapter. Later loads only replace its list.
        getAllMessageListHttpRequest();
    }

    //删除选中数据
    private void deleteMessageHttpRequest() {
        // Collects the decoded IDs of the selected rows in list order; the count sent below is
        // this list's size as a decimal string.
        List<String> deleteMessageList = new ArrayList<>();
        for (int i = 0; i < mMessageList.size(); i++) {
            if (mMessageList.get(i).isSelect()) {
                deleteMessageList.add(URLDecoderUtil.getDecoder(mMessageList.get(i).getMessageID()));
            }
        }

        SharedXmlUtil instance = SharedXmlUtil.getInstance();

        // On failure nothing changes, so the rows stay selected and edit mode stays on.
        MessageHttpUtil.deleteMessage(instance.getHospitalId(),
                instance.getDeviceId(), instance.getToken(),
                instance.getUserIdentityId(), instance.getUserInfoId()
                , deleteMessageList.size() + ""
                , "0", deleteMessageList, new BaseSubscriber<DeleteMessageResult>(mContext, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(DeleteMessageResult result, HttpResultCode code) {
                        // On success the delete button, the parent's edit controls, the edit bar
                        // and the adapter's edit mode are all reset before the list is asked to
                        // reload.
                        cancelState();
                        mFragment.resetDeleteCompleteUI();
                        fragmentEventMessageEditLayout.setVisibility(View.GONE);
                        messageListAdapter.setEdit(false);
                        notificationListRecycler.refresh();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                    }
                });
    }

    /**
     * 重置列表ui
     */
    public void resetListUI() {
        // The edit bar is hidden even before anything has loaded; the early return below only
        // skips clearing selections.
        fragmentEventMessageEditLayout.setVisibility(View.GONE);
        // Before the first successful load there are no rows, so there is nothing to deselect.
        if (mMessageList == null) {
            return;
        }
        for (SearchMessageListResult.MessageListBean bean : mMessageList) {
            bean.setSelect(false);
        }
        messageListAdapter.setEdit(false);
        cancelState();
    }

    public void editListUI() {
        // Uses messageListAdapter without a null check, so it expects a list to have been loaded
        // first.
        fragmentEventMessageEditLayout.setVisibility(View.VISIBLE);
        messageListAdapter.setEdit(true);
    }

    /**
     * All rows loaded so far across pages; page-0 fetches replace it and loadMore appends to it.
     */
    private List<SearchMessageListResult.MessageListBean> mMessageList;
    private MessageListAdapter messageListAdapter;
    private List<NotificationTypeLocalBean> typeList;

    /**
     * 获取消息列表数据的接口
     */
    private void getAllMessageListHttpRequest() {
        // The first load always starts from page 0.
        currentPageNum = 0;
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // This first load shows the subscriber's dialog, while refresh and load-more use NoDialog.
        MessageHttpUtil.searchMessageList(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(),
                instance.getUserIdentityId(), instance.getUserInfoId(), "0",
                currentPageNum, currentNum, messageReadType, new BaseSubscriber<SearchMessageListResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchMessageListResult result, HttpResultCode code) {
                        // Replaces the list and the total. Refreshes also update countNum, and
                        // load-mores compare against this total.
                        mMessageList = result.getMessageInfoList();
                        // The total arrives as an encoded string that is decoded and parsed;
                        // Integer.parseInt throws NumberFormatException if it is not a plain
                        // integer.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(result.getMessageCount()));
                        Log.e(TAG, "onNext: " + countNum);
                        //设置列表数据
                        initRecyclerList();
                        // Load-more stays on only if this page was full and fewer rows than the
                        // total are loaded. With 10 per page and a total of 23, the checks 10 >=
                        // 10 and 10 < 23 keep it on. With a total of 8, the 8-row page fails the
                        // first check, so setNoMore(true) stops it.
                        if (result.getMessageInfoList().size() >= currentNum && mMessageList.size() < countNum) {
                            notificationListRecycler.loadMoreComplete();
                        } else {
                            notificationListRecycler.setNoMore(true);
                            notificationListRecycler.loadMoreComplete();
                        }

                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // On failure the list stays as it was and only the load-more state is
                        // closed.
                        notificationListRecycler.loadMoreComplete();
                    }
                });

    }

    /**
     * 设置列表数据
     */
    private void initRecyclerList() {
        // Each call builds a new adapter and attaches it. The listeners below read mMessageList
        // when clicked, so they follow later replacements of the list.
        messageListAdapter = new MessageListAdapter(mContext);
        messageListAdapter.setList(mMessageList);
        messageListAdapter.setSelectMessageListener(this);
        notificationListRecycler.setAdapter(messageListAdapter);


        //设置item点击监听
        messageListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                //列表条目进行已读
                setMessageRead(URLDecoderUtil.getDecoder(mMessageList.get(pos).getMessageID()), mMessageList.get(pos));

                // The dialog opens at once without waiting for the read request, whose result only
                // updates the row's read flag.
                MessageAlreadyReadDialog dialog = new MessageAlreadyReadDialog(getActivity());
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContent(URLDecoderUtil.getDecoder(mMessageList.get(pos).getMessageContentText()));
                // Uses a generic title when StringUtils.stringIsNull reports the decoded title as
                // empty.
                if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(mMessageList.get(pos).getMessageTitle()))) {
                    dialog.setTitle("您有一条消息");
                } else {
                    dialog.setTitle(URLDecoderUtil.getDecoder(mMessageList.get(pos).getMessageTitle()));
                }

                dialog.show();
            }
        });
        //设置长按监听
        messageListAdapter.setOnItemLongClickListener(new RecyclerBaseAdapter.OnItemLongClickListener() {

            @Override
            public void onItemLongClick(final int pos) {
                // Asks for confirmation before deleting a single message.
                ProgressDialogUtils.showAskDialog(mContext, "注意", "是否删除消息", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int which) {
                        // Only button 1 deletes. pos is captured at the long press, and the row is
                        // looked up in mMessageList when the button is pressed.
                        if (which == 1) {
                            removeDeleteHttpRequest(URLDecoderUtil.getDecoder(mMessageList.get(pos).getMessageID()));
                        }
                    }
                }, true);
            }
        });
    }


    /**
     * Deletes one message through the same endpoint as the batch delete, with a count of "1"; on
     * success only a list reload is requested, since edit mode is not involved.
     */
    private void removeDeleteHttpRequest(String messageId) {
        List<String> deleteMessageList = new ArrayList<>();
        deleteMessageList.add(messageId);
        SharedXmlUtil instance = SharedXmlUtil.getInstance();

        MessageHttpUtil.deleteMessage(instance.getHospitalId(),
                instance.getDeviceId(), instance.getToken(),
                instance.getUserIdentityId(), instance.getUserInfoId()
                , deleteMessageList.size() + ""
                , "0", deleteMessageList, new BaseSubscriber<DeleteMessageResult>(mContext, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(DeleteMessageResult result, HttpResultCode code) {

                        notificationListRecycler.refresh();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                    }
                });
    }

    /**
     * Marks one message as read without a dialog; data is the row object itself, so setting its
     * read record to "1" changes the row the adapter shows.
     */
    private void setMessageRead(String message_id, final SearchMessageListResult.MessageListBean data) {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        MessageHttpUtil.setMessageRead(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(),
                instance.getUserIdentityId(), instance.getUserInfoId(), message_id,
                new BaseSubscriber<SetMessageReadResult>(mContext, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SetMessageReadResult result, HttpResultCode code) {
                        data.setIsExistReadRecord("1");
                        messageListAdapter.notifyDataSetChanged();
                        //发送广播，刷新主页面的未读消息格式
                        LocalBroadcastManager.getInstance(mContext).
                                sendBroadcast(new Intent(" com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity"));
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }


    private final String CURRENT_POSITION = "currentposition";
    /**
     * Zero-based index of the last requested page.
     */
    private int currentPageNum;
    /**
     * Page size, and also the threshold for deciding whether a page came back full.
     */
    private int currentNum = 10;
    /**
     * Total message count from the last page-0 fetch; loadMore does not update it.
     */
    private int countNum;

    /**
     * 加载更多的数据
     */
    private void loadMore() {
        // Advances the page before requesting it; onFailed steps it back, so the next load-more
        // asks for the same page again.
        currentPageNum++;

        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        MessageHttpUtil.searchMessageList(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(),
                instance.getUserIdentityId(), instance.getUserInfoId(), "0",
                currentPageNum, currentNum, messageReadType, new BaseSubscriber<SearchMessageListResult>(mContext, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchMessageListResult result, HttpResultCode code) {
                        // Appends the new page to the shared list and hands the list back to the
                        // adapter.
                        mMessageList.addAll(result.getMessageInfoList());
                        messageListAdapter.setList(mMessageList);
                        // Same test as the first load, against the total from the last page-0
                        // fetch. With a total of 23, page 2 returns 3 rows, and 3 < 10 switches
                        // load-more off.
                        if (result.getMessageInfoList().size() >= currentNum && mMessageList.size() < countNum) {
                            notificationListRecycler.loadMoreComplete();
                        } else {
                            notificationListRecycler.setNoMore(true);
                            notificationListRecycler.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // Undoes the increment above, so that a failed page is not skipped.
                        currentPageNum--;
                        notificationListRecycler.loadMoreComplete();
                    }
                });

    }


    /**
     * Reloads page 0 for the current read filter and replaces the list. It is used by
     * pull-to-refresh, the empty-view reload button, the filter switches, and after mark-all-read
     * and delete-all.
     */
    private void handleResult() {
        //发送广播，刷新主页面的未读消息格式
        LocalBroadcastManager.getInstance(mContext).
                sendBroadcast(new Intent(" com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity"));

        // Resetting the page means the next load-more asks for page 1.
        currentPageNum = 0;

        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        MessageHttpUtil.searchMessageList(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(),
                instance.getUserIdentityId(), instance.getUserInfoId(), "0",
                currentPageNum, currentNum, messageReadType, new BaseSubscriber<SearchMessageListResult>(mContext, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchMessageListResult result, HttpResultCode code) {
                        mMessageList = result.getMessageInfoList();
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(result.getMessageCount()));
                        // Creates the adapter only if no load has made one yet; otherwise it swaps
                        // in the new list.
                        if (messageListAdapter == null) {
                            initRecyclerList();
                        } else {
                            messageListAdapter.setList(mMessageList);
                        }
                        if (result.getMessageInfoList().size() >= currentNum && mMessageList.size() < countNum) {
                            notificationListRecycler.refreshComplete();
                            // Re-enables load-more after an earlier page ran out, since a refresh
                            // can bring a larger total.
                            notificationListRecycler.setNoMore(false);
                        } else {
                            notificationListRecycler.refreshComplete();
                            notificationListRecycler.setNoMore(true);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        notificationListRecycler.refreshComplete();
                    }
                });
    }

    @Override
    protected void initData() {
    }

    /**
     * Read filter sent with every list request; it starts at 2 and only the two methods below
     * change it.
     */
    private int messageReadType = 2;

    /**
     * 传入值为消息读取状态，0：表示未读，2：表示未读和已读
     */
    public void selectAllMessage() {
        // Changing the filter refetches page 0, so the list and the total match the new filter.
        messageReadType = 2;
        handleResult();
    }

    public void onlyNoRead() {
        messageReadType = 0;
        handleResult();
    }

    //设置全部已读
    public void setAllRead() {
        // On success the list is reloaded from page 0 and the main screen is notified; on failure
        // nothing changes.
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        MessageHttpUtil.setAllRead(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(),
                instance.getUserIdentityId(), instance.getUserInfoId(),
                new BaseSubscriber<SetMessageReadResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SetMessageReadResult result, HttpResultCode code) {
                        handleResult();
                        //发送广播，刷新主页面的未读消息格式
                        LocalBroadcastManager.getInstance(mContext).
                                sendBroadcast(new Intent(" com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity"));
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    //删除所有消息
    public void deleteAll() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Same flow as setAllRead: on success page 0 is reloaded and the main screen is notified;
        // on failure nothing changes.
        MessageHttpUtil.deleteAll(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(),
                instance.getUserIdentityId(), instance.getUserInfoId(),
                new BaseSubscriber<SetMessageReadResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SetMessageReadResult result, HttpResultCode code) {
                        handleResult();
                        //发送广播，刷新主页面的未读消息格式
                        LocalBroadcastManager.getInstance(mContext).
                                sendBroadcast(new Intent(" com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity"));
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // Switches the empty view to its no-network state and sets it on the recycler again.
        noDataLayout.setNoNetWork();
        notificationListRecycler.setEmptyView(noDataLayout);
        // 列表尚未加载时适配器为空
        if (messageListAdapter != null) {
            messageListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSelectClick() {
        // Counts selected rows across the whole loaded list; it reads mMessageList directly, so it
        // expects a list to have loaded.
        int count = 0;
        for (SearchMessageListResult.MessageListBean bean : mMessageList) {
            if (bean.isSelect()) {
                count++;
            }
        }

        // A positive count is shown in the label and enables the button; a count of zero falls
        // back to cancelState.
        if (count > 0) {
            fragmentEventMessageDeleteTv.setText("删除(" + count + ")");
            fragmentEventMessageDeleteTv.setEnabled(true);
            fragmentEventMessageDeleteTv.setTextColor(getResources().getColor(R.color.color_student_main));
        } else {
            cancelState();
        }
    }

    /**
     * Puts the delete button into its disabled, zero-count state; it runs on zero selections,
     * after a successful batch delete and from resetListUI.
     */
    private void cancelState() {
        fragmentEventMessageDeleteTv.setText("删除(0)");
        fragmentEventMessageDeleteTv.setEnabled(false);
        fragmentEventMessageDeleteTv.setTextColor(getResources().getColor(R.color.color_item_text));
    }


}
