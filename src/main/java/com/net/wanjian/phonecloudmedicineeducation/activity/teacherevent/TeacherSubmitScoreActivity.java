/*
 * Lets a teacher grade one student's homework by loading the submission, showing the student's
 * images in a four-column grid and the teacher's voice comments in a list, and sending the score,
 * text comment and audio back to the server. initData starts the query, and its result feeds
 * initWorkInfo, which fills the score and comment fields, builds the image URL list and the audio
 * item list, and wires the publish button. Tapping an image opens a drawing screen whose returned
 * score replaces the score field. A local broadcast with TEACHER_SUBMIT_SCORE_FLAGE re-queries the
 * homework and rebuilds only the images. Recorded and server-loaded audio share
 * teacherToStudentAudioItemList, which the recorder, the delete menu and PublishWork all read.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.PhotoDraw.PhotoDrawMainActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.WorkAudioRecorderAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchHomeWorkDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeacherWorkAudioItem;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.MediaManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.AudioRecorderButtonView;

import java.util.ArrayList;
import java.util.List;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class TeacherSubmitScoreActivity extends BaseActivity {
    TextView tc_studentinfo_textview;
    EditText worknotes2;
    TextView workpublishtv;
    /**
     * URLs shown in the grid and passed to the drawing screen, index-aligned with
     * studentImageList; each entry is either the original or the corrected image URL, chosen per
     * image.
     */
    private ArrayList<String> imageUrls = new ArrayList<String>();
    private ArrayList<SearchHomeWorkDetailResult.StudentImage> studentImageList = new
            ArrayList<SearchHomeWorkDetailResult.StudentImage>();
    RecyclerView studentImageRecycler;
    LinearLayout topbarBackLayout;
    private String baseEventTimeID;
    private String studentUserIdentityID;
    private String userInfo;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Action for the local broadcast that makes this screen re-query the homework and rebuild the
     * image grid.
     */
    public static final String TEACHER_SUBMIT_SCORE_FLAGE = "TEACHER_SUBMIT_SCORE_FLAGE";
    private StudentActivityWorkImageAdapter studentActivityWorkImageAdapter;
    /**
     * Holds both audio loaded from the server (with a HomeWorkAudioID) and new recordings (local
     * file path, no ID); PublishWork splits them on that ID.
     */
    private List<TeacherWorkAudioItem> teacherToStudentAudioItemList = new ArrayList<>();
    ListView mListView;
    private ArrayAdapter<TeacherWorkAudioItem> mAdapter;
    private AudioRecorderButtonView mAudioRecorderButton;
    /**
     * Animation view of the row that is currently playing, reset to the static drawable when
     * another row is tapped or playback completes.
     */
    private View mAnimView;
    /**
     * Value "8" puts the screen into read-only mode in initData; it is also forwarded to the
     * drawing screen.
     */
    private String searchScene;
    TextView worknotes_length;
    /**
     * Character limit for the comment, used for the cut on load, the watcher and the "n/1000"
     * counter.
     */
    private int maxLength = 1000;
    EditText train_person_count_et;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_submitscore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver that initData registered, so the broadcast manager keeps no
        // reference to this activity after it is destroyed.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        //初始化
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(TEACHER_SUBMIT_SCORE_FLAGE);
        // Registered before the first query, so a refresh broadcast reaches updateHomeWorkImage at
        // any time while the activity lives.
        localBroadcastManager.registerReceiver(receiver, filter);
        //返回
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops any audio playback before leaving the screen.
                MediaManager.release();
                finish();
            }
        });
        //获取传入参数
        Intent intent = getIntent();
        // These identifiers are used by every query and by PublishWork; userInfo is shown
        // unchanged as the header text.
        baseEventTimeID = intent.getStringExtra("baseEventTimeID");
        userInfo = intent.getStringExtra("userInfo");
        searchScene = intent.getStringExtra("searchScene");
        studentUserIdentityID = intent.getStringExtra("studentUserIdentityID");

        mAudioRecorderButton = (AudioRecorderButtonView) findViewById(R.id.voice_btn2);
        mAudioRecorderButton.setAudioFinishRecorderListener(new AudioRecorderButtonView
                .AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                // Each finished recording becomes an item with a local file path and no audio ID,
                // so PublishWork treats it as new audio to send.
                TeacherWorkAudioItem audioItem = new TeacherWorkAudioItem();
                audioItem.setTime(seconds);
                audioItem.setFilePath(filePath);
                teacherToStudentAudioItemList.add(audioItem);
                // With four items, a new recording makes the size 5, which disables the button and
                // gives it the disabled colour; only deleting an item through the context menu
                // re-enables it.
                if (teacherToStudentAudioItemList.size() >= 5) {
                    mAudioRecorderButton.setEnabled(false);
                    mAudioRecorderButton.setBackgroundColor(Color.parseColor("#b2b2b2"));
                }
                mAdapter.notifyDataSetChanged();
                // Scrolls to the row just appended at the end.
                mListView.setSelection(teacherToStudentAudioItemList.size() - 1);
            }
        });
        // If either the microphone or the storage permission is missing, both are requested with
        // request code 1; the result arrives in onRequestPermissionsResult, which enables or
        // disables the recorder.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager
                .PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission
                .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // The query is asynchronous, so the fields filled by initWorkInfo stay empty until it
        // succeeds, while the read-only setup below applies at once.
        SearchHomeWorkDetail();
        // Scene "8" hides the publish button and the recorder and makes the score and comment
        // fields unfocusable.
        if (searchScene != null && searchScene.equals("8")) {
            workpublishtv.setVisibility(View.GONE);//不显示发布按钮
            train_person_count_et.setFocusable(false);
            worknotes2.setFocusable(false);
            mAudioRecorderButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, boolean result) {
        // A denied request disables recording; a granted one enables it.
        if (!result) {
            mAudioRecorderButton.setEnabled(false);
        } else {
            mAudioRecorderButton.setEnabled(true);
        }
        super.onRequestPermissionsResult(requestCode, result);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the refresh action is handled; it replaces the images and leaves the score,
            // comment and audio list untouched.
            if (TEACHER_SUBMIT_SCORE_FLAGE.equals(action)) {
                updateHomeWorkImage();
            }
        }
    };

    private void updateHomeWorkImage() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Same request as SearchHomeWorkDetail, but a successful result only rebuilds the images
        // through upateImage.
        TeachEvenHttpUtils.SearchHomeWorkDetail(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), "3", baseEventTimeID, sharedXmlUtil.getUserIdentityId(), studentUserIdentityID,
                new BaseSubscriber<SearchHomeWorkDetailResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchHomeWorkDetailResult bean, HttpResultCode
                            code) {
                        upateImage(bean);
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // A failed refresh closes the screen just as a failed first load does.
                        ToastUtil.showToast("查询作业失败");
                        MediaManager.release();
                        finish();
                    }
                });
    }

    private void upateImage(SearchHomeWorkDetailResult bean) {
        // Both lists are cleared first, so a refresh replaces the images instead of appending to
        // them and keeps the two lists index-aligned.
        imageUrls.clear();
        studentImageList.clear();
        for (int i = 0; i < bean.getStudentImageList().size(); i++) {
            studentImageList.add(bean.getStudentImageList().get(i));
            // An image whose IsCanCorrectHomeWork is "1" uses the original student image endpoint;
            // any other value, including null, uses the corrected image endpoint.
            if (bean.getStudentImageList().get(i).getIsCanCorrectHomeWork() != null && bean.getStudentImageList().get(i).getIsCanCorrectHomeWork().equals("1")){
                imageUrls.add(StudentImageUrl(bean.getStudentImageList().get(i).getHomeWorkImageID()));
            } else {
                imageUrls.add(CorrectWorkImageUrl(bean.getStudentImageList().get(i).getHomeWorkImageID()));
            }
        }
        // Builds a new adapter over the refreshed list instead of notifying the existing one.
        initImageView();
    }

    private void SearchHomeWorkDetail() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.SearchHomeWorkDetail(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), "3", baseEventTimeID, sharedXmlUtil.getUserIdentityId(), studentUserIdentityID,
                new BaseSubscriber<SearchHomeWorkDetailResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchHomeWorkDetailResult bean, HttpResultCode
                            code) {
                        // initWorkInfo appends to the image and audio lists without clearing them,
                        // so it expects to run on lists that are still empty.
                        initWorkInfo(bean);
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("查询作业失败");
                        MediaManager.release();
                        finish();
                    }
                });
    }

    public void initWorkInfo(SearchHomeWorkDetailResult bean) {
        tc_studentinfo_textview.setText(userInfo);
        String teacherAnswerScore = bean.getHomeWorkAnswerScore(); //分数
        // A missing score or a score of "0" leaves the field empty, so the publish check asks the
        // teacher for a value.
        if (teacherAnswerScore == null || teacherAnswerScore.equals("0")) {
            teacherAnswerScore = "";
        }
        train_person_count_et.setText(teacherAnswerScore);

        String homeWorkAnswerComment = bean.getHomeWorkAnswerComment();//评语
        // The stored comment is URL-decoded before display, and a null result becomes an empty
        // string.
        homeWorkAnswerComment = URLDecoderUtil.getDecoder(homeWorkAnswerComment);
        if (homeWorkAnswerComment == null) {
            homeWorkAnswerComment = "";
        }
        int commentLength = homeWorkAnswerComment.length();
        // A comment longer than maxLength keeps only its first 1000 characters; for example, a
        // 1200-character comment keeps characters 0 to 999.
        if (commentLength > 1000) {
            String str1 = homeWorkAnswerComment.substring(0, maxLength);
            homeWorkAnswerComment = str1;
        }


        worknotes2.setText(homeWorkAnswerComment);
        worknotes2.addTextChangedListener(new TextWatcher() {
            /**
             * @param s     变化前的所有字符串
             * @param start 变化的字符串的起始位置
             * @param count 被改变的字符个数
             * @param after 变换后新字符的个数
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("beforeTextChanged", s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("onTextChanged", s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("afterTextChanged", s.toString());

                // Typing or pasting past the limit deletes the excess from the end. That edit
                // fires the watcher again, which then finds the length in range.
                if (s.length() > maxLength) {
                    s.delete(maxLength, s.length());
                }

                // Shows the current length against the limit, for example "1000/1000" after a long
                // paste is cut.
                worknotes_length.setText(s.length() + "/" + maxLength);
            }
        });
        worknotes_length.setText(commentLength + "/" + maxLength);
        // Same image URL choice as upateImage, appended to the lists that start empty on first
        // load.
        for (int i = 0; i < bean.getStudentImageList().size(); i++) {
            studentImageList.add(bean.getStudentImageList().get(i));
            if (bean.getStudentImageList().get(i).getIsCanCorrectHomeWork() != null && bean.getStudentImageList().get(i).getIsCanCorrectHomeWork().equals("1")){
                imageUrls.add(StudentImageUrl(bean.getStudentImageList().get(i).getHomeWorkImageID()));
            } else {
                imageUrls.add(CorrectWorkImageUrl(bean.getStudentImageList().get(i).getHomeWorkImageID()));
            }

        }
        // Server audio keeps its HomeWorkAudioID and plays from the URL built by
        // SearchPublishWorkUrl; PublishWork uses that ID to keep it apart from new recordings.
        for (int j = 0; j < bean.getTeacherToStudentAudioList().size(); j++) {
            TeacherWorkAudioItem audioItem = new TeacherWorkAudioItem();
            audioItem.setHomeWorkAudioID(bean.getTeacherToStudentAudioList().get(j).getHomeWorkAudioID());
            audioItem.setTime(bean.getTeacherToStudentAudioList().get(j).getHomeWorkAudioSecond());
            audioItem.setFilePath(SearchPublishWorkUrl(bean.getTeacherToStudentAudioList().get(j).getHomeWorkAudioID()));
            teacherToStudentAudioItemList.add(audioItem);

        }
        initImageView();
        // The list adapter is created only here, after the server audio has been added, so the
        // recorder callback relies on this query having succeeded first.
        setListViewAdapter();
        workpublishtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty score stops here with a toast and shows no confirmation dialog.
                if (train_person_count_et.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入得分。");
                    return;
                }
                ProgressDialogUtils.showAskDialog(TeacherSubmitScoreActivity.this, "",
                        "确认提交吗？", "确认", "取消", new ProgressDialogUtils
                                .OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int whichBtn) {
                                // Only button value 1 from the dialog publishes; any other value
                                // leaves the screen as it is.
                                switch (whichBtn) {
                                    case 1: {
                                        PublishWork();
                                    }
                                    break;
                                }
                            }
                        }, true);
            }
        });
    }

    /**
     * 显示
     */
    private void initImageView() {
        // Four images per row; a refresh replaces the layout manager and adapter each time.
        studentImageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        studentActivityWorkImageAdapter = new StudentActivityWorkImageAdapter(this, imageUrls, false);
        studentImageRecycler.setAdapter(studentActivityWorkImageAdapter);
        studentActivityWorkImageAdapter.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // The drawing screen opens only on JELLY_BEAN or later; on older versions a tap
                // does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    // The full URL list, image beans, identifiers, scene and current trimmed score
                    // are passed, so the drawing screen can page through every image and a score
                    // can come back.
                    bundle.putSerializable("imgurls", imageUrls);
                    bundle.putSerializable("studentImageList", studentImageList);
                    bundle.putString("baseEventTimeID", baseEventTimeID);
                    bundle.putString("studentUserIdentityID", studentUserIdentityID);
                    bundle.putString("searchScene", searchScene);
                    bundle.putString("score", train_person_count_et.getText().toString().trim());
                    // Request code 91 is the one onActivityResult checks.
                    openActivityForResult(PhotoDrawMainActivity.class, 91, bundle);
                }
            }

            @Override
            public void onDelClick(int position) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 91 with result code 92 and non-null data changes the score; a returned null
        // or "0" clears the field, as in initWorkInfo.
        if (requestCode == 91) {
            if (data == null) {
                return;
            }
            if (resultCode == 92) {
                String score = data.getStringExtra("score");
                if (score == null || score.equals("0")) {
                    score = "";
                }
                train_person_count_et.setText(score);
            }
        }
    }

    private void setListViewAdapter() {
        // The adapter wraps the same list object that the recorder, the delete menu and
        // PublishWork change, so notifyDataSetChanged is enough to refresh it.
        mAdapter = new WorkAudioRecorderAdapter(this, teacherToStudentAudioItemList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Resets the previously playing row to its static drawable before the tapped row
                // starts animating.
                if (mAnimView != null) {
                    mAnimView.setBackgroundResource(R.drawable.adj);
                    mAnimView = null;
                }
                mAnimView = view.findViewById(R.id.id_recorder_anim);
                mAnimView.setBackgroundResource(R.drawable.play_anim);
                AnimationDrawable animationDrawable = (AnimationDrawable) mAnimView.getBackground();
                animationDrawable.start();
                // The path is a local file for new recordings and a server URL for loaded audio;
                // on completion the row held in mAnimView at that time is reset.
                MediaManager.playSound(teacherToStudentAudioItemList.get(position).getFilePath(),
                        new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mAnimView.setBackgroundResource(R.drawable.adj);
                            }
                        });
            }
        });
        // Applies the same five-item limit as the recorder callback to audio that came from the
        // server.
        if (teacherToStudentAudioItemList.size() >= 5) {
            mAudioRecorderButton.setEnabled(false);
            mAudioRecorderButton.setBackgroundColor(Color.parseColor("#b2b2b2"));
        }
        // A long press on a row opens the menu built in onCreateContextMenu.
        registerForContextMenu(mListView);
    }

    //动态设置listview的高度,将listview在scrollview中完全显示
    public static void setListViewHeight(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter the height is left unchanged.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        // The height is the sum of each measured row plus one divider between rows; for example,
        // three rows of 100 px with a 2 px divider give 300 + 2×2 = 304 px.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Single menu entry with item id 0, matched in onContextItemSelected.
        menu.add(0, 0, 0, "删除");

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The position comes from the long-pressed row. Removing it drops the item whether it was
        // recorded here or loaded from the server, so a removed server item's ID is no longer sent
        // by PublishWork.
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item
                .getMenuInfo();
        int index = menuInfo.position;
        if (item.getItemId() == 0) {
            teacherToStudentAudioItemList.remove(index);
            mAdapter.notifyDataSetChanged();
            mListView.setSelection(teacherToStudentAudioItemList.size() - 1);
            // Dropping below five re-enables recording and restores the button's active colour.
            if (teacherToStudentAudioItemList.size() < 5) {
                mAudioRecorderButton.setEnabled(true);
                mAudioRecorderButton.setBackgroundColor(Color.parseColor("#5faee3"));
            }
        }
        return super.onContextItemSelected(item);
    }

    /**
     * IDs of audio already on the server that the teacher kept; rebuilt from scratch on each
     * PublishWork call.
     */
    List<String> srcAudioIDList = new ArrayList<>();

    public void PublishWork() {
        srcAudioIDList.clear();
        List<TeacherWorkAudioItem> noSrcAudioItemList = new ArrayList<>();
        // Example: two loaded items with IDs "a" and "b" and one new recording give srcAudioIDList
        // ["a","b"] and one item in noSrcAudioItemList.
        for (int i = 0; i < teacherToStudentAudioItemList.size(); i++) {
            if (teacherToStudentAudioItemList.get(i).getHomeWorkAudioID() != null && !teacherToStudentAudioItemList.get(i).getHomeWorkAudioID().equals("")) {
                srcAudioIDList.add(teacherToStudentAudioItemList.get(i).getHomeWorkAudioID());
            } else {
                noSrcAudioItemList.add(teacherToStudentAudioItemList.get(i));
            }
        }
        Gson gson = new Gson();
        // The kept server IDs are sent as a JSON array string, such as ["a","b"], or [] when none
        // remain.
        String audioIDList = gson.toJson(srcAudioIDList);
        String teachercomment = worknotes2.getText().toString().trim();
        String teachercore = train_person_count_et.getText().toString().trim();
        // Checks the score again, since PublishWork can run only after the dialog and reads the
        // field fresh.
        if (teachercore.equals("")) {
            ToastUtil.showToast("请输入的得分");
            return;
        }
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Sends the score, trimmed comment, kept server audio IDs as JSON, and the new recordings
        // together with their count as a string.
        TeachEvenHttpUtils.CorrectHomeWork(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), noSrcAudioItemList,
                sharedXmlUtil.getUserIdentityId(), studentUserIdentityID, teachercore,
                baseEventTimeID, String.valueOf(noSrcAudioItemList.size()), teachercomment,
                audioIDList, new BaseSubscriber<EmptyBean>(TeacherSubmitScoreActivity.this,
                        SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean bean, HttpResultCode code) {
                        ToastUtil.showToast("提交成功");
                        //更新列表
                        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
                                .getInstance(TeacherSubmitScoreActivity.this);
                        // Broadcasts "SKILL_FLAGE" locally so any screen listening for it can
                        // refresh its list before this one closes.
                        Intent intent1 = new Intent("SKILL_FLAGE");
                        localBroadcastManager.sendBroadcast(intent1);
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // On failure the screen stays open with all input kept, so the teacher can
                        // submit again.
                        ToastUtil.showToast("检查作业提交失败");
                    }
                });
    }

    /**
     * Builds the audio URL from the base URL, the hospital ID as CustomerInfoID and the audio ID;
     * server audio items are played through this URL.
     */
    public String SearchPublishWorkUrl(String HomeWorkAudioID) {
        return HttpUtil.BASE_URL + "/DataInterface/HomeWork/GetHomeWorkAudio?CustomerInfoID="
                + SharedXmlUtil.getInstance().getHospitalId() + "&HomeWorkAudioID=" + HomeWorkAudioID;
    }

    /**
     * URL of the student's original image, used when IsCanCorrectHomeWork is "1".
     */
    public String StudentImageUrl(String ImageID) {
        return HttpUtil.BASE_URL + "/DataInterface/HomeWork/GetHomeWorkImage?CustomerInfoID="
                + SharedXmlUtil.getInstance().getHospitalId() + "&HomeWorkImageID=" + ImageID;
    }

    /**
     * URL of the corrected image, used for every image whose IsCanCorrectHomeWork is not "1".
     */
    public String CorrectWorkImageUrl(String ImageID) {
        return HttpUtil.BASE_URL + "/DataInterface/HomeWork/GetFineCorrectHomeWorkImage?CustomerInfoID="
                + SharedXmlUtil.getInstance().getHospitalId() + "&HomeWorkImageID=" + ImageID;
    }
}
