/*
 * Builds the screen where a supervisor fills in and submits an evaluation of a teaching event. The
 * intent's supervise record and event type fill the header, and the server's mark sheet feeds an
 * expandable score list, with every sub-item scored at its maximum to start. Three photo grids
 * (on-site, highlights, improvements) share one flow: a click records the section in
 * FLAGE_ADD_IMAGE and the position, asks for permissions, opens the image picker, and
 * onActivityResult uses that section to update the right list. On submit, the two texts and a
 * handwritten signature are checked, photos are compressed, and per-item scores, texts, photos and
 * signature are sent in one call.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.supervise;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.HandWriteActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.FillAssessmentExpandableAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SheetDetailUnStart;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SubmitAssessmentScoreBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SuperviseHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.DecimalUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.SuperExpandableListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;

/**
 * The activity keeps the three photo sections apart with parallel fields suffixed 1, 2 and 3. A
 * change to one section's flow usually has to be made in all three copies.
 */
public class SuperviseSubmitActivity extends BaseActivity {


    @BindView(R.id.submit_textview)
    TextView submit_textview;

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

    @BindView(R.id.fifth_textview2)
    TextView fifth_textview2;
    @BindView(R.id.topBackLayout)
    LinearLayout topBackLayout;

    //左边分数和总分
    @BindView(R.id.left_total_score_textview)
    TextView left_total_score_textview;
    @BindView(R.id.right_total_score_textview)
    TextView right_total_score_textview;

    @BindView(R.id.sheet_expandable_list)
    SuperExpandableListView sheet_expandable_list;

    @BindView(R.id.xcst_image_recycler)
    RecyclerView xcst_image_recycler;

    @BindView(R.id.ld_image_recycler)
    RecyclerView ld_image_recycler;

    @BindView(R.id.gjd_image_recycler)
    RecyclerView gjd_image_recycler;

    @BindView(R.id.ld_edittext)
    EditText ld_edittext;

    @BindView(R.id.gjd_edittext)
    EditText gjd_edittext;

    @BindView(R.id.mini_score_ll_autograph)
    LinearLayout mini_score_ll_autograph;

    @BindView(R.id.img_mini_sign_display)
    ImageView img_mini_sign_display;

    @BindView(R.id.tv_mini_sign_c)
    TextView tv_mini_sign_c;

    /**
     * The record passed in under the "supervise" extra. Its names, times and IDs fill the header
     * and are sent again on submit.
     */
    private SearchSuperviseListResult.Supervise supervise;
    /**
     * The server's mark sheet response, kept so that submitReport can send its sheet ID and start
     * time.
     */
    private SheetDetailUnStart sheetDetailUnStart;
    /**
     * The first-level items of the sheet, each with its own list of second-level items. The
     * adapter and the score methods all work on this one list.
     */
    private List<SheetDetailUnStart.MarkSheetItemListBean> markSheetItemList;
    private FillAssessmentExpandableAdapter expandableAdapter;

    /**
     * Each holds the grid position to overwrite when the picker returns with request code 10002.
     * It is copied from the matching flagePosition field just before the picker opens.
     */
    private int poss1, poss2, poss3;
    //记录现场实拍的点击位置以及图片url
    private int flagePosition1 = 0;
    /**
     * Paths of the on-site photos, always ending in the "default" placeholder that the adapter
     * shows as the add tile. New picks go in front of it, so the real photos are every entry
     * except the last.
     */
    private ArrayList<String> imageUrls1 = new ArrayList<>();
    //记录亮点的点击位置以及图片url
    private int flagePosition2 = 0;
    private ArrayList<String> imageUrls2 = new ArrayList<>();
    //记录建议的点击位置以及图片url
    private int flagePosition3 = 0;
    private ArrayList<String> imageUrls3 = new ArrayList<>();


    private StudentActivityWorkImageAdapter imageAdapter1;
    private StudentActivityWorkImageAdapter imageAdapter2;
    private StudentActivityWorkImageAdapter imageAdapter3;

