/*
 * Shows one cancelled certificate per row. Besides decoded text fields, each row holds a
 * four-column photo grid and the cancellation time and reason. onBindViewHolder builds photo URLs
 * with getImageUrl and hands them to a fresh StudentActivityWorkImageAdapter. It also sets a click
 * listener that opens HomeWorkPhotoLookActivity at the tapped photo with the whole URL list. The
 * size of the item's image list drives both the photo header text and whether the grid is shown.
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
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

//取消认证 recyclerView 适配器
public class DMCertificationCancelAdapter extends RecyclerBaseAdapter<SearchDepartmentBuildOtherEventListResult.OtherBaseEvent, DMCertificationCancelAdapter.ViewHolder> {
    /**
     * Used for the grid's layout manager and for the image adapter.
     */
    private Context mContext;

    public DMCertificationCancelAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Row inflated without attaching, then scaled by AutoUtils before the holder binds its
        // views.
        View view = inflater.inflate(R.layout.item_dmcertification_cancel, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchDepartmentBuildOtherEventListResult.OtherBaseEvent item, int position) {

        holder.first_textview.setText("科室：" + URLDecoderUtil.getDecoder(item.getDepartmentName()));
        holder.first_textview2.setText("证书分类：" + URLDecoderUtil.getDecoder(item.getClassificationName()));
        holder.first_textview3.setText("持有人：" + URLDecoderUtil.getDecoder(item.getUserInfoA()));
        // Start and end are joined before decoding, so the whole "start - end" string goes through
        // getDecoder once.
        holder.third_textview.setText("证书有效期：" + URLDecoderUtil.getDecoder(item.getStartTime() + " - " + item.getEndTime()));
        holder.second_textview.setText("导入时间：" + URLDecoderUtil.getDecoder(item.getImportTime()));
        holder.fourth_textview.setText("导入方式：" + URLDecoderUtil.getDecoder(item.getImportType()));

        //如果数据源的长度不为零
        if (item.getImageList().size() > 0) {
            holder.fifth_textview.setText("证书照片（" + item.getImageList().size() + "）：");
            holder.dm_image_recycler.setVisibility(View.VISIBLE);
        } else {
            holder.fifth_textview.setText("证书照片：无");
            holder.dm_image_recycler.setVisibility(View.GONE);
        }

        // Built on every bind and captured by the listener below, so a tap opens this row's
        // photos; URLs keep the order of getImageList.
        final ArrayList<String> imageUrls = new ArrayList<>();
        for (int j = 0; j < item.getImageList().size(); j++) {
            imageUrls.add(getImageUrl(item.getImageList().get(j).getImageID()));
        }

        // A new layout manager and adapter replace whatever a recycled holder showed. With four
        // columns, six photos fill two grid rows.
        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 4);
        holder.dm_image_recycler.setLayoutManager(layoutManager1);
        final StudentActivityWorkImageAdapter itemWorkImgAdapter1 = new StudentActivityWorkImageAdapter(mContext, imageUrls, false);
        holder.dm_image_recycler.setAdapter(itemWorkImgAdapter1);

        //点击图片查看
        itemWorkImgAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Opens the viewer only for entries not equal to "default" and only on API 16 or
                // later; otherwise the tap does nothing. position is used as an index into
                // imageUrls.
                if (!imageUrls.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {   //位于16及其以上的系统时执行的操作
                    Intent intent = new Intent(mContext, HomeWorkPhotoLookActivity.class);
                    Bundle bundle = new Bundle();
                    // currentPosition picks the photo shown first, and imgurls carries the full
                    // list; ArrayList is Serializable, which putSerializable needs.
                    bundle.putInt("currentPosition", position);//传入所点图片位置
                    bundle.putSerializable("imgurls", imageUrls);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onDelClick(int position) {
            }
        });

        // The cancel time goes in the header's brackets; the decoded reason fills the line below.
        holder.sixth_textview.setText("取消原因（" + URLDecoderUtil.getDecoder(item.getCancelTime()) + "）：");
        holder.seven_textview.setText(URLDecoderUtil.getDecoder(item.getCancelReason()));
    }

    //设置图片路径
    public String getImageUrl(String imageId) {
        return HttpUtil.BASE_URL + "DataInterface/DepartmentManage/GetDepartmentManageImage?CustomerInfoID=" + SharedXmlUtil.getInstance().getHospitalId() + "&ImageID=" + imageId;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.first_textview2)
        TextView first_textview2;
        @BindView(R.id.first_textview3)
        TextView first_textview3;
        @BindView(R.id.third_textview)
        TextView third_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.fourth_textview)
        TextView fourth_textview;
        @BindView(R.id.fifth_textview)
        TextView fifth_textview;
        @BindView(R.id.dm_image_recycler)
        RecyclerViewX dm_image_recycler;
        @BindView(R.id.sixth_textview)
        TextView sixth_textview;
        @BindView(R.id.seven_textview)
        TextView seven_textview;

        public ViewHolder(View view) {
            super(view);
            // Binds all ten @BindView fields at creation, including the photo grid that
            // onBindViewHolder configures on every bind.
            ButterKnife.bind(this, view);
        }
    }
}
