/*
 * Shows cancelled department honour records, one OtherBaseEvent per row, each with a four-column
 * grid of the record's photos. onBindViewHolder writes the labelled text and turns every image ID
 * into a download URL through getImageUrl. It hands that URL list to a new
 * StudentActivityWorkImageAdapter on the row's RecyclerViewX. Tapping the people line opens a
 * dialog with the decoded names. Tapping a photo starts HomeWorkPhotoLookActivity with the whole
 * URL list and the tapped index. The Context from the constructor is used by the dialog, the
 * grid's layout manager and the image adapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentBuildOtherEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

/**
 * 荣誉取消信息
 */
public class DMHonorCancelAdapter extends RecyclerBaseAdapter<SearchDepartmentBuildOtherEventListResult.OtherBaseEvent, DMHonorCancelAdapter.ViewHolder> {

    private Context mContext;
    public DMHonorCancelAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public DMHonorCancelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_dmhonor_cancel and applies AutoLayout scaling before ButterKnife binds the
        // holder's fields.
        View view = inflater.inflate(R.layout.item_dmhonor_cancel, parent, false);
        AutoUtils.auto(view);
        DMHonorCancelAdapter.ViewHolder viewHolder = new DMHonorCancelAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DMHonorCancelAdapter.ViewHolder holder, final SearchDepartmentBuildOtherEventListResult.OtherBaseEvent item, int position) {
        holder.first_textview.setText("科室："+URLDecoderUtil.getDecoder(item.getDepartmentName()));
        holder.first_textview2.setText("荣誉分类："+URLDecoderUtil.getDecoder(item.getClassificationName()));
        // Shows the label with the count only, so 4 people give 相关人员(4)：. The names fill
        // third_textview2.
        holder.third_textview.setText("相关人员("+item.getUserCount()+")："+"");
        holder.third_textview2.setText(URLDecoderUtil.getDecoder(item.getUserInfoA()));
        //相关人员
        holder.third_textview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogUtils.showAskDialog(mContext,"相关人员",URLDecoderUtil.getDecoder(item.getUserInfoA()),"", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int which) {
                    }
                },true);
            }
        });
        holder.second_textview.setText("导入时间："+URLDecoderUtil.getDecoder(item.getImportTime()));
        holder.fourth_textview.setText("导入方式："+URLDecoderUtil.getDecoder(item.getImportType()));

        // size() is called on getImageList() directly, so it must not return null. Three images
        // give 照片（3）： with the grid shown. An empty list gives 照片：无 and hides the grid with GONE,
        // so the grid takes no space.
        if (  item.getImageList().size()>0){
            holder.fifth_textview.setText("照片（"+item.getImageList().size()+"）："+"");
            holder.dm_image_recycler.setVisibility(View.VISIBLE);
        }else{
            holder.fifth_textview.setText("照片："+"无");
            holder.dm_image_recycler.setVisibility(View.GONE);
        }

        // Builds one URL per image in list order, so grid position i matches the i-th image ID.
        // The list is final because the click listener below reads it.
        final ArrayList<String> imageUrls = new ArrayList<>();
        for (int i=0;i<item.getImageList().size();i++){
            imageUrls.add(getImageUrl(item.getImageList().get(i).getImageID()));
        }
        // A fresh four-column layout manager and image adapter are created on every bind. They
        // replace the ones left on the view by the row's previous item.
        holder.dm_image_recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        final StudentActivityWorkImageAdapter studentActivityWorkImageAdapter = new StudentActivityWorkImageAdapter(mContext, imageUrls, false);
        holder.dm_image_recycler.setAdapter(studentActivityWorkImageAdapter);
        studentActivityWorkImageAdapter.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // An entry equal to "default" opens nothing, and below Jelly Bean every tap is
                // ignored. Otherwise the full list and the tapped index are passed, so the viewer
                // can start at that photo.
                if (!imageUrls.get(position).equals("default")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Intent intent = new Intent(mContext, HomeWorkPhotoLookActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", position);
                        bundle.putSerializable("imgurls", imageUrls);
                        intent.putExtras(bundle);
                        // The context used here comes from RecyclerBaseAdapter, not from the
                        // mContext field.
                        context.startActivity(intent);
                    }
                }
            }

            @Override
            public void onDelClick(int position) {

            }
        });
        // The brackets after the label hold the decoded cancel time, so time T gives 取消原因（T）：. The
        // reason text itself goes in seven_textview.
        holder.sixth_textview.setText("取消原因（"+URLDecoderUtil.getDecoder(item.getCancelTime())+"）："+"");
        holder.seven_textview.setText(URLDecoderUtil.getDecoder(item.getCancelReason()));
    }

    //设置图片url
    public String getImageUrl(String TID){
        // Builds the URL from HttpUtil.BASE_URL, the hospital id read from SharedXmlUtil as
        // CustomerInfoID, and the given id as ImageID, joined as plain strings. For example,
        // hospital id H and image id 7 give BASE_URL +
        // DataInterface/DepartmentManage/GetDepartmentManageImage?CustomerInfoID=H&ImageID=7. It
        // is called once per image on every bind.
        String custromerId = SharedXmlUtil.getInstance().getHospitalId();
        String url =HttpUtil.BASE_URL + "DataInterface/DepartmentManage/GetDepartmentManageImage?CustomerInfoID="+custromerId + "&ImageID="+TID;
        return url;
    }

    /**
     * Field names do not follow the screen order. As onBindViewHolder sets them, second_textview
     * holds the import time, fourth_textview the import type, and fifth_textview the photo label.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;

        @BindView(R.id.first_textview2)
        TextView first_textview2;

        @BindView(R.id.third_textview)
        TextView third_textview;

        @BindView(R.id.third_textview2)
        TextView third_textview2;

        @BindView(R.id.second_textview)
        TextView second_textview;

        @BindView(R.id.fourth_textview)
        TextView fourth_textview;

        @BindView(R.id.fifth_textview)
        TextView fifth_textview;

        /**
         * The photo grid. Its layout manager and adapter are assigned in onBindViewHolder, not
         * here.
         */
        @BindView(R.id.dm_image_recycler)
        RecyclerViewX dm_image_recycler;//图片

        @BindView(R.id.sixth_textview)
        TextView sixth_textview;

        @BindView(R.id.seven_textview)
        TextView seven_textview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
