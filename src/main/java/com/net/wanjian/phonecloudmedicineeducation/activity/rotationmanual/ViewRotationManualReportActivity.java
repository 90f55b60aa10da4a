/*
 * Displays the details of one rotation manual report, chosen by a report ID and a type code read
 * from the launching intent. initData wires the back button, keeps only the layout rows that suit
 * the type code, then requests the report from the server. On success, renderView copies the
 * decoded fields into the text views and turns each image ID into a download URL. initImageView
 * then shows those URLs in a four-column grid whose taps open a photo viewing activity. A failed
 * request or an unusable type code shows a toast and calls finish.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationManualReportDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationManualHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class ViewRotationManualReportActivity extends BaseActivity {


    /**
     * The view fields below are package-private and non-final because the binding class in the
     * same package assigns them on bind and sets them to null on unbind. None of them may be used
     * before binding or after unbind.
     */
    TextView report_title_textview;
    LinearLayout report_diseaseinfo_linearlayout;
    /**
     * Each optional row has two companion views, numbered 1 and 2, which initData hides together
     * with their row.
     */
    View diseaseinfo_bottom_view1;
    View diseaseinfo_bottom_view2;
    LinearLayout report_diseasesource_linearlayout;
    View diseasesource_bottom_view1;
    View diseasesource_bottom_view2;
    LinearLayout report_operationtype_linearlayout;
    View operationtype_bottom_view1;
    View operationtype_bottom_view2;
    LinearLayout report_operationsource_linearlayout;
    View operationsource_bottom_view1;
    View operationsource_bottom_view2;
    /**
     * The disease row and the disease source row below stay visible only for type codes "3" and
     * "9".
     */
    LinearLayout disease_linearlayout;
    View disease_bottom_view1;
    View disease_bottom_view2;
    TextView disease_textview;
    LinearLayout disease_source_linearlayout;
    View disease_source_bottom_view1;
    View disease_source_bottom_view2;
    TextView disease_source_textview;
    LinearLayout topbar_back_layout;
    LinearLayout report_rotationinfo_linearlayout;
    TextView report_teacherinfo_textview;
    TextView report_diseaseinfo_textview;
    TextView report_diseasesource_textview;
    TextView report_rotationinfo_textview;
    TextView report_operationtype_textview;
    TextView report_operationsource_textview;
    TextView report_medical_number_textview;
    TextView report_address_textview;
    TextView report_diagnosis_textview;
    RecyclerView studentImageRecycler;
    TextView rotation_month_textview;
    TextView standarddepartment_textview;
    TextView professionalirection_textview;
    TextView student_image_textview;
    TextView oprationtime_textview;
    TextView patient_name_textview;
    /**
     * Report ID from the intent extra of the same name. It is passed unchanged to the detail
     * request and is null if the extra is missing.
     */
    private String rotationManualReportID;
    /**
     * Type code from the intent. The strings "1" to "3" and "7" to "9" each select a layout; any
     * other value shows an error toast and calls finish.
     */
    private String manualType;
    /**
     * Holds the server response once onSuccess has run. renderView reads it and needs it to be
     * non-null.
     */
    private SearchRotationManualReportDetailResult searchRotationManualReportDetailResult;
    /**
     * Download URLs built from the report's image IDs, in the order the server lists them. This
     * same list instance goes to the adapter and into the photo viewer bundle, so it must be
     * filled before initImageView runs.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private StudentActivityWorkImageAdapter studentActivityWorkImageAdapter;

    @Override
    protected void initData() {
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both extras are read as strings, so a type code sent as a non-string extra reads as null
        // and is caught by the check below.
        rotationManualReportID = getIntent().getStringExtra("rotationManualReportID");
        manualType = getIntent().getStringExtra("manualType");

        // The null check must come before any equals call, because manualType.equals would throw
        // on null; the return keeps the request from being sent.
        if(manualType==null){
            ToastUtil.showToast("参数解析错误");
            finish();
            return;
        }

        // Each branch serves two codes that share one layout: it sets the title text and hides the
        // rows of the other report kinds along with their companion views. For "1" or "7", only
        // the disease info and disease source rows remain of the optional rows.
        if (manualType.equals("1")||manualType.equals("7")){
            report_title_textview.setText("病种上报");
            report_operationtype_linearlayout.setVisibility(View.GONE);
            report_operationsource_linearlayout.setVisibility(View.GONE);
            operationsource_bottom_view1.setVisibility(View.GONE);
            operationsource_bottom_view2.setVisibility(View.GONE);
            operationtype_bottom_view1.setVisibility(View.GONE);
            operationtype_bottom_view2.setVisibility(View.GONE);
            disease_linearlayout.setVisibility(View.GONE);
            disease_bottom_view1.setVisibility(View.GONE);
            disease_bottom_view2.setVisibility(View.GONE);
            disease_source_linearlayout.setVisibility(View.GONE);
            disease_source_bottom_view1.setVisibility(View.GONE);
            disease_source_bottom_view2.setVisibility(View.GONE);
            // All three branches set the same month label text.
            rotation_month_textview.setText("轮科月份：");
        }else if(manualType.equals("2")||manualType.equals("8")){
            report_title_textview.setText("临床技能操作上报");
            report_diseaseinfo_linearlayout.setVisibility(View.GONE);
            report_diseasesource_linearlayout.setVisibility(View.GONE);
            diseaseinfo_bottom_view1.setVisibility(View.GONE);
            diseaseinfo_bottom_view2.setVisibility(View.GONE);
            diseasesource_bottom_view1.setVisibility(View.GONE);
            diseasesource_bottom_view2.setVisibility(View.GONE);
            disease_linearlayout.setVisibility(View.GONE);
            disease_bottom_view1.setVisibility(View.GONE);
            disease_bottom_view2.setVisibility(View.GONE);
            disease_source_linearlayout.setVisibility(View.GONE);
            disease_source_bottom_view1.setVisibility(View.GONE);
            disease_source_bottom_view2.setVisibility(View.GONE);
            rotation_month_textview.setText("轮科月份：");
        }else if (manualType.equals("3")||manualType.equals("9")){
            report_title_textview.setText("手术上报");
            report_operationtype_linearlayout.setVisibility(View.GONE);
            report_operationsource_linearlayout.setVisibility(View.GONE);
            operationsource_bottom_view1.setVisibility(View.GONE);
            operationsource_bottom_view2.setVisibility(View.GONE);
            operationtype_bottom_view1.setVisibility(View.GONE);
            operationtype_bottom_view2.setVisibility(View.GONE);
            report_diseaseinfo_linearlayout.setVisibility(View.GONE);
            report_diseasesource_linearlayout.setVisibility(View.GONE);
            diseaseinfo_bottom_view1.setVisibility(View.GONE);
            diseaseinfo_bottom_view2.setVisibility(View.GONE);
            diseasesource_bottom_view1.setVisibility(View.GONE);
            diseasesource_bottom_view2.setVisibility(View.GONE);
            rotation_month_textview.setText("轮科月份：");
        }else {
            // 类型错误
            ToastUtil.showToast("参数解析错误");
            finish();
        }
        // Sends the detail request; the result comes back through the subscriber callbacks in
        // getInitData.
        getInitData();
    }

    /**
     * Builds the detail request from the hospital ID, device ID and token kept in SharedXmlUtil,
     * plus the report ID. The subscriber is created with the HaveDialog type.
     */
    private void getInitData() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        RotationManualHttpUtils.SearchRotationManualReportDetail(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), rotationManualReportID, new BaseSubscriber<SearchRotationManualReportDetailResult>(ViewRotationManualReportActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRotationManualReportDetailResult searchRotationManualReportDetailResult, HttpResultCode resultCode) {
                        // The activity name qualifies the field because the callback parameter has
                        // the same name and shadows it. The assignment must come before
                        // renderView, which reads the field.
                        ViewRotationManualReportActivity.this.searchRotationManualReportDetailResult=searchRotationManualReportDetailResult;
                        renderView();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // On failure, a toast is shown and the screen is closed, so no half-filled
                        // report stays on screen.
                        ToastUtil.showToast("获取创建基础信息失败");
                        finish();
                    }
                });
    }

    /**
     * Writes to every text view from the cached result, whether or not its row is visible. It then
     * builds the image URL list and sets up the grid.
     */
    private void renderView() {
        // Only these two names are replaced by an empty string before decoding; the other getters
        // are passed to the decoder exactly as returned.
        if (searchRotationManualReportDetailResult.getStandardProfessionalName()==null){
            searchRotationManualReportDetailResult.setStandardProfessionalName("");
        }
        if (searchRotationManualReportDetailResult.getStandardDepartmentName()==null){
            searchRotationManualReportDetailResult.setStandardDepartmentName("");
        }
        professionalirection_textview.setText(URLDecoderUtil.getDecoder(searchRotationManualReportDetailResult.getStandardProfessionalName()));
        standarddepartment_textview.setText(URLDecoderUtil.getDecoder(searchRotationManualReportDetailResult.getStandardDepartmentName()));
        // The text is start + " - " + end + two spaces + department. With start S, end E and
        // department D, the label reads "S - E  D".
        String report_rotationinfo = URLDecoderUtil.getDecoder(searchRotationManualReportDetailResult.getRotationDateParagraphStartTime()) + " - " + URLDecoderUtil.getDecoder(searchRotationManualReportDetailResult.getRotationDateParagraphEndTime()) + "  " + URLDecoderUtil.getDecoder(searchRotationManualReportDetailResult.getDepartmentName());
        report_rotationinfo_textview.setText(report_rotationinfo);
        report_teacherinfo_textview.setText(URLDecoderUtil.getDecoder(searchRotationManualReportDetailResult.getTeacherName()));
        // The type-source name and the source string are each written to three text views: disease
        // info, operation type and disease. The type code decides which of those rows is visible,
        // so only one copy of each value is seen.
        report_diseaseinfo_textview.setText(URLDecoderUtil.getDecoder(searchRotationManualReportDetailResult.getReportTypeSourceName()));
        report_diseasesource_textview.setText(URLDecoderUtil.getDecoder(searchRotationManualReportDetailResult.getReportSourceStr()));
        report_operationtype_textview.setText(URLDecoderUtil.getDecoder(searchRotationManualReportDetailResult.getReportTypeSourceName()));
        report_operationsource_textview.setText(URLDecoderUtil.getDecoder(searchRotationManualReportDetailResult.getReportSourceStr()));
        disease_textview.setText(URLDecoderUtil.getDecoder(searchRotationManualReportDetailResult.getReportTypeSourceName()));
        disease_source_textview.setText(URLDecoderUtil.getDecoder(searchRotationManualReportDetailResult.getReportSourceStr()));
        oprationtime_textview.setText(URLDecoderUtil.getDecoder(searchRotationManualReportDetailResult.getOperationTime()));
        patient_name_textview.setText(URLDecoderUtil.getDecoder(searchRotationManualReportDetailResult.getPatientName()));
        report_medical_number_textview.setText(URLDecoderUtil.getDecoder(searchRotationManualReportDetailResult.getPatientsIdentification()));
        report_address_textview.setText(URLDecoderUtil.getDecoder(searchRotationManualReportDetailResult.getLocation()));
        report_diagnosis_textview.setText(URLDecoderUtil.getDecoder(searchRotationManualReportDetailResult.getDiagnosticInstructions()));
        // getImageList is called on each pass, so it must return a non-null list. Each image ID
        // becomes exactly one URL, and the server order is kept.
        for (int i=0;i<searchRotationManualReportDetailResult.getImageList().size();i++){
            imageUrls.add(getImageUrl(searchRotationManualReportDetailResult.getImageList().get(i).getImageID()));
        }

        // With no images, only the label text changes; the grid is still set up below, with an
        // empty list.
        if (imageUrls.size() == 0) {
            student_image_textview.setText("照片上传：（无照片）");
        }
        initImageView();
    }

    /**
     * Joins HttpUtil.BASE_URL, a fixed path and two query parameters: the stored hospital ID and
     * the given image ID, both inserted as they are. With hospital ID H and image ID I, the URL
     * ends in "?CustomerInfoID=H&RotationManualReportImageID=I".
     */
    public String getImageUrl(String imageId) {
        String imageUrl = HttpUtil.BASE_URL + "/DataInterface/RotationManagement/GetRotationManualReportImage?CustomerInfoID=" + SharedXmlUtil.getInstance().getHospitalId() + "&RotationManualReportImageID=" + imageId;
        return imageUrl;
    }

    /**
     * Connects the grid to imageUrls and sends photo taps to the viewer activity.
     */
    private void initImageView() {
        // Four items fit in each row, so eight URLs fill two rows and a ninth starts a third.
        studentImageRecycler.setLayoutManager(new GridLayoutManager(ViewRotationManualReportActivity.this, 4));
        studentActivityWorkImageAdapter = new StudentActivityWorkImageAdapter(ViewRotationManualReportActivity.this, imageUrls, false);
        studentImageRecycler.setAdapter(studentActivityWorkImageAdapter);
        studentActivityWorkImageAdapter.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // URLs from getImageUrl never equal "default", so such an entry is never sent to
                // the viewer.
                if (imageUrls.get(position).equals("default") && studentActivityWorkImageAdapter.getItemCount() > 5) {
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                } else {
                    // A tap opens HomeWorkPhotoLookActivity with the tapped index and the whole
                    // URL list. ArrayList is Serializable, which is what lets putSerializable
                    // carry the list in the bundle.
                    if (!imageUrls.get(position).equals("default")) {
                        // The viewer opens only on API level 16 (JELLY_BEAN) or newer; on older
                        // devices the tap does nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("currentPosition", position);
                            bundle.putSerializable("imgurls", imageUrls);
                            openActivity(HomeWorkPhotoLookActivity.class, bundle);
                        }
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_rotation_manual_report;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
