/*
 * Shows a student's homework for one event time: it loads the homework detail from the server,
 * then fills the text views, two audio lists and an image grid from it. The student can add,
 * replace, view or delete images and then submit. imageUrls is the list shared by the grid, the
 * picker results and the upload, and it always keeps a "default" placeholder as its last entry.
 * haveImageIDList holds the server image IDs that are still kept. A click on the placeholder sets
 * flagePosition and asks for permissions. onRequestPermissionsResult then opens the picker, and
 * onActivityResult merges the chosen paths into imageUrls. PublishWork compresses the new local
 * images and uploads them together with the kept IDs as JSON.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.WorkAudioLeftRecorderAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchHomeWorkDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeacherWorkAudioItem;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.MediaManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

/*
*
*   作业上传 老师点评 跳转这里
*
* */

public class StudentSubmitWorkActivity extends BaseActivity {

    RecyclerView studentImageRecycler;
    LinearLayout workscoreLinearLayout, workremarkLinearLayout;
    TextView workpublishtv;
    ListView mListView;
    ListView mListView2;
    private ArrayAdapter<TeacherWorkAudioItem> mAdapter;
    private ArrayAdapter<TeacherWorkAudioItem> mAdapter2;
    /**
     * Icon of the audio row that is animating now. Both audio lists share it, so starting one row
     * first resets the icon of the row that played before, even when that row is in the other
     * list.
     */
    private View mAnimView;
    /**
     * Filled from the subject audio list of the response, with each file path set to the
     * GetHomeWorkAudio URL for its ID. It is only appended to, so initAudi must run after
     * initWorkInfo fills it.
     */
    private List<TeacherWorkAudioItem> teacherWorkAudioItemList = new ArrayList<TeacherWorkAudioItem>();
    /**
     * Filled the same way from the teacher-to-student audio list, and shown in mListView2.
     */
    private List<TeacherWorkAudioItem> teacherToStudentAudioItemList = new ArrayList<TeacherWorkAudioItem>();
    private StudentActivityWorkImageAdapter studentActivityWorkImageAdapter;
    /**
     * Grid contents in display order. It holds server image URLs, local paths chosen in the
     * picker, and a last "default" entry that acts as the add tile. Code that indexes it assumes
     * that placeholder is last.
     */
    private ArrayList<String> imageUrls = new ArrayList<String>();
    private String baseEventTimeID, baseEventID;
    private String isExistAnswerScore;// 是否存在作业点评

