/*
 * Lets a student write an analysis-and-reflection text for a case study, attach up to 30 photos,
 * and submit it as a new entry or as an edit of an existing one. initData reads the source and
 * entry IDs from the launching Intent. When an entry ID is supplied, searchCaseStudyExperience
 * loads the record, fills in the text and the student's server images, and shows any teacher
 * feedback. Otherwise it builds an empty photo grid. The photo grid is backed by imageUrls1, whose
 * last element is always the "default" add tile. Tapping that tile asks for permissions and opens
 * the image picker, and the picker's results come back in onActivityResult. Submitting compresses
 * the local photos and then calls the save or modify endpoint, which also receives the server
 * images the user removed.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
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
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class CaseStudyExperienceActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout top_back_layout;
    @BindView(R.id.feedback_view)
    View feedback_view;
    @BindView(R.id.feedback_view2)
    View feedback_view2;
    @BindView(R.id.feedback_linearlayout)
    LinearLayout feedback_linearlayout;
    @BindView(R.id.feedback_score_textview)
    TextView feedback_score_textview;
    @BindView(R.id.feedback_teacher_textview)
    TextView feedback_teacher_textview;
    @BindView(R.id.feedback_content_textview)
    TextView feedback_content_textview;
    @BindView(R.id.feedback_image_textview)
    TextView feedback_image_textview;
    @BindView(R.id.feedback_image_recycler)
    RecyclerViewX feedback_image_recycler;
    @BindView(R.id.image_recycler)
    RecyclerViewX image_recycler;
    @BindView(R.id.submit_textview)
    TextView submit_textview;
    @BindView(R.id.remark_edittext)
    EditText remark_edittext;
    @BindView(R.id.first_textview)
    TextView first_textview;
    @BindView(R.id.second_textview)
    TextView second_textview;
    @BindView(R.id.third_textview)
    TextView third_textview;
    @BindView(R.id.fourth_textview)
    TextView fourth_textview;
    /**
     * Grid position of the last tapped student tile, saved on every photo click so the permission
     * callback knows which tile started the picker.
     */
    private int flagePosition1;
    /**
     * Snapshot of flagePosition1 taken when the picker is launched; a 10002 result overwrites the
     * entry at this index.
     */
    private int poss1;
    /**
     * Adapter for the student's editable grid. It is created in either initImageView or
     * initModifyImageView, depending on whether an existing entry was loaded.
     */
    private StudentActivityWorkImageAdapter imageAdapter1;
    private StudentActivityWorkImageAdapter imageAdapter2;
    /**
     * Student photo entries. Each entry is a server image URL from getImageUrl or a local file
     * path from the picker, and the list always ends with the single "default" entry that renders
     * as the add tile.
     */
    private ArrayList<String> imageUrls1 = new ArrayList<>();
    /**
     * Teacher feedback image URLs, shown read-only with no add tile.
     */
    private ArrayList<String> imageUrls2 = new ArrayList<>();
    /**
     * Server image IDs the user deleted while editing. They are joined with commas and sent by
     * modifyDiseaseStudyInfo so the server can drop them.
     */
    private List<String> deleteImageIDList = new ArrayList<>();
    private String SourceID;
    private String SourceType;
    private String CaseStudyExperienceID;
    /**
     * Record loaded by searchCaseStudyExperience. initModifyImageView and the edit-mode delete
     * handler both read its image list, so it must be assigned before either one runs.
     */
    private SearchCaseStudyExperienceResult caseStudyExperienceResult;
    /**
     * Raw header values passed in the Intent. They are URL-decoded only when displayed.
     */
    private String firstTextValue;
    private String secondTextView;
    private String thirdTextView;
    private String fourthTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_casestudy_experience;
    }

    @Override
    protected void initData() {
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // SourceType must be present in the Intent, because the equals call below is made on it
        // without a null check.
        SourceID = getIntent().getStringExtra("SourceID");
        SourceType = getIntent().getStringExtra("SourceType");
        CaseStudyExperienceID = getIntent().getStringExtra("CaseStudyExperienceID");
        firstTextValue=getIntent().getStringExtra("firstTextValue");
        secondTextView=getIntent().getStringExtra("secondTextView");
        thirdTextView=getIntent().getStringExtra("thirdTextView");
        fourthTextView=getIntent().getStringExtra("fourthTextView");
        // Only SourceType "1" fills the four header labels, each with a caption plus the decoded
        // value (activity name, presenter, activity time, case/record number). For any other type
        // the labels keep their layout text.
        if (SourceType.equals("1")){
            first_textview.setText("活动名称："+ URLDecoderUtil.getDecoder(firstTextValue));
            second_textview.setText("主讲人："+URLDecoderUtil.getDecoder(secondTextView));
            third_textview.setText("活动时间："+URLDecoderUtil.getDecoder(thirdTextView));
            fourth_textview.setText("病例/病案号："+URLDecoderUtil.getDecoder(fourthTextView));
        }
        // A non-null ID that differs from the compared constant means an existing entry is being
        // edited, so it is fetched first. The photo grid is then built from the fetched record
        // instead of starting empty.
        if (CaseStudyExperienceID != null && !CaseStudyExperienceID.equals("00000000-0000-0000-0000-000000000000")) {
            searchCaseStudyExperience();
        } else {
            // New entry: the grid holds only the add tile, and all three feedback views stay
            // hidden because there is nothing to review yet.
            initImageView();
            feedback_view.setVisibility(View.GONE);
            feedback_view2.setVisibility(View.GONE);
            feedback_linearlayout.setVisibility(View.GONE);
        }
        // Submission requires non-blank text after trimming. In the confirm dialog, tag 1 is the
        // confirm button. The same ID test as above decides between updating an existing entry and
        // creating a new one.
        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存数据
                if (remark_edittext.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请填写分析与心得。");
                    return;
                }
                ProgressDialogUtils.showAskDialog(CaseStudyExperienceActivity.this, "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int tag) {
                        if (tag == 1) {
                            if (CaseStudyExperienceID != null && !CaseStudyExperienceID.equals("00000000-0000-0000-0000-000000000000")) {
                                modifyDiseaseStudyInfo();
                            } else {
                                saveCaseStudyExperience();
                            }
                        }
                    }
                }, true);
            }
        });
    }

    // 加载照片
    private void initImageView() {
        // The list starts with just the add tile. New photos are always inserted before it, so it
        // stays last.
        imageUrls1.add("default");
        // Four tiles per row.
        image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        // The third argument is true here, while the teacher grid passes false and ignores
        // deletes.
        imageAdapter1 = new StudentActivityWorkImageAdapter(this, imageUrls1, true);
        image_recycler.setAdapter(imageAdapter1);
        imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                flagePosition1 = position;
                // The limit check uses the adapter's item count, not the list size. Tapping the
                // add tile when that count exceeds 30 only shows the "max 30 images" toast.
                if (imageUrls1.get(position).equals("default") && imageAdapter1.getItemCount() > 30) {
                    ToastUtil.showToast("最多上传30张图片，已达上限");
                } else if (imageUrls1.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // If either storage read or camera access is missing, an explanation dialog
                    // appears first, and only confirming (tag 1) requests the permissions. If both
                    // are already granted, the request goes out directly. Both paths ask for read
                    // storage, camera and write storage together.
                    if (ContextCompat.checkSelfPermission(CaseStudyExperienceActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(CaseStudyExperienceActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ProgressDialogUtils.showAskDialog(CaseStudyExperienceActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int tag) {
                                if (tag == 1) {
                                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                }
                            }
                        }, true);
                    } else {
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }
                } else {
                    // Tapping a photo tile (not the add tile) opens the photo viewer at that
                    // position, with the whole list passed as "imgurls".
                    if (!imageUrls1.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", position);
                        bundle.putSerializable("imgurls", imageUrls1);
                        openActivity(HomeWorkPhotoLookActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // In a new entry every image is local, so removal only updates the list and the
                // grid, and no server ID is recorded.
                imageUrls1.remove(position);
                imageAdapter1.notifyItemRemoved(position);
            }
        });
    }

    // 修改加载照片
    private void initModifyImageView() {
        // Existing server images are turned into GetImage URLs in the order the server returned
        // them. The add tile is appended after them to keep it as the last element.
        for (int i = 0; i < caseStudyExperienceResult.getStudentInfo().getImageList().size(); i++) {
            imageUrls1.add(getImageUrl(caseStudyExperienceResult.getStudentInfo().getImageList().get(i).getImageID()));
        }
        imageUrls1.add("default");
        image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter1 = new StudentActivityWorkImageAdapter(this, imageUrls1, true);
        image_recycler.setAdapter(imageAdapter1);
        imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                flagePosition1 = position;
                if (imageUrls1.get(position).equals("default") && imageAdapter1.getItemCount() > 30) {
                    ToastUtil.showToast("最多上传30张图片，已达上限");
                } else if (imageUrls1.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (ContextCompat.checkSelfPermission(CaseStudyExperienceActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(CaseStudyExperienceActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ProgressDialogUtils.showAskDialog(CaseStudyExperienceActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int tag) {
                                if (tag == 1) {
                                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                }
                            }
                        }, true);
                    } else {
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }
                } else {
                    if (!imageUrls1.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", position);
                        bundle.putSerializable("imgurls", imageUrls1);
                        openActivity(HomeWorkPhotoLookActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // Before removing a tile, its URL is compared against the URL rebuilt for each
                // server image. The first match adds that image's ID to deleteImageIDList. Local
                // paths never match, so deleting a photo added during this edit records nothing.
                // The lookup must run before remove(), because afterwards the position points at a
                // different entry.
                for (int i = 0; i < caseStudyExperienceResult.getStudentInfo().getImageList().size(); i++) {
                    if (imageUrls1.get(position).equals(getImageUrl(caseStudyExperienceResult.getStudentInfo().getImageList().get(i).getImageID()))) {
                        deleteImageIDList.add(caseStudyExperienceResult.getStudentInfo().getImageList().get(i).getImageID());
                        break;
                    }
                }
                imageUrls1.remove(position);
                imageAdapter1.notifyItemRemoved(position);
            }
        });
    }

    /**
     * Builds the download URL for a stored image. For example, hospital id H and image id X give
     * BASE_URL + "/DataInterface/DiseaseStudy/GetImage?CustomerInfoID=H&StudyImageID=X".
     * modifyDiseaseStudyInfo relies on the "/DataInterface/" segment in these URLs to tell server
     * images from local files.
     */
    public String getImageUrl(String StudyImageID) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hosId = sharedXmlUtil.getHospitalId();
        return HttpUtil.BASE_URL + "/DataInterface/DiseaseStudy/GetImage?CustomerInfoID=" + hosId + "&StudyImageID=" + StudyImageID;
    }

    // 显示老师点评图片
    private void initFeedbackImageView() {
        // The teacher grid has no add tile, so every position maps directly to a feedback image.
        for (int i = 0; i < caseStudyExperienceResult.getTeacherInfo().getImageList().size(); i++) {
            imageUrls2.add(getImageUrl(caseStudyExperienceResult.getTeacherInfo().getImageList().get(i).getImageID()));
        }
        feedback_image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter2 = new StudentActivityWorkImageAdapter(this, imageUrls2, false);
        feedback_image_recycler.setAdapter(imageAdapter2);
        imageAdapter2.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Any tap opens the viewer at that position. There is no add-tile case here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", imageUrls2);
                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                }
            }

            // Deleting is ignored, so the teacher's images cannot be changed from this screen.
            @Override
            public void onDelClick(int position) {
            }
        });
    }

    private void searchCaseStudyExperience() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hosId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        // Loads the saved entry using the hospital id, device id and token stored in
        // SharedXmlUtil. The HaveDialog subscriber type is used while the request runs.
        DiseaseStudyHttpUtils.SearchCaseStudyExperience(hosId, deviceId, token, CaseStudyExperienceID, new BaseSubscriber<SearchCaseStudyExperienceResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchCaseStudyExperienceResult t, HttpResultCode code) {
                // Stored before anything else, because initFeedbackImageView and
                // initModifyImageView both read from this field.
                caseStudyExperienceResult = t;
                // The feedback section is shown only when IsFeedback is exactly "1". A null or any
                // other value hides all three feedback views.
                if (t.getIsFeedback() != null && t.getIsFeedback().equals("1")) {
                    feedback_view.setVisibility(View.VISIBLE);
                    feedback_view2.setVisibility(View.VISIBLE);
                    feedback_linearlayout.setVisibility(View.VISIBLE);
                    feedback_score_textview.setText("批览得分：" + t.getTeacherInfo().getTeacherFeedbackScore());
                    feedback_teacher_textview.setText("批览：" + URLDecoderUtil.getDecoder(t.getTeacherInfo().getTeacherName()) + "（" + URLDecoderUtil.getDecoder(t.getTeacherInfo().getFeedbackTime()) + "）");
                    feedback_content_textview.setText(URLDecoderUtil.getDecoder(t.getTeacherInfo().getTeacherFeedbackContent()));
                    // An empty teacher image list appends "(无)" to the label. The grid is still
                    // initialized, just with no tiles.
                    if (t.getTeacherInfo().getImageList().size() == 0) {
                        feedback_image_textview.setText("批览图片：(无)");
                    } else {
                        feedback_image_textview.setText("批览图片：");
                    }
                    initFeedbackImageView();
                } else {
                    feedback_view.setVisibility(View.GONE);
                    feedback_view2.setVisibility(View.GONE);
                    feedback_linearlayout.setVisibility(View.GONE);
                }
                // Pre-fills the student's earlier text, decoded the same way as the other server
                // strings.
                remark_edittext.setText(URLDecoderUtil.getDecoder(t.getStudentInfo().getStudentCommentContent()));
                // Builds the editable grid only after the record is stored, since it reads the
                // record's student image list.
                initModifyImageView();
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // On failure only a toast is shown.
                ToastUtil.showToast("获取分析与心得信息失败");
            }
        });
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isAllowed) {
        // Refusing the permissions only cancels the picker; the screen stays.
        if (!isAllowed) {
            ToastUtil.showToast("未获得相机或存储权限，无法添加图片");
        } else {
            // Assigns poss1 and tests it in one step. The last index is the add tile, so a match
            // means the selection will be added, while any other position goes to the replace code
            // 10002.
            if ((poss1 = flagePosition1) == imageUrls1.size() - 1) {
                // The picker quota is 31 minus the list size, which counts the add tile. For
                // example, 4 photos plus the add tile is size 5, giving 26, so the total can reach
                // 30.
                int limit = 30 - imageUrls1.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(limit)
                        .single()
                        .multi()
                        .start(this, 10001);
            } else {
                // The same quota is passed here as for adding, even though a replace result uses
                // only the first selected path.
                poss1 = flagePosition1;
                int limit = 30 - imageUrls1.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(limit)
                        .single()
                        .multi()
                        .start(this, 10002);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001: 添加照片，10002: 替换所选照片
        if ((10001 == requestCode || 10002 == requestCode) && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
            if (10001 == requestCode) {
                if (pathList.size() > 0) {
                    // A single pick is inserted at the front without re-checking the 30 total.
                    if (pathList.size() == 1) {
                        imageUrls1.add(0, pathList.get(0));
                        imageAdapter1.notifyItemInserted(0);
                    } else {
                        // The list size includes the add tile, so 31 means 30 photos. For example,
                        // 10 photos plus the tile (11) plus 21 picks is 32, which is rejected as a
                        // whole. With 20 picks the total is 31, which is accepted.
                        if ((imageUrls1.size() + pathList.size()) > 31) {
                            ToastUtil.showToast("上传图片总数大于30张，无法添加");
                        } else {
                            // Inserting at index i keeps the picked order at the front of the
                            // grid, ahead of existing photos and the add tile.
                            for (int i = 0; i < pathList.size(); i++) {
                                imageUrls1.add(i, pathList.get(i));
                            }
                            imageAdapter1.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                // Replaces the tile at the position saved when the picker was launched, using the
                // first returned path.
                if (imageUrls1.size() > 0) {
                    int possi = poss1;
                    imageUrls1.set(possi, pathList.get(0));
                    imageAdapter1.notifyItemChanged(possi);
                    imageAdapter1.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 提交
     */
    private void saveCaseStudyExperience() {
        final List<String> pathList = new ArrayList<>();
        // The loop stops before the last element, which is the add tile. The equals check also
        // skips any other "default" entry.
        for (int i = 0; i < (imageUrls1.size() - 1); i++) {
            if (!imageUrls1.get(i).equals("default")) {
                pathList.add(imageUrls1.get(i));
            }
        }
        final String remark = remark_edittext.getText().toString().trim();
        CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
        // The request is sent from the compression callback, so the uploaded paths are the
        // compressed copies in pathsImg, not the originals in pathList.
        compressPhotoUtil.CompressPhoto(this, pathList, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> pathsImg) {
                String[] imgUrls = new String[pathsImg.size()];
                for (int i = 0; i < pathsImg.size(); i++) {
                    imgUrls[i] = pathsImg.get(i);
                }
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                String hosId = sharedXmlUtil.getHospitalId();
                String deviceId = sharedXmlUtil.getDeviceId();
                String token = sharedXmlUtil.getToken();
                String userIdentify = sharedXmlUtil.getUserIdentityId();
                // Creates the entry under SourceID and SourceType. The number of images is sent as
                // a decimal string next to the array.
                DiseaseStudyHttpUtils.SaveCaseStudyExperience(hosId, deviceId, token, userIdentify, SourceID, SourceType, remark, imgUrls, String.valueOf(imgUrls.length), new BaseSubscriber<EmptyBean>(CaseStudyExperienceActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean t, HttpResultCode code) {
                        ToastUtil.showToast("提交成功");
                        // After success, three local refresh broadcasts are sent and then the
                        // screen closes. On failure the screen stays open with its content, so the
                        // user can retry.
                        LocalBroadcastManager.getInstance(CaseStudyExperienceActivity.this).sendBroadcast(new Intent("REFRESHDSEAF"));
                        LocalBroadcastManager.getInstance(CaseStudyExperienceActivity.this).sendBroadcast(new Intent("REFRESHDSEANF"));
                        LocalBroadcastManager.getInstance(CaseStudyExperienceActivity.this).sendBroadcast(new Intent("REFRESHDSEAML"));
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("提交失败");
                    }
                });
            }
        });
    }

    /**
     * 修改
     */
    private void modifyDiseaseStudyInfo() {
        final List<String> pathList = new ArrayList<>();
        for (int i = 0; i < (imageUrls1.size() - 1); i++) {
            // Only local file paths are compressed and uploaded here. Server images already in the
            // list were built by getImageUrl, so they contain "/DataInterface/" after the scheme
            // and host and are skipped. Removed server images are sent separately as IDs.
            if (!imageUrls1.get(i).equals("default") && imageUrls1.get(i).indexOf("/DataInterface/") <= 0) {
                pathList.add(imageUrls1.get(i));
            }
        }
        final String remark = remark_edittext.getText().toString().trim();
        // Joins the removed server image IDs with commas. For example, IDs a and b become "a,b".
        String deletePhotoID = TextUtils.join(",", deleteImageIDList);
        // The anonymous callback below cannot use the non-final local deletePhotoID, so a final
        // copy is captured instead.
        final String finalDeletePhotoID = deletePhotoID;
        CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
        compressPhotoUtil.CompressPhoto(this, pathList, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> pathsImg) {
                String[] imgUrls = new String[pathsImg.size()];
                for (int i = 0; i < pathsImg.size(); i++) {
                    imgUrls[i] = pathsImg.get(i);
                }
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                String hosId = sharedXmlUtil.getHospitalId();
                String deviceId = sharedXmlUtil.getDeviceId();
                String token = sharedXmlUtil.getToken();
                String userIdentify = sharedXmlUtil.getUserIdentityId();
                // The update sends the entry ID, the deleted server image IDs, the trimmed text
                // and only the newly added compressed images. Server images that were kept are not
                // re-uploaded.
                DiseaseStudyHttpUtils.ModifyCaseStudyExperience(hosId, deviceId, token, userIdentify, CaseStudyExperienceID, finalDeletePhotoID, remark, imgUrls, String.valueOf(imgUrls.length), new BaseSubscriber<EmptyBean>(CaseStudyExperienceActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean t, HttpResultCode code) {
                        ToastUtil.showToast("提交成功");
                        LocalBroadcastManager.getInstance(CaseStudyExperienceActivity.this).sendBroadcast(new Intent("REFRESHDSEAF"));
                        LocalBroadcastManager.getInstance(CaseStudyExperienceActivity.this).sendBroadcast(new Intent("REFRESHDSEANF"));
                        LocalBroadcastManager.getInstance(CaseStudyExperienceActivity.this).sendBroadcast(new Intent("REFRESHDSEAML"));
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("提交失败");
                    }
                });
            }
        });
    }

    /**
     * Connectivity changes trigger no action on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
