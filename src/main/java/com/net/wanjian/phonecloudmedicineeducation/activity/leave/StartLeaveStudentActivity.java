/*
 * Collects a student's leave request and sends it to the server. On start it binds the views, sets
 * both dates to today and calls searchLeaveBaseInfo, which fills the approval-process list and
 * supplies the leave types shown in the action sheet. Date changes re-run that query without a
 * progress dialog. Photos live in imageUrls1, which ends in a "default" placeholder entry, and the
 * permission and picker callbacks add or replace entries ahead of it. On submit the form is
 * checked and a confirm dialog is shown, then applyLeave compresses the photos and posts
 * everything; success broadcasts "refrshleavestudentlist" and closes the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.LeaveApprovalProcessAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SearchLeaveBaseInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.LeaveHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;

/**
 * Also acts as its own touch listener so the reason box can scroll inside a scrolling parent.
 */
public class StartLeaveStudentActivity extends BaseActivity implements View.OnTouchListener{


    @BindView(R.id.topBackLayout)
    LinearLayout topBackLayout;
    @BindView(R.id.submit_textview)
    TextView submit_textview;

    @BindView(R.id.process_recycler)
    RecyclerViewX process_recycler;

    /**
     * Rebuilt on every successful searchLeaveBaseInfo call, so it always reflects the current date
     * range.
     */
    private LeaveApprovalProcessAdapter leaveApprovalProcessAdapter;

    @BindView(R.id.image_recycler)
    RecyclerViewX image_recycler;
    /**
     * Empty until a leave type is picked from the action sheet; submit refuses to proceed while it
     * is still empty.
     */
    private String schedulingSignTypeID="";
    private String schedulingSignTypeName="";

    @BindView(R.id.scheduling_sign_type_textview)
    TextView scheduling_sign_type_textview;

    @BindView(R.id.start_date_textview)
    TextView start_date_textview;

    @BindView(R.id.end_date_textview)
    TextView end_date_textview;

    @BindView(R.id.leave_num_edittext)
    EditText leave_num_edittext;
    @BindView(R.id.leave_reason_edittext)
    EditText leave_reason_edittext;


    /**
     * Kept as yyyy-MM-dd text because showDatePickerDialog splits it on "-" to seed the picker,
     * and it is sent as-is to both requests.
     */
    private String startDate="";
    private String endDate="";
    /**
     * Adapter position of the last tapped photo cell, read later by the permission callback to
     * decide between adding and replacing.
     */
    private int flagePosition1;

    /**
     * Photo paths followed by one trailing "default" placeholder cell; new photos are inserted
     * before it, and applyLeave drops the last entry when building the upload list.
     */
    private ArrayList<String> imageUrls1=new ArrayList<String>();
    private StudentActivityWorkImageAdapter imageAdapter1;

    /**
     * Position whose photo will be replaced when the picker returns with request code 10002.
     */
    private int pendingPosition;

    private SearchLeaveBaseInfoResult searchLeaveBaseInfoResult;
    /**
     * Taken from the launching intent and passed through unchanged to both the query and the
     * submit request.
     */
    private String LeaveType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_leave_student;
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Runs from the base class after the layout is set up; the order here matters because the
     * dates must be set before the first query reads them.
     */
    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        LeaveType=getIntent().getStringExtra("LeaveType");

        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in form order and stop at the first missing field, so only one toast
                // is shown per tap.
                if(schedulingSignTypeID.equals(""))
                {
                    ToastUtil.showToast("请选择请假类型");
                    return;
                }
                if(startDate.equals(""))
                {
                    ToastUtil.showToast("请选择开始时间");
                    return;
                }
                if(endDate.equals(""))
                {
                    ToastUtil.showToast("请选择结束时间");
                    return;
                }
                if(leave_num_edittext.getText().toString().trim().equals(""))
                {
                    ToastUtil.showToast("请填写请假天数");
                    return;
                }
                String leave_reason=leave_reason_edittext.getText().toString().trim();
                if(leave_reason.equals(""))
                {
                    ToastUtil.showToast("请填写请假事由，限制300字。");
                    return;
                }

