/*
 * Shows a student's homework images in a swipeable pager and lets a teacher annotate one image in
 * the doodle editor, then uploads the marked image with its text and audio remarks. initData reads
 * the intent extras and fills the pager; ShowDraw records which image is being marked and launches
 * the editor once record-audio and storage permissions are held, with onRequestPermissionsResult
 * launching it after a later grant. onActivityResult moves the editor's saved path, remark items
 * and score into fields, and FineCorrectHomeWork turns them into the upload request, finishing the
 * screen with result code 92 on success.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.PhotoDraw;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;
import cn.hzw.doodle.DoodleReturnItem;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeacherSubmitScoreActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.photodraw.PhotoDrawMainAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.HomeWorkFineConent;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchHomeWorkDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

public class PhotoDrawMainActivity extends BaseActivity {

    public static final int REQ_CODE_SELECT_IMAGE = 100;
    /**
     * Request code for the doodle editor; onActivityResult acts only on results that carry this
     * code.
     */
    public static final int REQ_CODE_DOODLE = 101;

    @BindView(R.id.photo_viewpager)
    PhotoViewPager photoViewpager;

    private PhotoDrawMainAdapter photoDrawMainAdapter; //适配器
    private List<String> imageUrls; //图片集合
    /**
     * Remark items returned by the doodle editor; starts empty and is replaced by each accepted
     * editor result before upload.
     */
    private List<DoodleReturnItem> returnItemList = new ArrayList<>();
    /**
     * Passed into the editor as its starting score and overwritten with the score the editor
     * returns, so a later marking starts from the last value.
     */
    private String score = ""; //最新的分数
    private String doodlePath = ""; //涂鸦后保存的路径
    /**
     * Stays -1 until ShowDraw runs; the upload indexes studentImageList with it, so an upload
     * needs ShowDraw to have been called first.
     */
    private int drawImagePosition = -1; //当前在pagerWidget中选中的位置，作为参数传递
    /**
     * Mirrors the pager's selected page: it starts at the intent's position and the page-change
     * listener keeps it updated.
     */
    private int currentPosition;
    private String drawPath = ""; //待涂鸦的路径
    /**
     * Event and student identifiers from the intent, sent unchanged with the upload.
     */
    private String baseEventTimeID = "";
    private String studentUserIdentityID = "";
    private List<SearchHomeWorkDetailResult.StudentImage> studentImageList; //学生作业集合
    /**
     * Defaults to "" when the intent lacks it, and is handed to the adapter.
     */
    private String searchScene;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photodraw_main;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        //获取intent传递的数据
        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("currentPosition", 0);
        // The "imgurls" extra must be present, because the list is dereferenced below when the
        // placeholder entry is removed.
        imageUrls = (ArrayList<String>) intent.getSerializableExtra("imgurls");
        //获取学生作业集合
        studentImageList = (ArrayList<SearchHomeWorkDetailResult.StudentImage>) intent.getSerializableExtra("studentImageList");
        baseEventTimeID = intent.getStringExtra("baseEventTimeID");
        studentUserIdentityID = intent.getStringExtra("studentUserIdentityID");

        score = intent.getStringExtra("score");
        if (score == null) { //避免报空指针异常
            score = "";
        }
        searchScene = intent.getStringExtra("searchScene");
        if (searchScene == null) {
            searchScene = "";
        }
        // List.remove(Object) drops only the first entry equal to "default", so that entry is not
        // shown; a second such entry would remain.
        imageUrls.remove("default");
        //设置适配器
        photoDrawMainAdapter = new PhotoDrawMainAdapter(imageUrls, studentImageList, this,searchScene);
        photoViewpager.setAdapter(photoDrawMainAdapter);
        // Opens directly on the image the caller chose, without a scroll animation.
        photoViewpager.setCurrentItem(currentPosition, false);
        photoViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
            }
        });
    }

    /**
     * Stores the position and path before the permission check, because when permissions are
     * missing the editor is launched later from onRequestPermissionsResult using these fields.
     * RECORD_AUDIO and WRITE_EXTERNAL_STORAGE must both be granted; if either is missing, both are
     * requested with request code 1.
     */
    public void ShowDraw(int position, String imagePath) {
        drawImagePosition = position;
        drawPath = imagePath;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            DoodleParams params = new DoodleParams();
            params.mIsFullScreen = true;
            params.mImagePath = imagePath;
            // 涂鸦笔的默认大小
            params.mPaintUnitSize = 18.0F;
            params.mPaintColor = Color.RED;
            // 是否支持缩放item
            params.mSupportScaleItem = true;
            // The editor starts from the current score, which is "" on the first marking unless
            // the caller passed one.
            params.mWorkScore = score;
            DoodleActivity.startActivityForResult(this, params, REQ_CODE_DOODLE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, boolean isAllGranted) {
        if (!isAllGranted) {
            ToastUtil.showToast("无法使用批改功能");
        } else {
            // This launch passes the current score to the doodle screen as well.
            DoodleParams params = new DoodleParams();
            params.mIsFullScreen = true;
            params.mImagePath = drawPath;
            params.mWorkScore = score;
            // 涂鸦笔的默认大小
            params.mPaintUnitSize = 18.0F;
            params.mPaintColor = Color.RED;
            // 是否支持缩放item
            params.mSupportScaleItem = true;
            DoodleActivity.startActivityForResult(this, params, REQ_CODE_DOODLE);
        }
        super.onRequestPermissionsResult(requestCode, isAllGranted);
    }

    /**
     * 作业涂鸦返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_DOODLE) { //涂鸦返回，上传批改好的作业
            // A cancelled editor may return no intent; then nothing is uploaded and the earlier
            // score is kept.
            if (data == null) {
                return;
            }
            if (resultCode == Activity.RESULT_OK) {
                doodlePath = data.getStringExtra("key_image_path");
                // With no saved image path there is nothing to upload, so the remark items and
                // score are left unchanged.
                if (TextUtils.isEmpty(doodlePath)) {
                    return;
                }
                returnItemList = (List<DoodleReturnItem>) data.getSerializableExtra("key_return_item_list");
                // Replaces the stored score with the editor's value, which is later sent back in
                // the result intent after a successful upload.
                score = data.getStringExtra("key_score");
                //进行图片上传请求
                FineCorrectHomeWork();
            }
        }
    }

    /**
     * 上传批改好的作业
     */
    private void FineCorrectHomeWork() {
        // Audio file paths to upload, in the same order as the type "2" entries added to
        // conentList, so the n-th audio entry matches the n-th file.
        List<String> audios = new ArrayList<>();
        //创建集合，封装参数，图片评论章节（集合形式）
        List<HomeWorkFineConent.FineConent> fineConentList = new ArrayList<>();
        //创建实体类对象
        HomeWorkFineConent.FineConent fineConent = new HomeWorkFineConent.FineConent();
        //给实体类对象进行填充。
        fineConent.setImageID(studentImageList.get(drawImagePosition).getHomeWorkImageID());
        // One upload covers one image: a single FineConent holds every remark for the image at
        // drawImagePosition.
        List<HomeWorkFineConent.Conent> conentList = new ArrayList<>();
        //把信息存到意见集合
        HomeWorkFineConent.Conent text = null;
        // Item type "0" is a text remark and "2" a sound remark; an item of any other type is
        // skipped and sends nothing.
        for (int i = 0; i < returnItemList.size(); i++) {
            if (returnItemList.get(i).getItemType().equals("0")) {
                text = new HomeWorkFineConent.Conent();
                text.setContentType("0");
                text.setContentTitle(returnItemList.get(i).getTextItem().getTitle());
                text.setContentText(returnItemList.get(i).getTextItem().getRemark());
                text.setAudioSecond("");
                conentList.add(text);
            } else if (returnItemList.get(i).getItemType().equals("2")) {
                // A sound item yields one entry per audio clip, each repeating the item's title.
                // Durations are rounded to whole seconds, so 3.6 becomes "4" and 2.4 becomes "2".
                for (int x = 0; x < returnItemList.get(i).getSoundItem().getAudioItems().size(); x++) {
                    text = new HomeWorkFineConent.Conent();
                    text.setContentType("2");
                    text.setContentTitle(returnItemList.get(i).getSoundItem().getTitle());
                    text.setContentText("");
                    text.setAudioSecond(String.valueOf(Math.round(returnItemList.get(i).getSoundItem().getAudioItems().get(x).getTime())));
                    conentList.add(text);
                    audios.add(returnItemList.get(i).getSoundItem().getAudioItems().get(x).getFilePath());
                }
            }
        }
        fineConent.setContentList(conentList);
        fineConentList.add(fineConent);
        Gson gson = new Gson();
        // Serialises the one-element list, so the server receives a JSON array holding a single
        // object.
        String data = gson.toJson(fineConentList);
        //获取参数
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String hospitalID = instance.getHospitalId();
        String deviceID = instance.getDeviceId();
        String token = instance.getToken();
        String teacherUserIdentityID = instance.getUserIdentityId();
        String imageID = studentImageList.get(drawImagePosition).getHomeWorkImageID();
        // Sends the credentials from shared preferences together with the marked image file, the
        // identifiers, the JSON remarks and the audio files; the subscriber shows a dialog while
        // the request runs.
        TeachEvenHttpUtils.FineCorrectHomeWork(hospitalID, deviceID, token, imageID, doodlePath, baseEventTimeID, teacherUserIdentityID, studentUserIdentityID, data, audios, new BaseSubscriber<EmptyBean>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(EmptyBean emptyBean, HttpResultCode httpResultCode) {
                ToastUtil.showToast("提交成功");
                //启动广播，刷新学生
                LocalBroadcastManager.getInstance(PhotoDrawMainActivity.this).sendBroadcast(new Intent("TEACHER_SUBMIT_SCORE_FLAGE"));
                Intent intent = new Intent(PhotoDrawMainActivity.this, TeacherSubmitScoreActivity.class);
                intent.putExtra("score", score);
                // Result code 92 with the new score lets the calling screen read the updated mark.
                setResult(92, intent);
                finish();
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {
                // On failure the activity stays open, with the editor's path, items and score
                // still held in fields.
                ToastUtil.showToast("提交失败");
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns photoViewpager from this activity's window through the generated binding class.
        ButterKnife.bind(this);
    }
}
