/*
 * Shows the reflection questions for one source record, lets the user type an answer and attach
 * photos for each, and submits them all in one request. initData reads the intent extras, clears
 * the shared DiseaseStudyQuestionManager list and fetches the questions. The fetch callback builds
 * image URLs, adds a "default" placeholder to each student image list, hands the list to the
 * manager and builds a new adapter over the manager's list. The public setContent, addImage and
 * removeImage take list positions and change that manager list in place, so it is the state shared
 * by the list, the photo picker handling and submitQuestion. Adding photos runs in order:
 * addImage, the permission result, the picker, then onActivityResult, which uses the position and
 * scroll state saved by addImage.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy.DiseaseStudyQuestionAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchReflectionQuestionDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DiseaseStudyHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.DiseaseStudyQuestionManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

/**
 * @Description 疾病论坛思考题列表
 */

public class DiseaseStudyQuestionListActivity extends BaseActivity{

    /**
     * A new adapter is made on each successful fetch; removeImage and onActivityResult call
     * notifyDataSetChanged on it, so a fetch must have succeeded before they run.
     */
    private DiseaseStudyQuestionAdapter adapter;

    /**
     * Latest fetch response; its question list is edited in the success callback before being
     * passed to the manager.
     */
    private SearchReflectionQuestionDetailResult detailResult;

    /**
     * Computed in addImage and passed to the picker as its selection limit.
     */
    private int isCanAddCount = 0;//当前可添加图片数量

    /**
     * Set by addImage and removeImage; onActivityResult uses it to choose which question gets the
     * picked photos.
     */
    private int itemPosition = 0;//记录当前操作的item position

    /**
     * Taken in addImage and restored after photos are added, so the list keeps its scroll position
     * after the refresh.
     */
    private Parcelable recyclerViewState;//保存列表滚动状态

    private String editQuestionID;//当前操作的问题Id

    private String SourceID;//子id----疾病论坛

    private String SourceType;//源类型

