/*
 * Shows one department-management certificate fetched by its event ID and, when the "IsCanModify"
 * extra is "1", lets the user change its department, classification, holder, date range and
 * pictures and send the changes back. initData reads the intent extras and starts the detail
 * request. Only when that request succeeds does initView fill the screen, attach the edit click
 * handlers and build the picture grid, so every handler works on state taken from the detail
 * response. The chosen IDs and dates sit in string fields that the pickers, the chooser screens
 * answering through onActivityResult and the submit checks all share. Pictures live in one list of
 * server URLs and local paths, with a trailing "default" add tile in edit mode. Removed server
 * pictures are collected separately and sent along with the compressed new files.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceProfessionalDirectionActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchCertificateHonorDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClassificationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchRelationDMDepartmentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.OrderDateTimeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

/**
 * One screen serves both viewing and editing. The mode is fixed once from the "IsCanModify" extra,
 * and every edit listener is attached only in the edit branch of initView.
 */
public class DMCertificateModifyActivity extends BaseActivity {

    RecyclerView dm_image_recycler;
    TextView title_textview, submit_textview;
    LinearLayout topbar_back_layout;
    private StudentActivityWorkImageAdapter studentActivityWorkImageAdapter;
    ImageView first_imageview, second_imageview, third_imageview, fourth_imageview;

    LinearLayout starttime_linearlayout;
    TextView starttime_textview;
    LinearLayout department_linearlayout;
    TextView department_textview;
    LinearLayout classification_linearlayout;
    TextView classification_textview;
    LinearLayout holder_linearlayout;
    TextView holder_textview;
    private String baseEventID;
    private String isCanModify;

    /**
     * Filled by the detail request. initView and onDelClick dereference it, so neither may run
     * before that request has succeeded.
     */
    private SearchCertificateHonorDetailResult searchCertificateHonorDetailResult;
    /**
     * Department and classification lists handed in by the caller as serializable extras. Either
     * may be null, and each use checks for that.
     */
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;
    private SearchDMClassificationListResult searchDMClassificationListResult;

    /**
     * Rebuilt on every classification tap from the entries that belong to the current department.
     * It stays null when none match, and that null blocks the chooser.
     */
    SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionArray;
    List<SearchDMClassificationListResult.Classification> classificationList = new ArrayList<>();

    /**
     * Request code for the holder search screen. A result counts only when it arrives together
     * with TEACHER_AND_STUDENT_RESULTCODE.
     */
    private static final int SELECT_MAIN_TEACHER_REQUEST_CODE = 0x3333;
    public final int TEACHER_AND_STUDENT_RESULTCODE = 3;

    /**
     * The selection state the submit checks read. An empty string means nothing is chosen.
     * initView seeds these from the detail response, and the pickers overwrite them.
     */
    private String departmentID = "";
    private String classificationID = "";
    private String holderID = "";
    private String startDate = "";
    private String endDate = "";

    /**
     * Image IDs of server pictures the user deleted. They are joined with commas and sent on
     * submit so the server can drop them.
     */
    private List<String> deleteImageIDList = new ArrayList<>();
    /**
     * Grid contents, in display order: server image URLs from getImageUrl, local file paths from
     * the picker, and in edit mode one "default" entry that the code keeps as the last element.
     * Size arithmetic elsewhere counts this entry, so the real picture count is size minus one.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Position of the last tapped tile. It is stored before the permission request so that
     * onRequestPermissionsResult can tell whether the add tile or an existing picture started the
     * flow.
     */
    private int flagePosition;

    /**
     * Kept in step with departmentList, since initView appends to both in the same iteration.
     * ActionSheet button index i therefore names departmentList entry i.
     */
    ArrayList<String> departmentNameList = new ArrayList<>();
    private List<SearchRelationDMDepartmentResult.DMDepartment> departmentList = new ArrayList<>();

    private final int STANDARD_PROFESSIONAL_CODE = 0x005a;
    /**
     * Position whose picture a single-image pick (request 10002) replaces. It is copied from
     * flagePosition when the picker opens.
     */
    private int poss;

