/*
 * Lists the students of one base event time for a deep evaluation sheet, one row each with photo,
 * name line, phone, sign-in and sign-out times and score state. The three ids given to the
 * constructor are shared by every row. When a scored row's button is tapped, they are passed
 * together with that student's identity id in a Bundle to ViewDeepEvaluationStudentActivity.
 * onBindViewHolder resets the button and state image on each bind, because holders are recycled.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluation;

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
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.ViewDeepEvaluationStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchBaseEventTimeDeepEvaluationListResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class DeepEvaluationStudentAdapter extends RecyclerBaseAdapter<SearchBaseEventTimeDeepEvaluationListResult.Student, DeepEvaluationStudentAdapter.ViewHolder> {

    /**
     * All three ids stay unchanged for the adapter's life and are only read inside the click
     * listener.
     */
    private String BaseEventID;
    private String BaseEventTimeID;
    private String DeepEvaluationSheetID;
    public DeepEvaluationStudentAdapter(Context context,String baseEventID,String baseEventTimeID,String DeepEvaluationSheetID) {
        super(context);
        this.BaseEventID=baseEventID;
        this.BaseEventTimeID=baseEventTimeID;
        this.DeepEvaluationSheetID=DeepEvaluationSheetID;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_deepevaluation_student, parent, false);
        AutoUtils.auto(view);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchBaseEventTimeDeepEvaluationListResult.Student item, int position) {
        // The photo URL is built by HttpUtil.getImageUrl from the stored hospital id, the decoded
        // user id, the constant 2 and the decoded middle photo name. It is then handed to
        // PicassoUtil.loadImage together with R.mipmap.user and the row's image view.
        String userInfoID = HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil.getDecoder(item.getUserInfoID()), 2, URLDecoderUtil.getDecoder(item.getMiddleUserPhoto()));
        PicassoUtil.loadImage(context, userInfoID, R.mipmap.user, holder.itemImg);

        //姓名 身份号 角色名称 电话
        String trueName = URLDecoderUtil.getDecoder(item.getUserInfoTrueName());
        // The code and the role are each appended after " #" only when present and non-empty. For
        // example, name X with code 1001 and no role gives "X #1001". A missing code does not stop
        // the role from being appended.
        String userCode = "";
        if (item.getUserInfoCode()!=null){
            if (!item.getUserInfoCode().equals("")){
                userCode = URLDecoderUtil.getDecoder(item.getUserInfoCode());
                trueName+=" #"+userCode;
            }
        }
        String roleName = "";
        if (item.getRoleName()!=null){
            if (!item.getRoleName().equals("")){
                roleName=URLDecoderUtil.getDecoder(item.getRoleName());
                trueName+=" #"+roleName;
            }
        }
        holder.first_textview.setText(trueName);
        // The phone is shown as received, without the URL decoding applied to the other fields.
        holder.second_textview.setText("电话："+item.getUserInfoPhone());

        holder.third_textview.setText("签到时间："+URLDecoderUtil.getDecoder(item.getSignInTime()));
        holder.fourth_textview.setText("签退时间："+URLDecoderUtil.getDecoder(item.getSignOutTime()));

        // The button is hidden and the state image shown on every bind, so a recycled row starts
        // from the unscored look. Only the finished branch makes the button visible again.
        holder.first_button.setVisibility(View.GONE);
        holder.state_img.setVisibility(View.VISIBLE);
        // Only the exact flag "1" counts as finished. Any other value gets the unscored text and
        // image.
        if (item.getIsFinishDeepEvaluation().equals("1")) {
            holder.fifth_textview.setText("评价分数："+ item.getDeepEvaluationScore());
            holder.first_button.setVisibility(View.VISIBLE);
            // decodeResource creates a new Bitmap from the resource on each bind of a scored row.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.homework_score);
            holder.state_img.setImageBitmap(bitmap);
            // The listener is attached only for finished rows. An unfinished row may keep an
            // earlier listener, but its button stays hidden and cannot be tapped.
            holder.first_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ViewDeepEvaluationStudentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("DeepEvaluationSheetID",DeepEvaluationSheetID);
                    bundle.putString("BaseEventID",BaseEventID);
                    bundle.putString("BaseEventTimeID",BaseEventTimeID);
                    // The identity id goes out as stored on the item, not URL-decoded like the
                    // displayed fields.
                    bundle.putString("UserIdentityID",item.getUserIdentityID());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
        else{
            holder.fifth_textview.setText("未评分");
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.homework_no_score);
            holder.state_img.setImageBitmap(bitmap);
        }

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
        @BindView(R.id.first_button)
        Button first_button;
        @BindView(R.id.state_img)
        ImageView state_img;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
