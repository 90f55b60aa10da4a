/*
 * Shows a list of exams, one row per exam bean, with the name, date and place URL-decoded into
 * text views. Which of two buttons a row shows depends on the bean's examinee notes state: when it
 * is "1" only the second button is visible, otherwise only the first. Both buttons open
 * ExamNoteActivity with the exam id in the extras. The first button also sends a request to save
 * the notes state for this examinee and exam, using the hospital, device, token and user identity
 * values from SharedXmlUtil.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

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
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ExamNoteActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SaveModifyExamExamineeNotesStateResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchUnfinishedExamListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

/**
 * 考试-未考试列表
 */

public class UnfinishedExamAdapter extends RecyclerBaseAdapter<SearchUnfinishedExamListResult.ExamBean, UnfinishedExamAdapter.ViewHolder> {

    private int state;

    public UnfinishedExamAdapter(Context context, int state) {
        super(context);
        this.state = state;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_unfinished_exam, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchUnfinishedExamListResult.ExamBean item, int position) {
        holder.itemTitleTxt.setText(URLDecoderUtil.getDecoder(item.getExamName()));
        // Comparing with "1".equals means a null state takes the else branch and shows the first
        // button. Both visibilities are set on every bind because a recycled holder keeps the
        // values of the row it showed before.
        if ("1".equals(item.getExamineeNotesState())) {
            holder.button2.setVisibility(View.VISIBLE);
            holder.button1.setVisibility(View.GONE);
        } else {
            holder.button1.setVisibility(View.VISIBLE);
            holder.button2.setVisibility(View.GONE);
        }
        holder.itemTimeTxt.setText(URLDecoderUtil.getDecoder(item.getExamDate()));
        holder.itemPlaceTxt.setText(URLDecoderUtil.getDecoder(item.getExamPlace()));

        // Listeners are set anew on every bind so a recycled holder's buttons act on the current
        // item, which the inner classes capture through the final parameter.
        holder.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedXmlUtil shared = SharedXmlUtil.getInstance();
                // The save request is handed to TeachEvenHttpUtils with a BaseSubscriber built on
                // the adapter's context; nothing after this call waits for the response.
                TeachEvenHttpUtils.SaveModifyExamExamineeNotesState(shared.getHospitalId(),
                        shared.getDeviceId(), shared.getToken(), shared.getUserIdentityId(),
                        item.getExamID(), item.getExamineeID(), new BaseSubscriber<SaveModifyExamExamineeNotesStateResult>(context,
                                SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(SaveModifyExamExamineeNotesStateResult responseResult, HttpResultCode httpCode) {
                                //不处理
                            }

                            @Override
                            public void onFailed(HttpResultCode httpCode) {

                            }
                        });
                // The note screen starts in the same click, so it opens whether or not the save
                // succeeds; it receives only the exam id under the key "ExamID".
                Intent intent = new Intent(context, ExamNoteActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ExamID", item.getExamID());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        holder.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExamNoteActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ExamID", item.getExamID());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds the row's three text views and two buttons, filled by ButterKnife.bind through the
     * matching ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_title_txt) TextView itemTitleTxt;
        @BindView(R.id.item_time_txt) TextView itemTimeTxt;
        @BindView(R.id.item_place_txt) TextView itemPlaceTxt;
        @BindView(R.id.lab_reserve_btn1) Button button1;
        @BindView(R.id.lab_reserve_btn2) Button button2;

        public ViewHolder(View itemView) {
            super(itemView);
            //依赖注解
            ButterKnife.bind(this, itemView);
        }
    }
}
