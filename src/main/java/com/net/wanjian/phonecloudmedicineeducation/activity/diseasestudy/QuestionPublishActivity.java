/*
 * Lets the user write, edit and submit the reflection questions for one source, whose SourceID and
 * SourceType come from the starting intent. searchQuestionList loads any existing questions, and
 * the screen stays in new-set mode (save) or switches to edit mode (modify) depending on whether
 * any came back. The adapter calls deleteQuestion, setQuestionContent, addImage and removeImage to
 * change the shared questionList in place. addImage records the target row and capacity, the
 * permission callback opens the picker, and onActivityResult puts the picked paths into that row.
 * On submit, local images are compressed first, then the data is sent; on success three local
 * broadcasts go out and the screen closes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy.QuestionPublishAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchQuestionListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DiseaseStudyHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class QuestionPublishActivity extends BaseActivity {
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.submit_textview)
    TextView submit_textview;
    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    @BindView(R.id.first_button)
    Button first_button;
    /**
     * Set only when the search succeeds; every edit mutates its question list directly, and the
     * adapter renders that same list.
     */
    private SearchQuestionListResult questionList;
    /**
     * Read from the intent and passed to the search and to both submit requests.
     */
    private String SourceID;
    private String SourceType;
    /**
     * Holds the most recently created blank question; it is only used while building that
     * question.
     */
    private SearchQuestionListResult.Question question;
    private QuestionPublishAdapter adapter;
    /**
     * IDs of server images removed from questions that already existed; only the modify request
     * sends them, joined with commas.
     */
    private List<String> deleteImageIDList = new ArrayList<>();
    /**
     * IDs of server-side questions the user removed; new questions are never recorded here.
     */
    private List<String> deleteQuestionIDList = new ArrayList<>();
    /**
     * Upper limit for the picker, computed in addImage; the image list counts the "default"
     * placeholder, so 4 images (size 5) gives 30 - 5 + 1 = 26.
     */
    private int isCanAddCount = 0;
    /**
     * Row that a picker result belongs to; set by addImage or removeImage and read later in
     * onActivityResult.
     */
    private int itemPosition = 0;
    /**
     * True once the server returned at least one question; it decides whether submit modifies or
     * saves.
     */
    private boolean isModify = false;

    @Override
    protected void initData() {
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extras are read before searchQuestionList, which needs SourceID.
        SourceID = getIntent().getStringExtra("SourceID");
        SourceType = getIntent().getStringExtra("SourceType");
        data_list.setRefreshMode(0);
        data_list.setLayoutManager(new LinearLayoutManager(this));
        first_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank row: the random UUID only identifies it locally, and isNewAdd keeps it
                // out of deleteQuestionIDList and gives it an empty ID when modifying.
                question = new SearchQuestionListResult.Question();
                question.setReflectionQuestionName("");
                question.setNewAdd(true);
                question.setReflectionQuestionID(UUID.randomUUID().toString());
                question.setQuestionImageList(new ArrayList<>());
                // The "default" entry is the add-image slot; pictures are inserted before it, so
                // it stays last in the list.
                question.getImageUrlList().add(0,"default");
                // Uses questionList and adapter, which exist only after the search has succeeded.
                questionList.getQuestionList().add(question);
                adapter.notifyDataSetChanged();
                data_list.scrollToPosition(questionList.getQuestionList().size());
            }
        });
        // Starting with empty deletion lists means only removals made on this screen reach the
        // modify request.
        deleteImageIDList.clear();
        deleteQuestionIDList.clear();
        searchQuestionList();
        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one question is required.
                if(questionList.getQuestionList().size()==0){
                    ToastUtil.showToast("请添加至少一道思考题。");
                    return;
                }
                // Every question needs text; only an exactly empty string is rejected, and the
                // message uses a 1-based number, so index 2 is reported as question 3.
                for (int i = 0; i < questionList.getQuestionList().size(); i++) {
                    if(questionList.getQuestionList().get(i).getReflectionQuestionName().equals("")){
                        ToastUtil.showToast("第"+(i+1)+"道思考题请输入内容。");
                        return;
                    }
                }
                ProgressDialogUtils.showAskDialog(QuestionPublishActivity.this, "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int which) {
                        // Only which == 1 starts the request; any other value just closes the
                        // dialog.
                        if(which==1){
                            if(isModify){
                                modifyReflectionQuestion();
                            }else{
                                saveReflectionQuestion();
                            }
                        }
                    }
                }, true);
            }
        });
    }

    /**
     * Scrolls the list so the bottom of inner lines up with the bottom of the list; the work is
     * posted to run after the current message, when sizes have been measured.
     */
    public void scrollToBottom(final View inner) {
        Handler handler = new Handler();
        //往 handlerQueue 里面添加一个任务
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (inner == null) {
                    return;
                }
                //子视图的实际高度减去列表的高度，得到需要滚动的距离
                int offset = inner.getMeasuredHeight() - data_list.getHeight();
                if (offset < 0) {
                    offset = 0;
                }
                data_list.scrollTo(0, offset);
            }
        });
    }

    private void searchQuestionList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Uses the hospital ID, device ID and token from SharedXmlUtil; HaveDialog shows a dialog
        // while the request runs.
        DiseaseStudyHttpUtils.SearchQuestionList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), SourceID, new BaseSubscriber<SearchQuestionListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchQuestionListResult result, HttpResultCode code) {
                questionList = result;
                // With no saved questions, one blank new question is added so there is something
                // to edit; isModify stays false, so submit will save.
                if (questionList.getQuestionList().size() == 0) {
                    question = new SearchQuestionListResult.Question();
                    question.setReflectionQuestionID(UUID.randomUUID().toString());
                    question.setReflectionQuestionName("");
                    question.setNewAdd(true);
                    question.setQuestionImageList(new ArrayList<>());
                    question.getImageUrlList().add(0,"default");
                    questionList.getQuestionList().add(question);
                } else {
                    // Existing questions are marked as not new, their names are URL-decoded, and
                    // their image lists are rebuilt as server URLs followed by the "default" slot.
                    isModify = true;
                    for (int i = 0; i < questionList.getQuestionList().size(); i++) {
                        questionList.getQuestionList().get(i).setNewAdd(false);
                        questionList.getQuestionList().get(i).setImageUrlList(new ArrayList<>());
                        questionList.getQuestionList().get(i).setReflectionQuestionName(URLDecoderUtil.getDecoder(questionList.getQuestionList().get(i).getReflectionQuestionName()));
                        for (int j = 0; j < questionList.getQuestionList().get(i).getQuestionImageList().size(); j++) {
                            // Each stored image ID becomes a server URL, which removeImage and
                            // modifyReflectionQuestion later recognise by its "/DataInterface/"
                            // part.
                            String imageUrl = getImageUrl(questionList.getQuestionList().get(i).getQuestionImageList().get(j).getImageID());
                            questionList.getQuestionList().get(i).getImageUrlList().add(imageUrl);
                        }
                        questionList.getQuestionList().get(i).getImageUrlList().add("default");
                    }
                }
                // The adapter is only created here, so adapter callbacks and the notify calls
                // elsewhere come after a successful load.
                adapter = new QuestionPublishAdapter(QuestionPublishActivity.this);
                adapter.setList(questionList.getQuestionList());
                data_list.setAdapter(adapter);
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // Without data there is nothing to edit, so a failure closes the screen.
                ToastUtil.showToast("查询习题失败。");
                finish();
            }
        });
    }

    /**
     * The ID is the text after the last "=", which removeImage depends on; ImageID "abc" gives a
     * URL ending in "&StudyImageID=abc".
     */
    public String getImageUrl(String ImageID) {
        String url = HttpUtil.BASE_URL + "/DataInterface/DiseaseStudy/GetImage?" +
                "CustomerInfoID=" +
                SharedXmlUtil.getInstance().getHospitalId() +
                "&StudyImageID=" + ImageID;
        return url;
    }

    /**
     * A question that came from the server is recorded so the modify request can delete it; a new
     * one is simply dropped from the list.
     */
    public void deleteQuestion(String questionContent, int adapterPosition) {
        if(!questionList.getQuestionList().get(adapterPosition).isNewAdd()){
            deleteQuestionIDList.add(questionList.getQuestionList().get(adapterPosition).getReflectionQuestionID());
        }
        questionList.getQuestionList().remove(adapterPosition);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the adapter's text in the row; both validation and the requests read the name from
     * here.
     */
    public void setQuestionContent(String questionContent, int adapterPosition) {
        Log.e("QuestionPublish", "questionContent:" + questionContent + " adapterPosition:" + adapterPosition);
        questionList.getQuestionList().get(adapterPosition).setReflectionQuestionName(questionContent);
    }

    public void addImage(String questionContent, int adapterPosition) {
        itemPosition = adapterPosition;
        // Leaves room for up to 30 images in total, with the placeholder counted once; see
        // isCanAddCount.
        isCanAddCount = 30 - questionList.getQuestionList().get(itemPosition).getImageUrlList().size() + 1;
        // The picker needs storage read and write access plus the camera, so all three must
        // already be granted.
        boolean IsPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        // If any permission is missing, the user is asked first; in both branches the picker is
        // opened only from onRequestPermissionsResult.
        if (!IsPermission) {
            ProgressDialogUtils.showAskDialog(this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                @Override
                public void onClickDialogBtn(int which) {
                    if (which == 1) {
                        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        requestPermission(permission);
                    }
                }
            }, true);
        } else {
            String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            requestPermission(permission);
        }
    }

    /**
     * imagePosition indexes into the row's URL list, which includes the placeholder.
     */
    public void removeImage(String questionContent, int imagePosition, int adapterPosition) {
        itemPosition = adapterPosition;
        if (!questionList.getQuestionList().get(itemPosition).isNewAdd()) {//如果不是新加的习题判断要不要删除图片
            if (questionList.getQuestionList().get(itemPosition).getImageUrlList().get(imagePosition).indexOf("/DataInterface/") > 0) {//如果图片来自服务器，而且不是新加的习题说明这张图片是需要去删除的
                String imageUrl = questionList.getQuestionList().get(itemPosition).getImageUrlList().get(imagePosition);
                // For a URL built by getImageUrl, such as "...&StudyImageID=abc", this gives
                // "abc".
                String imageID = imageUrl.substring(imageUrl.lastIndexOf("=") + 1);
                deleteImageIDList.add(imageID);
            }
        }
        // The entry is removed whatever its source; only server images of existing questions are
        // recorded for deletion.
        questionList.getQuestionList().get(itemPosition).getImageUrlList().remove(imagePosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isAllGranted) {
        // Refusing any of the three permissions only cancels the picker; the screen stays.
        if (!isAllGranted) {
            ToastUtil.showToast("未获得相机或存储权限，无法添加图片");
        } else {
            //先设为单选再设为多选，最终为多选模式
            MultiImageSelector.create().showCamera(true).count(isCanAddCount).single().multi().start(this, 10001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 10001 adds images; a result with no data is ignored.
        if (requestCode == 10001 || requestCode == 10002) {
            if (data != null) {
                // "select_result" holds the paths of the chosen files.
                ArrayList<String> mSelectPath = data.getStringArrayListExtra("select_result");
                if (requestCode == 10001) {
                    if (mSelectPath.size() > 0) {
                        // A single pick is inserted at the front without a total check.
                        if (mSelectPath.size() == 1) {
                            questionList.getQuestionList().get(itemPosition).getImageUrlList().add(0, mSelectPath.get(0));
                            adapter.notifyDataSetChanged();
                        } else {
                            // The total includes the placeholder, so more than 31 means more than
                            // 30 images: 28 images plus the slot (29) with 3 picks gives 32 and is
                            // rejected.
                            if ((questionList.getQuestionList().get(itemPosition).getImageUrlList().size() + mSelectPath.size()) > 31) {
                                ToastUtil.showToast("上传图片总数大于30张，无法添加");
                                return;
                            }
                            for (int i = 0; i < mSelectPath.size(); i++) {
                                // Inserting at i keeps the picks in order at the front of the
                                // list, with the placeholder still last.
                                questionList.getQuestionList().get(itemPosition).getImageUrlList().add(i, mSelectPath.get(i));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends every question as new: its text, and an image count equal to its list size minus the
     * placeholder.
     */
    private void saveReflectionQuestion() {
        List<String> imageList = new ArrayList<>();
        List<SearchQuestionListResult.PostQuestion> postQuestionList = new ArrayList<>();
        for (int i = 0; i < questionList.getQuestionList().size(); i++) {
            SearchQuestionListResult.PostQuestion postQuestion = new SearchQuestionListResult.PostQuestion();
            postQuestion.setQuestionContent(questionList.getQuestionList().get(i).getReflectionQuestionName());
            postQuestion.setImageCount(questionList.getQuestionList().get(i).getImageUrlList().size() - 1);
            postQuestionList.add(postQuestion);
            // Non-placeholder paths from all questions go into one flat list, in question order,
            // alongside those per-question counts.
            for (int j = 0; j < questionList.getQuestionList().get(i).getImageUrlList().size(); j++) {
                if (!questionList.getQuestionList().get(i).getImageUrlList().get(j).equals("default")) {
                    imageList.add(questionList.getQuestionList().get(i).getImageUrlList().get(j));
                }
            }
        }

        Gson gson = new Gson();
        // Compression finishes in a callback, so the request is built and sent only inside
        // success.
        new CompressPhotoUtil().CompressPhoto(this, imageList, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> compressPictureList) {
                String[] img = new String[compressPictureList.size()];
                for (int i = 0; i < compressPictureList.size(); i++) {
                    img[i] = compressPictureList.get(i);
                }
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                // The number of images is sent as a string along with the array of compressed
                // paths.
                DiseaseStudyHttpUtils.SaveReflectionQuestion(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), SourceID,
                        SourceType, gson.toJson(postQuestionList), img, String.valueOf(img.length), new BaseSubscriber<EmptyBean>(QuestionPublishActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(EmptyBean emptyResult, HttpResultCode code) {
                                ToastUtil.showToast("提交成功");
                                // Three local broadcasts let other screens refresh before this one
                                // closes.
                                LocalBroadcastManager.getInstance(QuestionPublishActivity.this).sendBroadcast(new Intent("REFRESHDSEAF"));
                                LocalBroadcastManager.getInstance(QuestionPublishActivity.this).sendBroadcast(new Intent("REFRESHDSEANF"));
                                LocalBroadcastManager.getInstance(QuestionPublishActivity.this).sendBroadcast(new Intent("REFRESHDSEAML"));
                                finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode code) {
                                // On failure the screen stays open with its edits, so the user can
                                // submit again.
                                ToastUtil.showToast("提交失败");
                            }
                        });
            }
        });
    }

    /**
     * Sends the full question list, plus the questions and server images to delete; server images
     * that are kept are not uploaded again.
     */
    private void modifyReflectionQuestion() {
        List<String> imageList = new ArrayList<>();
        List<SearchQuestionListResult.PostQuestion> postQuestionList = new ArrayList<>();
        for (int i = 0; i < questionList.getQuestionList().size(); i++) {
            if (questionList.getQuestionList().get(i).isNewAdd()) {//判断是不是新加的习题
                SearchQuestionListResult.PostQuestion postQuestion = new SearchQuestionListResult.PostQuestion();
                // An empty ID marks a question as new in the posted JSON.
                postQuestion.setReflectionQuestionID("");
                postQuestion.setQuestionContent(questionList.getQuestionList().get(i).getReflectionQuestionName());
                postQuestion.setImageCount(questionList.getQuestionList().get(i).getImageUrlList().size() - 1);
                postQuestionList.add(postQuestion);
                for (int j = 0; j < questionList.getQuestionList().get(i).getImageUrlList().size(); j++) {
                    if (!questionList.getQuestionList().get(i).getImageUrlList().get(j).equals("default")) {//判断是不是默认的图片
                        // A path without "/DataInterface/" after its first character is treated as
                        // a local file and queued for upload.
                        if (questionList.getQuestionList().get(i).getImageUrlList().get(j).indexOf("/DataInterface/") <= 0) {//如果是本地图片
                            imageList.add(questionList.getQuestionList().get(i).getImageUrlList().get(j));
                        }
                    }
                }
            } else {
                SearchQuestionListResult.PostQuestion postQuestion = new SearchQuestionListResult.PostQuestion();
                // An existing question keeps its server ID, and its count covers only the local
                // images added in this session.
                postQuestion.setReflectionQuestionID(questionList.getQuestionList().get(i).getReflectionQuestionID());
                postQuestion.setQuestionContent(questionList.getQuestionList().get(i).getReflectionQuestionName());
                postQuestionList.add(postQuestion);
                int countImageCount = 0;
                for (int j = 0; j < questionList.getQuestionList().get(i).getImageUrlList().size(); j++) {
                    if (!questionList.getQuestionList().get(i).getImageUrlList().get(j).equals("default")) {
                        if (questionList.getQuestionList().get(i).getImageUrlList().get(j).indexOf("/DataInterface/") <= 0) {//如果是本地图片
                            imageList.add(questionList.getQuestionList().get(i).getImageUrlList().get(j));
                            countImageCount += 1;
                        }
                    }
                }
                postQuestion.setImageCount(countImageCount);
            }
        }
        // For example, ["a","b"] joins to "a,b", and an empty list joins to "".
        String DeleteImageIDList = TextUtils.join(",", deleteImageIDList);
        String DeleteQuestionIDList = TextUtils.join(",", deleteQuestionIDList);
        Gson gson = new Gson();
        // As in saveReflectionQuestion, the request is sent only after compression succeeds.
        new CompressPhotoUtil().CompressPhoto(this, imageList, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> compressPictureList) {
                String[] img = new String[compressPictureList.size()];
                for (int i = 0; i < compressPictureList.size(); i++) {
                    img[i] = compressPictureList.get(i);
                }
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                DiseaseStudyHttpUtils.ModifyReflectionQuestion(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), SourceID,
                        SourceType, DeleteImageIDList, DeleteQuestionIDList, gson.toJson(postQuestionList), img, String.valueOf(img.length), new BaseSubscriber<EmptyBean>(QuestionPublishActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(EmptyBean emptyResult, HttpResultCode code) {
                                ToastUtil.showToast("提交成功");
                                LocalBroadcastManager.getInstance(QuestionPublishActivity.this).sendBroadcast(new Intent("REFRESHDSEAF"));
                                LocalBroadcastManager.getInstance(QuestionPublishActivity.this).sendBroadcast(new Intent("REFRESHDSEANF"));
                                LocalBroadcastManager.getInstance(QuestionPublishActivity.this).sendBroadcast(new Intent("REFRESHDSEAML"));
                                finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode code) {
                                ToastUtil.showToast("提交失败");
                            }

                            @Override
                            public void onDSQuestionPublishError() {
                                ToastUtil.showToast("思考题已用，无法修改。");
                            }
                        });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of the layout from getLayoutId.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout that BaseActivity inflates for this screen.
        return R.layout.activity_ds_question_public;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