                // The limit is measured on the trimmed text, so surrounding spaces do not count
                // toward the 300 characters.
                if(leave_reason.length()>300) {
                    ToastUtil.showToast("请假事由超过限制的300字，请修改后提交。");
                    return;
                }
                ProgressDialogUtils.showAskDialog(StartLeaveStudentActivity.this, "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int num) {
                        // Only the button reported as 1 triggers the submit; any other value
                        // leaves the form untouched.
                        if(num==1)
                        {
                            applyLeave();
                        }
                    }
                },true);
            }
        });

        process_recycler.setLayoutManager(new LinearLayoutManager(this));
        // Both dates default to today, so a one-day leave can be submitted without opening either
        // picker.
        Date currentTime = new Date();
        String str  =  new  SimpleDateFormat( "yyyy-MM-dd").format(currentTime);
        startDate=str;
        endDate=str;

        start_date_textview.setText(startDate);
        end_date_textview.setText(startDate);
        // "1" shows the loading dialog for this first load; later reloads pass "0".
        searchLeaveBaseInfo("1");

        initImageView();

        leave_reason_edittext.setOnTouchListener(this);

    }




    /**
     * Returns false so the EditText still receives the event and handles the scroll or cursor
     * itself.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getId() ==R.id.leave_reason_edittext) {
            // While the text can still scroll, the parent is told not to steal the gesture; the
            // request is lifted on ACTION_UP so the page scrolls normally again afterwards.
            if (canVerticalScroll(leave_reason_edittext)) {
                //禁止父滑动
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if(event.getAction() ==MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }
    /**
     * Compares the text layout height with the visible area inside the padding. For example,
     * content 500 px tall in a 300 px area gives a difference of 200, so scrollY 0 returns true
     * because 0 < 199. When the content fits, the difference is zero or negative and the result is
     * false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        if(scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * "0" runs the query silently; any other value shows the subscriber's loading dialog.
     */
    private void searchLeaveBaseInfo(String flage)
    {
        SharedXmlUtil sharedXmlUtil=SharedXmlUtil.getInstance();

        SubscriberDialogType subscriberDialogType=SubscriberDialogType.HaveDialog;
        if(flage.equals("0")) {
            subscriberDialogType = SubscriberDialogType.NoDialog;
        }

        // Sends the current startDate, endDate and LeaveType, so it has to be called again
        // whenever either date changes for the approval steps to match the chosen range.
        LeaveHttpUtils.SearchLeaveBaseInfo(
                sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),
                startDate,
                endDate,
                LeaveType,
                new BaseSubscriber<SearchLeaveBaseInfoResult>(this,subscriberDialogType) {
                    @Override
                    public void onSuccess(SearchLeaveBaseInfoResult baseResult, HttpResultCode messageCode) {
                        // The stored result is what the leave-type action sheet reads later; until
                        // this succeeds, that sheet only shows an error toast.
                        searchLeaveBaseInfoResult=baseResult;
                        // The adapter is given the list size at construction and then given the
                        // list itself.
                        leaveApprovalProcessAdapter = new LeaveApprovalProcessAdapter(StartLeaveStudentActivity.this, baseResult.getApprovalProcessList().size());
                        leaveApprovalProcessAdapter.setList(baseResult.getApprovalProcessList());
                        process_recycler.setAdapter(leaveApprovalProcessAdapter);

                    }

                    @Override
                    public void onFailed(HttpResultCode messageCode) {
                        ToastUtil.showToast("获取请假所需数据失败。");
                    }
                });





    }

    /**
     * Handles taps on the leave-type row and the two date rows; other view ids fall through
     * without effect.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.scheduling_sign_type_layout:

                ActionSheet.Builder builder=  ActionSheet.createBuilder(this, getSupportFragmentManager());
                String[] otherButtons;

                builder.setCancelButtonTitle("取消");
                ArrayList<String> ArrayString=new ArrayList<String>();

                // The null check comes after the builder is created, so when no data is loaded the
                // sheet is simply never shown.
                if(searchLeaveBaseInfoResult==null)
                {
                    ToastUtil.showToast("获取请假所需数据失败。");
                    break;
                }
                for(int i=0;i<searchLeaveBaseInfoResult.getLeaveTypeList().size();i++)
                {
                    // Type names are URL-decoded for display; the button index still matches the
                    // position in getLeaveTypeList.
                    ArrayString.add(URLDecoderUtil.getDecoder(searchLeaveBaseInfoResult.getLeaveTypeList().get(i).getSchedulingSignTypeName()));
                }
                int listlength = ArrayString.size();

                otherButtons = ArrayString.toArray(new String[ArrayString.size()]);
                builder.setOtherButtonTitles(otherButtons);
                builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {


                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // The index is checked against the list size before it is used to read the
                        // leave-type list.
                        if(index<listlength)
                        {
                            schedulingSignTypeID=searchLeaveBaseInfoResult.getLeaveTypeList().get(index).getSchedulingSignTypeID();
                            schedulingSignTypeName=URLDecoderUtil.getDecoder(searchLeaveBaseInfoResult.getLeaveTypeList().get(index).getSchedulingSignTypeName());
                            scheduling_sign_type_textview.setText(schedulingSignTypeName);
                        }

                    }
                }).show();
                break;


            case R.id.start_date_layout:
                // Opens the picker on the stored start date, or on today if none is stored; "1"
                // marks the result as the start date.
                if(startDate!=null&&!"".equals(startDate))
                {
                    showDatePickerDialog(startDate,"1");
                }else
                {
                    Date currentTime = new Date();
                    String str  =  new  SimpleDateFormat( "yyyy-MM-dd").format(currentTime);
                    showDatePickerDialog(str,"1");
                }
                break;

            case R.id.end_date_layout:
                // Same as the start row but for the end date, flagged "2".
                if(endDate!=null&&!"".equals(endDate))
                {
                    showDatePickerDialog(endDate,"2");
                }else
                {
                    Date currentTime = new Date();
                    String str  =  new  SimpleDateFormat( "yyyy-MM-dd").format(currentTime);
                    showDatePickerDialog(str,"2");
                }
                break;
        }
    }

    /**
     * Expects time as yyyy-MM-dd; flage "1" writes the result into startDate and "2" into endDate,
     * and each then reloads the base info silently.
     */
    private void showDatePickerDialog(String time, final String flage)
    {
        String[] timplit=time.split("-");
        int year = Integer.parseInt(timplit[0],10) ;
        // DatePicker months are zero-based, so month 3 from the text is passed as 2 further down,
        // and onDateSet adds 1 back before formatting.
        int month = Integer.parseInt(timplit[1],10) ;
        int day = Integer.parseInt(timplit[2],10) ;

        DatePickerDialog datePickerDialog=new DatePickerDialog(StartLeaveStudentActivity.this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT,new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // Zero-pads to the same yyyy-MM-dd form that this method parses, so the next open
                // of the picker starts on this value.
                String dateString = String.format("%04d-%02d-%02d", year, (month + 1), dayOfMonth);

                Date currentTime = new Date();
                String str  =  new  SimpleDateFormat( "yyyy-MM-dd").format(currentTime);
                if(flage.equals("1"))
                {
                    startDate =dateString ;

                    start_date_textview.setText(startDate);

                    searchLeaveBaseInfo("0");
                }else if(flage.equals("2"))
                {
                    endDate=dateString;
                    end_date_textview.setText(endDate);
                    searchLeaveBaseInfo("0");
                }


            }}, year, month - 1, day);
        datePickerDialog.setTitle("选择请假日期");
        datePickerDialog.show();
    }

    /**
     * Seeds the grid with the placeholder cell so the user always has an add tile; four cells per
     * row.
     */
    private void initImageView()
    {
        imageUrls1.add("default");
        image_recycler.setLayoutManager(new GridLayoutManager(this, 4));

        imageAdapter1 = new StudentActivityWorkImageAdapter(this,imageUrls1,true);
        image_recycler.setAdapter(imageAdapter1);
        imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                flagePosition1=position;
                // The limit test relies on the adapter's item count when the add tile is tapped;
                // an existing photo can still be opened even when the grid is full.
                if (imageUrls1.get(position).equals("default") && imageAdapter1.getItemCount() > 5) {
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                } else {
                    if(imageUrls1.get(position).equals("default")&& android.os.Build.VERSION.SDK_INT >=android.os.Build.VERSION_CODES.JELLY_BEAN)
                    {

                        // When all three permissions are already granted, requestPermission is
                        // called straight away; otherwise an explanation dialog is shown first.
                        // Both paths end in onRequestPermissionsResult.
                        if(ContextCompat.checkSelfPermission(StartLeaveStudentActivity.this,Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED
                                &&ContextCompat.checkSelfPermission(StartLeaveStudentActivity.this,Manifest.permission.CAMERA)==PackageManager.PERMISSION_GRANTED
                                &&ContextCompat.checkSelfPermission(StartLeaveStudentActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED)
                        {
                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE});
                        }else
                        {
                            ProgressDialogUtils.showAskDialog(StartLeaveStudentActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int num) {
                                    if(num==1)
                                    {
                                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                    }
                                }
                            },true);
                        }


                    }else if(!imageUrls1.get(position).equals("default")&& android.os.Build.VERSION.SDK_INT >=android.os.Build.VERSION_CODES.JELLY_BEAN){
                        // Tapping an existing photo opens the viewer with the whole list and the
                        // tapped index; the trailing placeholder is part of the list handed over.
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", position);
                        bundle.putSerializable("imgurls", imageUrls1);
                        openActivity(HomeWorkPhotoLookActivity.class, bundle);
                    }

                }


            }

            @Override
            public void onDelClick(int position) {
                imageUrls1.remove(position);
                imageAdapter1.notifyItemRemoved(position);
            }
        });

    }

    /**
     * Refusing the permissions closes the whole screen, discarding the form.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean allGranted) {
        if (allGranted) {
            pendingPosition = flagePosition1;
            // Tapping the last cell, which is the placeholder, means "add" and uses request 10001;
            // any other cell means "replace" and uses 10002.
            if (pendingPosition == imageUrls1.size() - 1) {
                // Remaining slots equal 5 minus the current photos, where size minus 1 is the
                // photo count. For example, 2 photos plus the placeholder give size 3, so count is
                // 5 - 3 + 1 = 3.
                int count = 5 - imageUrls1.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(count)
                        .single()
                        .multi()
                        .start(this, 10001);
            } else {
                pendingPosition = flagePosition1;
                int count = 5 - imageUrls1.size() + 1;

                MultiImageSelector.create()
                        .showCamera(true)
                        .count(count)
                        .single()
                        .multi()
                        .start(this, 10002);
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns null data and is ignored here.
        if ((requestCode == 10001 || requestCode == 10002) && data != null) {
            List<String> photoPaths = data.getStringArrayListExtra("select_result");

            if (requestCode == 10001) {
                if (photoPaths.size() > 0) {
                    if (photoPaths.size() == 1) {
                        // A single pick goes in front of every existing photo, keeping the
                        // placeholder last.
                        imageUrls1.add(0, photoPaths.get(0));
                        imageAdapter1.notifyItemInserted(0);
                    } else {

                        int resultSize = imageUrls1.size() + photoPaths.size();
                        // Six is five photos plus the placeholder. For example, 2 photos plus the
                        // placeholder (size 3) plus 3 picks gives 6, which is allowed, while 4
                        // picks gives 7 and is rejected.
                        if (resultSize > 6) {

                            ToastUtil.showToast("上传图片总数大于5张，无法添加");

                            return;
                        }
                        for (int i = 0; i < photoPaths.size(); i++) {
                            // Inserting at i from 0 upward keeps the picked order at the front,
                            // ahead of earlier photos and the placeholder.
                            imageUrls1.add(i, photoPaths.get(i));
                        }

                        imageAdapter1.notifyDataSetChanged();

                    }
                }


            } else {

                if (imageUrls1.size() > 0) {

                    int position = pendingPosition;
                    // Replaces the tapped cell with the first picked path, using the position
                    // captured when permissions were granted.
                    imageUrls1.set(position, photoPaths.get(0));
                    imageAdapter1.notifyItemChanged(position);
                    imageAdapter1.notifyDataSetChanged();
                }
            }


        }
    }



    private void applyLeave()
    {

        List<String> imgpath = new ArrayList<String>();
        // The loop stops before the last entry because that slot is the placeholder; the "default"
        // check also skips any placeholder found earlier.
        String[] strings=new String[imageUrls1.size()-1];
        for(int i=0;i<imageUrls1.size()-1;i++)
        {
            if(!imageUrls1.get(i).equals("default"))
            {
                imgpath.add(imageUrls1.get(i));
            }

        }

        String AppointNum=leave_num_edittext.getText().toString().trim();
        String AppointReason=leave_reason_edittext.getText().toString().trim();


        CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
        // The upload runs only from the compression callback, so the server receives the
        // compressed file paths rather than the originals.
        compressPhotoUtil.CompressPhoto(this, imgpath, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> list) {
                String[] ImgPathStrings=new String[list.size()];
                for(int i=0;i<list.size();i++)
                {
                    ImgPathStrings[i]=list.get(i);
                }

                SharedXmlUtil sharedXmlUtil=SharedXmlUtil.getInstance();

                LeaveHttpUtils.ApplyLeave(
                        sharedXmlUtil.getHospitalId(),
                        sharedXmlUtil.getDeviceId(),
                        sharedXmlUtil.getToken(),
                        sharedXmlUtil.getUserIdentityId(),
                        startDate,
                        endDate,
                        AppointNum,
                        schedulingSignTypeID,
                        AppointReason,
                        String.valueOf(ImgPathStrings.length),
                        ImgPathStrings,
                        LeaveType,
                        new BaseSubscriber<EmptyBean>(StartLeaveStudentActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(EmptyBean baseResult, HttpResultCode messageCode) {
                                ToastUtil.showToast("提交成功");
                                // Sent through the local broadcast manager, so only receivers
                                // registered in this app's process for "refrshleavestudentlist"
                                // refresh their lists before this screen closes.
                                Intent myIntent = new Intent("refrshleavestudentlist");
                                LocalBroadcastManager.getInstance(StartLeaveStudentActivity.this).sendBroadcast(myIntent);
                                finish();

                            }

                            @Override
                            public void onFailed(HttpResultCode messageCode) {
                                // On failure the form stays open with its data intact, so the user
                                // can submit again.
                                ToastUtil.showToast("提交失败");
                            }
                        });




            }

        });

    }

}
