/*
 * Lets a teacher fill in and submit a formative assessment evaluation. At start it sends two
 * requests: one for the list of related items configured for the current link and one for the mark
 * sheet detail. Each reply fills its own field and builds its part of the screen. Choices, the
 * mark sheet and the collected key and value lists live in the FormativeAassessmentManager
 * singleton, which both rendering and submitting read. On submit, the code checks the required
 * fields and the signature and asks for confirmation. It then compresses the attached photos and
 * posts the record, which resets the singleton, broadcasts two refresh intents and closes the
 * screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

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
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.common.SearchCommonOperationActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.common.SearchCommonSurgicalActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.HandWriteActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment.FAMarkSheetDetailFAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment.FAMarkSheetDetailSAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFAMarkSheetDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFARelatedItemResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.FAScoreDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.FormativeaAssessmentHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.DecimalUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.FormativeAassessmentManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.net.wanjian.phonecloudmedicineeducation.view.SuperExpandableListView;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;

/**
 * Each related item key has its own row of views that stays hidden until the configuration reply
 * names that key. The submit loop walks the same list in the same order, so the values it collects
 * line up with the keys.
 */
public class FASLEValuateActivity extends BaseActivity {

    /**
     * Back row in the title bar; its click listener only finishes the activity.
     */
    LinearLayout topBackLayout;
    TextView top_title_tv;
    TextView submit_textview;
    /**
     * Site row: label, required marker and free text input. The row is shown only when the
     * configuration contains the FA_SITE key.
     */
    LinearLayout fa_site_linearlayout;
    TextView fa_site_textview;
    TextView fa_site_must_textview;
    EditText fa_site_edittext;
    //性别
    LinearLayout fa_gender_linearlayout;
    /**
     * The label text and the required marker of every row are filled from the configuration item;
     * the marker shows only when its isMust flag equals "1".
     */
    TextView fa_gender_textview;
    TextView fa_gender_must_textview;
    LinearLayout fa_gender_man_layout;
    LinearLayout fa_gender_woman_layout;
    /**
     * The checkboxes of each choice group are disabled during rendering. Taps land on the
     * surrounding layouts, whose listeners keep exactly one box of the group checked.
     */
    CheckBox fa_gender_man_checkbox;
    CheckBox fa_gender_woman_checkbox;
    //年龄
    LinearLayout fa_age_linearlayout;
    TextView fa_age_textview;
    TextView fa_age_must_textview;
    /**
     * Age is taken as trimmed text and sent unparsed, so any characters typed are submitted as
     * they are.
     */
    EditText fa_age_edittext;
    //就诊类型
    LinearLayout fa_visiting_linearlayout;
    TextView fa_visiting_textview;
    TextView fa_visiting_must_textview;
    LinearLayout fa_visiting_f_layout;
    LinearLayout fa_visiting_s_layout;
    /**
     * The two visit type boxes map to the two fixed strings that rendering and the row listeners
     * store in the singleton.
     */
    CheckBox fa_visiting_f_checkbox;
    CheckBox fa_visiting_s_checkbox;
    //主要诊断
    LinearLayout fa_md_linearlayout;
    TextView fa_md_textview;
    TextView fa_md_must_textview;
    EditText fa_md_edittext;
    //临床技能操作
    LinearLayout fa_cso_linearlayout;
    TextView fa_cso_textview;
    TextView fa_cso_must_textview;
    /**
     * Shows the clinical skill name returned by the operation search screen; the submitted value
     * comes from OperationName, not from this text.
     */
    TextView fa_cso_show_textview;
    //手术名称
    LinearLayout fa_sn_linearlayout;
    TextView fa_sn_textview;
    TextView fa_sn_must_textview;
    /**
     * Shows the surgical name returned by the surgical search screen; the submitted value comes
     * from SurgicalName.
     */
    TextView fa_sn_show_textview;
    //本人手术次数
    LinearLayout fa_son_linearlayout;
    TextView fa_son_textview;
    TextView fa_son_must_textview;
    /**
     * Own operation count, submitted as the trimmed text under the FA_SELF_OPERATIONS_NUMBER key.
     */
    EditText fa_son_edittext;
    //协助手术次数
    LinearLayout fa_aon_linearlayout;
    TextView fa_aon_textview;
    TextView fa_aon_must_textview;
    /**
     * Assisted operation count, submitted as the trimmed text under the
     * FA_ASSISE_OPERATIONS_NUMBER key.
     */
    EditText fa_aon_edittext;
    //手术难度
    LinearLayout fa_od_linearlayout;
    TextView fa_od_textview;
    TextView fa_od_must_textview;
    LinearLayout fa_od_lower_layout;
    LinearLayout fa_od_middle_layout;
    LinearLayout fa_od_high_layout;
    /**
     * Difficulty boxes for low, middle and high. Rendering preselects low, so a value exists even
     * if the user never taps.
     */
    CheckBox fa_od_lower_checkbox;
    CheckBox fa_od_middle_checkbox;
    CheckBox fa_od_high_checkbox;
    //手术目的
    LinearLayout fa_op_linearlayout;
    TextView fa_op_textview;
    TextView fa_op_must_textview;
    EditText fa_op_edittext;
    //初步诊断
    LinearLayout fa_pd_linearlayout;
    TextView fa_pd_textview;
    TextView fa_pd_must_textview;
    EditText fa_pd_edittext;
    //病人编号
    LinearLayout fa_pn_linearlayout;
    TextView fa_pn_textview;
    TextView fa_pn_must_textview;
    /**
     * Patient number, taken as plain trimmed text like the other input rows.
     */
    EditText fa_pn_edittext;
    //病历
    LinearLayout fa_mr_linearlayout;
    LinearLayout fa_mr_linearlayout2;
    TextView fa_mr_textview;
    TextView fa_mr_must_textview;
    LinearLayout fa_mr_jzbr_layout;
    LinearLayout fa_mr_yxbl_layout;
    LinearLayout fa_mr_bfyz_layout;
    LinearLayout fa_mr_zmbl_layout;
    /**
     * Four record kinds: the rendering code shows both layout rows, and the first box is
     * preselected.
     */
    CheckBox fa_mr_jzbr_checkbox;
    CheckBox fa_mr_yxbl_checkbox;
    CheckBox fa_mr_bfyz_checkbox;
    CheckBox fa_mr_zmbl_checkbox;
    //病情复杂程度
    LinearLayout fa_cc_linearlayout;
    TextView fa_cc_textview;
    TextView fa_cc_must_textview;
    LinearLayout fa_cc_lower_layout;
    LinearLayout fa_cc_middle_layout;
    LinearLayout fa_cc_high_layout;
    /**
     * Condition complexity, handled the same way as operation difficulty, with low preselected.
     */
    CheckBox fa_cc_lower_checkbox;
    CheckBox fa_cc_middle_checkbox;
    CheckBox fa_cc_high_checkbox;
    //长处
    LinearLayout fa_advantage_linearlayout;
    TextView fa_advantage_textview;
    TextView fa_advantage_must_textview;
    EditText fa_advantage_edittext;
    //不足处
    LinearLayout fa_disadvantage_linearlayout;
    TextView fa_disadvantage_textview;
    TextView fa_disadvantage_must_textview;
    EditText fa_disadvantage_edittext;
    //观察时间
    LinearLayout fa_ot_linearlayout;
    TextView fa_ot_textview;
    TextView fa_ot_must_textview;
    EditText fa_ot_edittext;
    //反馈时间
    LinearLayout fa_ft_linearlayout;
    TextView fa_ft_textview;
    TextView fa_ft_must_textview;
    /**
     * Feedback time, taken as trimmed text and sent without parsing or format checks.
     */
    EditText fa_ft_edittext;
    //评分表
    SuperExpandableListView sheet_expandable_list;
    /**
     * Flat list used for every mark sheet type other than "1", with one score per top-level item.
     */
    RecyclerViewX score_recyclerview;

