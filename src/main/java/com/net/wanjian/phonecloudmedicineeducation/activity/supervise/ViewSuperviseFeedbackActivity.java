/*
 * Shows one supervision feedback record passed in through the intent. initData fills five header
 * text views from that record, then getInitData asks the server for the detail; on success
 * renderView joins the bright-spot and improvement-point texts and builds three image URL lists,
 * each shown in a four-column grid. Tapping a real image opens HomeWorkPhotoLookActivity at that
 * position with the whole list of its section. Leaving through the back layout can first send a
 * confirmation request, whose success broadcasts a list-refresh action. The record field must be
 * set before any request method runs, since each one reads its event time ID.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.supervise;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseFeedbackDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseFeedbackListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SuperviseHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class ViewSuperviseFeedbackActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.first_textview)
    TextView first_textview;
    @BindView(R.id.second_textview)
    TextView second_textview;
    @BindView(R.id.third_textview)
    TextView third_textview;
    @BindView(R.id.fourth_textview)
    TextView fourth_textview;
    @BindView(R.id.fifth_textview)
    TextView fifth_textview;
    @BindView(R.id.xcst_image_recycler)
    RecyclerView xcst_image_recycler;
    @BindView(R.id.ld_image_recycler)
    RecyclerView ld_image_recycler;
    @BindView(R.id.gjd_image_recycler)
    RecyclerView gjd_image_recycler;
    @BindView(R.id.ld_textview)
    TextView ld_textview;
    @BindView(R.id.gjd_textview)
    TextView gjd_textview;

    /**
     * One adapter per image grid. Each is created in its initImageView method and read by that
     * grid's click handler for its item count.
     */
    private StudentActivityWorkImageAdapter studentActivityWorkImageAdapter1;
    private StudentActivityWorkImageAdapter studentActivityWorkImageAdapter2;
    private StudentActivityWorkImageAdapter studentActivityWorkImageAdapter3;
    /**
     * Record from the "supervise" intent extra. When it is null the activity ends before any view
     * is filled or any request is sent.
     */
    private SearchSuperviseFeedbackListResult.Supervise supervise;
    /**
     * URL lists for the xcst, ld and gjd grids. renderView fills them, and they are handed to the
     * adapters and to the photo viewer. They start empty and are only appended to, never cleared.
     */
    private ArrayList<String> imageUrls1 = new ArrayList<>();
    private ArrayList<String> imageUrls2 = new ArrayList<>();
    private ArrayList<String> imageUrls3 = new ArrayList<>();
    /**
     * Detail response used by renderView. It stays null until getInitData succeeds.
     */
    private SearchSuperviseFeedbackDetailResult searchSuperviseFeedbackDetailResult;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in the activity's layout. They cannot be used before
        // this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_supervise_feedback;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {

        // The cast expects the list screen's Supervise type. A missing extra gives null, which is
        // handled just below.
        supervise = (SearchSuperviseFeedbackListResult.Supervise) getIntent().getSerializableExtra("supervise");
        if (supervise == null){
            ToastUtil.showToast("获取信息失败");
            // The return stops here, so no view is filled and no request is built from a null
            // record.
            finish();
            return;
        }

        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The confirmation is sent only when score state is "1" and supervision state is
                 // "0". The null checks come first, so missing states skip it. For example, states
                 // "1"/"0" trigger the call and "1"/"1" do not.
                 if (supervise.getScoreState() != null && supervise.getScoreState().equals("1") && supervise.getSupervisionState() != null && supervise.getSupervisionState().equals("0")){
                     MainTeacherFeedbackConfirm();
                 }

                // finish is called without waiting for the request. The request's outcome reaches
                // other screens only through the broadcast in MainTeacherFeedbackConfirm's success
                // callback.
                ViewSuperviseFeedbackActivity.this.finish();
            }
        });
        // Each server string is decoded through URLDecoderUtil before display. The time line adds
        // the raw time length in minutes in parentheses after the start time.
        first_textview.setText("授课题目：[" + URLDecoderUtil.getDecoder(supervise.getBaseEventName()) + "]");
        fifth_textview.setText("类型："+URLDecoderUtil.getDecoder(supervise.getMarkSheetTypeName()));
        second_textview.setText("时间："+URLDecoderUtil.getDecoder(supervise.getBaseEventTimeStart())+" ("+ supervise.getTimeLength() +"分钟)");
        third_textview.setText("房间："+URLDecoderUtil.getDecoder(supervise.getRoomName()));
        fourth_textview.setText("主讲人："+URLDecoderUtil.getDecoder(supervise.getMainTeacher()));
        // The detail request runs last, after the header is filled, so its result only affects the
        // lower sections.
        getInitData();
    }

    private void getInitData(){
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Hospital ID, device ID, token and user identity ID come from SharedXmlUtil. The event
        // time ID of the intent record selects which detail is returned.
        SuperviseHttpUtils.SearchSuperviseFeedbackDetail(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(),supervise.getBaseEventTimeID(), instance.getUserIdentityId(), new BaseSubscriber<SearchSuperviseFeedbackDetailResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchSuperviseFeedbackDetailResult result, HttpResultCode resultCode) {
                searchSuperviseFeedbackDetailResult = result;
                renderView();
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                ToastUtil.showToast("获取详情失败");
                // A failed detail request closes the screen instead of leaving the lower sections
                // empty.
                finish();
            }
        });
    }

    private void MainTeacherFeedbackConfirm(){
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        SuperviseHttpUtils.MainTeacherFeedbackConfirm(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(),supervise.getBaseEventTimeID(), instance.getUserIdentityId(), new BaseSubscriber<EmptyBean>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(EmptyBean result, HttpResultCode resultCode) {
                // This action string must match the receiver that refreshes the feedback list. It
                // is sent only on success.
                LocalBroadcastManager.getInstance(ViewSuperviseFeedbackActivity.this).sendBroadcast(new Intent("refrshsupervisefeedbacklist"));
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {

            }
        });
    }

    private void renderView(){
        // Joins the decoded bright-spot texts with ";" and no trailing separator. Entries "a",
        // "b", "c" give "a;b;c". An empty list leaves the text view empty.
        String cgd = "";
        for (int i = 0; i < searchSuperviseFeedbackDetailResult.getBrightSpotList().size(); i++){
            if (i == 0){
                cgd = URLDecoderUtil.getDecoder(searchSuperviseFeedbackDetailResult.getBrightSpotList().get(i).getBrightSpot());
            }else {
                cgd = cgd + (";" + URLDecoderUtil.getDecoder(searchSuperviseFeedbackDetailResult.getBrightSpotList().get(i).getBrightSpot()));
            }
        }
        ld_textview.setText(cgd);
        // The same join over improvement points fills gjd_textview.
        String gjd = "";
        for (int i = 0; i < searchSuperviseFeedbackDetailResult.getImprovementPointsList().size(); i++){
            if (i == 0){
                gjd = URLDecoderUtil.getDecoder(searchSuperviseFeedbackDetailResult.getImprovementPointsList().get(i).getImprovementPoints());
            }else {
                gjd = gjd + (";"+URLDecoderUtil.getDecoder(searchSuperviseFeedbackDetailResult.getImprovementPointsList().get(i).getImprovementPoints()));
            }
        }
        gjd_textview.setText(gjd);
        // Each image ID becomes a full URL through getImageUrl. Chapel images, bright-spot images
        // and improvement-point images feed the xcst, ld and gjd grids, in that order.
        for (int i = 0; i < searchSuperviseFeedbackDetailResult.getChapelImageList().size(); i++){
            imageUrls1.add(getImageUrl(searchSuperviseFeedbackDetailResult.getChapelImageList().get(i).getImageID()));
        }
        for (int i = 0; i < searchSuperviseFeedbackDetailResult.getBrightSpotImageList().size(); i++){
            imageUrls2.add(getImageUrl(searchSuperviseFeedbackDetailResult.getBrightSpotImageList().get(i).getImageID()));
        }
        for (int i = 0; i < searchSuperviseFeedbackDetailResult.getImprovementPointsImageList().size(); i++){
            imageUrls3.add(getImageUrl(searchSuperviseFeedbackDetailResult.getImprovementPointsImageList().get(i).getImageID()));
        }
        // Adapters are built only after all URL lists are filled, so each grid starts with its
        // complete list.
        initImageView1();
        initImageView2();
        initImageView3();
    }

    private void initImageView1() {
        // Four columns, so six images fill one row of four and a second row of two.
        xcst_image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        studentActivityWorkImageAdapter1 = new StudentActivityWorkImageAdapter(this, imageUrls1, false);
        xcst_image_recycler.setAdapter(studentActivityWorkImageAdapter1);
        studentActivityWorkImageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onDelClick(int pos) {

            }

            @Override
            public void onPhotoClick(int pos) {

                // A "default" placeholder entry with more than five items shows the limit toast.
                // Otherwise only real URLs open the viewer, and tapping a placeholder does
                // nothing.
                if (imageUrls1.get(pos).equals("default") && studentActivityWorkImageAdapter1.getItemCount() > 5) {
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                } else {
                    // The viewer opens only on API level 16 (Jelly Bean) or later. On older
                    // devices the tap does nothing.
                    if (!imageUrls1.get(pos).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", pos);
                        // Passes the whole list and the tapped position, so the viewer can page
                        // through every image of this section.
                        bundle.putSerializable("imgurls", imageUrls1);
                        openActivity(HomeWorkPhotoLookActivity.class, bundle);
                    }
                }
            }
        });
    }

    /**
     * Same wiring as initImageView1, applied to ld_image_recycler and imageUrls2.
     */
    private void initImageView2() {
        ld_image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        studentActivityWorkImageAdapter2 = new StudentActivityWorkImageAdapter(this, imageUrls2, false);
        ld_image_recycler.setAdapter(studentActivityWorkImageAdapter2);
        studentActivityWorkImageAdapter2.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onDelClick(int pos) {

            }

            @Override
            public void onPhotoClick(int pos) {

                if (imageUrls2.get(pos).equals("default") && studentActivityWorkImageAdapter2.getItemCount() > 5) {
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                } else {
                    if (!imageUrls2.get(pos).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", pos);
                        bundle.putSerializable("imgurls", imageUrls2);
                        openActivity(HomeWorkPhotoLookActivity.class, bundle);
                    }
                }
            }
        });
    }

    /**
     * Same wiring as initImageView1, applied to gjd_image_recycler and imageUrls3.
     */
    private void initImageView3() {
        gjd_image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        studentActivityWorkImageAdapter3 = new StudentActivityWorkImageAdapter(this, imageUrls3, false);
        gjd_image_recycler.setAdapter(studentActivityWorkImageAdapter3);
        studentActivityWorkImageAdapter3.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onDelClick(int pos) {

            }

            @Override
            public void onPhotoClick(int pos) {

                if (imageUrls3.get(pos).equals("default") && studentActivityWorkImageAdapter3.getItemCount() > 5) {
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                } else {
                    if (!imageUrls3.get(pos).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", pos);
                        bundle.putSerializable("imgurls", imageUrls3);
                        openActivity(HomeWorkPhotoLookActivity.class, bundle);
                    }
                }
            }
        });
    }

    /**
     * Builds the image endpoint on HttpUtil.BASE_URL, with the hospital ID as CustomerInfoID and
     * the given image ID as SuperviseMarkSheetImageID. For example, ID "abc" gives BASE_URL +
     * "/DataInterface/SuperviseManagement/GetSuperviseImage?CustomerInfoID=<hospital>&SuperviseMarkSheetImageID=abc".
     */
    public String getImageUrl(String url) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(HttpUtil.BASE_URL).append("/DataInterface/SuperviseManagement/GetSuperviseImage");
        stringBuilder.append("?CustomerInfoID=").append(SharedXmlUtil.getInstance().getHospitalId());
        stringBuilder.append("&SuperviseMarkSheetImageID=").append(url);
        String imageUrl = stringBuilder.toString();
        return imageUrl;
    }
}
