/*
 * An Android screen for writing, editing or viewing a department summary: a text of up to 1500
 * characters (the counter's limit), a grid of photos, an assigned teacher and, once the summary is
 * finished, a director. initData decides the mode. An empty summary id starts a new, editable
 * form. Otherwise getDepartmentBriefSum loads the summary and, based on its status and the first
 * teacher-approval entry, builds either an editable form or a read-only view. In editable mode,
 * imageUrls and mListData each end with a "default" placeholder entry; the photo picker, viewer,
 * limit checks and upload counts all assume that trailing placeholder. Photo picking runs from a
 * grid tap through requestPermission, onRequestPermissionsResult and the image selector to
 * onActivityResult, which compresses the picks and inserts them before the placeholder.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totate;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord.ApprovePersonSearchActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoTotateGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoTotateImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SelectDirectorAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SelectPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.DepartmentBriefSum;
import com.net.wanjian.phonecloudmedicineeducation.bean.EditDepartmentBriefSum;
import com.net.wanjian.phonecloudmedicineeducation.bean.SaveDepartmentBriefSum;
import com.net.wanjian.phonecloudmedicineeducation.bean.TotatePhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TotateHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.nereo.multi_image_selector_cloud.MultiImageSelector;

/**
 * 科室小结
 */