    /**
     * The add-certificate layout is reused. Titles and visibility are switched in initView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_dmcertificate_add;
    }

    /**
     * Clears deleteImageIDList so each time this screen opens it starts with no queued deletions.
     * The view setup waits for the detail request.
     */
    @Override
    protected void initData() {

        baseEventID = getIntent().getStringExtra("BaseEventID");
        isCanModify = getIntent().getStringExtra("IsCanModify");
        deleteImageIDList.clear();

        searchRelationDMDepartmentResult = (SearchRelationDMDepartmentResult) getIntent().getSerializableExtra("DMDepartment");
        searchDMClassificationListResult = (SearchDMClassificationListResult) getIntent().getSerializableExtra("DMClassification");

        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchCertificateHonorDetail();
    }

    //获取证书详情
    private void searchCertificateHonorDetail() {
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.SearchCertificateHonorDetail(
                sp.getHospitalId(), sp.getDeviceId(), sp.getToken(), baseEventID,
                new BaseSubscriber<SearchCertificateHonorDetailResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchCertificateHonorDetailResult searchCertificateHonorDetailResult, HttpResultCode resultCode) {
                        DMCertificateModifyActivity.this.searchCertificateHonorDetailResult = searchCertificateHonorDetailResult;
                        initView();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        ToastUtil.showToast("获取活动列表失败");
                    }
                });
    }

    /**
     * Copies the detail into the fields and labels first, then branches on the mode, and builds
     * the grid last so the adapter sees the final imageUrls. In view mode no listeners are
     * attached apart from back, and no "default" tile is added.
     */
    private void initView() {

        // Only the first holder is shown and kept. An empty holder list leaves holderID empty, and
        // submit then asks for a holder.
        if (searchCertificateHonorDetailResult.getHolderList().size() > 0) {
            holderID = searchCertificateHonorDetailResult.getHolderList().get(0).getUserIdentityID();
            holder_textview.setText(URLDecoderUtil.getDecoder(searchCertificateHonorDetailResult.getHolderList().get(0).getUserTrueName()));
        }

        departmentID = searchCertificateHonorDetailResult.getDepartmentID();
        department_textview.setText(URLDecoderUtil.getDecoder(searchCertificateHonorDetailResult.getDepartmentName()));

        classificationID = searchCertificateHonorDetailResult.getClassificationID();
        classification_textview.setText(URLDecoderUtil.getDecoder(searchCertificateHonorDetailResult.getClassificationName()));

        // Keeps only the text before the first space, so a "date time" value becomes just its date
        // part. That is the form selectDate writes and the date comparison on submit receives.
        startDate = URLDecoderUtil.getDecoder(searchCertificateHonorDetailResult.getStartTime()).split(" ")[0];
        endDate = URLDecoderUtil.getDecoder(searchCertificateHonorDetailResult.getEndTime()).split(" ")[0];

        starttime_textview.setText(URLDecoderUtil.getDecoder(searchCertificateHonorDetailResult.getStartTime() + " - " + searchCertificateHonorDetailResult.getEndTime()));

        // Server pictures are stored as full URLs built by getImageUrl. onDelClick and
        // submitDMCertificate both recognise them by that exact string.
        for (int i = 0; i < searchCertificateHonorDetailResult.getImageIDList().size(); i++) {
            imageUrls.add(getImageUrl(searchCertificateHonorDetailResult.getImageIDList().get(i).getImageID()));
        }

        if (isCanModify.equals("1")) {
            title_textview.setText("编辑证书");


            //初始化部门数据
            if (searchRelationDMDepartmentResult != null && searchRelationDMDepartmentResult.getDepartmentList().size() > 0) {
                for (int i = 0; i < searchRelationDMDepartmentResult.getDepartmentList().size(); i++) {
                    if (searchRelationDMDepartmentResult.getDepartmentList().get(i).getIsDMGroup().equals("1")) {
                        departmentList.add(searchRelationDMDepartmentResult.getDepartmentList().get(i));

                        String departmentName = URLDecoderUtil.getDecoder(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentName());
                        departmentNameList.add(departmentName);
                    }
                }
            }

            department_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDepartment();
                }
            });

            holder_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current department ID is passed to the holder search screen. It may be
                    // empty if the detail had none.
                    Bundle bd = new Bundle();
                    bd.putString("departmentID", departmentID);
                    openActivityForResult(SearchTeacherAndStudentActivity.class, SELECT_MAIN_TEACHER_REQUEST_CODE, bd);
                }
            });

            classification_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A classification always belongs to a department, so it cannot be picked
                    // until a department is set.
                    if(departmentID.equals("")){
                        ToastUtil.showToast("请先选择科室信息");
                        return;
                    }

                    professionalDirectionArray = null;
                    if (searchDMClassificationListResult != null && searchDMClassificationListResult.getClassificationList().size() > 0) {

                        //只保留属于当前所选科室的分类
                        classificationList.clear();
                        for (int i = 0; i < searchDMClassificationListResult.getClassificationList().size(); i++) {
                            if (searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID() != null &&
                                    searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID().equals(departmentID)) {
                                classificationList.add(searchDMClassificationListResult.getClassificationList().get(i));
                            }
                        }
                        if (classificationList.size() > 0) {
                            professionalDirectionArray = new SponsorBasicInfo.ProfessionalDirectionBean[classificationList.size()];
                            for (int i = 0; i < classificationList.size(); i++) {
                                SponsorBasicInfo.ProfessionalDirectionBean item = new SponsorBasicInfo.ProfessionalDirectionBean();
                                item.setProfessionalDirectionID(classificationList.get(i).getClassificationID());
                                item.setProfessionalDirectionName(classificationList.get(i).getClassificationName());
                                item.setProfessionalDirectionAllParentName("");
                                professionalDirectionArray[i] = item;
                            }
                        }
                    }
                    if (professionalDirectionArray == null) {
                        ToastUtil.showToast("没有可用的证书分类");
                        return;
                    }
                    selectClassification();
                }
            });

            starttime_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDate(0);
                }
            });

            submit_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The checks run in a fixed order, and the first empty field found stops the
                    // submit with its own toast.
                    if (departmentID.equals("")) {
                        ToastUtil.showToast("请选择科室信息");
                        return;
                    }
                    if (classificationID.equals("")) {
                        ToastUtil.showToast("请选择活动分类");
                        return;
                    }
                    if (holderID.equals("")) {
                        ToastUtil.showToast("请选择持证人");
                        return;
                    }
                    try {
                        // Dates are compared only when both are set. If the compare helper fails
                        // to parse them, submit quietly stops after the stack trace.
                        if (!startDate.equals("") && !endDate.equals("")) {
                            boolean isToday = TimeDateUtils.compareDate(startDate, endDate);
                            if (!isToday) {
                                ToastUtil.showToast("结束时间不能小于开始时间");
                                return;
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        return;
                    }
                    ProgressDialogUtils.showAskDialog(DMCertificateModifyActivity.this,
                            "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int whichBtn) {
                                    if (whichBtn == 1) {
                                        //提交数据
                                        submitDMCertificate();
                                    }
                                }
                            }, true);
                }
            });

            // Appended after the server URLs, so the add tile comes last. submitDMCertificate and
            // the picker arithmetic depend on it being the last element.
            imageUrls.add("default");

        } else {
            title_textview.setText("查看证书");
            submit_textview.setVisibility(View.GONE);

            first_imageview.setVisibility(View.GONE);
            second_imageview.setVisibility(View.GONE);
            third_imageview.setVisibility(View.GONE);
            fourth_imageview.setVisibility(View.GONE);
        }

        initImageView();

    }

    /**
     * Sends only locally picked files. Server pictures that are kept need no upload, and removed
     * ones travel as IDs in deleteImageID.
     */
    private void submitDMCertificate() {

        List<String> imageurl_list = new ArrayList<>();
        // The bound size minus one skips the last element, which in edit mode is the "default"
        // tile.
        for (int i = 0; i < imageUrls.size() - 1; i++) {
            if (!imageUrls.get(i).equals("default")) {
                // A server URL has the image path after the base URL, so indexOf is above zero and
                // the URL is left out. A local path lacks it, so indexOf returns -1 and the file
                // is kept for upload.
                if (imageUrls.get(i).indexOf("/DataInterface/DepartmentManage/GetDepartmentManageImage") <= 0) {
                    imageurl_list.add(imageUrls.get(i));
                }
            }
        }

        //要删除的图片ID
        String deleteImageID = TextUtils.join(",", deleteImageIDList);

        CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
        // The upload happens inside the compression callback, so the request carries the
        // compressed file paths and a count equal to their number. With no new pictures the array
        // is empty and the count is "0".
        compressPhotoUtil.CompressPhoto(DMCertificateModifyActivity.this, imageurl_list, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> list) {
                //压缩成功后调用，返回压缩后的图片数组
                String[] array = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    array[i] = list.get(i);
                }
                SharedXmlUtil sp = SharedXmlUtil.getInstance();
                DepartmentManageHttpUtils.ModifyCertificateEvent(sp.getHospitalId(),
                        sp.getDeviceId(), sp.getToken(),
                        baseEventID, sp.getUserIdentityId(),
                        departmentID, holderID,
                        classificationID,
                        startDate, endDate,
                        array, String.valueOf(array.length),
                        deleteImageID,
                        new BaseSubscriber<EmptyBean>(DMCertificateModifyActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(EmptyBean emptyBean, HttpResultCode resultCode) {
                                ToastUtil.showToast("提交成功");
                                // The local broadcast tells whichever screen listens for
                                // "REFRESHDMCERTIFICATIONFLAGE" to reload before this screen
                                // closes.
                                LocalBroadcastManager.getInstance(DMCertificateModifyActivity.this).sendBroadcast(new Intent("REFRESHDMCERTIFICATIONFLAGE"));
                                finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode resultCode) {
                                ToastUtil.showToast("提交失败");
                            }
                        });

            }
        });
    }

    /**
     * Four columns. In view mode the adapter receives canEdit false, and imageUrls has no
     * "default" tile.
     */
    private void initImageView() {
        //初始化图片列表
        Boolean canEdit = false;
        if (isCanModify.equals("1")) {
            canEdit = true;
        }
        dm_image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        studentActivityWorkImageAdapter = new StudentActivityWorkImageAdapter(this, imageUrls, canEdit);
        dm_image_recycler.setAdapter(studentActivityWorkImageAdapter);

        studentActivityWorkImageAdapter.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {

                flagePosition = position;

                // Tapping the add tile is refused once the adapter reports more than five items.
                if (imageUrls.get(position).equals("default")) {
                    if (studentActivityWorkImageAdapter.getItemCount() > 5) {
                        ToastUtil.showToast("最多上传5张图片，已达上限");
                        return;
                    }
                }

                // The add tile goes through the permission path, whose result opens the picker.
                // Any other tile opens the full-screen viewer at its position with the whole URL
                // list, which still includes the "default" entry when editing.
                if (imageUrls.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (ContextCompat.checkSelfPermission(DMCertificateModifyActivity.this
                            , "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DMCertificateModifyActivity.this
                            , "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                        requestPermission(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"});
                    } else {
                        // Before the system permission prompt, the user is asked to confirm a
                        // request for camera and storage access. Cancelling does nothing further.
                        ProgressDialogUtils.showAskDialog(DMCertificateModifyActivity.this,
                                "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int whichBtn) {
                                        if (whichBtn == 1) {
                                            requestPermission(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"});
                                        }
                                    }
                                }, true);


                    }
                } else {
                    if (!imageUrls.get(position).equals("default")) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            Bundle bd = new Bundle();
                            bd.putInt("currentPosition", position);
                            bd.putSerializable("imgurls", imageUrls);
                            openActivity(HomeWorkPhotoLookActivity.class, bd);
                        }
                    }
                }
            }

            @Override
            public void onDelClick(int position) {

                // Only pictures whose URL matches a stored ImageID are queued for deletion on the
                // server. Locally picked pictures are just dropped from the list. This depends on
                // getImageUrl building exactly the same string that initView put into imageUrls.
                for (int i = 0; i < searchCertificateHonorDetailResult.getImageIDList().size(); i++) {
                    if (imageUrls.get(position).equals(getImageUrl(searchCertificateHonorDetailResult.getImageIDList().get(i).getImageID()))) {
                        String imageID = searchCertificateHonorDetailResult.getImageIDList().get(i).getImageID();
                        deleteImageIDList.add(imageID);
                        break;
                    }
                }

                // The list is changed before notifyItemRemoved so the adapter, which was built on
                // this same list, sees the new size.
                imageUrls.remove(position);
                studentActivityWorkImageAdapter.notifyItemRemoved(position);
            }
        });

    }

    /**
     * Flag "6" and HasNull false are passed to the shared chooser screen. Its answer returns
     * through onActivityResult under STANDARD_PROFESSIONAL_CODE.
     */
    private void selectClassification() {
        if (professionalDirectionArray != null && professionalDirectionArray.length > 0) {
            Bundle bd = new Bundle();
            bd.putSerializable("professionalDirectionArray", professionalDirectionArray);
            bd.putString("flage", "6");
            bd.putBoolean("HasNull", false);
            openActivityForResult(ChoiceProfessionalDirectionActivity.class, STANDARD_PROFESSIONAL_CODE, bd);
        } else {
            ToastUtil.showToast("没有可选择的分类");
        }
    }

    /**
     * The listed names come from departmentNameList in the same order as departmentList, so the
     * clicked index maps straight to a department.
     */
    private void selectDepartment() {
        ActionSheet.Builder builder = ActionSheet.createBuilder(DMCertificateModifyActivity.this, getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        builder.setOtherButtonTitles(departmentNameList.toArray(new String[0]));
        //dialog  是否可以取消
        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                // Switching to a different department clears the classification, since the old one
                // belonged to the previous department. Picking the same department keeps it.
                if (!departmentList.get(index).getDepartmentID().equals(departmentID)) {
                    classificationID = "";
                    classification_textview.setText("");
                }
                departmentID = departmentList.get(index).getDepartmentID();
                department_textview.setText(URLDecoderUtil.getDecoder(departmentList.get(index).getDepartmentName()));
            }

        }).show();
    }

    /**
     * Starts on today's date. Flag 0 picks the start date and then opens the picker again with
     * flag 1 for the end date, so one tap sets both dates in turn.
     */
    private void selectDate(final int flage) {
        String currentDatetime = OrderDateTimeUtil.currentDate();
        int year = Integer.parseInt(currentDatetime.split("-")[0]);
        int month = Integer.parseInt(currentDatetime.split("-")[1]);
        int day = Integer.parseInt(currentDatetime.split("-")[2]);

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int intYear, int intMonth, int intDay) {
                String monthTemp = "";
                String dateTemp = "";
                // The picker month counts from zero, so it is raised by one. Month and day are
                // then padded to two digits: a month of 2 becomes "03" and a day of 5 becomes
                // "05", giving year-03-05.
                intMonth = intMonth + 1;
                if (String.valueOf(intMonth).length() == 1) {
                    monthTemp = "0" + String.valueOf(intMonth);
                } else {
                    monthTemp = "" + String.valueOf(intMonth);
                }
                if (String.valueOf(intDay).length() == 1) {
                    dateTemp = "0" + String.valueOf(intDay);
                } else {
                    dateTemp = "" + String.valueOf(intDay);
                }
                if (flage == 0) {
                    startDate = "" + intYear + "-" + monthTemp + "-" + dateTemp;
                    starttime_textview.setText(startDate);
                    // The label shows only the start until the end date is picked. Backing out of
                    // the second dialog leaves endDate at its old value.
                    ToastUtil.showToast("选择结束时间");
                    selectDate(1);
                } else {
                    endDate = "" + intYear + "-" + monthTemp + "-" + dateTemp;
                    starttime_textview.setText(startDate + " - " + endDate);
                }
            }
        };
        DatePickerDialog dialog = new DatePickerDialog(this, listener, year, month - 1, day);
        dialog.show();

    }

    /**
     * Denied permissions close the screen. Otherwise a multi picker opens with room for 5 - size +
     * 1 files. With two pictures plus the "default" tile, size is 3 and endNum is 3.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isPermissionOpen) {
        if (isPermissionOpen == false) {
            finish();
        } else {
            //默认添加图片
            if (flagePosition == imageUrls.size() - 1) {
                int endNum = 5 - imageUrls.size() + 1;
                MultiImageSelector.create().showCamera(true)
                        .count(endNum).single().multi().start(this, 10001);
            } else {
                //修改单张图片
                poss = flagePosition;
                int endNum = 5 - imageUrls.size() + 1;
                MultiImageSelector.create().showCamera(true)
                        .count(endNum).single().multi().start(this, 10002);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early if any screen comes back without data, so the branches below may read
        // extras without a null check.
        if (data == null) {
            return;
        }

        // The classification chooser answers with result code 0x0033, and its extras use the keys
        // "officeId" and "officeName".
        if (data != null && requestCode == STANDARD_PROFESSIONAL_CODE && resultCode == 0x0033) {
            String professionalDirectionIDTemp = data.getStringExtra("officeId");
            String professionalDirectionNameTemp = data.getStringExtra("officeName");
            classificationID = professionalDirectionIDTemp;
            classification_textview.setText(professionalDirectionNameTemp);
        }

        if (requestCode == SELECT_MAIN_TEACHER_REQUEST_CODE && resultCode == TEACHER_AND_STUDENT_RESULTCODE) {
            SearchTeacherInfoResult.UserInfoListBean selectTeacher = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");

            holderID = selectTeacher.getUserIdentityID();
            // The holder label shows the decoded name and user code joined by "#". The detail
            // screen in initView shows only the name.
            holder_textview.setText(URLDecoderUtil.getDecoder(selectTeacher.getUserInfoTrueName() + "#" + selectTeacher.getUserInfoCode()));
        }

        if (requestCode == 10001 || requestCode == 10002) {
            ArrayList<String> select_result = data.getStringArrayListExtra("select_result");
            if (requestCode == 10001) {
                if (select_result.size() > 0) {

                    if (select_result.size() == 1) {
                        // New pictures go in at the front, so the "default" tile stays last. A
                        // single pick uses an item insert, while several picks refresh the whole
                        // grid.
                        imageUrls.add(0, select_result.get(0));
                        studentActivityWorkImageAdapter.notifyItemInserted(0);
                    } else {
                        //判断上传长度太大，不允许修改
                        if (imageUrls.size() + select_result.size() > 6) {
                            ToastUtil.showToast("上传图片总数大于5张，无法添加");
                            return;
                        }
                        for (int i = 0; i < select_result.size(); i++) {
                            imageUrls.add(i, select_result.get(i));
                            Log.e(TAG, "onActivityResult: " + imageUrls.get(i));
                        }
                        studentActivityWorkImageAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Replaces the picture at poss with the first picked file. The entry it replaces
                // is not added to deleteImageIDList.
                if (imageUrls.size() > 0) {
                    imageUrls.set(poss, select_result.get(0));
                    studentActivityWorkImageAdapter.notifyItemChanged(poss);
                    studentActivityWorkImageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Builds the one URL form used both to display server pictures and to recognise them later. It
     * depends on HttpUtil.BASE_URL and the hospital ID saved in SharedXmlUtil, and both must stay
     * the same while the screen is open for onDelClick's string match to work.
     */
    public String getImageUrl(String imageID) {
        String urls = HttpUtil.BASE_URL + "DataInterface/DepartmentManage/GetDepartmentManageImage?CustomerInfoID=" +
                SharedXmlUtil.getInstance().getHospitalId() + "&ImageID=" + imageID;
        return urls;
    }

    /**
     * ButterKnife binds after the base onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Neither network callback does anything on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
