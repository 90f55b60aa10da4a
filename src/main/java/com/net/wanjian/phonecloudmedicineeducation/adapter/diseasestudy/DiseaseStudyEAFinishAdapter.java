/*
 * Shows a student's completed disease-study events in a RecyclerView and makes each row a launch
 * point for related screens. onBindViewHolder reads one
 * SearchStudentDiseaseStudyListResult.DiseaseStudy and writes four descriptive rows plus three
 * status rows chosen from state codes. It then wires the buttons for disease info, discussion
 * detail, thinking questions and case study experience. Each of those four starts an Activity with
 * a Bundle carrying SourceID and SourceType "1"; the attachment button uses its own keys.
 * Listeners capture the item, so rebinding replaces the listeners it sets.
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
 * 疾病研究已完成页面
 */
public class DiseaseStudyEAFinishAdapter extends RecyclerBaseAdapter<SearchStudentDiseaseStudyListResult.DiseaseStudy, DiseaseStudyEAFinishAdapter.ViewHolder> {
    private Context mContext;

    public DiseaseStudyEAFinishAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the student event row layout; attachToRoot is false since the RecyclerView attaches
        // the row.
        View view = inflater.inflate(R.layout.item_diseasestudy_ea_student, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchStudentDiseaseStudyListResult.DiseaseStudy item, int position) {
        // Each of the first four rows joins a label and the URL-decoded value.
        holder.first_textview.setText("活动名称："+ URLDecoderUtil.getDecoder(item.getBaseEventName()));
        holder.second_textview.setText("主讲人："+URLDecoderUtil.getDecoder(item.getMainTeacher()));
        // Joins the decoded start time with the raw length in hours, e.g. a start S and a length
        // of 1.5 read 时间：S(1.5h).
        holder.third_textview.setText("时间："+URLDecoderUtil.getDecoder(item.getBaseEventTimeStart())+"("+item.getTimeLength()+"h)");
        holder.fourth_textview.setText("病例/病案号："+URLDecoderUtil.getDecoder(item.getDiseaseNum()));


        // Experience state codes: "0" is not submitted, "1" is submitted and awaiting marking, "2"
        // is marked; other codes set no text here.
        if(item.getCaseStudyExperienceState().equals("0")){
            holder.fifth_textview.setText("分析及心得： 未提交");
        }else if(item.getCaseStudyExperienceState().equals("1")){
            holder.fifth_textview.setText("分析及心得： 已提交(待批改)");
        }else if(item.getCaseStudyExperienceState().equals("2")){
            holder.fifth_textview.setText("分析及心得：已批改");
        }

        // Question state codes: "0" is none assigned, "1" is assigned but not submitted, "2" is
        // submitted and awaiting marking, "3" is marked. The same codes choose the third button's
        // action further down.
        if(item.getQuestionState().equals("0")){
            holder.sixth_textview.setText("思考题： 未布置");
        }else if(item.getQuestionState().equals("1")){
            holder.sixth_textview.setText("思考题： 未提交");
        }else if(item.getQuestionState().equals("2")){
            holder.sixth_textview.setText("思考题： 已提交(待批改)");
        }else if(item.getQuestionState().equals("3")){
            holder.sixth_textview.setText("思考题： 已批改");
        }

        // When the unread count is exactly "0", the row shows the total and the last browsing
        // time. Any other value, null included, takes the else branch and shows the total and the
        // unread count, e.g. a total of 5 with 2 unread reads 研讨问答：5(未读：2条).
        if((item.getStudyCommunicationUnReadCount() != null) && (item.getStudyCommunicationUnReadCount().equals("0"))){
            holder.seven_textview.setText("研讨问答："+item.getStudyCommunicationCount()+"("+URLDecoderUtil.getDecoder(item.getLatestBrowsingTime())+")");
        }else{
            holder.seven_textview.setText("研讨问答："+item.getStudyCommunicationCount()+"(未读："+item.getStudyCommunicationUnReadCount()+"条)");
        }
        // Hidden by default and shown only when IsExistAttachment is "1", so each bind decides the
        // button's visibility for this item.
        holder.attachment_button.setVisibility(View.GONE);
        if(item.getIsExistAttachment() != null && item.getIsExistAttachment().equals("1")){
            holder.attachment_button.setVisibility(View.VISIBLE);
            holder.attachment_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // context is the base adapter's field, not mContext. The extras are the string
                    // "8" and the event time ID, under the two long keys shown.
                    Intent intent = new Intent(context, AttachmentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType","8");
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId",item.getBaseEventTimeID());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
        // Disease info is the only button that passes the base event ID as SourceID; the others
        // pass the event time ID.
        holder.first_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DiseaseStudyOfDiseaseInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("RotationDiseaseID",item.getRotationDiseaseID());
                bundle.putString("SourceID",item.getBaseEventID()); //传递base--EventID
                bundle.putString("SourceType","1");//base
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // Opens the discussion for this item's StudyCommunicationID; DiseaseNum is passed as
        // received, not URL-decoded.
        holder.second_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DSCommunicationDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("StudyCommunicationID",item.getStudyCommunicationID());
                bundle.putString("SourceID",item.getBaseEventTimeID()); //传递base--EventTimeID
                bundle.putString("SourceType","1");//base
                bundle.putString("DiseaseNum",item.getDiseaseNum());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // Reset to VISIBLE first, so a holder hidden for a state "0" item shows again when it is
        // rebound to another state.
        holder.third_button.setVisibility(View.VISIBLE);
        if(item.getQuestionState().equals("0")){
            holder.third_button.setVisibility(View.GONE);
        }else if(item.getQuestionState().equals("1")){
            // State "1" opens the question list. The header extras carry the raw name, teacher,
            // time and disease number under the mixed keys firstTextValue and ...TextView, which
            // must stay spelled as the receiving screen expects.
            holder.third_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DiseaseStudyQuestionListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("SourceID",item.getBaseEventTimeID()); //传递base--EventTimeID
                    bundle.putString("SourceType","1");//base
                    bundle.putString("firstTextValue",item.getBaseEventName());
                    bundle.putString("secondTextView",item.getMainTeacher());
                    bundle.putString("thirdTextView",item.getBaseEventTimeStart()+"("+item.getTimeLength()+"h)");
                    bundle.putString("fourthTextView",item.getDiseaseNum());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }else if(item.getQuestionState().equals("2") || item.getQuestionState().equals("3")){
            // States "2" and "3" open the question view list. It gets the same header extras plus
            // the identity ID stored in SharedXmlUtil as StudentUserIdentityID.
            holder.third_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DiseaseStudyViewQuestionListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("SourceID",item.getBaseEventTimeID()); //传递base--EventTimeID
                    bundle.putString("SourceType","1");//base
                    bundle.putString("StudentUserIdentityID", SharedXmlUtil.getInstance().getUserIdentityId());//学生信息ID,不是学生userId
                    bundle.putString("firstTextValue",item.getBaseEventName());
                    bundle.putString("secondTextView",item.getMainTeacher());
                    bundle.putString("thirdTextView",item.getBaseEventTimeStart()+"("+item.getTimeLength()+"h)");
                    bundle.putString("fourthTextView",item.getDiseaseNum());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
        holder.fourth_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the case study experience page with the item's CaseStudyExperienceID and
                // the same four header extras as the question buttons.
                Intent intent = new Intent(context, CaseStudyExperienceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("SourceID",item.getBaseEventTimeID()); //传递Base--BaseEventTimeID
                bundle.putString("SourceType","1");//base
                bundle.putString("CaseStudyExperienceID",item.getCaseStudyExperienceID());//CaseStudy-ID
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
     * Caches the twelve row views. ButterKnife.bind fills them once per holder, and
     * onBindViewHolder only reconfigures them for each item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.sixth_textview)
        TextView sixth_textview;
        @BindView(R.id.seven_textview)
        TextView seven_textview;
        @BindView(R.id.attachment_button)
        Button attachment_button;
        @BindView(R.id.first_button)
        Button first_button;
        @BindView(R.id.second_button)
        Button second_button;
        @BindView(R.id.third_button)
        Button third_button;
        @BindView(R.id.fourth_button)
        Button fourth_button;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
