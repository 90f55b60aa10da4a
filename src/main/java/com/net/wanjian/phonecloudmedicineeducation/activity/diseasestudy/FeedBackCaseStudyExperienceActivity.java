/*
 * Shows a student's case-study analysis to a teacher and lets the teacher grade it, write a remark
 * and attach photos. initData fills the header, wires the score buttons and the submit button, and
 * starts searchCaseStudyExperience, whose result decides whether the screen is read-only (feedback
 * already given) or editable, and which then builds both photo grids. Adding teacher photos runs
 * from a tap on the add slot, through a permission request and onRequestPermissionsResult opening
 * the image selector, to onActivityResult inserting or replacing paths in imageUrls1.
 * feedBackCaseStudyExperience compresses those photos, posts them with the score and remark, and
 * broadcasts refresh actions before closing.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchCaseStudyExperienceResult;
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
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class FeedBackCaseStudyExperienceActivity extends BaseActivity{
    /**
     * Values read from the launching Intent in initData; CaseStudyExperienceID keys both the fetch
     * and the submit request.
     */
    private String CaseStudyExperienceID;
    private String SourceType;
    private String StudentName;
    private String SourceID;

    LinearLayout top_back_layout;
    TextView first_textview;
    TextView second_textview;
    TextView third_textview;
    TextView fourth_textview;
    TextView fifth_textview;
    TextView sexth_textview;
    TextView seven_textview;
    RecyclerViewX first_image_recycler;
    RadioGroup first_radiogroup;
    RadioButton first_radiobutton;
    RadioButton second_radiobutton;
    RadioButton third_radiobutton;
    RadioButton fourth_radiobutton;
    EditText remark_edittext;
    RecyclerViewX image_recycler;
    TextView submit_textview;
    TextView feedback_score_textview;

    /**
     * Starts at 8, the value the listener gives the second radio button, so this is what is
     * submitted if the teacher never changes the selection.
     */
    private int score=8;
    /**
     * Assigned in the fetch success callback; initTacherImageView and initStudentImageView read
     * it, so they may only run after that assignment.
     */
    private SearchCaseStudyExperienceResult caseStudyExperienceResult;
    private StudentActivityWorkImageAdapter imageAdapter1;
    private StudentActivityWorkImageAdapter imageAdapter2;
    /**
     * imageUrls1 holds the teacher's photos: in editable mode, local paths in front of a "default"
     * add-slot entry kept at the end; in read-only mode, server image URLs. imageUrls2 holds the
     * student's image URLs.
     */
    private ArrayList<String> imageUrls1=new ArrayList<>();
    private ArrayList<String> imageUrls2=new ArrayList<>();
    /**
     * flagePosition1 is set on each tap in the teacher grid; onRequestPermissionsResult compares
     * it to the last index to choose add or replace and copies it into poss1, which
     * onActivityResult uses as the slot to replace.
     */
    private int flagePosition1;
    private int poss1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_casestudy_experience;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated _ViewBinding, which assigns every view field; any use of those fields
        // before this line would find null.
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

        // These extras are read without null checks, and SourceType is compared right away.
        CaseStudyExperienceID=getIntent().getStringExtra("CaseStudyExperienceID");
        SourceType=getIntent().getStringExtra("SourceType");
        StudentName=getIntent().getStringExtra("StudentName");
        // Only source type "1" fills the four header lines, from the temporary data held by
        // DiseaseStudyQuestionManager; for other types they keep their layout text.
        if(SourceType.equals("1")){
            first_textview.setText("活动名称："+DiseaseStudyQuestionManager.getInstance().getTempData().getFirstValue());
            second_textview.setText("主讲人："+ DiseaseStudyQuestionManager.getInstance().getTempData().getSecondValue());
            third_textview.setText("活动时间："+ DiseaseStudyQuestionManager.getInstance().getTempData().getThirdValue());
            fourth_textview.setText("病例/病案号："+DiseaseStudyQuestionManager.getInstance().getTempData().getFourthValue());
        }

        fifth_textview.setText(URLDecoderUtil.getDecoder(StudentName)+"的分析与心得：");
        // The request is asynchronous; the image grids stay empty until it succeeds.
        searchCaseStudyExperience();

        first_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the four options to scores 10, 8, 6 and 4; any other checked id leaves
                // score unchanged.
                if(i==first_radiobutton.getId()){
                    score=10;
                }else if(i==second_radiobutton.getId()){
                    score=8;
                }else if(i==third_radiobutton.getId()){
                    score=6;
                }else if(i==fourth_radiobutton.getId()){
                    score=4;
                }
            }
        });

        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProgressDialogUtils.showAskDialog(FeedBackCaseStudyExperienceActivity.this, "", "确认提交吗？", "确认", "取消",
                        new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int index) {
                                // Index 1 is the confirm button; any other choice closes the
                                // dialog without submitting.
                                if (index == 1) {
                                    feedBackCaseStudyExperience();
                                }
                            }
                        }, true);

            }
        });



    }


    /**
     * Fetches the experience record with the stored hospital id, device id and token, then
     * configures the screen from it in onSuccess.
     */
    private void searchCaseStudyExperience(){
        final SharedXmlUtil sharedXmlUtil=SharedXmlUtil.getInstance();
        DiseaseStudyHttpUtils.SearchCaseStudyExperience(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                CaseStudyExperienceID, new BaseSubscriber<SearchCaseStudyExperienceResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchCaseStudyExperienceResult bean, HttpResultCode resultCode) {
                        caseStudyExperienceResult=bean;

                        // The student's comment comes URL-encoded and is decoded before display.
                        sexth_textview.setText(URLDecoderUtil.getDecoder(bean.getStudentInfo().getStudentCommentContent()));

                        boolean isDefault=false;
                        // IsFeedback "1" means the teacher already replied, so the grading
                        // controls are hidden and the saved score and remark are shown; null or
                        // any other value leaves the screen editable.
                        if(bean.getIsFeedback()!=null&&bean.getIsFeedback().equals("1")){
                            submit_textview.setVisibility(View.GONE);
                            first_radiogroup.setVisibility(View.GONE);
                            feedback_score_textview.setVisibility(View.VISIBLE);
                            feedback_score_textview.setText(bean.getTeacherInfo().getTeacherFeedbackScore());
                            remark_edittext.setVisibility(View.GONE);
                            seven_textview.setVisibility(View.VISIBLE);
                            seven_textview.setText(URLDecoderUtil.getDecoder(bean.getTeacherInfo().getTeacherFeedbackContent()));
                            isDefault=false;
                        }else{
                            seven_textview.setVisibility(View.GONE);
                            remark_edittext.setVisibility(View.VISIBLE);
                            feedback_score_textview.setVisibility(View.GONE);
                            isDefault=true;
                        }

                        // The flag tells the teacher grid whether to start with only the add slot
                        // (editable) or with the saved teacher images (read-only).
                        initTacherImageView(isDefault);
                        initStudentImageView();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        ToastUtil.showToast("获取分析与心得信息失败");
                    }
                });
    }

    /**
     * Builds the teacher photo grid: an editable grid starting with the single "default" add slot,
     * or a read-only grid of the teacher's saved images turned into URLs by getImageUrl.
     */
    private void initTacherImageView(boolean isDefault) {
        if(isDefault){
            imageUrls1.add("default");
        }else{
            for(int i=0;i<caseStudyExperienceResult.getTeacherInfo().getImageList().size();i++){
                imageUrls1.add(
                        getImageUrl(caseStudyExperienceResult.getTeacherInfo().getImageList().get(i).getImageID()));
            }
        }

        // Four columns per row; the same layout is used for the student grid.
        image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter1 = new StudentActivityWorkImageAdapter(this, imageUrls1,isDefault);
        image_recycler.setAdapter(imageAdapter1);
        imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                flagePosition1=position;
                // A tap on the add slot is refused with a toast once the adapter reports more than
                // 30 items.
                if (imageUrls1.get(position).equals("default") && imageAdapter1.getItemCount() > 30) {
                    ToastUtil.showToast("最多上传30张图片，已达上限");
                } else if (imageUrls1.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // When all three permissions are already granted the request is sent at once;
                    // otherwise a dialog asks first and only the confirm button requests them.
                    // Both paths end in onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(FeedBackCaseStudyExperienceActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(FeedBackCaseStudyExperienceActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(FeedBackCaseStudyExperienceActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    } else {
                        ProgressDialogUtils.showAskDialog(FeedBackCaseStudyExperienceActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int index) {
                                if (index == 1) {
                                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                }
                            }
                        }, true);
                    }
                }else if (!imageUrls1.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // The viewer receives the whole list and the tapped position so it can page
                    // through all photos.
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", imageUrls1);
                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                }
            }

            @Override
            public void onDelClick(int position) {
                // Removing from the list and notifying the adapter of that one position keeps the
                // grid in step without rebinding everything.
                imageUrls1.remove(position);
                imageAdapter1.notifyItemRemoved(position);
            }
        });
    }

    /**
     * Fills the student grid with the student's image URLs; it is always read-only, so only photo
     * taps do anything and deletion is a no-op.
     */
    private void initStudentImageView(){
        for(int i=0;i<caseStudyExperienceResult.getStudentInfo().getImageList().size();i++){
            imageUrls2.add(
                    getImageUrl(caseStudyExperienceResult.getStudentInfo().getImageList().get(i).getImageID()));
        }
        first_image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter2 = new StudentActivityWorkImageAdapter(this, imageUrls2,false);
        first_image_recycler.setAdapter(imageAdapter2);
        imageAdapter2.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", imageUrls2);
                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                }
            }
            @Override
            public void onDelClick(int position) {
            }
        });

    }

    /**
     * Builds the server URL for one image from BASE_URL, the stored hospital id and the image id;
     * it is a plain string concatenation, so the id is not encoded.
     */
    public String getImageUrl(String imageID){
        String urls= HttpUtil.BASE_URL + "/DataInterface/DiseaseStudy/GetImage?CustomerInfoID="+
                SharedXmlUtil.getInstance().getHospitalId()+"&StudyImageID="+imageID;
        return urls;
    }
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean allPermissionsGranted) {
        if (!allPermissionsGranted) {
             ToastUtil.showToast("未获得相机或存储权限，无法添加图片");
        } else {
            Utility.hideSoftKeyboard(this);
            int maxNum;
            // Example: imageUrls1 = [p1, p2, default] and the slot at index 2 (the last) was
            // tapped, so code 10001 (add) is used with maxNum = 30 - 3 + 1 = 28, i.e. 30 minus the
            // two photos already there. A tap on index 0 uses 10002 (replace) with the same limit.
            if (flagePosition1 == imageUrls1.size() - 1) {
                poss1= flagePosition1;
                maxNum = 30 - imageUrls1.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(maxNum)
                        .single()
                        .multi()
                        .start(this, 10001);
            } else {
                poss1= flagePosition1;
                maxNum = 30 - imageUrls1.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(maxNum)
                        .single()
                        .multi()
                        .start(this, 10002);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two selector request codes are handled, and a null Intent (for example a
        // cancelled selection) is ignored.
        if ((requestCode == 10001 || requestCode == 10002) && data != null) {
            ArrayList<String> selectedList = data.getStringArrayListExtra("select_result");
            if (requestCode == 10001) {
                // A single pick is inserted at index 0, which keeps the "default" slot last.
                if (selectedList.size() > 0) {
                    if (selectedList.size() == 1) {
                        imageUrls1.add(0, selectedList.get(0));
                        imageAdapter1.notifyItemInserted(0);
                    } else {
                        // The limit of 31 counts the add slot. Example: [p1, default] plus 5 picks
                        // gives 7 ≤ 31, so they go in at indices 0 to 4, giving [s1..s5, p1,
                        // default]; otherwise nothing is added.
                        if (imageUrls1.size() + selectedList.size() <= 30 + 1) {
                            for (int i = 0; i < selectedList.size(); i++) {
                                imageUrls1.add(i, selectedList.get(i));
                            }
                            imageAdapter1.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast("上传图片总数大于" + 30 + "张，无法添加");
                        }
                    }
                }
            } else {
                // Replace mode overwrites the tapped position poss1 with the first selected path
                // only.
                if (imageUrls1.size() > 0) {

                    imageUrls1.set(poss1, selectedList.get(0));
                    imageAdapter1.notifyDataSetChanged();
                }

            }
        }

    }


    private void feedBackCaseStudyExperience(){
        // The loop bound skips the last entry, which relies on the "default" slot staying last;
        // the inner check also drops any "default" found elsewhere.
        List<String> urls=new ArrayList<>();
        // "default" marks the add-picture slot, not a real image
        for(int i=0;i<imageUrls1.size()-1;i++){
            if(!imageUrls1.get(i).equals("default")){
                urls.add(imageUrls1.get(i));
            }
        }

        // The remark is read and trimmed now, before the asynchronous compression, and captured
        // for the callback.
        final String content=remark_edittext.getText().toString().trim();
        CompressPhotoUtil photoUtil=new CompressPhotoUtil();
        // Compression reports its result list through success; only then are the paths copied into
        // an array and the request sent.
        photoUtil.CompressPhoto(this, urls, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> lists) {
                String[] arr=new String[lists.size()];
                for(int i=0;i<lists.size();i++){
                    arr[i]=lists.get(i);
                }

                SharedXmlUtil sharedXmlUtil=SharedXmlUtil.getInstance();
                // Sends the user identity, experience id, score, remark, compressed photo paths
                // and their count as strings.
                DiseaseStudyHttpUtils.FeedBackCaseStudyExperience(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                        sharedXmlUtil.getUserIdentityId(),CaseStudyExperienceID,String.valueOf(score),content, arr, String.valueOf(arr.length),
                        new BaseSubscriber<EmptyBean>(FeedBackCaseStudyExperienceActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(EmptyBean bean, HttpResultCode resultCode) {
                                ToastUtil.showToast("提交成功");
                                // On success six local broadcast actions are sent so other screens
                                // listening for them can reload, and then the activity closes.
                                LocalBroadcastManager.getInstance(FeedBackCaseStudyExperienceActivity.this).sendBroadcast(new Intent("REFRESHDSEAF"));
                                LocalBroadcastManager.getInstance(FeedBackCaseStudyExperienceActivity.this).sendBroadcast(new Intent("REFRESHDSEANF"));
                                LocalBroadcastManager.getInstance(FeedBackCaseStudyExperienceActivity.this).sendBroadcast(new Intent("REFRESHDSEAML"));
                                LocalBroadcastManager.getInstance(FeedBackCaseStudyExperienceActivity.this).sendBroadcast(new Intent("REFRSH_DSCSEDFRAGMENT"));
                                LocalBroadcastManager.getInstance(FeedBackCaseStudyExperienceActivity.this).sendBroadcast(new Intent("REFRSH_DSCSEFFRAGMENT"));
                                LocalBroadcastManager.getInstance(FeedBackCaseStudyExperienceActivity.this).sendBroadcast(new Intent("REFRSH_DSCSENFRAGMENT"));
                                finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode resultCode) {
                                // On failure the screen stays open with its inputs intact, so the
                                // teacher can submit again.
                                ToastUtil.showToast("提交失败");
                            }
                        });
            }
        });

    }


    /**
     * Network state changes are not handled on this screen; both callbacks are left empty.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
