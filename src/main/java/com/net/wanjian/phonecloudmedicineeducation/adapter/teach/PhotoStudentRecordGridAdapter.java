/*
 * A display-only thumbnail grid for PhotoBean lists. It reuses the submit-lab image item layout,
 * hides its delete icon, and center-crops each bean's small image with the logo as placeholder.
 * Unlike the grid used for all records, it registers no click handling, so tapping a photo does
 * nothing.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;

import java.util.ArrayList;

public class PhotoStudentRecordGridAdapter extends RecyclerView.Adapter<PhotoStudentRecordGridAdapter.ViewHolder> {

    private Context mContext;
    /**
     * adapter中的集合
     */
    private ArrayList<PhotoBean> imageUrls;

    public PhotoStudentRecordGridAdapter(Context context, ArrayList<PhotoBean> list) {
        this.mContext = context;
        this.imageUrls = list;

    }

    @Override
    public PhotoStudentRecordGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating without a parent drops the root's layout_* attributes from the item XML.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_submit_lab_image, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoStudentRecordGridAdapter.ViewHolder holder, final int position) {
        // Set on every bind, so a recycled holder never shows the delete icon.
        holder.delImageView.setVisibility(View.GONE);

        holder.photoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The position passed to bind indexes the shared list. The small path is loaded with the
        // logo as placeholder.
        PicassoUtil.loadImageCenterCrop(mContext, imageUrls.get(position).getImagePathSmall(), R.mipmap.logo, holder.photoImageView);

    }

    @Override
    public int getItemCount() {
        // A null list yields no items.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photoImageView;
        ImageView delImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            photoImageView = (ImageView) itemView.findViewById(R.id.item_submit_lab_photo_iv);
            delImageView = (ImageView) itemView.findViewById(R.id.item_submit_lab_del_iv);
        }
    }

}
