/*
 * Feeds a RecyclerView with one row per trainee in a classroom scoring list and wires one action
 * button per row. Each row shows a photo, an identity line, the mark sheet, the course category,
 * the score state and the cumulative scoring percentage. Five strings given to the constructor are
 * shared by every row. They combine with each student's evaluated flag and score type to choose
 * the button text and the activity the button opens. onCreateViewHolder inflates and scales the
 * row layout, and onBindViewHolder then rewrites a possibly recycled holder, so every visibility
 * and text it changes is reset on each bind.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TraineeSubmitScoreStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TraineeSubmitScoreStudentTotalActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TraineeViewScoreStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TraineeSearchStudentList;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Row data is TraineeSearchStudentList.Student. The context and inflater used below are not
 * declared here and come from RecyclerBaseAdapter.
 */
public class TraineeScoreStudentRecordAdapter extends RecyclerBaseAdapter<TraineeSearchStudentList.Student, TraineeScoreStudentRecordAdapter.ViewHolder> {
    private String BaseEventID;
    private String BaseEventTimeID;
    /**
     * IsBindingMarkSheet is compared only for rows not yet evaluated. "1" means a mark sheet is
     * bound and "0" means a total score is entered directly. Any other value, null included, shows
     * no mark sheet for such rows and leaves them without a scoring button.
     */
    private String IsBindingMarkSheet;
    /**
     * One course category serves the whole list, and a null or empty value hides the third line on
     * every row.
     */
    private String TraineeCourseTypeName;
    /**
     * SearchScene "8" turns the button into view-only mode. Any other value, null included, allows
     * scoring.
     */
    private  String SearchScene;

