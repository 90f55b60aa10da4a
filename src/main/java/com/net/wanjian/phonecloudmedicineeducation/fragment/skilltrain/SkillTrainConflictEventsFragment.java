/*
 * Shows a read-only list of room conflict events that is handed in when the fragment is created.
 * getInstance stores the list in the arguments Bundle, onCreate reads it back, and initView gives
 * it to a SkillTrainConflictEventsAdapter. No network request is made, and the network callbacks
 * do nothing.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillTrainConflictEventsAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchLabReserveRoomDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SkillTrainConflictEventsFragment extends BaseFragment {

    /**
     * Stays an empty list if the fragment was created without arguments, so the adapter then shows
     * nothing.
     */
    private List<SearchLabReserveRoomDetailResult.RoomDetailBean.RoomConflictEventListBean> mRoomConflictEventList = new ArrayList<>();

    /**
     * Key under which getInstance stores the list and onCreate reads it.
     */
    private final static String SKILL_TRAIN_CONFLICT_LIST_KEY = "skill_train_conflict_list_key";

    @BindView(R.id.fragment_skill_train_conflict_events_recycler)
    RefreshRecyclerView fragmentSkillTrainConflictEventsRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_skill_train_conflict_events;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initView() {
        noDataLayout.setNoData(R.string.no_evaluate);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
            }
        });

        fragmentSkillTrainConflictEventsRecycler.setEmptyView(noDataLayout);
        fragmentSkillTrainConflictEventsRecycler.setRefreshMode(0);

        fragmentSkillTrainConflictEventsRecycler.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter is kept only in this local variable; the list it shows is not reloaded after
        // this.
        SkillTrainConflictEventsAdapter skillTrainConflictEventsAdapter = new SkillTrainConflictEventsAdapter(mContext);
        skillTrainConflictEventsAdapter.setList(mRoomConflictEventList);
        fragmentSkillTrainConflictEventsRecycler.setAdapter(skillTrainConflictEventsAdapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Unchecked cast back to the list type stored by getInstance.
            mRoomConflictEventList = (List<SearchLabReserveRoomDetailResult.RoomDetailBean.RoomConflictEventListBean>) getArguments().getSerializable(SKILL_TRAIN_CONFLICT_LIST_KEY);
        }
    }

    public static SkillTrainConflictEventsFragment getInstance(List<SearchLabReserveRoomDetailResult.RoomDetailBean.RoomConflictEventListBean> mRoomConflictEventList) {
        SkillTrainConflictEventsFragment skillTrainConflictEventsFragment = new SkillTrainConflictEventsFragment();
        Bundle args = new Bundle();
        // The cast needs a Serializable list implementation; a list that is not Serializable
        // throws ClassCastException here.
        args.putSerializable(SKILL_TRAIN_CONFLICT_LIST_KEY, (Serializable) mRoomConflictEventList);
        skillTrainConflictEventsFragment.setArguments(args);
        return skillTrainConflictEventsFragment;
    }
}
