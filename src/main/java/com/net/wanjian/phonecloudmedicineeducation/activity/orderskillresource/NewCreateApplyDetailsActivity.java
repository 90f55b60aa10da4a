/*
 * Shows and submits the details of a resource-reservation application, keyed by a base event time
 * ID from the intent. initData reads that ID and fetches the details. The success callback fills
 * the name and remark fields, builds the photo and participant grids, and hands the event's time
 * slots and rooms to TeacherTimeManager. Photos are added in steps: a permission step, a
 * multi-image picker, compression, then a full-screen popup where a caption is entered before
 * upload. Deleting or uploading a photo reloads the details. Submitting sends the participant IDs
 * as JSON, broadcasts a refresh and closes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.PhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoTeachImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.SelectMutilPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchApplyOtherEventOfModifyByBaseEventIDResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DeletePhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SavePhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OrderEventManagerHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;

/**
 * Three lists drive the grids, and each keeps a trailing placeholder that acts as the add button.
 * imageUrls ends with a PhotoBean whose small path is default when uploads are allowed. imageUrl,
 * used by the popup, ends with one whose small path is default. selectUserList ends with a user
 * named default. Code that submits or previews these lists drops their last element, so the
 * placeholder must stay last.
 */
public class NewCreateApplyDetailsActivity extends BaseActivity {

    /**
     * Holds the shared preferences helper. It is first assigned when the details request starts,
     * and every later request reads hospital, device, token and identity values from it, so no
     * request may run before initData.
     */
    private SharedXmlUtil xmlUtil;

    @BindView(R.id.new_create_order_enter_btn)
    Button newCreateOrderEnterBtn;

    @BindView(R.id.order_list_topbar_layout)
    RelativeLayout orderListTopbarLayout;

    /**
     * ID of the event time record this screen works on, read from the intent extra
     * baseEventTimeID. The details fetch, photo delete, refresh and submit calls all send it.
     */
    private String baseEventTimeID;

    @BindView(R.id.create_namet_tv)
    EditText createNameTv;

    //    时间段
    @BindView(R.id.create_leave_start_time_layout)
    LinearLayout createLeaveStartTimeLayout;

    //    备注
    @BindView(R.id.create_remark_et)
    EditText createRemarkEt;

    // 添加图片
    @BindView(R.id.phoneLayout)
    LinearLayout phoneLayout;


    /**
     * Last details response, replaced on each fetch and refresh. It supplies the image, upload,
     * modify, participant, time and base event ID values.
     */
    private SearchApplyOtherEventOfModifyByBaseEventIDResult detailsResult;

    //    时间时长
    @BindView(R.id.create_time_room_tv)
    TextView createTimeRoomTv;

    @BindView(R.id.create_leave_type_layout)
    LinearLayout createLeaveTypeLayout;

    @BindView(R.id.create_leave_photo_recycler)
    RecyclerViewX createLeavePhotoRecycler;
    /**
     * Adapter for the main photo grid over imageUrls; initPhoto makes a new instance on each call.
     */
    private PhotoTeachImageGridAdapter imageGridAdapter;
    /**
     * Adapter for the popup's photo grid over imageUrl. It exists only after a popup has been
     * built once; the branch that appends to an open popup calls notifyDataSetChanged on it.
     */
    private PhotoImageGridAdapter imageGridAdapter2;
    /**
     * Request code for picking an extra participant; the result is only accepted together with
     * result code 3.
     */
    private int APPROVEPERSON2_SEARCH_REQUEST_CODE = 33333;

    @BindView(R.id.new_create_leave_topbar_back_layout)
    LinearLayout newCreateLeaveTopbarBackLayout;

    @BindView(R.id.create_leave_approval2_recycler)
    RecyclerViewX createLeaveApproval2Recycler;
    /**
     * Participants shown in the second grid, with the default placeholder kept last; new entries
     * are inserted at index 0.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> selectUserList = new ArrayList<>();
    private SelectMutilPersonAdapter allPersonAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_apply_details;
    }

    /**
     * Upper bound on photos; both pickers and both grids work out their remaining allowance from
     * it.
     */
    private int maxTeachNumber = 999;

