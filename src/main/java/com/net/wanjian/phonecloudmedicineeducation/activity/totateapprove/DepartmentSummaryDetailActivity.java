/*
 * Shows one submitted department brief summary and lets the viewer send a comment on it. initData
 * reads SumID from the launching intent and starts getEventDetails. On success, that request fills
 * every text view, the avatar and the photo grid, and it stores approveID from the first
 * teacher-approve entry. The confirm button later sends the trimmed comment text together with
 * that approveID. It then broadcasts a refresh action and closes the screen. A touch listener on
 * the comment box keeps the enclosing ScrollView from taking scroll gestures while the box itself
 * can still scroll.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totate.PhotoTotateLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoStudentImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.DepartmentBriefSum;
import com.net.wanjian.phonecloudmedicineeducation.bean.SaveDepartmentBriefSum;
import com.net.wanjian.phonecloudmedicineeducation.bean.TotatePhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TotateHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;

public class DepartmentSummaryDetailActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.major_txt)
    TextView majorTxt;
    @BindView(R.id.office_txt)
    TextView officeTxt;
    @BindView(R.id.time_txt)
    TextView timeTxt;
    @BindView(R.id.confrim_time_txt)
    TextView confrimTimeTxt;
    @BindView(R.id.approval_txt)
    TextView approvalTxt;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.expandable_text)
    TextView expandableText;
    @BindView(R.id.expand_collapse)
    ImageButton expandCollapse;
    @BindView(R.id.expand_text_view)
    ExpandableTextView expandTextView;
    @BindView(R.id.img_recycler)
    RecyclerViewX imgRecycler;
    @BindView(R.id.comment_edit)
    EditText commentEdit;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.scrollview)
    ScrollView scrollView;
    /**
     * Set only inside getEventDetails' onSuccess; the confirm handler submits whatever value it
     * holds at the moment of the tap.
     */
    private String approveID;
    /**
     * Key of the summary to load, taken from the "SumID" intent extra.
     */
    private String SumID;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_summary_detail;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        //科主任上传的参数是SumID,老师上传的参数是approveID
        SumID = getIntent().getStringExtra("SumID");
        // Only the comment box is given this touch listener, so onTouch handles just that view.
        commentEdit.setOnTouchListener(this);

        getEventDetails();
    }

    private void getEventDetails() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        TotateHttpUtils.getDepartmentBriefSum(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(),
                SumID,
                new BaseSubscriber<DepartmentBriefSum>(this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(DepartmentBriefSum departmentBriefSum, HttpResultCode code) {
                        // Assumes the teacher-approve list has at least one entry; an empty list
                        // makes get(0) throw before any view is filled.
                        approveID = departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumTeacherApproveList().get(0).getDepartmentBriefSumApproveID();
                        // Joins the decoded name and code with "#", so a name "A" and a code "001"
                        // display as "A#001".
                        nameTv.setText(URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getUserInfoTrueName()) + "#" + URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getUserInfoCode()));

                        majorTxt.setText("专业方向：" + URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getProfessionalDirectionName()));
                        officeTxt.setText("轮转科室：" + URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getRotationDeparmentName()));
                        // Keeps only the text before the first space of each formatted timestamp,
                        // so start and end show without whatever follows that space, joined by 至.
                        timeTxt.setText("轮转时间：" + TimeDateUtils.getTimeStrByMillSeconds(departmentBriefSum.getDepartmentBriefSum().getRotationDateParagraphStartTime()).split(" ")[0] + "至" + TimeDateUtils.getTimeStrByMillSeconds(departmentBriefSum.getDepartmentBriefSum().getRotationDateParagraphEndTime()).split(" ")[0]);
                        confrimTimeTxt.setText("提交时间：" + TimeDateUtils.getTimeStrByMillSeconds(departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumCraeteTime()));
                        PicassoUtil.loadImage(DepartmentSummaryDetailActivity.this, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getUserInfoID()), 2, departmentBriefSum.getDepartmentBriefSum().getMiddleUserPhoto()), R.mipmap.user, headIv);
                        // Status "0" shows pending and "2" shows approved; any other value leaves
                        // approvalTxt as the layout set it.
                        if (departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumStatus().equals("0")) {
                            approvalTxt.setText("科主任审批状态：待审批");
                        } else if (departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumStatus().equals("2")) {
                            approvalTxt.setText("科主任审批状态：已审批");
                        }
                        expandTextView.setText(URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumText()));
                        // Pre-fills the comment box with the first approve entry's existing text,
                        // so a resubmission starts from what was saved.
                        commentEdit.setText(URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumTeacherApproveList().get(0).getDepartmentBriefSumApproveText()));
                        initPhoto(departmentBriefSum);

                    }

                    // A failed load leaves the screen as laid out and approveID unset.
                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    private void initPhoto(DepartmentBriefSum departmentBriefSum) {

        // Each image entry becomes one PhotoBean whose URL comes from HttpUtil.getTotatePhoto with
        // the decoded image id; the other PhotoBean fields are empty strings.
        int size = departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumImageList().size();
        final ArrayList<PhotoBean> imageStudentUrls = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            String EventPostID = URLDecoderUtil.getDecoder(departmentBriefSum.getDepartmentBriefSum().getDepartmentBriefSumImageList().get(i).getDepartmentBriefSumImageID());
            String PostID = "";
            String UserInfoID = "";
            String PostName = "";
            String PostPhoto = HttpUtil.getTotatePhoto(EventPostID, SharedXmlUtil.getInstance().getHospitalId());
            PhotoBean photoBean = new PhotoBean(PostID, UserInfoID, EventPostID, PostName, PostPhoto);
            imageStudentUrls.add(photoBean);
        }
        // 一个grid 四个item
        imgRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        final PhotoStudentImageGridAdapter adapter = new PhotoStudentImageGridAdapter(this, imageStudentUrls);
        imgRecycler.setAdapter(adapter);
        // The adapter is still attached when there are no images, but the grid is hidden so it
        // takes no space.
        if (imageStudentUrls.size() == 0) {
            imgRecycler.setVisibility(View.GONE);
        }
        adapter.setmOnItemClickListener(new PhotoStudentImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int postion) {
                Bundle bundle = new Bundle();
                // The tapped position lets the viewer open on the same image that was tapped.
                bundle.putInt("currentPosition", postion);
                // The whole list and the tapped position are handed over, so the viewer can page
                // through every image. The viewer shows server photos by id and URL.
                ArrayList<TotatePhotoBean> totateUrls = new ArrayList<>();
                for (PhotoBean photo : imageStudentUrls) {
                    totateUrls.add(new TotatePhotoBean(photo.getImageEventId(), photo.getImagePathSmall(), "", ""));
                }
                bundle.putSerializable("imgurls", totateUrls);
                openActivity(PhotoTotateLookActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.top_back_layout,R.id.confirm_btn})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.confirm_btn:
                // A blank or whitespace-only comment (for example "   " trims to "") shows a
                // prompt and sends nothing.
                if (commentEdit.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入评语");
                    return;
                }
                SharedXmlUtil instance = SharedXmlUtil.getInstance();
                TotateHttpUtils.saveDepartmentBriefSumTea(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(),
                        approveID,
                        commentEdit.getText().toString().trim(),
                        new BaseSubscriber<SaveDepartmentBriefSum>(this, SubscriberDialogType.HaveDialog) {

                            @Override
                            public void onSuccess(SaveDepartmentBriefSum departmentBriefSum, HttpResultCode code) {
                                ToastUtil.showToast("提交成功");
                                // Sent through LocalBroadcastManager, so only receivers registered
                                // for this action inside this app are notified before the screen
                                // closes.
                                LocalBroadcastManager.getInstance(DepartmentSummaryDetailActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.totate.refrsh"));
                                finish();
                            }

                            // On failure nothing is shown and the screen stays open with the
                            // comment intact.
                            @Override
                            public void onFailed(HttpResultCode code) {

                            }
                        });
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        WindowManager windowManager = getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        // 解决嵌套滑动冲突：评语框可滚动时，不让父布局拦截触摸事件
        switch (v.getId()) {
            case R.id.comment_edit:
                // The parent is told not to intercept touches only while the box can still scroll;
                // otherwise the ScrollView handles the drag as usual.
                if (canVerticalScroll(commentEdit)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // Releasing the request on ACTION_UP lets the parent intercept again on the
                    // next gesture.
                    if (ev.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }

                }
                // Returning false lets the EditText still handle the touch itself, for cursor
                // placement and its own scrolling.
                return false;

        }
        return false;
    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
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

        // No overflow means nothing can scroll. When the text is shorter than the box, the
        // difference is negative, so with scrollY at 0 both checks below fail and the method also
        // returns false.
        if (scrollDifference == 0) {
            return false;
        }

        // True when the box has scrolled down or has room left below. For example, content of 600
        // px in a 400 px window gives a difference of 200, so scrollY 0 returns true (0 < 199) and
        // scrollY 199 returns true (199 > 0).
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