public class DepartmentSummaryActivity extends BaseActivity implements View.OnTouchListener{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_summary;
    }

    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.summary_edit)
    EditText summaryEdit;
    @BindView(R.id.image_recycler)
    RecyclerViewX imageRecycler;
    @BindView(R.id.expendable_text)
    TextView expandableText;
    @BindView(R.id.expand_collapse)
    ImageButton expandCollapse;
    @BindView(R.id.expand_text_view)
    ExpandableTextView expandTextView;
    @BindView(R.id.teacher_state_img)
    ImageView teacherStateImg;
    @BindView(R.id.teacher_comment_txt)
    TextView teacherCommentTxt;
    @BindView(R.id.teacher_comment_linear)
    LinearLayout teacherCommentLinear;
    @BindView(R.id.director_recycler)
    RefreshRecyclerView directorRecycler;
    @BindView(R.id.teacher_recycler)
    RefreshRecyclerView teacherRecycler;
    @BindView(R.id.director_state_img)
    ImageView directorStateImg;
    @BindView(R.id.director_frame)
    FrameLayout directorFrame;
    @BindView(R.id.editTextlength)
    TextView editTextlength;
    @BindView(R.id.require)
    TextView require;


    /**
     * Summary id from the intent; an empty string means a new summary, any other value is loaded
     * from the server and later sent back by editDepartmentBriefSum.
     */
    private String SumID;
    /**
     * Photo list shared by both grid adapters and the photo viewer; in editable mode its last
     * element is the placeholder with image state "default", so real photos are at indexes 0 to
     * size-2.
     */
    private ArrayList<TotatePhotoBean> imageUrls = new ArrayList<>();
    private PhotoTotateImageGridAdapter imageGridAdapter;
    private SelectPersonAdapter personAdapter;
    private SelectDirectorAdapter directorAdapter;
    /**
     * Teacher slot list: a "default" placeholder entry, optionally preceded by one chosen teacher
     * at index 0.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> mListData = new ArrayList<>();
    /**
     * Director list, filled only for a finished summary and shown read-only.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> mListData2 = new ArrayList<>();
    /**
     * Teacher whose identity id is submitted; while it is null, the confirm button refuses to save
     * or edit.
     */
    private SearchTeacherInfoResult.UserInfoListBean selectUserBean;
    /**
     * Request code for the teacher search screen, matched in onActivityResult together with result
     * code 2.
     */
    private int SEARCH_REQUEST_CODE = 22223;
    /**
     * Grid position last tapped, kept so that onRequestPermissionsResult and the viewer know which
     * cell started the action.
     */
    private int savePosition;
    /**
     * Maximum number of real photos; the placeholder is not counted.
     */
    private int imageMaxCount;
    /**
     * Sent with an edit: set to "1" when the first teacher approval is still pending and to "0"
     * when it is not.
     */
    private String teacherCount;
    private String userAttr;
    private String RotationDepartmentID;
    private String EventType;//15：走实习生小结接口

    @Override
    protected void initData() {
        // The caller must supply DepartmentBriefSumID (possibly empty), because SumID.equals is
        // called on it below.
        SumID = getIntent().getStringExtra("DepartmentBriefSumID");
        // Integer.valueOf throws NumberFormatException unless the extra is a decimal integer
        // string.
        imageMaxCount = Integer.valueOf(getIntent().getStringExtra("RotationBriefSumImageMaxCount"));
        userAttr=getIntent().getStringExtra("UserIdentityUserAttributeContentID");
        RotationDepartmentID=getIntent().getStringExtra("RotationDepartmentID");
        EventType=getIntent().getStringExtra("EventType");
        //为空时默认为0
        if(EventType==null||EventType.equals("")){
            EventType="0";
        }

        // Four-column grid, used by both the editable and the read-only photo adapters.
        imageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        summaryEdit.setOnTouchListener(this);
        summaryEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after every change, so typed, pasted and programmatically set text
                // all update the count.
                editTextlength.setText(summaryEdit.length() + "/1500");
            }
        });

        // New summary: build the editable form directly, with no server request.
        if (SumID.equals("")) {
            // The only entry in an empty list is the add-photo placeholder, so with no photos,
            // size-1 gives 0.
            imageUrls.add(new TotatePhotoBean("", "", "", "default"));
            teacherCommentLinear.setVisibility(View.GONE);
            directorFrame.setVisibility(View.GONE);
            confirmBtn.setVisibility(View.VISIBLE);
            teacherStateImg.setVisibility(View.GONE);
            expandTextView.setVisibility(View.GONE);
            summaryEdit.setVisibility(View.VISIBLE);
            // An empty name adds only the placeholder and leaves selectUserBean null, so a teacher
            // must be picked before saving.
            initTeacher("", "");
            initPhoto();
        } else {
            // Asynchronous; all visibility and adapter setup for an existing summary happens in
            // its success callback.
            getDepartmentBriefSum();
        }

    }

    /**
     * Builds the editable teacher slot: a placeholder, plus the named teacher at index 0 when a
     * name is given; tapping opens the search screen, and deleting clears the selection.
     */
    private void initTeacher(String name, String id) {
        teacherRecycler.setRefreshMode(0);
        teacherRecycler.setLayoutManager(new GridLayoutManager(this, 1));

        SearchTeacherInfoResult.UserInfoListBean userinfoBean = new SearchTeacherInfoResult.UserInfoListBean();
        userinfoBean.setUserInfoTrueName("default");
        mListData.add(userinfoBean);

        if (!name.equals("")) {
            SearchTeacherInfoResult.UserInfoListBean userinfoBeans = new SearchTeacherInfoResult.UserInfoListBean();
            userinfoBeans.setUserInfoTrueName(name);
            userinfoBeans.setUserIdentityID(id);
            // Inserting at 0 keeps the placeholder last, giving [teacher, placeholder].
            mListData.add(0, userinfoBeans);
            selectUserBean = userinfoBeans;
        }
        personAdapter = new SelectPersonAdapter(this, mListData, 0);
        personAdapter.setmOnItemClickListener(new SelectPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int postion) {
                // The chosen teacher comes back through onActivityResult, which replaces index 0
                // in mListData.
                openActivityForResult(ApprovePersonSearchActivity.class, SEARCH_REQUEST_CODE);
            }

            @Override
            public void onDelClick(int position) {
                selectUserBean = null;
                // Always removes index 0, the selected teacher, and ignores the reported position;
                // the placeholder stays as the only entry.
                mListData.remove(0);
                personAdapter.setmListData(mListData);
            }
        });
        teacherRecycler.setAdapter(personAdapter);
    }

    /**
     * Builds a read-only teacher slot: adapter mode 1, no-op click handlers and a disabled
     * recycler, with the teacher also stored in selectUserBean.
     */
    private void initTeacherTotal(String name) {
        teacherRecycler.setRefreshMode(0);
        teacherRecycler.setLayoutManager(new GridLayoutManager(this, 1));

        SearchTeacherInfoResult.UserInfoListBean userinfoBean = new SearchTeacherInfoResult.UserInfoListBean();
        userinfoBean.setUserInfoTrueName("default");
        mListData.add(userinfoBean);

        SearchTeacherInfoResult.UserInfoListBean userinfoBeans = new SearchTeacherInfoResult.UserInfoListBean();
        userinfoBeans.setUserInfoTrueName(name);
        // The displayed name is the only data; the identity id is left empty.
        userinfoBeans.setUserIdentityID("");
        mListData.add(0, userinfoBeans);
        selectUserBean = userinfoBeans;
        teacherRecycler.setEnabled(false);
        personAdapter = new SelectPersonAdapter(this, mListData, 1);
        personAdapter.setmOnItemClickListener(new SelectPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int postion) {
            }

            @Override
            public void onDelClick(int position) {
            }
        });
        teacherRecycler.setAdapter(personAdapter);
    }

    /**
     * Builds the read-only director slot in mListData2 the same way: a placeholder with the named
     * director inserted before it.
     */
    private void initDirectorTotal(String name) {
        directorRecycler.setRefreshMode(0);
        directorRecycler.setLayoutManager(new GridLayoutManager(this, 1));

        SearchTeacherInfoResult.UserInfoListBean userinfoBean = new SearchTeacherInfoResult.UserInfoListBean();
        userinfoBean.setUserInfoTrueName("default");
        mListData2.add(userinfoBean);

        directorRecycler.setEnabled(false);
        SearchTeacherInfoResult.UserInfoListBean userinfoBeans = new SearchTeacherInfoResult.UserInfoListBean();
        userinfoBeans.setUserInfoTrueName(name);
        userinfoBeans.setUserIdentityID("");
        mListData2.add(0, userinfoBeans);

        directorAdapter = new SelectDirectorAdapter(this, mListData2);
        directorAdapter.setmOnItemClickListener(new SelectDirectorAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int postion) {

            }

            @Override
            public void onDelClick(int position) {

            }
        });
        directorRecycler.setAdapter(directorAdapter);
    }


    /**
     * Loads the summary and configures the screen from it; a failed request leaves the screen
     * unconfigured because onFailed does nothing here.
     */
    private void getDepartmentBriefSum() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TotateHttpUtils.getDepartmentBriefSum(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), SumID, new BaseSubscriber<DepartmentBriefSum>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(DepartmentBriefSum departmentBriefSum, HttpResultCode code) {

                teacherStateImg.setVisibility(View.VISIBLE);
                directorFrame.setVisibility(View.VISIBLE);

                // The text is URL-decoded before display, and the same decoded text sets the
                // length counter.
                summaryEdit.setText(URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumText()));
                editTextlength.setText(URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumText()).length() + "/1500");

                // Only the first entry of the teacher approval list is read; the decoded approve
                // status "0" means the approval is pending.
                if (URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumTeacherApproveList().get(0).getDepartmentBriefSumApproveStatus()).equals("0")) {

                    teacherCommentLinear.setVisibility(View.GONE);
                    teacherStateImg.setBackgroundResource(R.mipmap.approval_pending);

                    teacherCount = "1";

                    // Summary status "2" (compared undecoded) means the summary is finished, so
                    // even a pending teacher is shown read-only; any other status keeps the
                    // teacher changeable.
                    if (departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumStatus().equals("2")) {
                        initTeacherTotal(URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumTeacherApproveList().get(0).getUserInfoTrueName()));
                    } else {
                        initTeacher(URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumTeacherApproveList().get(0).getUserInfoTrueName()), URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumTeacherApproveList().get(0).getUserIdentityID()));
                    }

                } else {
                    // Not pending: the teacher's comment is shown and the teacher cannot be
                    // changed.
                    teacherCommentLinear.setVisibility(View.VISIBLE);
                    teacherStateImg.setBackgroundResource(R.mipmap.approved_students);

                    teacherCount = "0";

                    teacherCommentTxt.setText(URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumTeacherApproveList().get(0).getDepartmentBriefSumApproveText()));


                    initTeacherTotal(URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumTeacherApproveList().get(0).getUserInfoTrueName()));
                }
                // Server images are appended first, before any placeholder, so the placeholder
                // added later ends up last.
                for (int i = 0; i < departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumImageList().size(); i++) {
                    TotatePhotoBean totatePhotoBean = new TotatePhotoBean();
                    totatePhotoBean.setImageId(URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumImageList().get(i).getDepartmentBriefSumImageID()));
                    // The display path is built by HttpUtil.getTotatePhoto from the decoded image
                    // id and the hospital id.
                    totatePhotoBean.setImagePath(HttpUtil.getTotatePhoto(URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumImageList().get(i).getDepartmentBriefSumImageID()), sharedXmlUtil.getHospitalId()));
                    // An empty state marks a real photo; only "default" is treated as the add
                    // button.
                    totatePhotoBean.setImageState("");
                    totatePhotoBean.setUri("");
                    imageUrls.add(totatePhotoBean);
                }
                // Finished summary: swap the editor for the expandable text, hide the counter and
                // confirm button, and show the director with the approved icon.
                if (departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumStatus().equals("2")) {
                    expandTextView.setText(URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumText()));

                    expandTextView.setVisibility(View.VISIBLE);
                    editTextlength.setVisibility(View.GONE);
                    confirmBtn.setVisibility(View.GONE);
                    directorFrame.setVisibility(View.VISIBLE);
                    directorStateImg.setBackgroundResource(R.mipmap.approved_students);
                    summaryEdit.setVisibility(View.GONE);
                    top_title_tv.setText("小结详情");


                    // Read-only grid with no placeholder, so every entry in imageUrls is a real
                    // photo.
                    initPhotoTotal();

                    // The director name comes from the first entry of the director approval list.
                    initDirectorTotal(URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumDirectorApproveList().get(0).getUserInfoTrueName()));
                } else {
                    expandTextView.setVisibility(View.GONE);
                    summaryEdit.setVisibility(View.VISIBLE);
                    confirmBtn.setVisibility(View.VISIBLE);
                    directorFrame.setVisibility(View.GONE);
                    // Editable mode needs the trailing placeholder for adding photos and for the
                    // size-1 counts used on save.
                    imageUrls.add(new TotatePhotoBean("", "", "", "default"));


                    initPhoto();
                }
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * Read-only photo grid: tapping any photo opens the viewer with the whole list, because there
     * is no placeholder to strip.
     */
    private void initPhotoTotal() {
        // A local adapter separate from the imageGridAdapter field, which initPhoto sets and
        // onActivityResult uses.
        PhotoTotateGridAdapter imageGridAdapter = new PhotoTotateGridAdapter(this, imageUrls);
        imageRecycler.setAdapter(imageGridAdapter);
        // Checked after the server images are added, so the grid disappears only when the summary
        // has no photos.
        if (imageUrls.size() == 0) {
            imageRecycler.setVisibility(View.GONE);
        }
        imageGridAdapter.setmOnItemClickListener(new PhotoTotateGridAdapter.OnItemClickListener() {

            @Override
            public void onPhotoClick(int position) {

                Bundle bundle = new Bundle();
                bundle.putInt("currentPosition", position);
                bundle.putSerializable("imgurls", imageUrls);
                openActivity(PhotoTotateLookActivity.class, bundle);
            }
        });

    }

    /**
     * Editable photo grid: tapping the placeholder starts the add flow, tapping a photo opens the
     * viewer, and delete removes that photo.
     */
    private void initPhoto() {
        imageGridAdapter = new PhotoTotateImageGridAdapter(this, imageUrls);
        imageRecycler.setAdapter(imageGridAdapter);
        imageGridAdapter.setmOnItemClickListener(new PhotoTotateImageGridAdapter.OnItemClickListener() {

            @Override
            public void onPhotoClick(int position) {
                // Stored before any permission dialog, because onRequestPermissionsResult uses it
                // to pick the request code.
                savePosition = position;
                if (imageUrls.get(position).getImageState().equals("default")) {
                    // Compares the adapter's item count with imageMaxCount and shows a toast
                    // instead of opening the picker when the limit is reached.
                    if (imageGridAdapter.getItemCount() > imageMaxCount) {
                        ToastUtil.showToast("最多上传" + imageMaxCount + "张图片，已达上限");
                        return;
                    }
                }
                if (imageUrls.get(position).getImageState().equals("default")) {


                    // With all three permissions already granted, requestPermission is called
                    // directly; otherwise an explanation dialog asks first and requests them only
                    // when flag is 1 (confirm). Both paths continue in onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(DepartmentSummaryActivity.this,
                            READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(DepartmentSummaryActivity.this,
                            CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(DepartmentSummaryActivity.this,
                            WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        requestPermission(new String[]{
                                READ_EXTERNAL_STORAGE,
                                CAMERA,
                                WRITE_EXTERNAL_STORAGE
                        });
                    } else {
                        ProgressDialogUtils.showAskDialog(DepartmentSummaryActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int flag) {
                                if (flag == 1) {
                                    requestPermission(new String[]{
                                            READ_EXTERNAL_STORAGE,
                                            CAMERA,
                                            WRITE_EXTERNAL_STORAGE
                                    });
                                }
                            }
                        }, true);

                    }
                } else {
                    // The viewer gets a copy of the list with the last element, the placeholder,
                    // removed; real photos keep their indexes, so savePosition is still valid.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", savePosition);
                        ArrayList<TotatePhotoBean> list = new ArrayList<>();
                        list.addAll(imageUrls);
                        list.remove(list.size() - 1);

                        bundle.putSerializable("imgurls", list);
                        openActivity(PhotoTotateLookActivity.class, bundle);
                    }

                }

            }

            @Override
            public void onDelClick(int position) {
                // A photo cell was tapped, so the placeholder stays last.
                imageUrls.remove(position);
                imageGridAdapter.notifyItemRemoved(position);
            }
        });
    }


    /**
     * Click dispatcher for the back bar, confirm button and requirements link, matched by view id.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;

            case R.id.confirm_btn:
                // Both the new and edit paths require non-blank trimmed text and a selected
                // teacher; a new summary is saved, an existing one is edited.
                if (SumID.equals("")) {

                    if (summaryEdit.getText().toString().trim().equals("")) {
                        ToastUtil.showToast("请填写小结");

                    } else {
                        if (selectUserBean == null) {
                            ToastUtil.showToast("请选择指导老师");
                            return;
                        }
                        saveDepartmentBriefSum();
                    }

                } else {
                    // Whitespace-only text counts as empty because of trim.
                    if (summaryEdit.getText().toString().trim().equals("")) {
                        ToastUtil.showToast("请填写小结");
                        return;
                    }
                    if (selectUserBean == null) {
                        ToastUtil.showToast("请选择指导老师");
                        return;
                    }
                    editDepartmentBriefSum();
                }

                break;
            // Opens the requirements screen for this rotation department, passing EventType
            // (defaulted to "0" in initData).
            case R.id.require:
                Bundle bundle = new Bundle();
                bundle.putString("RotationDepartmentID",RotationDepartmentID);
                bundle.putString("EventType",EventType);
                openActivity(DepartmentRequireActivity.class,bundle);

                break;
        }
    }

    /**
     * Submits changes to an existing summary with the whole imageUrls list, the summary id,
     * trimmed text, teacherCount and the chosen teacher's identity id.
     */
    private void editDepartmentBriefSum() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TotateHttpUtils.editDepartmentBriefSum(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), imageUrls, SumID, summaryEdit.getText().toString().trim(), teacherCount, selectUserBean.getUserIdentityID(), new BaseSubscriber<EditDepartmentBriefSum>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(EditDepartmentBriefSum editDepartmentBriefSum, HttpResultCode code) {
                ToastUtil.showToast("提交成功");

                // Two local broadcasts ask list screens to refresh before this screen closes; the
                // same pair is sent after saving.
                LocalBroadcastManager.getInstance(DepartmentSummaryActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.totate.refrsh_totate_list"));
                LocalBroadcastManager.getInstance(DepartmentSummaryActivity.this).sendBroadcast(new Intent("InternRotationDepartmentYearActivityRefrsh"));
                finish();

            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * Creates a new summary; EventType "15" selects the intern endpoint, and any other value
     * selects the general one, with identical arguments.
     */
    private void saveDepartmentBriefSum() {

        if(EventType.equals("15")){
            SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
            // imageUrls.size()-1 is sent as the photo count without the placeholder; for example,
            // three photos plus the placeholder give "3".
            TotateHttpUtils.saveInternDepartmentBriefSum(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), imageUrls, summaryEdit.getText().toString().trim(), selectUserBean.getUserIdentityID(), "1", imageUrls.size() - 1 + "", sharedXmlUtil.getUserIdentityId(),userAttr, new BaseSubscriber<SaveDepartmentBriefSum>(this, SubscriberDialogType.HaveDialog) {
                @Override
                public void onSuccess(SaveDepartmentBriefSum saveDepartmentBriefSum, HttpResultCode code) {
                    ToastUtil.showToast("提交成功");

                    LocalBroadcastManager.getInstance(DepartmentSummaryActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.totate.refrsh_totate_list"));
                    LocalBroadcastManager.getInstance(DepartmentSummaryActivity.this).sendBroadcast(new Intent("InternRotationDepartmentYearActivityRefrsh"));
                    finish();
                }

                @Override
                public void onFailed(HttpResultCode httpResultCode) {

                }
            });
        }else{
            SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
            // Same argument list as the intern branch, including the placeholder-adjusted photo
            // count.
            TotateHttpUtils.saveDepartmentBriefSum(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), imageUrls, summaryEdit.getText().toString().trim(), selectUserBean.getUserIdentityID(), "1", imageUrls.size() - 1 + "", sharedXmlUtil.getUserIdentityId(),userAttr, new BaseSubscriber<SaveDepartmentBriefSum>(this, SubscriberDialogType.HaveDialog) {
                @Override
                public void onSuccess(SaveDepartmentBriefSum saveDepartmentBriefSum, HttpResultCode code) {
                    ToastUtil.showToast("提交成功");

                    LocalBroadcastManager.getInstance(DepartmentSummaryActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.totate.refrsh_totate_list"));
                    LocalBroadcastManager.getInstance(DepartmentSummaryActivity.this).sendBroadcast(new Intent("InternRotationDepartmentYearActivityRefrsh"));
                    finish();
                }

                @Override
                public void onFailed(HttpResultCode httpResultCode) {

                }
            });
        }


    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Called by the base activity after requestPermission; the picker's allowance is imageMaxCount
     * minus the real photos.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isAllGranted) {
        // 是否全部被同意
        if (isAllGranted) {
            // The request code depends on whether the tapped cell was the last one (the
            // placeholder); onActivityResult handles 10001 and 10002 the same way.
            if (savePosition == imageUrls.size() - 1) {
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(imageMaxCount - (imageUrls.size() - 1))
                        .multi()
                        .start(DepartmentSummaryActivity.this, 10001);
            } else {
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(imageMaxCount - (imageUrls.size() - 1))
                        .multi()
                        .start(DepartmentSummaryActivity.this, 10002);
            }
        } else {// 不被同意则关闭页面
            // Any denied permission closes the whole screen, not just the picker.
            finish();
        }
    }

    /**
     * Handles both picker results (compress, then insert before the placeholder) and the teacher
     * search result; a null data Intent is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            if (requestCode == 10001 || requestCode == 10002) {
                ArrayList<String> path = data.getStringArrayListExtra("select_result");
                CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
                compressPhotoUtil.CompressPhoto(DepartmentSummaryActivity.this, path, new CompressPhotoUtil.CompressCallBack() {
                    @Override
                    public void success(List<String> multiImages) {
                        if (multiImages.size() > 0) {
                            // The +1 allows for the placeholder: with max 9 and size 8 (seven
                            // photos), picking 2 gives 10, which is allowed (nine photos), while
                            // picking 3 gives 11, which is rejected as a whole.
                            if (imageUrls.size() + multiImages.size() > imageMaxCount+1) {
                                ToastUtil.showToast("上传图片总数大于" + imageMaxCount + "张，无法添加");
                                return;
                            }
                            for (int i = 0; i < multiImages.size(); i++) {
                                // Inserting at size-1 after each add keeps the placeholder last
                                // and the picks in selection order.
                                imageUrls.add(imageUrls.size() - 1, new TotatePhotoBean("", "", multiImages.get(i), ""));
                            }
                            imageGridAdapter.notifyDataSetChanged();
                        }
                    }
                });

            } else if (SEARCH_REQUEST_CODE == requestCode && resultCode == 2) {
                // The search screen returns the teacher as the Serializable extra "teacher".
                selectUserBean = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher");
                // With more than one entry, index 0 is the previous teacher and is replaced; with
                // only the placeholder, the new teacher is simply inserted in front.
                if (mListData.size() > 1) {
                    mListData.remove(0);
                }

                mListData.add(0, selectUserBean);
                personAdapter.setmListData(mListData);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When the editor's text can scroll, the parent is told not to intercept the gesture, so
        // dragging scrolls the text instead of the page.
        if (v.getId() == R.id.summary_edit && canVerticalScroll(summaryEdit)) {
            //触摸的是EditText且当前EditText可以滚动则将事件交给EditText处理；否则将事件交由其父类处理
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Releasing on ACTION_UP hands later gestures back to the parent.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false lets the EditText still handle the event itself (cursor, selection,
        // scrolling).
        return false;
    }

    /**
     * EditText竖直方向能否够滚动
     *
     * @param editText 须要推断的EditText
     * @return true：能够滚动   false：不能够滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        // Content exactly as tall as the visible area leaves nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }
        // For example, 600 px of content in a 400 px area gives a difference of 200: scrollY 0
        // passes the second test (0 < 199) and scrollY 199 passes the first. Content shorter than
        // the area gives a negative difference, so scrollY 0 returns false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

}