    /**
     * Preview of the handwritten signature; it is shown when the signature bitmap has been
     * decoded, and the prompt text below is hidden at the same time.
     */
    ImageView fa_img_sign_display;
    TextView fa_sign_c;

    /**
     * Grid position last tapped. It is stored before the permission request so the permission
     * result can tell the add tile apart from a photo.
     */
    private int flagePosition;
    /**
     * Photo grid whose adapter reads imageUrls directly, so changes to that list must be followed
     * by a notify call.
     */
    RecyclerViewX image_recycler;

    private StudentActivityWorkImageAdapter imageAdapter;
    /**
     * Paths of the attached photos, followed by one "default" entry that stands for the add tile.
     * Additions are inserted before that entry so it stays last; for example [a, b, default] means
     * two photos.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    //总成绩
    RelativeLayout marksheet_total_score_layout;
    /**
     * Total score row: the left text shows the full score, and the right text shows the running
     * total.
     */
    TextView left_total_score_textview;
    TextView right_score_textview;

    /**
     * Current user identity id, also used as the file name of the signature image.
     */
    private String teacherIdX;

    //判分表
    private double totalScore;
    private FAMarkSheetDetailFAdapter detailFAdapter;
    private FAMarkSheetDetailSAdapter detailSAdapter;
    /**
     * Sum of the rounded maximum scores of all child items, added up while the mark sheet reply is
     * processed; it is shown only for type "1".
     */
    private double FullScore;
    /**
     * Copy of the tapped photo position taken when a photo other than the add tile goes to the
     * image selector.
     */
    private int poss;
    //手写签名
    LinearLayout fa_teacher_autograph;
    /**
     * Cache path of the signature PNG, built in initData; it is decoded at start and again after
     * the signing screen returns, and it is posted with the record.
     */
    private String path;
    /**
     * Decoded signature; submission is refused while it is null.
     */
    private Bitmap signBm;
    /**
     * Mark sheet detail; null until its request succeeds. The submit click checks it before doing
     * anything else.
     */
    private SearchFAMarkSheetDetailResult markSheetDetailResult;
    /**
     * Related item configuration; null until its request succeeds. It drives both rendering and
     * the submit loop.
     */
    private SearchFARelatedItemResult faRelatedItemResult;
    /**
     * Loop cursor shared by renderFARelatedItem and the submit loop; it holds the last item
     * visited.
     */
    private SearchFARelatedItemResult.RelatedItem relatedItem;
    /**
     * Row with a manually entered total, shown only for mark sheet types "3" and "5".
     */
    RelativeLayout fa_total_score_layout;
    TextView fa_score_txt;
    RelativeLayout fa_score_linear;

    LinearLayout fa_gr_linearlayout;
    TextView fa_gr_textview;
    TextView fa_gr_must_textview;
    LinearLayout fa_gr_pass_layout;
    LinearLayout fa_gr_no_layout;
    CheckBox fa_gr_pass_checkbox;
    CheckBox fa_gr_no_checkbox;
    //标准化病人授课
    RelativeLayout fa_sta_t_score_linear;
    /**
     * Standardized teaching score row for the teacher. Its value is picked in a score dialog
     * rather than typed.
     */
    LinearLayout fa_sta_t_score_linearlayout;
    TextView fa_sta_t_score_textview;
    TextView fa_sta_t_score_must_textview;
    TextView fa_sta_t_score_txt;

    RelativeLayout fa_sta_s_score_linear;
    /**
     * Standardized teaching score row for the student, driven the same way as the teacher row.
     */
    LinearLayout fa_sta_s_score_linearlayout;
    TextView fa_sta_s_score_textview;
    TextView fa_sta_s_score_must_textview;
    TextView fa_sta_s_score_txt;
    //理论成绩
    LinearLayout fa_hs_linearlayout;
    TextView fa_hs_textview;
    TextView fa_hs_must_textview;
    /**
     * Theory score, submitted as the trimmed text without numeric checks.
     */
    EditText fa_hs_edittext;

    LinearLayout fa_ir_linearlayout;
    TextView fa_ir_textview;
    TextView fa_ir_must_textview;
    LinearLayout fa_ir_yes_layout;
    LinearLayout fa_ir_no_layout;
    /**
     * Resit choice. Rendering preselects the box that maps to the regular result string.
     */
    CheckBox fa_ir_yes_checkbox;
    CheckBox fa_ir_no_checkbox;

    /**
     * Score chosen in the teacher dialog; an empty string means nothing has been picked yet, which
     * fails the required check.
     */
    private String staTeacherScore = "";
    /**
     * Score chosen in the student dialog, with the same empty-string rule as the teacher score.
     */
    private String staStudentScore = "";

    /**
     * Operation and surgical names filled from the search screen results; they stay empty until a
     * search returns with result code 1.
     */
    private String OperationName = "";
    private String SurgicalName = "";

    /**
     * Request codes that onActivityResult uses to tell the two search screens apart.
     */
    private int SICKNESSTYPE_SEARCH_REQUEST_CODE = 11111;
    private int SURGICAL_SEARCH_REQUEST_CODE = 11122;

