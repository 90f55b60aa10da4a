/*
 * Shows a read-only record of one teaching supervision. initData reads the Supervise item from the
 * "supervise" intent extra and fills the header lines from it. It then calls getInitScore, which
 * requests the scored mark sheet through SuperviseHttpUtils. Only the success callback stores that
 * result and calls initView, so initView always runs after sheetDetailDone is set. initView fills
 * the remark texts, the three photo grids, the expandable score list, the two totals and the
 * signature image. Photo and signature URLs are built from HttpUtil.BASE_URL plus ids held by
 * SharedXmlUtil.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.supervise;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.LookFillAssessmentExpandableAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetDetailDone;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SuperviseHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DecimalUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.SuperExpandableListView;

import java.util.ArrayList;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

/**
 * 查看督导
 *
 */
public class ViewSuperviseActivity extends BaseActivity {
    /**
     * Back area; its click listener set in initData closes the screen.
     */
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    //第一行备注
    @BindView(R.id.first_textview)
    TextView first_textview;
    //第二行备注
    @BindView(R.id.second_textview)
    TextView second_textview;
    //第三行备注
    @BindView(R.id.third_textview)
    TextView third_textview;
    //第四行备注
    @BindView(R.id.fourth_textview)
    TextView fourth_textview;
    //第五行备注
    @BindView(R.id.fifth_textview)
    TextView fifth_textview;
    //左侧总分
    @BindView(R.id.left_total_score_textview)
    TextView left_total_score_textview;
    //右侧总分
    @BindView(R.id.right_total_score_textview)
    TextView right_total_score_textview;
    //现场随堂照片
    @BindView(R.id.xcst_image_recycler)
    RecyclerView xcst_image_recycler;
    //亮点图片
    @BindView(R.id.ld_image_recycler)
    RecyclerView ld_image_recycler;
    //改进点图片
    @BindView(R.id.gjd_image_recycler)
    RecyclerView gjd_image_recycler;
    //亮点文字
    @BindView(R.id.ld_edittext)
    EditText ld_edittext;
    //改进点文字
    @BindView(R.id.gjd_edittext)
    EditText gjd_edittext;
    //教案评分表列表
    @BindView(R.id.sheet_expandable_list)
    SuperExpandableListView sheet_expandable_list;
    /**
     * Signature text; hidden in initView once the signature image is shown.
     */
    @BindView(R.id.tv_mini_sign_c)
    TextView tv_mini_sign_c;
    //签名图片
    @BindView(R.id.img_mini_sign_display)
    ImageView img_mini_sign_display;
    //第五行备注
    @BindView(R.id.fifth_textview2)
    TextView fifth_textview2;
    /**
     * Label of the on-site photo section; initView replaces its text when that section has no
     * photos.
     */
    @BindView(R.id.xcst_textview)
    TextView xcst_textview;
    @BindView(R.id.ld_textview)
    TextView ld_textview;
    @BindView(R.id.gjd_textview)
    TextView gjd_textview;
    //督导item
    private SearchSuperviseListResult.Supervise supervise;
    /**
     * Photo URL lists for the on-site, bright-spot and improvement sections. Each is filled in
     * initView and then shared with its grid adapter and with the photo viewer.
     */
    private ArrayList<String> imageUrls1 = new ArrayList<String>();
    private ArrayList<String> imageUrls2 = new ArrayList<String>();
    private ArrayList<String> imageUrls3 = new ArrayList<String>();
    private StudentActivityWorkImageAdapter imageAdapter1;
    private StudentActivityWorkImageAdapter imageAdapter2;
    private StudentActivityWorkImageAdapter imageAdapter3;
    /**
     * Set only by the success callback in getInitScore; initView and initExpandableListView read
     * it.
     */
    private SheetDetailDone sheetDetailDone;
    private double totalScore;
    /**
     * Event type code from the "EventType" extra, defaulted to "0"; it chooses what the fifth
     * header line shows.
     */
    private String eventType;

