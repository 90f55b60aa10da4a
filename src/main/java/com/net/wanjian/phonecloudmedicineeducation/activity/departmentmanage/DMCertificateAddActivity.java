/*
 * Lets the user fill in and submit a new department certificate: department, certificate
 * classification, holder, an optional start/end date range and up to five photos. Department and
 * classification lists arrive as serializable intent extras. Classification and holder are picked
 * on other screens and come back through onActivityResult. Photos go through a runtime permission
 * request, then an image selector, then onActivityResult, and are kept in imageUrls with a
 * trailing "default" placeholder tile. On submit, the fields are checked and confirmed, the photos
 * compressed and sent, and a local broadcast is sent before the screen closes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceProfessionalDirectionActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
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

/**
 * 创建DM证书页面
 */
public class DMCertificateAddActivity extends BaseActivity {

    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;
    @BindView(R.id.department_linearlayout)
    LinearLayout department_linearlayout;
    @BindView(R.id.department_textview)
    TextView department_textview;
    @BindView(R.id.classification_linearlayout)
    LinearLayout classification_linearlayout;
    @BindView(R.id.classification_textview)
    TextView classification_textview;
    @BindView(R.id.holder_linearlayout)
    LinearLayout holder_linearlayout;
    @BindView(R.id.holder_textview)
    TextView holder_textview;
    @BindView(R.id.starttime_linearlayout)
    LinearLayout starttime_linearlayout;
    @BindView(R.id.starttime_textview)
    TextView starttime_textview;
    @BindView(R.id.dm_image_recycler)
    RecyclerView dm_image_recycler;
    @BindView(R.id.submit_textview)
    TextView submit_textview;

    /**
     * Result code that SearchTeacherAndStudentActivity must return for onActivityResult to accept
     * the chosen holder.
     */
    public final int TEACHER_AND_STUDENT_RESULTCODE = 3;
    /**
     * Request code for picking the holder; onActivityResult matches it together with
     * TEACHER_AND_STUDENT_RESULTCODE.
     */
    private static final int SELECT_MAIN_TEACHER_REQUEST_CODE = 13107;
    /**
     * An empty string means no department is chosen yet; the classification click and the submit
     * check both test for it.
     */
    private String departmentID = "";
    private String classificationID = "";
    private String holderID = "";
    /**
     * Both stay empty until picked; submit compares them only when both are set, so a date range
     * is optional.
     */
    private String startDate = "", endDate = "";
    private SearchDMClassificationListResult searchDMClassificationListResult;
    /**
     * Holds only the classifications of the current department and is rebuilt on each
     * classification click.
     */
    List<SearchDMClassificationListResult.Classification> classificationList = new ArrayList<>();
    /**
     * Index of the last tapped image tile, read later in onRequestPermissionsResult to decide
     * whether to add photos or replace one.
     */
    private int flagePosition;
    /**
     * Photo paths with a "default" placeholder kept as the last element; the adapter shows it as
     * the add tile, and submission leaves it out.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private StudentActivityWorkImageAdapter studentActivityWorkImageAdapter;
    /**
     * Index of the photo being replaced, copied from flagePosition before the selector opens,
     * because the result arrives later in onActivityResult.
     */
    private int poss;// 被操作图片的下标

    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;
    /**
     * Parallel to departmentList: both are appended in the same step, so an action sheet index
     * picks the matching department object.
     */
    ArrayList<String> departmentNameList = new ArrayList<>();
    private List<SearchRelationDMDepartmentResult.DMDepartment> departmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dmcertificate_add;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // Either extra may be absent; every later use checks for null before reading it.
        searchRelationDMDepartmentResult = (SearchRelationDMDepartmentResult) getIntent().getSerializableExtra("DMDepartment");
        searchDMClassificationListResult = (SearchDMClassificationListResult) getIntent().getSerializableExtra("DMClassification");

