/*
 * Shows a teacher's list of disease-study activities in a RecyclerView, with one card per
 * SearchTeacherDiseaseStudyListResult.DiseaseStudy. onCreateViewHolder inflates the row layout,
 * adjusts it with AutoUtils and binds its views through ButterKnife. onBindViewHolder then fills
 * seven text lines from URL-decoded item fields and raw counts, and wires an attachment button and
 * five action buttons. Each button opens another activity keyed by the item's BaseEventTimeID.
 * Before starting its screen, the first, second and fifth buttons also write values into the
 * shared temp data of the DiseaseStudyQuestionManager singleton.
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
import com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy.CaseStudyExperienceStudentListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy.DSCommunicationStudentListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy.DiseaseStudyOfDiseaseInfoActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy.QuestionPublishActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy.QuestionStudentListActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchTeacherDiseaseStudyListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.DiseaseStudyQuestionManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 病种研究管理列表
 */
public class DiseaseStudyEAMListAdapter extends RecyclerBaseAdapter<SearchTeacherDiseaseStudyListResult.DiseaseStudy, DiseaseStudyEAMListAdapter.ViewHolder> {

    private Context mContext;

    public DiseaseStudyEAMListAdapter(Context c) {
        super(c);
        mContext = c;
    }


    /**
     * Holds the row's seven text lines and six buttons. The fields are package-private so the
     * ViewBinding class can assign them directly.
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
        @BindView(R.id.fifth_button)
        Button fifth_button;

        public ViewHolder(View view) {
            super(view);
            // Assigns all the @BindView fields at once. An id missing from the inflated layout
            // makes this throw.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public DiseaseStudyEAMListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because the RecyclerView adds the row itself.
        View v = inflater.inflate(R.layout.item_diseasestudy_eam_teacher, parent, false);
        // The inflated row's dimensions are adjusted through AutoUtils before the holder is built.
        AutoUtils.auto(v);
        return new DiseaseStudyEAMListAdapter.ViewHolder(v);
    }

    /**
     * item and position are final so the anonymous listeners can capture them. Holders are reused,
     * so every bind replaces the previous row's text and listeners. Text fields pass through
     * URLDecoderUtil, while counts are concatenated as they are.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchTeacherDiseaseStudyListResult.DiseaseStudy item, final int position) {

        //   第一行：活动名称
        holder.first_textview.setText("活动名称：" + URLDecoderUtil.getDecoder(item.getBaseEventName()));

        //   第二行：主讲人
        holder.second_textview.setText("主讲人：" + URLDecoderUtil.getDecoder(item.getMainTeacher()));

        //   第三行：时间（时长）
        holder.third_textview.setText("时间：" + URLDecoderUtil.getDecoder(item.getBaseEventTimeStart()) + "(" + item.getTimeLength() + "h)");

        //    第四行：病例/病案号：XXXXXX
        holder.fourth_textview.setText("病例/病案号：" + URLDecoderUtil.getDecoder(item.getDiseaseNum()));

        //    第五行：分析与心得：Y/XX（待批阅：Z，无待批阅：无）
        if (item.getUnCorrectedExperienceCount() != null && item.getUnCorrectedExperienceCount().equals("0")) {
            // For example, experience count 3, relation count 10 and uncorrected "0" give
            // "分析与心得：3/10  (无待批阅)".
            holder.fifth_textview.setText("分析与心得：" + item.getCaseStudyExperienceCount() + "/" + item.getRelationPersonCount() + "  (无待批阅)");
        } else {
            // A null uncorrected count also ends up here, because the null check fails, and string
            // concatenation shows it as "(待批阅：null)".
            holder.fifth_textview.setText("分析与心得：" + item.getCaseStudyExperienceCount() + "/" + item.getRelationPersonCount() + "  (待批阅：" + item.getUnCorrectedExperienceCount() + ")");
        }
        //    第六行：思考题：XX/Y（待批阅：Z，无待批阅：无）
        if ("0".equals(item.getQuestionState())) {
            // A QuestionState of "0" skips the counts entirely. Writing "0".equals(...) keeps a
            // null state out of this branch without throwing.
            holder.sixth_textview.setText("思考题：" + "未布置");
        } else {
            if (item.getUnCorrectedQuestionCount() != null && item.getUnCorrectedQuestionCount().equals("0")) {
                // For example, question count 4, relation count 10 and uncorrected "0" give
                // "思考题：4/10 (无待批阅)".
                holder.sixth_textview.setText("思考题：" + item.getQuestionCount() + "/" + item.getRelationPersonCount() + " (无待批阅)");
            } else {
                holder.sixth_textview.setText("思考题：" + item.getQuestionCount() + "/" + item.getRelationPersonCount() + " (待批阅：" + item.getUnCorrectedQuestionCount() + ")");
            }
        }
        //    第七行：研讨问答：XX/Y(未读：Z条，无未读：无）
        if (item.getCommunicationUnReadCount() != null && item.getCommunicationUnReadCount().equals("0")) {
            // With unread "0" the line has no suffix, e.g. "研讨问答：2/10". Any other value, including
            // null, is appended as an unread count.
            holder.seven_textview.setText("研讨问答：" + item.getCommunicationCount() + "/" + item.getRelationPersonCount());
        } else {
            holder.seven_textview.setText("研讨问答：" + item.getCommunicationCount() + "/" + item.getRelationPersonCount() + "(未读：" + item.getCommunicationUnReadCount() + "条)");
        }

        //附件
        holder.attachment_button.setVisibility(View.GONE);
        // The button was hidden just above so that a reused holder from an attachment row does not
        // keep it. It is shown and given a listener only when IsExistAttachment is exactly "1".
        if (item.getIsExistAttachment() != null) {
            if (item.getIsExistAttachment().equals("1")) {
                holder.attachment_button.setVisibility(View.VISIBLE);
                holder.attachment_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AttachmentActivity.class);
                        Bundle bundle = new Bundle();
                        // Event type is fixed at "8" for these rows. Both extras use the long
                        // AttachmentActivity key names, and the event id is the row's
                        // BaseEventTimeID.
                        bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", "8");
                        bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId", item.getBaseEventTimeID());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });

            }
        }
        //   第一列 研讨问答
        holder.first_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first temp value is set here, to the decoded case number. The other
                // temp fields keep whatever an earlier click on the second or fifth button stored.
                DiseaseStudyQuestionManager.getInstance().getTempData().setFirstValue(URLDecoderUtil.getDecoder(item.getDiseaseNum()));
                Intent intent = new Intent(context, DSCommunicationStudentListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("SourceID", item.getBaseEventTimeID());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        //  第二列 分析与心得学生列表
        holder.second_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the shared temp data with this row's source id, source type "1" and the
                // same four header texts shown on the card, before the experience list screen
                // starts.
                DiseaseStudyQuestionManager.getInstance().getTempData().setSourceID(item.getBaseEventTimeID());
                DiseaseStudyQuestionManager.getInstance().getTempData().setSourceType("1");
                DiseaseStudyQuestionManager.getInstance().getTempData().setFirstValue(URLDecoderUtil.getDecoder(item.getBaseEventName()));
                DiseaseStudyQuestionManager.getInstance().getTempData().setSecondValue(URLDecoderUtil.getDecoder(item.getMainTeacher()));
                DiseaseStudyQuestionManager.getInstance().getTempData().setThirdValue(URLDecoderUtil.getDecoder(item.getBaseEventTimeStart()) + "(" + item.getTimeLength() + "h)");
                DiseaseStudyQuestionManager.getInstance().getTempData().setFourthValue(URLDecoderUtil.getDecoder(item.getDiseaseNum()));

                Intent intent = new Intent(context, CaseStudyExperienceStudentListActivity.class);
                Bundle bundle = new Bundle();
                // putSerializable stores the String under the same SourceID key that the other
                // buttons fill with putString. Because the value is a String, reading it back with
                // getString still returns it.
                bundle.putSerializable("SourceID", item.getBaseEventTimeID());
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });
        //   第三列 病种资料
        holder.third_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DiseaseStudyOfDiseaseInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("SourceID", item.getBaseEventTimeID());
                // The disease info screen gets everything it needs as extras: SourceID, SourceType
                // "1" and the rotation disease id. It does not use the temp data.
                bundle.putString("SourceType", "1");
                bundle.putString("RotationDiseaseID", item.getRotationDiseaseID());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        //   第四列 思考题发布
        holder.fourth_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, QuestionPublishActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("SourceID", item.getBaseEventTimeID());
                // Publishing passes only SourceID and SourceType "1", and leaves the shared temp
                // data unchanged.
                bundle.putString("SourceType", "1");
                intent.putExtras(bundle);
                context.startActivity(intent);


            }
        });
        //   第五列 思考题查看
        holder.fifth_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same temp-data setup as the second button, so the question student list sees
                // this row's source and header values.
                DiseaseStudyQuestionManager.getInstance().getTempData().setSourceID(item.getBaseEventTimeID());
                DiseaseStudyQuestionManager.getInstance().getTempData().setSourceType("1");
                DiseaseStudyQuestionManager.getInstance().getTempData().setFirstValue(URLDecoderUtil.getDecoder(item.getBaseEventName()));
                DiseaseStudyQuestionManager.getInstance().getTempData().setSecondValue(URLDecoderUtil.getDecoder(item.getMainTeacher()));
                DiseaseStudyQuestionManager.getInstance().getTempData().setThirdValue(URLDecoderUtil.getDecoder(item.getBaseEventTimeStart()) + "(" + item.getTimeLength() + "h)");
                DiseaseStudyQuestionManager.getInstance().getTempData().setFourthValue(URLDecoderUtil.getDecoder(item.getDiseaseNum()));

                Intent intent = new Intent(context, QuestionStudentListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("SourceID", item.getBaseEventTimeID());
                // Only SourceID travels in the extras; the rest of the row context comes from the
                // temp data set above.
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });
    }
}
