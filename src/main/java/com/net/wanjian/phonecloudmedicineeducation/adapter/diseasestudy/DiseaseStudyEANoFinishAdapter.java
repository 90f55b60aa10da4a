/*
 * Shows a student's disease-study activities in a RecyclerView list, one row per DiseaseStudy
 * item. onCreateViewHolder inflates and scales the row layout. onBindViewHolder fills seven text
 * lines from item fields, most of them URL-decoded, and wires four buttons plus an attachment
 * button that shows only for some items. Each click builds a Bundle of the item's ids and display
 * strings and starts an attachment, disease-info, discussion, question or experience screen. The
 * attachment screen gets event type "8", and the others get SourceType "1". The visibility of the
 * attachment button and third_button is reset on every bind, because holders are reused for
 * different items.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy.CaseStudyExperienceActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy.DSCommunicationDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy.DiseaseStudyOfDiseaseInfoActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy.DiseaseStudyQuestionListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy.DiseaseStudyViewQuestionListActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchStudentDiseaseStudyListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * The base class is typed by the item class and the nested holder. Its onBindViewHolder receives
 * the item itself alongside the holder and position.
 */
public class DiseaseStudyEANoFinishAdapter extends RecyclerBaseAdapter<SearchStudentDiseaseStudyListResult.DiseaseStudy, DiseaseStudyEANoFinishAdapter.ViewHolder>{

