/*
 * Runs the search entry screen: a keyword box, a cancel button, a delete button and a group of
 * saved keyword tags. initData loads the saved tags from SearchHomeTagManager into the tag group
 * and wires the listeners. Tapping a tag, or pressing the keyboard's done action with text, sends
 * the keyword to openSearchActivity, which puts it in the box and starts SearchResultActivity with
 * it in a Bundle. Only a typed keyword is stored as a new tag. The delete button asks first, then
 * clears both the shown tags and the manager's store. Cancel finishes the activity.
 */
package com.net.wanjian.phonecloudmedicineeducation.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager.SearchHomeTagManager;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

import me.gujun.android.taggroup.TagGroup;

/**
 * Title:搜索页
 */

public class SearchHomeActivity extends BaseActivity {


    /**
     * Filled by SearchHomeActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.search_home_topbar_search_et)
    EditText searchHomeTopbarSearchEv;
    @BindView(R.id.search_home_topbar_cancel_tv)
    TextView searchHomeTopbarCancelTv;
    @BindView(R.id.search_home_topbar_delete_iv)
    ImageView searchHomeTopbarDeleteIv;
    @BindView(R.id.search_home_topbar_taggroup)
    TagGroup searchHomeTopbarTaggroup;

    //标签管理器
    private SearchHomeTagManager mTagsManager;
    /**
     * Local copy of the manager's tags as read in initData. It is replaced by an empty array when
     * history is cleared, and it is not updated when a new tag is added.
     */
    private String[] tags;


    @Override
    protected int setStatusColor() {
        // The same color the results screen uses for its selected tab text.
        return getResources().getColor(R.color.color_student_main);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_home;
    }

    /**
     * This screen does nothing on network changes.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    protected void initData() {
        // The manager is taken with the application context rather than this activity.
        mTagsManager = SearchHomeTagManager.getInstance(getApplicationContext());
        this.tags = mTagsManager.getTags();
        // A null or empty tag array leaves the group as inflated, with no tags set.
        if (tags != null && tags.length > 0) {
            //看有没有搜索记录。
            searchHomeTopbarTaggroup.setTags(tags);
        }
        searchHomeTopbarTaggroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                //点击标签打开并搜索
                openSearchActivity(tag);
            }
        });
        searchHomeTopbarCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchHomeTopbarDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除搜索条目
                ProgressDialogUtils.showAskDialog(SearchHomeActivity.this,"","是否删除全部的历史记录","确认","取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int index) {
                        // Only index 1 clears history; any other index from the dialog leaves both
                        // the tags and the store as they were.
                        if(index==1){
                            //清空搜索条目，并清空mTagsManager
                            tags =  new String[0];
                            searchHomeTopbarTaggroup.setTags(tags);
                            mTagsManager.clearTags();
                        }
                    }
                },true);

            }
        });
        searchHomeTopbarSearchEv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_DONE is handled, yet true is returned for every action, so all
                // editor actions are consumed here.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        String s = searchHomeTopbarSearchEv.getText().toString();
                        // The text is not trimmed, so a keyword of only spaces counts as non-empty
                        // and is both saved and searched.
                        if (!s.isEmpty()) {
                            // The tag is stored before the search opens; the tag group on this
                            // screen keeps showing the tags read in initData.
                            mTagsManager.addTag(s);
                            openSearchActivity(s);
                        } else {
                            ToastUtil.showToast("请输入搜索关键字");
                        }
                        break;
                }
                return true;
            }
        });

    }

    private void openSearchActivity(String keyword) {
        // Writing the keyword into the box makes a tapped tag show as the current query.
        searchHomeTopbarSearchEv.setText(keyword);
        Bundle bundle = new Bundle();
        bundle.putString("", keyword);
        openActivity(SearchResultActivity.class, bundle);
    }

}