    TextView tc_teach_remark_textview, tc_teacher_score_textview, tc_teach_remark_textview2, top_title_tv, image_title_textview;
    LinearLayout topbarBackLayout, student_view_corrent_linearlayout;
    Button view_teacher_corrent_draw_button;
    /**
     * Null until the detail request succeeds. The correction button handler reads its student
     * image list.
     */
    private SearchHomeWorkDetailResult searchHomeWorkDetailResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views before BaseActivity goes on with its setup.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_submitwork;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {

        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops and releases any audio playing through MediaManager before the screen
                // closes.
                MediaManager.release();
                StudentSubmitWorkActivity.this.finish();
            }
        });
        // All three extras may be absent. A missing isExistAnswerScore falls to the upload-only
        // branch below.
        Intent intentValue = getIntent();
        baseEventTimeID = intentValue.getStringExtra("baseEventTimeID");
        baseEventID = intentValue.getStringExtra("baseEventID");
        isExistAnswerScore = intentValue.getStringExtra("isExistAnswerScore");


        // Only the exact string "1" shows the score and remark sections and the review titles.
        // null or any other value hides them.
        if (isExistAnswerScore != null && isExistAnswerScore.equals("1")) {
            workscoreLinearLayout.setVisibility(View.VISIBLE);
            workremarkLinearLayout.setVisibility(View.VISIBLE);
            student_view_corrent_linearlayout.setVisibility(View.VISIBLE);
            image_title_textview.setText("作业批改");
            top_title_tv.setText("作业点评详情");
        } else {
            workscoreLinearLayout.setVisibility(View.GONE);
            workremarkLinearLayout.setVisibility(View.GONE);
            student_view_corrent_linearlayout.setVisibility(View.GONE);
            image_title_textview.setText("上传作业");
            top_title_tv.setText("作业上传");
        }
        // Loads asynchronously. initWorkInfo later overrides the visibility of
        // student_view_corrent_linearlayout set above, based on the images that come back.
        SearchHomeWorkDetail();

        view_teacher_corrent_draw_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps only the images whose IsCanCorrectHomeWork is not "1". These are the ones
                // initWorkInfo shows through the corrected-image URL.
                ArrayList<SearchHomeWorkDetailResult.StudentImage> studentImages = new ArrayList<SearchHomeWorkDetailResult.StudentImage>();
                for (int i = 0; i < searchHomeWorkDetailResult.getStudentImageList().size(); i++) {
                    if (searchHomeWorkDetailResult.getStudentImageList().get(i).getIsCanCorrectHomeWork() == null
                            || !searchHomeWorkDetailResult.getStudentImageList().get(i).getIsCanCorrectHomeWork().equals("1")) {
                        studentImages.add(searchHomeWorkDetailResult.getStudentImageList().get(i));
                    }

                }
                // Opens the correction viewer at the first of the filtered images.
                Intent intent = new Intent(StudentSubmitWorkActivity.this, TeacherViewDrawCorrentDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("currentPosition", 0);
                bundle.putSerializable("studentImageList", studentImages);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Requests the homework detail for this event time and the logged-in user. Hospital, device,
     * token and user ID all come from SharedXmlUtil.
     */
    private void SearchHomeWorkDetail() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String studentUserID = sharedXmlUtil.getUserIdentityId();
        // The literal "2" and the empty string are passed as they stand. The subscriber shows a
        // dialog while the request runs.
        TeachEvenHttpUtils.SearchHomeWorkDetail(hospitalId, deviceId, token, "2", baseEventTimeID, "", studentUserID, new BaseSubscriber<SearchHomeWorkDetailResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchHomeWorkDetailResult model, HttpResultCode resultCode) {
                // Stored for the correction button before the views are filled.
                searchHomeWorkDetailResult = model;
                initWorkInfo(model);
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                // Without the detail there is nothing to show or submit, so the screen releases
                // audio and closes.
                ToastUtil.showToast("查询作业失败");
                MediaManager.release();
                StudentSubmitWorkActivity.this.finish();
            }
        });
    }

    /**
     * Server image IDs still attached to the homework. Every image in the response is added here,
     * onDelClick removes the deleted ones, and PublishWork sends what remains as JSON.
     */
    private List<String> haveImageIDList = new ArrayList<String>();

    /**
     * Fills the whole screen from one response. The order matters: the lists and imageUrls must be
     * built before initImageView and initAudi bind adapters and measure heights. The submit click
     * is only wired after the data has arrived.
     */
    public void initWorkInfo(SearchHomeWorkDetailResult model) {
        // URL-encoded text is decoded, and a null result shows as an empty string instead of
        // "null".
        String homeWorkSubjectTextDesc = URLDecoderUtil.getDecoder(model.getHomeWorkSubjectTextDesc());
        if (homeWorkSubjectTextDesc == null) {
            homeWorkSubjectTextDesc = "";
        }
        tc_teach_remark_textview.setText(homeWorkSubjectTextDesc);

        String homeWorkAnswerScore = model.getHomeWorkAnswerScore();
        if (homeWorkAnswerScore == null) {
            homeWorkAnswerScore = "";
        }
        tc_teacher_score_textview.setText(homeWorkAnswerScore);

        String homeWorkAnswerComment = URLDecoderUtil.getDecoder(model.getHomeWorkAnswerComment());
        if (homeWorkAnswerComment == null) {
            homeWorkAnswerComment = "";
        }
        tc_teach_remark_textview2.setText(homeWorkAnswerComment);

        // Turns each subject audio entry into a playable item that holds its ID, its length in
        // seconds and its download URL.
        for (int i = 0; i < model.getSubjectAudioList().size(); i++) {
            TeacherWorkAudioItem teacherWorkAudioItem = new TeacherWorkAudioItem();
            teacherWorkAudioItem.setHomeWorkAudioID(model.getSubjectAudioList().get(i).getHomeWorkAudioID());
            teacherWorkAudioItem.setTime(model.getSubjectAudioList().get(i).getHomeWorkAudioSecond());
            teacherWorkAudioItem.setFilePath(SearchPublishWorkUrl(model.getSubjectAudioList().get(i).getHomeWorkAudioID()));
            teacherWorkAudioItemList.add(teacherWorkAudioItem);
        }
        boolean isoldworkdata = false;
        // Each server image is kept in haveImageIDList. Images flagged "1" use the plain image
        // URL. Any other image uses the corrected-image URL, and it marks the data as holding
        // corrections.
        for (int i = 0; i < model.getStudentImageList().size(); i++) {
            haveImageIDList.add(model.getStudentImageList().get(i).getHomeWorkImageID());
            if (model.getStudentImageList().get(i).getIsCanCorrectHomeWork() != null && model.getStudentImageList().get(i).getIsCanCorrectHomeWork().equals("1")) {
                imageUrls.add(StudentImageUrl(model.getStudentImageList().get(i).getHomeWorkImageID()));
            } else {
                imageUrls.add(CorrectWorkImageUrl(model.getStudentImageList().get(i).getHomeWorkImageID()));
                isoldworkdata = true;
            }
        }
        // Hidden by default and shown only if at least one image took the corrected-image branch.
        // For example, two images flagged "1" and one flagged null show the section.
        student_view_corrent_linearlayout.setVisibility(View.GONE);
        if (isoldworkdata) {
            student_view_corrent_linearlayout.setVisibility(View.VISIBLE);
        }

        // Builds the teacher's reply audio items the same way as the subject audio.
        for (int i = 0; i < model.getTeacherToStudentAudioList().size(); i++) {
            TeacherWorkAudioItem teacherToStudentAudioItem = new TeacherWorkAudioItem();
            teacherToStudentAudioItem.setHomeWorkAudioID(model.getTeacherToStudentAudioList().get(i).getHomeWorkAudioID());
            teacherToStudentAudioItem.setTime(model.getTeacherToStudentAudioList().get(i).getHomeWorkAudioSecond());
            teacherToStudentAudioItem.setFilePath(SearchPublishWorkUrl(model.getTeacherToStudentAudioList().get(i).getHomeWorkAudioID()));
            teacherToStudentAudioItemList.add(teacherToStudentAudioItem);
        }


        // Must run after the image loop, because it appends the "default" placeholder to the end
        // of imageUrls.
        initImageView();
        initAudi();
        workpublishtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogUtils.showAskDialog(StudentSubmitWorkActivity.this, "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int which) {
                        // A which value of 1 is the confirm button. Any other value leaves the
                        // screen unchanged.
                        if (which == 1) {
                            PublishWork();
                        }
                    }
                }, true);
            }
        });

    }


    /**
     * Binds both audio ListViews. A row click stops the previous animation, animates the clicked
     * row and plays its URL through MediaManager.
     */
    private void initAudi() {
        mAdapter = new WorkAudioLeftRecorderAdapter(this, teacherWorkAudioItemList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Puts the icon of the previously playing row back to the static frame, so only
                // one row animates at a time.
                if (mAnimView != null) {
                    mAnimView.setBackgroundResource(R.drawable.v_left_anim3);
                    mAnimView = null;
                }
                //播放动画
                mAnimView = view.findViewById(R.id.id_recorder_anim);
                // The play_left_anim background is cast to AnimationDrawable and started. This
                // relies on that drawable being an animation list.
                mAnimView.setBackgroundResource(R.drawable.play_left_anim);
                AnimationDrawable anim = (AnimationDrawable) mAnimView.getBackground();
                anim.start();
                //播放音频
                MediaManager.playSound(teacherWorkAudioItemList.get(position).getFilePath(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // At completion mAnimView refers to whichever row was clicked last, so a
                        // newer click has already moved the reset to that row.
                        mAnimView.setBackgroundResource(R.drawable.v_left_anim3);
                    }
                });
            }
        });
        // Called once, after the adapter is set. Items added later would not change the measured
        // height.
        setListViewHeight(mListView);

        // Same handling as the first list, using the teacher's reply audio.
        mAdapter2 = new WorkAudioLeftRecorderAdapter(this, teacherToStudentAudioItemList);
        mListView2.setAdapter(mAdapter2);
        mListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mAnimView != null) {
                    mAnimView.setBackgroundResource(R.drawable.v_left_anim3);
                    mAnimView = null;
                }
                //播放动画
                mAnimView = view.findViewById(R.id.id_recorder_anim);
                mAnimView.setBackgroundResource(R.drawable.play_left_anim);
                AnimationDrawable anim = (AnimationDrawable) mAnimView.getBackground();
                anim.start();
                //播放音频
                MediaManager.playSound(teacherToStudentAudioItemList.get(position).getFilePath(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mAnimView.setBackgroundResource(R.drawable.v_left_anim3);
                    }
                });
            }
        });
        setListViewHeight(mListView2);
    }

    /**
     * Sets the ListView height to the summed height of all its items and dividers.
     *
     * @param listView
     */
    public static void setListViewHeight(ListView listView) {
        // Without an adapter there is nothing to measure, and the height is left as it is.
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is inflated fresh and measured with 0 specs, which is UNSPECIFIED in both
        // directions, so each row reports its natural height.
        for (int i = 0, len = adapter.getCount(); i < len; i++) {
            View listItem = adapter.getView(i, null, listView);
            /** 计算子项View 的宽高 * */
            listItem.measure(0, 0);
            /** 计算所有子项的高度 * */
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Heights plus the dividers between rows. For example, three rows of 100 px with 2 px
        // dividers give 300 + 2 × 2 = 304.
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Sets up a four-column grid over imageUrls. A click on the placeholder starts the permission
     * and picker flow, a click on an image opens the viewer, and a delete click drops the image
     * from the grid and from the kept IDs.
     */
    private void initImageView() {
        // The add tile sits last. PublishWork skips the last entry, and onRequestPermissionsResult
        // compares against size - 1, based on this.
        imageUrls.add("default");
        studentImageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        studentActivityWorkImageAdapter = new StudentActivityWorkImageAdapter(this, imageUrls, true);
        studentImageRecycler.setAdapter(studentActivityWorkImageAdapter);
        studentActivityWorkImageAdapter.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Stored so that onRequestPermissionsResult, which runs later, knows which tile
                // was tapped.
                flagePosition = position;

                // The add tile refuses more images once the adapter count is above 5.
                if (imageUrls.get(position).equals("default") && studentActivityWorkImageAdapter.getItemCount() > 5) {
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                    return;
                }
                if (imageUrls.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // When all three permissions are already granted, it goes straight to
                    // requestPermission. Otherwise it first explains the request in a dialog and
                    // asks only if the user confirms.
                    if (ContextCompat.checkSelfPermission(StudentSubmitWorkActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(StudentSubmitWorkActivity.this,
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(StudentSubmitWorkActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    } else {
                        ProgressDialogUtils.showAskDialog(StudentSubmitWorkActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int which) {
                                if (which == 1) {
                                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                }
                            }
                        }, true);
                    }
                }
                // A real image opens the full-screen viewer at its position, with the whole URL
                // list. The list includes the placeholder.
                if (!imageUrls.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", imageUrls);
                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                }
            }

            @Override
            public void onDelClick(int position) {
                // IDs are collected first and removed afterwards, so haveImageIDList is not
                // changed while it is being indexed. URLs built by StudentImageUrl or
                // CorrectWorkImageUrl are both matched here.
                List<String> removeIdList = new ArrayList<String>();
                for (int i = 0; i < haveImageIDList.size(); i++) {
                    String imageURL = StudentImageUrl(haveImageIDList.get(i));
                    if (imageUrls.get(position).equals(imageURL)
                            || imageUrls.get(position).equals(CorrectWorkImageUrl(haveImageIDList.get(i)))) {
                        removeIdList.add(haveImageIDList.get(i));
                    }
                }
                for (int i = 0; i < removeIdList.size(); i++) {
                    haveImageIDList.remove(removeIdList.get(i));
                }
                // Removing by position keeps the list and the adapter in step. For a local path no
                // ID matches, so only the URL goes.
                imageUrls.remove(position);
                studentActivityWorkImageAdapter.notifyItemRemoved(position);
            }
        });
    }

    /**
     * Builds the upload from the current grid. The server images kept are sent as IDs, and the
     * local images are compressed and sent as files.
     */
    public void PublishWork() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String deviceid = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String hospitalid = sharedXmlUtil.getHospitalId();
        String StudentUserID = sharedXmlUtil.getUserIdentityId();
        // Holds only the local paths chosen in the picker. Server URLs are already covered by
        // haveImageIDList.
        List<String> newImageUrls = new ArrayList<>();
        // Stops before size - 1 so the trailing placeholder is never considered.
        for (int i = 0; i < imageUrls.size() - 1; i++) {
            if (imageUrls.get(i).equals("default")) {
                continue;
            }
            // indexOf is -1 when a server path is absent. A server URL puts the path after
            // HttpUtil.BASE_URL, so its index is above 0 and it is left out.
            if (imageUrls.get(i).indexOf("/DataInterface/HomeWork/GetHomeWorkImage") <= 0 && imageUrls.get(i).indexOf("/DataInterface/HomeWork/GetFineCorrectHomeWorkImage") <= 0) {//则说明是新的数据
                newImageUrls.add(imageUrls.get(i));
            }
        }
        Gson gson = new Gson();
        // Serialized now, before compression starts, so the callback sends the IDs as they were at
        // submit time.
        final String srcImageArray = gson.toJson(haveImageIDList);

        final CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
        CompressPhotoUtil.CompressCallBack compressCallBack = new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> compressedPathList) {
                // The compressed paths are copied into an array, and count is the number of files
                // uploaded.
                String path[] = new String[compressedPathList.size()];
                for (int i = 0; i < compressedPathList.size(); i++) {
                    path[i] = compressedPathList.get(i);
                }

                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                String deviceid = sharedXmlUtil.getDeviceId();
                String token = sharedXmlUtil.getToken();
                String hospitalid = sharedXmlUtil.getHospitalId();
                String StudentUserID = sharedXmlUtil.getUserIdentityId();
                String count = String.valueOf(path.length);
                TeachEvenHttpUtils.StudentUploadHomeWork(deviceid, token, hospitalid, baseEventID, baseEventTimeID,
                        StudentUserID, srcImageArray, path, count,
                        new BaseSubscriber<EmptyBean>(StudentSubmitWorkActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(EmptyBean model, HttpResultCode resultCode) {
                                ToastUtil.showToast("提交成功");
                                // Broadcasts the refresh action on the local bus before closing,
                                // so receivers of that action can reload.
                                LocalBroadcastManager.getInstance(StudentSubmitWorkActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                                StudentSubmitWorkActivity.this.finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode resultCode) {
                                // The screen stays open with its images, so the user can submit
                                // again.
                                ToastUtil.showToast("提交作业失败");
                            }
                        });
            }
        };
        // The upload starts only from the compression success callback.
        compressPhotoUtil.CompressPhoto(this, newImageUrls, compressCallBack);
    }


    /**
     * Grid position of the last tap, read in onRequestPermissionsResult.
     */
    private int flagePosition;
    /**
     * Position to replace when the picker returns with request code 10002.
     */
    private int poss;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results carry "select_result". A cancelled picker returns null data and is
        // ignored.
        if (data != null && (requestCode == 10001 || requestCode == 10002)) {
            ArrayList<String> changePhoneList = data.getStringArrayListExtra("select_result");

            if (requestCode == 10001) {        //多选
                // One picked image is inserted at the front with no total check, since the add
                // tile already refused clicks once full.
                if (changePhoneList.size() > 0) {
                    if (changePhoneList.size() == 1) {
                        imageUrls.add(0, changePhoneList.get(0));
                        studentActivityWorkImageAdapter.notifyItemInserted(0);
                    } else {
                        // The limit is 6 because imageUrls includes the placeholder. For example,
                        // 2 images plus the placeholder (3) and 4 new ones give 7, which is
                        // rejected, while 3 new ones give 6, which is accepted, for 5 images.
                        int totalCount = imageUrls.size() + changePhoneList.size();
                        if (totalCount > 6) {
                            ToastUtil.showToast("上传图片总数大于5张，无法添加");
                            return;
                        }
                        // Inserting at i keeps the picked order at the front of the grid, ahead of
                        // the existing images and the placeholder.
                        for (int i = 0; i < changePhoneList.size(); i++) {
                            imageUrls.add(i, changePhoneList.get(i));
                            Log.e(TAG, "onActivityResult: " + imageUrls.get(i));
                        }
                        studentActivityWorkImageAdapter.notifyDataSetChanged();

                    }
                }
            } else {    //替换单个图片
                if (imageUrls.size() > 0) {
                    int index = poss;
                    // Replaces the image at poss with the first path picked.
                    imageUrls.set(index, changePhoneList.get(0));
                    studentActivityWorkImageAdapter.notifyItemChanged(poss);
                    studentActivityWorkImageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isRight) {
        // If any permission is refused, the whole screen closes.
        if (!isRight) {
            finish();
        } else {
            // A tap on the last tile, the placeholder, opens the picker in append mode (10001).
            // Any other position opens it in replace mode (10002).
            if (flagePosition == imageUrls.size() - 1) {
                // The room left is 6 - size. For example, 2 images plus the placeholder give 5 - 3
                // + 1 = 3 more.
                int maxNum = 5 - imageUrls.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true) // show camera
                        .count(maxNum) // max select image size
                        .single() // single mode
                        .multi() // multi mode
                        .start(StudentSubmitWorkActivity.this, 10001);
            } else {
                // Stored so that onActivityResult knows which entry to overwrite.
                poss = flagePosition;
                int maxNum = 5 - imageUrls.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true) // show camera
                        .count(maxNum) // max select image size
                        .single() // single mode
                        .multi() // multi mode
                        .start(StudentSubmitWorkActivity.this, 10002);
            }
        }
    }

    /**
     * Download URL for one audio file, scoped by the hospital ID stored in SharedXmlUtil.
     */
    public String SearchPublishWorkUrl(String homeWorkAudioID) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalID = sharedXmlUtil.getHospitalId();
        String url = HttpUtil.BASE_URL + "/DataInterface/HomeWork/GetHomeWorkAudio?CustomerInfoID=" + hospitalID
                + "&HomeWorkAudioID=" + homeWorkAudioID;
        return url;
    }

    /**
     * Plain image URL. onDelClick compares grid entries against this form, and PublishWork uses
     * its path to tell server images from local ones.
     */
    public String StudentImageUrl(String homeWorkImageID) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalID = sharedXmlUtil.getHospitalId();
        String url = HttpUtil.BASE_URL + "/DataInterface/HomeWork/GetHomeWorkImage?CustomerInfoID=" + hospitalID
                + "&HomeWorkImageID=" + homeWorkImageID;
        return url;
    }

    /**
     * Corrected-image URL for the same image ID. It is used for images not flagged "1", and it is
     * matched in onDelClick and PublishWork in the same way.
     */
    public String CorrectWorkImageUrl(String homeWorkImageID) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalID = sharedXmlUtil.getHospitalId();
        String url = null;
        url = HttpUtil.BASE_URL + "/DataInterface/HomeWork/GetFineCorrectHomeWorkImage?CustomerInfoID=" + hospitalID
                + "&HomeWorkImageID=" + homeWorkImageID;
        return url;
    }


}
