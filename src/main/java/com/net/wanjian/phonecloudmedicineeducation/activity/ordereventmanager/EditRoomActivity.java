/*
 * Lets the user pick a replacement room for an event, inside a window set by a start time and a
 * duration. It reads the window, the current room id and the event's existing rooms from the
 * launching intent. It then fetches the rooms and their occupancy for that window and shows them
 * in a five-column grid with the current room highlighted. A tap first checks that the room is not
 * already among the event's rooms, then moves the highlight and updates the name and state panel.
 * Confirming returns the decoded id and name to the caller. The callbacks share roomList and the
 * indices selectPos and selectPrevRoom, which point into it.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTrainRoomDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SelectOrderRoomAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.OrderRoomListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.EventManagerDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EditRoomActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Replaced as a whole on every fetch, so selectPos and selectPrevRoom only mean something
     * against the list most recently loaded.
     */
    private List<OrderRoomListResult.RoomListBean> roomList;
    private SelectOrderRoomAdapter selectOrderRoomAdapter;
    /**
     * Index of the room that is highlighted now; the click handler clears its select state before
     * it highlights a new one.
     */
    private int selectPrevRoom;
    /**
     * -1 means nothing is selected; the confirm button and the room detail tap both check it
     * before they index roomList.
     */
    private int selectPos=-1;
    /**
     * Room the event held when this screen opened; tapping a room with this id skips the duplicate
     * check.
     */
    private String originRoomId;
    /**
     * Decoded id of the room chosen now; each fetch uses it to find the room to highlight again.
     */
    private String roomId;
    private int position;
    /**
     * Rooms the event already has. Their ids are URL-decoded before they are compared with the
     * tapped room.
     */
    ArrayList<EventManagerDetailsResult.RoomListBean> originalRoomList;

    /**
     * Intent extra keys that the launching screen must use to pass its arguments.
     */
    public static final String EDIT_ROOM_LIST="com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_room_list";
    public static final String EDIT_START_ROOM_TIME="com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_start_room_time";
    public static final String EDIT_START_ROOM_DURATION="com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_start_room_duration";
    //房间id
    public static final String EDIT_ROOM_ID="com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_room_id";
    public static final String EDIT_ROOM_POSITION="com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_room_position";
    @BindView(R.id.select_order_room_topbar_back_layout)
    LinearLayout selectOrderRoomTopbarBackLayout;
    @BindView(R.id.select_order_room_select_room_list)
    RefreshRecyclerView selectOrderRoomSelectRoomList;
    @BindView(R.id.laboratory_list_iv)
    ImageView laboratoryListIv;
    @BindView(R.id.laboratory_list_tv1)
    TextView laboratoryListTv1;
    @BindView(R.id.laboratory_list_nodata_view)
    LinearLayout laboratoryListNodataView;
    @BindView(R.id.new_create_order_room_name_tv)
    TextView newCreateOrderRoomNameTv;
    @BindView(R.id.new_create_order_room_state_tv)
    TextView newCreateOrderRoomStateTv;
    @BindView(R.id.room_state_layout)
    RelativeLayout roomStateLayout;
    @BindView(R.id.new_create_order_enter_btn)
    Button newCreateOrderEnterBtn;
    String startTime;
    String duration;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_room;
    }

    @Override
    protected void initData() {
        startTime = getIntent().getStringExtra(EDIT_START_ROOM_TIME);
        duration=getIntent().getStringExtra(EDIT_START_ROOM_DURATION);
        roomId=getIntent().getStringExtra(EDIT_ROOM_ID);
        // Keeps the starting id, because roomId is reassigned on every accepted tap.
        originRoomId = new String(roomId);
        originalRoomList = (ArrayList<EventManagerDetailsResult.RoomListBean>) getIntent().getSerializableExtra(EDIT_ROOM_LIST);
        position=getIntent().getIntExtra(EDIT_ROOM_POSITION, 0);
        // The caller must supply EDIT_ROOM_LIST, because its size is read here.
        Log.e(TAG, "initData: "+originalRoomList.size() );
        selectOrderRoomSelectRoomList.setEmptyView(laboratoryListNodataView);
        newCreateOrderEnterBtn.setOnClickListener(this);
        selectOrderRoomTopbarBackLayout.setOnClickListener(this);
        roomStateLayout.setOnClickListener(this);
        // The adapter must exist before the request's success callback calls setList, so the list
        // is set up first.
        loadRoomList();
        loadRoomHttpRequest();
    }

    /**
     * Loads the rooms for startTime and duration, using credentials from shared preferences and
     * showing a dialog while it waits. On success it highlights the entry whose decoded id equals
     * roomId. For example, with roomId "b" and the list [a, b, c], index 1 gets select state 1,
     * both indices become 1 and the panel shows b. If nothing matches, selectPos keeps its old
     * value. A failure changes nothing.
     */
    private void loadRoomHttpRequest() {
        SharedXmlUtil themeInfo = SharedXmlUtil.getInstance();
        String hospitalID = themeInfo.getHospitalId();
        String deviceID = themeInfo.getDeviceId();
        String token = themeInfo.getToken();
        SkillHttpUtils.searchLabReserveRoomOccupiedList(hospitalID, deviceID, token, startTime, duration, new BaseSubscriber<OrderRoomListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(OrderRoomListResult result, HttpResultCode code) {
                roomList = result.getRoomList();
                for (int i = 0; i < roomList.size(); i++) {
                    if (URLDecoderUtil.getDecoder( roomList.get(i).getRoomID()).equals(roomId)) {
                        roomList.get(i).setSelectState(1);
                        selectPrevRoom = i;
                        selectPos = i;
                        setRoomInfoUI(URLDecoderUtil.getDecoder(roomList.get(i).getRoomName()), roomList.get(i).getRoomUseState());//更换ui
                    }
                }
                selectOrderRoomAdapter.setList(roomList);
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });

    }

    /**
     * Sets up the grid and pull-to-refresh. Load-more does nothing, so the list is fetched only as
     * a whole.
     */
    private void loadRoomList() {
        selectOrderRoomSelectRoomList.setRefreshMode(1);
        selectOrderRoomSelectRoomList.setLayoutManager(new GridLayoutManager(this, 5));
        selectOrderRoomSelectRoomList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshRoomHttpRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });
        selectOrderRoomAdapter = new SelectOrderRoomAdapter(this);
        // A tapped room is refused with a toast if it differs from the original room but its
        // decoded id appears in originalRoomList. In that case the selection stays as it was.
        selectOrderRoomAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {


                Log.e(TAG, "onItemClick: "+originRoomId+"===="+URLDecoderUtil.getDecoder(EditRoomActivity.this.roomList.get(position).getRoomID()));
                if (!originRoomId.equals(URLDecoderUtil.getDecoder(roomList.get(position).getRoomID()))) {
                    for (int i = 0; i < originalRoomList.size(); i++) {
                        if (URLDecoderUtil.getDecoder(originalRoomList.get(i).getRoomID()).equals(URLDecoderUtil.getDecoder(EditRoomActivity.this.roomList.get(position).getRoomID()))){
                            ToastUtil.showToast("该事件已经选择过这房间了");
                            return;
                        }

                    }
                }
                // Example: with room 1 highlighted, a tap on room 3 sets room 3 to state 1, resets
                // room 1 to 0 and stores 3 in selectPrevRoom. Tapping the highlighted room again
                // leaves it selected.
                selectPos = position;
                roomId=URLDecoderUtil.getDecoder(roomList.get(position).getRoomID());
                roomList.get(position).setSelectState(1);
                if (selectPrevRoom!= position) {
                        if (selectPrevRoom== -1) {
                            selectPrevRoom = position;
                        } else {
                            roomList.get(selectPrevRoom).setSelectState(0);
                            selectPrevRoom= position;

                        }
                    }
                    // Redraws every cell so that both the old and the new highlight are shown.
                    selectOrderRoomAdapter.notifyDataSetChanged();
                setRoomInfoUI(URLDecoderUtil.getDecoder(roomList.get(position).getRoomName()), roomList.get(position).getRoomUseState());


            }
        });
        selectOrderRoomSelectRoomList.setAdapter(selectOrderRoomAdapter);
    }

    /**
     * Does the same as the first load but without a dialog. It calls refreshComplete on both
     * success and failure, so the refresh indicator always stops.
     */
    private void refreshRoomHttpRequest() {
        SharedXmlUtil themeInfo = SharedXmlUtil.getInstance();
        String hospitalID = themeInfo.getHospitalId();
        String deviceID = themeInfo.getDeviceId();
        String token = themeInfo.getToken();
        SkillHttpUtils.searchLabReserveRoomOccupiedList(hospitalID, deviceID, token, startTime, duration, new BaseSubscriber<OrderRoomListResult>(this, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(OrderRoomListResult result, HttpResultCode code) {
                selectOrderRoomSelectRoomList.refreshComplete();
                roomList = result.getRoomList();
                for (int i = 0; i < roomList.size(); i++) {
                    if (URLDecoderUtil.getDecoder( roomList.get(i).getRoomID()).equals(roomId)) {
                        roomList.get(i).setSelectState(1);
                        selectPrevRoom = i;
                        selectPos = i;
                        setRoomInfoUI(URLDecoderUtil.getDecoder(roomList.get(i).getRoomName()), roomList.get(i).getRoomUseState());//更换ui
                    }
                }
                selectOrderRoomAdapter.setList(roomList);
            }

            @Override
            public void onFailed(HttpResultCode code) {
                selectOrderRoomSelectRoomList.refreshComplete();
            }
        });
    }

    /**
     * Shows the room name. "0" is shown as available and "1" as occupied, each in its own color.
     * Any other state leaves the previous state text and color in place. roomUseState must not be
     * null, because a switch on a null String throws.
     */
    private void setRoomInfoUI(String roomName, String roomUseState) {
        newCreateOrderRoomNameTv.setText(roomName);
        switch (roomUseState) {
            case "0":
                newCreateOrderRoomStateTv.setText("可用");
                newCreateOrderRoomStateTv.setTextColor(Color.parseColor("#209d99"));
                break;
            case "1":
                newCreateOrderRoomStateTv.setText("被占用");
                newCreateOrderRoomStateTv.setTextColor(Color.parseColor("#ff0000"));
                break;
        }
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
        ButterKnife.bind(this);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            //  打开所选房间的详情
            case R.id.room_state_layout:
                // Opens the detail screen only when a room is selected. It passes the room id as
                // received from the server, without decoding, along with the time window.
                if (selectPos != -1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("roomId", roomList.get(selectPos).getRoomID());
                    bundle.putString("startTime", startTime);
                    bundle.putString("timeSpan", duration);
                    openActivity(SkillTrainRoomDetailsActivity.class, bundle);
                }
                break;
            //  确认选择的房间
            case R.id.new_create_order_enter_btn:
               createOrderEnter();
                break;
            case R.id.select_order_room_topbar_back_layout:
                finish();
                break;
        }
    }

    /**
     * 点击确定按钮,返回选择的房间
     */
    private void createOrderEnter() {
        // Confirming needs a selection, and the selected room must not be occupied (state "1").
        if (selectPos == -1) {
            ToastUtil.showToast("请选择房间");
            return;
        }
        if (selectPos != -1 && roomList.get(selectPos).getRoomUseState().equals("1")) {
        ToastUtil.showToast("您选择的房间已经被占用，请重新选择");
        return;
        }

        Intent intent=new Intent();

       // Returns the URL-decoded id and name under the extras "roomid" and "roomname".
       intent.putExtra("roomid", URLDecoderUtil.getDecoder(roomList.get(selectPos).getRoomID()));
       intent.putExtra("roomname",URLDecoderUtil.getDecoder(roomList.get(selectPos).getRoomName()));
       // The caller has to check for this result code to read the extras.
       setResult(789,intent);
        finish();
    }
}
