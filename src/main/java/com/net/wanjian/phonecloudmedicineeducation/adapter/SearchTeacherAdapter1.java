/*
 * Shows teacher search results in a RecyclerView, one row per user info bean. The base adapter
 * supplies the inflater, the context and each bean to onBindViewHolder. This class inflates and
 * scales the row, then fills in the name, code and department and loads an avatar. Every text
 * taken from the bean is URL-decoded before it is shown.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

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
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 *  查询教师  适配器
 */

public class SearchTeacherAdapter1 extends RecyclerBaseAdapter<SearchTeacherInfoResult.UserInfoListBean, SearchTeacherAdapter1.ViewHolder> {



    public SearchTeacherAdapter1(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent still
        // supplies layout params for the root.
        View view = inflater.inflate(R.layout.item_search_teach, viewGroup, false);
        // AutoUtils.auto adjusts the row's sizes for the screen before the holder binds its views.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, SearchTeacherInfoResult.UserInfoListBean bean, int position) {
        // Each setter only calls setText on a field that ButterKnife filled when the holder was
        // built.
        viewHolder.setNameTv(URLDecoderUtil.getDecoder(bean.getUserInfoTrueName()));
        viewHolder.setNumberTv(URLDecoderUtil.getDecoder(bean.getUserInfoCode()));
        viewHolder.setDepartmentTv(URLDecoderUtil.getDecoder(bean.getDepartmentName()));

        // 2 为头像图片类型
        PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(),URLDecoderUtil.getDecoder(bean.getUserInfoID()),2,URLDecoderUtil.getDecoder(bean.getMiddleUserPhoto())),R.mipmap.user,viewHolder.headIv);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_iv)
        ImageView headIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.number_tv)
        TextView numberTv;
        @BindView(R.id.identity_tv)
        TextView identityTv;
        @BindView(R.id.department_tv)
        TextView departmentTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to happen in the constructor, before any setter runs, or the view fields
            // are still null.
            ButterKnife.bind(this, itemView);
        }

        public void setNameTv(String name){
            nameTv.setText(name);
        }
        public void setNumberTv(String number){
            numberTv.setText(number);
        }
        public void setIdentityTv(String identity){
            identityTv.setText(identity);
        }

        public void setDepartmentTv(String department){
            departmentTv.setText(department);
        }
    }
}
