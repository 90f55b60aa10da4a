/*
 * Shows one student's reflection questions for a disease-study activity so a teacher can add
 * feedback text, a score and images to each, then submit them all in one request. After the intent
 * extras are read, the screen clears and reloads a question list held in the
 * DiseaseStudyQuestionManager singleton. That list is shared with FeedBackQuestionAdapter, which
 * calls back into addImage and removeImage. addImage records the target row in itemPosition and a
 * remaining-image quota in isCanAddCount. It then asks for permissions and opens the image picker.
 * onActivityResult inserts the picked paths into that row. submitQuestion builds the payload from
 * the same shared list.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy.FeedBackQuestionAdapter;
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
import com.net.wanjian.phonecloudmedicineeducation.utils.Utility;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

/**
 * 疾病查询 反馈作业
 */

public class FeedBackQuestionActivity extends BaseActivity {

    /**
     * Filled by FeedBackQuestionActivity_ViewBinding when ButterKnife.bind runs in onCreate, as
     * are the other view fields below.
     */
    LinearLayout top_back_layout;

    TextView first_textview;
    TextView second_textview;
    TextView third_textview;
    TextView fourth_textview;
    RefreshRecyclerView data_list;

    NoDataEmptyView no_data_layout;

    TextView submit_textview;

    private FeedBackQuestionAdapter adapter;

    /**
     * Identifiers read from the launching intent; SourceID and StudentUserIdentityID select which
     * answers the detail request returns.
     */
    private String SourceID;
    private String SourceType;
    private String StudentUserIdentityID;

    /**
     * URL-encoded header texts from the intent, decoded only when SourceType is "1".
     */
    private String firstTextValue;
    private String secondTextView;
    private String thirdTextView;
    private String fourthTextView;

    private SearchReflectionQuestionDetailResult detailResult;

    /**
     * Number of images the picker may still return for the row being edited, computed in addImage.
     */
    private int isCanAddCount=0;

    /**
     * Question ID last passed to addImage or removeImage.
     */
    private String editQuestionID;