    /**
     * Wires the title bar and starts both network requests. Their replies arrive asynchronously
     * and in no fixed order, so every later step checks for null results. It also prepares the
     * photo grid and the signature state, and installs the signature and submit listeners.
     */
    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        top_title_tv.setText(FormativeAassessmentManager.getInstance().getLinkName());
        // Both requests run at the same time; rendering the fields waits only for the first reply,
        // and the score views wait only for the second.
        searchFARelatedItemList();
        searchFAMarkSheetDetail();
        //设置adapter
        initImageView();
        teacherIdX = SharedXmlUtil.getInstance().getUserIdentityId();
        // The file name is the identity id plus ".png" inside the app cache directory; the signing
        // screen receives the same id through its intent.
        path = this.getCacheDir().getPath() + File.separator + teacherIdX + ".png";
        if (path.contains(teacherIdX)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 decodes at half width and half height, a quarter of the pixels,
            // which is enough for the small preview.
            options.inSampleSize = 2;
            // BitmapFactory returns null when the file cannot be decoded, so a missing signature
            // leaves signBm null and submission stays blocked.
            signBm = BitmapFactory.decodeFile(path, options);
            fa_img_sign_display.setVisibility(View.VISIBLE);
            fa_sign_c.setVisibility(View.GONE);
            fa_img_sign_display.setImageBitmap(signBm);
        } else {
            fa_img_sign_display.setVisibility(View.GONE);
            fa_sign_c.setVisibility(View.VISIBLE);
        }
        fa_teacher_autograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //签名
                Intent intent = new Intent(FASLEValuateActivity.this, HandWriteActivity.class);
                intent.putExtra("teacherIdX", teacherIdX);
                // Request code 12 is matched in onActivityResult together with result code 100 to
                // reload the signature from path.
                startActivityForResult(intent, 12);
            }
        });
        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //为提交做变量准备
                FormativeAassessmentManager.getInstance().getFARelatedItemKeyList().clear();
                FormativeAassessmentManager.getInstance().getFARelatedItemValueList().clear();
                // Without the configuration reply there are no keys to collect, so submission
                // stops with the same message the failed request shows.
                if (faRelatedItemResult == null) {
                    ToastUtil.showToast("获取基础信息配置信息失败");
                    return;
                }
                if (markSheetDetailResult == null) {
                    ToastUtil.showToast("获取评分表详情失败");
                    return;
                }
                // Keys follow the server order. A key is added before its check, so a failed
                // required check returns with the key list one longer than the value list; the
                // next tap clears both.
                for (int i = 0; i < faRelatedItemResult.getRelatedItemList().size(); i++) {
                    relatedItem = faRelatedItemResult.getRelatedItemList().get(i);
                    // The decoded item name starts each "cannot be empty" message, so the user
                    // sees which field is missing.
                    String name=URLDecoderUtil.getDecoder(relatedItem.getRelatedItemName());
                    FormativeAassessmentManager.getInstance().getFARelatedItemKeyList().add(relatedItem.getRelatedItemKey());
                    if (relatedItem.getRelatedItemKey().equals("FA_SITE")) {
                        //地点
                        String site = fa_site_edittext.getText().toString().trim();
                        // Required text fields are rejected only when the trimmed text is empty;
                        // blank-only input counts as empty.
                        if(relatedItem.getIsMust().equals("1")) {
                            if(site.equals("")){
                                ToastUtil.showToast(name+"不能为空");
                                return;
                            }
                        }
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(site);
                    } else if (relatedItem.getRelatedItemKey().equals("FA_PATIENT_GENDER")) {
                        //性别
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(FormativeAassessmentManager.getInstance().getGender());
                    } else if (relatedItem.getRelatedItemKey().equals("FA_PATIENT_AGE")) {
                        //年龄
                        String age = fa_age_edittext.getText().toString().trim();
                        if(relatedItem.getIsMust().equals("1")) {
                            if(age.equals("")){
                                ToastUtil.showToast(name+"不能为空");
                                return;
                            }
                        }
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(age);
                    } else if (relatedItem.getRelatedItemKey().equals("FA_VISITING_TYPE")) {
                        //就诊类型
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(FormativeAassessmentManager.getInstance().getVisiting());
                    } else if (relatedItem.getRelatedItemKey().equals("FA_CLINICAL_SKILLS_OPERATIONS")) {
                        //临床技能操作
                        if(relatedItem.getIsMust().equals("1")) {
                            // Clinical skill is required-checked on the name from the search
                            // screen; typing is not possible for this row.
                            if(OperationName.equals("")){
                                ToastUtil.showToast(name+"不能为空");
                                return;
                            }
                        }
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(OperationName);
                    } else if (relatedItem.getRelatedItemKey().equals("FA_SELF_OPERATIONS_NUMBER")) {
                        //本人手术次数
                        String assistantOperation = fa_son_edittext.getText().toString().trim();
                        if(relatedItem.getIsMust().equals("1")) {
                            if(assistantOperation.equals("")){
                                ToastUtil.showToast(name+"不能为空");
                                return;
                            }
                        }
                        // The local variable name differs, but the value comes from the own
                        // operation count input.
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(assistantOperation);
                    } else if (relatedItem.getRelatedItemKey().equals("FA_ASSISE_OPERATIONS_NUMBER")) {
                        //协助手术次数
                        String assistantOperation = fa_aon_edittext.getText().toString().trim();
                        if(relatedItem.getIsMust().equals("1")) {
                            if(assistantOperation.equals("")){
                                ToastUtil.showToast(name+"不能为空");
                                return;
                            }
                        }
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(assistantOperation);
                    } else if (relatedItem.getRelatedItemKey().equals("FA_OPERATIONAL_DIFFICULTY")) {
                        //手术难度
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(FormativeAassessmentManager.getInstance().getOperationalD());
                    } else if (relatedItem.getRelatedItemKey().equals("FA_OPERATION_PURPOSE")) {
                        //手术目的
                        String operationalPurpose = fa_op_edittext.getText().toString().trim();
                        if(relatedItem.getIsMust().equals("1")) {
                            if(operationalPurpose.equals("")){
                                ToastUtil.showToast(name+"不能为空");
                                return;
                            }
                        }
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(operationalPurpose);
                    } else if (relatedItem.getRelatedItemKey().equals("FA_PRIMARY_DIAGNOSIS")) {
                        //初步诊断
                        String primaryDiagnosis = fa_pd_edittext.getText().toString().trim();
                        if(relatedItem.getIsMust().equals("1")) {
                            if(primaryDiagnosis.equals("")){
                                ToastUtil.showToast(name+"不能为空");
                                return;
                            }
                        }
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(primaryDiagnosis);
                    } else if (relatedItem.getRelatedItemKey().equals("FA_PATIENT_NUMBER")) {
                        //病人编号
                        String numberPatients = fa_pn_edittext.getText().toString().trim();
                        if(relatedItem.getIsMust().equals("1")) {
                            if(numberPatients.equals("")){
                                ToastUtil.showToast(name+"不能为空");
                                return;
                            }
                        }
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(numberPatients);
                    } else if (relatedItem.getRelatedItemKey().equals("FA_MEDICAL_RECORD")) {
                        //病历
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(FormativeAassessmentManager.getInstance().getMedicalRecord());
                    } else if (relatedItem.getRelatedItemKey().equals("FA_COMPLICATED_CONDITION")) {
                        //病情复杂程度
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(FormativeAassessmentManager.getInstance().getComplicatedCondition());
                    } else if (relatedItem.getRelatedItemKey().equals("FA_SURGICAL_NAME")) {
                        //手术名称
                        if(relatedItem.getIsMust().equals("1")) {
                            if(SurgicalName.equals("")){
                                ToastUtil.showToast(name+"不能为空");
                                return;
                            }
                        }
                        // The surgical name is submitted as returned by the search screen, and its
                        // ID is not sent.
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(SurgicalName);
                    } else if (relatedItem.getRelatedItemKey().equals("FA_ADVANTAGE")) {
                        //长处
                        String advantage = fa_advantage_edittext.getText().toString().trim();
                        if(relatedItem.getIsMust().equals("1")) {
                            if(advantage.equals("")){
                                ToastUtil.showToast(name+"不能为空");
                                return;
                            }
                        }
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(advantage);
                    } else if (relatedItem.getRelatedItemKey().equals("FA_DISADVANTAGE")) {
                        //不足
                        String disadvantage = fa_disadvantage_edittext.getText().toString().trim();
                        if(relatedItem.getIsMust().equals("1")) {
                            if(disadvantage.equals("")){
                                ToastUtil.showToast(name+"不能为空");
                                return;
                            }
                        }
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(disadvantage);
                    } else if (relatedItem.getRelatedItemKey().equals("FA_OBSERVATION_TIME")) {
                        //观察时间
                        String observationTime = fa_ot_edittext.getText().toString().trim();
                        if(relatedItem.getIsMust().equals("1")) {
                            if(observationTime.equals("")){
                                ToastUtil.showToast(name+"不能为空");
                                return;
                            }
                        }
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(observationTime);
                    } else if (relatedItem.getRelatedItemKey().equals("FA_FEEDBACK_TIME")) {
                        //反馈时间
                        String feedbackTime = fa_ft_edittext.getText().toString().trim();
                        if(relatedItem.getIsMust().equals("1")) {
                            if(feedbackTime.equals("")){
                                ToastUtil.showToast(name+"不能为空");
                                return;
                            }
                        }
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(feedbackTime);
                    } else if (relatedItem.getRelatedItemKey().equals("FA_STA_TEACHER_SCORE")) {
                        //标准化教师授课
                        if(relatedItem.getIsMust().equals("1")) {
                            // The score rows use a different message, asking the user to pick a
                            // value, because they are filled through a dialog.
                            if(staTeacherScore.equals("")){
                                ToastUtil.showToast(name+"请选择分值");
                                return;
                            }
                        }
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(staTeacherScore);
                    } else if (relatedItem.getRelatedItemKey().equals("FA_STA_STUDENT_SCORE")) {
                        //标准化学生授课
                        if(relatedItem.getIsMust().equals("1")) {
                            if(staStudentScore.equals("")){
                                ToastUtil.showToast(name+"请选择分值");
                                return;
                            }
                        }
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(staStudentScore);
                    } else if (relatedItem.getRelatedItemKey().equals("FA_MAIN_DIAGNOSIS")) {
                        //主要诊断
                        String mainDiagnosis = fa_md_edittext.getText().toString().trim();
                        if(relatedItem.getIsMust().equals("1")) {
                            if(mainDiagnosis.equals("")){
                                ToastUtil.showToast(name+"不能为空");
                                return;
                            }
                        }
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(mainDiagnosis);
                    } else if (relatedItem.getRelatedItemKey().equals("FA_THEORY_SCORE")) {
                        //理论成绩
                        String theoryScore = fa_hs_edittext.getText().toString().trim();
                        if(relatedItem.getIsMust().equals("1")) {
                            if(theoryScore.equals("")){
                                ToastUtil.showToast(name+"不能为空");
                                return;
                            }
                        }
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(theoryScore);
                    } else if (relatedItem.getRelatedItemKey().equals("FA_IS_RESIT")) {
                        //是否补考
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(FormativeAassessmentManager.getInstance().getIsResit());
                    } else if (relatedItem.getRelatedItemKey().equals("FA_GRADUATION_RESULT")) {
                        //出科考核
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add(FormativeAassessmentManager.getInstance().getGraduationResult());
                    } else {
                        // Unknown keys still add an empty value so that the key and value lists
                        // keep the same length.
                        FormativeAassessmentManager.getInstance().getFARelatedItemValueList().add("");

                    }
                }
                // The signature is checked only after every field passes, so field errors are
                // shown first.
                if (signBm == null) {
                    ToastUtil.showToast("请签名提交");
                    return;
                }

                // The dialog shows the current totalScore; for example, a fully scored type "1"
                // sheet with a maximum of 100 shows "100.0".
                String msg = "得分：" + totalScore + "，确认提交吗？";
                ProgressDialogUtils.showAskDialog(FASLEValuateActivity.this, "", msg, "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int btn) {
                        // Only button 1, the confirm button, goes on to submit; any other button
                        // simply closes the dialog.
                        if (btn == 1) {
                            submit();
                        }
                    }
                }, true);
            }
        });
    }

    /**
     * Builds the score payload from the mark sheet stored in the singleton, which is the same
     * object the adapters show. It then compresses the attached photos and posts everything once
     * compression reports success.
     */
    private void submit() {
        //评分表
        List<SearchFAMarkSheetDetailResult.PostSheetItem> postList = new ArrayList<>();
        // Type "1" sends every child item with its own score and blank item-level fields. Other
        // types send one chosen score and option text per item and no children.
        if (this.markSheetDetailResult.getMarkSheetType().equals("1")) {
            for (int i = 0; i < FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().size(); i++) {
                SearchFAMarkSheetDetailResult.MarkSheetItem mSItem = FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(i);
                SearchFAMarkSheetDetailResult.PostSheetItem postSheetItem = new SearchFAMarkSheetDetailResult.PostSheetItem();
                postSheetItem.setItemID(mSItem.getItemID());
                postSheetItem.setChildrenItemList(new ArrayList<>());
                for (int j = 0; j < mSItem.getChildrenItemList().size(); j++) {
                    SearchFAMarkSheetDetailResult.PostChildrenItem postChildrenItem = new SearchFAMarkSheetDetailResult.PostChildrenItem();
                    postChildrenItem.setItemID(mSItem.getChildrenItemList().get(j).getItemID());
                    // Appending "" turns the double child score into text; for example 3.5 becomes
                    // "3.5" and 4 becomes "4.0".
                    postChildrenItem.setScore(mSItem.getChildrenItemList().get(j).getScore() + "");
                    postSheetItem.getChildrenItemList().add(postChildrenItem);
                }
                postSheetItem.setSelectScore("");
                postSheetItem.setSelectOption("");
                postList.add(postSheetItem);
            }
        } else {
            for (int i = 0; i < FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().size(); i++) {
                SearchFAMarkSheetDetailResult.MarkSheetItem mSItem = FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(i);
                SearchFAMarkSheetDetailResult.PostSheetItem postSheetItem = new SearchFAMarkSheetDetailResult.PostSheetItem();
                postSheetItem.setItemID(mSItem.getItemID());
                postSheetItem.setSelectScore(mSItem.getScore());
                postSheetItem.setSelectOption(mSItem.getScoreText());
                postSheetItem.setChildrenItemList(new ArrayList<>());
                postList.add(postSheetItem);
            }
        }

        Gson json = new Gson();
        // The JSON is captured as final so the compression callback can pass it to the request
        // later.
        final String scoreSheetItemList = json.toJson(postList);
        Log.e("haowx", scoreSheetItemList);
        String[] file;
        List<String> slist = new ArrayList<>();
        // The array is sized to leave out the trailing add tile. For example, [a, b, default]
        // gives two slots, while slist collects a and b.
        file = new String[imageUrls.size() - 1];
        for (int i = 0; i < imageUrls.size() - 1; i++) {
            // Entries equal to "default" are skipped, so the add tile is never compressed or
            // uploaded.
            if (!imageUrls.get(i).equals("default")) {
                slist.add(imageUrls.get(i));
            }
        }
        //路径集合
        final String[] finalFile = file;
        CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
        compressPhotoUtil.CompressPhoto(FASLEValuateActivity.this, slist, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> list) {
                String[] s = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    s[i] = list.get(i);
                }
                // The compressed paths fill the array in order, up to the number of slots sized
                // from imageUrls.
                for (int i = 0; i < finalFile.length; i++) {
                    finalFile[i] = s[i];
                }
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                // The record sends the score as text, the JSON item list, the signature file path,
                // the number of photos and the photo paths.
                FormativeaAssessmentHttpUtils.SaveFAEvaluateRecord(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), String.valueOf(totalScore), scoreSheetItemList, path, String.valueOf(finalFile.length), finalFile, new BaseSubscriber<EmptyBean>(FASLEValuateActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean response, HttpResultCode resultCode) {
                        ToastUtil.showToast("提交成功");
                        //刷新主页面、刷新轮转科室
                        FormativeAassessmentManager.getInstance().InitData();
                        // Local broadcasts ask other screens listening for these actions to reload
                        // the record list and the rotation department.
                        LocalBroadcastManager.getInstance(FASLEValuateActivity.this).sendBroadcast(new Intent("REFRESHTFALINKEVALUATERECORDLIST"));
                        LocalBroadcastManager.getInstance(FASLEValuateActivity.this).sendBroadcast(new Intent("REFRESHSFAROTATIONDEPARTMENT"));
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // On failure the screen stays open with all input intact, so the user can
                        // submit again.
                        ToastUtil.showToast("提交失败");
                    }
                });
            }
        });
    }
    /**
     * Seeds the grid with the add tile and handles taps: the add tile goes through the permission
     * flow to the image selector, a photo opens the full-screen viewer, and delete removes that
     * photo.
     */
    private void initImageView() {
        // The sentinel must be added before the adapter is built, so the first cell is the add
        // tile.
        this.imageUrls.add("default");
        GridLayoutManager layoutManager = new GridLayoutManager(FASLEValuateActivity.this, 4);
        image_recycler.setLayoutManager(layoutManager);
        imageAdapter = new StudentActivityWorkImageAdapter(FASLEValuateActivity.this, imageUrls, true);
        image_recycler.setAdapter(imageAdapter);
        imageAdapter.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                flagePosition = position;
                // Tapping the add tile is refused once the adapter reports more than five items.
                if (imageUrls.get(position).equals("default") && imageAdapter.getItemCount() > 5) {
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                    return;
                }
                if (imageUrls.get(position).equals("default")) {
                    // On JELLY_BEAN and later, a dialog explains the request only when one of the
                    // three permissions is missing. Otherwise the request goes straight through,
                    // and its result arrives in onRequestPermissionsResult.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        if (ContextCompat.checkSelfPermission(FASLEValuateActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(FASLEValuateActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(FASLEValuateActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ProgressDialogUtils.showAskDialog(FASLEValuateActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int btn) {
                                    if (btn == 1) {//点击“确定”
                                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                    }
                                }
                            }, true);
                        } else {
                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                        }
                    }
                }
                if (!imageUrls.get(position).equals("default")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", position);
                        // The viewer gets the whole list, including the sentinel, along with the
                        // tapped position.
                        bundle.putSerializable("imgurls", imageUrls);
                        openActivity(HomeWorkPhotoLookActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // The item is removed in place; the sentinel is never offered for deletion by this
                // code, so it stays last.
                imageUrls.remove(position);
                imageAdapter.notifyItemRemoved(position);
            }
        });
    }


    /**
     * Receives the combined permission result. A denial closes the whole screen, and a grant opens
     * the image selector with the number of photos still allowed.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean allPermissionGranted) {
        if (!allPermissionGranted) {
            finish();
        } else {
            // The last index is the add tile, so it selects request code 10001; any other position
            // selects 10002.
            if (flagePosition == imageUrls.size() - 1) {
                // Remaining slots are 5 minus the photos already attached, for example [a, b,
                // default] gives 5 - 3 + 1 = 3.
                int count = 5 - imageUrls.size() + 1;
                MultiImageSelector multiImageSelector = MultiImageSelector.create();
                multiImageSelector.showCamera(true)
                        .count(count)
                        .single()
                        .multi()
                        .start(FASLEValuateActivity.this, 10001);

            } else {
                poss = flagePosition;
                int count = 5 - imageUrls.size() + 1;
                MultiImageSelector multiImageSelector = MultiImageSelector.create();
                multiImageSelector.showCamera(true)
                        .count(count)
                        .single()
                        .multi()
                        .start(FASLEValuateActivity.this, 10002);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 || requestCode == 10002) {
            if (data != null) {
                ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                if (requestCode == 10001) {//增加多张
                    if (stringArrayListExtra.size() > 0) {//有图片
                        // Six is five photos plus the sentinel. For example, 3 photos plus the
                        // sentinel is 4, and picking 3 more gives 7, so nothing is added.
                        if (imageUrls.size() + stringArrayListExtra.size() > 6) {
                            ToastUtil.showToast("上传图片总数大于5张，无法添加");
                            return;
                        }
                        for (int j = 0; j < stringArrayListExtra.size(); j++) {
                            // Each insert goes just before the sentinel, so the picked photos keep
                            // their order and the add tile stays last.
                            imageUrls.add(imageUrls.size() - 1, stringArrayListExtra.get(j));
                        }
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (requestCode == 12 && resultCode == 100) {//手写签名回调
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            signBm = BitmapFactory.decodeFile(path, options);
            fa_img_sign_display.setVisibility(View.VISIBLE);
            fa_sign_c.setVisibility(View.GONE);
            fa_img_sign_display.setImageBitmap(signBm);
        }else if (requestCode==SURGICAL_SEARCH_REQUEST_CODE&&resultCode==1&&data!=null){
            //手术名称
            String SurgicalID=data.getStringExtra("SurgicalID");
            String SurgicalName1=data.getStringExtra("SurgicalName");
            // Only the name is kept for submission; the returned ID is read but not stored.
            SurgicalName=SurgicalName1;
            fa_sn_show_textview.setText(SurgicalName1);
        }else if (requestCode==SICKNESSTYPE_SEARCH_REQUEST_CODE&&resultCode==1&&data!=null){
            //临床技能
            String OperationID=data.getStringExtra("OperationID");
            String OperationName1=data.getStringExtra("OperationName");
            // The operation name is stored in the field and shown in the row text at the same
            // time.
            OperationName=OperationName1;
            fa_cso_show_textview.setText(OperationName);
        }
    }

    /**
     * Loads the mark sheet, sets every child score to its rounded maximum so the sheet starts at
     * full marks, and stores the reply in the singleton. It then picks the list view and adapter
     * by sheet type.
     */
    private void searchFAMarkSheetDetail() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        FormativeaAssessmentHttpUtils.SearchFAMarkSheetDetail(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), FormativeAassessmentManager.getInstance().getMarkSheetID(), new BaseSubscriber<SearchFAMarkSheetDetailResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchFAMarkSheetDetailResult response, HttpResultCode resultCode) {
                markSheetDetailResult = response;

                for (int i = 0; i < response.getMarkSheetItemList().size(); i++) {
                    for (int j = 0; j < response.getMarkSheetItemList().get(i).getChildrenItemList().size(); j++) {

                        String itemMaxScore = response.getMarkSheetItemList().get(i).getChildrenItemList().get(j).getItemMaxScore();
                        // Each child starts at its maximum, rounded to one decimal by
                        // DecimalUtils; a child with maximum 5 starts at a score of 5.0.
                        response.getMarkSheetItemList().get(i).getChildrenItemList().get(j).setScore(DecimalUtils.round(Double.parseDouble(itemMaxScore), 1));
                        // FullScore is added onto the field, which starts at zero, so for children
                        // with maxima 5 and 3 it becomes 8.0.
                        FullScore += DecimalUtils.round(Double.parseDouble(itemMaxScore), 1);
                    }
                }
                // The US locale forces a dot as the decimal sign, and the pattern keeps one
                // decimal place, so 85 formats as "85.0".
                final DecimalFormat df = new DecimalFormat("###0.0", DecimalFormatSymbols.getInstance(Locale.US));
                String s = df.format(Double.parseDouble(markSheetDetailResult.getFullScore()));
                // The starting total is the server full score, which matches a sheet with every
                // item at its maximum.
                totalScore = Double.parseDouble(markSheetDetailResult.getFullScore());
                FormativeAassessmentManager.getInstance().setMarkSheetDetailResult(response);

                // Both total rows are hidden first, and each branch below turns on only what its
                // sheet type needs.
                fa_total_score_layout.setVisibility(View.GONE);
                marksheet_total_score_layout.setVisibility(View.GONE);

                if (markSheetDetailResult.getMarkSheetType().equals("1")) {
                    score_recyclerview.setVisibility(View.GONE);
                    marksheet_total_score_layout.setVisibility(View.VISIBLE);
                    // For type "1" the full score label uses the sum computed here, while other
                    // types use the full score text from the server.
                    left_total_score_textview.setText("(满分：" + FullScore + " 分)");
                    right_score_textview.setText("总得分：" + totalScore + " 分");
                    sheet_expandable_list.setVisibility(View.VISIBLE);
                    detailSAdapter = new FAMarkSheetDetailSAdapter(FASLEValuateActivity.this, FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList(), "FASLEValuateActivity");
                    sheet_expandable_list.setAdapter(detailSAdapter);
                } else {
                    marksheet_total_score_layout.setVisibility(View.VISIBLE);
                    left_total_score_textview.setText("(满分：" + response.getFullScore() + " 分)");
                    right_score_textview.setText("总得分：" + response.getFullScore() + " 分");
                    sheet_expandable_list.setVisibility(View.GONE);
                    score_recyclerview.setVisibility(View.VISIBLE);
                    score_recyclerview.setLayoutManager(new LinearLayoutManager(FASLEValuateActivity.this));
                    detailFAdapter = new FAMarkSheetDetailFAdapter(FASLEValuateActivity.this, response.getMarkSheetType());
                    detailFAdapter.setList(FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList());
                    score_recyclerview.setAdapter(detailFAdapter);
                }
                // Types "3" and "5" also get a tappable total row whose value the user types in a
                // score dialog instead of summing items.
                if (markSheetDetailResult.getMarkSheetType().equals("3")||markSheetDetailResult.getMarkSheetType().equals("5")) {
                    fa_total_score_layout.setVisibility(View.VISIBLE);
                    fa_score_txt.setText(s);
                    fa_score_linear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String statics = URLDecoderUtil.getDecoder(markSheetDetailResult.getFullScore());
                            String s = df.format(Double.parseDouble(statics));
                            // The dialog receives the formatted server full score and "0"; its
                            // entered text is passed back through enter.
                            final FAScoreDialog sDialog = new FAScoreDialog(FASLEValuateActivity.this, s, "0");
                            sDialog.setCanceledOnTouchOutside(false);
                            sDialog.setmOnEditTeacherEventTimeDialogListener(new FAScoreDialog.onCommitDialogListener() {
                                @Override
                                public void enter(String time) {
                                    // The typed value is stored as the sheet score in the
                                    // singleton and also replaces totalScore, so the confirmation
                                    // dialog shows it.
                                    FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().setScore(time);
                                    totalScore = Double.parseDouble(time);
                                    right_score_textview.setText("总得分：" + totalScore + " 分");
                                    fa_score_txt.setText(time);
                                    sDialog.dismiss();
                                }

                                @Override
                                public void cancle() {
                                    sDialog.dismiss();
                                }
                            });
                            sDialog.show();
                        }
                    });
                }
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                ToastUtil.showToast("获取评分表详情失败");
            }
        });
    }

    /**
     * Recomputes the total from item-level scores, which are parsed from text, for sheets scored
     * per item. For example, item scores "3" and "4.5" give 7.5.
     */
    public void refreshTotalScoreF() {
        List<SearchFAMarkSheetDetailResult.MarkSheetItem> markSheetItemList = FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList();
        totalScore = 0.0;
        for (int i = 0, size = markSheetItemList.size(); i < size; i++) {
            // Parsing throws if an item score is not numeric text, so item scores must hold
            // numbers before this is called.
            totalScore = DecimalUtils.add(totalScore, Double.parseDouble(markSheetItemList.get(i).getScore()));
        }
        right_score_textview.setText("总得分：" + totalScore + " 分");
    }

    /**
     * Recomputes the total by adding every child score for sheets scored per child. For example,
     * children 4.0 and 3.5 give 7.5.
     */
    public void refreshTotalScore() {
        List<SearchFAMarkSheetDetailResult.MarkSheetItem> markSheetItemList = FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList();
        totalScore = 0.0;
        for (int i = 0, size = markSheetItemList.size(); i < size; i++) {
            for (int j = 0, sizeJ = markSheetItemList.get(i).getChildrenItemList().size(); j < sizeJ; j++) {
                totalScore = DecimalUtils.add(totalScore, markSheetItemList.get(i).getChildrenItemList().get(j).getScore());
            }
        }
        right_score_textview.setText("总得分：" + totalScore + "分");
    }

    /**
     * Loads the related item configuration for the current link and renders it; on failure the
     * rows stay hidden and submit refuses with the same message.
     */
    private void searchFARelatedItemList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        FormativeaAssessmentHttpUtils.SearchFARelatedItemList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), FormativeAassessmentManager.getInstance().getLinkID(), new BaseSubscriber<SearchFARelatedItemResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchFARelatedItemResult response, HttpResultCode resultCode) {
                faRelatedItemResult = response;
                renderFARelatedItem();
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                ToastUtil.showToast("获取基础信息配置信息失败");
            }
        });
    }

    /**
     * Shows the row of each configured key, sets its decoded label with a trailing colon, shows
     * the required marker when the item's isMust flag is "1", and installs the row listeners.
     * Choice groups also store their default value in the singleton right away.
     */
    private void renderFARelatedItem() {
        for (int i = 0; i < faRelatedItemResult.getRelatedItemList().size(); i++) {
            relatedItem = faRelatedItemResult.getRelatedItemList().get(i);
            String name=URLDecoderUtil.getDecoder(relatedItem.getRelatedItemName())+": ";
            if (relatedItem.getRelatedItemKey().equals("FA_SITE")) {
                fa_site_linearlayout.setVisibility(View.VISIBLE);
                fa_site_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_site_must_textview.setVisibility(View.VISIBLE);
                }
            } else if (relatedItem.getRelatedItemKey().equals("FA_PATIENT_GENDER")) {
                fa_gender_linearlayout.setVisibility(View.VISIBLE);
                fa_gender_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_gender_must_textview.setVisibility(View.VISIBLE);
                }
                fa_gender_man_checkbox.setEnabled(false);
                fa_gender_woman_checkbox.setEnabled(false);
                // The first option is checked and stored in the singleton at once, so a user who
                // never taps still submits that value.
                fa_gender_man_checkbox.setChecked(true);
                fa_gender_woman_checkbox.setChecked(false);
                FormativeAassessmentManager.getInstance().setGender("男");
                fa_gender_man_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fa_gender_man_checkbox.setChecked(true);
                        fa_gender_woman_checkbox.setChecked(false);
                        FormativeAassessmentManager.getInstance().setGender("男");
                    }
                });
                fa_gender_woman_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fa_gender_man_checkbox.setChecked(false);
                        fa_gender_woman_checkbox.setChecked(true);
                        FormativeAassessmentManager.getInstance().setGender("女");
                    }
                });
            } else if (relatedItem.getRelatedItemKey().equals("FA_PATIENT_AGE")) {
                fa_age_linearlayout.setVisibility(View.VISIBLE);
                fa_age_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_age_must_textview.setVisibility(View.VISIBLE);
                }
            } else if (relatedItem.getRelatedItemKey().equals("FA_VISITING_TYPE")) {
                fa_visiting_linearlayout.setVisibility(View.VISIBLE);
                fa_visiting_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_visiting_must_textview.setVisibility(View.VISIBLE);
                }
                fa_visiting_f_checkbox.setEnabled(false);
                fa_visiting_s_checkbox.setEnabled(false);
                fa_visiting_f_checkbox.setChecked(true);
                fa_visiting_s_checkbox.setChecked(false);
                FormativeAassessmentManager.getInstance().setVisiting("初诊");
                fa_visiting_f_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fa_visiting_f_checkbox.setChecked(true);
                        fa_visiting_s_checkbox.setChecked(false);
                        FormativeAassessmentManager.getInstance().setVisiting("初诊");

                    }
                });
                fa_visiting_s_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fa_visiting_f_checkbox.setChecked(false);
                        fa_visiting_s_checkbox.setChecked(true);
                        FormativeAassessmentManager.getInstance().setVisiting("复诊");
                    }
                });
            } else if (relatedItem.getRelatedItemKey().equals("FA_CLINICAL_SKILLS_OPERATIONS")) {
                //临床技能操作
                fa_cso_linearlayout.setVisibility(View.VISIBLE);
                fa_cso_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_cso_must_textview.setVisibility(View.VISIBLE);
                }
                fa_cso_linearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The operation search result comes back with this request code and result
                        // code 1, and fills OperationName.
                        openActivityForResult(SearchCommonOperationActivity.class,SICKNESSTYPE_SEARCH_REQUEST_CODE);
                    }
                });
            } else if (relatedItem.getRelatedItemKey().equals("FA_SELF_OPERATIONS_NUMBER")) {
                //本人手术次数
                fa_son_linearlayout.setVisibility(View.VISIBLE);
                fa_son_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_son_must_textview.setVisibility(View.VISIBLE);
                }
            } else if (relatedItem.getRelatedItemKey().equals("FA_ASSISE_OPERATIONS_NUMBER")) {
                //协助手术次数
                fa_aon_linearlayout.setVisibility(View.VISIBLE);
                fa_aon_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_aon_must_textview.setVisibility(View.VISIBLE);
                }
            } else if (relatedItem.getRelatedItemKey().equals("FA_OPERATIONAL_DIFFICULTY")) {
                //手术难度
                fa_od_linearlayout.setVisibility(View.VISIBLE);
                fa_od_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_od_must_textview.setVisibility(View.VISIBLE);
                }
                fa_od_lower_checkbox.setEnabled(false);
                fa_od_middle_checkbox.setEnabled(false);
                fa_od_high_checkbox.setEnabled(false);
                fa_od_lower_checkbox.setChecked(true);
                fa_od_middle_checkbox.setChecked(false);
                fa_od_high_checkbox.setChecked(false);
                FormativeAassessmentManager.getInstance().setOperationalD("低");
                fa_od_lower_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fa_od_lower_checkbox.setChecked(true);
                        fa_od_middle_checkbox.setChecked(false);
                        fa_od_high_checkbox.setChecked(false);
                        FormativeAassessmentManager.getInstance().setOperationalD("低");
                    }
                });
                fa_od_middle_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fa_od_lower_checkbox.setChecked(false);
                        fa_od_middle_checkbox.setChecked(true);
                        fa_od_high_checkbox.setChecked(false);
                        FormativeAassessmentManager.getInstance().setOperationalD("中");
                    }
                });
                fa_od_high_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fa_od_lower_checkbox.setChecked(false);
                        fa_od_middle_checkbox.setChecked(false);
                        fa_od_high_checkbox.setChecked(true);
                        FormativeAassessmentManager.getInstance().setOperationalD("高");
                    }
                });
            } else if (relatedItem.getRelatedItemKey().equals("FA_OPERATION_PURPOSE")) {
                //手术目的
                fa_op_linearlayout.setVisibility(View.VISIBLE);
                fa_op_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_op_must_textview.setVisibility(View.VISIBLE);
                }
            } else if (relatedItem.getRelatedItemKey().equals("FA_PRIMARY_DIAGNOSIS")) {
                //初步诊断
                fa_pd_linearlayout.setVisibility(View.VISIBLE);
                fa_pd_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_pd_must_textview.setVisibility(View.VISIBLE);
                }
            } else if (relatedItem.getRelatedItemKey().equals("FA_PATIENT_NUMBER")) {
                //病人编号
                fa_pn_linearlayout.setVisibility(View.VISIBLE);
                fa_pn_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_pn_must_textview.setVisibility(View.VISIBLE);
                }
            } else if (relatedItem.getRelatedItemKey().equals("FA_MEDICAL_RECORD")) {
                //病历
                fa_mr_linearlayout.setVisibility(View.VISIBLE);
                fa_mr_linearlayout2.setVisibility(View.VISIBLE);
                fa_mr_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_mr_must_textview.setVisibility(View.VISIBLE);
                }
                fa_mr_jzbr_checkbox.setEnabled(false);
                fa_mr_yxbl_checkbox.setEnabled(false);
                fa_mr_bfyz_checkbox.setEnabled(false);
                fa_mr_zmbl_checkbox.setEnabled(false);
                // The first record kind is the default, matching the string stored in the
                // singleton just below.
                fa_mr_jzbr_checkbox.setChecked(true);
                fa_mr_yxbl_checkbox.setChecked(false);
                fa_mr_bfyz_checkbox.setChecked(false);
                fa_mr_zmbl_checkbox.setChecked(false);
                FormativeAassessmentManager.getInstance().setMedicalRecord("接诊病人");
                fa_mr_jzbr_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fa_mr_jzbr_checkbox.setChecked(true);
                        fa_mr_yxbl_checkbox.setChecked(false);
                        fa_mr_bfyz_checkbox.setChecked(false);
                        fa_mr_zmbl_checkbox.setChecked(false);
                        FormativeAassessmentManager.getInstance().setMedicalRecord("接诊病人");
                    }
                });
                fa_mr_yxbl_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fa_mr_jzbr_checkbox.setChecked(false);
                        fa_mr_yxbl_checkbox.setChecked(true);
                        fa_mr_bfyz_checkbox.setChecked(false);
                        fa_mr_zmbl_checkbox.setChecked(false);
                        FormativeAassessmentManager.getInstance().setMedicalRecord("运行病历");
                    }
                });
                fa_mr_bfyz_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fa_mr_jzbr_checkbox.setChecked(false);
                        fa_mr_yxbl_checkbox.setChecked(false);
                        fa_mr_bfyz_checkbox.setChecked(true);
                        fa_mr_zmbl_checkbox.setChecked(false);
                        FormativeAassessmentManager.getInstance().setMedicalRecord("病房医嘱");
                    }
                });
                fa_mr_zmbl_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fa_mr_jzbr_checkbox.setChecked(false);
                        fa_mr_yxbl_checkbox.setChecked(false);
                        fa_mr_bfyz_checkbox.setChecked(false);
                        fa_mr_zmbl_checkbox.setChecked(true);
                        FormativeAassessmentManager.getInstance().setMedicalRecord("终末病历");
                    }
                });
            } else if (relatedItem.getRelatedItemKey().equals("FA_COMPLICATED_CONDITION")) {
                //病情复杂程度
                fa_cc_linearlayout.setVisibility(View.VISIBLE);
                fa_cc_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_cc_must_textview.setVisibility(View.VISIBLE);
                }
                fa_cc_lower_checkbox.setEnabled(false);
                fa_cc_middle_checkbox.setEnabled(false);
                fa_cc_high_checkbox.setEnabled(false);
                fa_cc_lower_checkbox.setChecked(true);
                fa_cc_middle_checkbox.setChecked(false);
                fa_cc_high_checkbox.setChecked(false);
                FormativeAassessmentManager.getInstance().setComplicatedCondition("低");
                fa_cc_lower_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fa_cc_lower_checkbox.setChecked(true);
                        fa_cc_middle_checkbox.setChecked(false);
                        fa_cc_high_checkbox.setChecked(false);
                        FormativeAassessmentManager.getInstance().setComplicatedCondition("低");
                    }
                });
                fa_cc_middle_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fa_cc_lower_checkbox.setChecked(false);
                        fa_cc_middle_checkbox.setChecked(true);
                        fa_cc_high_checkbox.setChecked(false);
                        FormativeAassessmentManager.getInstance().setComplicatedCondition("中");
                    }
                });
                fa_cc_high_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fa_cc_lower_checkbox.setChecked(false);
                        fa_cc_middle_checkbox.setChecked(false);
                        fa_cc_high_checkbox.setChecked(true);
                        FormativeAassessmentManager.getInstance().setComplicatedCondition("高");
                    }
                });
            } else if (relatedItem.getRelatedItemKey().equals("FA_SURGICAL_NAME")) {
                //手术名称
                fa_sn_linearlayout.setVisibility(View.VISIBLE);
                fa_sn_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_sn_must_textview.setVisibility(View.VISIBLE);
                }
                fa_sn_linearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The surgical search result comes back with this request code and result
                        // code 1, and fills SurgicalName.
                        openActivityForResult(SearchCommonSurgicalActivity.class,SURGICAL_SEARCH_REQUEST_CODE);
                    }
                });
            } else if (relatedItem.getRelatedItemKey().equals("FA_ADVANTAGE")) {
                //长处
                fa_advantage_linearlayout.setVisibility(View.VISIBLE);
                fa_advantage_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_advantage_must_textview.setVisibility(View.VISIBLE);
                }
            } else if (relatedItem.getRelatedItemKey().equals("FA_DISADVANTAGE")) {
                //短处
                fa_disadvantage_linearlayout.setVisibility(View.VISIBLE);
                fa_disadvantage_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_disadvantage_must_textview.setVisibility(View.VISIBLE);
                }
            } else if (relatedItem.getRelatedItemKey().equals("FA_OBSERVATION_TIME")) {
                //观察时间
                fa_ot_linearlayout.setVisibility(View.VISIBLE);
                fa_ot_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_ot_must_textview.setVisibility(View.VISIBLE);
                }
            } else if (relatedItem.getRelatedItemKey().equals("FA_FEEDBACK_TIME")) {
                //反馈时间
                fa_ft_linearlayout.setVisibility(View.VISIBLE);
                fa_ft_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_ft_must_textview.setVisibility(View.VISIBLE);
                }
            } else if (relatedItem.getRelatedItemKey().equals("FA_STA_TEACHER_SCORE")) {
                //标准化教师授课
                fa_sta_t_score_linearlayout.setVisibility(View.VISIBLE);
                fa_sta_t_score_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_sta_t_score_must_textview.setVisibility(View.VISIBLE);
                }
                fa_sta_t_score_linear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The teacher score dialog passes the chosen text to enter; that text
                        // becomes staTeacherScore and is also written as the sheet score in the
                        // singleton.
                        final FAScoreDialog sDialog = new FAScoreDialog(FASLEValuateActivity.this, "9","1",1);
                        sDialog.setCanceledOnTouchOutside(false);
                        sDialog.setmOnEditTeacherEventTimeDialogListener(new FAScoreDialog.onCommitDialogListener() {
                            @Override
                            public void enter(String time) {
                                FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().setScore(time);
                                staTeacherScore = time;
                                fa_sta_t_score_txt.setText(time);
                                sDialog.dismiss();
                            }

                            @Override
                            public void cancle() {
                                sDialog.dismiss();
                            }
                        });
                        sDialog.show();
                    }
                });
            } else if (relatedItem.getRelatedItemKey().equals("FA_STA_STUDENT_SCORE")) {
                //标准化学生授课
                fa_sta_s_score_linearlayout.setVisibility(View.VISIBLE);
                fa_sta_s_score_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_sta_s_score_must_textview.setVisibility(View.VISIBLE);
                }
                fa_sta_s_score_linear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The student dialog is set up the same way as the teacher one and stores
                        // its value in staStudentScore.
                        final FAScoreDialog sDialog = new FAScoreDialog(FASLEValuateActivity.this, "9","1",1);
                        sDialog.setCanceledOnTouchOutside(false);
                        sDialog.setmOnEditTeacherEventTimeDialogListener(new FAScoreDialog.onCommitDialogListener() {
                            @Override
                            public void enter(String time) {
                                FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().setScore(time);
                                staStudentScore = time;
                                fa_sta_s_score_txt.setText(time);
                                sDialog.dismiss();
                            }

                            @Override
                            public void cancle() {
                                sDialog.dismiss();
                            }
                        });
                        sDialog.show();
                    }
                });
            } else if (relatedItem.getRelatedItemKey().equals("FA_MAIN_DIAGNOSIS")) {
                //主要诊断
                fa_md_linearlayout.setVisibility(View.VISIBLE);
                fa_md_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_md_must_textview.setVisibility(View.VISIBLE);
                }
            } else if (relatedItem.getRelatedItemKey().equals("FA_THEORY_SCORE")) {
                //理论成绩
                fa_hs_linearlayout.setVisibility(View.VISIBLE);
                fa_hs_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_hs_must_textview.setVisibility(View.VISIBLE);
                }
            } else if (relatedItem.getRelatedItemKey().equals("FA_IS_RESIT")) {
                //是否补考
                fa_ir_linearlayout.setVisibility(View.VISIBLE);
                fa_ir_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_ir_must_textview.setVisibility(View.VISIBLE);
                }
                fa_ir_no_checkbox.setEnabled(false);
                fa_ir_yes_checkbox.setEnabled(false);
                // The no box is preselected, and the string stored for it is the regular result
                // string, not the resit one.
                fa_ir_no_checkbox.setChecked(true);
                fa_ir_yes_checkbox.setChecked(false);
                FormativeAassessmentManager.getInstance().setIsResit("出科成绩");

                fa_ir_no_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fa_ir_no_checkbox.setChecked(true);
                        fa_ir_yes_checkbox.setChecked(false);
                        FormativeAassessmentManager.getInstance().setIsResit("出科成绩");
                    }
                });
                fa_ir_yes_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fa_ir_no_checkbox.setChecked(false);
                        fa_ir_yes_checkbox.setChecked(true);
                        FormativeAassessmentManager.getInstance().setIsResit("出科补考成绩");
                    }
                });
            } else if (relatedItem.getRelatedItemKey().equals("FA_GRADUATION_RESULT")) {
                //出科考核
                fa_gr_linearlayout.setVisibility(View.VISIBLE);
                fa_gr_textview.setText(name);
                if(relatedItem.getIsMust().equals("1")){
                    fa_gr_must_textview.setVisibility(View.VISIBLE);
                }
                fa_gr_pass_checkbox.setEnabled(false);
                fa_gr_no_checkbox.setEnabled(false);
                // The pass option is preselected and stored as the default result.
                fa_gr_pass_checkbox.setChecked(true);
                fa_gr_no_checkbox.setChecked(false);
                FormativeAassessmentManager.getInstance().setGraduationResult("通过");

                fa_gr_pass_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fa_gr_pass_checkbox.setChecked(true);
                        fa_gr_no_checkbox.setChecked(false);
                        FormativeAassessmentManager.getInstance().setGraduationResult("通过");
                    }
                });
                fa_gr_no_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fa_gr_pass_checkbox.setChecked(false);
                        fa_gr_no_checkbox.setChecked(true);
                        FormativeAassessmentManager.getInstance().setGraduationResult("不通过");
                    }
                });
            }

        }
    }

    /**
     * View binding runs after the base class setup returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Supplies the layout resource to the base class.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fa_sl_evaluate;
    }

    /**
     * No reaction to connectivity changes; each request reports its own failure through its
     * subscriber.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Losing the connection needs no handling here for the same reason.
     */
    @Override
    protected void onNetworkDisConnected() {
    }
}
