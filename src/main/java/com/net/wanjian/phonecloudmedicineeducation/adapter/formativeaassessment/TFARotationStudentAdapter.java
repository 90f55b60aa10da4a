/*
 * Binds each student from a formative-assessment rotation search to a row showing name, entry
 * year, licence tag, department and evaluation count, plus two nested lists and two buttons. Each
 * bind builds fresh child adapters for that student's rotation periods and per-link evaluate
 * records. The first button opens the evaluation record list with department and identity values
 * in a Bundle. The second stores the student's details and the search date in the
 * FormativeAassessmentManager singleton, then opens the link chooser.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment.FAChooseLinkListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment.SFARDEvaluateRecordListActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFARotationStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.FormativeAassessmentManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

public class TFARotationStudentAdapter extends RecyclerBaseAdapter<SearchFARotationStudentListResult.Student,TFARotationStudentAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Search date given at construction; handed to the manager as the rotation date when the
     * evaluate button is tapped.
     */
    private String SearchDate;
    /**
     * These hold only the child adapters from the most recent bind, since each bind replaces them.
     */
    private TFAStudentRotationTimeAdapter rotationTimeAdapter;
    private TFAStudentLinkAdapter linkAdapter;

    public TFARotationStudentAdapter(Context context,String SearchDate) {
        super(context);
        this.mContext = context;
        this.SearchDate = SearchDate;
    }

    @Override
    public TFARotationStudentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_tfa_rotationstudent, parent, false);
        // Scales the inflated row with AutoUtils before the holder binds its views.
        AutoUtils.auto(v);
        TFARotationStudentAdapter.ViewHolder vh = new TFARotationStudentAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(TFARotationStudentAdapter.ViewHolder holder, final SearchFARotationStudentListResult.Student item,  int position) {
        String name_year = "";
        String IsLicenseRegister = "";
        // Null is checked before equals so no method is called on null; only the exact string "1"
        // gives the licensed tag, and null or any other value gives the unlicensed one.
        if (item.getIsLicenseRegister() == null){
            IsLicenseRegister = "#未执医";
        }else{
            if (item.getIsLicenseRegister().equals("1")){
                IsLicenseRegister = "#执医";
            }else{
                IsLicenseRegister = "#未执医";
            }
        }
        // Example: decoded name N, year Y and flag "1" give "N#Y#执医", shown as "学员：N#Y#执医". Name
        // and year are URL-decoded, but the tag is not.
        name_year = URLDecoderUtil.getDecoder(item.getUserInfoTrueName())+"#"+URLDecoderUtil.getDecoder(item.getUserEnterYear())+IsLicenseRegister;
        holder.first_textview.setText("学员："+name_year);
        holder.second_textview.setText("轮科科室："+URLDecoderUtil.getDecoder(item.getDepartmentName()));
        // The evaluation count is shown as received, without decoding, inside full-width brackets.
        holder.fourth_textview.setText("轮科评分："+"（"+item.getEvaluateCount()+"次）");

        //第一个recyclerview
        holder.first_refreshrecyclerview.setRefreshMode(0);
        holder.first_refreshrecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // A new adapter and layout manager on every bind, so a recycled holder shows only the
        // current student's periods and not a previous row's.
        rotationTimeAdapter = new TFAStudentRotationTimeAdapter(mContext);
        rotationTimeAdapter.setList(item.getRotationTimeList());
        holder.first_refreshrecyclerview.setAdapter(rotationTimeAdapter);

        //第二个recyclerview（shuju）
        holder.second_refreshrecyclerview.setRefreshMode(0);
        holder.second_refreshrecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        linkAdapter = new TFAStudentLinkAdapter(mContext);
        // Same pattern for the evaluate records, one nested row per link.
        linkAdapter.setList(item.getEvaluateRecordList());
        holder.second_refreshrecyclerview.setAdapter(linkAdapter);

        //轮科评估记录按钮
        holder.first_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转
                Intent intent = new Intent(context,SFARDEvaluateRecordListActivity.class);
                // Only the department name is decoded; the ID, count and identity ID are passed as
                // received.
                Bundle bundle = new Bundle();
                //轮科科室ID
                bundle.putString("DepartmentID",item.getDepartmentID());
                //轮科科室名称
                bundle.putString("DepartmentName", URLDecoderUtil.getDecoder(item.getDepartmentName()));
                //评估次数
                bundle.putString("EvaluateCount",item.getEvaluateCount());
                //轮科科室轮转人员ID
                bundle.putString("SUserIdentityID",item.getUserIdentityID());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        //去评估按钮
        holder.second_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转
                FormativeAassessmentManager.getInstance().setSUserIdentityID(item.getUserIdentityID());
                FormativeAassessmentManager.getInstance().setSUserInfoCode(URLDecoderUtil.getDecoder(item.getUserInfoCode()));
                FormativeAassessmentManager.getInstance().setSUserInfoName(URLDecoderUtil.getDecoder(item.getUserInfoTrueName()));
                FormativeAassessmentManager.getInstance().setUserEnterYear(URLDecoderUtil.getDecoder(item.getUserEnterYear()));
                FormativeAassessmentManager.getInstance().setRotationDate(SearchDate);
                Intent intent = new Intent(context,FAChooseLinkListActivity.class);
                Bundle bundle = new Bundle();
                // Both flags are passed as fixed strings, "0" and "1", whichever student is
                // tapped.
                bundle.putString("Flage","0");
                bundle.putString("StudentFlage","1");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }
    /**
     * ButterKnife.bind fills the annotated fields from the row view in the constructor, so they
     * are non-null once the holder exists; a missing id throws there.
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
        @BindView(R.id.first_refreshrecyclerview)
        RefreshRecyclerView first_refreshrecyclerview;
        @BindView(R.id.second_refreshrecyclerview)
        RefreshRecyclerView second_refreshrecyclerview;
        @BindView(R.id.first_button)
        Button first_button;
        @BindView(R.id.second_button)
        Button second_button;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
