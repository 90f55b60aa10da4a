/*
 * Shows one lab reservation operation record that arrives in the launching Intent: the device
 * name, remark and photo, the operation remark, and a four-column grid of operation images. It
 * then requests the training types tied to that operation and lists them in a container that can
 * collapse and expand. initData reads the Serializable extra into infoBean first, because setUI
 * and the request both read it. setUI fills the header and the image grid, initSkillList wires the
 * skill adapter and the expand toggle, and getLabSkillListHttpREquest2 fills trainTypeList, which
 * skill item clicks index by position. Tapping an image opens a photo viewer, and tapping a skill
 * opens its detail page or shows a dialog when it has no content.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.PhotoViewActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.ShowLabOperationAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SubmitLabSkillAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchDeviceDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SubmitLabSkillResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DensityToPxUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.FullyLinearLayoutManager;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ShowLabOperationActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.submit_lab_device_iv)
    ImageView submitLabDeviceIv;
    @BindView(R.id.submit_lab_device_desc_tv)
    TextView submitLabDeviceDescTv;
    @BindView(R.id.submit_lab_device_sums_et)
    TextView submitLabDeviceSumsEt;
    @BindView(R.id.submit_lab_image_recycler)
    RecyclerView submitLabImageRecycler;
    @BindView(R.id.submit_lab_device_title_tv)
    TextView submitLabDeviceTitleTv;
    @BindView(R.id.activity_submit_lab_skill_recycler)
    RefreshRecyclerView activitySubmitLabSkillRecycler;
    @BindView(R.id.activity_submit_lab_skill_no_tv)
    TextView activitySubmitLabSkillNoTv;
    @BindView(R.id.activity_submit_lab_skill_recycler_layout)
    RelativeLayout activitySubmitLabSkillRecyclerLayout;
    @BindView(R.id.activity_submit_lab_skill_down_rellayout)
    RelativeLayout activitySubmitLabSkillDownRellayout;
    @BindView(R.id.activity_submit_lab_skill_down_iv)
    ImageView activitySubmitLabSkillDownIv;

    /**
     * The caller must put a Serializable LabReserveMemberOperationInfoBean in the Intent extras
     * under this key; initData reads it back with the same key.
     */
    public static final String LAB_RESERVE_MEMBER_OPERATION_KEY = "com.net.wanjian.activity.lab_reserve_member_operation_key";
    private SearchDeviceDetailResult.LabReserveMemberOperationInfoBean infoBean;
    /**
     * Set only in the success callback of the skill request, and read by position in the skill
     * item click listener.
     */
    private List<SubmitLabSkillResult.TrainTypeListBean> trainTypeList;
    private SubmitLabSkillAdapter labSkillAdapter;
    private ShowLabOperationAdapter operationAdapter;
    /**
     * Taken from infoBean in setUI and shared by the grid adapter and the image click handler, so
     * a clicked position maps to the same entry the grid shows.
     */
    private ArrayList<String> imageUrls;
    /**
     * Holds the expand state of the skill list container. true means the height is WRAP_CONTENT
     * with the up arrow; false means a fixed 200dp with the down arrow. It starts false, and only
     * the toggle listener flips it.
     */
    private boolean tag = false;

    /**
     * Connectivity changes are not handled on this screen; both network callbacks are empty.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // The back area only closes the screen and passes no result.
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This must run before setUI and the request, since both dereference infoBean's fields.
        infoBean = (SearchDeviceDetailResult.LabReserveMemberOperationInfoBean) getIntent().getExtras().getSerializable(LAB_RESERVE_MEMBER_OPERATION_KEY);
        setUI();
        initSkillList();
        getLabSkillListHttpREquest2();
    }

    private void initSkillList() {

        // Each tap flips the container between its two heights. Example: with tag false, a tap
        // sets WRAP_CONTENT, sets tag to true and shows the up arrow; the next tap sets 200dp,
        // converted to pixels by DensityToPxUtil, sets tag to false and restores the down arrow.
        // setLayoutParams is called again so that the changed height takes effect.
        activitySubmitLabSkillDownRellayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tag) {
                    ViewGroup.LayoutParams params = activitySubmitLabSkillRecyclerLayout.getLayoutParams();
                    params.height = DensityToPxUtil.dp2px(ShowLabOperationActivity.this, 200f);
                    activitySubmitLabSkillRecyclerLayout.setLayoutParams(params);
                    tag = false;
                    activitySubmitLabSkillDownIv.setBackgroundResource(R.mipmap.control_arrow_down);
                } else {
                    ViewGroup.LayoutParams params = activitySubmitLabSkillRecyclerLayout.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activitySubmitLabSkillRecyclerLayout.setLayoutParams(params);
                    tag = true;
                    activitySubmitLabSkillDownIv.setBackgroundResource(R.mipmap.control_arrow_up);
                }
            }
        });

        activitySubmitLabSkillRecycler.setRefreshMode(0);
        activitySubmitLabSkillRecycler.setLayoutManager(new FullyLinearLayoutManager(this));
        labSkillAdapter = new SubmitLabSkillAdapter(this);
        labSkillAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The content detail is URL-decoded before the emptiness check. When it is empty,
                // a single-button confirm dialog appears and its button does nothing. Otherwise
                // the same decoded value goes to SubmitLabSkillDetailsActivity under
                // "html_url_key".
                if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(trainTypeList.get(position).getTrainTypeContentDetail()))) {
                    ProgressDialogUtils.showConfirmDialog(ShowLabOperationActivity.this, "当前技能未绑定图文信息", "", "确定", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int whichButton) {

                        }
                    }, true);
                } else {
                    Bundle b = new Bundle();
                    b.putString("html_url_key", URLDecoderUtil.getDecoder(trainTypeList.get(position).getTrainTypeContentDetail()));
                    openActivity(SubmitLabSkillDetailsActivity.class, b);
                }
            }
        });
        activitySubmitLabSkillRecycler.setAdapter(labSkillAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_lab_operation;
    }

    /**
     * Sends the hospital id, device id, token and user identity id stored in SharedXmlUtil, plus
     * the URL-decoded operation id from infoBean. The subscriber type HaveDialog is passed to
     * BaseSubscriber so it can show its dialog while the request runs.
     */
    private void getLabSkillListHttpREquest2() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        HttpUtil.searchTrainTypeInfoByLabReserveMemberOperationID(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), URLDecoderUtil.getDecoder(infoBean.getLabReserveMemberOperationID()),
                instance.getUserIdentityId(), new BaseSubscriber<SubmitLabSkillResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SubmitLabSkillResult object, HttpResultCode httpResultCode) {
                // The response list replaces both the field and the adapter's data before
                // visibility is decided.
                trainTypeList = object.getTrainTypeList();
                labSkillAdapter.setList(trainTypeList);
                // A non-empty list shows the recycler, and only more than four items also reveal
                // the expand toggle. Example: 5 items show the toggle, 4 do not. An empty list
                // shows the "no items" text instead. onFailed leaves every view as the layout
                // defines it.
                if (trainTypeList.size() > 0) {
                    activitySubmitLabSkillRecycler.setVisibility(View.VISIBLE);
                    if (trainTypeList.size() > 4) {
                        activitySubmitLabSkillDownRellayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    activitySubmitLabSkillNoTv.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * Every text value from infoBean is URL-decoded before display. The device photo URL is built
     * from the decoded device id and the stored hospital id, and R.mipmap.user is passed to
     * PicassoUtil along with it.
     */
    private void setUI() {
        topTitleTv.setText("设备");
        submitLabDeviceTitleTv.setText(URLDecoderUtil.getDecoder(infoBean.getDeviceName()));
        submitLabDeviceDescTv.setText(URLDecoderUtil.getDecoder(infoBean.getDeviceRemark()));
        submitLabDeviceSumsEt.setText(URLDecoderUtil.getDecoder(infoBean.getLabReserveMemberOperationRemark()));
        String photoUrl = HttpUtil.getDevicePhoto(URLDecoderUtil.getDecoder(infoBean.getDeviceID()), SharedXmlUtil.getInstance().getHospitalId());
        PicassoUtil.loadImage(this, photoUrl, R.mipmap.user, submitLabDeviceIv);

        imageUrls = (ArrayList<String>) infoBean.getLabReserveMemberOperationImageIDList();
        // A GridLayoutManager with span count 4 lays the images out four per row.
        submitLabImageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        operationAdapter = new ShowLabOperationAdapter(this, imageUrls);
        submitLabImageRecycler.setAdapter(operationAdapter);
        operationAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The entry at the clicked position is passed unchanged to PhotoViewActivity under
                // "ImageBig".
                Bundle bundle = new Bundle();
                bundle.putString("ImageBig", imageUrls.get(position));
                openActivity(PhotoViewActivity.class, bundle);
            }
        });
    }
}
