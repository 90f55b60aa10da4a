/*
 * Hosts two message tabs, event messages and system messages, as child fragments in one frame and
 * switches between them. initView creates both fragments and pairs each with its tab label by
 * index. It then shows tab 0 through setCurrent, which tracks the visible tab in lastTag. The
 * header's left and right labels toggle an edit mode on the event fragment, and the "more" button
 * opens an action sheet whose actions also go to the event fragment. Any tab switch first takes
 * the event list out of edit mode.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.message.EventMessageFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.message.SystemMessageFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;

/**
 * 消息界面
 */
public class MessageFragment extends BaseFragment {

    /**
     * 控件
     */
    @BindView(R.id.fragment_event_tv)
    TextView fragmentEventTv;
    @BindView(R.id.fragment_system_tv)
    TextView fragmentSystemTv;

    @BindView(R.id.fragment_message_frame)
    FrameLayout fragmentMessageFrame;

    @BindView(R.id.top_left_tv)
    TextView topLeftTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;




    /**
     * 目前位于的位置
     */
    private int lastTag = -1;

    /**
     * Fragment管理器
     */
    private FragmentManager fragmentManager;

    /**
     * 全部Fragment
     */
    private Fragment[] fragments;
    /**
     * 全部View
     */
    private TextView[] textViews;

    /**
     * 事件相关消息Fragment
     */
    private EventMessageFragment eventMessageFragment;

    /**
     * 系统消息Fragment
     */
    private SystemMessageFragment systemMessageFragment;

    @Override
    protected void initView() {

        // Starts outside edit mode: the exit label is hidden and the enter label shown. INVISIBLE
        // keeps the left label's space on first display, while the handlers below use GONE.
        topLeftTv.setVisibility(View.INVISIBLE);
        topRightTv.setVisibility(View.VISIBLE);

        topLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving edit mode swaps the two labels back and asks the event fragment to
                // restore its normal list.
                topLeftTv.setVisibility(View.GONE);
                topRightTv.setVisibility(View.VISIBLE);
                eventMessageFragment.resetListUI();
            }
        });

        topRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entering edit mode shows the exit label and switches the event list into its
                // edit form.
                topLeftTv.setVisibility(View.VISIBLE);
                topRightTv.setVisibility(View.GONE);
                eventMessageFragment.editListUI();
            }
        });

        //Fragment信息
        fragmentManager = getChildFragmentManager();

        // The event fragment receives this fragment at creation; the system fragment is created
        // without it.
        eventMessageFragment = EventMessageFragment.getInstance(this);
        systemMessageFragment = SystemMessageFragment.getInstance();

        // Fragments and tab labels share indices, so index 0 is events and 1 is system in both
        // arrays; setCurrent depends on that pairing.
        fragments = new Fragment[2];
        fragments[0] = eventMessageFragment;
        fragments[1] = systemMessageFragment;

        textViews = new TextView[2];

        textViews[0] = fragmentEventTv;
        textViews[1] = fragmentSystemTv;

        // Must run last, after both arrays are filled, because setCurrent indexes into them.
        setCurrent(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick({R.id.fragment_event_tv, R.id.fragment_system_tv, R.id.top_more_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each block is followed by its own break, so one tap triggers one action.
            case R.id.fragment_event_tv: {
                setCurrent(0);
            }
            break;

            case R.id.fragment_system_tv: {
                setCurrent(1);
            }
            break;

            case R.id.top_more_tv: {

                showSelectMenu();

            }
            break;
        }
    }

    /**
     * 下方显示设置操作
     */
    private void showSelectMenu() {

        // The cast requires the host activity to be MainActivity; its support fragment manager
        // shows the sheet above the whole screen.
        ActionSheet.Builder builder = ActionSheet.createBuilder(mContext, ((MainActivity)mContext).getSupportFragmentManager());

        builder.setCancelButtonTitle("取消");
        builder.setOtherButtonTitles("只看未读", "查看全部", "设置全部已读", "删除全部消息");
        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                // Indices follow the order given to setOtherButtonTitles: 0 unread only, 1 all, 2
                // mark all read, 3 delete all.
                switch (index) {

                    //只看未读
                    case 0: {

                        eventMessageFragment.onlyNoRead();

                    }
                    break;

                    //查看全部
                    case 1: {
                        eventMessageFragment.selectAllMessage();
                    }
                    break;

                    //全部已读
                    case 2: {
                        eventMessageFragment.setAllRead();
                    }
                    break;

                    //删除全部消息
                    case 3: {
                        // Deleting all messages asks again first; only a button value of 1 counts
                        // as confirm, and any other result leaves the messages untouched.
                        ProgressDialogUtils.showAskDialog(mContext, "", "是否删除全部消息", "确认", "取消",new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int which_button) {
                                if (which_button == 1) {
                                    //确认
                                    eventMessageFragment.deleteAll();
                                }
                            }
                        }, true);
                    }
                    break;

                }

            }
        }).show();

    }


    /**
     * 切换位置
     * @param i 要显示的位置
     */
    private void setCurrent(int i) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Tapping the tab already shown changes nothing.
        if (i == lastTag) {
            return;
        }

        // Any real switch, even onto the event tab, ends edit mode on the event list and resets
        // the header labels.
        if (lastTag != -1) {
            topLeftTv.setVisibility(View.GONE);
            topRightTv.setVisibility(View.VISIBLE);
            eventMessageFragment.resetListUI();
        }

        // Each fragment is added to the frame only the first time; later switches just show or
        // hide it, so its state survives. Tracing setCurrent(0) then setCurrent(1): the first call
        // adds and shows events; the second adds and shows system, hides events and swaps the
        // label colors.
        if (!fragments[i].isAdded()) {
            transaction.add(R.id.fragment_message_frame, fragments[i]);
        }
        transaction.show(fragments[i]);

        if (lastTag != -1) {
            transaction.hide(fragments[lastTag]);
        }

        transaction.commit();
        // The active label takes the main color and the previous one returns to the normal item
        // color, so exactly one tab looks selected.
        textViews[i].setTextColor(getResources().getColor(R.color.colorMain));
        if (lastTag != -1) {
            textViews[lastTag].setTextColor(getResources().getColor(R.color.color_item_text));
        }

        lastTag = i;
    }

    public static MessageFragment getInstance() {
        return new MessageFragment();
    }

    /**
     * 重置删除全部消息
     */
    public void resetDeleteCompleteUI() {
        // Puts the header back into its non-edit state without touching the event list itself.
        topLeftTv.setVisibility(View.GONE);
        topRightTv.setVisibility(View.VISIBLE);
    }

}
