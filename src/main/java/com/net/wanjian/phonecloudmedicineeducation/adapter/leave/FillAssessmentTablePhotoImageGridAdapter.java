/*
 * Shows a grid of picked photos in a RecyclerView, where an entry whose small image path is
 * "default" stands for an add button rather than a photo. The adapter stores the caller's list
 * itself, so changes the caller makes to that list appear after a notify call. Each holder wires
 * its photo and delete icons once, when it is created. Taps are reported with the holder's current
 * adapter position to the listener set through setmOnItemClickListener.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.leave;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;

import java.io.File;
import java.util.ArrayList;

public class FillAssessmentTablePhotoImageGridAdapter extends RecyclerView.Adapter<FillAssessmentTablePhotoImageGridAdapter.ViewHolder> {
    private Context mContext;//上下文对象
    private ArrayList<PhotoBean> imageUrls;//存储gridview显示的地址和图片的小部分
    /**
     * Receives photo and delete taps; it must be set before the first tap reaches a holder.
     */
    private FillAssessmentTablePhotoImageGridAdapter.OnItemClickListener mOnItemClickListener;

    public FillAssessmentTablePhotoImageGridAdapter( Context context, ArrayList<PhotoBean> mImageUrls) {
        this.mContext = context;
        this.imageUrls = mImageUrls;
    }


    @Override
    public FillAssessmentTablePhotoImageGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_submit_lab_image, null);
        FillAssessmentTablePhotoImageGridAdapter.ViewHolder holder = new FillAssessmentTablePhotoImageGridAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final FillAssessmentTablePhotoImageGridAdapter.ViewHolder holder, final int position) {

        // The literal "default" marks the placeholder slot, which gets the plus icon and no delete
        // icon, so only its photo view can be tapped. Both branches set the delete icon's
        // visibility because holders are reused between rows.
        if (imageUrls.get(position).getImagePathSmall().equals("default")) {
            holder.photoImageView.setImageResource(R.mipmap.plus2);
            holder.delImageView.setVisibility(View.GONE);
        } else {
            holder.delImageView.setVisibility(View.VISIBLE);
            holder.photoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Other paths are local files, so the path is prefixed with the file scheme for the
            // loader to read it from disk, with R.mipmap.logo passed as the fallback image.
            File file = new File(imageUrls.get(position).getImagePathSmall());
            PicassoUtil.loadImageCenterCrop(this.mContext, "file://" + file.getPath(),R.mipmap.logo,holder.photoImageView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows no items.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photoImageView;
        ImageView delImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            photoImageView = (ImageView) itemView.findViewById(R.id.item_submit_lab_photo_iv);
            delImageView = (ImageView) itemView.findViewById(R.id.item_submit_lab_del_iv);

            photoImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at tap time, so the reported index follows the
                    // row's current place even after earlier items were removed.
                    mOnItemClickListener.onPhotoClick(getAdapterPosition());
                }
            });

            delImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onDelClick(getAdapterPosition());
                }
            });
        }
    }

    public void setmOnItemClickListener(FillAssessmentTablePhotoImageGridAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Both callbacks get the adapter position of the tapped row: onDelClick comes from the delete
     * icon, and onPhotoClick comes from the photo view, including the placeholder.
     */
    public interface OnItemClickListener {
        void onDelClick(int pos);

        void onPhotoClick(int pos);
    }

}