        // 返回
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Keeps only departments whose DM group flag is "1" and preselects the first of them, so
        // the form usually opens with a department already set.
        if (searchRelationDMDepartmentResult != null && searchRelationDMDepartmentResult.getDepartmentList().size() > 0) {
            for (int i = 0; i < searchRelationDMDepartmentResult.getDepartmentList().size(); i++) {
                if (searchRelationDMDepartmentResult.getDepartmentList().get(i).getIsDMGroup().equals("1")) {
                    departmentList.add(searchRelationDMDepartmentResult.getDepartmentList().get(i));
                    String decoder = URLDecoderUtil.getDecoder(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentName());
                    departmentNameList.add(decoder);
                    // Only the first qualifying department sets departmentID, because once it is
                    // set the string is no longer empty.
                    if (departmentID.equals("")) {
                        departmentID = searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentID();
                        department_textview.setText(URLDecoderUtil.getDecoder(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentName()));
                    }
                }
            }
        }
        // 科室
        department_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDepartment();
            }
        });
        // 分类
        classification_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Classifications are filtered by department, so nothing can be offered until a
                // department is chosen.
                if (departmentID.equals("")) {
                    ToastUtil.showToast("请先选择科室信息");
                    return;
                }
                // Reset first so that a department with no classifications leaves the array null
                // and triggers the toast below, not a stale list from an earlier department.
                professionalDirectionArray = null;
                if (searchDMClassificationListResult != null && searchDMClassificationListResult.getClassificationList().size() > 0) {
                    classificationList.clear();
                    for (int i = 0; i < searchDMClassificationListResult.getClassificationList().size(); i++) {
                        // Entries with a null department ID are skipped, and the rest must match
                        // the chosen department exactly.
                        if (searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID() != null && searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID().equals(departmentID)) {
                            classificationList.add(searchDMClassificationListResult.getClassificationList().get(i));
                        }
                    }
                    if (classificationList.size() > 0) {
                        // Converts each classification into the bean type the shared direction
                        // picker expects, mapping ID and name and leaving the parent-name path
                        // empty.
                        professionalDirectionArray = new SponsorBasicInfo.ProfessionalDirectionBean[classificationList.size()];
                        for (int i = 0; i < classificationList.size(); i++) {
                            SponsorBasicInfo.ProfessionalDirectionBean professionalDirectionBean = new SponsorBasicInfo.ProfessionalDirectionBean();
                            professionalDirectionBean.setProfessionalDirectionID(classificationList.get(i).getClassificationID());
                            professionalDirectionBean.setProfessionalDirectionName(classificationList.get(i).getClassificationName());
                            professionalDirectionBean.setProfessionalDirectionAllParentName("");
                            professionalDirectionArray[i] = professionalDirectionBean;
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
        // 持证人
        holder_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The search screen receives the chosen department, which can scope the holder
                // list.
                bundle.putString("departmentID", departmentID);
                openActivityForResult(SearchTeacherAndStudentActivity.class, SELECT_MAIN_TEACHER_REQUEST_CODE, bundle);
            }
        });
        // 开始时间
        starttime_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0 picks the start date; selectDate then chains to the end date by itself.
                selectDate(0);
            }
        });
        // 证书图片
        initImageView();
        // 提交
        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checks run in form order and stop at the first missing field, showing one
                // toast at a time.
                if (departmentID.equals("")) {
                    ToastUtil.showToast("请选择科室信息");
                    return;
                }
                if (classificationID.equals("")) {
                    ToastUtil.showToast("请选择证书分类");
                    return;
                }
                if (holderID.equals("")) {
                    ToastUtil.showToast("请选择持证人");
                    return;
                }
                // compareDate returning false means the end is before the start. A ParseException
                // aborts the submit without a message.
                try {
                    if (!startDate.equals("") && !endDate.equals("")
                            && !(TimeDateUtils.compareDate(startDate, endDate))) {
                        ToastUtil.showToast("结束时间不能小于开始时间");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                // The submit goes ahead only when the dialog reports button 1, the confirm button.
                ProgressDialogUtils.showAskDialog(DMCertificateAddActivity.this, "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int flage) {
                        if (flage == 1) {
                            submitDMCertificate();
                        }
                    }
                }, true);

            }
        });

    }

    private void initImageView() {
        // The placeholder goes in before the adapter is built, so the grid always starts with a
        // single add tile.
        imageUrls.add("default");
        dm_image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        studentActivityWorkImageAdapter = new StudentActivityWorkImageAdapter(this, imageUrls, true);
        dm_image_recycler.setAdapter(studentActivityWorkImageAdapter);
        studentActivityWorkImageAdapter.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                flagePosition = position;
                // Tapping the add tile is refused once the adapter reports more than five items.
                if (imageUrls.get(position).equals("default") && studentActivityWorkImageAdapter.getItemCount() > 5) {
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                    return;
                }
                // 上传图片时
                if (imageUrls.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // If both permissions are already granted, requestPermission is called at
                    // once; otherwise an explanatory dialog comes first. Either way the outcome is
                    // handled in onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(DMCertificateAddActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DMCertificateAddActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    } else {
                        ProgressDialogUtils.showAskDialog(DMCertificateAddActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int flage) {
                                if (flage == 1) {
                                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                }
                            }
                        }, true);
                    }

                } else if (!imageUrls.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {// 查看图片时
                    // Tapping a real photo opens the viewer at that index with the whole list. The
                    // list still contains the "default" entry.
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", imageUrls);
                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                }
            }

            @Override
            public void onDelClick(int position) {
                // Deletion removes the path directly, so the placeholder stays last and the
                // indexes used by flagePosition and poss move down by one.
                imageUrls.remove(position);
                studentActivityWorkImageAdapter.notifyItemRemoved(position);
            }
        });

    }

    /**
     * Filled by the classification click just before selectClassification runs; null when the
     * current department has no classifications.
     */
    SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionArray;
    /**
     * Request code for the classification picker; the picker must answer with result code 51.
     */
    private final int STANDARD_PROFESSIONAL_CODE = 90;

    /**
     * 选择证书分类 code==90
     */
    private void selectClassification() {
        // The "6" flag and HasNull=false are passed through to
        // ChoiceProfessionalDirectionActivity, which reads them.
        if (professionalDirectionArray != null && professionalDirectionArray.length > 0) {
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("professionalDirectionArray", professionalDirectionArray);
            bundle1.putString("flage", "6");
            bundle1.putBoolean("HasNull", false);
            openActivityForResult(ChoiceProfessionalDirectionActivity.class, STANDARD_PROFESSIONAL_CODE, bundle1);
        } else {
            ToastUtil.showToast("没有可选择的分类");
        }
    }

    /**
     * 选择科室
     */
    private void selectDepartment() {
        ActionSheet.Builder builder = ActionSheet.createBuilder(this, getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        // Button indexes follow departmentNameList order, which is the order of departmentList
        // used in onOtherButtonClick.
        builder.setOtherButtonTitles(departmentNameList.toArray(new String[]{}));
        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                // Classifications belong to one department, so switching to a different department
                // clears the chosen classification. Picking the same one again keeps it.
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
     * @param flage 0 开始时间 1 为结束时间
     */
    private void selectDate(final int flage) {
        // 获取当前系统时间
        String sysDate = OrderDateTimeUtil.currentDate();
        // currentDate is split on "-" into year, month and day. The month has 1 subtracted when
        // passed to DatePickerDialog, which counts months from 0.
        final int syear = Integer.parseInt(sysDate.split("-")[0]);
        final int smonth = Integer.parseInt(sysDate.split("-")[1]);
        final int sday = Integer.parseInt(sysDate.split("-")[2]);

        DatePickerDialog datePickerDialog = new DatePickerDialog(DMCertificateAddActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String show_month, show_day;
                // The picker's month is 0-based and single digits are zero-padded; for example
                // month 2 and day 5 become "03" and "05".
                if (String.valueOf(month + 1).length() == 1) {
                    show_month = "0" + (month + 1);
                } else {
                    show_month = month + 1 + "";
                }
                if (String.valueOf(dayOfMonth).length() == 1) {
                    show_day = "0" + (dayOfMonth);
                } else {
                    show_day = dayOfMonth + "";
                }
                // After the start date is set the dialog reopens for the end date, and the single
                // text view then shows "start - end". Cancelling the second dialog leaves endDate
                // unchanged.
                if (flage == 0) {
                    startDate = year + "-" + show_month + "-" + show_day;
                    starttime_textview.setText(startDate);
                    ToastUtil.showToast("选择结束时间");
                    selectDate(1);
                } else {
                    endDate = year + "-" + show_month + "-" + show_day;
                    starttime_textview.setText(startDate + " - " + endDate);
                }

            }
        }, syear, smonth - 1, sday);
        datePickerDialog.show();
    }

    /**
     * 提交证书
     */
    private void submitDMCertificate() {
        List<String> list = new ArrayList<>();
        // Stops before the last element, the placeholder, and also skips any other "default"
        // entry.
        for (int i = 0; i < imageUrls.size() - 1; i++) {
            if (!imageUrls.get(i).equals("default")) {
                list.add(imageUrls.get(i));
            }
        }
        // 压缩图片
        new CompressPhotoUtil().CompressPhoto(this, list, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> photoUrls) {

                // The compressed paths are copied into an array, and its length is sent as a
                // string alongside it.
                String[] zipfilepaths = new String[photoUrls.size()];

                for (int i = 0; i < photoUrls.size(); i++) {
                    zipfilepaths[i] = photoUrls.get(i);
                }
                // 提交数据
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                // Session values from SharedXmlUtil come first, then the form fields in this
                // order. BaseSubscriber with HaveDialog takes care of the progress dialog.
                DepartmentManageHttpUtils.CreateCertificateEvent(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), departmentID, holderID, classificationID, startDate, endDate, zipfilepaths, zipfilepaths.length + "", new BaseSubscriber<EmptyBean>(DMCertificateAddActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean emptyBean, HttpResultCode bizCode) {
                        ToastUtil.showToast("提交成功");
                        // Sends a local broadcast with this action so a listening screen can
                        // reload its certificate list before this one closes.
                        LocalBroadcastManager.getInstance(DMCertificateAddActivity.this).sendBroadcast(new Intent("REFRESHDMCERTIFICATIONFLAGE"));
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode errorType) {
                        // On failure the screen stays open with the form intact, so the user can
                        // submit again.
                        ToastUtil.showToast("提交失败");
                    }
                });
            }

        });


    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        // A refused permission closes the whole screen, not just the picker.
        if (!isSuccess) {
            finish();
        } else {
            // A tap on the last tile, the placeholder, means adding photos (request 10001). Any
            // other index means replacing that photo (request 10002).
            if (flagePosition == imageUrls.size() - 1) {
                // Remaining slots are 6 minus the list size, because the placeholder takes one
                // entry. For example, two photos plus the placeholder give size 3, so 3 more can
                // be picked.
                int flage = 5 - imageUrls.size() + 1;// 剩余选择数量
                // 单选，多选，显示相机
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(flage)
                        .single()
                        .multi()
                        .start(DMCertificateAddActivity.this, 10001);
            } else {
                // Saved here because flagePosition can change with another tap before the selector
                // returns.
                poss = flagePosition;
                int flage = 5 - imageUrls.size() + 1;// 剩余选择数量
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(flage)
                        .single()
                        .multi()
                        .start(DMCertificateAddActivity.this, 10002);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent, as when a picker closes without returning data, ends handling before any
        // branch reads from it.
        if (data == null) {
            return;
        }

        // The picker returns the chosen classification under the keys "officeId" and "officeName".
        if (data != null && requestCode == STANDARD_PROFESSIONAL_CODE && resultCode == 51) {// 证书分类
            String avatarStr = data.getStringExtra("officeId");
            String outLinkStr = data.getStringExtra("officeName");
            classificationID = avatarStr;
            classification_textview.setText(outLinkStr);
        } else if (requestCode == SELECT_MAIN_TEACHER_REQUEST_CODE && resultCode == TEACHER_AND_STUDENT_RESULTCODE) {
            // holderID takes the identity ID, and the label shows the decoded name and code joined
            // by "#".
            SearchTeacherInfoResult.UserInfoListBean userInfoBean = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");
            holderID = userInfoBean.getUserIdentityID();
            holder_textview.setText(URLDecoderUtil.getDecoder(userInfoBean.getUserInfoTrueName() + "#" + userInfoBean.getUserInfoCode()));

        }  else if (requestCode == 10001 || requestCode == 10002) {
            // Both selector requests return their paths in "select_result".
            ArrayList<String> resultList = data.getStringArrayListExtra("select_result");
            if (requestCode == 10001) {
                if (resultList.size() > 0) {
                    // Photos are inserted at the front in selection order, so the placeholder
                    // stays last; a single photo uses notifyItemInserted(0).
                    if (resultList.size() == 1) {// 选择一张
                        imageUrls.add(0, resultList.get(0));
                        studentActivityWorkImageAdapter.notifyItemInserted(0);
                    } else {// 选择多张
                        // The limit of 6 includes the placeholder. For example, size 3 plus 3
                        // picks makes 6 and is allowed, giving five photos; 4 picks would be
                        // refused as a whole.
                        if (imageUrls.size() + resultList.size() > 6) {
                            ToastUtil.showToast("上传图片总数大于5张，无法添加");
                            return;
                        }
                        for (int i = 0; i < resultList.size(); i++) {
                            imageUrls.add(i, resultList.get(i));
                            Log.e(TAG, "onActivityResult: " + imageUrls.get(i));
                        }
                        studentActivityWorkImageAdapter.notifyDataSetChanged();
                    }
                }
            } else {// 更改照片
                if (imageUrls.size() > 0) {
                    // Only the first selected path is used, replacing the photo at poss.
                    imageUrls.set(poss, resultList.get(0));
                    studentActivityWorkImageAdapter.notifyItemChanged(poss);
                    studentActivityWorkImageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views, after super.onCreate.
        ButterKnife.bind(this);
    }

}
