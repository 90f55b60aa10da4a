/*
 * Shows one row per rotation department from a SearchSFALinkRDResult, and each row holds two
 * nested lists: the rotation periods and the evaluation records. Binding decodes the department
 * name, builds a fresh inner adapter for each nested list, and wires two buttons. The first button
 * opens the department's evaluation record list, passing the department id, the decoded name and
 * the evaluation count. The second button first writes the logged-in student's id and name and the
 * search date into the FormativeAassessmentManager singleton, then opens the link list with an
 * intent that carries only two flags.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchSFALinkRDResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.FormativeAassessmentManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 类描述：考核Adapter
 */

public class SFALinkRotationDepartmentAdapter extends RecyclerBaseAdapter<SearchSFALinkRDResult.RotationDepartment, SFALinkRotationDepartmentAdapter.ViewHolder> {
    //-------------------------------------------------------------------------------------
    private Context mContext;
    /**
     * Both of these fields are overwritten on every bind, so each one points to the nested adapter
     * of the most recently bound row, not to any particular row.
     */
    private TFAStudentLinkAdapter linkAdapter;//环节信息
    private TFAStudentRotationTimeAdapter rotationTimeAdapter;//轮转时间
    /**
     * The search date from the caller, the same for every row; the second button copies it into
     * the manager as the rotation date.
     */
    private String SearchDate;
    //-------------------------------------------------------------------------------------

    public SFALinkRotationDepartmentAdapter(Context context, String SearchDate) {
        super(context);
        this.mContext = context;
        this.SearchDate = SearchDate;
    }

    @Override
    public SFALinkRotationDepartmentAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; AutoUtils.auto then
        // scales the row's sizes to the screen.
        View view = inflater.inflate(R.layout.item_tfa_rotationstudent, viewGroup, false);
        AutoUtils.auto(view);
        return new SFALinkRotationDepartmentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchSFALinkRDResult.RotationDepartment item, final int position) {

        //设置内容
        holder.first_textview.setVisibility(View.GONE);
        holder.second_textview.setText("轮科科室：" + URLDecoderUtil.getDecoder(item.getDepartmentName()));
        holder.second_textview.setTypeface(null, Typeface.BOLD);
        // The count is shown as received, without decoding: an evaluate count of 3 reads
        // 轮科评分：（3次）.
        holder.fourth_textview.setText("轮科评分：" + "（" + item.getEvaluateCount() + "次）");
        //------------------------------------------------------------------------------------
        //轮转时间
        holder.first_refreshrecyclerview.setRefreshMode(0);
        holder.first_refreshrecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // A new adapter is made on each bind, so the row gets its own rotation period list and a
        // recycled holder does not keep the previous department's periods.
        rotationTimeAdapter = new TFAStudentRotationTimeAdapter(mContext);
        rotationTimeAdapter.setList(item.getRotationTimeList());
        holder.first_refreshrecyclerview.setAdapter(rotationTimeAdapter);
        //------------------------------------------------------------------------------------
        //环节信息
        holder.second_refreshrecyclerview.setRefreshMode(0);
        holder.second_refreshrecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The evaluation records get a fresh adapter on each bind in the same way.
        linkAdapter = new TFAStudentLinkAdapter(mContext);
        linkAdapter.setList(item.getEvaluateRecordList());
        holder.second_refreshrecyclerview.setAdapter(linkAdapter);
        //------------------------------------------------------------------------------------
        holder.second_button.setText("去自评");
        holder.first_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到 轮科评分记录
                Intent intent = new Intent(context, SFARDEvaluateRecordListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("DepartmentID", item.getDepartmentID());
                // Only the name is decoded before it is passed on; the id and the count are sent
                // as received.
                bundle.putString("DepartmentName", URLDecoderUtil.getDecoder(item.getDepartmentName()));
                bundle.putString("EvaluateCount", item.getEvaluateCount());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        holder.second_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                /*************************************************************************************/
                //*******************统一：设置考核管理相关共用字段的值
                /*************************************************************************************/

                //设置 (学生) 学生自身ID
                FormativeAassessmentManager.getInstance().setSUserIdentityID(SharedXmlUtil.getInstance().getUserIdentityId());
                //设置 (学生) 学生自身编码
                FormativeAassessmentManager.getInstance().setSUserInfoCode(URLDecoderUtil.getDecoder(""));
                //设置 (学生) 学生姓名
                FormativeAassessmentManager.getInstance().setSUserInfoName(URLDecoderUtil.getDecoder(SharedXmlUtil.getInstance().getUserInfoTrueName()));
                //设置 (学生) 学生入学年份
                FormativeAassessmentManager.getInstance().setUserEnterYear(URLDecoderUtil.getDecoder(""));
                //设置 轮转时间
                FormativeAassessmentManager.getInstance().setRotationDate(SearchDate);
                //------------------------------------------------------------------------------------
                //跳转到 环节列表界面
                Intent intent = new Intent(context, FAChooseLinkListActivity.class);
                Bundle bundle = new Bundle();
                // Both flags are stored as the string "1", not as booleans, so a reader has to use
                // getString with these exact keys.
                bundle.putString("Flage", "1");
                bundle.putString("StudentFlage", "1");

                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }
    //-------------------------------------------------------------------------------------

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


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    //-------------------------------------------------------------------------------------

}
