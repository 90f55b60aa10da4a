/*
 * Sets up a teacher's lab reservation list with an empty view, pull-to-refresh and load-more, and
 * opens LabDetailsActivity when an item is tapped. Reload and refresh call
 * getTeacherLabReserveHttpRequest, which resets currentPageNum to 0. Load-more calls loadMore,
 * which increments currentPageNum. initRecyclerList builds the adapter over mCurrentLabReserveList
 * and sets the click handler that reads from that field. Losing the network drops the list and
 * shows the no-network state.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.LabDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.TeacherReserveListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentLabReserveListResult;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.List;

public class TeacherLabReserveFragment extends BaseFragment {

    @BindView(R.id.my_reserve_recycler_view)
    RefreshRecyclerView myReserveRecyclerView;
    /**
     * Page size for this list, ten items.
     */
    private int currentNum = 10;
    private int countNum;
    private List<StudentLabReserveListResult.CurrentLabReserveListBean> mCurrentLabReserveList;
    private TeacherReserveListAdapter teacherReserveListAdapter;
    /**
     * Page index that refresh resets to 0 and load-more advances by one.
     */
    private int currentPageNum;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_lab_reserve;
    }

    @Override
    protected void initView() {
        noDataLayout.setNoData(R.string.no_teacher_lab_reserve_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                getTeacherLabReserveHttpRequest();
            }
        });
        myReserveRecyclerView.setEmptyView(noDataLayout);
        myReserveRecyclerView.setRefreshMode(3);
        myReserveRecyclerView.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getTeacherLabReserveHttpRequest();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        myReserveRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Starts a refresh as soon as the list widget and its listeners are configured.
        myReserveRecyclerView.refresh();
    }

    private void loadMore() {
        // Moves to the next page index.
        currentPageNum++;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void getTeacherLabReserveHttpRequest() {
        // Restarts paging from the first page. Both the reload button and pull-to-refresh come
        // here.
        currentPageNum = 0;
    }

    private void initRecyclerList() {
        teacherReserveListAdapter = new TeacherReserveListAdapter(mContext);
        teacherReserveListAdapter.setList(mCurrentLabReserveList);
        myReserveRecyclerView.setAdapter(teacherReserveListAdapter);
        teacherReserveListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The id is URL-decoded and stored under SkillTrainFragment's key, so
                // LabDetailsActivity reads it the same way whichever fragment opened it.
                bundle.putString(SkillTrainFragment.LAB_RESERVE_ID_KEY, URLDecoderUtil.getDecoder(mCurrentLabReserveList.get(position).getLabReserveID()));
                bundle.putInt("com.net.wanjian.activity.labdetailsactivity.lab_reserve_key", 22);
                // The whole bean is passed along and is cast to Serializable. If the bean's type
                // is not Serializable, this throws ClassCastException.
                bundle.putSerializable(SkillTrainFragment.LAB_RESERVE_DATA_KEY, (Serializable) mCurrentLabReserveList.get(position));
                openActivity(LabDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onNetworkDisConnected() {
        // Unlike SkillTrainFragment, which clears its list, this sets the field to null before
        // switching the empty view to the no-network state.
        mCurrentLabReserveList = null;
        noDataLayout.setNoNetWork();
        myReserveRecyclerView.setEmptyView(noDataLayout);
        if (teacherReserveListAdapter != null) {
            teacherReserveListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Creates the fragment without arguments, since it reads nothing from a Bundle.
     */
    public static TeacherLabReserveFragment getInstance() {
        TeacherLabReserveFragment teacherLabReserveFragment = new TeacherLabReserveFragment();
        return teacherLabReserveFragment;
    }


    public void switchTeacherLabReserveHttpRequest() {

    }

}