    /**
     * Photos already stored on the server, plus a trailing placeholder when the event allows
     * uploads. refreshPage clears and rebuilds it.
     */
    private ArrayList<PhotoBean> imageUrls = new ArrayList<>();
    /**
     * Photos staged in the caption popup, ending with a default placeholder. It is emptied
     * whenever the popup is dismissed or its back control is tapped.
     */
    private ArrayList<PhotoBean> imageUrl = new ArrayList<>();
    /**
     * Compressed local file paths picked so far for the popup; cleared together with imageUrl.
     */
    private List<String> imglist = new ArrayList<>();
    /**
     * Popup used to caption picked photos. It is created when the main grid's add placeholder is
     * tapped. Whether it is showing later decides whether picked photos open a new popup or join
     * the open one.
     */
    private LPopupWindow mPopupWindow;
    /**
     * Position last tapped in the main grid. It is compared with the last index of imageUrls to
     * choose request code 10001 or 10002.
     */
    private int savePosition;

    @Override
    protected void initData() {
        // The ID is read before the request because the request sends it.
        baseEventTimeID = getIntent().getStringExtra("baseEventTimeID");
        applyOtherDetailsHttpRequest();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base onCreate has run; the details callback writes
        // into these views.
        ButterKnife.bind(this);
    }