    /**
     * Label values from the intent, passed through URLDecoderUtil and shown only when SourceType
     * is "1".
     */
    private String firstTextValue;
    private String secondTextView;
    private String thirdTextView;
    private String fourthTextView;
    /**
     * Header labels, submit button, list and empty view, filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.first_textview)
    TextView first_textview;
    @BindView(R.id.second_textview)
    TextView second_textview;
    @BindView(R.id.third_textview)
    TextView third_textview;
    @BindView(R.id.fourth_textview)
    TextView fourth_textview;
    @BindView(R.id.submit_textview)
    TextView submit_textview;

    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView no_data_layout;
    @BindView(R.id.top_back_layout)
    LinearLayout top_back_layout;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_diseasestudy_question;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; code that touches those fields
        // needs this bind to have run first.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {

        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //获取源类id
        SourceID = getIntent().getStringExtra("SourceID");

        //获取源类型
        SourceType = getIntent().getStringExtra("SourceType");

        firstTextValue = getIntent().getStringExtra("firstTextValue");
        secondTextView = getIntent().getStringExtra("secondTextView");
        thirdTextView = getIntent().getStringExtra("thirdTextView");
        fourthTextView = getIntent().getStringExtra("fourthTextView");

        // Only source type "1" fills the four labelled lines; for any other type the labels keep
        // whatever the layout gives them.
        if (SourceType.equals("1")) {
            first_textview.setText("活动名称：" + URLDecoderUtil.getDecoder(firstTextValue));
            second_textview.setText("主讲人：" + URLDecoderUtil.getDecoder(secondTextView));
            third_textview.setText("活动时间：" + URLDecoderUtil.getDecoder(thirdTextView));
            fourth_textview.setText("病例/病案号：" + URLDecoderUtil.getDecoder(fourthTextView));
        }

        //清空之前的数据--单例出来的对象
        DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().clear();

        //初始化空数据显示
        createNoData();

        //获取思考题数据
        searchReflectionQuestionDetail();

        //点击提交
        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 1.判断是否有未填写内容
                for (int i = 0; i < DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().size(); i++) {
                    // The first question with an empty answer stops the submit; photos are not
                    // required.
                    if (DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(i).getResultContent().equals("")) {
                        ToastUtil.showToast("还有未填写的思考题");
                        return;
                    }
                }
                // 2.提交
                ProgressDialogUtils.showAskDialog(DiseaseStudyQuestionListActivity.this,
                        "",
                        "确认提交吗？",
                        "确认",
                        "取消",
                        new ProgressDialogUtils.OnClickDialogBtnListenner() {

                            @Override
                            public void onClickDialogBtn(int index) {

                                // Any other index does nothing, so nothing is sent.
                                if (index == 1) {//确定

                                    //提交
                                    submitQuestion();
                                }
                            }
                        }, true);
            }
        });
    }

    //初始化空数据显示
    private void createNoData() {
        // The empty view shows the no-data text with its reload button hidden.
        no_data_layout.setNoData(R.string.no_data_text);
        no_data_layout.setReLoadButton(View.GONE);
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {

                searchReflectionQuestionDetail();
            }
        });

        //初始化空布局显示
        data_list.setEmptyView(no_data_layout);
        data_list.setRefreshMode(0);
        // Refresh and load-more both run the full fetch again, which replaces the adapter rather
        // than adding to it.
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {

            @Override
            public void onRefresh() {

                searchReflectionQuestionDetail();
            }

            @Override
            public void onLoadMore() {

                searchReflectionQuestionDetail();
            }
        });

        // The layout manager set here is the one whose state addImage saves and onActivityResult
        // restores.
        data_list.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * 获取思考题数据
     */
    private void searchReflectionQuestionDetail() {

        // The request sends hospital, device, token and identity values from SharedXmlUtil, plus
        // SourceID.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        DiseaseStudyHttpUtils.SearchReflectionQuestionDetail(
                sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                SourceID,
                sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<SearchReflectionQuestionDetailResult>(DiseaseStudyQuestionListActivity.this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SearchReflectionQuestionDetailResult result, HttpResultCode resultCode) {

                        detailResult = result;

                        //处理图片数据
                        for (int i = 0; i < detailResult.getReflectionQuestionList().size(); i++) {

                            // Each question gets a fresh URL list, so a repeat fetch does not add
                            // to old URLs. The "default" entry put first in each student image
                            // list counts as one entry everywhere: submit subtracts 1 from the
                            // size, addImage's limit adds 1, and the 31 cap includes it.
                            detailResult.getReflectionQuestionList().get(i).setQuestionImageUrlList(new ArrayList<String>());

                            for (int j = 0; j < detailResult.getReflectionQuestionList().get(i).getQuestionImageList().size(); j++) {

                                // Each image ID becomes a GetImage URL through getImageUrl.
                                String Image_url = getImageUrl(detailResult.getReflectionQuestionList().get(i).getQuestionImageList().get(j).getImageID());
                                //付给每个子对象
                                detailResult.getReflectionQuestionList().get(i).getQuestionImageUrlList().add(Image_url);
                            }

                            //学生上传的图片
                            detailResult.getReflectionQuestionList().get(i).getStudentImageUrlList().add(0, "default");
                        }

                        //设置给DiseaseStudyQuestionManager单例
                        DiseaseStudyQuestionManager.getInstance().setReflectionQuestionList(detailResult.getReflectionQuestionList());

                        //设置给adapter
                        adapter = new DiseaseStudyQuestionAdapter(DiseaseStudyQuestionListActivity.this);
                        // The adapter gets the manager's list, so edits made through setContent,
                        // addImage and removeImage show both in the list and in submitQuestion.
                        adapter.setList(DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList());
                        data_list.setAdapter(adapter);
                        // Runs once the adapter is set.
                        data_list.setFocusableInTouchMode(false);
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                        // On failure the list stays as it was and only a toast is shown.
                        ToastUtil.showToast("获取思考题信息失败");
                    }
                });
    }

    /**
     * 设置Imageurl
     * 获取指定Imageid的图片
     */
    public String getImageUrl(String ImageId) {

        // For example, image ID "abc" gives BASE_URL +
        // "/DataInterface/DiseaseStudy/GetImage?CustomerInfoID=" + hospital id +
        // "&StudyImageID=abc"; nothing is encoded.
        String Url = HttpUtil.BASE_URL +
                "/DataInterface/DiseaseStudy/GetImage?" +
                "CustomerInfoID=" + SharedXmlUtil.getInstance().getHospitalId() +
                "&" +
                "StudyImageID=" + ImageId;

        return Url;
    }

    /**
     * 提交数据
     */
    private void submitQuestion() {

        // paths gathers every real photo from all questions in question order; postQuestionList
        // gets one entry per question.
        List<String> paths=new ArrayList<>();
        List<SearchReflectionQuestionDetailResult.PostQuestion> postQuestionList = new ArrayList<>();

        for (int i = 0; i < DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().size(); i++) {

            SearchReflectionQuestionDetailResult.PostQuestion question = new SearchReflectionQuestionDetailResult.PostQuestion();

            question.setReflectionQuestionID(DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(i).getReflectionQuestionID());
            question.setResultContent(DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(i).getResultContent());
            // Size minus 1 leaves out the placeholder. For example, two photos plus the
            // placeholder give an ImageCount of 2, which matches the two paths the loop below adds
            // for that question.
            question.setImageCount(DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(i).getStudentImageUrlList().size() - 1);
            postQuestionList.add(question);

            for (int j = 0; j < DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(i).getStudentImageUrlList().size(); j++) {

                // Skips the placeholder so that only picked file paths go to compression.
                if (!DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(i).getStudentImageUrlList().get(j).equals("default")) {
                    //图片
                    paths.add(DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(i).getStudentImageUrlList().get(j));
                }
            }
        }

        // Final so the compression callback can serialise the answers.
        final Gson gson = new Gson();

        CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
        // Photos are compressed first; the submit request is sent only from the success callback,
        // using the compressed paths it returns.
        compressPhotoUtil.CompressPhoto(this, paths, new CompressPhotoUtil.CompressCallBack() {

            @Override
            public void success(List<String> ImagesFile) {

                // The list becomes the array form the submit call takes; its length is also sent
                // as a string.
                String[] FILES = new String[ImagesFile.size()];

                for (int i = 0; i < ImagesFile.size(); i++) {
                    FILES[i] = ImagesFile.get(i);
                }

                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                // Answers go as a JSON array of PostQuestion. The files were gathered in question
                // order, so each question's ImageCount lines up with a run of consecutive FILES
                // entries when that order is kept.
                DiseaseStudyHttpUtils.ReflectionQuestionSubmit(
                        sharedXmlUtil.getHospitalId(),
                        sharedXmlUtil.getDeviceId(),
                        sharedXmlUtil.getToken(),
                        sharedXmlUtil.getUserIdentityId(),
                        SourceID,
                        gson.toJson(postQuestionList),
                        FILES,
                        String.valueOf(FILES.length),
                        new BaseSubscriber<EmptyBean>(DiseaseStudyQuestionListActivity.this, SubscriberDialogType.HaveDialog) {

                            @Override
                            public void onSuccess(EmptyBean result, HttpResultCode resultCode) {

                                // The three local broadcasts reach any receiver in this app
                                // registered for those actions, and then the screen closes.
                                ToastUtil.showToast("提交成功");
                                //发出广播
                                LocalBroadcastManager.getInstance(DiseaseStudyQuestionListActivity.this).sendBroadcast(new Intent("REFRESHDSEAF"));
                                LocalBroadcastManager.getInstance(DiseaseStudyQuestionListActivity.this).sendBroadcast(new Intent("REFRESHDSEANF"));
                                LocalBroadcastManager.getInstance(DiseaseStudyQuestionListActivity.this).sendBroadcast(new Intent("REFRESHDSEAML"));

                                finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode resultCode) {

                                // On failure the screen stays open and all answers and photos stay
                                // in the manager.
                                ToastUtil.showToast("提交失败");
                            }
                        });
            }
        });


    }

    /**
     * 设置回答内容
     */
    public void setContent(String content, int publicPosition) {

        // Stores the answer text for the question at that position; the empty check before submit
        // reads this value.
        DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(publicPosition).setResultContent(content);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * 添加图片
     */
    public void addImage(String questionId, int position) {

        editQuestionID = questionId;
        itemPosition = position;

        // The list size includes the placeholder. With 3 photos the size is 4, so 30 - 4 + 1 = 27
        // more may be picked.
        isCanAddCount = 30 - (DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(position).getStudentImageUrlList().size()) + 1;

        // If storage read or camera permission is missing, a confirm dialog comes first and cancel
        // does nothing. Both branches request the same three permissions, including storage write.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            ProgressDialogUtils.showAskDialog(DiseaseStudyQuestionListActivity.this,
                    "",
                    "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？",
                    "确认",
                    "取消",
                    new ProgressDialogUtils.OnClickDialogBtnListenner() {

                        @Override
                        public void onClickDialogBtn(int index) {

                            if (index == 1) {//确定

                                requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                            }
                        }
                    }, true);
        } else {

            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }

        // The scroll state is taken now, before the permission result or the picker returns.
        recyclerViewState = data_list.getLayoutManager().onSaveInstanceState();
    }

    /**
     * 删除图片
     */
    public void removeImage(String fromId, int fromPosition, int publicPosition) {

        editQuestionID = fromId;
        itemPosition = publicPosition;

        // fromPosition indexes the student image list of question publicPosition, and that list
        // includes the placeholder.
        DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(publicPosition).getStudentImageUrlList().remove(fromPosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean allPermissionGranted) {

        // Any denied permission closes the whole screen.
        if (!allPermissionGranted) {

            finish();

        } else {

            // Opens the picker with request code 10001 and a limit of isCanAddCount.
            MultiImageSelector.create()
                    .showCamera(true)
                    .count(isCanAddCount)
                    .single() // single mode
                    .multi() // multi mode
                    .start(this, 10001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 10001 results are acted on; a null intent changes nothing.
        if (requestCode == 10001 || requestCode == 10002) {
            if (data != null) {

                ArrayList<String> resultList = data.getStringArrayListExtra("select_result");
                if (requestCode == 10001) {//拍照或图库返回

                    if (resultList.size() > 0) {

                        // A single pick is inserted at index 0 of that question's image list.
                        if (resultList.size() == 1) {

                            DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(itemPosition).getStudentImageUrlList().add(0, resultList.get(0));
                            data_list.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                            adapter.notifyDataSetChanged();

                        } else {

                            //当前上传图片总数量
                            int nowImageCount = DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(itemPosition).getStudentImageUrlList().size();

                            // 31 means 30 photos plus the placeholder. With 3 photos (size 4),
                            // picking 27 gives 31 and is allowed; picking 28 gives 32 and is
                            // refused.
                            if ((nowImageCount + resultList.size()) > 31) {

                                ToastUtil.showToast("上传图片总数大于30张，无法添加");
                                return;
                            } else {

                                for (int i = 0; i < resultList.size(); i++) {

                                    // Inserting at i keeps the picked order and puts the new
                                    // photos ahead of the existing entries.
                                    DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(itemPosition).getStudentImageUrlList().add(i, resultList.get(i));
                                }

                                // The saved scroll state is restored before the refresh so the
                                // list does not jump back to the top.
                                data_list.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
    }
}
