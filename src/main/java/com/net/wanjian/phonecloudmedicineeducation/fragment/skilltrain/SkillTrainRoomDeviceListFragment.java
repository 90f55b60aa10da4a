/*
 * Shows the devices of a lab room and lets the user choose which ones to use, then publishes the
 * choice to TeacherTimeManager. getInstance stores the device list in the arguments, onCreate
 * reads it back, and initView marks every unoccupied device as selected and every occupied one as
 * not selected. initView then shows the list and hands that same list object to
 * TeacherTimeManager. A tap toggles the selection only for unoccupied devices and publishes the
 * list again. The list must be present before initView, because the selection loop reads it
 * without a null check.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SkillTrainRoomDeviceAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchLabReserveRoomDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.List;

public class SkillTrainRoomDeviceListFragment extends BaseFragment {
  /**
   * Argument key under which getInstance stores the device list and onCreate reads it back.
   */
  private static final String SKILL_TRAIN_ROOM_DEVICE_LIST_KEY =
      "skill_train_room_device_list_key";
  @BindView(R.id.fragment_skill_train_room_device_recycler) RefreshRecyclerView
      fragmentSkillTrainRoomDeviceRecycler;
  @BindView(R.id.no_data_layout) NoDataEmptyView noDataLayout;

  /**
   * This same list object is passed to the adapter and to TeacherTimeManager, so a selection
   * change on a bean is seen by both.
   */
  private List<SearchLabReserveRoomDetailResult.RoomDetailBean.RoomDeviceListBean>
      mRoomDeviceList;

  @Override protected int getLayoutId() {
    return R.layout.fragment_skill_train_room_device_list;
  }

  @Override protected void initView() {
    noDataLayout.setNoData(R.string.no_device);
    noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
      @Override public void onReloadClick(View v) {
      }
    });
    fragmentSkillTrainRoomDeviceRecycler.setEmptyView(noDataLayout);
    fragmentSkillTrainRoomDeviceRecycler.setRefreshMode(0);
    fragmentSkillTrainRoomDeviceRecycler.setLayoutManager(new LinearLayoutManager(mContext));
    SkillTrainRoomDeviceAdapter skillTrainRoomDeviceAdapter =
        new SkillTrainRoomDeviceAdapter(mContext);
    skillTrainRoomDeviceAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
      @Override public void onItemClick(int position) {
        // A device whose occupied flag equals "1" cannot be toggled, and only a toast is shown.
        // Since equals is called on the flag, a null flag would throw here.
        if (mRoomDeviceList.get(position).getDeviceIsOccupied().equals("1")) {
          ToastUtil.showToast("该设备已被占用，暂无法使用");
        } else {
          // The toggle changes the bean in place. After that the adapter is told to redraw and the
          // manager is given the list again.
          mRoomDeviceList.get(position).setSelect(!mRoomDeviceList.get(position).isSelect());
          skillTrainRoomDeviceAdapter.notifyDataSetChanged();
          TeacherTimeManager.getInstance().setEffectiveRoomDeviceList(mRoomDeviceList);
        }
        Log.e(TAG, "onItemClick: " +
            TeacherTimeManager.getInstance().getEffectiveRoomDeviceList().toString());
      }
    });
    // Default selection: every unoccupied device starts selected and every occupied one starts
    // unselected, so the manager holds a full choice even if the user never taps.
    for (int i = 0; i < mRoomDeviceList.size(); i++) {
      if (mRoomDeviceList.get(i).getDeviceIsOccupied().equals("1")) {
        mRoomDeviceList.get(i).setSelect(false);
      } else {
        mRoomDeviceList.get(i).setSelect(true);
      }
    }
    skillTrainRoomDeviceAdapter.setList(mRoomDeviceList);
    fragmentSkillTrainRoomDeviceRecycler.setAdapter(skillTrainRoomDeviceAdapter);
    TeacherTimeManager.getInstance().setEffectiveRoomDeviceList(mRoomDeviceList);
  }

  @SuppressWarnings("unchecked") @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments the list stays null, and initView would then fail on its first use of
    // mRoomDeviceList.
    if (getArguments() != null) {
      mRoomDeviceList = (List<SearchLabReserveRoomDetailResult.RoomDetailBean.RoomDeviceListBean>)
          getArguments().getSerializable(SKILL_TRAIN_ROOM_DEVICE_LIST_KEY);
    }
  }

  @Override protected void initData() {
  }

  @Override protected void onNetworkDisConnected() {

  }

  @Override protected void onNetworkConnected(NetUtils.NetType type) {

  }

  /**
   * The list is cast to Serializable to go into the Bundle. A list type that does not implement
   * Serializable throws ClassCastException here.
   */
  public static SkillTrainRoomDeviceListFragment getInstance(
      List<SearchLabReserveRoomDetailResult.RoomDetailBean.RoomDeviceListBean> roomDeviceList) {
    SkillTrainRoomDeviceListFragment skillTrainRoomDeviceListFragment =
        new SkillTrainRoomDeviceListFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable(SKILL_TRAIN_ROOM_DEVICE_LIST_KEY, (Serializable) roomDeviceList);
    skillTrainRoomDeviceListFragment.setArguments(bundle);
    return skillTrainRoomDeviceListFragment;
  }
}
