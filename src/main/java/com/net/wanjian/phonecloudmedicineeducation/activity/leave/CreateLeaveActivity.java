/*
 * Builds and submits a leave request. The user picks a leave type, start and end dates, a day
 * count, an optional reason, photos, one approver and up to three copy recipients, and
 * LeaveHttpUtils.saveLeaveEvent sends them. initData wires the clicks, fetches the leave types and
 * seeds three grids, each starting with a "default" placeholder item whose click acts as the add
 * button. Picker screens report back through onActivityResult, keyed by request code, which
 * inserts the chosen items around the placeholders. Photo picking passes through a permission
 * step, and onRequestPermissionsResult then opens the image selector; submit validates the fields
 * in order and strips the placeholders before sending.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord.ApprovePersonSearchActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.CreateOupatientSelectPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.FillAssessmentTablePhotoImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.SelectMutilPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.ApprovalEventLeaveTypeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SaveRotationMarkSheet;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.LeaveHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.BindView;
import me.nereo.multi_image_selector_cloud.MultiImageSelector;

/**
 * 新建请假界面
 */
public class CreateLeaveActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.new_create_leave_topbar_back_layout)
    LinearLayout newCreateLeaveTopbarBackLayout;
    @BindView(R.id.top_right_submit_tv)
    TextView topRightSubmitTv;
    @BindView(R.id.order_list_topbar_layout)
    RelativeLayout orderListTopbarLayout;
    @BindView(R.id.create_leave_type_tv)
    TextView createLeaveTypeTv;
    @BindView(R.id.create_leave_type_layout)
    LinearLayout createLeaveTypeLayout;
    @BindView(R.id.create_leave_start_time_tv)
    TextView createLeaveStartTimeTv;
    @BindView(R.id.create_leave_start_time_layout)
    LinearLayout createLeaveStartTimeLayout;
    @BindView(R.id.create_leave_end_time_tv)
    TextView createLeaveEndTimeTv;
    @BindView(R.id.create_leave_end_time_layout)
    LinearLayout createLeaveEndTimeLayout;
    @BindView(R.id.create_leave_reason_et)
    EditText createLeaveReasonEt;
    @BindView(R.id.create_leave_photo_recycler)
    RecyclerViewX createLeavePhotoRecycler;
    @BindView(R.id.create_leave_approval_recycler)
    RecyclerViewX createLeaveApprovalRecycler;
    @BindView(R.id.create_leave_approval2_recycler)
    RecyclerViewX createLeaveApproval2Recycler;

    /**
     * Request code for the single-approver search; its result is only accepted when the returned
     * result code is 2.
     */
    private int APPROVEPERSON_SEARCH_REQUEST_CODE = 22222;
    /**
     * Request code for the copy-recipient search; its result is only accepted when the returned
     * result code is 3.
     */
    private int APPROVEPERSON2_SEARCH_REQUEST_CODE = 33333;
    @BindView(R.id.create_leave_day_num_et)
    EditText leaveDayNumEt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_leave;
    }

    //请假类型列表
    private List<ApprovalEventLeaveTypeResult.LeaveTypeListBean> leaveTypeList = new ArrayList<>();
    /**
     * Key of the chosen leave type, URL-decoded from the selection screen's result; an empty value
     * makes submit stop with a prompt.
     */
    private String selectTypeId = "";
    private FillAssessmentTablePhotoImageGridAdapter imageGridAdapter;
    /**
     * Grid index of the last photo cell tapped; onRequestPermissionsResult compares it with the
     * placeholder's index to choose the selector request code.
     */
    private int savePosition;
    /**
     * Picked photo paths followed by one trailing "default" placeholder; new photos are inserted
     * before it, so the placeholder always stays last.
     */
    private ArrayList<PhotoBean> imageUrls = new ArrayList<>();
    /**
     * Upper limit of real photos; the placeholder is not counted, so the list may hold
     * imageMaxCount + 1 entries.
     */
    private int imageMaxCount = 5;
    /**
     * Approver grid data: at most one chosen approver at index 0, followed by the placeholder.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> mListData = new ArrayList<>();//审批人列表
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {

    }

    private CreateOupatientSelectPersonAdapter personAdapter;
    /**
     * The approver that submit sends; null means none is chosen, and deleting the approver cell
     * resets it to null.
     */
    private SearchTeacherInfoResult.UserInfoListBean selectUserBean;
    private SelectMutilPersonAdapter allPersonAdapter;
    /**
     * Copy recipients, newest first, with the placeholder kept as the last entry; submit drops
     * that last entry before sending.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> selectUserList = new ArrayList<>();

    @Override
    protected void initData() {
        newCreateLeaveTopbarBackLayout.setOnClickListener(this);
        topRightSubmitTv.setOnClickListener(this);
        createLeaveTypeLayout.setOnClickListener(this);
        createLeaveStartTimeLayout.setOnClickListener(this);
        createLeaveEndTimeLayout.setOnClickListener(this);

        //获取请假类型
        getLeaveTypeHttpRequest();
        // Both date pickers first open on today's date; after a pick, each reopens on the last
        // date chosen for it.
        Calendar cal = Calendar.getInstance();
        yearS = cal.get(Calendar.YEAR);
        monthS = cal.get(Calendar.MONTH);
        dayS = cal.get(Calendar.DAY_OF_MONTH);

        yearE = cal.get(Calendar.YEAR);
        monthE = cal.get(Calendar.MONTH);
        dayE = cal.get(Calendar.DAY_OF_MONTH);

        initPhotoList();

        initApprovalList();

        //初始化抄送人列表
        initApproval2List();
    }

    /**
     * Copy-recipient grid, four columns, seeded with the placeholder that opens the person search.
     */
    private void initApproval2List() {
        createLeaveApproval2Recycler.setLayoutManager(new GridLayoutManager(this, 4));
        SearchTeacherInfoResult.UserInfoListBean defaultPerson = new SearchTeacherInfoResult.UserInfoListBean();
        defaultPerson.setUserInfoTrueName("default");
        selectUserList.add(defaultPerson);

        allPersonAdapter = new SelectMutilPersonAdapter(this, selectUserList);
        allPersonAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int postion) {
                // Only the placeholder cell starts a search; tapping a chosen person does nothing.
                if ("default".equals(selectUserList.get(postion).getUserInfoTrueName())) {
                    // The size includes the placeholder, so three recipients plus the placeholder
                    // (size 4) block a fourth addition.
                    if (selectUserList.size() > 3) {
                        ToastUtil.showToast("最多添加3个抄送人");
                        return;
                    }
                    openActivityForResult(SearchTeacherAndStudentActivity.class, APPROVEPERSON2_SEARCH_REQUEST_CODE);
                }

            }

            @Override
            public void onDelClick(int postion) {
                // Removes the tapped recipient by position and hands the same list back to the
                // adapter to redraw.
                selectUserList.remove(postion);
                allPersonAdapter.setmListData(selectUserList);

            }
        });
        createLeaveApproval2Recycler.setAdapter(allPersonAdapter);
    }

    /**
     * Approver grid, one column, holding at most one approver ahead of the placeholder.
     */
    private void initApprovalList() {
        createLeaveApprovalRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        SearchTeacherInfoResult.UserInfoListBean defaultPerson = new SearchTeacherInfoResult.UserInfoListBean();
        defaultPerson.setUserInfoTrueName("default");
        mListData.add(defaultPerson);
        personAdapter = new CreateOupatientSelectPersonAdapter(this, mListData);
        personAdapter.setmOnItemClickListener(new CreateOupatientSelectPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int postion) {
                // Any cell tap opens the approver search; a new choice replaces the current
                // approver in onActivityResult.
                openActivityForResult(ApprovePersonSearchActivity.class, APPROVEPERSON_SEARCH_REQUEST_CODE);
            }

            @Override
            public void onDelClick(int postion) {
                selectUserBean = null;
                // Always removes index 0, where a chosen approver is inserted, whatever position
                // was tapped.
                mListData.remove(0);
                personAdapter.setmListData(mListData);

            }
        });
        createLeaveApprovalRecycler.setAdapter(personAdapter);
    }


    /**
     * Photo grid, four columns, starting with only the placeholder entry, which is marked "local"
     * like picked photos.
     */
    private void initPhotoList() {
        imageUrls.add(new PhotoBean("default", "local"));
        createLeavePhotoRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageGridAdapter = new FillAssessmentTablePhotoImageGridAdapter(this, imageUrls);
        createLeavePhotoRecycler.setAdapter(imageGridAdapter);
        imageGridAdapter.setmOnItemClickListener(new FillAssessmentTablePhotoImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                savePosition = position;
                // Blocks adding when the adapter reports more than imageMaxCount items; with the
                // placeholder counted, 5 photos plus it give 6 and stop further picks.
                if (imageUrls.get(position).getImagePathSmall().equals("default") && imageGridAdapter.getItemCount() > imageMaxCount) {
                    ToastUtil.showToast("最多上传" + imageMaxCount + "张图片，已达上限");
                    return;
                }

                if (imageUrls.get(position).getImagePathSmall().equals("default")) {
                    // When all three permissions are already granted, requestPermission is called
                    // directly; otherwise the user first sees an explanation dialog.
                    if (ContextCompat.checkSelfPermission(CreateLeaveActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(CreateLeaveActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(CreateLeaveActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});

                    } else {
                        ProgressDialogUtils.showAskDialog(CreateLeaveActivity.this,
                                "",
                                "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？",
                                "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int type) {
                                        // Type 1 is the confirm button; cancelling leaves the grid
                                        // unchanged without asking for permissions.
                                        if (type == 1) {
                                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                        }
                                    }
                                }, true);
                    }
                } else {
                    // Tapping a real photo opens the full-screen viewer on that photo, on API
                    // level 16 and above only.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", savePosition);
                        ArrayList<PhotoBean> arrayList = new ArrayList<>();
                        arrayList.addAll(imageUrls);
                        // Drops the trailing placeholder so the viewer receives only real photos;
                        // indices of the remaining photos stay the same.
                        arrayList.remove(arrayList.size() - 1);
                        bundle.putSerializable("imgurls", arrayList);
                        // Overwrites the earlier "currentPosition" with the tapped position, which
                        // equals savePosition here.
                        bundle.putInt("currentPosition", position);
                        openActivity(PhotoAssessmentTableLookActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // Only this cell is removed and animated; the trailing placeholder stays last.
                imageUrls.remove(position);
                imageGridAdapter.notifyItemRemoved(position);
            }
        });
    }


    /**
     * 获取请假类型数据
     */
    private void getLeaveTypeHttpRequest() {
        // The hospital id, device id and token stored in shared preferences identify the session
        // for the request.
        SharedXmlUtil share = SharedXmlUtil.getInstance();
        LeaveHttpUtils.getApprovalEventLeaveType(
                share.getHospitalId(),
                share.getDeviceId(),
                share.getToken(),
                //请假类型
                new BaseSubscriber<ApprovalEventLeaveTypeResult>(CreateLeaveActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ApprovalEventLeaveTypeResult result, HttpResultCode resultCode) {
                        // Every successful response carries a new token, which is URL-decoded and
                        // stored for later requests.
                        SharedXmlUtil.getInstance().setToken(URLDecoderUtil.getDecoder(result.getToken()));
                        // Replaces the list passed to the leave-type screen; until this arrives
                        // that screen gets the initial empty list.
                        leaveTypeList = result.getLeaveTypeList();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Dispatches the five click listeners registered in initData.
        switch (v.getId()) {
            case R.id.new_create_leave_topbar_back_layout:
                //返回
                finish();
                break;
            case R.id.top_right_submit_tv:
                //提交
                submit();
                break;
            case R.id.create_leave_type_layout:
                //请假类型
                Intent intent = new Intent();
                intent.setClass(this, SelectLeaveTypeActivity.class);
                // Passes the current selection and the fetched type list; the chosen type comes
                // back under request code 1.
                intent.putExtra("selectTypeId", selectTypeId);
                intent.putExtra("leaveTypeList", (Serializable) leaveTypeList);
                startActivityForResult(intent, 1);
                break;
            case R.id.create_leave_start_time_layout:
                //请假开始时间
                selectStartTime();
                break;
            case R.id.create_leave_end_time_layout:
                //结束时间
                selectEndTime();
                break;
        }
    }

    /**
     * Zero-based month fields as DatePickerDialog uses them, seeded in initData and updated after
     * each accepted pick.
     */
    private int yearS, monthS, dayS;
    private int yearE, monthE, dayE;
    /**
     * Dates as "year-month-day" text with a one-based month and no zero padding; they stay null
     * until picked, which submit checks.
     */
    private String selectStartDate, selectEndDate;

    /**
     * 请假开始时间选择
     */
    private void selectStartTime() {
        new DatePickerDialog(CreateLeaveActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                yearS = year;
                monthS = monthOfYear;
                dayS = dayOfMonth;

                // monthOfYear is zero-based, so March (2) is written as 3; single-digit months and
                // days are not padded.
                selectStartDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                createLeaveStartTimeTv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

            }
        }, yearS, monthS, dayS).show();//参数为(this,时间监听对象，year,month,day)

    }

    /**
     * 请假结束时间选择
     */
    private void selectEndTime() {
        new DatePickerDialog(CreateLeaveActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                try {
                    // Rejects an end date that TimeDateUtils.compareDate does not accept against
                    // the start; a parse failure is only logged and the date is then stored.
                    if (!TimeDateUtils.compareDate(selectStartDate, year + "-" + (monthOfYear + 1) + "-" + dayOfMonth)) {
                        ToastUtil.showToast("结束时间不能小于开始时间");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Only an accepted end date updates the picker seed and the text, so a rejected
                // pick leaves the previous value shown.
                yearE = year;
                monthE = monthOfYear;
                dayE = dayOfMonth;

                selectEndDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                createLeaveEndTimeTv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

            }
        }, yearE, monthE, dayE).show();//参数为(this，时间监听对象，year,month,day)
    }

    /**
     * Checks, in order, the leave type, start date, end date, their order, day count and approver,
     * stopping at the first failure with a toast.
     */
    private void submit() {
        if (StringUtils.stringIsNull(selectTypeId)) {
            ToastUtil.showToast("请选择请假类型");
            return;
        }


        if (StringUtils.stringIsNull(selectStartDate)) {
            ToastUtil.showToast("请选择开始时间");
            return;
        }

        if (StringUtils.stringIsNull(selectEndDate)) {
            ToastUtil.showToast("请选择结束时间");
            return;
        }

        try {
            // Repeats the date order check because the start date can be changed after the end
            // date was picked.
            if (!TimeDateUtils.compareDate(selectStartDate, selectEndDate)) {
                ToastUtil.showToast("结束时间不能小于开始时间");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        String dayNumStr = leaveDayNumEt.getText().toString().trim();
        if (StringUtils.stringIsNull(dayNumStr)) {
            ToastUtil.showToast("请输入请假天数");
            return;
        }

        // The day count may be fractional; only an exact 0 is refused here, so "0.5" passes and
        // "0" or "0.0" stop.
        if (Double.parseDouble(dayNumStr) == 0.0) {
            ToastUtil.showToast("请假天数必须大于0");
            return;
        }


        if (selectUserBean == null) {
            ToastUtil.showToast("请选择审批人");
            return;
        }


        // The reason is optional and is sent trimmed, even when empty.
        String comment = createLeaveReasonEt.getText().toString().trim();
        /***************************  上传图片  ***************************************************************/
        int size = imageUrls.size();

        ArrayList<PhotoBean> networkImageList = new ArrayList<>();
        // Copies all but the last entry, leaving out the placeholder; with 2 photos the list has
        // size 3 and indices 0 and 1 are sent.
        for (int i = 0; i < (size - 1); i++) {
            networkImageList.add(imageUrls.get(i));
        }
        List<SearchTeacherInfoResult.UserInfoListBean> finalUserList = new ArrayList<>();
        finalUserList.addAll(selectUserList);
        // Drops the trailing placeholder so only real copy recipients are sent; with none chosen
        // an empty list is sent.
        finalUserList.remove(finalUserList.size() - 1);
        SharedXmlUtil shareUtils = SharedXmlUtil.getInstance();
        // The approver's identity id is URL-decoded before sending, while the leave type key was
        // decoded when it was chosen.
        LeaveHttpUtils.saveLeaveEvent(shareUtils.getHospitalId(),
                shareUtils.getDeviceId(),
                shareUtils.getToken(),
                shareUtils.getUserIdentityId(),
                selectTypeId,
                selectStartDate,
                selectEndDate,
                dayNumStr,
                comment,
                URLDecoderUtil.getDecoder(selectUserBean.getUserIdentityID()),
                networkImageList,
                finalUserList,
                new BaseSubscriber<SaveRotationMarkSheet>(CreateLeaveActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SaveRotationMarkSheet result, HttpResultCode resultCode) {
                        // Sends a local broadcast with a fixed action so that a receiver
                        // registered for it can refresh its list before this screen closes.
                        LocalBroadcastManager.getInstance(CreateLeaveActivity.this)
                                .sendBroadcast(new Intent("com.net.wanjian.activity.evaluate.evaluatelistfragment.refresh_simple_list"));
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                }
        );


    }

    /**
     * Routes each returned result by request code and result code; results without an Intent are
     * ignored entirely.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {

            if (requestCode == APPROVEPERSON_SEARCH_REQUEST_CODE && resultCode == 2) {
                selectUserBean = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher");
                // When an approver is already at index 0 (list size 2), it is replaced rather than
                // added, so the grid keeps one approver.
                if (mListData.size() > 1) {
                    mListData.remove(0);
                }
                mListData.add(0, selectUserBean);
                personAdapter.setmListData(mListData);

            }


            if (requestCode == APPROVEPERSON2_SEARCH_REQUEST_CODE && resultCode == 3) {  //抄送人
                SearchTeacherInfoResult.UserInfoListBean teacher = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");
                boolean isSelected = false;
                // Compares URL-decoded identity ids against every entry, the placeholder included,
                // so the same person is not added twice.
                for (int i = 0; i < selectUserList.size(); i++) {
                    if (URLDecoderUtil.getDecoder(selectUserList.get(i).getUserIdentityID()).equals(URLDecoderUtil.getDecoder(teacher.getUserIdentityID()))) {
                        isSelected = true;
                    }
                }

                if (!isSelected) {
                    // New recipients go to the front, which keeps the placeholder last as submit
                    // and the size check expect.
                    selectUserList.add(0, teacher);
                    allPersonAdapter.setmListData(selectUserList);
                } else {
                    ToastUtil.showToast("已添加此人，请勿重复添加");
                }


            }


            // Request code 1 is the leave-type screen, which returns result code 0 along with the
            // chosen type.
            if (requestCode == 1 && resultCode == 0) {
                ApprovalEventLeaveTypeResult.LeaveTypeListBean leaveTypeBean =
                        (ApprovalEventLeaveTypeResult.LeaveTypeListBean) data.getSerializableExtra("leavetypebean");
                // The key is stored decoded, so submit sends it unchanged; the displayed name is
                // decoded the same way.
                selectTypeId = URLDecoderUtil.getDecoder(leaveTypeBean.getLeaveTypeKey());
                createLeaveTypeTv.setText(URLDecoderUtil.getDecoder(leaveTypeBean.getLeaveTypeName()));

            }

            // Both selector request codes are handled alike: the chosen paths are compressed and
            // then appended as local photos.
            if (requestCode == 10001 || requestCode == 10002) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
                compressPhotoUtil.CompressPhoto(CreateLeaveActivity.this, images, new CompressPhotoUtil.CompressCallBack() {
                    @Override
                    public void success(List<String> result) {
                        if (result.size() > 0) {
                            // Rejects the whole batch when it would pass imageMaxCount + 1
                            // entries; with 3 photos plus placeholder (4), adding 3 gives 7 and
                            // fails, while adding 2 gives 6 and succeeds.
                            if (imageUrls.size() + result.size() > (imageMaxCount + 1)) {
                                ToastUtil.showToast("上传图片总数大于" + imageMaxCount + "张，无法添加");
                                return;
                            }
                            for (int i = 0; i < result.size(); i++) {
                                // Inserting at size - 1 each time puts every photo just before the
                                // placeholder, keeping the order in which they were picked.
                                imageUrls.add(imageUrls.size() - 1, new PhotoBean(result.get(i), "local"));
                            }
                            imageGridAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

        }

    }

    /**
     * A denied permission closes the screen; a granted one opens the multi-image selector with the
     * camera shown.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isPermisson) {
        if (!isPermisson) {
            finish();
        } else {

            // Tapping the placeholder gives request code 10001; any other saved position gives
            // 10002, and both are handled the same.
            if (savePosition == imageUrls.size() - 1) {
                //走选取图片步骤
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(5 - (imageUrls.size() - 1))
                        .multi()
                        .start(this, 10001);
            } else {
                //走选取图片步骤
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(5 - (imageUrls.size() - 1))
                        .multi()
                        .start(this, 10002);

            }
        }

    }

}
