/*
 * Feeds an expandable list in which each group carries a rotation time and a comma-separated
 * department list, and each child is one department rotation with buttons for sign-in, summary and
 * assessment. Group and child views reuse holders kept in the row tag, and every bind resets
 * texts, colours, visibility and click listeners. Sign-in runs in steps: the button stores the
 * row's positions and starts the location client, the listener keeps a usable fix and opens a
 * confirmation popup, and confirming sends the request and asks the hosting activity to refresh.
 * The location fields and the stored positions are shared across these steps.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.irotation;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.InternRotationDepartmentYearActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totate.DepartmentAssessmentListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totate.DepartmentSummaryActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.RotationStudentSignIn;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchRotateStudentInfoListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class InterRotationDepartmentYearAdapter extends BaseExpandableListAdapter {
    /**
     * Used for inflating rows and popups, reading colours, starting activities and, after a
     * successful sign-in, cast to InternRotationDepartmentYearActivity to refresh.
     */
    private Context context;
    //定位服务的客户端。宿主程序在客户端声明此类，并调用，目前只支持在主线程中启动
    public LocationClient mLocationClient = null;
    /**
     * Registered with mLocationClient in the constructor; each fix it receives drives the sign-in
     * popup.
     */
    private MyLocationListener myListener = new MyLocationListener();
    //定位参数配置
    public LocationClientOption option = null;
    /**
     * Latitude, longitude and address are written by the location listener and read later by the
     * popup text and the sign-in request.
     */
    private double latitude;
    private double longitude;
    private String address;
    /**
     * childPos and groupPos are set when a sign-in button is pressed and read only when the popup
     * is confirmed, so they pick the row that started the current location request.
     */
    private int childPos;
    private int groupPos;
    /**
     * Kept by reference, not copied, so removeall clears the caller's list as well.
     */
    private List<SearchRotateStudentInfoListResult.RotationInfoBean> rotationInfo;

    public InterRotationDepartmentYearAdapter(Context context, List<SearchRotateStudentInfoListResult.RotationInfoBean> rotationInfo) {
        this.context = context;
        this.rotationInfo = rotationInfo;
        try {
            mLocationClient = new LocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        // The client is configured once here and reused for every sign-in; each button press only
        // starts it again.
        option = new LocationClientOption();
        //设置定位模式
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置返回经纬度坐标类型，即对应获取到的latitude longitude的经纬度坐标相关的经纬度类型
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        option.setCoorType("bd09ll");
        //设置返回地址信息
        option.setIsNeedAddress(true);
        //设置返回位置描述信息
        option.setIsNeedLocationDescribe(true);
        //设置使用gps
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
    }

    // 定位监听
    class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(final BDLocation location) {
            // Closes the progress dialog shown when locating started, whether or not the fix is
            // usable.
            ProgressDialogUtils.dismissProgressDialog();
            int locType = location.getLocType();
            // Only GPS, network and offline fixes count; any other type stops the client, shows a
            // failure toast and opens no popup.
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation) {
                mLocationClient.stop();//停止定位服务
                ToastUtil.showToast("定位失败");
                return;
            }
            latitude = location.getLatitude();//获取纬度信息
            longitude = location.getLongitude();//获取经度信息
            // The address is the plain concatenation of city, district, street and street number,
            // with no separators.
            address = location.getCity() + location.getDistrict() + location.getStreet() + location.getStreetNumber();//获取详细地址信息
            // Stopping after the fix means one button press yields at most one popup.
            mLocationClient.stop();//停止定位服务
            initpopu();
        }
    }

    /**
     * 实现点击后的弹窗
     */
    private void initpopu() {
        // Builds a new popup each time, so every usable fix opens its own window.
        final LPopupWindow mPopupWindow = new LPopupWindow(context);
        View popuView = LayoutInflater.from(context).inflate(R.layout.popu_scheduing, null, false);
        LinearLayout root = (LinearLayout) popuView
                .findViewById(R.id.LL_poup);
        final TextView textView = (TextView) popuView.findViewById(R.id.address_txt);
        Button confirm = (Button) popuView.findViewById(R.id.confirm);
        Button cancel = (Button) popuView.findViewById(R.id.cancel);
        // Html.fromHtml is used so the address is shown in the given colour inside the question
        // text.
        textView.setText(Html.fromHtml("是否以<font color='#5faee3'>" + address + "</font>发送入科签到申请"));
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(popuView);
        mPopupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedXmlUtil instance = SharedXmlUtil.getInstance();
                // Session values come from SharedXmlUtil. The row is looked up through groupPos
                // and childPos as they were stored at click time, and the position comes from the
                // last usable fix.
                HttpUtil.rotationStudentSignIn(
                        instance.getHospitalId(),
                        instance.getDeviceId(),
                        instance.getToken(),
                        instance.getUserIdentityId(),
                        rotationInfo.get(groupPos).getRotationData().get(childPos).getUserIdentityUserAttributeContentID(),
                        latitude,
                        longitude,
                        address,
                        new BaseSubscriber<RotationStudentSignIn>(context, SubscriberDialogType.HaveDialog) {

                            @Override
                            public void onSuccess(RotationStudentSignIn rotationStudentSignIn, HttpResultCode httpResultCode) {
                                ToastUtil.showToast("签到成功");
                                mPopupWindow.dismiss();
                                ((InternRotationDepartmentYearActivity) context).refresh();
                            }

                            @Override
                            public void onFailed(HttpResultCode httpResultCode) {

                            }
                        }
                );
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 清空数据
     */
    public void removeall() {
        // Empties the shared list in place and then notifies, so the list view redraws with zero
        // groups.
        rotationInfo.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getGroupCount() {
        // A null list is reported as zero groups.
        return rotationInfo == null ? 0 : rotationInfo.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose rotation data is null has zero children. The group itself must exist, or
        // get throws.
        return rotationInfo.get(groupPosition).getRotationData() == null ? 0 : rotationInfo.get(groupPosition).getRotationData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return rotationInfo.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return rotationInfo.get(groupPosition).getRotationData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, so a child id is unique only within its group; hasStableIds
        // returning false matches this.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // Inflate only when there is no recycled view; otherwise the holder stored in the tag is
        // reused, and all fields below are set again so no old row's content remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rotate_order_expandle_group, parent, false);
            AutoUtils.auto(convertView);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        String rotationTime = rotationInfo.get(groupPosition).getRotationTime();
        // The formatted time is split on '-', and the code needs at least two parts. For a result
        // "A-B-C", timeTwo becomes "A-B" and the label shows "B月".
        String time = TimeDateUtils.getTimeStrByMillSeconds(rotationTime);

        String timeTwo = time.split("-")[0] + "-" + time.split("-")[1];
        String month = time.split("-")[1];
        groupViewHolder.itemRotateOrderGroupCalendarTv.setText(month + "月");
        // An empty decoded department list shows the placeholder; otherwise commas become "、", so
        // "X,Y" is shown as "X、Y".
        if (URLDecoderUtil.getDecoder(rotationInfo.get(groupPosition).getRotationAllDepartment()).equals("")){
            groupViewHolder.itemRotateOrderGroupDepartmentTv.setText("暂无数据");
        }else {
            String replace = URLDecoderUtil.getDecoder(rotationInfo.get(groupPosition).getRotationAllDepartment()).replace(",", "、");
            groupViewHolder.itemRotateOrderGroupDepartmentTv.setText(replace);
        }
        // The current date is cut to the same first two '-' parts, so a group whose first two
        // parts match today's is drawn in colorMain.
        String currentDate = DateUtil.dateToStr(DateUtil.getDate());
        String timeMonth = currentDate.split("-")[0] + "-" + currentDate.split("-")[1];
        if (timeTwo.equals(timeMonth)) {
            // Both branches set the colour because recycled views would otherwise keep the
            // highlight of an earlier group.
            groupViewHolder.itemRotateOrderGroupCalendarTv.setTextColor(context.getResources().getColor(R.color.colorMain));
            groupViewHolder.itemRotateOrderGroupDepartmentTv.setTextColor(context.getResources().getColor(R.color.colorMain));
        } else {
            groupViewHolder.itemRotateOrderGroupCalendarTv.setTextColor(context.getResources().getColor(R.color.color_item_text));
            groupViewHolder.itemRotateOrderGroupDepartmentTv.setTextColor(context.getResources().getColor(R.color.color_item_text));
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rotate_order_expandle_child, parent, false);
            AutoUtils.auto(convertView);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Final so the click listeners below act on this row's data, not on whatever the recycled
        // view showed before.
        final SearchRotateStudentInfoListResult.RotationInfoBean.RotationDataBean rotationData = rotationInfo.get(groupPosition).getRotationData().get(childPosition);
        System.out.println(TimeDateUtils.getTimeStrByMillSeconds(rotationData.getRotationStartTime()) + "+++++++++++++++++++++++++++++");
        String startDate = TimeDateUtils.getDateStrByMillSecondsDate(rotationData.getRotationStartTime());
        String endDate = TimeDateUtils.getDateStrByMillSecondsDate(rotationData.getRotationEndTime());
        // Shows the rotation as "start - end", each part formatted by getDateStrByMillSecondsDate.
        childViewHolder.itemRotateOrderChildDateTv.setText(startDate + " - " + endDate);
        if (URLDecoderUtil.getDecoder(rotationData.getRotationDepartment()).equals("")) {
            childViewHolder.itemRotateOrderChildDepartmentDoctorTv.setText("暂无数据");
        }else {
            childViewHolder.itemRotateOrderChildDepartmentDoctorTv.setText(URLDecoderUtil.getDecoder(rotationData.getRotationDepartment()));
        }
        // The sign-in button is visible only when isStopTimeMills returns true for the decoded
        // entrance-register start time.
        boolean stopTimeMills = TimeDateUtils.isStopTimeMills(URLDecoderUtil.getDecoder(rotationData.getDepartmentEntranceRegisterStartTime()));
        if (stopTimeMills == true) {
            childViewHolder.itemBtn.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.itemBtn.setVisibility(View.GONE);
        }

        // An IsSignIn value of "0" labels the button for sign-in; any other value labels it for
        // details. The click handler repeats this test to choose its action.
        if (URLDecoderUtil.getDecoder(rotationData.getIsSignIn()).equals("0")) {
            childViewHolder.itemBtn.setText("入科签到");
        } else {
            childViewHolder.itemBtn.setText("签到详情");
        }

        // The summary button is shown only when IsCanWriteRotationBriefSum decodes to "1". Its
        // label then depends on IsWriteRotationBriefSum: "1" shows details, anything else offers
        // writing one.
        if (URLDecoderUtil.getDecoder(rotationData.getIsCanWriteRotationBriefSum()).equals("1")) {
            childViewHolder.itemSummaryBtn.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.itemSummaryBtn.setVisibility(View.GONE);
        }

        if (URLDecoderUtil.getDecoder(rotationData.getIsWriteRotationBriefSum()).equals("1")) {
            childViewHolder.itemSummaryBtn.setText("小结详情");
        } else {
            childViewHolder.itemSummaryBtn.setText("轮科小结");
        }

        // An empty decoded teacher name shows "无导师"; otherwise the name gets the "导师：" prefix.
        // getRotationTeacher must not return null.
        if (URLDecoderUtil.getDecoder(rotationData.getRotationTeacher().getUserInfoTrueName()).equals("")){
            childViewHolder.itemRotateOrderChildTeacherDoctorTv.setText("无导师");
        }else {
            childViewHolder.itemRotateOrderChildTeacherDoctorTv.setText("导师：" + URLDecoderUtil.getDecoder(rotationData.getRotationTeacher().getUserInfoTrueName()));
        }
        // Listeners are replaced on every bind so a recycled row never acts on stale data.
        childViewHolder.itemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (URLDecoderUtil.getDecoder(rotationData.getIsSignIn()).equals("0")) {
                    // Positions are stored before locating starts, because the fix arrives later
                    // in the listener and the confirm handler in initpopu reads them then.
                    childPos = childPosition;
                    groupPos = groupPosition;
                    mLocationClient.start();//开始定位服务
                    // This dialog stays up until onReceiveLocation dismisses it.
                    ProgressDialogUtils.showProgressDialog(context, null, R.string.loading_location_text);
                } else {
                    // An already signed-in row shows a read-only popup with the sign-in time and
                    // the decoded place; its single button only closes it.
                    final LPopupWindow mPopupWindow = new LPopupWindow(context);
                    View popuView = LayoutInflater.from(context).inflate(R.layout.popu_details, null, false);
                    LinearLayout root = (LinearLayout) popuView.findViewById(R.id.LL_poup);
                    final TextView textView1 = (TextView) popuView.findViewById(R.id.sign_txt);
                    final TextView textView2 = (TextView) popuView.findViewById(R.id.address_txt);
                    Button confirm = (Button) popuView.findViewById(R.id.confirm);
                    textView1.setText("签到时间：" + TimeDateUtils.getTimeStrByMillSeconds(rotationData.getSignInTime()));
                    textView2.setText("签到地点：" + URLDecoderUtil.getDecoder(rotationData.getSignInPlace()));
                    mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                    mPopupWindow.setFocusable(true);
                    mPopupWindow.setOutsideTouchable(true);
                    mPopupWindow.setContentView(popuView);
                    mPopupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);

                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPopupWindow.dismiss();
                        }
                    });
                }
            }
        });

        childViewHolder.itemSummaryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DepartmentSummaryActivity.class);
                // Compares the raw flags without decoding them. A summary that is allowed but not
                // yet written is opened with an empty id; in every other case the decoded existing
                // id is passed.
                if (rotationData.getIsWriteRotationBriefSum().equals("0") && rotationData.getIsCanWriteRotationBriefSum().equals("1")) {
                    intent.putExtra("DepartmentBriefSumID", "");
                } else {
                    intent.putExtra("DepartmentBriefSumID", URLDecoderUtil.getDecoder(rotationData.getDepartmentBriefSumID()));
                }
                intent.putExtra("EventType", "15");
                // The image limit, attribute content id and rotation department id are all passed
                // decoded, as strings.
                intent.putExtra("RotationBriefSumImageMaxCount", URLDecoderUtil.getDecoder(rotationData.getRotationBriefSumImageMaxCount()));
                intent.putExtra("UserIdentityUserAttributeContentID", URLDecoderUtil.getDecoder(rotationData.getUserIdentityUserAttributeContentID()));
                intent.putExtra("RotationDepartmentID", URLDecoderUtil.getDecoder(rotationData.getRotationDepartmentID()));//轮转科室id
                context.startActivity(intent);
            }
        });

        childViewHolder.itemDepartmentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DepartmentAssessmentListActivity.class);
                intent.putExtra("department", URLDecoderUtil.getDecoder(rotationData.getRotationDepartment()));
                // Start and end times are decoded first and then formatted by
                // getTimeStrByMillSeconds before being passed.
                intent.putExtra("startTime", TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(rotationData.getRotationStartTime())));
                intent.putExtra("endTime", TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(rotationData.getRotationEndTime())));
                intent.putExtra("type", 0);

                intent.putExtra("searchFlage","1");
                // The user identity comes from the stored session, not from the row.
                intent.putExtra("UserIdentityID", SharedXmlUtil.getInstance().getUserIdentityId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected as rows; all interaction goes through their buttons.
        return false;
    }

    static class GroupViewHolder {
        @BindView(R.id.item_rotate_order_group_calendar_tv)
        TextView itemRotateOrderGroupCalendarTv;
        @BindView(R.id.item_rotate_order_group_department_tv)
        TextView itemRotateOrderGroupDepartmentTv;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the child row's three text views and three buttons, filled by ButterKnife.bind once
     * per inflated view and then reused through the view tag.
     */
    static class ChildViewHolder {
        @BindView(R.id.item_rotate_order_child_date_tv)
        TextView itemRotateOrderChildDateTv;
        @BindView(R.id.item_rotate_order_child_department_doctor_tv)
        TextView itemRotateOrderChildDepartmentDoctorTv;
        @BindView(R.id.item_rotate_order_child_teacher_doctor_tv)
        TextView itemRotateOrderChildTeacherDoctorTv;
        @BindView(R.id.item_btn)
        Button itemBtn;
        @BindView(R.id.item_summary_btn)
        Button itemSummaryBtn;
        @BindView(R.id.item_department_btn)
        Button itemDepartmentBtn;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
