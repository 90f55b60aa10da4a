/*
 * Builds and submits a business-travel request: one or more itinerary rows (place, start date, end
 * date), a day count, a reason, one approver, up to three copied people and up to five photos. The
 * approver, copied-people and photo lists each end with a placeholder entry that works as the add
 * button. Picker screens opened with openActivityForResult report back through onActivityResult,
 * which puts each pick ahead of that placeholder. Itinerary rows are inflated views;
 * sortHotelViewItem renumbers and rewires them after every add or delete, and initItemLayout reads
 * them into travelBeanList. submit validates the form, drops the placeholders and calls
 * LeaveHttpUtils.saveTravel.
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
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord.ApprovePersonSearchActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.CreateOupatientSelectPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.FillAssessmentTablePhotoImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.SelectMutilPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SaveRotationMarkSheet;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.travel.CreateTravelBean;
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

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.BindView;
import me.nereo.multi_image_selector_cloud.MultiImageSelector;

/**
 * Handles the top-bar back button, the submit text and the add-row button itself through onClick;
 * list items and itinerary rows get their own anonymous listeners.
 */
public class CreateTravelActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.new_create_leave_topbar_back_layout)
    LinearLayout newCreateLeaveTopbarBackLayout;
    @BindView(R.id.top_right_submit_tv)
    TextView topRightSubmitTv;
    @BindView(R.id.orderListTopbarLayout)
    RelativeLayout orderListTopbarLayout;
    @BindView(R.id.create_leave_photo_recycler)
    RecyclerViewX createLeavePhotoRecycler;
    @BindView(R.id.create_leave_approval_recycler)
    RecyclerViewX createLeaveApprovalRecycler;
    @BindView(R.id.create_leave_approval2_recycler)
    RecyclerViewX createLeaveApproval2Recycler;
    @BindView(R.id.leave_day_num_et)
    EditText leaveDayNumEt;
    @BindView(R.id.create_leave_reason_et)
    EditText createLeaveReasonEt;
    @BindView(R.id.create_travel_add_linear_layout)
    LinearLayout createTravelAddLinearLayout;
    @BindView(R.id.create_travel_list_linear_layout)
    LinearLayout createTravelListLinearLayout;

    private SelectMutilPersonAdapter allPersonAdapter;
    /**
     * Request codes for the two person pickers; onActivityResult tells the approver result (22222)
     * from the copied-person result (33333) by these values.
     */
    private int APPROVEPERSON_SEARCH_REQUEST_CODE = 22222;
    private int APPROVEPERSON2_SEARCH_REQUEST_CODE = 33333;
    /**
     * Position of the last tapped photo cell, read later in onRequestPermissionsResult to pick the
     * image-selector request code.
     */
    private int savePosition; //图片点击的位置
    /**
     * Picked photos followed by one placeholder entry whose small path is "default"; the
     * placeholder always stays last because new photos are inserted at size() - 1.
     */
    private ArrayList<PhotoBean> imageUrls = new ArrayList<>();//图片数据
    private int imageMaxCount = 5; //图片集合最大长度
    private FillAssessmentTablePhotoImageGridAdapter imageGridAdapter; //图片适配器

    /**
     * Approver list: either just the placeholder, or the chosen approver at index 0 followed by
     * the placeholder.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> mListData = new ArrayList<>();
    private CreateOupatientSelectPersonAdapter personAdapter;
    /**
     * The chosen approver sent on submit; null means none is chosen, and submit refuses to send in
     * that case.
     */
    private SearchTeacherInfoResult.UserInfoListBean selectUserBean;
    /**
     * Copied people, newest first, with the "default" placeholder kept last because picks are
     * inserted at index 0.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> selectUserList = new ArrayList<>();
    /**
     * Default date shown by the date pickers, filled with today's date in initData; the month is
     * 0-based as Calendar returns it.
     */
    private int yearS;
    private int monthS;
    private int dayS;
    private int yearE;
    private int monthE;
    private int dayE;
    /**
     * Rebuilt from the row views on every submit, so it never holds rows that were deleted
     * earlier.
     */
    private ArrayList<CreateTravelBean> travelBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_travel;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // The click listener must be set before any click reaches onClick, which switches on these
        // three view ids.
        newCreateLeaveTopbarBackLayout.setOnClickListener(this);
        topRightSubmitTv.setOnClickListener(this);
        createTravelAddLinearLayout.setOnClickListener(this);
        // Seeds the start and end defaults with today's date so the first picker opens on the
        // current day.
        final Calendar calendar = Calendar.getInstance();
        yearS = calendar.get(Calendar.YEAR);
        monthS = calendar.get(Calendar.MONTH);
        dayS = calendar.get(Calendar.DAY_OF_MONTH);

        yearE = calendar.get(Calendar.YEAR);
        monthE = calendar.get(Calendar.MONTH);
        dayE = calendar.get(Calendar.DAY_OF_MONTH);

        // Always starts with one itinerary row; that first row cannot be deleted because its
        // delete icon is hidden.
        addViewItem();
        initPhotoList();
        initApprovalList();
        initApproval2List();
    }

    /**
     * Inflates one row into the row container and then re-runs the pass over all rows, so the new
     * row gets its number and listeners.
     */
    private void addViewItem() {

        View view = View.inflate(this, R.layout.item_create_travel, null);

        createTravelListLinearLayout.addView(view);

        sortHotelViewItem();
    }

    /**
     * Re-binds every row from the top: sets the caption "行程明细" plus a 1-based index, shows delete
     * on all rows but the first, and attaches fresh date-picker listeners. It must run after every
     * add or remove, or the numbers and delete handlers would be stale.
     */
    private void sortHotelViewItem() {

        for (int i = 0; i < createTravelListLinearLayout.getChildCount(); i++) {
            Log.e(TAG, "initItemLayout: " + i);
            final View childAt = createTravelListLinearLayout.getChildAt(i);

            TextView travelNumberTv = childAt.findViewById(R.id.create_travel_number_tv);
            ImageView travelDeleteIv = childAt.findViewById(R.id.create_travel_delete_iv);
            EditText travelAddress = childAt.findViewById(R.id.create_travel_address_et);
            final TextView travelStartTimeTv = childAt.findViewById(R.id.create_travel_start_time_tv);
            final TextView travelEndTimeTv = childAt.findViewById(R.id.create_travel_end_time_tv);

            // Numbers are 1-based and follow the current child order, so deleting row 2 of 3 turns
            // the old row 3 into "行程明细2".
            travelNumberTv.setText("行程明细" + (i + 1));
            // The handler removes this exact row view, not an index, then renumbers the rows that
            // remain.
            travelDeleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    createTravelListLinearLayout.removeView(childAt);
                    sortHotelViewItem();
                }
            });


            // Only index 0 hides its delete icon, which keeps the list from ever becoming empty.
            if (i > 0) {
                travelDeleteIv.setVisibility(View.VISIBLE);
            } else {
                travelDeleteIv.setVisibility(View.GONE);
            }

            // One-element arrays let the anonymous listener change the date the picker reopens on,
            // since captured locals must be effectively final; they are re-seeded every time the
            // rows are renumbered.
            final int[] yS = {yearS};
            final int[] mS = {monthS};
            final int[] dS = {dayS};
            travelStartTimeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens on this row's last chosen start date, or on the default date if none
                    // has been picked since the last renumbering.
                    DatePickerDialog dialog = new DatePickerDialog(CreateTravelActivity.this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                            yS[0] = year;
                            mS[0] = month;
                            dS[0] = dayOfMonth;
                            // DatePicker months are 0-based, so month index 0 is shown as 1; the
                            // text is written as year-month-day without zero padding.
                            travelStartTimeTv.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        }
                    }, yS[0], mS[0], dS[0]);
                    dialog.show();
                }
            });


            // Per-row end-date state, held in arrays for the same reason as the start date.
            final int[] yE = {yearS};
            final int[] mE = {monthS};
            final int[] dE = {dayS};
            travelEndTimeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePickerDialog dialog = new DatePickerDialog(CreateTravelActivity.this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                            // Rejects an end date that TimeDateUtils.compareDate reports as
                            // earlier than this row's start text: a toast is shown and the old end
                            // value stays.
                            try {
                                boolean b = TimeDateUtils.compareDate(travelStartTimeTv.getText().toString().trim(), year + "-" + (month + 1) + "-" + dayOfMonth);
                                if (!b) {
                                    ToastUtil.showToast("结束时间不能小于开始时间");
                                    return;
                                }
                            } catch (ParseException e) {
                                // If compareDate throws ParseException, the trace is printed and
                                // the chosen end date is still applied below.
                                e.printStackTrace();
                            }

                            yE[0] = year;
                            mE[0] = month;
                            dE[0] = dayOfMonth;
                            travelEndTimeTv.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        }
                    }, yE[0], mE[0], dE[0]);
                    dialog.show();
                }
            });

        }
    }

    /*初始化抄送人集合*/
    private void initApproval2List() {

        // Copied people are laid out four per row.
        createLeaveApproval2Recycler.setLayoutManager(new GridLayoutManager(this, 4));

        // The placeholder entry named "default" works as the add button; onPhotoClick checks for
        // that name to tell the add cell from a real person.
        SearchTeacherInfoResult.UserInfoListBean bean = new SearchTeacherInfoResult.UserInfoListBean();
        bean.setUserInfoTrueName("default");
        selectUserList.add(bean);

        allPersonAdapter = new SelectMutilPersonAdapter(this, selectUserList);
        allPersonAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                String s = selectUserList.get(position).getUserInfoTrueName();
                if ("default".equals(s)) {
                    // The size includes the placeholder, so with three people already picked the
                    // size is 4, which is above 3, and the toast is shown.
                    if (selectUserList.size() > 3) {
                        ToastUtil.showToast("最多添加3个抄送人");
                        return;
                    }
                    openActivityForResult(SearchTeacherAndStudentActivity.class, APPROVEPERSON2_SEARCH_REQUEST_CODE);
                }
            }

            @Override
            public void onDelClick(int position) {
                // Removes by adapter position and hands the same list back to the adapter so it
                // redraws.
                selectUserList.remove(position);
                allPersonAdapter.setmListData(selectUserList);
            }
        });
        createLeaveApproval2Recycler.setAdapter(allPersonAdapter);
    }

    /*审批人选择*/
    private void initApprovalList() {
        // A single column, because the list holds at most one approver plus the placeholder.
        createLeaveApprovalRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        SearchTeacherInfoResult.UserInfoListBean bean = new SearchTeacherInfoResult.UserInfoListBean();
        bean.setUserInfoTrueName("default");
        mListData.add(bean);
        personAdapter = new CreateOupatientSelectPersonAdapter(this, mListData);
        personAdapter.setmOnItemClickListener(new CreateOupatientSelectPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Any tap on an approver cell opens the approver search, which reports back with
                // request code 22222.
                openActivityForResult(ApprovePersonSearchActivity.class, APPROVEPERSON_SEARCH_REQUEST_CODE);
            }

            @Override
            public void onDelClick(int position) {
                // Clears the approver and removes index 0 whatever position was tapped, since the
                // chosen approver is always at index 0.
                selectUserBean = null;
                mListData.remove(0);
                personAdapter.setmListData(mListData);
            }
        });
        createLeaveApprovalRecycler.setAdapter(personAdapter);
    }

    /*初始化图片*/
    private void initPhotoList() {
        // Seeds the photo list with its placeholder cell before the adapter is built, so the grid
        // starts with only the add cell.
        imageUrls.add(new PhotoBean("default", "local"));
        createLeavePhotoRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageGridAdapter = new FillAssessmentTablePhotoImageGridAdapter(this, imageUrls);
        createLeavePhotoRecycler.setAdapter(imageGridAdapter);
        imageGridAdapter.setmOnItemClickListener(new FillAssessmentTablePhotoImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Stored so onRequestPermissionsResult can tell whether the tap was on the
                // placeholder, which is the last position.
                savePosition = position;
                /*如果是上传图片,但是图片总长度大于5直接提示*/
                if (imageUrls.get(position).getImagePathSmall().equals("default") && (imageGridAdapter.getItemCount() > imageMaxCount)) {
                    ToastUtil.showToast("最多上传" + imageMaxCount + "张图片，已达上限");
                    return;
                }

                /*如果是点击条目为上传图片*/
                if (imageUrls.get(position).getImagePathSmall().equals("default")) {
                    /*检测权限*/
                    if (ContextCompat.checkSelfPermission(CreateTravelActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(CreateTravelActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(CreateTravelActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // The permission request's outcome arrives in onRequestPermissionsResult,
                        // which opens the image selector.
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    } else {
                        // The dialog calls requestPermission only when which is 1; any other
                        // button leaves the screen unchanged.
                        ProgressDialogUtils.showAskDialog(CreateTravelActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int which) {
                                if (which == 1) {
                                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                }
                            }

                        }, true);

                    }

                } else {
                    /*预览图片*/
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // The preview gets a copy of the photo list without its trailing
                        // placeholder, plus the tapped position.
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", savePosition);
                        ArrayList<PhotoBean> imageUrls1 = new ArrayList<>();
                        imageUrls1.addAll(imageUrls);/*数据源*/
                        // Removing the last element drops the placeholder; this works because
                        // photos are always inserted before it.
                        imageUrls1.remove(imageUrls1.size() - 1);/*删除最后一个默认添加图片框标志*/
                        bundle.putSerializable("imgurls", imageUrls1);
                        bundle.putInt("currentPosition", position);
                        openActivity(PhotoAssessmentTableLookActivity.class, bundle);
                    }
                }
            }

            /*删除图片*/
            @Override
            public void onDelClick(int position) {
                // Removes by adapter position; tapping delete on the placeholder cell would be
                // handled by the adapter, not here.
                imageUrls.remove(position);
                imageGridAdapter.notifyItemRemoved(position);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id for the three views registered in initData.
        switch (view.getId()) {
            case R.id.new_create_leave_topbar_back_layout:
                finish();
                break;
            case R.id.top_right_submit_tv:
                submit();
                break;
            case R.id.create_travel_add_linear_layout:
                addViewItem();
                break;
        }
    }

    /**
     * Collects the rows, checks every required field in order, stopping at the first gap with a
     * toast, then sends the request. Photos and copied people go without their placeholders, and
     * the approver id is passed through URLDecoderUtil.getDecoder.
     */
    private void submit() {
        // Must run first so travelBeanList matches the rows currently on screen.
        initItemLayout();
        Log.e(TAG, "initItemLayout: " + travelBeanList.toString());
        // Each row must have an address, a start and an end; the first empty field found stops
        // submission.
        for (int i = 0; i < travelBeanList.size(); i++) {
            String address = travelBeanList.get(i).getAddress();
            String startTime = travelBeanList.get(i).getStartTime();
            String endTime = travelBeanList.get(i).getEndTime();

            if (StringUtils.stringIsNull(address)) {
                ToastUtil.showToast("请填写出差地点");
                return;
            }
            if (StringUtils.stringIsNull(startTime)) {
                ToastUtil.showToast("请填写开始时间");
                return;
            }
            if (StringUtils.stringIsNull(endTime)) {
                ToastUtil.showToast("请填写结束时间");
                return;
            }

        }
        // An empty day count and a count equal to zero (such as "0" or "0.0") are both rejected.
        String leaveDayNum = leaveDayNumEt.getText().toString().trim();
        if (!StringUtils.stringIsNull(leaveDayNum)) {
            if (Double.parseDouble(leaveDayNum) == 0) {
                ToastUtil.showToast("出差天数必须大于0");
                return;
            }
        } else {
            ToastUtil.showToast("请输入出差天数");
            return;
        }
        if (selectUserBean == null) {
            ToastUtil.showToast("请选择审批人");
            return;
        }

        String leaveReason = createLeaveReasonEt.getText().toString().trim();
        if (StringUtils.stringIsNull(leaveReason)) {
            ToastUtil.showToast("请填写出差理由");
            return;
        }

        // Copies every photo but the last, leaving out the placeholder; with two photos size is 3
        // and the loop takes indexes 0 and 1.
        int size = imageUrls.size();
        ArrayList<PhotoBean> photos = new ArrayList<>();
        for (int i = 0; i < size - 1; i++) {
            photos.add(imageUrls.get(i));
        }

        // Drops the last element, the placeholder, which stays last because picks are added at
        // index 0.
        List<SearchTeacherInfoResult.UserInfoListBean> copyUsers = new ArrayList<>();
        copyUsers.addAll(selectUserList);
        copyUsers.remove(copyUsers.size() - 1);

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The subscriber is built with SubscriberDialogType.HaveDialog; onFailed does nothing, so
        // the screen stays open with the form unchanged.
        LeaveHttpUtils.saveTravel(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), leaveDayNum, leaveReason, URLDecoderUtil.getDecoder(selectUserBean.getUserIdentityID()), travelBeanList, photos, copyUsers,new BaseSubscriber<SaveRotationMarkSheet>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SaveRotationMarkSheet t, HttpResultCode resultCode) {
                // Sends a local broadcast whose action string names a trip list refresh before
                // this screen closes.
                LocalBroadcastManager.getInstance(CreateTravelActivity.this).sendBroadcast(new Intent("com.net.wanjian.activity.leave.TripListFragment.refresh_simple_list"));
                finish();
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {

            }
        });

    }

    /**
     * Rebuilds travelBeanList from scratch in the on-screen row order, trimming each field; rows
     * are read as they are, with no checks here.
     */
    private void initItemLayout() {

        // Clearing first keeps beans from an earlier submit attempt out of the list.
        travelBeanList.clear();

        Log.e(TAG, "initItemLayout: ");
        for (int i = 0; i < createTravelListLinearLayout.getChildCount(); i++) {
            Log.e(TAG, "initItemLayout: " + i);
            View childAt = createTravelListLinearLayout.getChildAt(i);

            EditText travelAddress = childAt.findViewById(R.id.create_travel_address_et);
            TextView travelStartTimeTv = childAt.findViewById(R.id.create_travel_start_time_tv);
            TextView travelEndTimeTv = childAt.findViewById(R.id.create_travel_end_time_tv);

            String address = travelAddress.getText().toString().trim();
            String startTime = travelStartTimeTv.getText().toString().trim();
            String endTime = travelEndTimeTv.getText().toString().trim();

            CreateTravelBean travelBean = new CreateTravelBean();
            travelBean.setAddress(address);
            travelBean.setStartTime(startTime);
            travelBean.setEndTime(endTime);
            travelBeanList.add(travelBean);
        }
    }

    /*选择人员或图片后返回*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch below reads extras from data, so a cancelled picker that returns no intent
        // is ignored.
        if (data != null) {
            // Only result code 2 is accepted from the approver search; the picked person is read
            // from the "teacher" extra.
            if (requestCode == APPROVEPERSON_SEARCH_REQUEST_CODE && resultCode == 2) {
                selectUserBean = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher");
                // Keeps the list at one approver plus the placeholder: the first pick just
                // inserts, and later picks replace index 0.
                if (mListData.size() > 1) {
                    mListData.remove(0);
                }
                mListData.add(0, selectUserBean);
                personAdapter.setmListData(mListData);
            }

            // Copied-person picks arrive under the "teacher_and_student" extra with result code 3.
            if (requestCode == APPROVEPERSON2_SEARCH_REQUEST_CODE && resultCode == 3) {
                SearchTeacherInfoResult.UserInfoListBean bean = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");
                boolean tag = false;
                // Compares decoded identity ids against every entry already in the list; a match
                // shows the duplicate toast instead of adding.
                for (int i = 0; i < selectUserList.size(); i++) {
                    if (URLDecoderUtil.getDecoder(selectUserList.get(i).getUserIdentityID()).equals(URLDecoderUtil.getDecoder(bean.getUserIdentityID()))) {
                        tag = true;
                    }
                }
                if (!tag) {
                    // New people go to index 0 so the placeholder stays last.
                    selectUserList.add(0, bean);
                    allPersonAdapter.setmListData(selectUserList);
                } else {
                    ToastUtil.showToast("已添加此人，请勿重复添加");
                }
            }

            // Both image-selector request codes are handled the same way: the paths are
            // compressed, and the cached copies are added.
            if (requestCode == 10001 || requestCode == 10002) {
                ArrayList<String> pathList = data.getStringArrayListExtra("select_result");

                CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
                compressPhotoUtil.CompressPhoto(this, pathList, new CompressPhotoUtil.CompressCallBack() {
                    @Override
                    public void success(List<String> cachPath) {
                                /*如果图片数量大于5直接提示返回*/
                        if (cachPath.size() > 0) {
                            // Counts the placeholder on both sides: with three photos (size 4),
                            // adding three gives 7 > 6 and is refused, while adding two gives 6,
                            // which is allowed, for five photos.
                            if ((imageUrls.size() + cachPath.size()) > (imageMaxCount + 1)) {
                                ToastUtil.showToast("上传图片总数大于" + imageMaxCount + "张，无法添加");
                                return;
                            }
                            for (int i = 0; i < cachPath.size(); i++) {
                                // Inserting at size() - 1 on each pass puts every new photo just
                                // before the placeholder, keeping selection order.
                                imageUrls.add(imageUrls.size() - 1, new PhotoBean(cachPath.get(i), "local"));
                            }
                            imageGridAdapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        }
    }

    /**
     * Entered after requestPermission; refusal closes the whole screen, and a grant opens the
     * multi-image selector.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean granted) {
        if (!granted) {
            finish();
        } else {
            // Position size() - 1 is the placeholder, so tapping it uses request code 10001; any
            // other stored position uses 10002.
            if (savePosition == (imageUrls.size() - 1)) {
                // The limit is the number of free slots: with two photos the size is 3, so 5 - 2
                // lets three more be picked.
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(imageMaxCount - (imageUrls.size() - 1))
                        .multi()
                        .start(this, 10001);
            } else {
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(imageMaxCount - (imageUrls.size() - 1))
                        .multi()
                        .start(this, 10002);
            }
        }
    }
}
