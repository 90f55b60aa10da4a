/*
 * Shows one certification report fetched by the ID given in the starting intent. initData reads
 * the ID and sends the request. On success the result is kept in a field and initView is called;
 * initView reads only that field, so it must not run before a successful response. initView
 * URL-decodes each text value, picks label colors from the validity and approval states, and turns
 * each image ID into a download URL for a four-column grid. Tapping an image opens
 * HomeWorkPhotoLookActivity at the tapped image. On failure only a toast is shown.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.certification;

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
import com.net.wanjian.phonecloudmedicineeducation.bean.certification.SearchCertificationReportDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class ViewCertificationReportActivity extends BaseActivity {
    LinearLayout topBackLayout;
    TextView first_textview;
    TextView first_textview2;
    TextView second_textview;
    TextView third_textview;
    TextView third_textview2;
    TextView fourth_textview2;
    TextView seven_textview;
    TextView fifth_textview2;
    TextView sixth_textview;
    RecyclerView image_recycler;
    TextView eighth_textview;

    private StudentActivityWorkImageAdapter imageAdapter1;
    /**
     * Holds the URLs in the order the server lists the images. Both the grid adapter and the photo
     * viewer get this list, so a tapped position i indexes the same image in both.
     */
    private ArrayList<String> imageUrls1 = new ArrayList<>();

    private String certificationReportID;
    private SearchCertificationReportDetailResult searchCertificationReportDetailResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields by ID through the matching binding class before initView writes to
        // them.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_certification_report;
    }

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The starting intent must carry the report ID under this key; the ID is passed unchanged
        // to the detail request.
        certificationReportID = getIntent().getStringExtra("CertificationReportID");
        searchCertificationReportDetail();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    private void searchCertificationReportDetail() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.SearchCertificationReportDetail(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                certificationReportID, new BaseSubscriber<SearchCertificationReportDetailResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchCertificationReportDetailResult searchCertificationReportDetailResult, HttpResultCode httpResultCode) {
                        // Stored before initView runs, because initView reads this field rather
                        // than taking the result as an argument.
                        ViewCertificationReportActivity.this.searchCertificationReportDetailResult = searchCertificationReportDetailResult;
                        initView();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        ToastUtil.showToast("获取详情失败。");
                    }
                });
    }

    private void initView() {
        // Each server string goes through URLDecoderUtil.getDecoder before display. For example,
        // name A, code 7 and role R give the name label followed by "A #7 (R)".
        first_textview.setText("姓名：" + URLDecoderUtil.getDecoder(searchCertificationReportDetailResult.getUserTrueName())
                + " #" + URLDecoderUtil.getDecoder(searchCertificationReportDetailResult.getUserCode())
                + " (" + URLDecoderUtil.getDecoder(searchCertificationReportDetailResult.getRoleName()) + ")");
        first_textview2.setText("认证类别：" + URLDecoderUtil.getDecoder(searchCertificationReportDetailResult.getCategoryName()));
        second_textview.setText("资格证有效期：" + URLDecoderUtil.getDecoder(searchCertificationReportDetailResult.getStartTime()) + " 至 " + URLDecoderUtil.getDecoder(searchCertificationReportDetailResult.getEndTime()));
        eighth_textview.setText("资格范围：" + URLDecoderUtil.getDecoder(searchCertificationReportDetailResult.getCertificationRangeName()));
        sixth_textview.setText("上传时间：" + URLDecoderUtil.getDecoder(searchCertificationReportDetailResult.getCreateTime()));
        fifth_textview2.setText(URLDecoderUtil.getDecoder(searchCertificationReportDetailResult.getValidState()));
        // The color follows the decoded validity text. The pending-review text gets the time
        // color, and the pass and valid texts get the pass color. Every other value, including any
        // state not listed here, falls through to red.
        if (URLDecoderUtil.getDecoder(searchCertificationReportDetailResult.getValidState()).equals("待审核")) {
            fifth_textview2.setTextColor(this.getResources().getColor(R.color.color_item_time));
        } else if (URLDecoderUtil.getDecoder(searchCertificationReportDetailResult.getValidState()).equals("通过") || URLDecoderUtil.getDecoder(searchCertificationReportDetailResult.getValidState()).equals("有效")) {
            fifth_textview2.setTextColor(this.getResources().getColor( R.color.color_leave_pass));
        } else {
            fifth_textview2.setTextColor(this.getResources().getColor(R.color.color_item_red));
        }
        third_textview.setText("处理人：" + URLDecoderUtil.getDecoder(searchCertificationReportDetailResult.getApprovalUserTrueName()));
        third_textview2.setText("处理时间：" + URLDecoderUtil.getDecoder(searchCertificationReportDetailResult.getApprovalTime()));
        // Hidden first so that the reason line shows only for approval state "2"; all other states
        // keep it gone.
        seven_textview.setVisibility(View.GONE);
        // Approval codes are compared as strings: "0" is shown as pending, "1" as passed, and "2"
        // as voided together with its reason. Any other code leaves fourth_textview2 with its
        // layout text and color.
        if (searchCertificationReportDetailResult.getApprovalState().equals("0")) {
            fourth_textview2.setText("待确认");
            fourth_textview2.setTextColor(this.getResources().getColor(R.color.color_item_time));
        } else if (searchCertificationReportDetailResult.getApprovalState().equals("1")) {
            fourth_textview2.setText("通过");
            fourth_textview2.setTextColor(this.getResources().getColor( R.color.color_leave_pass));
        } else if (searchCertificationReportDetailResult.getApprovalState().equals("2")) {
            fourth_textview2.setText("作废");
            fourth_textview2.setTextColor(this.getResources().getColor(R.color.color_item_red));
            seven_textview.setVisibility(View.VISIBLE);
            seven_textview.setText("作废原因：" + URLDecoderUtil.getDecoder(searchCertificationReportDetailResult.getApprovalReason()));
        }
        // Builds one URL per image in list order. For example, image IDs A and B become positions
        // 0 and 1 both in the grid and in the viewer's list.
        for (int i = 0; i < searchCertificationReportDetailResult.getImageList().size(); i++) {
            imageUrls1.add(getImageUrl(searchCertificationReportDetailResult.getImageList().get(i).getImageID()));
        }
        // Four cells per row, so five images take one full row and one cell of the next.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 4);
        image_recycler.setLayoutManager(gridLayoutManager1);
        imageAdapter1 = new StudentActivityWorkImageAdapter(this, imageUrls1, false);
        image_recycler.setAdapter(imageAdapter1);
        imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int i) {
                // An entry equal to "default" is never opened. When the adapter holds more than
                // five items, tapping such an entry shows the limit toast and returns early.
                if (imageUrls1.get(i).equals("default")) {
                    if (imageAdapter1.getItemCount() > 5) {
                        ToastUtil.showToast("最多上传5张图片，已达上限");
                        return;
                    }
                }
                if (!imageUrls1.get(i).equals("default")) {
                    // The viewer opens only on API 16 (Jelly Bean) or newer; on older devices a
                    // tap does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", i);
                        // The viewer gets the tapped index and the whole URL list, so it can start
                        // on that image and page through the rest. ArrayList is Serializable,
                        // which putSerializable requires.
                        bundle.putSerializable("imgurls", imageUrls1);
                        openActivity(HomeWorkPhotoLookActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onDelClick(int i) {
            }
        });
    }

    /**
     * Builds the image URL from HttpUtil.BASE_URL, with the hospital ID as CustomerInfoID and the
     * given image ID as CertificationReportImageID. For example, image ID 42 gives BASE_URL plus
     * the image path, then ?CustomerInfoID=<hospital ID>&CertificationReportImageID=42.
     */
    private String getImageUrl(String imageUrl) {
        return HttpUtil.BASE_URL + "/DataInterface/Promotion/GetCertificationReportImage?CustomerInfoID="
                + SharedXmlUtil.getInstance().getHospitalId() + "&CertificationReportImageID=" + imageUrl;
    }

}
