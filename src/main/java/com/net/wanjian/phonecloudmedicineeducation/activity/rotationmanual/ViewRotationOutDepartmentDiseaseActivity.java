/*
 * Shows one out-of-department disease report. initData reads the report id from the launching
 * intent and requests the report's detail. The success callback stores the result and calls
 * renderView, which fills the text views, turns image ids into URLs and sets up two lists.
 * renderView and initUserd both read the stored detail field, so they run only after a successful
 * response. A failed request shows a toast and closes the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual.RotationOutDepartmentDiseaseUsedAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchOutDepartmentReportDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationManualHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

/**
 * 出科疾病报告
 * */
public class ViewRotationOutDepartmentDiseaseActivity extends BaseActivity {
    /**
     * These view fields are package-private and not assigned here so that
     * ViewRotationOutDepartmentDiseaseActivity_ViewBinding, in the same package, can fill them
     * during ButterKnife.bind and null them on unbind.
     */
    LinearLayout topbar_back_layout;
    TextView report_rotationinfo_textview;
    TextView disease_patient_name_textview;
    TextView hospitalization_num_textview;
    TextView report_diagnosis_textview;
    TextView my_analysis_textview;
    RecyclerView student_image_recycler;
    RefreshRecyclerView rotation_out_department_score_list_view;
    private RotationOutDepartmentDiseaseUsedAdapter rotationOutDepartmentDiseaseUsedAdapter;
    private String outDepartmentReportID;
    private SearchOutDepartmentReportDetailResult searchOutDepartmentReportDetailResult;
    /**
     * Holds one URL per report image, in the order of the detail's image list; the same list
     * object goes to the grid adapter and to the photo viewer's bundle.
     */
    private ArrayList<String> imageUrls =new ArrayList<>();//所有的图片

    private StudentActivityWorkImageAdapter studentActivityWorkImageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_rotation_out_department_disease;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view for each view, so the layout from getLayoutId
        // must already be on the window; a missing id makes binding fail.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected void initData() {
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The report id comes only from this intent extra and is sent unchanged as the key of the
        // detail request.
        outDepartmentReportID = getIntent().getStringExtra("outDepartmentReportID");
        getInitData();
    }

    private void getInitData() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Sends hospital id, device id and token from SharedXmlUtil together with the report id;
        // the subscriber gets this activity and HaveDialog.
        RotationManualHttpUtils.SearchOutDepartmentReportDetail(instance.getHospitalId(),
                instance.getDeviceId(), instance.getToken(),outDepartmentReportID,
                new BaseSubscriber<SearchOutDepartmentReportDetailResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchOutDepartmentReportDetailResult data, HttpResultCode resultCode) {
                        // The result must be stored before renderView, because renderView and
                        // initUserd read this field, not a parameter.
                        searchOutDepartmentReportDetailResult = data;
                        renderView();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        ToastUtil.showToast("获取详情失败");
                        // Nothing can be shown without the detail, so the screen closes after the
                        // toast.
                        finish();
                    }
                });
    }

    private void renderView() {
        // Joins the start time, " - ", the end time, two spaces and the department name, each
        // passed through URLDecoderUtil.getDecoder; start "S", end "E" and department "D" give "S
        // - E  D".
        String rotationInfo =
                URLDecoderUtil.getDecoder(searchOutDepartmentReportDetailResult.getRotationDateParagraphStartTime()) + " - "
                +URLDecoderUtil.getDecoder(searchOutDepartmentReportDetailResult.getRotationDateParagraphEndTime()) + "  "
                +URLDecoderUtil.getDecoder(searchOutDepartmentReportDetailResult.getDepartmentName());
        report_rotationinfo_textview.setText(rotationInfo);
        disease_patient_name_textview.setText(URLDecoderUtil.getDecoder(searchOutDepartmentReportDetailResult.getPatientName()));
        hospitalization_num_textview.setText(URLDecoderUtil.getDecoder(searchOutDepartmentReportDetailResult.getHospitalNumber()));
        report_diagnosis_textview.setText(URLDecoderUtil.getDecoder(searchOutDepartmentReportDetailResult.getMainDiagnosis()));
        my_analysis_textview.setText(URLDecoderUtil.getDecoder(searchOutDepartmentReportDetailResult.getMyAnalysis()));

        //图片
        for (int i = 0; i < searchOutDepartmentReportDetailResult.getImageList().size(); i++) {
            imageUrls.add(getImageUrl(searchOutDepartmentReportDetailResult.getImageList().get(i).getImageID()));
        }
        // Runs after the loop because the adapter is built over imageUrls as it stands at this
        // point.
        initImageView();
        //评论
        initUserd();
    }

    private void initImageView() {
        // Uses four columns, so six images fill one row and two cells of a second row.
        student_image_recycler.setLayoutManager(new GridLayoutManager(ViewRotationOutDepartmentDiseaseActivity.this, 4));
        studentActivityWorkImageAdapter = new StudentActivityWorkImageAdapter(ViewRotationOutDepartmentDiseaseActivity.this, imageUrls, false);
        student_image_recycler.setAdapter(studentActivityWorkImageAdapter);
        studentActivityWorkImageAdapter.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onDelClick(int position) {

            }

            @Override
            public void onPhotoClick(int position) {
                if (imageUrls.get(position).equals("default") && studentActivityWorkImageAdapter.getItemCount() > 5) {
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                    return;
                }
                // Only entries other than the literal "default" open the viewer. The viewer gets
                // the tapped index as "currentPosition" and the whole URL list as "imgurls";
                // ArrayList is Serializable, which putSerializable needs.
                if (!imageUrls.get(position).equals("default")) {
                    // On API levels below JELLY_BEAN the tap does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", position);
                        bundle.putSerializable("imgurls", imageUrls);
                        openActivity(HomeWorkPhotoLookActivity.class, bundle);
                    }
                }

            }
        });

    }
    /**
     * Builds the address from HttpUtil.BASE_URL, the endpoint path, the hospital id as
     * CustomerInfoID and the given id as OutDepartmentReportImageID; with hospital id "H" and id
     * "7" the query ends "?CustomerInfoID=H&OutDepartmentReportImageID=7".
     */
    public String getImageUrl(String id){
        return HttpUtil.BASE_URL + "/DataInterface/RotationManagement/GetOutDepartmentReportImage?CustomerInfoID="+
                SharedXmlUtil.getInstance().getHospitalId()+"&OutDepartmentReportImageID="+id;
    }

    /**
     * Shows the stored detail's feedback records in one vertical list through
     * RotationOutDepartmentDiseaseUsedAdapter, so the detail field must be set first.
     */
    private void initUserd() {
        rotation_out_department_score_list_view.setRefreshMode(0);
        rotation_out_department_score_list_view.setLayoutManager(new LinearLayoutManager(this));
        rotationOutDepartmentDiseaseUsedAdapter = new RotationOutDepartmentDiseaseUsedAdapter(ViewRotationOutDepartmentDiseaseActivity.this);
        rotationOutDepartmentDiseaseUsedAdapter.setList(searchOutDepartmentReportDetailResult.getFeedbackRecordList());
        rotation_out_department_score_list_view.setAdapter(rotationOutDepartmentDiseaseUsedAdapter);
    }
}