    @Override
    protected void initData() {
        // Without this extra nothing can be shown, so the screen toasts and closes; the return
        // matters because every later line dereferences supervise.
        supervise = (SearchSuperviseListResult.Supervise) getIntent().getSerializableExtra("supervise");
        if (supervise == null) {
            ToastUtil.showToast("获取信息失败");
            finish();
            return;
        }
        // A missing extra becomes "0", so the equals checks below cannot hit null and fall through
        // to the mark sheet type branch.
        eventType = getIntent().getStringExtra("EventType");
        if (eventType == null) {
            eventType = "0";
        }
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The second fifth-line view is hidden by default and made visible only in the type "2"
        // branch.
        fifth_textview2.setVisibility(View.GONE);
        first_textview.setText("授课题目：[" + URLDecoderUtil.getDecoder(supervise.getBaseEventName()) + "]");
        // For example "13" shows the course name, "2" shows the training project and training
        // level, and "0" or any other value shows the mark sheet type name.
        if (eventType.equals("13")) {
            fifth_textview.setText("课程：" + URLDecoderUtil.getDecoder(supervise.getCourseTypeName()));
        } else if (eventType.equals("2")) {
            fifth_textview2.setVisibility(View.VISIBLE);
            fifth_textview.setText("培训项目：" + URLDecoderUtil.getDecoder(supervise.getTrainTypeName()));
            fifth_textview2.setText("培训对象：" + URLDecoderUtil.getDecoder(supervise.getTrainLevelName()));
        } else {
            fifth_textview.setText("类型：" + URLDecoderUtil.getDecoder(supervise.getMarkSheetTypeName()));
        }
        // The start time is URL-decoded and followed by the length in minutes, e.g. a length of 45
        // shows " (45分钟)".
        second_textview.setText("时间：" + URLDecoderUtil.getDecoder(supervise.getBaseEventTimeStart()) + " (" + supervise.getTimeLength() + "分钟)");
        third_textview.setText("房间：" + URLDecoderUtil.getDecoder(supervise.getRoomName()));
        fourth_textview.setText("主讲人：" + URLDecoderUtil.getDecoder(supervise.getMainTeacher()));
        // Runs last because the request needs the event time ID from supervise.
        getInitScore();
    }