    /**
     * Fetches the event details. On success it fills the form, builds both grids and converts each
     * time entry into a SelectTimeRoomBean for TeacherTimeManager. Failure leaves the form empty,
     * since onFailed does nothing.
     */
    private void applyOtherDetailsHttpRequest() {
        // xmlUtil is assigned here; every later request depends on this assignment.
        xmlUtil = SharedXmlUtil.getInstance();
        OrderEventManagerHttpUtils.SearchApplyOtherEventOfModifyByBaseEventID(xmlUtil.getHospitalId(),
                xmlUtil.getDeviceId(), xmlUtil.getToken(), xmlUtil.getUserIdentityId(), baseEventTimeID,
                new BaseSubscriber<SearchApplyOtherEventOfModifyByBaseEventIDResult>(this,
                        SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchApplyOtherEventOfModifyByBaseEventIDResult t, HttpResultCode code) {
                        detailsResult = t;
                        createNameTv.setText(URLDecoderUtil.getDecoder(detailsResult.getBaseEventName()));
                        createRemarkEt.setText(URLDecoderUtil.getDecoder(detailsResult.getRemark()));
                        // initPhoto and initApproval2List both read detailsResult, so it is
                        // assigned before they run.
                        initPhoto();
                        initApproval2List();

                        List<SelectTimeRoomBean> selectTimeRoomBeanList = new ArrayList<>();

                        // Builds one SelectTimeRoomBean per time entry, in response order.
                        for (int j = 0; j < detailsResult.getBaseEventTimeList().size(); j++) {
                            SelectTimeRoomBean selectTimeRoomBean = new SelectTimeRoomBean();
                            // Start and end are URL-decoded and then converted from milliseconds
                            // into date-time strings.
                            String start = TimeDateUtils.
                                    getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(detailsResult.getBaseEventTimeList().get(j).getStartTime()));
                            String end = TimeDateUtils.
                                    getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(detailsResult.getBaseEventTimeList().get(j).getEndTime()));
                            // The string is split at its space into a date part (index 0) and a
                            // clock part (index 1). This is the same layout the span calculation
                            // parses with yyyy-MM-dd HH:mm.
                            selectTimeRoomBean.setDate(start.split(" ")[0]);
                            // The duration is taken as an hour value and a minute value between
                            // start and end.
                            String hour = TimeDateUtils.getTwoTimeTween(start, end, "yyyy-MM-dd HH:mm", "h") + "";
                            String minute = TimeDateUtils.getTwoTimeTween(start,
                                    end, "yyyy-MM-dd HH:mm", "m") + "";
                            // A one-digit minute value is zero-padded. A minute value of 5 with an
                            // hour value of 2 gives the duration text 2:05.
                            if (minute.length() == 1) {
                                minute = "0" + minute;
                            }
                            selectTimeRoomBean.setTimeBean(new SelectTimeRoomBean.TimeBean(
                                    start.split(" ")[1], hour + ":" + minute));
                            List<SelectTimeRoomBean.ResourceBean> resourceBeanList = new ArrayList<>();
                            // Each time entry gets exactly one ResourceBean, flagged 0, which
                            // holds all of that entry's rooms.
                            SelectTimeRoomBean.ResourceBean resourceBean = new SelectTimeRoomBean.ResourceBean();
                            resourceBean.setIsSelectRoomOrApply(0);
                            List<SelectTimeRoomBean.RoomBean> roomBeanList = new ArrayList<>();
                            for (int k = 0; k < detailsResult.getBaseEventTimeList().get(j).getRoomList().size(); k++) {
                                SelectTimeRoomBean.RoomBean roomBean = new SelectTimeRoomBean.RoomBean();
                                roomBean.setRoomName(URLDecoderUtil.getDecoder(detailsResult.getBaseEventTimeList().get(j).getRoomList().get(k).getRoomName()));
                                roomBean.setRoomId(URLDecoderUtil.getDecoder(detailsResult.getBaseEventTimeList().get(j).getRoomList().get(k).getRoomID()));
                                roomBeanList.add(roomBean);
                            }
                            resourceBean.setRoomBeans(roomBeanList);
                            resourceBeanList.add(resourceBean);
                            selectTimeRoomBean.setResourceBeanList(resourceBeanList);
                            selectTimeRoomBeanList.add(selectTimeRoomBean);
                        }

                        // Hands the rebuilt slot list to the TeacherTimeManager singleton as its
                        // effective select list.
                        TeacherTimeManager.getInstance().setEffectiveSelectTimeRoomList(selectTimeRoomBeanList);
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });

    }

    /**
     * Appends the server photos to imageUrls and adds the placeholder when uploads are allowed. It
     * then attaches a fresh adapter and click handlers to the grid. Because it only appends, any
     * later caller must clear imageUrls first, as refreshPage does.
     */
    private void initPhoto() {

        if (detailsResult.getImageList() != null) {
            for (int i = 0; i < detailsResult.getImageList().size(); i++) {
                PhotoBean photoBean = new PhotoBean();
                // The image group ID serves as the photo's ID: it is later sent to delete the
                // photo and used to build its thumbnail address.
                photoBean.setImageEventId(URLDecoderUtil.getDecoder(detailsResult.getImageList().get(i).getImageGroupID()));
                photoBean.setImageText(URLDecoderUtil.getDecoder(detailsResult.getImageList().get(i).getImageText()));
                imageUrls.add(photoBean);
            }
            // A second pass builds each thumbnail address from the photo ID and the hospital ID.
            for (int i = 0; i < imageUrls.size(); i++) {
                String photoPath = imageUrls.get(i).getImageEventId();
                imageUrls.get(i).setImagePathSmall(HttpUtil.getEventPhoto(photoPath, "0", xmlUtil.getHospitalId()));
            }

        }

        // An upload flag of 1 shows the add-photo area and appends the placeholder whose small
        // path is default. Any other value hides the area and adds no placeholder.
        if (detailsResult.getIsCanUploadImage().equals("1")) {
            phoneLayout.setVisibility(View.VISIBLE);
            imageUrls.add(new PhotoBean("", "", "",
                    "", "default"));

        } else {
            phoneLayout.setVisibility(View.GONE);
        }

        createLeavePhotoRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageGridAdapter = new PhotoTeachImageGridAdapter(this, imageUrls);
        // A modify flag of 0 makes the grid read-only; any other value enables editing.
        if (detailsResult.getIsCanModify().equals("0")) {
            imageGridAdapter.setEdit(false);
        } else {
            imageGridAdapter.setEdit(true);
        }
        createLeavePhotoRecycler.setAdapter(imageGridAdapter);

        //设置按钮监听
        imageGridAdapter.setmOnItemClickListener(new PhotoTeachImageGridAdapter.OnItemClickListener() {


            //点击事件
            @Override
            public void onPhotoClick(int position) {
                // Remembered for onRequestPermissionsResult, which chooses the request code from
                // it.
                savePosition = position;
                // Tapping the placeholder when the adapter already reports more than
                // maxTeachNumber items stops here with a limit toast. With 999, that takes over
                // 999 items.
                if (imageUrls.get(position).getImagePathSmall().equals("default")) {
                    if (imageGridAdapter.getItemCount() > maxTeachNumber) {
                        ToastUtil.showToast("最多上传" + maxTeachNumber + "张图片，已达上限");
                        return;
                    }
                }
                // For the placeholder, a new popup object is created and the permission step runs.
                // When all three permissions are already granted it calls requestPermission
                // directly; otherwise it shows a confirmation dialog and requests only when button
                // 1 is pressed. The picker itself starts from onRequestPermissionsResult.
                if (imageUrls.get(position).getImagePathSmall().equals("default")) {
                    mPopupWindow = new LPopupWindow(NewCreateApplyDetailsActivity.this);
                    if (ContextCompat.checkSelfPermission(NewCreateApplyDetailsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(NewCreateApplyDetailsActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(NewCreateApplyDetailsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    } else {
                        ProgressDialogUtils.showAskDialog(NewCreateApplyDetailsActivity.this,
                                "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int btnId) {
                                        if (btnId == 1) {
                                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                        }
                                    }
                                }, true);
                    }

                    return;
                }
                // Any other tile opens the viewer at the tapped position, on JELLY_BEAN and newer
                // only.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    ArrayList<PhotoBean> strings = new ArrayList<>();
                    // A copy is passed so the placeholder can be dropped without touching
                    // imageUrls. The placeholder is the last element only when uploads are
                    // allowed, which the check below matches.
                    strings.addAll(imageUrls);
                    if (detailsResult.getIsCanUploadImage().equals("1")) {
                        strings.remove(strings.size() - 1);
                    }
                    bundle.putSerializable("imgurls", strings);

                    openActivity(PhotoLookActivity.class, bundle);
                }
            }

            @Override
            public void onDelClick(int position) {
                // Deletes the photo on the server by its ID and the event time ID, then reloads
                // the photo grid. On failure the grid stays as it was.
                TeachEvenHttpUtils.deletePhoto(xmlUtil.getHospitalId(),
                        xmlUtil.getDeviceId(), xmlUtil.getToken(), xmlUtil.getUserIdentityId(), imageUrls.get(position).getImageEventId(), baseEventTimeID, new BaseSubscriber<DeletePhoto>(NewCreateApplyDetailsActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(DeletePhoto t, HttpResultCode code) {
                        refreshPage();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });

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
     * Any denial closes the screen. When granted, the picker starts with camera and multi-select
     * enabled. It uses request code 10001 when the remembered position is the last index (the
     * placeholder) and 10002 otherwise; onActivityResult treats both codes the same way.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isAllGranted) {
        if (!isAllGranted) {
            finish();
        } else {
            //跳转到MultiImageSelectorActivity
            if (!mPopupWindow.isShowing()) {

                // With the popup closed, the picker is capped at the remaining allowance,
                // maxTeachNumber minus the server photos. With three photos plus the placeholder,
                // size is 4 and the cap is 999 - 3 = 996.
                if (savePosition == imageUrls.size() - 1) {
                    MultiImageSelector.create()
                            .showCamera(true)
                            .count(maxTeachNumber - (imageUrls.size() - 1))
                            .multi()
                            .start(NewCreateApplyDetailsActivity.this, 10001);

                } else {
                    MultiImageSelector.create()
                            .showCamera(true)
                            .count(maxTeachNumber - (imageUrls.size() - 1))
                            .multi()
                            .start(NewCreateApplyDetailsActivity.this, 10002);
                }
            } else {
                // With the popup open, the picker starts with no count cap; on this path the popup
                // grid's tap check is the only limit.
                if (mPopupWindow.isShowing()) {
                    if (savePosition == imageUrls.size() - 1) {
                        MultiImageSelector.create()
                                .showCamera(true)
                                .multi()
                                .start(NewCreateApplyDetailsActivity.this, 10001);

                    } else {
                        MultiImageSelector.create()
                                .showCamera(true)
                                .multi()
                                .start(NewCreateApplyDetailsActivity.this, 10002);

                    }
                }

            }
        }

    }

    /**
     * Builds the participant grid. The placeholder is added first and each participant is inserted
     * at index 0, so the placeholder stays last and participants appear in reverse order: A, B
     * from the server become B, A, default. Only the first fetch calls this, so refreshPage leaves
     * edits to this list intact.
     */
    private void initApproval2List() {

        createLeaveApproval2Recycler.setLayoutManager(new GridLayoutManager(this, 4));

        SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
        userInfoListBean.setUserInfoTrueName("default");
        selectUserList.add(userInfoListBean);


        for (int i = 0; i < detailsResult.getPartakeUserInfoList().size(); i++) {
            SearchTeacherInfoResult.UserInfoListBean searchTeacherInfoResult = new SearchTeacherInfoResult.UserInfoListBean();
            searchTeacherInfoResult.setUserInfoTrueName(URLDecoderUtil.getDecoder(detailsResult.getPartakeUserInfoList().get(i).getUserInfoTrueName()));
            searchTeacherInfoResult.setUserIdentityID(URLDecoderUtil.getDecoder(detailsResult.getPartakeUserInfoList().get(i).getUserIdentityID()));
            selectUserList.add(0, searchTeacherInfoResult);
        }

        allPersonAdapter = new SelectMutilPersonAdapter(this, selectUserList);
        allPersonAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            //点击事件
            @Override
            public void onPhotoClick(int position) {

                // Only the placeholder opens the person search; tapping a real participant does
                // nothing.
                if ("default".equals(selectUserList.get(position).getUserInfoTrueName())) {
                    openActivityForResult(SearchTeacherAndStudentActivity.class, APPROVEPERSON2_SEARCH_REQUEST_CODE);
                }
            }

            @Override
            public void onDelClick(int position) {
                // Removes the entry and hands the same list back to the adapter so it redraws.
                selectUserList.remove(position);
                allPersonAdapter.setmListData(selectUserList);
            }
        });
        createLeaveApproval2Recycler.setAdapter(allPersonAdapter);
    }

    /**
     * Dispatches clicks by view ID. Back closes the screen, the enter button submits, and the time
     * text opens the room limit screen with limit 1 and an empty officeList.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.new_create_leave_topbar_back_layout:
                finish();
                break;

            case R.id.new_create_order_enter_btn:
                submitHttpRequest();
                break;

            case R.id.create_time_room_tv:
                ArrayList<String> officeClass = new ArrayList<>();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("limit", 1);
                bundle2.putSerializable("officeList", officeClass);
                openActivity(SetApplyResourceLimitRoomActivity.class, bundle2);
                break;
        }
    }

    /**
     * Sends the participant IDs, remark and name for the event time. The copied list drops its
     * last element, which is the placeholder given the ordering that initApproval2List and
     * onActivityResult keep.
     */
    private void submitHttpRequest() {
        List<SearchTeacherInfoResult.UserInfoListBean> list = new ArrayList<>();
        list.addAll(selectUserList);
        list.remove(list.size() - 1);

        List<String> userIDs = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // IDs are URL-decoded before Gson serializes them into a JSON array string.
            userIDs.add(URLDecoderUtil.getDecoder(list.get(i).getUserIdentityID()));
        }

        Gson gson = new Gson();
        String UserJson = gson.toJson(userIDs);
        OrderEventManagerHttpUtils.StartOtherEventOfReserveResource(xmlUtil.getHospitalId(),
                xmlUtil.getDeviceId(), xmlUtil.getToken(),
                xmlUtil.getUserIdentityId(), baseEventTimeID, UserJson,
                createRemarkEt.getText().toString().trim(),
                createNameTv.getText().toString().trim(), new BaseSubscriber<SearchApplyOtherEventOfModifyByBaseEventIDResult>(this,
                        SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchApplyOtherEventOfModifyByBaseEventIDResult t, HttpResultCode code) {
                        // A local broadcast with this action notifies receivers in this app to
                        // refresh the order event list before the screen closes.
                        Intent intents = new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.refrsh_order_event_manager_list");
                        LocalBroadcastManager.getInstance(NewCreateApplyDetailsActivity.this).sendBroadcast(intents);
                        ToastUtil.showToast("提交成功");
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                    }
                });

    }

    /**
     * Handles two kinds of result: a person picked for the participant grid, and photos picked for
     * the popup. A null intent ends here for both.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (data == null) {
            return;
        }
        // A pick is accepted only with result code 3. It is compared with every entry by decoded
        // identity ID, so a person already present is rejected with a toast instead of being added
        // twice.
        if (requestCode == APPROVEPERSON2_SEARCH_REQUEST_CODE && resultCode == 3) {
            SearchTeacherInfoResult.UserInfoListBean userInfoListBean = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");
            // true when the selected person is already in the list
            boolean isShouldAdd = false;
            for (int i = 0; i < selectUserList.size(); i++) {
                if (URLDecoderUtil.getDecoder(selectUserList.get(i).getUserIdentityID())
                        .equals(URLDecoderUtil.getDecoder(userInfoListBean.getUserIdentityID()))) {
                    isShouldAdd = true;
                    Log.e(TAG, "onActivityResult: " + selectUserList.get(i).getUserInfoTrueName());
                }
            }
            if (!isShouldAdd) {
                // Inserted at index 0 so the placeholder stays last.
                selectUserList.add(0, userInfoListBean);
                allPersonAdapter.setmListData(selectUserList);
            } else {
                ToastUtil.showToast("已添加此人，请勿重复添加");
            }
        }
//        申请公示图片
        if (requestCode == 10001 || requestCode == 10002) {
            // If the popup is open, this pick is added to it; otherwise a new popup is built
            // around the picked photos.
            if (mPopupWindow.isShowing()) {
                //得到存放图片的集合
                final ArrayList<String> path = data.getStringArrayListExtra("select_result");

                CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
                compressPhotoUtil.CompressPhoto(this, path, new CompressPhotoUtil.CompressCallBack() {
                    @Override
                    public void success(List<String> strings) {

                        imglist.addAll(strings);
                        for (int i = 0; i < strings.size(); i++) {
                            // Each compressed path is inserted at size - 1, just before the
                            // popup's trailing placeholder, so the placeholder stays last.
                            imageUrl.add(imageUrl.size() - 1, new PhotoBean("", "", "", "", strings.get(i), "local"));
                        }
                        imageGridAdapter2.notifyDataSetChanged();
                    }
                });

            } else {
                //得到存放图片的集合
                final ArrayList<String> path = data.getStringArrayListExtra("select_result");


                CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
                compressPhotoUtil.CompressPhoto(this, path, new CompressPhotoUtil.CompressCallBack() {
                    @Override
                    public void success(List<String> strings) {
                        imglist.addAll(strings);

                        LayoutInflater inflater = LayoutInflater.from(NewCreateApplyDetailsActivity.this);
                        //添加删除、效果图PopupView
                        View textView = inflater.inflate(R.layout.popu_photocomment, null, false);
                        // The popup layout supplies the anchor view, the back control, the caption
                        // field, the staged-photo grid and the confirm button.
                        LinearLayout rootview = (LinearLayout) textView.findViewById(R.id.LL_poup);
                        LinearLayout textPublish = (LinearLayout) textView.findViewById(R.id.btn_back);
                        final EditText popimage_edit = (EditText) textView.findViewById(R.id.popimage_edit);
                        final RecyclerViewX popimage_recycler = (RecyclerViewX) textView.findViewById(R.id.popimage_recycler);
                        final Button photo_cofirm = (Button) textView.findViewById(R.id.photo_cofirm);

                        //设置PopupView的宽度
                        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                        //设置PopupView的高度
                        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
                        // The background drawable, focusability and outside-touchable settings let
                        // a tap outside the popup dismiss it.
                        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                        mPopupWindow.setFocusable(true);
                        mPopupWindow.setOutsideTouchable(true);
                        mPopupWindow.setContentView(textView);
                        mPopupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);

                        // Every dismissal empties both staging lists, so the next pick starts a
                        // fresh popup list.
                        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                imageUrl.clear();
                                imglist.clear();
                            }
                        });

                        // imglist already holds the paths just compressed, so the staged list is
                        // those photos followed by the default placeholder.
                        for (int i = 0; i < imglist.size(); i++) {
                            imageUrl.add(new PhotoBean("", "", "", "", imglist.get(i), "local"));
                        }
                        imageUrl.add(new PhotoBean("", "", "", "", "default", ""));

                        popimage_recycler.setLayoutManager(new GridLayoutManager(NewCreateApplyDetailsActivity.this, 4));
                        imageGridAdapter2 = new PhotoImageGridAdapter(NewCreateApplyDetailsActivity.this, imageUrl);
                        popimage_recycler.setAdapter(imageGridAdapter2);

                        //设置按钮监听
                        imageGridAdapter2.setmOnItemClickListener(new PhotoImageGridAdapter.OnItemClickListener() {


                            //点击事件
                            @Override
                            public void onPhotoClick(int position) {

                                if (imageUrl.get(position).getImagePathSmall().equals("default")) {
                                    // The popup's limit is the allowance left after the server
                                    // photos. With 3 server photos, imageUrls.size() - 1 is 3, so
                                    // the toast appears once the popup adapter reports more than
                                    // 996 items.
                                    if (imageGridAdapter2.getItemCount() > maxTeachNumber - (imageUrls.size() - 1)) {
                                        ToastUtil.showToast("最多上传" + maxTeachNumber + "张图片，已达上限");
                                        return;
                                    }
                                }
                                // Same permission step as the main grid. The picker started
                                // afterwards finds the popup showing and adds its photos to it.
                                if (imageUrl.get(position).getImagePathSmall().equals("default")) {
                                    if (ContextCompat.checkSelfPermission(NewCreateApplyDetailsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                            && ContextCompat.checkSelfPermission(NewCreateApplyDetailsActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                            && ContextCompat.checkSelfPermission(NewCreateApplyDetailsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                    } else {
                                        ProgressDialogUtils.showAskDialog(NewCreateApplyDetailsActivity.this,
                                                "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                                    @Override
                                                    public void onClickDialogBtn(int btnId) {
                                                        if (btnId == 1) {
                                                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                                        }
                                                    }
                                                }, true);
                                    }

                                    return;
                                }
                                // Other tiles open the viewer on the whole staged list,
                                // placeholder included.
                                Bundle bundle = new Bundle();
                                bundle.putInt("currentPosition", position);
                                bundle.putSerializable("imgurls", imageUrl);
                                openActivity(PhotoLookActivity.class, bundle);
                            }

                            @Override
                            public void onDelClick(int position) {
                                // Removes the photo from the staged list only; imglist is left as
                                // it is.
                                imageUrl.remove(position);
                                imageGridAdapter2.notifyItemRemoved(position);
                            }
                        });

                        textPublish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The back control dismisses the popup and empties the staging
                                // lists.
                                mPopupWindow.dismiss();
                                imageUrl.clear();
                                imglist.clear();
                            }
                        });
                        photo_cofirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Copies the staged photos without the trailing placeholder; an
                                // empty copy means no photo is staged.
                                ArrayList<PhotoBean> photoBeanList = new ArrayList<>();
                                photoBeanList.addAll(imageUrl);
                                photoBeanList.remove(photoBeanList.size() - 1);

                                if (photoBeanList.size() == 0) {
                                    ToastUtil.showToast("请添加图片");
                                    return;
                                }

                                // The one caption is applied to every staged photo.
                                for (int i = 0; i < photoBeanList.size(); i++) {
                                    photoBeanList.get(i).setImageText(popimage_edit.getText().toString().trim());
                                }
                                ProgressDialogUtils.showProgressDialog(NewCreateApplyDetailsActivity.this, null, R.string.loading_text);
                                // Uploads against the decoded base event ID, with the photo count
                                // as a string. Success closes the progress dialog and the popup,
                                // then reloads the server photos. Failure only closes the progress
                                // dialog, so the popup stays open.
                                OrderEventManagerHttpUtils.StartOtherEventOfUploadImage(xmlUtil.getDeviceId(), xmlUtil.getToken(), xmlUtil.getHospitalId(),
                                        photoBeanList, xmlUtil.getUserIdentityId(),
                                        URLDecoderUtil.getDecoder(detailsResult.getBaseEventID()),
                                        photoBeanList.size() + "", new BaseSubscriber<SavePhoto>(NewCreateApplyDetailsActivity.this, SubscriberDialogType.HaveDialog) {
                                            @Override
                                            public void onSuccess(SavePhoto t, HttpResultCode code) {
                                                ProgressDialogUtils.dismissProgressDialog();
                                                mPopupWindow.dismiss();
                                                //刷新界面
                                                refreshPage();

                                            }

                                            @Override
                                            public void onFailed(HttpResultCode code) {
                                                ProgressDialogUtils.dismissProgressDialog();
                                            }
                                        });
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Clears the main photo list, refetches the details and rebuilds only the photo grid; name,
     * remark, participants and time slots are not refreshed. Clearing first matters because
     * initPhoto only appends.
     */
    private void refreshPage() {
        imageUrls.clear();
        xmlUtil = SharedXmlUtil.getInstance();
        OrderEventManagerHttpUtils.SearchApplyOtherEventOfModifyByBaseEventID(xmlUtil.getHospitalId(),
                xmlUtil.getDeviceId(), xmlUtil.getToken(), xmlUtil.getUserIdentityId(), baseEventTimeID,
                new BaseSubscriber<SearchApplyOtherEventOfModifyByBaseEventIDResult>(this,
                        SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchApplyOtherEventOfModifyByBaseEventIDResult t, HttpResultCode code) {
                        detailsResult = t;
                        initPhoto();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }

                });
    }


}
