/*
 * Lists outpatient study records that a teacher can approve, one row per StudyRecordListBean
 * supplied by RecyclerBaseAdapter. Each row decodes its URL-encoded fields, shows the student's
 * name and code, disease, department, direction and diagnose date, and loads an avatar. Rows whose
 * approval state is "0" show an approve button. Tapping it sends an approval request through
 * OutPatientRecordHttpUtils using session values from SharedXmlUtil. On success a local broadcast
 * tells a listening screen to refresh, and the adapter does not change the row itself.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchTeacherStudyRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SaveSkillEvent;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OutPatientRecordHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class OutpatientAppleHomeAdapter extends RecyclerBaseAdapter<SearchTeacherStudyRecordListResult.StudyRecordListBean, OutpatientAppleHomeAdapter.ViewHolder> {


    public OutpatientAppleHomeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_outpatient_apply_home, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchTeacherStudyRecordListResult.StudyRecordListBean item, int position) {
        // Joins the decoded name and the decoded user code; for example, name A and code 42 give
        // "A(#42)".
        holder.nameTv.setText(URLDecoderUtil.getDecoder(item.getUserInfoTrueName()) + "(#" + URLDecoderUtil.getDecoder(item.getUserInfoCode()) + ")");
        holder.majorTxt.setText("病种：" + URLDecoderUtil.getDecoder(item.getDiseaseName()));
        String rotateDepartMent = URLDecoderUtil.getDecoder(item.getRotateDepartment());
        // Department and professional direction fall back to placeholder labels ("无科室", "无专业")
        // when StringUtils.stringIsNull reports them empty.
        holder.officeTxt.setText("轮转科室：" + (StringUtils.stringIsNull(rotateDepartMent) ? "无科室" : rotateDepartMent));
        String special = URLDecoderUtil.getDecoder(item.getProfessionalDirection());
        holder.timeTxt.setText("专业方向：" + (StringUtils.stringIsNull(special) ? "无专业" : special));
        // The diagnose date arrives as a millisecond string. After conversion only the text before
        // the first space, which is the date part, is kept.
        holder.confrimTimeTxt.setText("出诊日期：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getStudyRecordDiagnoseDate())).split(" ")[0]);
        String decoder = URLDecoderUtil.getDecoder(item.getStudyRecordApprovalState());
        // State "0" shows the approve button. Other states hide it with INVISIBLE, which keeps its
        // layout space so that rows stay aligned.
        if (decoder.equals("0")) {
            holder.itemOutpatientRecordHomeApplyTv.setVisibility(View.VISIBLE);
        } else {
            holder.itemOutpatientRecordHomeApplyTv.setVisibility(View.INVISIBLE);
        }
        String userInfoId = URLDecoderUtil.getDecoder(item.getUserInfoID());
        // The avatar URL is built from the stored hospital id, this row's user id, the constant 2
        // and the decoded photo name. R.mipmap.user is passed to the loader together with this
        // URL.
        PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), userInfoId, 2, URLDecoderUtil.getDecoder(item.getMiddleUserPhoto())), R.mipmap.user, holder.headIv);
        holder.itemOutpatientRecordHomeApplyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedXmlUtil instance = SharedXmlUtil.getInstance();
                // Approves this record by sending the decoded StudyRecordID together with the
                // hospital id, device id, token and identity id from SharedXmlUtil. The subscriber
                // is created with the HaveDialog type.
                OutPatientRecordHttpUtils.modifyStudyRecordApprovalState(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), instance.getUserIdentityId()
                        , URLDecoderUtil.getDecoder(item.getStudyRecordID()), new BaseSubscriber<SaveSkillEvent>(context, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(SaveSkillEvent data, HttpResultCode resultCode) {
                                // The broadcast uses this exact action string, so only a receiver
                                // registered for that action in the same process is notified to
                                // reload. The item and row here stay unchanged.
                                LocalBroadcastManager.getInstance(OutpatientAppleHomeAdapter.this.context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.outpatientrecord.OutpatientAppleHomeActivity"));
                                ToastUtil.showToast("审批成功");
                            }

                            @Override
                            public void onFailed(HttpResultCode resultCode) {
                            }
                        });
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.item_outpatient_record_home_apply_tv)
        TextView itemOutpatientRecordHomeApplyTv;
        @BindView(R.id.linearLayout)
        LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through
            // OutpatientAppleHomeAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
