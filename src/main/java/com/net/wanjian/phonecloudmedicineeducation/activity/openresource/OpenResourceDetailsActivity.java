/*
 * Shows the details of one open lab booking. The launching intent supplies the lab id and an
 * optional device id to preselect. One network request fetches the details, and onSuccess fills
 * every view from the response, URL-decoding names, dates and time ranges before display. Weekday
 * numbers become a joined label, rooms become inflated tag views, and devices fill a list whose
 * rows open EquipmentDetailsActivity. The row click handler indexes the same device list field
 * that onSuccess replaces with the response list, and the handler is only registered after that
 * replacement.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.openresource;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.DeviceAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.OpenLabDetails;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OpenLabHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DensityToPxUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.Utility;
import com.net.wanjian.phonecloudmedicineeducation.view.CustomListView;
import com.net.wanjian.phonecloudmedicineeducation.view.TabViewGroupLinearLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 开放预约
 *
 */

public class OpenResourceDetailsActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.date_txt)
    TextView dateTxt;
    @BindView(R.id.duration_txt)
    TextView durationTxt;
    @BindView(R.id.time_txt)
    TextView timeTxt;
    @BindView(R.id.lab_details_tab_viewgroup)
    TabViewGroupLinearLayout mTabViewGroupLinearLayout;
    @BindView(R.id.lab_details_tag_layout)
    LinearLayout labDetailsTagLayout;
    @BindView(R.id.equipment_list)
    CustomListView equipmentList;
    @BindView(R.id.device_linear)
    TextView deviceLinear;
    private DeviceAdapter deviceAdapter;

    /**
     * Replaced by the response's device list in onSuccess; the adapter and the row click handler
     * both index this same list.
     */
    private List<OpenLabDetails.DeviceListBean> deviceListBeans = new ArrayList<>();
    /**
     * Lab id from the intent; sent with the details request and passed on to the equipment screen.
     */
    private String openLabID;
    /**
     * Id of the device to mark as selected; a missing extra becomes an empty string, so the equals
     * check in onSuccess always gets a non-null argument.
     */
    private String deviceId;
    /**
     * Rooms from the response; an empty list hides the tag group.
     */
    private List<OpenLabDetails.RoomListBean> roomList;
    /**
     * Joined weekday label built in onSuccess and kept after it is shown.
     */
    private String duration;
    private String time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_resource_details;
    }

    /**
     * The extras are read before the request because getOpenDetails sends openLabID and onSuccess
     * compares devices against deviceId.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        openLabID = intent.getStringExtra("OpenLabID");
        deviceId = intent.getStringExtra("DeviceId");
        if (deviceId == null) {
            deviceId = "";
        }
        getOpenDetails();
    }

    private void getOpenDetails() {
        SharedXmlUtil mSharedXmlUtil = SharedXmlUtil.getInstance();
        // Sends the stored hospital id, device id and token with openLabID; all view updates
        // happen in onSuccess, and onFailed leaves the screen as it is.
        OpenLabHttpUtils.getOpenLabDetails(mSharedXmlUtil.getHospitalId(), mSharedXmlUtil.getDeviceId(), mSharedXmlUtil.getToken(), openLabID, new BaseSubscriber<OpenLabDetails>(OpenResourceDetailsActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(OpenLabDetails openLabDetails, HttpResultCode resultCode) {
                topTitleTv.setText(URLDecoderUtil.getDecoder(openLabDetails.getOpenLabName()));
                // Date range shown as the decoded start, the separator 至, then the decoded end.
                dateTxt.setText(URLDecoderUtil.getDecoder(openLabDetails.getOpenLabStartDate()) + " 至 " + URLDecoderUtil.getDecoder(openLabDetails.getOpenLabEndDate()));
                StringBuilder stringBuilder = new StringBuilder();
                // Joins weekday numbers 0 to 6 (0 is 星期日) with 、 after every entry but the last;
                // for [1, 3, 5] the text is 星期一、星期三、星期五. A number outside 0 to 6 adds nothing.
                for (int i = 0; i < openLabDetails.getDaysOfTheWeekList().size(); i++) {
                    if (i < openLabDetails.getDaysOfTheWeekList().size() - 1) {
                        switch (openLabDetails.getDaysOfTheWeekList().get(i)) {
                            case 0:
                                stringBuilder.append("星期日、");
                                break;
                            case 1:
                                stringBuilder.append("星期一、");
                                break;
                            case 2:
                                stringBuilder.append("星期二、");
                                break;
                            case 3:
                                stringBuilder.append("星期三、");
                                break;
                            case 4:
                                stringBuilder.append("星期四、");
                                break;
                            case 5:
                                stringBuilder.append("星期五、");
                                break;
                            case 6:
                                stringBuilder.append("星期六、");
                                break;
                        }
                    } else {
                        // The last entry takes the same labels without a trailing separator.
                        switch (openLabDetails.getDaysOfTheWeekList().get(i)) {
                            case 0:
                                stringBuilder.append("星期日");
                                break;
                            case 1:
                                stringBuilder.append("星期一");
                                break;
                            case 2:
                                stringBuilder.append("星期二");
                                break;
                            case 3:
                                stringBuilder.append("星期三");
                                break;
                            case 4:
                                stringBuilder.append("星期四");
                                break;
                            case 5:
                                stringBuilder.append("星期五");
                                break;
                            case 6:
                                stringBuilder.append("星期六");
                                break;
                        }
                    }
                }
                duration = stringBuilder.toString();
                durationTxt.setText(duration);
                StringBuilder stringBuilder1 = new StringBuilder();
                // Each schedule entry holds a start at index 0 and an end at index 1. Even indexes
                // end with two spaces and odd ones with a newline, so ranges pair up two per line,
                // and the last entry never gets the newline. Entries (s0,e0), (s1,e1), (s2,e2)
                // give "s0 - e0  s1 - e1\ns2 - e2  ".
                for (int j = 0; j < openLabDetails.getOpenLabScheduleDateList().size(); j++) {
                    if (j < openLabDetails.getOpenLabScheduleDateList().size() - 1) {
                        if (j % 2 == 1) {
                            stringBuilder1.append(URLDecoderUtil.getDecoder(openLabDetails.getOpenLabScheduleDateList().get(j).get(0)));
                            stringBuilder1.append(" - ");
                            stringBuilder1.append(URLDecoderUtil.getDecoder(openLabDetails.getOpenLabScheduleDateList().get(j).get(1)));
                            stringBuilder1.append("\n");
                        } else {
                            stringBuilder1.append(URLDecoderUtil.getDecoder(openLabDetails.getOpenLabScheduleDateList().get(j).get(0)));
                            stringBuilder1.append(" - ");
                            stringBuilder1.append(URLDecoderUtil.getDecoder(openLabDetails.getOpenLabScheduleDateList().get(j).get(1)));
                            stringBuilder1.append("  ");
                        }


                    } else {
                        if (j % 2 == 1) {
                            stringBuilder1.append(URLDecoderUtil.getDecoder(openLabDetails.getOpenLabScheduleDateList().get(j).get(0)));
                            stringBuilder1.append(" - ");
                            stringBuilder1.append(URLDecoderUtil.getDecoder(openLabDetails.getOpenLabScheduleDateList().get(j).get(1)));
                        } else {
                            stringBuilder1.append(URLDecoderUtil.getDecoder(openLabDetails.getOpenLabScheduleDateList().get(j).get(0)));
                            stringBuilder1.append(" - ");
                            stringBuilder1.append(URLDecoderUtil.getDecoder(openLabDetails.getOpenLabScheduleDateList().get(j).get(1)));
                            stringBuilder1.append("  ");
                        }
                    }
                }
                timeTxt.setText(stringBuilder1.toString());
                roomList = openLabDetails.getRoomList();
                // With no rooms the tag group is hidden. Otherwise the tag layout's height is
                // first set to 25 dp, converted to pixels, and one inflated tag view per room is
                // added.
                if (roomList.size() == 0) {
                    mTabViewGroupLinearLayout.setVisibility(View.GONE);
                } else {
                    ViewGroup.LayoutParams params = labDetailsTagLayout.getLayoutParams();
                    params.height = DensityToPxUtil.dp2px(OpenResourceDetailsActivity.this, 25);
                    labDetailsTagLayout.setLayoutParams(params);
                    for (int i = 0; i < roomList.size(); i++) {  //将多个项加入Viewgroup中
                        // With a null parent, the item's own root layout attributes are not
                        // applied; addView below attaches it to the tag group.
                        View view = LayoutInflater.from(OpenResourceDetailsActivity.this).inflate(R.layout.item_open_details_tag_layout, null);
                        TextView recruitPracticeRoomsTv = (TextView) view.findViewById(R.id.item_lab_details_tag_tv);
                        recruitPracticeRoomsTv.setText(URLDecoderUtil.getDecoder(roomList.get(i).getRoomName()));
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        mTabViewGroupLinearLayout.addView(view);
                    }
                }

                deviceListBeans = openLabDetails.getDeviceList();
                // Marks only the first device whose id equals deviceId as selected, then stops;
                // with no match nothing is marked.
                for (int i = 0; i < deviceListBeans.size(); i++) {
                    if (deviceListBeans.get(i).getDeviceID().equals(deviceId)) {
                        deviceListBeans.get(i).setSelect(true);
                        break;
                    }
                }


                // The device header is hidden when there are no devices, but the adapter is still
                // set on the empty list.
                if (deviceListBeans.size() == 0) {
                    deviceLinear.setVisibility(View.GONE);
                }

                deviceAdapter = new DeviceAdapter(OpenResourceDetailsActivity.this, deviceListBeans);
                equipmentList.setAdapter(deviceAdapter);
                // Runs after setAdapter so the height helper works on the rows just supplied.
                Utility.setListViewHeightBasedOnChildren(equipmentList);

                // Set last in onSuccess, after deviceListBeans holds the response list that
                // position i indexes.
                equipmentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        Bundle bundle = new Bundle();
                        // The equipment screen receives the lab id, the tapped device's id and its
                        // decoded name.
                        bundle.putString("OpenLabID", openLabID);
                        bundle.putString("DeviceId", deviceListBeans.get(i).getDeviceID());
                        bundle.putString("DeviceName", URLDecoderUtil.getDecoder(deviceListBeans.get(i).getDeviceName()));
                        openActivity(EquipmentDetailsActivity.class, bundle);

                    }
                });

            }

            @Override
            public void onFailed(HttpResultCode resultCode) {

            }
        });
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    /**
     * Bound to the back layout; finishing closes this screen.
     */
    @OnClick({R.id.top_back_layout})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;

        }
    }


}