    //0：现场拍摄1：亮点 2：建议
    private int FLAGE_ADD_IMAGE = 0;
    /**
     * teacherIdX is the user identity ID. path is the signature file named after it in the cache
     * directory, which HandWriteActivity also receives.
     */
    private String teacherIdX, path;
    /**
     * The decoded signature. If it stays null, submitReport refuses to send.
     */
    private Bitmap signBm;
    /**
     * Picks the header layout and is sent with the mark sheet request. It falls back to "0" when
     * the extra is missing.
     */
    private String eventType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_supervise_submit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the layout from getLayoutId, so the views can be used from
        // initData on.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // Without this record there is nothing to show or submit, so the screen closes at once and
        // none of the setup below runs.
        supervise = (SearchSuperviseListResult.Supervise) getIntent().getSerializableExtra("supervise");
        if (supervise == null) {
            ToastUtil.showToast("获取信息失败");
            finish();
            return;
        }
        eventType = getIntent().getStringExtra("EventType");
        // The default keeps the equals checks below from failing on a null, and it falls into the
        // generic "type" header branch.
        if (eventType == null) eventType = "0";


        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The second line is hidden by default and shown only for type "2", which has two lines of
        // training details.
        fifth_textview2.setVisibility(View.GONE);
        first_textview.setText("授课题目：[" + URLDecoderUtil.getDecoder(supervise.getBaseEventName()) + "]");
        // Type "13" shows the course name, and type "2" shows the training project and target. Any
        // other value shows the mark sheet type name.
        if (eventType.equals("13")) {
            fifth_textview.setText("课程：" + URLDecoderUtil.getDecoder(supervise.getCourseTypeName()));
        } else if (eventType.equals("2")) {
            fifth_textview2.setVisibility(View.VISIBLE);
            fifth_textview.setText("培训项目：" + URLDecoderUtil.getDecoder(supervise.getTrainTypeName()));
            fifth_textview2.setText("培训对象：" + URLDecoderUtil.getDecoder(supervise.getTrainLevelName()));
        } else {
            fifth_textview.setText("类型：" + URLDecoderUtil.getDecoder(supervise.getMarkSheetTypeName()));
        }
        // Fields from the server arrive URL-encoded and are decoded before display. The duration
        // is added as a raw number of minutes.
        second_textview.setText("时间：" + URLDecoderUtil.getDecoder(supervise.getBaseEventTimeStart()) + " (" + supervise.getTimeLength() + "分钟" + ")");
        third_textview.setText("房间：" + URLDecoderUtil.getDecoder(supervise.getRoomName()));
        fourth_textview.setText("主讲人：" + URLDecoderUtil.getDecoder(supervise.getMainTeacher()));


        // Starts the async mark sheet load. The score list and totals fill in only when it
        // returns.
        getInitData();
        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both texts are checked here before the confirm dialog, so an empty or
                // over-300-character entry is caught without a prompt. submitReport checks them
                // again because it can be reached only through this dialog.
                String str1 = ld_edittext.getText().toString().trim();
                if (str1.equals("")) {
                    ToastUtil.showToast("请填写亮点描述，限制300字。");
                    return;
                } else if (str1.length() > 300) {
                    ToastUtil.showToast("亮点描述超过限制的300字，请修改后提交。");
                    return;
                }