    /**
     * The three strings that get compared are each checked for null before use. BaseEventID and
     * BaseEventTimeID are passed unchanged into the launched intents.
     */
    public TraineeScoreStudentRecordAdapter(Context context, String IsBindingMarkSheet,
                                            String TraineeCourseTypeName,
                                            String BaseEventID, String BaseEventTimeID,String SearchScene) {
        super(context);
        this.BaseEventID=BaseEventID;
        this.BaseEventTimeID=BaseEventTimeID;
        this.IsBindingMarkSheet=IsBindingMarkSheet;
        this.TraineeCourseTypeName=TraineeCourseTypeName;
        this.SearchScene=SearchScene;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_img)
        ImageView itemImg;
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
        @BindView(R.id.trainee_score_button)
        Button trainee_score_button;
        @BindView(R.id.tc_state_img)
        ImageView tc_state_img;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_trainee_score_student, parent, false);
        // AutoUtils.auto adjusts the inflated row's dimensions before the holder looks up its
        // child views.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }


    /**
     * Fills a row in display order: photo, identity line, mark sheet, course, score state,
     * percentage, then the button. Each step tests the item's IsEvaluated flag on its own.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder,final TraineeSearchStudentList.Student item, int position) {
        // The photo URL is built from the stored hospital id plus the row's decoded user id and
        // photo path. R.mipmap.user is passed along with the target ImageView.
        PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(),
                URLDecoderUtil.getDecoder(item.getUserInfoID()), 2, URLDecoderUtil.getDecoder(item.getMiddleUserPhoto())), R.mipmap.user, holder.itemImg);

        //设置第一个字段
        String first_textview="";
        //1、姓名
        first_textview=URLDecoderUtil.getDecoder(item.getUserInfoTrueName());
        //2、工号
        if(item.getUserInfoCode()!=null  &&
                !item.getUserInfoCode().equals("")){
            // Each present, non-empty part is decoded and appended after " #". For example, name
            // N, code A7, an empty year and role R give "N #A7 #R". A null or empty part is
            // skipped together with its separator.
            first_textview=first_textview+" #"+URLDecoderUtil.getDecoder(item.getUserInfoCode());
        }
        //3、规培入院年份
        if(item.getEnrollmentHospitalYear()!=null  &&
                !item.getEnrollmentHospitalYear().equals("")){
            first_textview=first_textview+" #"+URLDecoderUtil.getDecoder(item.getEnrollmentHospitalYear());
        }
        //4、角色
        if(item.getRoleName()!=null  &&
                !item.getRoleName().equals("")){
            first_textview=first_textview+" #"+URLDecoderUtil.getDecoder(item.getRoleName());
        }
        holder.first_textview.setText(first_textview);

        //设置第二个字段：评分表：
        if(item.getIsEvaluated()!=null && item.getIsEvaluated().equals("0")){//未评分
            /*1.分两种情况：如果"是否绑定评分表"=1，说明要绑定评分表；
               如果"是否绑定评分表"=0，说明不要绑定评分表。
             */
            if(IsBindingMarkSheet!=null && IsBindingMarkSheet.equals("1")){
                // For an unevaluated row, the adapter-wide IsBindingMarkSheet decides: "1" shows
                // the row's decoded mark sheet name, and anything else shows none.
                holder.second_textview.setText("评分表："+URLDecoderUtil.getDecoder(item.getMarkSheetName()));
            }else {
                holder.second_textview.setText("评分表：无");
            }
        }else if(item.getIsEvaluated()!=null && item.getIsEvaluated().equals("1")){//已评分
            /*2.分两种情况：如果“评分类型”=0，说明绑定了评分表，走学员评分明细表；
             如果“评分类型”=1，说明不绑定评分表，直接打总分。
             */
            if(item.getTraineeEvaluatedScoreType()!=null && item.getTraineeEvaluatedScoreType().equals("0")){
                // For an evaluated row, the student's own score type decides instead: "0" means
                // scored on a mark sheet, "1" means a total score, and any other value shows "--".
                holder.second_textview.setText("评分表："+URLDecoderUtil.getDecoder(item.getMarkSheetName()));
            }else if(item.getTraineeEvaluatedScoreType()!=null && item.getTraineeEvaluatedScoreType().equals("1")){
                holder.second_textview.setText("评分表："+"无");
            }else {
                holder.second_textview.setText("评分表："+"--");
            }
        }

        //设置第3个字段 课程分类：
         holder.third_textview.setVisibility(View.VISIBLE);
         // Visibility is reset to VISIBLE just above because a recycled holder may still be GONE
         // from an earlier bind. The text is set even when the line is hidden.
         if(TraineeCourseTypeName==null  ||
                TraineeCourseTypeName.equals("")){
             holder.third_textview.setVisibility(View.GONE);
         }
         holder.third_textview.setText("课程分类："+URLDecoderUtil.getDecoder(TraineeCourseTypeName));

        //设置第4个字段：
        //1、未评价：显示未评分图标
            //2、评价了的话，显示得分图标和得分情况
        holder.tc_state_img.setVisibility(View.VISIBLE);
        // Only "0" counts as unevaluated here. Every other IsEvaluated value, null included, takes
        // the scored branch with the homework_score icon. With score type "0", the decoded full
        // mark is appended: result 85 and full mark 100 give "得分：85  （满分：100)". Other types show
        // the result alone. The result itself is shown without decoding.
        if(item.getIsEvaluated()!=null && item.getIsEvaluated().equals("0")){//未评分
            holder.fourth_textview.setText("未评价");
            Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.mipmap.homework_no_score);
            holder.tc_state_img.setImageBitmap(bm);
        }else {//评分了
            //如果评分类型=0，说明绑定了评分表，显示满分
            if(item.getTraineeEvaluatedScoreType()!=null &&
                    item.getTraineeEvaluatedScoreType().equals("0")){

                //评分表：满分
                holder.fourth_textview.setText("得分："+item.getTraineeEvaluatedScoreResult()+
                        "  （满分："+URLDecoderUtil.getDecoder(item.getMarkSheetScoreFullScore())+")");
            }else {
                //评分表：无，显示得分
                holder.fourth_textview.setText("得分："+item.getTraineeEvaluatedScoreResult());
            }
            Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.mipmap.homework_score);
            holder.tc_state_img.setImageBitmap(bm);
        }

        //设置第5个：累计课堂打分百分比
        holder.fifth_textview.setText("累计课堂打分百分比："+URLDecoderUtil.getDecoder(item.getTotalEvaluatedPercent()));

        //操作按钮：课堂打分或查看评分
        holder.trainee_score_button.setVisibility(View.VISIBLE);
        // Visibility, background and the "课堂打分" (classroom scoring) text are reset on every bind,
        // so a holder reused from a hidden or "查看评分" row starts as a scoring button. The branches
        // below change only what differs.
        holder.trainee_score_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        holder.trainee_score_button.setText("课堂打分");

        /*SearchScene=8 时只能查看评分：
         1、已评分且评分类型=0，进入"查看评分"；
         2、已评分且评分类型=1，进入总分页面查看；
         3、其余情况隐藏按钮。
         */
        if(SearchScene!=null && SearchScene.equals("8")){

           // (1)查看评分功能：
            if(item.getIsEvaluated()!=null && item.getIsEvaluated().equals("1") &&
                    item.getTraineeEvaluatedScoreType()!=null &&
                    item.getTraineeEvaluatedScoreType().equals("0")){

                // Scene "8", evaluated on a mark sheet: the view-score page needs only the event
                // time node ID and the student's identity ID.
                holder.trainee_score_button.setText("查看评分");
                // The listener captures the final item and the adapter fields, so the IDs are read
                // when the button is clicked, not when the row is bound.
                holder.trainee_score_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看评分功能
                        Intent intent=new Intent(context, TraineeViewScoreStudentActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("baseEventTimeID",BaseEventTimeID);//事件节点ID
                        bundle.putString("evaluatedUserIdentityID",item.getUserIdentityID());//学员的IdentityID
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }else if(item.getIsEvaluated()!=null && item.getIsEvaluated().equals("1") &&
                    item.getTraineeEvaluatedScoreType()!=null
                    && item.getTraineeEvaluatedScoreType().equals("1") ){
                //查看评分功能
                holder.trainee_score_button.setText("查看评分");
                // Scene "8", evaluated by total score: opens the total-score page with flage "1"
                // and the stored result. Unlike the non-8 route to the same page, it also forwards
                // SearchScene.
                holder.trainee_score_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看评分功能
                        Intent intent=new Intent(context, TraineeSubmitScoreStudentTotalActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("flage","1");//判断是单个评分还是修改评分
                        bundle.putString("baseEventID",BaseEventID);//事件ID
                        bundle.putString("baseEventTimeID",BaseEventTimeID);//事件节点ID
                        bundle.putString("evaluatedUserIdentityID",item.getUserIdentityID());//学员的IdentityID
                        bundle.putString("totalScore",item.getTraineeEvaluatedScoreResult());//总分
                        bundle.putString("SearchScene",SearchScene);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }else {
               // In scene "8", unevaluated rows and rows with a missing or unknown flag or score
               // type get no button.
               holder.trainee_score_button.setVisibility(View.GONE);
            }

        }else {
            //如果是否评分=0，并且是否绑定评分表=1
            if(item.getIsEvaluated()!=null && item.getIsEvaluated().equals("0") &&
                    IsBindingMarkSheet!=null && IsBindingMarkSheet.equals("1")){

                // Unevaluated with a bound mark sheet: the button keeps its "课堂打分" text and opens
                // the detail scoring page with the row's mark sheet ID and type.
                holder.trainee_score_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //进入评分明细表，提交评分
                        Intent intent=new Intent(context, TraineeSubmitScoreStudentActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("baseEventID",BaseEventID);//事件ID
                        bundle.putString("baseEventTimeID",BaseEventTimeID);//事件节点ID
                        bundle.putString("evaluatedUserIdentityID",item.getUserIdentityID());//学员的IdentityID
                        bundle.putString("markSheetID",item.getMarkSheetID());//评分表ID
                        bundle.putString("markSheetType",item.getMarkSheetType());//评分表分类
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });

            }else if(item.getIsEvaluated()!=null && item.getIsEvaluated().equals("0") &&
                    IsBindingMarkSheet!=null && IsBindingMarkSheet.equals("0")){
                //进入总分评分，提交总分
                holder.trainee_score_button.setOnClickListener(new View.OnClickListener() {
                    // Unevaluated without a mark sheet: flage "0" with an empty totalScore, set
                    // against "1" with the stored result in the edit routes, lets the total-score
                    // page tell a new score from an edit.
                    @Override
                    public void onClick(View v) {

                        Intent intent=new Intent(context, TraineeSubmitScoreStudentTotalActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("flage","0");//判断是单个评分还是修改评分
                        bundle.putString("baseEventID",BaseEventID);//事件ID
                        bundle.putString("baseEventTimeID",BaseEventTimeID);//事件节点ID
                        bundle.putString("evaluatedUserIdentityID",item.getUserIdentityID());//学员的IdentityID
                        bundle.putString("totalScore","");//总分
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }else if(item.getIsEvaluated()!=null && item.getIsEvaluated().equals("1") &&
                    item.getTraineeEvaluatedScoreType()!=null &&
                    item.getTraineeEvaluatedScoreType().equals("0")){
                //查看评分功能
                holder.trainee_score_button.setText("查看评分");
                // Because the earlier branches took IsEvaluated "0", these two run only for "1".
                // They repeat the scene "8" routes, except that the total-score route omits
                // SearchScene.
                holder.trainee_score_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看评分功能
                        Intent intent=new Intent(context, TraineeViewScoreStudentActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("baseEventTimeID",BaseEventTimeID);//事件节点ID
                        bundle.putString("evaluatedUserIdentityID",item.getUserIdentityID());//学员的IdentityID
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }else if(item.getIsEvaluated()!=null && item.getIsEvaluated().equals("1") &&
                    item.getTraineeEvaluatedScoreType()!=null &&
                    item.getTraineeEvaluatedScoreType().equals("1")){
                //查看评分功能
                holder.trainee_score_button.setText("查看评分");
                holder.trainee_score_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看评分功能
                       Intent intent=new Intent(context, TraineeSubmitScoreStudentTotalActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("flage","1");//判断是单个评分还是修改评分
                        bundle.putString("baseEventID",BaseEventID);//事件ID
                        bundle.putString("baseEventTimeID",BaseEventTimeID);//事件节点ID
                        bundle.putString("evaluatedUserIdentityID",item.getUserIdentityID());//学员的IdentityID
                        bundle.putString("totalScore",item.getTraineeEvaluatedScoreResult());//总分
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }else {
                // Any remaining combination hides the button. Examples are an evaluated row with
                // no known score type, or an unevaluated row whose IsBindingMarkSheet is neither
                // "0" nor "1".
                holder.trainee_score_button.setVisibility(View.GONE);
            }
        }
    }
}
