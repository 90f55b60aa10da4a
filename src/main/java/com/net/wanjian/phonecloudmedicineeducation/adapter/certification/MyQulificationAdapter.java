/*
 * Shows a user's certification records as list rows, each with a name, validity period, state,
 * optional extra details and a grid of certificate photos. The base adapter supplies the inflater
 * and hands onBindViewHolder one record per row. Binding decodes each text field through
 * URLDecoderUtil, turns every image id into a download address with getImageUrl, and attaches a
 * fresh four-column image adapter. Tapping a photo opens HomeWorkPhotoLookActivity with the
 * record's full address list and the tapped index.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.certification;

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
import com.net.wanjian.phonecloudmedicineeducation.bean.certification.MyQulificationListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class MyQulificationAdapter extends RecyclerBaseAdapter<MyQulificationListResult.MyQulification, MyQulificationAdapter.ViewHolder> {

    /**
     * Used inside row bindings to build the image grid layout and its adapter, and as the source
     * of the photo viewer intent.
     */
    private Context mContext;

    public MyQulificationAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public MyQulificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent to get layout parameters but is not attached,
        // because RecyclerView attaches it itself. AutoUtils then rescales its sizes for the
        // screen.
        View view = inflater.inflate(R.layout.item_myqulification,parent,false);
        AutoUtils.auto(view);
        return new MyQulificationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyQulificationAdapter.ViewHolder holder, MyQulificationListResult.MyQulification qulification, int position) {
        holder.first_textview.setText("认证名称："+URLDecoderUtil.getDecoder(qulification.getCertificationName()));
        holder.second_textview.setText("有效期："+URLDecoderUtil.getDecoder(qulification.getStartTime())+" 至 "+URLDecoderUtil.getDecoder(qulification.getEndTime()));
        holder.third_textview.setText("当前状态："+URLDecoderUtil.getDecoder(qulification.getValidState()));

        // These four fields are optional. When one is null, its view is cleared in this call.
        if (qulification.getPeriodsNumber() != null) {
            holder.first_textview2.setText("期数："+URLDecoderUtil.getDecoder(qulification.getPeriodsNumber()));
        } else {
            holder.first_textview2.setText("");
        }
        if (qulification.getTrainTutor() !=  null) {
            holder.first_textview3.setText("培训导师："+URLDecoderUtil.getDecoder(qulification.getTrainTutor()));
        } else {
            holder.first_textview3.setText("");
        }
        if (qulification.getCertificateReceiveTime() != null) {
            holder.fourth_textview2.setText("取证日期："+URLDecoderUtil.getDecoder(qulification.getCertificateReceiveTime()));
        } else {
            holder.fourth_textview2.setText("");
        }
        if (qulification.getCertificateNumber() != null) {
            holder.fourth_textview3.setText("证书编号:"+URLDecoderUtil.getDecoder(qulification.getCertificateNumber()));
        } else {
            holder.fourth_textview3.setText("");
        }

        //设置图片
        if (qulification.getImageIDList().size() == 0){
            holder.fifth_textview.setText("证书照片： 无");
        } else {
            // The text is cleared on every bind because a recycled row may still show the no-photo
            // text from an earlier record.
            holder.fifth_textview.setText("");
        }
        // Final so the click listener below can read it. Its order follows the image id list, so
        // position 2 in onPhotoClick is the third image id's address.
        final ArrayList<String> imageUrls = new ArrayList<>();

            for (int i = 0; i < qulification.getImageIDList().size(); i++) {
                imageUrls.add(getImageUrl(qulification.getImageIDList().get(i).getImageID()));
            }

        // A new layout manager and image adapter are made on each bind and replace whatever a
        // recycled row held, so the grid never shows another record's photos.
        holder.myqulification_image_recycler.setLayoutManager(new GridLayoutManager(mContext,4));
        StudentActivityWorkImageAdapter studentActivityWorkImageAdapter = new StudentActivityWorkImageAdapter(mContext,imageUrls,false);
        holder.myqulification_image_recycler.setAdapter(studentActivityWorkImageAdapter);
        studentActivityWorkImageAdapter.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // An entry equal to the literal "default" opens nothing.
                if (!imageUrls.get(position).equals("default")){
                    // 证书照片查看
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                        Intent intent = new Intent(mContext, HomeWorkPhotoLookActivity.class);
                        Bundle bundle = new Bundle();
                        // The viewer gets the tapped index together with the whole list, not just
                        // the one address.
                        bundle.putInt("currentPosition",position);
                        bundle.putSerializable("imgurls", imageUrls);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            }

            @Override
            public void onDelClick(int position) {

            }
        });
    }
    /**
     * Builds a photo address from the base URL, the hospital id stored in SharedXmlUtil and the
     * given image id. For id "A1", the result ends in "GetCertificationImage?CustomerInfoID=",
     * then the hospital id, then "&ImageID=A1". The id is appended as given.
     */
    public String getImageUrl(String url){
        return HttpUtil.BASE_URL + "/DataInterface/Common/GetCertificationImage?CustomerInfoID="+ SharedXmlUtil.getInstance().getHospitalId() +"&ImageID="+url;
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills every annotated field
     * through MyQulificationAdapter$ViewHolder_ViewBinding and throws if any id is missing from
     * the row.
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
        @BindView(R.id.myqulification_image_recycler)
        RecyclerViewX myqulification_image_recycler;
        @BindView(R.id.opration_button)
        TextView opration_button;

        @BindView(R.id.first_textview2)
        TextView first_textview2;
        @BindView(R.id.first_textview3)
        TextView first_textview3;

        @BindView(R.id.fourth_textview2)
        TextView fourth_textview2;
        @BindView(R.id.fourth_textview3)
        TextView fourth_textview3;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
