/*
 * Shows one past skill-training reservation as read-only details. initData reads the reservation
 * id and module from the launching intent and, when extras are present, sends one detail request.
 * The success callback decodes the response fields, writes them into the bound text views and
 * builds the photo list. intitStudentPhoto then puts that list into a four-column grid, and a tap
 * on a photo opens PhotoSkillLookActivity at the tapped index. The module value is used both by
 * the request and by the display, where it decides whether the study-hour validity rows appear.
 * The top bar's back item closes the screen, and its menu item opens attachments for the same
 * reservation id.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoStudentImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillDetailsHistory;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.List;

public class SkillHistoryDetailsActivity extends BaseActivity {


    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_menu_tv)
    TextView topMenuTv;
    @BindView(R.id.lab_details_top)
    RelativeLayout labDetailsTop;
    @BindView(R.id.lab_details_name_tv)
    TextView labDetailsNameTv;
    @BindView(R.id.lab_details_room_tv)
    TextView labDetailsRoomTv;
    @BindView(R.id.lab_details_skill_tv)
    TextView labDetailsSkillTv;
    @BindView(R.id.lab_details_teacher_tv)
    TextView labDetailsTeacherTv;
    @BindView(R.id.lab_details_person_num_tv)
    TextView labDetailsPersonNumTv;
    @BindView(R.id.signin_txt)
    TextView signinTxt;
    @BindView(R.id.signout_txt)
    TextView signoutTxt;
    @BindView(R.id.score_effect_txt)
    TextView scoreEffectTxt; //学时有效
    @BindView(R.id.ineffect_reason_txt)
    TextView ineffectReasonTxt; //无效原因
    @BindView(R.id.lab_details_open_time_tv)
    TextView labDetailsOpenTimeTv;
    @BindView(R.id.lab_details_layout1)
    LinearLayout labDetailsLayout1;
    @BindView(R.id.lab_details_desc_tv)
    TextView labDetailsDescTv;
    @BindView(R.id.lab_details_layout3)
    LinearLayout labDetailsLayout3;
    private int maxStudentNumber;
    /**
     * Reservation id read from the launch extras; it is the key of the detail request and is
     * reused as the event id when opening attachments.
     */
    private String labReserveId;
    private List<SkillDetailsResult.TrainTypeListBean> trainTypeList = new ArrayList<>();

    private ArrayList<PhotoBean> imageUrls = new ArrayList<>();
    private ArrayList<PhotoBean> imageUrl = new ArrayList<>();

    private int maxCount = 5;
    private List<String> imglist = new ArrayList<>();


    private LocalBroadcastManager localBroadcastManager;

    /**
     * Module value read from the intent extra "module"; it is forwarded to the request and
     * compared with "2" to decide whether the validity rows are shown.
     */
    private String module;
    // student imageurl list

    private ArrayList<PhotoBean> imageStudentUrls = new ArrayList<>();

    /**
     * Adapter over imageStudentUrls, created in intitStudentPhoto with that same list; the same
     * list is serialized to the photo viewer on tap.
     */
    private PhotoStudentImageGridAdapter imageGridAdapterStudent;

    /**
     * Index of the last tapped photo, passed to the viewer as currentPosition.
     */
    private int saveStuentPosition;

    @BindView(R.id.image_recycler_student)
    RecyclerViewX imageRecyclerStudent;
    @BindView(R.id.studentphoto_number)
    TextView studentphotoNumber;
    @BindView(R.id.studentphoto_linear)
    LinearLayout studentphotoLinear;
    @BindView(R.id.image_recycler_teacher)
    RecyclerViewX imageRecyclerTeacher;
    @BindView(R.id.teacherphoto_number)
    TextView teacherphotoNumber;
    @BindView(R.id.teacherphoto_linear)
    LinearLayout teacherphotoLinear;
    @BindView(R.id.lab_details_layout2)
    LinearLayout labDetailsLayout2;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_history_details;
    }

    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        topTitleTv.setText("历史详情");
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {

            labReserveId = bundle.getString("com.net.wanjian.activity.labdetailsactivity.lab_reserve_id_key");
            // module is read from the intent directly rather than from the bundle; onSuccess calls
            // module.equals, so a launch must supply it.
            module = this.getIntent().getStringExtra("module");
            getLabDetailHttpRequest();
        }
    }

    /**
     * Fetches the history detail using the hospital id, device id, token and user identity id from
     * the SharedXmlUtil singleton, plus the reservation id, the fixed argument "2" and the module.
     * The subscriber is built with HaveDialog, and its onSuccess fills the whole screen.
     */
    private void getLabDetailHttpRequest() {

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SkillHttpUtils.skillDetailsHistory(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                labReserveId,
                "2",
                module,
                sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SkillDetailsHistory>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SkillDetailsHistory model, HttpResultCode httpResultCode) {
                labDetailsNameTv.setText(URLDecoderUtil.getDecoder(model.getEventInfo().getEventTitle()));

                // Room names are URL-decoded one by one and comma-joined with no trailing comma,
                // so [A, B] gives "A,B"; an empty list leaves the builder empty.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < model.getLabReserveAddInfo().getLabReserveRoomNameList().size(); i++) {
                    if (i < model.getLabReserveAddInfo().getLabReserveRoomNameList().size() - 1) {
                        stringBuilder.append(URLDecoderUtil.getDecoder(model.getLabReserveAddInfo().getLabReserveRoomNameList().get(i)));
                        stringBuilder.append(",");
                    } else {
                        stringBuilder.append(URLDecoderUtil.getDecoder(model.getLabReserveAddInfo().getLabReserveRoomNameList().get(i)));
                    }
                }
                StringBuilder stringBuilder1 = new StringBuilder();
                // When at least one room apply entry exists, only the first is used: its range,
                // type and description are decoded, joined with "-", and appended directly after
                // the room names, so [A] with R, T, D gives "AR-T-D".
                if (model.getLabReserveAddInfo().getRoomApplyList().size() != 0) {
                    stringBuilder.append(URLDecoderUtil.getDecoder(model.getLabReserveAddInfo().getRoomApplyList().get(0).getResourceRangeName()));
                    stringBuilder.append("-");
                    stringBuilder.append(URLDecoderUtil.getDecoder(model.getLabReserveAddInfo().getRoomApplyList().get(0).getResourceTypeName()));
                    stringBuilder.append("-");
                    stringBuilder.append(URLDecoderUtil.getDecoder(model.getLabReserveAddInfo().getRoomApplyList().get(0).getResourceDescription()));
                }
                labDetailsRoomTv.setText("房间：" + stringBuilder.toString() + stringBuilder1.toString());

                StringBuilder stringBuilder2 = new StringBuilder();
                // Training type names use the same comma join, with each name decoded before it is
                // appended.
                for (int i = 0; i < model.getLabReserveAddInfo().getTrainTypeList().size(); i++) {
                    if (i < model.getLabReserveAddInfo().getTrainTypeList().size() - 1) {
                        stringBuilder2.append(URLDecoderUtil.getDecoder(model.getLabReserveAddInfo().getTrainTypeList().get(i).getTrainTypeName()));
                        stringBuilder2.append(",");
                    } else {
                        stringBuilder2.append(URLDecoderUtil.getDecoder(model.getLabReserveAddInfo().getTrainTypeList().get(i).getTrainTypeName()));
                    }
                }
                labDetailsSkillTv.setText("技能练习：" + stringBuilder2.toString());

                StringBuilder stringBuilder3 = new StringBuilder();
                // Evaluated user names are joined raw and the whole joined string is decoded once,
                // unlike the per-item decoding above; for example, X and Y become "X,Y" before
                // decoding.
                for (int i = 0; i < model.getBeEvaluatedUserInfoList().size(); i++) {
                    if (i < model.getBeEvaluatedUserInfoList().size() - 1) {
                        stringBuilder3.append(model.getBeEvaluatedUserInfoList().get(i).getUserTrueName());
                        stringBuilder3.append(",");
                    } else {
                        stringBuilder3.append(model.getBeEvaluatedUserInfoList().get(i).getUserTrueName());
                    }
                }
                labDetailsTeacherTv.setText("指导老师：" + URLDecoderUtil.getDecoder(stringBuilder3.toString()));

                labDetailsPersonNumTv.setText("参加人数：" + URLDecoderUtil.getDecoder(model.getLabReserveAddInfo().getLabReserveNumberOfEntries()));

                // Only module "2" shows study-hour validity. A value of "1" means valid and hides
                // the reason row; any other value shows 否 in red through Html.fromHtml and shows
                // the decoded reason in red. Every other module hides both rows.
                if (module.equals("2"))
                {
                    if (model.getLabReserveAddInfo().getLabReserveTimeSpanIsValid().equals("1")) {
                        scoreEffectTxt.setText("学时有效：是");
                        ineffectReasonTxt.setVisibility(View.GONE);
                    } else {
                        scoreEffectTxt.setText(Html.fromHtml("学时有效：" + "<font color='#FF0000'>否</font>"));
                        ineffectReasonTxt.setVisibility(View.VISIBLE);
                        ineffectReasonTxt.setText("无效原因：" + URLDecoderUtil.getDecoder(model.getLabReserveAddInfo().getLabReserveTimeSpanIsValidReason()));
                        ineffectReasonTxt.setTextColor(Color.parseColor("#FF0000"));
                    }
                } else {
                    scoreEffectTxt.setVisibility(View.GONE);
                    ineffectReasonTxt.setVisibility(View.GONE);
                }

                // Sign-in and sign-out values arrive URL-encoded, so they are decoded first and
                // then handed to TimeDateUtils as millisecond strings for formatting.
                signinTxt.setText("签到时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(model.getLabReserveAddInfo().getSignInTime())));

                signoutTxt.setText("签退时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(model.getLabReserveAddInfo().getSignOutTime())));

                // Open time is a single span string built from the decoded event start and end
                // values.
                labDetailsOpenTimeTv.setText(TimeDateUtils.getTimeStrByMillSecondsDuration(URLDecoderUtil.getDecoder(model.getEventInfo().getEventStartTime()),
                        URLDecoderUtil.getDecoder(model.getEventInfo().getEventEndTime())));

                // The description is set only when the decoded text is non-empty, so an empty
                // description leaves the text the layout already has.
                if (!URLDecoderUtil.getDecoder(model.getEventInfo().getEventDescription()).equals("")) {
                    labDetailsDescTv.setText(URLDecoderUtil.getDecoder(model.getEventInfo().getEventDescription()));
                }

                // The first pass copies each reservation photo's decoded id and caption into a new
                // PhotoBean and appends it to imageStudentUrls.
                for (int i = 0; i < model.getLabReserveAddInfo().getLabReservePhoto().size(); i++) {
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setImageEventId(URLDecoderUtil.getDecoder(model.getLabReserveAddInfo().getLabReservePhoto().get(i).getGuideTeacherImageID()));
                    photoBean.setImageText(URLDecoderUtil.getDecoder(model.getLabReserveAddInfo().getLabReservePhoto().get(i).getGuideTeacherImageText()));
                    imageStudentUrls.add(photoBean);
                }
                // The second pass derives each thumbnail path from the image id and the hospital
                // id; it must follow the first pass because it reads the ids that pass set.
                for (int i = 0; i < imageStudentUrls.size(); i++) {
                    imageStudentUrls.get(i).setImagePathSmall(HttpUtil.getSkillPhoto(imageStudentUrls.get(i).getImageEventId(), sharedXmlUtil.getHospitalId()));
                }

                // The grid is built only after the list is complete, because the adapter and the
                // count label read it when they are created.
                intitStudentPhoto();


            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * Binds imageStudentUrls to a four-column grid and labels the count as size/size, so three
     * photos give "照片数量3/3".
     */
    private void intitStudentPhoto() {
        imageRecyclerStudent.setLayoutManager(new GridLayoutManager(this, 4));
        imageGridAdapterStudent = new PhotoStudentImageGridAdapter(this, imageStudentUrls);
        imageRecyclerStudent.setAdapter(imageGridAdapterStudent);
        studentphotoNumber.setText("照片数量" + imageStudentUrls.size() + "/" + imageStudentUrls.size());
        imageGridAdapterStudent.setmOnItemClickListener(new PhotoStudentImageGridAdapter.OnItemClickListener() {

            @Override
            public void onPhotoClick(int position) {
                saveStuentPosition = position;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle b = new Bundle();
                    b.putInt("currentPosition", saveStuentPosition);
                    b.putSerializable("imgurls", imageStudentUrls);
                    openActivity(PhotoSkillLookActivity.class, b);

                }
            }


        });

    }

    @OnClick({R.id.top_back_layout, R.id.top_menu_tv})
    public void onclick(View v) {

        switch (v.getId()) {

            case R.id.top_back_layout:
                finish();
                break;
            case R.id.top_menu_tv:
                goAttachment();
                break;
            default:
                break;

        }

    }
    /**
     * Opens AttachmentActivity with event type "1" and the reservation id as the event id.
     */
    private void goAttachment() {
        Bundle b = new Bundle();
        b.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", "1");
        b.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId", labReserveId);
        openActivity(AttachmentActivity.class, b);
    }
    /**
     * Sends two local broadcasts, refreshmyreservation and then refreshlabreserve, through the
     * manager created in initData, so it can only run after initData.
     */
    private void refreshMyAndLab() {
        //use local broadcast
        Intent intent = new Intent();
        intent.setAction("refreshmyreservation");
        localBroadcastManager.sendBroadcast(intent);

        Intent intent2 = new Intent();
        intent2.setAction("refreshlabreserve");
        localBroadcastManager.sendBroadcast(intent2);
    }
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
