/*
 * Shows one formative-assessment evaluation record fetched by its id. initData reads the record id
 * and two caption strings from the launching intent, then searchFARecordDetail requests the
 * record. On success the result is stored in detailResult, and the title, mark sheet, header and
 * footer item lists and image grid are drawn from it. On failure a toast is shown and the screen
 * closes. The mark sheet is drawn one of two ways depending on its type code, and the image and
 * teacher-signature pictures load from URLs built from the server base address, the stored
 * hospital id and an id.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment.FAMarkSheetDetailFViewAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment.FAMarkSheetDetailSViewAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment.FARecordRelatedItemAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFAEvaluationRecordDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.FormativeaAssessmentHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.net.wanjian.phonecloudmedicineeducation.view.SuperExpandableListView;

import java.util.ArrayList;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class FARecordDetailActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout top_back_layout;
    @BindView(R.id.title_textview)
    TextView title_textview;
    @BindView(R.id.header_recyclerview)
    RecyclerViewX header_recyclerview;
    @BindView(R.id.marksheet_total_score_layout)
    RelativeLayout marksheet_total_score_layout;
    @BindView(R.id.left_total_score_textview)
    TextView left_total_score_textview;
    @BindView(R.id.right_score_textview)
    TextView right_score_textview;
    @BindView(R.id.score_recyclerview)
    RecyclerViewX score_recyclerview;
    @BindView(R.id.sheet_expandable_list)
    SuperExpandableListView sheet_expandable_list;
    @BindView(R.id.fa_total_score_layout)
    RelativeLayout fa_total_score_layout;
    @BindView(R.id.fa_score_txt)
    TextView fa_score_txt;
    @BindView(R.id.footer_recyclerview)
    RecyclerViewX footer_recyclerview;
    @BindView(R.id.image_recycler)
    RecyclerViewX image_recycler;
    @BindView(R.id.fa_sign_c)
    TextView fa_sign_c;
    @BindView(R.id.fa_img_sign_display)
    ImageView fa_img_sign_display;
    @BindView(R.id.first_textview)
    TextView first_textview;
    @BindView(R.id.second_textview)
    TextView second_textview;

    /**
     * Null until the detail request succeeds; every render method reads it, so none may run
     * earlier.
     */
    private SearchFAEvaluationRecordDetailResult detailResult;
    private FAMarkSheetDetailFViewAdapter fViewAdapter;
    private FAMarkSheetDetailSViewAdapter sViewAdapter;
    /**
     * Header and footer use the same adapter class, each given a different list from the result.
     */
    private FARecordRelatedItemAdapter headAdapter;
    private FARecordRelatedItemAdapter footAdapter;
    private StudentActivityWorkImageAdapter imageAdapter;
    /**
     * Filled by renderImage in image-list order; the same list object is handed to the grid
     * adapter and to the photo viewer.
     */
    private ArrayList<String> imageUrls = new ArrayList<String>();
    /**
     * Read from the intent extra of the same name; used both for the detail request and for the
     * signature URL.
     */
    private String FAEvaluateRecordID;
    /**
     * Caption texts from the intent, shown unchanged in first_textview and second_textview.
     */
    private String FirstInfo, SecondInfo;

    @Override
    protected void initData() {
        // The back layout only closes this screen.
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FARecordDetailActivity.this.finish();
            }
        });
        FAEvaluateRecordID = getIntent().getStringExtra("FAEvaluateRecordID");
        FirstInfo = getIntent().getStringExtra("FirstInfo");
        SecondInfo = getIntent().getStringExtra("SecondInfo");
        first_textview.setText(FirstInfo);
        second_textview.setText(SecondInfo);
        // The request must come after the id is read, since it sends FAEvaluateRecordID.
        searchFARecordDetail();
    }

    private void searchFARecordDetail() {
        // Hospital id, device id and token come from the shared settings singleton and are sent
        // together with the record id.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        FormativeaAssessmentHttpUtils.SearchFAEvaluationRecordDetail(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                FAEvaluateRecordID, new BaseSubscriber<SearchFAEvaluationRecordDetailResult>(FARecordDetailActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchFAEvaluationRecordDetailResult result, HttpResultCode httpResultCode) {
                        // Stored before rendering because renderMarkSheet, renderRelatedItem and
                        // renderImage read detailResult instead of taking the result as an
                        // argument.
                        detailResult = result;
                        title_textview.setText(URLDecoderUtil.getDecoder(result.getFALinkName()));
                        renderMarkSheet();
                        renderRelatedItem();
                        renderImage();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // On failure the screen is closed rather than left empty.
                        ToastUtil.showToast("获取评分详情失败");
                        FARecordDetailActivity.this.finish();
                    }
                });
    }

    /**
     * Both total-score blocks are hidden first so that only the branches below decide what shows.
     * Type "1" uses the expandable list with the S adapter; any other type uses the flat recycler
     * with the F adapter, which also receives the type. Both branches show the full score and
     * total score. Example: type "3" takes the recycler branch and then, via the second check,
     * also shows fa_total_score_layout; type "2" shows only the recycler and the mark-sheet
     * totals.
     */
    private void renderMarkSheet() {
        fa_total_score_layout.setVisibility(View.GONE);
        marksheet_total_score_layout.setVisibility(View.GONE);
        if (detailResult.getFAMarkSheetValue().getMarkSheetType().equals("1")) {
            score_recyclerview.setVisibility(View.GONE);
            marksheet_total_score_layout.setVisibility(View.VISIBLE);
            left_total_score_textview.setText("(满分：" + detailResult.getFAMarkSheetValue().getFullScore() + " 分)");
            right_score_textview.setText("总得分：" + detailResult.getFAMarkSheetValue().getTotalScore() + " 分");
            sheet_expandable_list.setVisibility(View.VISIBLE);
            sViewAdapter = new FAMarkSheetDetailSViewAdapter(FARecordDetailActivity.this, detailResult.getFAMarkSheetValue().getMarkSheetItem());
            sheet_expandable_list.setAdapter(sViewAdapter);
        } else {
            marksheet_total_score_layout.setVisibility(View.VISIBLE);
            left_total_score_textview.setText("(满分：" + detailResult.getFAMarkSheetValue().getFullScore() + " 分)");
            right_score_textview.setText("总得分：" + detailResult.getFAMarkSheetValue().getTotalScore() + " 分");
            sheet_expandable_list.setVisibility(View.GONE);
            score_recyclerview.setVisibility(View.VISIBLE);
            score_recyclerview.setLayoutManager(new LinearLayoutManager(FARecordDetailActivity.this));
            fViewAdapter = new FAMarkSheetDetailFViewAdapter(FARecordDetailActivity.this, detailResult.getFAMarkSheetValue().getMarkSheetType());
            fViewAdapter.setList(detailResult.getFAMarkSheetValue().getMarkSheetItem());
            score_recyclerview.setAdapter(fViewAdapter);
        }
        // Separate from the if/else above: types "3" and "5" add the extra total on top of
        // whatever that branch showed.
        if (detailResult.getFAMarkSheetValue().getMarkSheetType().equals("3") ||
                detailResult.getFAMarkSheetValue().getMarkSheetType().equals("5")) {
            fa_total_score_layout.setVisibility(View.VISIBLE);
            fa_score_txt.setText(detailResult.getFAMarkSheetValue().getTotalScore());
        }
    }

    private void renderRelatedItem() {
        // Header and footer each get their own LinearLayoutManager, because one layout manager
        // cannot be attached to two RecyclerViews.
        header_recyclerview.setLayoutManager(new LinearLayoutManager(FARecordDetailActivity.this));
        headAdapter = new FARecordRelatedItemAdapter(FARecordDetailActivity.this);
        headAdapter.setList(detailResult.getFALinkHeader());
        header_recyclerview.setAdapter(headAdapter);
        footer_recyclerview.setLayoutManager(new LinearLayoutManager(FARecordDetailActivity.this));
        footAdapter = new FARecordRelatedItemAdapter(FARecordDetailActivity.this);
        footAdapter.setList(detailResult.getFALinkFooter());
        footer_recyclerview.setAdapter(footAdapter);
    }

    /**
     * Each image id becomes a URL from getImageUrl, in server order. The grid has 4 columns, so 9
     * images fill 3 rows: 4, 4 and 1.
     */
    private void renderImage() {
        // An empty image list leaves imageUrls empty, and the grid is still set up with no items.
        for (int i = 0; i < detailResult.getImageList().size(); i++) {
            SearchFAEvaluationRecordDetailResult.Image image = detailResult.getImageList().get(i);
            imageUrls.add(getImageUrl(image.getImageID()));
        }
        image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new StudentActivityWorkImageAdapter(this, imageUrls, false);
        image_recycler.setAdapter(imageAdapter);
        // onDelClick is implemented as a no-op, so only photo taps do anything here.
        imageAdapter.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {

            @Override
            public void onDelClick(int position) {

            }

            @Override
            public void onPhotoClick(int position) {
                //点击查看
                if ((!imageUrls.get(position).equals("default")) && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bd = new Bundle();
                    bd.putInt("currentPosition", position);
                    bd.putSerializable("imgurls", imageUrls);
                    openActivity(HomeWorkPhotoLookActivity.class, bd);
                }
            }
        });
        // The signature ImageView is always shown and the fa_sign_c text always hidden, whether or
        // not the record has images.
        fa_img_sign_display.setVisibility(View.VISIBLE);
        fa_sign_c.setVisibility(View.GONE);
        // The signature is loaded centred-inside from getAutographUrl, with R.mipmap.logo passed
        // to PicassoUtil alongside it.
        PicassoUtil.loadImageCenterInside(this, getAutographUrl(FAEvaluateRecordID), R.mipmap.logo, fa_img_sign_display);
    }

    /**
     * 老师签名
     */
    public String getAutographUrl(String FAEvaluateRecordID) {
        // Example: with base address B, hospital id H and record id R, the result is B +
        // "/DataInterface/FormativeaAssessment/SearchFAEvaluationRecordTeacherSignature?CustomerInfoID=H&FAEvaluateRecordID=R";
        // the values are concatenated as they are.
        String ImgUrl = HttpUtil.BASE_URL + "/DataInterface/FormativeaAssessment/SearchFAEvaluationRecordTeacherSignature?CustomerInfoID=" + SharedXmlUtil.getInstance().getHospitalId() + "&FAEvaluateRecordID=" + FAEvaluateRecordID;
        return ImgUrl;
    }

    /**
     * 评分项表关联图片
     */
    private String getImageUrl(String imageId) {
        // Same pattern as the signature URL but with the GetImage path and an ImageID parameter,
        // e.g. B + "/DataInterface/FormativeaAssessment/GetImage?CustomerInfoID=H&ImageID=I".
        String ImgUrl = HttpUtil.BASE_URL + "/DataInterface/FormativeaAssessment/GetImage?CustomerInfoID=" + SharedXmlUtil.getInstance().getHospitalId() + "&ImageID=" + imageId;
        return ImgUrl;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fa_record_detail;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the activity's window after the base onCreate; until
        // this returns, those fields are null.
        ButterKnife.bind(this);
    }
}