    /**
     * Fields stay package-private so that the binding class can assign them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview) TextView first_textview;
        @BindView(R.id.second_textview) TextView second_textview;
        @BindView(R.id.third_textview) TextView third_textview;
        @BindView(R.id.fourth_textview) TextView fourth_textview;
        @BindView(R.id.fifth_textview) TextView fifth_textview;
        @BindView(R.id.sixth_textview) TextView sixth_textview;
                @BindView(R.id.seven_textview) TextView seven_textview;

        @BindView(R.id.attachment_button) Button attachment_button;
        @BindView(R.id.first_button) Button first_button;
        @BindView(R.id.second_button) Button second_button;
        @BindView(R.id.third_button) Button third_button;
        @BindView(R.id.fourth_button) Button fourth_button;


        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor sets every field once per inflated row, before any bind
            // call reads it.
            ButterKnife.bind(this, view);
        }
    }

    private Context mContext = null;

    public DiseaseStudyEANoFinishAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Fills one row. The item is final, so each click handler created here captures the item bound
     * in this call.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchStudentDiseaseStudyListResult.DiseaseStudy item, int position) {
        // Each header line decodes its text field with URLDecoderUtil before adding a label. The
        // hour count on the time line is added without decoding.
        holder.first_textview.setText("活动名称：" + URLDecoderUtil.getDecoder(item.getBaseEventName()));
        holder.second_textview.setText("主讲人：" + URLDecoderUtil.getDecoder(item.getMainTeacher()));
        // The hour count goes in parentheses after the decoded start time. For example, a time
        // length of 2 ends the line with "(2h)".
        holder.third_textview.setText("时间：" + URLDecoderUtil.getDecoder(item.getBaseEventTimeStart()) + "(" + item.getTimeLength() + "h)");
        holder.fourth_textview.setText("病例/病案号：" + URLDecoderUtil.getDecoder(item.getDiseaseNum()));

        // Experience state codes "0", "1" and "2" map to not submitted, submitted and awaiting
        // correction, and corrected.
        if (item.getCaseStudyExperienceState().equals("0")){
            holder.fifth_textview.setText("分析及心得： 未提交");
        }else if (item.getCaseStudyExperienceState().equals("1")){
            holder.fifth_textview.setText("分析及心得： 已提交(待批改)");
        }else if (item.getCaseStudyExperienceState().equals("2")){
            holder.fifth_textview.setText("分析及心得：已批改");
        }

        // Question state "0" means no question was set, "1" not submitted, "2" submitted and
        // awaiting correction, and "3" corrected. The same codes decide third_button's behaviour
        // further down.
        if (item.getQuestionState().equals("0")){
            holder.sixth_textview.setText("思考题： 未布置");
        }else if (item.getQuestionState().equals("1")){
            holder.sixth_textview.setText("思考题： 未提交");
        }else if (item.getQuestionState().equals("2")){
            holder.sixth_textview.setText("思考题： 已提交(待批改)");
        }else if (item.getQuestionState().equals("3")){
            holder.sixth_textview.setText("思考题： 已批改");
        }

        // An unread count of exactly "0" shows the total discussion count with the decoded latest
        // browsing time. Any other value, for example "3", shows the total followed by "(未读：3条)".
        if (item.getStudyCommunicationUnReadCount() != null && item.getStudyCommunicationUnReadCount().equals("0")){
            holder.seven_textview.setText("研讨问答：" + item.getStudyCommunicationCount() + "("+ URLDecoderUtil.getDecoder(item.getLatestBrowsingTime())+")");
        }else {
            holder.seven_textview.setText("研讨问答：" + item.getStudyCommunicationCount() + "(未读："+item.getStudyCommunicationUnReadCount()+"条"+")");
        }



        // The button is hidden first because a reused holder may still show it from an earlier
        // item with attachments. Only an attachment flag of "1" makes it visible again.
        holder.attachment_button.setVisibility(View.GONE);
        if (item.getIsExistAttachment() != null && item.getIsExistAttachment().equals("1")){
            holder.attachment_button.setVisibility(View.VISIBLE);
            holder.attachment_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,AttachmentActivity.class);
                    Bundle bundle = new Bundle();
                    // The event type "8" and the item's event time id are passed under these full
                    // key strings.
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType","8");
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId",item.getBaseEventTimeID());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

        // Opens the disease-info screen, keyed by the rotation disease id and the base event id
        // rather than the event time id that the other buttons pass.
        holder.first_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,DiseaseStudyOfDiseaseInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("RotationDiseaseID",item.getRotationDiseaseID());
                bundle.putString("SourceID",item.getBaseEventID());
                bundle.putString("SourceType","1");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // Opens the discussion screen. It passes the communication id, the event time id and the
        // disease number as received, without decoding.
        holder.second_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DSCommunicationDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("StudyCommunicationID",item.getStudyCommunicationID());
                bundle.putString("SourceID",item.getBaseEventTimeID());
                bundle.putString("SourceType","1");
                bundle.putString("DiseaseNum",item.getDiseaseNum());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // Made visible before the state checks, so a holder hidden for a state-"0" item reappears
        // when it is reused for a later item.
        holder.third_button.setVisibility(View.VISIBLE);
        if (item.getQuestionState().equals("0")){  //未布置
            holder.third_button.setVisibility(View.GONE);
        }else if (item.getQuestionState().equals("1")){  //未提交
            // For state "1", the button opens the question list screen. The raw header strings go
            // along as extras under the firstTextValue to fourthTextView keys.
            holder.third_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,DiseaseStudyQuestionListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("SourceID",item.getBaseEventTimeID());
                    bundle.putString("SourceType","1");
                    bundle.putString("firstTextValue",item.getBaseEventName());
                    bundle.putString("secondTextView",item.getMainTeacher());
                    bundle.putString("thirdTextView",item.getBaseEventTimeStart()+"("+item.getTimeLength()+"h)");
                    bundle.putString("fourthTextView",item.getDiseaseNum());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }else if (item.getQuestionState().equals("2") || item.getQuestionState().equals("3")){ //已提交 或者 已批改
            // For states "2" and "3", the button opens the question view list instead. That screen
            // also gets the current user's identity id from SharedXmlUtil.
            holder.third_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,DiseaseStudyViewQuestionListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("SourceID",item.getBaseEventTimeID());
                    bundle.putString("SourceType","1");
                    bundle.putString("StudentUserIdentityID", SharedXmlUtil.getInstance().getUserIdentityId());
                    bundle.putString("firstTextValue",item.getBaseEventName());
                    bundle.putString("secondTextView",item.getMainTeacher());
                    bundle.putString("thirdTextView",item.getBaseEventTimeStart()+"("+item.getTimeLength()+"h)");
                    bundle.putString("fourthTextView",item.getDiseaseNum());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

        // Wired for every item, whatever its experience state. It passes the experience id with
        // the same event time id and header strings as third_button.
        holder.fourth_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(context,CaseStudyExperienceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("SourceID",item.getBaseEventTimeID());
                bundle.putString("SourceType","1");
                bundle.putString("CaseStudyExperienceID",item.getCaseStudyExperienceID());
                bundle.putString("firstTextValue",item.getBaseEventName());
                bundle.putString("secondTextView",item.getMainTeacher());
                bundle.putString("thirdTextView",item.getBaseEventTimeStart()+"("+item.getTimeLength()+"h)");
                bundle.putString("fourthTextView",item.getDiseaseNum());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the view itself.
     * AutoUtils.auto then scales the view before the holder binds its fields.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_diseasestudy_ea_student,parent,false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

}