    /**
     * Index into the shared question list of the row being edited; onActivityResult uses it to
     * decide which question receives the picked images.
     */
    private int itemPosition=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diseasestudy_question;
    }

    @Override
    protected void initData() {
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SourceID=getIntent().getStringExtra("SourceID");
        SourceType=getIntent().getStringExtra("SourceType");
        StudentUserIdentityID=getIntent().getStringExtra("StudentUserIdentityID");
        firstTextValue=getIntent().getStringExtra("firstTextValue");
        secondTextView=getIntent().getStringExtra("secondTextView");
        thirdTextView=getIntent().getStringExtra("thirdTextView");
        fourthTextView=getIntent().getStringExtra("fourthTextView");
        // Only SourceType "1" fills the four header labels; any other value leaves them as laid
        // out.
        if (SourceType.equals("1")){//活动

            first_textview.setText("活动名称："+ URLDecoderUtil.getDecoder(firstTextValue));
            second_textview.setText("活动时间："+URLDecoderUtil.getDecoder(secondTextView));
            third_textview.setText("病例/病案号："+URLDecoderUtil.getDecoder(thirdTextView));
            fourth_textview.setText("学员："+ URLDecoderUtil.getDecoder(fourthTextView));
        }
        // Empties the shared list so rows from an earlier screen are not shown before the new
        // detail arrives.
        DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().clear();

        createNoData();
        searchReflectionQuestionDetail();
        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogUtils.showAskDialog(FeedBackQuestionActivity.this, "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int which) {
                        // Only button 1 (confirm) submits; any other value closes the dialog
                        // without action.
                        switch (which) {
                            case 1:
                                submitQuestion();
                                break;
                        }
                    }
                }, true);

            }
        });
    }

    /**
     * Sets up the empty view and the list, and wires the empty-view reload and both refresh
     * gestures to a full re-fetch of the detail.
     */
    private void createNoData() {
        no_data_layout.setNoData(R.string.no_data_text);
        no_data_layout.setReLoadButton(View.GONE);
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                searchReflectionQuestionDetail();
            }
        });
        data_list.setEmptyView(no_data_layout);
        data_list.setRefreshMode(0);

        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more both reload the whole detail; there is no paging.
                searchReflectionQuestionDetail();
            }

            @Override
            public void onLoadMore() {
                searchReflectionQuestionDetail();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 反思题详情
     */
    private void searchReflectionQuestionDetail() {
        SharedXmlUtil share = SharedXmlUtil.getInstance();
        // Authenticates with the hospital ID, device ID and token stored in SharedXmlUtil;
        // HaveDialog makes the subscriber show a progress dialog during the call.
        DiseaseStudyHttpUtils.SearchReflectionQuestionDetail(share.getHospitalId(), share.getDeviceId(), share.getToken(), SourceID, StudentUserIdentityID, new BaseSubscriber<SearchReflectionQuestionDetailResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchReflectionQuestionDetailResult searchReflectionQuestionDetailResult, HttpResultCode httpResultCode) {
                detailResult = searchReflectionQuestionDetailResult;

                // Converts each question's image ID lists into display URLs through getImageUrl,
                // and gives every question a fresh, empty teacher list.
                for (int i = 0; i < detailResult.getReflectionQuestionList().size(); i++) {
                    detailResult.getReflectionQuestionList().get(i).setQuestionImageUrlList(new ArrayList<String>());
                    detailResult.getReflectionQuestionList().get(i).setStudentImageUrlList(new ArrayList<String>());

                    // The teacher list never receives server images here, so it holds only locally
                    // picked file paths plus the placeholder.
                    detailResult.getReflectionQuestionList().get(i).setTeacherImageUrlList(new ArrayList<String>());


                    for (int j = 0; j < detailResult.getReflectionQuestionList().get(i).getQuestionImageList().size(); j++) {
                        String questionUrl = getImageUrl(detailResult.getReflectionQuestionList().get(i).getQuestionImageList().get(j).getImageID());
                        detailResult.getReflectionQuestionList().get(i).getQuestionImageUrlList().add(questionUrl);
                    }

                    for (int k = 0; k < detailResult.getReflectionQuestionList().get(i).getStudentImageList().size(); k++) {
                        String studentUrl = getImageUrl(detailResult.getReflectionQuestionList().get(i).getStudentImageList().get(k).getImageID());
                        detailResult.getReflectionQuestionList().get(i).getStudentImageUrlList().add(studentUrl);
                    }

                    // placeholder entry for the "add image" cell
                    detailResult.getReflectionQuestionList().get(i).getTeacherImageUrlList().add(0,"default");

                }

                // Publishing the list through the singleton lets the adapter, addImage,
                // removeImage, onActivityResult and submitQuestion all work on the same objects. A
                // new adapter is built on every successful load.
                DiseaseStudyQuestionManager.getInstance().setReflectionQuestionList(detailResult.getReflectionQuestionList());

                adapter=new FeedBackQuestionAdapter(FeedBackQuestionActivity.this);
                adapter.setList(DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList());
                data_list.setAdapter(adapter);
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {
                ToastUtil.showToast("获取思考题信息失败");
            }
        });

    }

    /**
     * Builds an image URL from BASE_URL, the stored hospital ID and the given image ID.
     */
    public String getImageUrl(String id) {
        String url = HttpUtil.BASE_URL + "/DataInterface/DiseaseStudy/GetImage?CustomerInfoID=" + SharedXmlUtil.getInstance().getHospitalId() + "&StudyImageID=" + id;
        return url;
    }

    public void addImage(String questionID,int position){

        editQuestionID=questionID;

        itemPosition=position;

        // Quota is 30 minus the images already chosen, where the list size includes the
        // placeholder. An empty row has size 1, giving 30; a row with 5 images has size 6, giving
        // 25.
        isCanAddCount=30-DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(position).getTeacherImageUrlList().size() + 1;

        // When all three permissions are already granted, requestPermission is called directly.
        // Otherwise an explanation dialog comes first, and only its confirm button (1) requests
        // them.
        if (ContextCompat.checkSelfPermission(FeedBackQuestionActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(FeedBackQuestionActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(FeedBackQuestionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ) {
            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }else {
            ProgressDialogUtils.showAskDialog(FeedBackQuestionActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                @Override
                public void onClickDialogBtn(int which) {
                    switch (which) {
                        case 1:
                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE});
                            break;
                    }
                }
            }, true);

        }
    }

    /**
     * imgPosition indexes the row's teacher list, placeholder included; the adapter is refreshed
     * so the row redraws.
     */
    public void removeImage(String questionID,int imgPosition,int itemPos){

        editQuestionID=questionID;

        itemPosition=itemPos;

        DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(itemPos).getTeacherImageUrlList().remove(imgPosition);
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean _result) {
        // A denied permission only cancels the pick; the screen stays.
        if (!_result) {
            ToastUtil.showToast("未获得相机或存储权限，无法添加图片");
        }else {
            Utility.hideSoftKeyboard(this);
            // Request code 10001 is the one onActivityResult handles; the hidden keyboard keeps it
            // from covering the picker.
            MultiImageSelector.create()
                    .showCamera(true)
                    .count(isCanAddCount)       // 最大选择图片数量
                    .single()
                    .multi()    // 多选模式
                    .start(this, 10001);
        }

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent, as when the picker is cancelled, leaves the rows unchanged.
        if (data==null){
            return;
        }

        // 10002 passes this check, but only 10001 changes any row.
        if (requestCode == 10001||requestCode==10002){
            ArrayList<String>mlist=data.getStringArrayListExtra("select_result");
            if (requestCode == 10001){

                if (mlist.size()>0) {
                    // A single pick is inserted at the front without the 31-entry check used
                    // below.
                    if (mlist.size() == 1) {

                        // Inserting at index 0 keeps the placeholder after the real images; it
                        // started at index 0 of an empty list.
                        DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(itemPosition).getTeacherImageUrlList().add(0, mlist.get(0));
                        adapter.notifyDataSetChanged();
                    } else {
                        // 31 allows 30 images plus the placeholder. With 5 images (size 6),
                        // picking 26 gives 32 and is rejected; picking 25 gives 31 and is added.
                        if (DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(itemPosition).getTeacherImageUrlList().size() + mlist.size() > 31) {
                            ToastUtil.showToast("上传图片总数大于30张，无法添加");
                        } else {
                            for (int i = 0; i < mlist.size(); i++) {
                                // Inserting at i keeps the picker's order and places the new
                                // images ahead of earlier ones and the placeholder.
                                DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(itemPosition).getTeacherImageUrlList().add(i, mlist.get(i));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }

    }

    /**
     * 提交思考题
     */
    private void submitQuestion() {

        // Collects every real image path from all questions into one flat list. Each question's
        // own ImageCount, sent in the same order, is the only per-question grouping in the
        // payload.
        List<String> file_list = new ArrayList<>();

        List<SearchReflectionQuestionDetailResult.PostFeedBackQuestion> postQuestionList = new ArrayList<>();

        for (int i = 0; i < DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().size(); i++) {
            SearchReflectionQuestionDetailResult.PostFeedBackQuestion question = new SearchReflectionQuestionDetailResult.PostFeedBackQuestion();
            question.setQuestionResultID(DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(i).getQuestionResultID());
            // Blank feedback is replaced by "无" in the shared list itself, so the row also shows
            // it afterwards.
            if (DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(i).getTeacherFeedback().equals("")){
                DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(i).setTeacherFeedback("无");
            }
            question.setTeacherFeedback(DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(i).getTeacherFeedback());
            // Subtracts one for the placeholder entry that the loop below skips.
            question.setImageCount(DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(i).getTeacherImageUrlList().size()-1);

            question.setTeacherFeedbackScore(DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(i).getTeacherFeedbackScore());
            postQuestionList.add(question);


            for (int j = 0; j < DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(i).getTeacherImageUrlList().size(); j++) {

                if (!DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(i).getTeacherImageUrlList().get(j).equals("default")) {
                    String img = DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(i).getTeacherImageUrlList().get(j);
                    file_list.add(img);
                }

            }
        }
        final Gson gson = new Gson();


        // Images are compressed first; the request is sent only from the compression success
        // callback, using the returned paths.
        new CompressPhotoUtil().CompressPhoto(FeedBackQuestionActivity.this, file_list, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> list) {
                // Copies the compressed paths into an array for the request; its length is also
                // sent as the file count.
                String[] file = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    file[i] = list.get(i);
                }
                SharedXmlUtil share = SharedXmlUtil.getInstance();
                DiseaseStudyHttpUtils.ReflectionQuestionCorrect(share.getHospitalId(), share.getDeviceId(), share.getToken(), share.getUserIdentityId(), SourceID, gson.toJson(postQuestionList),  file, String.valueOf(file.length),new BaseSubscriber<EmptyBean>(FeedBackQuestionActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean emptyBean, HttpResultCode httpResultCode) {
                        ToastUtil.showToast("提交成功");

                        // Local broadcasts tell other screens to reload their lists before this
                        // activity closes.
                        LocalBroadcastManager.getInstance(FeedBackQuestionActivity.this).sendBroadcast(new Intent("REFRESHDSEAF"));
                        LocalBroadcastManager.getInstance(FeedBackQuestionActivity.this).sendBroadcast(new Intent("REFRESHDSEANF"));
                        LocalBroadcastManager.getInstance(FeedBackQuestionActivity.this).sendBroadcast(new Intent("REFRESHDSEAML"));

                        LocalBroadcastManager.getInstance(FeedBackQuestionActivity.this).sendBroadcast(new Intent("REFRSH_DSQUEDFRAGMENT"));
                        LocalBroadcastManager.getInstance(FeedBackQuestionActivity.this).sendBroadcast(new Intent("REFRSH_DSQUEFFRAGMENT"));
                        LocalBroadcastManager.getInstance(FeedBackQuestionActivity.this).sendBroadcast(new Intent("REFRSH_DSQUEFFRAGMENT"));
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                        // On failure the screen stays open with its edits, so the teacher can
                        // submit again.
                        ToastUtil.showToast("提交失败");

                    }
                });
            }
        });
    }
}
