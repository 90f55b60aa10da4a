/*
 * Lets the user pick several rooms from a server-provided list and returns the chosen IDs and
 * names to the calling screen. Rooms the caller already chose arrive as comma-separated intent
 * extras and seed roomBeanList. Each tab click, pull-to-refresh or department filter confirmation
 * re-runs refreshRoomHttpRequest. Its result replaces roomList, is copied into the displayed
 * roomList2, gets the chosen rooms marked, and has any search text applied again. Item taps add or
 * remove entries in roomBeanList. The confirm button joins that list back into comma-separated
 * strings and finishes with a result.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.OfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SelectOrderRoomAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachFilterListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.OrderRoomListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.HistoryEventHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DMSelectMultiRoomActivity extends BaseActivity {
    @BindView(R.id.new_create_order_room_name_tv)
    TextView newCreateOrderRoomNameTv;
    @BindView(R.id.new_create_order_enter_btn)
    Button newCreateOrderEnterBtn;

    @BindView(R.id.input_text_edittext)
    EditText input_text_edittext;
    @BindView(R.id.select_teach_room_skill_center_tv)
    TextView selectTeachRoomSkillCenterTv;
    @BindView(R.id.select_teach_room_public_tv)
    TextView selectTeachRoomPublicTv;
    @BindView(R.id.select_teach_room_departmentm_tv)
    TextView selectTeachRoomDepartmentTv;
    @BindView(R.id.select_order_room_select_room_list)
    RefreshRecyclerView selectOrderRoomSelectRoomList;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;
    /**
     * Result code handed to setResult when the selection is confirmed; the caller must check for
     * this same value.
     */
    private final int GET_TIME_ROOM_RESULTCODE = 50003;
    /**
     * Room type sent with every room request. It stays "-1" until one of the three tabs sets it to
     * "2", "0" or "1", so the first request made from initData carries "-1".
     */
    private String RoomDepartmentTypeID="-1";
    /**
     * Written on department-filter confirm, item tap and refresh, but no code here reads it.
     */
    private int selectPos = -1;
    private SelectOrderRoomAdapter selectOrderRoomAdapter;

    /**
     * Full room list from the latest successful request; search filtering always starts from this
     * list, not from roomList2.
     */
    private List<OrderRoomListResult.RoomListBean> roomList = new ArrayList<>();
    /**
     * List actually given to the adapter and indexed by item clicks. It holds the same bean
     * objects as roomList, so select-state marks set through either list are seen in both.
     */
    private List<OrderRoomListResult.RoomListBean> roomList2 = new ArrayList<>();
    /**
     * Rooms currently chosen, with URL-decoded names. It outlives refreshes and tab switches, so a
     * selection made under one room type stays selected.
     */
    private List<SelectTimeRoomBean.RoomBean> roomBeanList = new ArrayList<>();

    @BindView(R.id.evaluate_filter_listview)
    ListView evaluateFilterListview;
    @BindView(R.id.filter_cancel)
    TextView filterCancel;
    @BindView(R.id.filter_confirm)
    TextView filterConfirm;
    @BindView(R.id.drawlayout)
    DrawerLayout drawlayout;
    private OfficeAdapter officeAdapter;
    /**
     * Department tree for the filter drawer. It is replaced wholesale when the filter request
     * succeeds.
     */
    private List<HistoryTeachFilterListResult.DepartmentListBean> departmentListBeans = new ArrayList<>();

    @BindView(R.id.drawer_menu)
    TextView drawerMenu;
    /**
     * Tracks the drawer state for the drawerMenu toggle; only the three drawer-related click
     * handlers here change it.
     */
    private boolean isOpen;
    /**
     * Comma-joined decoded IDs of the second-level departments picked in the drawer, sent as the
     * department filter of the room request; empty means no department filter.
     */
    private String departmentIDList = "";
    private String roomIDArray="";
    private String roomNameArray="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Second-level departments ticked at the last filter confirm; getfliterHttpRequest uses it to
     * tick the same IDs again after the tree reloads.
     */
    List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> selectDepartmentList = new ArrayList<>();

    @Override
    protected void initData() {
     // RoomID and RoomName are parallel comma-separated lists: the i-th name pairs with the i-th
     // ID, e.g. "3,8" with "A,B" yields beans (A,3) and (B,8).
     roomIDArray=getIntent().getStringExtra("RoomID");
     roomNameArray=getIntent().getStringExtra("RoomName");
        // Seeding happens only when both extras are present and non-empty; otherwise the activity
        // starts with nothing selected.
        if (roomIDArray != null && !roomIDArray.equals("") && roomNameArray != null && !roomNameArray.equals("")){
            String[] roomIdArray = roomIDArray.split(",");
            String[] roomnames = roomNameArray.split(",");
            for (int i = 0; i < roomIdArray.length; i++) {
                // The name is URL-decoded here but the ID is stored as given, while IDs added by
                // item taps are decoded.
                SelectTimeRoomBean.RoomBean roomBean = new SelectTimeRoomBean.RoomBean(URLDecoderUtil.getDecoder(roomnames[i]),roomIdArray[i] );
                roomBeanList.add(roomBean);
            }
        }

        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        selectOrderRoomSelectRoomList.setEmptyView(noDataLayout);
        input_text_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching is a plain substring test against the URL-decoded room name, using the
                // trimmed input text.
                String search_content = s.toString().trim();
                if (!search_content.equals("")) {
                    roomList2.clear();
                    for (int i = 0; i < roomList.size(); i++) {
                        if (URLDecoderUtil.getDecoder(roomList.get(i).getRoomName()).contains(search_content)) {
                            roomList2.add(roomList.get(i));
                        }
                    }
                    // Typing "10" keeps only rooms whose decoded name contains "10", while
                    // clearing the field copies every room back. Both branches rebuild roomList2
                    // in place, so the adapter's positions follow the filtered list.
                    selectOrderRoomAdapter.setList(roomList2);
                } else {
                    roomList2.clear();
                    for (int i = 0; i < roomList.size(); i++) {
                        roomList2.add(roomList.get(i));
                    }
                    selectOrderRoomAdapter.setList(roomList2);
                }
            }
        });

        selectTeachRoomSkillCenterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The skill-center and public tabs clear the department filter and hide the drawer
                // menu, because the department filter applies only to the department tab.
                RoomDepartmentTypeID="2";
                drawerMenu.setVisibility(View.GONE);
                departmentIDList = "";
                selectTeachRoomDepartmentTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomPublicTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomSkillCenterTv.setBackgroundResource(R.drawable.bg_select_order_room_text_true);

                selectTeachRoomDepartmentTv.setTextColor(getResources().getColor(R.color.color_item_text));
                selectTeachRoomPublicTv.setTextColor(getResources().getColor(R.color.color_item_text));
                selectTeachRoomSkillCenterTv.setTextColor(getResources().getColor(R.color.colorMain));
                // Each tab handler highlights its own tab, resets the other two, then reloads
                // rooms with the new type.
                refreshRoomHttpRequest();
            }
        });

        selectTeachRoomPublicTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomDepartmentTypeID="0";
                departmentIDList = "";
                drawerMenu.setVisibility(View.GONE);
                selectTeachRoomSkillCenterTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomDepartmentTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomPublicTv.setBackgroundResource(R.drawable.bg_select_order_room_text_true);
                selectTeachRoomDepartmentTv.setTextColor(getResources().getColor(R.color.color_item_text));
                selectTeachRoomPublicTv.setTextColor(getResources().getColor(R.color.colorMain));
                selectTeachRoomSkillCenterTv.setTextColor(getResources().getColor(R.color.color_item_text));
                refreshRoomHttpRequest();
            }
        });
        selectTeachRoomDepartmentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other two tabs, this one keeps departmentIDList, so a filter
                // confirmed earlier still applies when switching back.
                RoomDepartmentTypeID="1";
                drawerMenu.setVisibility(View.VISIBLE);
                selectTeachRoomSkillCenterTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomPublicTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomDepartmentTv.setBackgroundResource(R.drawable.bg_select_order_room_text_true);
                selectTeachRoomDepartmentTv.setTextColor(getResources().getColor(R.color.colorMain));
                selectTeachRoomPublicTv.setTextColor(getResources().getColor(R.color.color_item_text));
                selectTeachRoomSkillCenterTv.setTextColor(getResources().getColor(R.color.color_item_text));
                refreshRoomHttpRequest();
            }
        });
        // Order matters: loadRoomList must create selectOrderRoomAdapter before any refresh
        // callback calls setList on it.
        getfliterHttpRequest();
        loadRoomList();
        refreshRoomHttpRequest();

        filterConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDepartmentList.clear();
                drawlayout.closeDrawer(Gravity.RIGHT);
                isOpen = false;
                // With no department tree loaded the loops below add nothing, so departmentIDList
                // becomes empty and the label resets.
                int size = departmentListBeans.size();
                if (size == 0) {
                    selectPos = -1;
                }
                // Gathers every ticked second-level entry across all top-level departments,
                // including the synthetic first entry that getfliterHttpRequest inserts for each
                // parent.
                for (int i = 0; i < size; i++) {
                    int secondSize = departmentListBeans.get(i).getSecondDepartmentList().size();
                    for (int j = 0; j < secondSize; j++) {
                        if (departmentListBeans.get(i).getSecondDepartmentList().get(j).isSelect()) {
                            selectDepartmentList.add(departmentListBeans.get(i).getSecondDepartmentList().get(j));
                        }
                    }
                }
                StringBuilder sb = new StringBuilder();
                int selectSize = selectDepartmentList.size();
                // Joins decoded IDs with commas and no trailing separator; ticking IDs 5 and 12
                // gives "5,12".
                for (int i = 0; i < selectSize; i++) {
                    if (i == selectSize - 1) {
                        sb.append(URLDecoderUtil.getDecoder(selectDepartmentList.get(i).getDepartmentID()));
                    } else {
                        sb.append(URLDecoderUtil.getDecoder(selectDepartmentList.get(i).getDepartmentID()) + ",");
                    }
                }
                departmentIDList = sb.toString();
                Log.e(TAG, "onClickdepartmentIDList: " + departmentIDList);
                // The menu label shows only the first selected department's name, or falls back to
                // its default text when nothing is ticked.
                if (selectDepartmentList.size() > 0) {
                    drawerMenu.setText(URLDecoderUtil.getDecoder(selectDepartmentList.get(0).getDepartmentName()));
                } else {
                    drawerMenu.setText("筛选");
                }
                refreshRoomHttpRequest();
            }
        });

        // Cancel closes the drawer without touching ticks or the filter, so ticks changed in the
        // drawer stay on the beans and are picked up at the next confirm.
        filterCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawlayout.closeDrawer(Gravity.RIGHT);
                isOpen = false;
            }
        });

        drawerMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpen) {
                    drawlayout.closeDrawer(Gravity.RIGHT);
                    isOpen = false;
                } else {
                    drawlayout.openDrawer(Gravity.RIGHT);
                    isOpen = true;
                }
            }
        });

        newCreateOrderEnterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrderEnter();
            }
        });

    }

    private void createOrderEnter() {
        String roomId = "";
        String roomName = "";
        // Rebuilds the comma-separated strings from roomBeanList in selection order. Rooms (A,3)
        // then (B,8) give "3,8" and "A,B", and an empty selection returns two empty strings.
        for (int i = 0; i < roomBeanList.size(); i++) {
            if (i == 0) {
                roomId = roomBeanList.get(i).getRoomId();
                roomName = roomBeanList.get(i).getRoomName();
            } else {
                roomId = roomId + "," + roomBeanList.get(i).getRoomId();
                roomName = roomName + "," + roomBeanList.get(i).getRoomName();
            }
        }

        Intent intent = new Intent();
        // The result keys are "roomID"/"roomName", with different casing from the
        // "RoomID"/"RoomName" extras read in initData.
        intent.putExtra("roomID", roomId);
        intent.putExtra("roomName", roomName);
        setResult(GET_TIME_ROOM_RESULTCODE, intent);
        finish();
    }


    private void loadRoomList() {
        // Refresh mode 1 and a five-column grid are set here; only pull-to-refresh is wired, and
        // onLoadMore does nothing.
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
        selectOrderRoomAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            // Tapping toggles the room's selectState between 0 and 1. A 0 adds a decoded (name,
            // ID) bean to roomBeanList, while a 1 removes beans whose ID equals the decoded ID,
            // and then the label is rebuilt.
            @Override
            public void onItemClick(int position) {
                selectPos = position;
                // position indexes roomList2, which is the list currently shown, possibly filtered
                // by the search text.
                if (roomList2.get(position).getSelectState() == 0) {
                    roomList2.get(position).setSelectState(1);
                    SelectTimeRoomBean.RoomBean roomBean = new SelectTimeRoomBean.RoomBean(URLDecoderUtil.getDecoder(roomList2.get(position).getRoomName()), URLDecoderUtil.getDecoder(roomList2.get(position).getRoomID()));
                    roomBeanList.add(roomBean);
                } else {
                    roomList2.get(position).setSelectState(0);
                    for (int i = 0; i < roomBeanList.size(); i++) {
                        if (URLDecoderUtil.getDecoder(roomList2.get(position).getRoomID()).equals(roomBeanList.get(i).getRoomId())) {
                            roomBeanList.remove(i);
                        }
                    }
                }
                selectOrderRoomAdapter.notifyDataSetChanged();
                setRoomInfoUI();
            }
        });
        selectOrderRoomSelectRoomList.setAdapter(selectOrderRoomAdapter);
    }

    /**
     * Sends the stored user, hospital, device and token values plus the current department filter
     * and room type. The date string and "1" are fixed values passed on every call.
     */
    private void refreshRoomHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.getRoomList(sharedXmlUtil.getUserIdentityId(),
                sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                departmentIDList,
                "3000-01-01 00:00",
                "1",
                RoomDepartmentTypeID,
                new BaseSubscriber<OrderRoomListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(OrderRoomListResult result, HttpResultCode code) {
                        selectOrderRoomSelectRoomList.refreshComplete();
                        // roomList takes the server's list directly, and roomList2 gets a fresh
                        // copy of its items so the adapter always shows a list this activity owns.
                        roomList = result.getRoomList();
                        roomList2.clear();
                        for (int i = 0; i < roomList.size(); i++) {
                            roomList2.add(roomList.get(i));
                        }
                        selectOrderRoomAdapter.setList(roomList2);
                        // Marks the new beans for rooms already in roomBeanList before the label
                        // is rebuilt, so earlier selections appear ticked after any reload.
                        isSelectMultiRoom();
                        setRoomInfoUI();
                        // Re-applies the search box text so a refresh while searching keeps
                        // showing only matching rooms.
                        if (!input_text_edittext.getText().toString().trim().equals("")) {
                            String search_content = input_text_edittext.getText().toString().trim();
                            if (!search_content.equals("")) {
                                roomList2.clear();
                                for (int i = 0; i < roomList.size(); i++) {
                                    if (URLDecoderUtil.getDecoder(roomList.get(i).getRoomName()).contains(search_content)) {
                                        roomList2.add(roomList.get(i));
                                    }
                                }
                                selectOrderRoomAdapter.setList(roomList2);
                            } else {
                                roomList2.clear();
                                for (int i = 0; i < roomList.size(); i++) {
                                    roomList2.add(roomList.get(i));
                                }
                                selectOrderRoomAdapter.setList(roomList2);
                            }
                        }

                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // On failure only the refresh spinner stops; the previous lists and
                        // selection are kept unchanged.
                        selectOrderRoomSelectRoomList.refreshComplete();
                    }
                });
    }

    /**
     * Compares decoded IDs on both sides, because IDs in roomBeanList may be raw (seeded from the
     * intent) or already decoded (from taps). Matching items get selectState 1, and non-matching
     * items are left as they are.
     */
    private void isSelectMultiRoom() {
        selectPos = roomBeanList.size();
        for (int i = 0; i < roomList2.size(); i++) {
            for (int j = 0; j < roomBeanList.size(); j++) {
                if ((URLDecoderUtil.getDecoder(roomList2.get(i).getRoomID())).equals((URLDecoderUtil.getDecoder(roomBeanList.get(j).getRoomId())))) {
                    roomList2.get(i).setSelectState(1);
                }
            }
        }

    }

    /**
     * Shows the chosen names joined by commas, e.g. "A,B". An empty selection clears the text.
     */
    private void setRoomInfoUI() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < roomBeanList.size(); i++) {
            if (i == roomBeanList.size() - 1) {
                sb.append(roomBeanList.get(i).getRoomName());
            } else {
                sb.append(roomBeanList.get(i).getRoomName() + ",");
            }
        }
        newCreateOrderRoomNameTv.setText(sb.toString());
    }


    /**
     * Loads the department tree for the filter drawer with no progress dialog; on failure nothing
     * happens and the drawer stays as it was.
     */
    private void getfliterHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HistoryEventHttpUtils.getHistoryTeachFilterList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                new BaseSubscriber<HistoryTeachFilterListResult>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(HistoryTeachFilterListResult result, HttpResultCode code) {
                        departmentListBeans = result.getDepartmentList();
                        int i1 = departmentListBeans.size();
                        // Each top-level department gets a synthetic first child carrying its own
                        // ID and name, so the parent itself can be ticked as a filter.
                        for (int i = 0; i < i1; i++) {
                            HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean allSelect = new HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean();
                            allSelect.setDepartmentID(departmentListBeans.get(i).getDepartmentID());
                            allSelect.setDepartmentName(departmentListBeans.get(i).getDepartmentName());
                            departmentListBeans.get(i).getSecondDepartmentList().add(0, allSelect);
                        }
                        officeAdapter = new OfficeAdapter(DMSelectMultiRoomActivity.this, departmentListBeans);
                        evaluateFilterListview.setAdapter(officeAdapter);
                        // Restores ticks from the last confirm by matching department IDs across
                        // every child list. This matters when the tree reloads after a confirm has
                        // already run.
                        int size1 = selectDepartmentList.size();
                        int i2 = departmentListBeans.size();
                        if (size1 > 0) {
                            for (int i = 0; i < size1; i++) {
                                for (int j = 0; j < i2; j++) {
                                    List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> dateList = departmentListBeans.get(j).getSecondDepartmentList();
                                    int i4 = dateList.size();
                                    for (int k = 0; k < i4; k++) {
                                        if (selectDepartmentList.get(i).getDepartmentID().equals(dateList.get(k).getDepartmentID())) {
                                            dateList.get(k).setSelect(true);
                                        }
                                    }
                                }
                            }
                            officeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout resource for this screen.
        return R.layout.activity_dmselect_room;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
