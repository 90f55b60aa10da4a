/*
 * Lists students as RecyclerView rows showing an avatar, a name line, phone, rotation departments,
 * join year, section count and unread count. onCreateViewHolder inflates and scales the row
 * layout, and ViewHolder binds its views. onBindViewHolder reads one StudentInfo, decodes its
 * strings with URLDecoderUtil and fills the row. The avatar address comes from
 * HttpUtil.getImageUrl with the hospital id held by SharedXmlUtil, and R.mipmap.user is the
 * placeholder.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.communication;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.CommunicationSearchStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunicationTeacherAdapter extends RecyclerBaseAdapter<CommunicationSearchStudentListResult.StudentInfo, CommunicationTeacherAdapter.ViewHolder>{
    public CommunicationTeacherAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_communication_teacher_list, parent, false);
        AutoUtils.auto(view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, CommunicationSearchStudentListResult.StudentInfo studentInfo, int position) {
        PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(), URLDecoderUtil.getDecoder(studentInfo.getUserInfoID()),2, URLDecoderUtil.getDecoder(studentInfo.getMiddleUserPhoto())), R.mipmap.user, holder.head_iv);

        // The name line is the true name, then the role in parentheses, then "#" and the user
        // code. For example, "A", "Resident" and "1024" give "A (Resident) #1024".
        String name = URLDecoderUtil.getDecoder(studentInfo.getUserInfoTrueName()) + " (" + URLDecoderUtil.getDecoder(studentInfo.getRoleName()) + ") #" + URLDecoderUtil.getDecoder(studentInfo.getUserInfoCode());
        holder.first_textview.setText(name);
        holder.fifth_textview2.setText(URLDecoderUtil.getDecoder(studentInfo.getUserInfoPhone()));

        // Collects decoded department names in first-seen order and skips repeats. A student who
        // rotates through one department twice therefore lists it only once.
        List<String> rotationName = new ArrayList<>();
        for (int i = 0; i < studentInfo.getRotationList().size(); i++) {
            if (!rotationName.contains(URLDecoderUtil.getDecoder(studentInfo.getRotationList().get(i).getDepartmentName()))){
                rotationName.add(URLDecoderUtil.getDecoder(studentInfo.getRotationList().get(i).getDepartmentName()));
            }
        }
        // Joins the distinct names with commas and no spaces, so [Surgery, Pediatrics, Surgery]
        // becomes "Surgery,Pediatrics". An empty rotation list leaves nothing after the label.
        String rotationStr = "";
        for (int i = 0; i < rotationName.size(); i++) {
            if (rotationStr.equals("")){
                rotationStr = rotationName.get(i);
            }else {
                rotationStr = rotationStr + "," + rotationName.get(i);
            }
        }
        holder.second_textview.setText("轮转科室：" + rotationStr);
        holder.third_textview.setText("入院年份：" + URLDecoderUtil.getDecoder(studentInfo.getUserJoinYears()));
        holder.fourth_textview.setText(studentInfo.getSectionCount());
        holder.fourth_textview2.setText(studentInfo.getUnreadCount());
    }

    /**
     * ButterKnife fills these fields from the row view in the constructor. Their ids must exist in
     * item_communication_teacher_list, the layout inflated in onCreateViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_iv)
        ImageView head_iv;

        @BindView(R.id.first_textview)
        TextView first_textview;

        @BindView(R.id.second_textview)
        TextView second_textview;

        @BindView(R.id.third_textview)
        TextView third_textview;

        @BindView(R.id.fourth_textview)
        TextView fourth_textview;

        @BindView(R.id.fourth_textview2)
        TextView fourth_textview2;

        @BindView(R.id.fifth_textview2)
        TextView fifth_textview2;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
