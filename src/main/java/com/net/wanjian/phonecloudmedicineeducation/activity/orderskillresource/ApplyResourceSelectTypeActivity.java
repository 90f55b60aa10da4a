/*
 * Lets the user pick the kind of resource application and returns the choice through the activity
 * result. On start, it loads the sponsor's basic info, including the list of teaching activity
 * types, using the credentials held by SharedXmlUtil. Choosing teaching opens a dialog over that
 * list and returns result code 4 with the type id and name. Exam and other return 5 and 6 with no
 * data, and back finishes without setting a result. A request with code 10 that comes back with
 * CATEGORY_RESULTCODE is also relayed with code 4.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo.EducationActivityTypeListBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.NewEditCreateEventEducationTypeDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

public class ApplyResourceSelectTypeActivity extends BaseActivity {

    @BindView(R.id.select_type_teach_layout)
    LinearLayout selectTypeTeacherLayout;
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.top_more_tv)
    TextView topMoreTv;
    @BindView(R.id.order_list_topbar_layout)
    RelativeLayout orderListTopbarLayout;
    /**
     * Filled by the sponsor info request and passed to the type dialog; it stays null until that
     * request succeeds.
     */
    private SponsorBasicInfo sponsorBasicInfo;
    /**
     * Last type confirmed in the dialog, passed back in when the dialog is opened again.
     */
    private EducationActivityTypeListBean selected;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_resource_select_type;
    }

    @Override
    protected void initData() {
        getSponsorBasicInfo();
    }

    private void getSponsorBasicInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String userIdentityID = sharedXmlUtil.getUserIdentityId();
        TeachEvenHttpUtils.sponsorBasicInfo(hospitalId, deviceId, token, userIdentityID, new BaseSubscriber<SponsorBasicInfo>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SponsorBasicInfo sponsorBasicInfo, HttpResultCode code) {
                List<EducationActivityTypeListBean> educationActivityTypeList = sponsorBasicInfo.getEducationActivityTypeList();
                // When there are no teaching types, the teaching option is hidden, so its dialog
                // cannot be opened on an empty list.
                if (educationActivityTypeList.size() == 0) {
                    selectTypeTeacherLayout.setVisibility(View.GONE);
                }
                // Qualified with the outer class because the callback parameter has the same name
                // as the field.
                ApplyResourceSelectTypeActivity.this.sponsorBasicInfo = sponsorBasicInfo;
            }

            // Failures are ignored, which leaves sponsorBasicInfo null.
            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Single click target for every bound clickable view; the view's id picks the action.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.select_type_teach_layout:
                showEducationTypeDialog();
                break;
            case R.id.select_type_exam_layout:
                // Result codes 5 and 6 carry no Intent, so the caller receives only the code.
                setResult(5);
                finish();
                break;
            case R.id.select_type_other_layout:
                setResult(6);
                finish();
                break;
            case R.id.topbar_back_layout:
                finish();
                break;
        }
    }

    /**
     * 教学种类的选择按钮
     */
    private void showEducationTypeDialog() {
        // The dialog receives the current selection and the sponsor info as they are at the moment
        // of the click.
        final NewEditCreateEventEducationTypeDialog dialog = new NewEditCreateEventEducationTypeDialog(ApplyResourceSelectTypeActivity.this, selected, sponsorBasicInfo);
        // Touching outside does not dismiss the dialog; the user must confirm or cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setListener(new NewEditCreateEventEducationTypeDialog.Listener() {
            @Override
            public void enter(final EducationActivityTypeListBean selected) {
                ApplyResourceSelectTypeActivity.this.selected = selected;
                String educationActivityTypeID = selected.getEducationActivityTypeID();
                String educationActivityTypeName = selected.getEducationActivityTypeName();
                dialog.dismiss();
                // The result uses the keys "typeId" and "typeName", the same keys read in
                // onActivityResult, so both paths give the caller the same data under code 4.
                Intent intent = new Intent();
                intent.putExtra("typeId", educationActivityTypeID);
                intent.putExtra("typeName", educationActivityTypeName);
                setResult(4, intent);
                finish();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 returning 10002 is relayed; its whole Intent is forwarded unchanged
        // with code 4, and this activity closes.
        if (requestCode == 10 && resultCode == CATEGORY_RESULTCODE) {
            String typeId = data.getStringExtra("typeId");
            String typeName = data.getStringExtra("typeName");
            setResult(4, data);
            finish();
        }
    }

    /**
     * This is an instance field, so it is assigned during construction, before any callback reads
     * it, even though it is declared below its use.
     */
    private final int CATEGORY_RESULTCODE = 10002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ApplyResourceSelectTypeActivity_ViewBinding, whose
        // lookups throw if a bound id is missing from the window.
        ButterKnife.bind(this);
    }
}
