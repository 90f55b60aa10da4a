/*
 * Drives an expandable list of rotation months whose children are departmental rotation periods,
 * each with sign-in, summary and assessment buttons. A sign-in tap stores the row position, starts
 * the location client and shows a progress dialog. MyLocationListener then stores the fix and
 * calls initpopu, whose confirm button sends the sign-in request using those stored fields.
 * Because groupPos, childPos, latitude, longitude and address pass between the tap, the callback
 * and the popup, only the most recent tap's row is signed in. A successful sign-in asks the
 * hosting TotateOrderActivity to refresh the list.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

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
import com.net.wanjian.phonecloudmedicineeducation.activity.TotateOrderActivity;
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

/**
 * des:轮转管理适配器
 */
public class RotateOrderExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Group data is held by reference, so changes made here or by the caller are shared. Each
     * group's getRotationData list supplies its children.
     */
    private List<SearchRotateStudentInfoListResult.RotationInfoBean> rotationInfo;
    private Context context;
    /**
     * Coordinates and address of the last successful fix. They are written by MyLocationListener
     * and read when the confirm button sends the sign-in.
     */
    private double longitude;
    private double latitude;
    private String address;
    /**
     * Position of the row whose sign-in button was tapped last. The confirm handler uses it to
     * look up that row's attribute content ID.
     */
    private int groupPos;
    private int childPos;

    public RotateOrderExpandableAdapter(Context context, List<SearchRotateStudentInfoListResult.RotationInfoBean> rotationInfo) {
        this.context = context;
        this.rotationInfo = rotationInfo;
        try {
            mLocationClient = new LocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        //设置定位参数
        option = new LocationClientOption();
        // The address options set below are needed because MyLocationListener builds the sign-in
        // address from the city, district, street and street number of the fix.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 设置定位模式为高精度
        option.setCoorType("bd09ll");
        // 设置返回经纬度坐标类型为百度经纬度坐标
        option.setIsNeedAddress(true);
        //设置需要地址信息
        option.setIsNeedLocationDescribe(true);
        //设置需要地址描述
        option.setOpenGps(true);
        //设置使用gps
        mLocationClient.setLocOption(option);
    }

    //定位
    public LocationClient mLocationClient = null;
    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it.
     */
    private MyLocationListener myListener = new MyLocationListener();
    public LocationClientOption option = null;

    /**
     * Clears the list object passed to the constructor, which also empties the caller's list, then
     * redraws the now-empty list.
     */
    public void removeall() {
        rotationInfo.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // A null list is shown as zero groups.
        return null == rotationInfo ? 0 : rotationInfo.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose rotation data is null shows no children, even though the group row is
        // still drawn.
        return rotationInfo.get(groupPosition).getRotationData() == null ? 0 : rotationInfo.get(groupPosition).getRotationData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return rotationInfo.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the same RotationDataBean that getChildView renders for this position.
        return rotationInfo.get(groupPosition).getRotationData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is consistent with hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // Rows are recycled: a new row gets its holder stored as the view tag, and a reused row
        // gets it back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rotate_order_expandle_group, parent, false);
            AutoUtils.auto(convertView);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The formatted time is split on "-", and its first two fields are taken as year and
        // month. For example, a string of the form yyyy-MM-… gives yearMonth "yyyy-MM" and the
        // label "MM月", keeping any leading zero.
        String time = TimeDateUtils.getTimeStrByMillSeconds(rotationInfo.get(groupPosition).getRotationTime());
        String yearMonth = time.split("-")[0] + "-" + time.split("-")[1];
        String month = time.split("-")[1];
        groupViewHolder.itemRotateOrderGroupCalendarTv.setText(month + "月");
        // An empty decoded department list shows a placeholder. Otherwise the comma separators are
        // replaced with "、" for display.
        if (URLDecoderUtil.getDecoder(rotationInfo.get(groupPosition).getRotationAllDepartment()).equals("")) {
            groupViewHolder.itemRotateOrderGroupDepartmentTv.setText("暂无数据");
        } else {
            String department = URLDecoderUtil.getDecoder(rotationInfo.get(groupPosition).getRotationAllDepartment()).replace(",", "、");
            groupViewHolder.itemRotateOrderGroupDepartmentTv.setText(department);
        }
        // Today's date is reduced to its year and month in the same way, so only the group for the
        // current month is drawn in colorMain.
        String toDay = DateUtil.dateToStr(DateUtil.getDate());
        String toDayyearMonth = toDay.split("-")[0] + "-" + toDay.split("-")[1];
        if (yearMonth.equals(toDayyearMonth)) {
            // Both branches set both colors because a recycled row may still carry the highlight
            // from another group.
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
        // The row bean is final so that the click listeners below can capture it. The listeners
        // are reassigned on every bind, so a recycled row never acts on its previous item.
        final SearchRotateStudentInfoListResult.RotationInfoBean.RotationDataBean d = rotationInfo.get(groupPosition).getRotationData().get(childPosition);
        System.out.println(TimeDateUtils.getTimeStrByMillSeconds(d.getRotationStartTime()) + "+++++++++++++++++++++++++++++");
        String startTime = TimeDateUtils.getDateStrByMillSecondsDate(d.getRotationStartTime());
        String endTime = TimeDateUtils.getDateStrByMillSecondsDate(d.getRotationEndTime());
        childViewHolder.itemRotateOrderChildDateTv.setText(startTime + " - " + endTime);
        if (URLDecoderUtil.getDecoder(d.getRotationDepartment()).equals("")) {
            childViewHolder.itemRotateOrderChildDepartmentDoctorTv.setText("暂无数据");
        } else {
            childViewHolder.itemRotateOrderChildDepartmentDoctorTv.setText(URLDecoderUtil.getDecoder(d.getRotationDepartment()));
        }
        // The sign-in button is shown only when TimeDateUtils.isStopTimeMills returns true for the
        // decoded entrance-registration start time.
        if (TimeDateUtils.isStopTimeMills(URLDecoderUtil.getDecoder(d.getDepartmentEntranceRegisterStartTime()))) {
            childViewHolder.itemBtn.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.itemBtn.setVisibility(View.GONE);
        }
        // An isSignIn value of "0" means not yet signed in. Any other value, including empty, is
        // labelled as sign-in details. The click handler checks the same flag.
        if (URLDecoderUtil.getDecoder(d.getIsSignIn()).equals("0")) {
            childViewHolder.itemBtn.setText("入科签到");
        } else {
            childViewHolder.itemBtn.setText("签到详情");
        }
        // Visibility depends on whether a summary may be written, while the label depends on
        // whether one has already been written.
        if (URLDecoderUtil.getDecoder(d.getIsCanWriteRotationBriefSum()).equals("1")) {
            childViewHolder.itemSummaryBtn.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.itemSummaryBtn.setVisibility(View.GONE);
        }
        if (URLDecoderUtil.getDecoder(d.getIsWriteRotationBriefSum()).equals("1")) {
            childViewHolder.itemSummaryBtn.setText("小结详情");
        } else {
            childViewHolder.itemSummaryBtn.setText("轮科小结");
        }
        // Assumes getRotationTeacher is non-null. An empty decoded name shows the no-tutor text.
        if (URLDecoderUtil.getDecoder(d.getRotationTeacher().getUserInfoTrueName()).equals("")) {
            childViewHolder.itemRotateOrderChildTeacherDoctorTv.setText("无导师");
        } else {
            childViewHolder.itemRotateOrderChildTeacherDoctorTv.setText("导师：" + URLDecoderUtil.getDecoder(d.getRotationTeacher().getUserInfoTrueName()));
        }
        // Not signed in: the handler records which row was tapped, because the location callback
        // arrives later without row information, then starts a fix. Signed in: it only shows the
        // stored time and place.
        childViewHolder.itemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (URLDecoderUtil.getDecoder(d.getIsSignIn()).equals("0")) {
                    childPos = childPosition;
                    groupPos= groupPosition;
                    mLocationClient.start();
                    // The progress dialog stays up until MyLocationListener dismisses it when a
                    // fix, or a failure, arrives.
                    ProgressDialogUtils.showProgressDialog(context, null, R.string.loading_location_text);
                } else {
                    // Read-only popup that shows the stored sign-in time and the decoded sign-in
                    // place. Its confirm button just dismisses it.
                    final LPopupWindow mPopupWindow = new LPopupWindow(context);
                    View view = LayoutInflater.from(context).inflate(R.layout.popu_details, null, false);
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.LL_poup);
                    TextView signTXT = (TextView) view.findViewById(R.id.sign_txt);
                    TextView addressTxt = (TextView) view.findViewById(R.id.address_txt);
                    Button confirmBtn = (Button) view.findViewById(R.id.confirm);
                    signTXT.setText("签到时间：" + TimeDateUtils.getTimeStrByMillSeconds(d.getSignInTime()));
                    addressTxt.setText("签到地点：" + URLDecoderUtil.getDecoder(d.getSignInPlace()));
                    mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                    mPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
                    mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                    mPopupWindow.setFocusable(true);
                    mPopupWindow.setOutsideTouchable(true);
                    mPopupWindow.setContentView(view);
                    mPopupWindow.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
                    confirmBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopupWindow.dismiss();
                        }
                    });
                }
            }
        });
        childViewHolder.itemSummaryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DepartmentSummaryActivity.class);
                // An empty DepartmentBriefSumID opens the summary screen in edit mode. This
                // happens only when no summary exists and writing is allowed. Otherwise the
                // existing summary ID is passed so it can be viewed.
                if (d.getIsWriteRotationBriefSum().equals("0") && d.getIsCanWriteRotationBriefSum().equals("1")) {
                    //可以编辑
                    intent.putExtra("DepartmentBriefSumID", "");
                } else {
                    //可以查看
                    intent.putExtra("DepartmentBriefSumID", URLDecoderUtil.getDecoder(d.getDepartmentBriefSumID()));
                }
                // EventType, the image limit, the attribute content ID and the department ID are
                // passed in both modes.
                intent.putExtra("EventType", "0");
                intent.putExtra("RotationBriefSumImageMaxCount", URLDecoderUtil.getDecoder(d.getRotationBriefSumImageMaxCount()));
                intent.putExtra("UserIdentityUserAttributeContentID", URLDecoderUtil.getDecoder(d.getUserIdentityUserAttributeContentID()));
                intent.putExtra("RotationDepartmentID", URLDecoderUtil.getDecoder(d.getRotationDepartmentID()));
                context.startActivity(intent);
            }
        });
        //科室测评
        childViewHolder.itemDepartmentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the department assessment list for this rotation, passing the decoded
                // department, the start and end times formatted from the decoded values, type 0
                // and the current user identity.
                Intent intent = new Intent(context, DepartmentAssessmentListActivity.class);
                intent.putExtra("department", URLDecoderUtil.getDecoder(d.getRotationDepartment()));
                intent.putExtra("startTime", TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(d.getRotationStartTime())));
                intent.putExtra("endTime", TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(d.getRotationEndTime())));
                intent.putExtra("type", 0);
                intent.putExtra("UserIdentityID",SharedXmlUtil.getInstance().getUserIdentityId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Each fix dismisses the progress dialog and stops the client; a successful one also stores
     * coordinates and address. Every tap therefore yields one confirmation popup, or a failure toast.
     */
    class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //此处的BDLocation为定位结果信息类
            ProgressDialogUtils.dismissProgressDialog();
            // Only GPS, network and offline fixes count as success. On any other type, latitude,
            // longitude and address keep their earlier values, but no popup appears, so nothing is
            // sent.
            int locType = location.getLocType();
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation && locType != BDLocation.TypeOffLineLocation) {
                mLocationClient.stop();
                ToastUtil.showToast("定位失败");
                return;
            }

            //获取纬度信息
            latitude = location.getLatitude();
            //获取经度信息
            longitude = location.getLongitude();

            //市+区+街道+门牌号
            address = location.getCity() + location.getDistrict() + location.getStreet() + location.getStreetNumber();
            //停止定位
            mLocationClient.stop();
            // initpopu reads the address just built, together with the groupPos and childPos
            // recorded by the tap.
            initpopu();
        }
    }


    /**
     * Builds the full-screen confirmation popup that shows the located address. Confirm sends the
     * sign-in request and cancel just closes the popup.
     */
    private void initpopu() {
        final LPopupWindow mPopupWindow = new LPopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popu_scheduing, null, false);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.LL_poup);
        TextView addressTxt = (TextView) view.findViewById(R.id.address_txt);
        Button confirmButton = (Button) view.findViewById(R.id.confirm);
        Button cancelButton = (Button) view.findViewById(R.id.cancel);
        // The address is inserted into a font tag, so Html.fromHtml shows it in the highlight
        // color inside the question text.
        addressTxt.setText(Html.fromHtml("是否以<font color='#5faee3'>" + address + "</font>发送入科签到申请"));
        mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedXmlUtil share = SharedXmlUtil.getInstance();
                // Hospital, device, token and identity come from SharedXmlUtil. The row is looked
                // up again through groupPos and childPos, and the request also carries the stored
                // coordinates and address.
                HttpUtil.rotationStudentSignIn(share.getHospitalId(), share.getDeviceId(), share.getToken(), share.getUserIdentityId(), rotationInfo.get(groupPos).getRotationData().get(childPos).getUserIdentityUserAttributeContentID(), latitude, longitude, address, new BaseSubscriber<RotationStudentSignIn>(context, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(RotationStudentSignIn rotationStudentSignIn, HttpResultCode httpResultCode) {
                        // Success closes the popup and casts context to TotateOrderActivity to
                        // refresh. Sign-in therefore requires the adapter to be built with that
                        // activity as its context.
                        ToastUtil.showToast("签到成功");
                        mPopupWindow.dismiss();
                        ((TotateOrderActivity)context).refresh();
                    }

                    // Nothing is done here on failure, so the popup stays open to confirm again or
                    // cancel.
                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
            }
        });
        // Cancel sends nothing. The stored fix stays in the fields until the next successful fix
        // overwrites it.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }


    /**
     * Group row holder filled by ButterKnife.bind through its matching ViewBinding class.
     */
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
     * Child row holder for the date, department and tutor texts and the three action buttons.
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

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Children are not selectable. All row actions go through the buttons' own click
        // listeners.
        return false;
    }

    @Override
    public boolean hasStableIds() {
        // Matches the position-based ids, which change whenever the list changes.
        return false;
    }
}
