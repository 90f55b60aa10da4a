/*
 * Lets the user fill in and submit a certification report: a category, a start and end date, up to
 * five certificate photos and, when the server lists any, at least one certification range. On
 * load it fetches the ranges and categories, turning ranges into checkboxes and categories into an
 * array for the category picker screen. The date rows, category row, photo grid and permission
 * prompts each write into shared fields (categoryID, startDate, endDate, imageUrls1,
 * checkBoxArray). Submit checks those fields, asks for confirmation, compresses the photos,
 * uploads everything with the stored session values, then broadcasts a refresh and closes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.certification;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.SelectActivityTypeAreaActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.certification.SearchCertificationRangeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;

public class CreateCertificationReportActivity extends BaseActivity {
    LinearLayout topBackLayout;
    TextView submit_textview;
    /**
     * Stays "" until a result comes back from the category picker; the submit check treats "" as
     * not chosen.
     */
    private String categoryID = "";
    TextView start_date_textview;
    TextView end_date_textview;
    /**
     * Both dates hold "yyyy-MM-dd" text written by the date picker; "" means not yet picked, and
     * the date rows then seed the picker with today.
     */
    private String startDate = "";
    private String endDate = "";
    LinearLayout certificationrange_layout;
    LinearLayout checkbox_layout;
    RecyclerView image_recycler;
    private StudentActivityWorkImageAdapter imageAdapter1;   //资格证照片适配器
    /**
     * Index of the last tapped photo cell; onRequestPermissionsResult copies it into poss1 so
     * onActivityResult knows which slot to replace.
     */
    private int flagePosition1;                              //资格证照片选取图片位置
    private int poss1;
    /**
     * Photo paths with a "default" placeholder kept at the end as the add cell; new paths go in
     * before it, so a size of 1 means no photo has been added.
     */
    private ArrayList<String> imageUrls1 = new ArrayList<>();
    //用于展示list
    private SearchCertificationRangeResult searchCertificationRangeResult;
    /**
     * One checkbox per certification range, added in the same order as the range list, so index i
     * here matches range i when submitting.
     */
    ArrayList<CheckBox> checkBoxArray = new ArrayList<CheckBox>();
    TextView category_textview;
    /**
     * Built from the server's category list in searchBaseInfo; stays null until that call succeeds
     * and is handed to the category picker as is.
     */
    SponsorBasicInfo.EducationActivityTypeListBean[] typeListArray = null;//传递资源类型数组
    /**
     * The picker's reply is only accepted when it comes back with this request code and result
     * code 0x35.
     */
    private final int SELECTACTIVITYTYPE_REQUEST_CODE = 0x34;
    private final int SELECTACTIVITYTYPE_RESULT_CODE = 0x35;//资源类型选择回调

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateCertificationReportActivity.this.finish();
            }
        });
        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //验证是否可提交
                if (categoryID.equals("")) {
                    ToastUtil.showToast("请选择认证类别");
                    return;
                }
                if (startDate.equals("")) {
                    ToastUtil.showToast("请选择开始时间");
                    return;
                }
                if (endDate.equals("")) {
                    ToastUtil.showToast("请选择结束时间");
                    return;
                }
                // A false result from compareDate is treated as the end date being before the
                // start; a parse failure returns silently with no toast.
                try {
                    if (!TimeDateUtils.compareDate(startDate, endDate)) {
                        ToastUtil.showToast("结束时间不能小于开始时间");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                // Only the "default" placeholder is left, so no real photo was chosen.
                if (imageUrls1.size() == 1) {
                    ToastUtil.showToast("请上传资格证照片");
                    return;
                }
                //循环验证checkbox
                if (searchCertificationRangeResult.getCertificationRangeList().size() > 0) {
                    // The range check runs only when the server returned ranges; any single
                    // checked box is enough to pass.
                    boolean flage = false;
                    for (int i = 0; i < checkBoxArray.size(); i++) {
                        if (checkBoxArray.get(i).isChecked()) {
                            flage = true;
                            break;
                        }
                    }
                    if (!flage) {
                        ToastUtil.showToast("请选择资格范围");
                        return;
                    }
                }
                //都没问题了，可提交了
                //提交
                ProgressDialogUtils.showAskDialog(CreateCertificationReportActivity.this, "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int position) {
                        // The dialog reports position 1 for the confirm button; any other choice
                        // does nothing.
                        if (position == 1) {
                            submitCertificationReport();
                        }
                    }
                }, true);
            }
        });
        // searchBaseInfo is asynchronous, so the checkboxes and category array fill in later;
        // submit relies on searchCertificationRangeResult having been set by then.
        searchBaseInfo();
        initImageView();
    }

    //查询认证范围等基本信息
    private void searchBaseInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hosId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        // Hospital id, device id and token come from SharedXmlUtil; the subscriber type shows a
        // progress dialog during the call.
        TeachEvenHttpUtils.SearchCertificationRange(hosId, deviceId, token, new BaseSubscriber<SearchCertificationRangeResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchCertificationRangeResult searchCertificationRangeResult, HttpResultCode resultCode) {
                CreateCertificationReportActivity.this.searchCertificationRangeResult = searchCertificationRangeResult;
                // With no ranges the whole range section is hidden and the submit check skips it.
                if (CreateCertificationReportActivity.this.searchCertificationRangeResult.getCertificationRangeList().size() == 0) {
                    certificationrange_layout.setVisibility(View.GONE);
                } else {
                    certificationrange_layout.setVisibility(View.VISIBLE);
                }
                // Range names are URL-decoded for display; each checkbox is added to both the
                // layout and checkBoxArray so their order stays in step with the range list.
                for (int i = 0; i < CreateCertificationReportActivity.this.searchCertificationRangeResult.getCertificationRangeList().size(); i++) {
                    CheckBox checkBox = new CheckBox(CreateCertificationReportActivity.this);
                    String str = URLDecoderUtil.getDecoder(CreateCertificationReportActivity.this.searchCertificationRangeResult.getCertificationRangeList().get(i).getCertificationRangeItemName());
                    checkBox.setText(str);
                    checkbox_layout.addView(checkBox);
                    checkBoxArray.add(checkBox);
                }
                //整理资源类型数组 数据
                typeListArray = new SponsorBasicInfo.EducationActivityTypeListBean[searchCertificationRangeResult.getCategoryList().size()];
                for (int i = 0; i < searchCertificationRangeResult.getCategoryList().size(); i++) {
                    typeListArray[i] = new SponsorBasicInfo.EducationActivityTypeListBean();
                    typeListArray[i].setEducationActivityTypeID(searchCertificationRangeResult.getCategoryList().get(i).getCategoryID());
                    typeListArray[i].setEducationActivityTypeParentID(searchCertificationRangeResult.getCategoryList().get(i).getPid());
                    typeListArray[i].setEducationActivityTypeName(searchCertificationRangeResult.getCategoryList().get(i).getCategoryName());
                    typeListArray[i].setLeftSelect(true);
                    typeListArray[i].setFlage("");
                }
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                ToastUtil.showToast("获取资源类型失败。");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_certification_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the view fields and click wiring through
        // CreateCertificationReportActivity_ViewBinding; initData dereferences these fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Click target for the start-date, end-date and category rows; date rows reopen the picker on
     * the stored date, or on today when none is set, passing "1" for start and "2" for end.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.start_date_layout://开始时间
                if (startDate == null || "".equals(startDate)) {
                    Date date = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String currentDay = sdf.format(date);
                    showDatePickerDialog(currentDay, "1");
                } else {
                    showDatePickerDialog(startDate, "1");
                }
                break;
            case R.id.end_date_layout://结束时间
                if (endDate == null || "".equals(endDate)) {
                    Date date = new Date();
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                    String currentDay1 = sdf1.format(date);
                    showDatePickerDialog(currentDay1, "2");
                } else {
                    showDatePickerDialog(endDate, "2");
                }
                break;
            case R.id.category_layout:
                //类别
                Bundle bundle = new Bundle();
                bundle.putString("Flage", "TeacherCategory");
                bundle.putSerializable("typeListArray", typeListArray);
                // Sends the category array (still null if base info has not loaded) with the
                // "TeacherCategory" flag; the choice returns through onActivityResult.
                openActivityForResult(SelectActivityTypeAreaActivity.class, SELECTACTIVITYTYPE_REQUEST_CODE, bundle);
                break;
        }
    }

    /**
     * 时间选择器
     * flage 1代表起始时间 2代表结束时间
     */
    private void showDatePickerDialog(String date, final String flage) {
        // Expects "yyyy-MM-dd"; the month in the text is 1-based while DatePickerDialog counts
        // from 0, hence the minus 1 when opening and the plus 1 when formatting.
        String dateStrings[] = date.split("-");
        int year = Integer.parseInt(dateStrings[0], 10);
        int monthOfYear = Integer.parseInt(dateStrings[1], 10);
        int dayOfMonth = Integer.parseInt(dateStrings[2], 10);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // Zero-pads back to "yyyy-MM-dd", e.g. a picker month index of 2 and day 5 become
                // "03" and "05".
                String days = String.format("%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                Date date = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String currentDay = sdf.format(date);
                // The flag decides which field and label receive the chosen date.
                if (flage.equals("1")) {
                    startDate = days;
                    start_date_textview.setText(startDate);
                } else if (flage.equals("2")) {
                    endDate = days;
                    end_date_textview.setText(endDate);
                }
            }
        }, year, monthOfYear - 1, dayOfMonth);
        datePickerDialog.setTitle("选择日期");
        datePickerDialog.show();
    }

    /**
     * 图片添加
     */
    private void initImageView() {
        //资格证照片
        imageUrls1.add("default");
        // Four photo cells per row.
        image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter1 = new StudentActivityWorkImageAdapter(this, imageUrls1, true);
        image_recycler.setAdapter(imageAdapter1);
        //图片点击及删除事件
        imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                flagePosition1 = position;
                // Blocks adding once the adapter holds more than 5 items, e.g. five photos plus
                // the placeholder give 6.
                if (imageUrls1.get(position).equals("default") && imageAdapter1.getItemCount() > 5) {
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                    return;
                }
                // If storage read or camera permission is missing, the user is asked first and
                // only a confirm requests all three permissions.
                if (imageUrls1.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (ContextCompat.checkSelfPermission(CreateCertificationReportActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(CreateCertificationReportActivity.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        //需请求权限，弹窗提示
                        ProgressDialogUtils.showAskDialog(CreateCertificationReportActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？",
                                "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int position) {
                                        if (position == 1) {
                                            //请求权限
                                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                        }
                                    }
                                }, true);
                        return;
                    }
                    //已获得权限
                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                } else {//没有defult
                    // Tapping a real photo opens the viewer with the whole path list and the
                    // tapped index.
                    if (!imageUrls1.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", position);
                        bundle.putSerializable("imgurls", imageUrls1);
                        openActivity(HomeWorkPhotoLookActivity.class, bundle);
                    }
                }

            }

            @Override
            public void onDelClick(int position) {
                // Removes by adapter position and only animates that row, so positions of later
                // cells shift down by one.
                imageUrls1.remove(position);
                imageAdapter1.notifyItemRemoved(position);
            }
        });
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isAllGranted) {
        // Refusing any of the permissions closes the whole screen.
        if (isAllGranted) {
            //全部被允许
            if (flagePosition1 == imageUrls1.size() - 1) {
                poss1 = flagePosition1;
                // Remaining slots: 5 minus real photos, e.g. two photos plus placeholder gives
                // size 3 and count 5 - 3 + 1 = 3.
                int count = 5 - imageUrls1.size() + 1;
                MultiImageSelector.create().showCamera(true).count(count).single().multi().start(this, 10001);
            } else {
                poss1 = flagePosition1;
                int count = 5 - imageUrls1.size() + 1;
                MultiImageSelector.create().showCamera(true).count(count).single().multi().start(this, 10002);
            }
        } else {
            //没全部允许
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker replies need non-null data; selected paths come back under "select_result".
        if ((requestCode == 10001 || requestCode == 10002) && data != null) {
            ArrayList<String> path = data.getStringArrayListExtra("select_result");
            if (requestCode == 10001) {//添加图片
                if (path.size() > 0) {
                    // A single pick goes to the front, leaving the placeholder last.
                    if (path.size() == 1) {
                        imageUrls1.add(0, path.get(0));
                        imageAdapter1.notifyItemInserted(0);
                    } else {
                        // The limit 6 is five photos plus the placeholder; e.g. size 3 with 4
                        // picks gives 7, so the whole batch is rejected and nothing is added.
                        if (imageUrls1.size() + path.size() > 6) {
                            ToastUtil.showToast("上传图片总数大于5张，无法添加");
                            return;
                        }
                        for (int i = 0; i < path.size(); i++) {
                            // Inserting at 0, 1, 2 keeps the picked order ahead of existing
                            // photos.
                            imageUrls1.add(i, path.get(i));
                        }
                        imageAdapter1.notifyDataSetChanged();
                    }

                }
            } else {//替换已选图片
                // Replaces the remembered slot with the first selected path.
                if (imageUrls1.size() > 0) {
                    imageUrls1.set(poss1, path.get(0));
                    imageAdapter1.notifyItemChanged(poss1);
                    imageAdapter1.notifyDataSetChanged();
                }
            }
        } else if (requestCode == SELECTACTIVITYTYPE_REQUEST_CODE && resultCode == SELECTACTIVITYTYPE_RESULT_CODE) {
            String typeID = data.getStringExtra("typeID");
            String typeName = data.getStringExtra("typeName");
            String str = URLDecoderUtil.getDecoder(typeName);
            category_textview.setText(str);
            categoryID = typeID;
        }
    }

    //提交证书
    private void submitCertificationReport() {
        // Stops before the last index to skip the trailing placeholder, and also filters any
        // "default" entry.
        List<String> fileList = new ArrayList<String>();
        String[] filePaths = new String[imageUrls1.size() - 1];
        for (int i = 0; i < imageUrls1.size() - 1; i++) {
            if (!imageUrls1.get(i).equals("default")) {
                fileList.add(imageUrls1.get(i));
            }
        }
        // Joins checked range ids with commas in list order, e.g. boxes 0 and 2 checked give
        // "id0,id2"; indexing checkBoxArray by the range index relies on the two lists staying
        // aligned.
        String certificationRangeIds = "";
        for (int i = 0; i < searchCertificationRangeResult.getCertificationRangeList().size(); i++) {
            if (checkBoxArray.get(i).isChecked()) {
                if (certificationRangeIds.equals("")) {
                    certificationRangeIds = searchCertificationRangeResult.getCertificationRangeList().get(i).getCertificationRangeItemID();
                } else {
                    certificationRangeIds = certificationRangeIds + "," + searchCertificationRangeResult.getCertificationRangeList().get(i).getCertificationRangeItemID();
                }
            }
        }
        // Final copy so the anonymous compression callback can read it.
        final String certificationRange = certificationRangeIds;
        CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
        // Compression is asynchronous; the upload only happens in its success callback and uses
        // the compressed paths, not the originals.
        compressPhotoUtil.CompressPhoto(CreateCertificationReportActivity.this, fileList, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> fileList_all) {
                final String[] filePaths_all = new String[fileList_all.size()];
                for (int i = 0; i < fileList_all.size(); i++) {
                    filePaths_all[i] = fileList_all.get(i);
                }
                // Photo count is sent as text, computed from the compressed list.
                final String photoNumber = String.valueOf(filePaths_all.length);
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                String hosId = sharedXmlUtil.getHospitalId();
                String deviceId = sharedXmlUtil.getDeviceId();
                String token = sharedXmlUtil.getToken();
                String userIdentityId = sharedXmlUtil.getUserIdentityId();
                TeachEvenHttpUtils.CertificationReport(hosId, deviceId, token, userIdentityId, categoryID, startDate, endDate, certificationRange, filePaths_all, photoNumber, new BaseSubscriber<EmptyBean>(CreateCertificationReportActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean result, HttpResultCode resultCode) {
                        ToastUtil.showToast("提交成功");
                        // Local broadcast with action "refrshcertificationreportlist" lets a
                        // listening screen reload before this one closes.
                        LocalBroadcastManager.getInstance(CreateCertificationReportActivity.this).sendBroadcast(new Intent("refrshcertificationreportlist"));
                        CreateCertificationReportActivity.this.finish();
                    }
                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        ToastUtil.showToast("提交失败");
                    }
                });
            }
        });
    }
}