    /**
     * Requests the mark sheet scores for this event time and the current user identity, passing
     * hospital id, device id and token from SharedXmlUtil and SubscriberDialogType.HaveDialog to
     * the subscriber.
     */
    private void getInitScore() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SuperviseHttpUtils.SearchSuperviseMarkSheetScoreDetail(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), supervise.getBaseEventTimeID(), sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SheetDetailDone>(ViewSuperviseActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SheetDetailDone bean, HttpResultCode resultCode) {
                // Stored before initView, which reads the field rather than taking a parameter.
                sheetDetailDone = bean;
                initView();
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                ToastUtil.showToast("获取评分表失败");
                // Without a mark sheet the screen has nothing to show, so it closes.
                ViewSuperviseActivity.this.finish();
            }
        });
    }

    private void initView() {
        // Remarks are URL-decoded, and both edit texts are then disabled so the values stay
        // read-only.
        ld_edittext.setText(URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getBrightSpot()));
        gjd_edittext.setText(URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getImprovementPoints()));
        ld_edittext.setEnabled(false);
        gjd_edittext.setEnabled(false);

        // Each image ID becomes a full URL through getImageUrl. The lists are never cleared here,
        // so a second initView call would append duplicates.
        for (int i = 0; i < sheetDetailDone.getMarkSheet().getChapelImageList().size(); i++) {
            imageUrls1.add(getImageUrl(sheetDetailDone.getMarkSheet().getChapelImageList().get(i).getImageID()));
        }
        for (int i = 0; i < sheetDetailDone.getMarkSheet().getBrightSpotImageList().size(); i++) {
            imageUrls2.add(getImageUrl(sheetDetailDone.getMarkSheet().getBrightSpotImageList().get(i).getImageID()));
        }
        for (int i = 0; i < sheetDetailDone.getMarkSheet().getImprovementPointsImageList().size(); i++) {
            imageUrls3.add(getImageUrl(sheetDetailDone.getMarkSheet().getImprovementPointsImageList().get(i).getImageID()));
        }

        // An empty section keeps its grid but changes its label to say there are no photos.
        if(imageUrls1.size()==0){
            xcst_textview.setText("现场随堂照片:（无照片）");
        }
        if(imageUrls2.size()==0){
            ld_textview.setText("亮点:（无照片）");
        }
        if(imageUrls3.size()==0){
            gjd_textview.setText("改进点:（无照片）");
        }

        // Adapters are created only after the lists are filled, so they start with the full data.
        initImageView1();
        initImageView2();
        initImageView3();

        initExpandableListView();

        // Both totals are URL-decoded, parsed with Double.parseDouble and passed to
        // DecimalUtils.round with 1. The decoded text must be numeric, since parseDouble throws
        // NumberFormatException otherwise.
        right_total_score_textview.setText("总得分：" + DecimalUtils.round(Double.parseDouble(URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getMarkSheetScoreResultScore())), 1) + "分");
        left_total_score_textview.setText("评分（满分：" + DecimalUtils.round(Double.parseDouble(URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getMarkSheetFullScore())), 1) + "分）");

        // Shows the signature image in place of its text and loads it from getAutographUrl,
        // passing R.mipmap.logo to PicassoUtil.
        img_mini_sign_display.setVisibility(View.VISIBLE);
        tv_mini_sign_c.setVisibility(View.GONE);
        PicassoUtil.loadImageCenterInside(this, getAutographUrl(supervise.getBaseEventTimeID()), R.mipmap.logo, img_mini_sign_display);
    }

    private void initExpandableListView() {
        // The adapter takes the mark sheet's item list as it is; this screen never changes it.
        LookFillAssessmentExpandableAdapter adapter = new LookFillAssessmentExpandableAdapter(this, sheetDetailDone.getMarkSheetItemList());
        sheet_expandable_list.setAdapter(adapter);
    }

    /**
     * Builds the photo URL from an image ID. For example, id "abc" gives BASE_URL +
     * "/DataInterface/SuperviseManagement/GetSuperviseImage?CustomerInfoID=<hospital
     * id>&SuperviseMarkSheetImageID=abc"; the id is appended unencoded.
     */
    public String getImageUrl(String id) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        return HttpUtil.BASE_URL + "/DataInterface/SuperviseManagement/GetSuperviseImage" + "?CustomerInfoID=" + sharedXmlUtil.getHospitalId() + "&SuperviseMarkSheetImageID=" + id;
    }

    /**
     * The signature is keyed by the same event time ID and user identity as the score request, so
     * it belongs to the sheet being shown.
     */
    public String getAutographUrl(String id) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        return HttpUtil.BASE_URL + "/DataInterface/SuperviseManagement/GetSuperviseAutograph" + "?BaseEventTimeID=" + id + "&CustomerInfoID=" + sharedXmlUtil.getHospitalId()+ "&UserIdentityID=" + sharedXmlUtil.getUserIdentityId();
    }
    /**
     * Lays out the on-site photos in a four-column grid and handles their clicks; the two methods
     * below do the same for the bright-spot and improvement lists.
     */
    private void initImageView1() {
        xcst_image_recycler.setLayoutManager(new GridLayoutManager(this,4));
        imageAdapter1 = new StudentActivityWorkImageAdapter(this,imageUrls1 , false);
        xcst_image_recycler.setAdapter(imageAdapter1);
        imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // A "default" entry while the adapter holds more than five items only shows the
                // five-photo limit toast.
                if (imageUrls1.get(position).equals("default")&&imageAdapter1.getItemCount()>5) {
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                    return;
                }
                // A real photo opens HomeWorkPhotoLookActivity with the tapped index and the whole
                // list, so the viewer can page through this section. This happens only on API 16
                // or later; older devices do nothing.
                if (!imageUrls1.get(position).equals("default")&&Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition",position);
                    bundle.putSerializable("imgurls",imageUrls1);
                    openActivity(HomeWorkPhotoLookActivity.class,bundle);
                }
            }
            // Deleting is not offered on this view-only screen, so delete clicks are ignored.
            @Override
            public void onDelClick(int position) {

            }
        });
    }

    /**
     * Same grid and click handling as initImageView1, applied to the bright-spot photos.
     */
    private void initImageView2() {
        ld_image_recycler.setLayoutManager(new GridLayoutManager(this,4));
        imageAdapter2 = new StudentActivityWorkImageAdapter(this,imageUrls2 , false);
        ld_image_recycler.setAdapter(imageAdapter2);
        imageAdapter2.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                if (imageUrls2.get(position).equals("default")&&imageAdapter2.getItemCount()>5) {
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                    return;
                }
                if (!imageUrls2.get(position).equals("default")&&Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition",position);
                    bundle.putSerializable("imgurls",imageUrls2);
                    openActivity(HomeWorkPhotoLookActivity.class,bundle);
                }
            }
            @Override
            public void onDelClick(int position) {

            }
        });
    }

    /**
     * Same grid and click handling as initImageView1, applied to the improvement photos.
     */
    private void initImageView3() {
        gjd_image_recycler.setLayoutManager(new GridLayoutManager(this,4));
        imageAdapter3 = new StudentActivityWorkImageAdapter(this,imageUrls3 , false);
        gjd_image_recycler.setAdapter(imageAdapter3);
        imageAdapter3.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                if (imageUrls3.get(position).equals("default")&&imageAdapter3.getItemCount()>5) {
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                    return;
                }
                if (!imageUrls3.get(position).equals("default")&&Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition",position);
                    bundle.putSerializable("imgurls",imageUrls3);
                    openActivity(HomeWorkPhotoLookActivity.class,bundle);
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
        // Binds the @BindView fields to the layout views, which initData and initView then use.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_supervise_submit;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
