/*
 * Shows the details of one resource reservation application, identified by an event ID passed in
 * the launching Intent. initData reads the ID and starts the main request. The request's success
 * callback stores the result in reserveEventInfo, and setUI then fills the header text, the
 * state-dependent labels, and one inflated row per time batch. When the intent second type is not
 * "0", a second request loads supplementary information: a grid of participant names and a grid of
 * photo thumbnails, where tapping a thumbnail opens LeaveLookActivity. Both requests show a dialog
 * through BaseSubscriber, and both leave the screen as inflated when they fail.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoStudentImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.applyresource.ShowSelectPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchApplyOtherEventOfModifyByBaseEventIDResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.SearchApplyReserveResourceResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OrderEventManagerHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.List;

public class OrderSkillApplyManagerDetailsActivity extends BaseActivity {

    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_menu_tv)
    TextView topMenuTv;
    @BindView(R.id.lab_details_layout1)
    LinearLayout labDetailsLayout1;
    @BindView(R.id.event_manager_details_apply_person_tv)
    TextView eventManagerDetailsApplyPersonTv;
    @BindView(R.id.event_manager_details_apply_time_tv)
    TextView eventManagerDetailsApplyTimeTv;
    @BindView(R.id.event_manager_details_state_tv)
    TextView eventManagerDetailsStateTv;
    @BindView(R.id.create_travel_list_linearLayout)
    LinearLayout createTravelListLinearLayout;
    @BindView(R.id.event_manager_details_cancel_tv)
    TextView eventManagerDetailsCancelTv;
    @BindView(R.id.lab_details_layout3)
    LinearLayout labDetailsLayout3;
    @BindView(R.id.event_manager_details_desc_tv)
    TextView eventManagerDetailsDescTv;
    @BindView(R.id.lab_details_layout4)
    LinearLayout labDetailsLayout4;
    @BindView(R.id.event_manager_details_desc_tv2)
    TextView eventManagerDetailsDescTv2;
    @BindView(R.id.lab_details_top)
    RelativeLayout labDetailsTop;
    @BindView(R.id.event_manager_details_apply_type_name_tv)
    TextView eventManagerDetailsApplyTypeNameTv;

    /**
     * Intent extra key under which the caller must put the event ID string; if the extra is
     * absent, eventId is null and is sent to both requests as it is.
     */
    public static final String ORDEREVENTMANAGERDETAILS_EVENT_ID = "com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.ordereventmanagerdetails_event_id";
    @BindView(R.id.approvalTitleTextView)
    TextView approvalTitleTextView;
    @BindView(R.id.createLeaveApprovalRecycler)
    RecyclerViewX createLeaveApprovalRecycler;
    @BindView(R.id.apply_info_layout)
    LinearLayout applyInfoLayout;
    @BindView(R.id.apply_remark_info_tv)
    TextView applyRemarkInfoTv;
    @BindView(R.id.image_leave_recycler)
    RecyclerViewX imageLeaveRecycler;
    @BindView(R.id.leavephoto_nodata_txt)
    TextView leavephotoNodataTxt;

    private String eventId;
    /**
     * Set only by the main request's success callback; setUI, setDefaultValue and
     * sortHotelViewItem all read it, so they run only after that callback.
     */
    private SearchApplyReserveResourceResult reserveEventInfo;
    /**
     * Photo list shared by the supplementary request, the thumbnail adapter and the bundle passed
     * to LeaveLookActivity; its declared type is ArrayList, which is Serializable, as
     * putSerializable needs.
     */
    private ArrayList<PhotoBean> imageUrls = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_skill_apply_manager_details;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        eventId = getIntent().getStringExtra(ORDEREVENTMANAGERDETAILS_EVENT_ID);
        getOrderEventDetailHttpRequest();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.top_back_layout})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }

    private void getOrderEventDetailHttpRequest() {
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Sends the session values held by SharedXmlUtil (hospital, device, token, user identity)
        // together with eventId.
        OrderEventManagerHttpUtils.SearchApplyReserveResourceByBaseEventID(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),
                eventId,
                new BaseSubscriber<SearchApplyReserveResourceResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchApplyReserveResourceResult result, HttpResultCode errCode) {
                        reserveEventInfo = result;
                        setUI();
                    }

                    @Override
                    public void onFailed(HttpResultCode errCode) {
                    }
                });
    }

    private void setUI() {
        // Server strings pass through URLDecoderUtil.getDecoder before display, because they
        // arrive encoded.
        topTitleTv.setText(URLDecoderUtil.getDecoder(reserveEventInfo.getBaseEventName()));
        // The creation time is decoded and then formatted from milliseconds. In this code, the
        // view named for the applicant shows the application time, and the view named for the time
        // shows the approver contact.
        eventManagerDetailsApplyPersonTv.setText("申请时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(reserveEventInfo.getCreatorTime())));
        // The approver phone is decoded first, then joined to the raw name with a space, and the
        // combined string is decoded again.
        eventManagerDetailsApplyTimeTv.setText("审批联系人：" + URLDecoderUtil.getDecoder(reserveEventInfo.getApprovalorName() + " " + URLDecoderUtil.getDecoder(reserveEventInfo.getApprovalorPhone())));
        eventManagerDetailsApplyTypeNameTv.setText("活动类型：" + URLDecoderUtil.getDecoder(reserveEventInfo.getIntentTypeName()));
        // The batch count line is hidden only when the list is null; an empty list shows a count
        // of 0.
        if (reserveEventInfo.getBaseEventTimeList() != null) {
            eventManagerDetailsStateTv.setText("批次数：" + reserveEventInfo.getBaseEventTimeList().size());
        } else {
            eventManagerDetailsStateTv.setVisibility(View.GONE);
        }
        // The cancel reason row is made visible only for the "CANCELLED" state; otherwise it keeps
        // the visibility set in the layout.
        if (reserveEventInfo.getBaseEventState().equals("CANCELLED")) {
            eventManagerDetailsCancelTv.setVisibility(View.VISIBLE);
            eventManagerDetailsCancelTv.setText("取消原因：" + URLDecoderUtil.getDecoder(reserveEventInfo.getCancelReason()));
        }
        // For the "REJECT" state, the approval title is relabelled as a rejection reason and
        // turned red.
        if (reserveEventInfo.getBaseEventState().equals("REJECT")) {
            approvalTitleTextView.setText("拒绝原因：");
            approvalTitleTextView.setTextColor(Color.parseColor("#ff0000"));
        }
        // Each remark is set only when its decoded value is not empty per
        // StringUtils.stringIsNull; otherwise the layout's text stays.
        if (!StringUtils.stringIsNull(URLDecoderUtil.getDecoder(reserveEventInfo.getApplyRemark()))) {
            eventManagerDetailsDescTv.setText(URLDecoderUtil.getDecoder(reserveEventInfo.getApplyRemark()));
        }
        if (!StringUtils.stringIsNull(URLDecoderUtil.getDecoder(reserveEventInfo.getRejectRemark()))) {
            eventManagerDetailsDescTv2.setText(URLDecoderUtil.getDecoder(reserveEventInfo.getRejectRemark()));
        }
        // Batch rows are built only when at least one batch exists, so setDefaultValue never
        // inflates an empty container.
        if (reserveEventInfo.getBaseEventTimeList() != null && reserveEventInfo.getBaseEventTimeList().size() > 0) {
            setDefaultValue();
        }
        //显示补充信息
        if (URLDecoderUtil.getDecoder(reserveEventInfo.getIntentSecondType()).equals("0")) {
            applyInfoLayout.setVisibility(View.GONE);
        } else {
            applyOtherDetailsHttpRequest();
        }

    }

    private void applyOtherDetailsHttpRequest() {
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        OrderEventManagerHttpUtils.SearchApplyOtherEventOfModifyByBaseEventID(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),
                eventId,
                new BaseSubscriber<SearchApplyOtherEventOfModifyByBaseEventIDResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchApplyOtherEventOfModifyByBaseEventIDResult result, HttpResultCode errCode) {
                        // The supplementary section becomes visible only after its data arrives.
                        applyInfoLayout.setVisibility(View.VISIBLE);

                        applyRemarkInfoTv.setText("补充信息：" + URLDecoderUtil.getDecoder(result.getRemark()));
                        // Participants are copied into UserInfoListBean objects so
                        // ShowSelectPersonAdapter can render them; only the name is copied, and it
                        // is not decoded here.
                        List<SearchTeacherInfoResult.UserInfoListBean> userInfoList = new ArrayList<>();
                        //人员列表
                        for (int i = 0; i < result.getPartakeUserInfoList().size(); i++) {
                            SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
                            userInfoListBean.setUserInfoTrueName(result.getPartakeUserInfoList().get(i).getUserInfoTrueName());
                            userInfoList.add(userInfoListBean);
                        }
                        // Four names per row; the delete icon is turned off and both click
                        // callbacks are empty, so taps on names do nothing.
                        createLeaveApprovalRecycler.setLayoutManager(new GridLayoutManager(OrderSkillApplyManagerDetailsActivity.this, 4));
                        ShowSelectPersonAdapter showSelectPersonAdapter = new ShowSelectPersonAdapter(OrderSkillApplyManagerDetailsActivity.this, userInfoList);
                        showSelectPersonAdapter.setIsDelIcon(false);
                        createLeaveApprovalRecycler.setAdapter(showSelectPersonAdapter);
                        showSelectPersonAdapter.setmOnItemClickListener(new ShowSelectPersonAdapter.OnItemClickListener() {
                            @Override
                            public void onDelClick(int position) {

                            }

                            @Override
                            public void onPhotoClick(int position) {

                            }
                        });
                        //图片
                        for (int i = 0; i < result.getImageList().size(); i++) {
                            PhotoBean photoBean = new PhotoBean();
                            // The image group ID is stored as imageEventId, because the next loop
                            // builds each thumbnail URL from it.
                            photoBean.setImageEventId(URLDecoderUtil.getDecoder(result.getImageList().get(i).getImageGroupID()));
                            photoBean.setImageText(URLDecoderUtil.getDecoder(result.getImageList().get(i).getImageText()));
                            imageUrls.add(photoBean);
                        }
                        for (int i = 0; i < imageUrls.size(); i++) {
                            // A second pass fills in the small image path from
                            // HttpUtil.getEventPhoto, using the stored ID, "0" and the hospital
                            // ID.
                            imageUrls.get(i).setImagePathSmall(HttpUtil.getEventPhoto(imageUrls.get(i).getImageEventId(), "0", sharedXmlUtil.getHospitalId()));
                        }
                        initphoto();
                    }

                    @Override
                    public void onFailed(HttpResultCode errCode) {
                    }
                });
    }

    private void initphoto() {
        // The "no photo" text shows only when the list is empty; the grid is still attached either
        // way.
        if (imageUrls.size() == 0) {
            leavephotoNodataTxt.setVisibility(View.VISIBLE);
        } else {
            leavephotoNodataTxt.setVisibility(View.GONE);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(OrderSkillApplyManagerDetailsActivity.this, 4);
        imageLeaveRecycler.setLayoutManager(gridLayoutManager);
        // The adapter receives imageUrls itself, so the grid and the viewer bundle use the same
        // list.
        PhotoStudentImageGridAdapter adapter = new PhotoStudentImageGridAdapter(OrderSkillApplyManagerDetailsActivity.this, imageUrls);
        imageLeaveRecycler.setAdapter(adapter);
        adapter.setmOnItemClickListener(new PhotoStudentImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Only on API 16 and above does a tap open the viewer; on older devices a tap does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle mBundle = new Bundle();
                    // The keys "currentPosition" and "imgurls" must match the ones
                    // LeaveLookActivity reads.
                    mBundle.putInt("currentPosition", position);
                    mBundle.putSerializable("imgurls", imageUrls);
                    openActivity(LeaveLookActivity.class, mBundle);
                }
            }
        });
    }


    private void setDefaultValue() {
        // One row is inflated per batch and appended, and sortHotelViewItem then pairs child i
        // with batch i. The container must therefore hold only these rows, or the indexes shift.
        for (int i = 0, length = reserveEventInfo.getBaseEventTimeList().size(); i < length; i++) {
            View view = View.inflate(this, R.layout.create_event_time_item_layout, null);
            createTravelListLinearLayout.addView(view);
        }
        sortHotelViewItem();
    }

    private void sortHotelViewItem() {
        for (int i = 0; i < createTravelListLinearLayout.getChildCount(); i++) {
            View childView = createTravelListLinearLayout.getChildAt(i);
            TextView createTravelNumberTv = (TextView) childView.findViewById(R.id.create_travel_number_tv);
            TextView createEventTimeItemDelTv = (TextView) childView.findViewById(R.id.create_event_time_item_del_tv);
            LinearLayout createEventTimeItemDateLayout = (LinearLayout) childView.findViewById(R.id.create_event_time_item_date_layout);
            LinearLayout createEventTimeItemTimeLayout = (LinearLayout) childView.findViewById(R.id.create_event_time_item_time_layout);
            LinearLayout createEventTimeItemRoomLayout = (LinearLayout) childView.findViewById(R.id.create_event_time_item_room_layout);
            LinearLayout orderStopTimeLayout = (LinearLayout) childView.findViewById(R.id.order_stop_time_layout);
            LinearLayout limitePersonNumLayout = (LinearLayout) childView.findViewById(R.id.limite_person_num_layout);

            // The person limit part of each row is always hidden in these details.
            limitePersonNumLayout.setVisibility(View.GONE);
            // Approval states map "0" to pending, "1" to approved and "2" to rejected; any other
            // value leaves the label text and colour from the layout.
            switch (URLDecoderUtil.getDecoder(reserveEventInfo.getBaseEventTimeList().get(i).getApprovalState())) {
                case "0"://等待审批
                    createEventTimeItemDelTv.setText("待审批");
                    createEventTimeItemDelTv.setTextColor(getResources().getColor(R.color.event_state_wait_apply));
                    break;
                case "1":
                    createEventTimeItemDelTv.setText("已通过");
                    createEventTimeItemDelTv.setTextColor(getResources().getColor(R.color.event_state_already_release));
                    break;
                case "2":
                    createEventTimeItemDelTv.setText("已拒绝");
                    createEventTimeItemDelTv.setTextColor(getResources().getColor(R.color.event_state_already_refuse));
                    break;
            }
            TextView createEventTimeItemDateTv = (TextView) childView.findViewById(R.id.create_event_time_item_date_tv);
            TextView createEventTimeItemTimeTv = (TextView) childView.findViewById(R.id.create_event_time_item_time_tv);
            TextView createEventTimeItemRoomTv = (TextView) childView.findViewById(R.id.create_event_time_item_room_tv);

            // Batches are numbered from 1, so the first row reads "时间段1".
            createTravelNumberTv.setText("时间段" + (i + 1));
            String startTime = URLDecoderUtil.getDecoder(reserveEventInfo.getBaseEventTimeList().get(i).getStartTime());
            String endTime = URLDecoderUtil.getDecoder(reserveEventInfo.getBaseEventTimeList().get(i).getEndTime());
            // The formatted strings are split on a space, with the date part before it and the
            // time part after it. For example, if the start formats to "D 08:00" and the end to "D
            // 10:00", the date cell shows "D" and the time cell shows "08:00—10:00".
            String startStr = TimeDateUtils.getTimeStrByMillSeconds(startTime);
            String endStr = TimeDateUtils.getTimeStrByMillSeconds(endTime);
            createEventTimeItemDateTv.setText(startStr.split(" ")[0]);
            createEventTimeItemTimeTv.setText(startStr.split(" ")[1] + "—" + endStr.split(" ")[1]);
            StringBuilder roomName = new StringBuilder();

            // Room names are joined with "、" and no separator is added after the last one. Rooms
            // A, B and C give "A、B、C", a single room gives "A", and no rooms give an empty text.
            int size = reserveEventInfo.getBaseEventTimeList().get(i).getRoomList().size();
            for (int j = 0; j < size; j++) {
                if (j == size - 1) {
                    roomName.append(URLDecoderUtil.getDecoder(reserveEventInfo.getBaseEventTimeList().get(i).getRoomList().get(j).getRoomName()));
                } else {
                    roomName.append(URLDecoderUtil.getDecoder(reserveEventInfo.getBaseEventTimeList().get(i).getRoomList().get(j).getRoomName()) + "、");
                }
            }
            createEventTimeItemRoomTv.setText(roomName.toString());
        }
    }
}