                String str2 = gjd_edittext.getText().toString().trim();
                if (str2.equals("")) {
                    ToastUtil.showToast("请填写改进点描述，限制300字。");
                    return;
                } else if (str2.length() > 300) {
                    ToastUtil.showToast("改进点描述超过限制的300字，请修改后提交。");
                    return;
                }
                ProgressDialogUtils.showAskDialog(SuperviseSubmitActivity.this, "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int which) {
                        // Only the button reported as 1 (the confirm button) goes on to submit,
                        // and any other choice just closes the dialog.
                        if (which == 1) {
                            submitReport();
                        }
                    }
                }, true);
            }
        });


        teacherIdX = SharedXmlUtil.getInstance().getUserIdentityId();
        // The signature lives at cacheDir/<identity id>.png. HandWriteActivity gets the same ID,
        // and the same path is later uploaded with the report.
        path = getCacheDir().getPath() + File.separator + teacherIdX + ".png";
        if (path.contains(teacherIdX)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 decodes the image at half width and half height, which is enough
            // for the preview and uses a quarter of the pixels.
            options.inSampleSize = 2;
            // decodeFile returns null when no readable file is at the path, which leaves signBm
            // null and blocks submission until the user signs.
            signBm = BitmapFactory.decodeFile(path, options);
            img_mini_sign_display.setVisibility(View.VISIBLE);
            tv_mini_sign_c.setVisibility(View.GONE);
            img_mini_sign_display.setImageBitmap(signBm);
        } else {
            img_mini_sign_display.setVisibility(View.GONE);
            tv_mini_sign_c.setVisibility(View.VISIBLE);
        }

        mini_score_ll_autograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SuperviseSubmitActivity.this, HandWriteActivity.class);
                intent.putExtra("teacherIdX", teacherIdX);
                // Request code 12 is matched in onActivityResult, which reloads the signature from
                // path when the result code is 100.
                startActivityForResult(intent, 12);
            }
        });

        // Each call seeds its list with the placeholder and wires the grid's click and delete
        // handlers.
        initImageView1();
        initImageView2();
        initImageView3();
    }

    /**
     * The score total sent on submit. It starts as the sum of first-level maximums and is
     * recomputed from sub-item scores by refreshTotalScore.
     */
    private double totalScore;

    /**
     * Fetches the mark sheet for this sheet ID, type and event type. On success the list is stored
     * and drawn, and on failure the screen closes because scoring needs the sheet.
     */
    private void getInitData() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SuperviseHttpUtils.SearchMarkSheetDetail(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                URLDecoderUtil.getDecoder(supervise.getMarkSheetType()), eventType, supervise.getMarkSheetID(), new BaseSubscriber<SheetDetailUnStart>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SheetDetailUnStart sheetDetailUnStart1, HttpResultCode resultCode) {
                        // Stored before initView runs, because initView and later submitReport
                        // read markSheetItemList and this response.
                        sheetDetailUnStart = sheetDetailUnStart1;

                        markSheetItemList = sheetDetailUnStart.getMarkSheetItemList();
                        initView();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        ToastUtil.showToast("获取评分表失败");
                        finish();
                    }
                });
    }

    /**
     * Totals the first-level maximum scores and sets each second-level score to its maximum. For
     * example, first-level maxima "40" and "60" give a full mark and starting total of 100.0,
     * shown on both labels.
     */
    private void initView() {
        double totalPoint = 0;
        for (int i = 0; i < markSheetItemList.size(); i++) {
            SheetDetailUnStart.MarkSheetItemListBean bean = markSheetItemList.get(i);
            // Maxima arrive as URL-encoded strings and are parsed as doubles. A value that is not
            // a number throws here. DecimalUtils.add is used in place of plain + for the sum.
            totalPoint = DecimalUtils.add(totalPoint, Double.parseDouble(URLDecoderUtil.getDecoder(bean.getMarkSheetScoreItemMaxScore())));
            for (int j = 0; j < markSheetItemList.get(i).getMarkSheetSecondItemList().size(); j++) {
                // Each sub-item's result starts at its own maximum, rounded to one decimal, so the
                // reviewer only lowers scores. This matches the total shown only if each
                // first-level maximum equals the sum of its children.
                String maxScore = URLDecoderUtil.getDecoder(markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetScoreItemMaxScore());
                //设置默认分数
                markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).setMarkSheetItemScoreResult(DecimalUtils.round(Double.parseDouble(maxScore), 1));
            }
        }
        right_total_score_textview.setText("总得分：" + totalPoint);
        left_total_score_textview.setText("评分（满分：" + totalPoint + "分" + "）");

        // Kept in the field so that a submit with no edits sends this starting total.
        totalScore = totalPoint;

        initExpandableListView();
    }

    private void initExpandableListView() {
        // The adapter gets the same list object, so the scores it sets on the items are what
        // refreshTotalScore and submitReport read. The string argument names this screen to the
        // adapter.
        expandableAdapter = new FillAssessmentExpandableAdapter(this, markSheetItemList, "SuperviseSubmitActivity");
        sheet_expandable_list.setAdapter(expandableAdapter);
    }


    /**
     * Public so that code outside this class can call it after a score changes. It sums every
     * second-level result, for example 3.0 + 2.5 + 4.0 giving 9.5, and updates only the right-hand
     * label.
     */
    public void refreshTotalScore() {
        totalScore = 0;
        int size = markSheetItemList.size();
        for (int i = 0; i < size; i++) {
            int size1 = markSheetItemList.get(i).getMarkSheetSecondItemList().size();
            for (int j = 0; j < size1; j++) {
                // Only second-level results are added, and first-level items count only through
                // their children.
                totalScore = DecimalUtils.add(totalScore, markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemScoreResult());
            }
        }
        // The left "full marks" label stays at the value set by initView.
        right_total_score_textview.setText("总得分：" + totalScore);
    }

    /**
     * Sets up the on-site photo grid, four columns wide, starting with only the add placeholder.
     */
    private void initImageView1() {
        // The placeholder must be added before the adapter is built. The adapter draws it as the
        // add tile, and the click handlers test for the literal "default".
        imageUrls1.add("default");
        xcst_image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter1 = new StudentActivityWorkImageAdapter(this, imageUrls1, true);
        xcst_image_recycler.setAdapter(imageAdapter1);
        imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // The clicked position and the section flag are recorded before any check, for use
                // after the asynchronous permission result.
                flagePosition1 = position;
                FLAGE_ADD_IMAGE = 0;
                // Clicking the add tile when the adapter already reports more than 10 items is
                // rejected before any permission prompt.
                if (imageUrls1.get(position).equals(new String("default")) && imageAdapter1.getItemCount() > 10) {
                    ToastUtil.showToast("最多上传10张图片，已达上限");
                    return;
                }
                // The add tile either shows an explanation dialog when one of the three
                // permissions is missing, or asks directly. In both paths the picker opens from
                // onRequestPermissionsResult, not from here.
                if (imageUrls1.get(position).equals(new String("default")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (ContextCompat.checkSelfPermission(SuperviseSubmitActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(SuperviseSubmitActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(SuperviseSubmitActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ProgressDialogUtils.showAskDialog(SuperviseSubmitActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int which) {
                                if (which == 1) {
                                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                }
                            }
                        }, true);
                    } else {
                        // All three permissions are already granted, but the request is still made
                        // so that the single callback path starts the picker.
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }
                    return;
                }
                // Clicking a real photo opens the full-screen viewer at that index, with the whole
                // path list including the trailing placeholder.
                if (!imageUrls1.get(position).equals(new String("default")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", imageUrls1);
                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                    return;
                }
            }

            @Override
            public void onDelClick(int position) {
                // The adapter gets this same list, so removing the entry and notifying that one
                // position keeps the grid and the list in step.
                imageUrls1.remove(position);
                imageAdapter1.notifyItemRemoved(position);
            }
        });

    }

    /**
     * Same flow as the on-site grid, for highlight photos, with section flag 1.
     */
    private void initImageView2() {
        imageUrls2.add("default");
        ld_image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter2 = new StudentActivityWorkImageAdapter(this, imageUrls2, true);
        ld_image_recycler.setAdapter(imageAdapter2);
        imageAdapter2.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                flagePosition2 = position;
                FLAGE_ADD_IMAGE = 1;

                if (imageUrls2.get(position).equals(new String("default")) && imageAdapter2.getItemCount() > 10) {
                    ToastUtil.showToast("最多上传10张图片，已达上限");
                    return;
                }


                // Unlike the on-site handler there is no return after the permission request. The
                // following viewer check cannot also match, because it needs a non-placeholder
                // entry.
                if (imageUrls2.get(position).equals(new String("default")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (ContextCompat.checkSelfPermission(SuperviseSubmitActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(SuperviseSubmitActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(SuperviseSubmitActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ProgressDialogUtils.showAskDialog(SuperviseSubmitActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int which) {
                                if (which == 1) {
                                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                }
                            }
                        }, true);
                    } else {
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }
                }
                if (!imageUrls2.get(position).equals(new String("default")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", imageUrls2);
                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                }
            }

            @Override
            public void onDelClick(int position) {
                imageUrls2.remove(position);
                imageAdapter2.notifyItemRemoved(position);
            }
        });
    }

    /**
     * Same flow again for improvement-point photos, with section flag 2.
     */
    private void initImageView3() {
        imageUrls3.add("default");
        gjd_image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter3 = new StudentActivityWorkImageAdapter(this, imageUrls3, true);
        gjd_image_recycler.setAdapter(imageAdapter3);
        imageAdapter3.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                flagePosition3 = position;
                FLAGE_ADD_IMAGE = 2;
                if (imageUrls3.get(position).equals(new String("default")) && imageAdapter3.getItemCount() > 10) {
                    ToastUtil.showToast("最多上传10张图片，已达上限");
                    return;
                }

                if (imageUrls3.get(position).equals(new String("default")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (ContextCompat.checkSelfPermission(SuperviseSubmitActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(SuperviseSubmitActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(SuperviseSubmitActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ProgressDialogUtils.showAskDialog(SuperviseSubmitActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int which) {
                                if (which == 1) {
                                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                }
                            }
                        }, true);
                    } else {
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }
                }

                if (!imageUrls3.get(position).equals(new String("default")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", imageUrls3);
                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                    return;
                }
            }

            @Override
            public void onDelClick(int position) {
                imageUrls3.remove(position);
                imageAdapter3.notifyItemRemoved(position);
            }
        });
    }


    /**
     * Handles the image picker results (10001 adds, 10002 replaces) and the signature result (code
     * 12). The picker branch goes by FLAGE_ADD_IMAGE, so it updates whichever section was clicked
     * last.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's result code is not checked, and only a null intent, as when nothing comes
        // back, is skipped.
        if (requestCode == 10001 || requestCode == 10002) {
            if (data != null) {
                if (FLAGE_ADD_IMAGE == 0) {
                    // The picker returns the chosen file paths under "select_result".
                    ArrayList<String> resulturls = data.getStringArrayListExtra("select_result");
                    if (requestCode == 10001) {
                        // 追加新选的图片
                        if (resulturls.size() > 0) {
                            // One pick goes in at index 0, ahead of older photos and the trailing
                            // placeholder, and only that row is animated.
                            if (resulturls.size() == 1) {
                                imageUrls1.add(0, resulturls.get(0));
                                imageAdapter1.notifyItemInserted(0);
                            } else {
                                // Several picks are refused when the list, placeholder included,
                                // would go past 6 entries, that is five photos. For example, 2
                                // photos plus the placeholder (3) and 4 new picks give 7, so
                                // nothing is added.
                                if (imageUrls1.size() + resulturls.size() > 6) {
                                    ToastUtil.showToast("上传图片总数大于5张，无法添加");
                                    return;
                                }
                                for (int i = 0; i < resulturls.size(); i++) {
                                    // Inserting at i keeps the picks in the order returned, all in
                                    // front of the existing photos, so the placeholder stays last.
                                    imageUrls1.add(i, resulturls.get(i));
                                }
                                imageAdapter1.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // 替换所点击位置的图片
                        if (imageUrls1.size() > 0) {
                            // Replaces the entry at the position saved when the picker opened,
                            // using the first path returned.
                            int position = poss1;
                            imageUrls1.set(position, resulturls.get(0));
                            imageAdapter1.notifyItemChanged(position);
                            imageAdapter1.notifyDataSetChanged();
                        }
                    }
                }
                // The same add-or-replace handling for the highlights list, driven by poss2.
                if (FLAGE_ADD_IMAGE == 1) {
                    ArrayList<String> resulturls = data.getStringArrayListExtra("select_result");
                    if (requestCode == 10001) {
                        // 追加新选的图片
                        if (resulturls.size() > 0) {
                            if (resulturls.size() == 1) {
                                imageUrls2.add(0, resulturls.get(0));
                                imageAdapter2.notifyItemInserted(0);
                            } else {
                                if (imageUrls2.size() + resulturls.size() > 6) {
                                    ToastUtil.showToast("上传图片总数大于5张，无法添加");
                                    return;
                                }
                                for (int i = 0; i < resulturls.size(); i++) {
                                    imageUrls2.add(i, resulturls.get(i));
                                }
                                imageAdapter2.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // 替换所点击位置的图片
                        if (imageUrls2.size() > 0) {
                            int position = poss2;
                            imageUrls2.set(position, resulturls.get(0));
                            imageAdapter2.notifyItemChanged(position);
                            imageAdapter2.notifyDataSetChanged();
                        }
                    }
                }
                // The same add-or-replace handling for the improvement list, driven by poss3.
                if (FLAGE_ADD_IMAGE == 2) {
                    ArrayList<String> resulturls = data.getStringArrayListExtra("select_result");
                    if (requestCode == 10001) {
                        // 追加新选的图片
                        if (resulturls.size() > 0) {
                            if (resulturls.size() == 1) {
                                imageUrls3.add(0, resulturls.get(0));
                                imageAdapter3.notifyItemInserted(0);
                            } else {
                                if (imageUrls3.size() + resulturls.size() > 6) {
                                    ToastUtil.showToast("上传图片总数大于5张，无法添加");
                                    return;
                                }
                                for (int i = 0; i < resulturls.size(); i++) {
                                    imageUrls3.add(i, resulturls.get(i));
                                }
                                imageAdapter3.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // 替换所点击位置的图片
                        if (imageUrls3.size() > 0) {
                            int position = poss3;
                            imageUrls3.set(position, resulturls.get(0));
                            imageAdapter3.notifyItemChanged(position);
                            imageAdapter3.notifyDataSetChanged();
                        }
                    }
                }
            }
        }

        // 100 is the result code this screen treats as a finished signature. The bitmap is then
        // reloaded from the shared path at half size and shown in place of the prompt text.
        if (requestCode == 12 && resultCode == 100) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            signBm = BitmapFactory.decodeFile(path, options);

            img_mini_sign_display.setVisibility(View.VISIBLE);
            tv_mini_sign_c.setVisibility(View.GONE);
            img_mini_sign_display.setImageBitmap(signBm);
        }

    }

    /**
     * Receives the outcome of requestPermission. A refusal closes the whole screen, and a grant
     * opens the picker for the section in FLAGE_ADD_IMAGE.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean success) {
        if (!success) {
            finish();
        } else {
            // The three branches differ only in which position, saved slot and list they use.
            if (FLAGE_ADD_IMAGE == 0) {

                // At most five photos per launch. The picker count is 5 minus the real photos:
                // with only the placeholder (size 1) the count is 5, and with 3 photos plus the
                // placeholder (size 4) it is 2.
                int maxNum = 5;

                // A click on the last entry, the placeholder, opens the picker in add mode
                // (10001). Any other position opens it in replace mode (10002), to overwrite that
                // entry.
                if (flagePosition1 == imageUrls1.size() - 1) {
                    poss1 = flagePosition1;
                    int num = maxNum - imageUrls1.size() + 1;
                    MultiImageSelector selector = MultiImageSelector.create();
                    selector.showCamera(true);
                    selector.count(num);
                    selector.single();
                    selector.multi();
                    // The request code chosen here decides whether onActivityResult inserts or
                    // replaces.
                    selector.start(this, 10001);
                } else {
                    poss1 = flagePosition1;
                    int num = maxNum - imageUrls1.size() + 1;
                    MultiImageSelector selector = MultiImageSelector.create();
                    selector.showCamera(true);
                    selector.count(num);
                    selector.single();
                    selector.multi();
                    selector.start(this, 10002);
                }

            } else if (FLAGE_ADD_IMAGE == 1) {
                // Same launch logic for the highlights section, saving the position into poss2.
                int maxNum = 5;

                if (flagePosition2 == imageUrls2.size() - 1) {
                    poss2 = flagePosition2;
                    int num = maxNum - imageUrls2.size() + 1;
                    MultiImageSelector selector = MultiImageSelector.create();
                    selector.showCamera(true);
                    selector.count(num);
                    selector.single();
                    selector.multi();
                    selector.start(this, 10001);
                } else {
                    poss2 = flagePosition2;
                    int num = maxNum - imageUrls2.size() + 1;
                    MultiImageSelector selector = MultiImageSelector.create();
                    selector.showCamera(true);
                    selector.count(num);
                    selector.single();
                    selector.multi();
                    selector.start(this, 10002);
                }
            } else if (FLAGE_ADD_IMAGE == 2) {
                // Same launch logic for the improvement section, saving the position into poss3.
                int maxNum = 5;
                if (flagePosition3 == imageUrls3.size() - 1) {
                    poss3 = flagePosition3;
                    int num = maxNum - imageUrls3.size() + 1;
                    MultiImageSelector selector = MultiImageSelector.create();
                    selector.showCamera(true);
                    selector.count(num);
                    selector.single();
                    selector.multi();
                    selector.start(this, 10001);
                } else {
                    poss3 = flagePosition3;
                    int num = maxNum - imageUrls3.size() + 1;
                    MultiImageSelector selector = MultiImageSelector.create();
                    selector.showCamera(true);
                    selector.count(num);
                    selector.single();
                    selector.multi();
                    selector.start(this, 10002);
                }
            }
        }
    }

    /**
     * Gathers photos, checks the signature and texts, builds the score list, then compresses every
     * photo and sends everything in one save call. A failed check shows a toast and returns before
     * any upload.
     */
    private void submitReport() {
        List<String> list = new ArrayList<>();
        // One slot per real photo: list size minus the placeholder. These arrays are created now
        // and filled later from the compressed results.
        String[] imageArray1 = new String[imageUrls1.size() - 1];
        // The loop stops before the last entry (the placeholder). All three sections go in order
        // into one flat list, so their compressed copies can be split back out by count.
        for (int i = 0; i < imageUrls1.size() - 1; i++) {
            if (!imageUrls1.get(i).equals(new String("default"))) {
                list.add(imageUrls1.get(i));
            }
        }
        String[] imageArray2 = new String[imageUrls2.size() - 1];
        for (int i = 0; i < imageUrls2.size() - 1; i++) {
            if (!imageUrls2.get(i).equals(new String("default"))) {
                list.add(imageUrls2.get(i));
            }
        }
        String[] imageArray3 = new String[imageUrls3.size() - 1];
        for (int i = 0; i < imageUrls3.size() - 1; i++) {
            if (!imageUrls3.get(i).equals(new String("default"))) {
                list.add(imageUrls3.get(i));
            }
        }


        // The signature is checked only after the photo lists are built, and a missing bitmap
        // stops the submit before any network work.
        if (signBm == null) {
            ToastUtil.showToast("请签名后再提交");
            return;
        }

        // The same rules as the button handler, checked again here so this method enforces them by
        // itself.
        String str1 = ld_edittext.getText().toString().trim();
        if (str1.equals("")) {
            ToastUtil.showToast("请填写亮点描述，限制300字。");
            return;
        } else if (str1.length() > 300) {
            ToastUtil.showToast("亮点描述超过限制的300字，请修改后提交。");
            return;
        }

        String str2 = gjd_edittext.getText().toString().trim();
        if (str2.equals("")) {
            ToastUtil.showToast("请填写改进点描述，限制300字。");
            return;
        } else if (str2.length() > 300) {
            ToastUtil.showToast("改进点描述超过限制的300字，请修改后提交。");
            return;
        }


        // Each second-level item becomes one entry with its own score, and each first-level item
        // adds one more entry after its children with their sum. For example, children 3.0 and 2.5
        // give entries 3.0, 2.5, then the parent 5.5.
        List<SubmitAssessmentScoreBean> submitAssessmentScoreBeanList = new ArrayList<>();
        int size = markSheetItemList.size();
        for (int i = 0; i < size; i++) {
            int size1 = markSheetItemList.get(i).getMarkSheetSecondItemList().size();
            double everyTotal = 0;
            for (int j = 0; j < size1; j++) {
                SubmitAssessmentScoreBean bean1 = new SubmitAssessmentScoreBean();
                bean1.setMarkSheetItemID(markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemID());
                // Scores are sent as strings made by string concatenation, so 3.0 is sent as
                // "3.0".
                bean1.setRotationMarkSheetItemScoreResult(markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemScoreResult() + "");
                submitAssessmentScoreBeanList.add(bean1);
                everyTotal = DecimalUtils.add(everyTotal, markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemScoreResult());
            }
            SubmitAssessmentScoreBean bean2 = new SubmitAssessmentScoreBean();
            bean2.setMarkSheetItemID(markSheetItemList.get(i).getMarkSheetItemID());
            bean2.setRotationMarkSheetItemScoreResult(everyTotal + "");
            submitAssessmentScoreBeanList.add(bean2);
        }


        // The compressed paths in success are split back by position, so they must come back in
        // the order and number of the input list.
        CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
        compressPhotoUtil.CompressPhoto(SuperviseSubmitActivity.this, list, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> resultPhotoList) {

                Gson gson = new Gson();
                // Copied into an array for index access during the split.
                String[] array1 = new String[resultPhotoList.size()];
                for (int i = 0; i < resultPhotoList.size(); i++) {
                    array1[i] = resultPhotoList.get(i);
                }

                // The split uses the three lengths. With 2 on-site, 1 highlight and 0 improvement
                // photos, indexes 0 and 1 go to the first array, index 2 to the second, and the
                // third stays empty.
                for (int i = 0; i < imageArray1.length; i++) {
                    imageArray1[i] = array1[i];
                }
                for (int i = imageArray1.length; i < imageArray1.length + imageArray2.length; i++) {
                    imageArray2[i - imageArray1.length] = array1[i];
                }
                for (int i = imageArray1.length + imageArray2.length; i < imageArray1.length + imageArray2.length + imageArray3.length; i++) {
                    imageArray3[i - imageArray1.length - imageArray2.length] = array1[i];
                }


                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                // Sends the sheet ID, type and start time, the running totalScore, the event and
                // time IDs, the score JSON, both texts, each photo group with its count, and the
                // signature file at path.
                SuperviseHttpUtils.SaveSuperviseMarkSheet(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                        sharedXmlUtil.getUserIdentityId(), sheetDetailUnStart.getMarkSheet().getMarkSheetID(), URLDecoderUtil.getDecoder(supervise.getMarkSheetType()),
                        URLDecoderUtil.getDecoder(sheetDetailUnStart.getStartTime()), totalScore + "", supervise.getBaseEventID(), supervise.getBaseEventTimeID(),
                        gson.toJson(submitAssessmentScoreBeanList),
                        str1, str2, imageArray1.length + "", imageArray1, imageArray2.length + "", imageArray2, imageArray3.length + "", imageArray3, path, new BaseSubscriber<EmptyBean>(SuperviseSubmitActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(EmptyBean emptyBean, HttpResultCode resultCode) {
                                ToastUtil.showToast("提交成功");
                                // These two local broadcasts let any screen registered for these
                                // actions reload its list, before this screen closes.
                                LocalBroadcastManager.getInstance(SuperviseSubmitActivity.this).sendBroadcast(new Intent("refrshsupervisefragment"));
                                LocalBroadcastManager.getInstance(SuperviseSubmitActivity.this).sendBroadcast(new Intent("refrshsupervisehistoryfragment"));
                                finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode resultCode) {
                                // On failure the screen stays open with all input kept, so the
                                // user can submit again.
                                ToastUtil.showToast("提交失败");
                            }
                        });
            }
        });


    }
}
