/*
 * Shows a grid of network photos from a list of PhotoBean entries, loading each large-image path
 * with center crop and the logo as placeholder. The per-item delete icon is hidden, and a tap on a
 * photo reports its adapter position to the listener set through setmOnItemClickListener.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assessment;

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

public class LookFillAssessmentPhotoGridAdapter extends RecyclerView.Adapter<LookFillAssessmentPhotoGridAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * The list is kept by reference and read on every bind. A null list gives a count of zero.
     */
    private ArrayList<PhotoBean> imageUrls;

    public LookFillAssessmentPhotoGridAdapter(
            Context context,
            ArrayList<PhotoBean> imageUrls
    ) {
        this.mContext = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root takes no layout params from the grid.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_submit_lab_image, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.photoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Loads the large-image path, not the small one.
        PicassoUtil.loadImageCenterCrop(mContext, imageUrls.get(position).getImagePath(), R.mipmap.logo, holder.photoImageView);
    }

    @Override
    public int getItemCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photoImageView;
        ImageView delImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            photoImageView = (ImageView) itemView.findViewById(R.id.item_submit_lab_photo_iv);
            delImageView = (ImageView) itemView.findViewById(R.id.item_submit_lab_del_iv);
            delImageView.setVisibility(View.GONE);
            photoImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's current adapter position at tap time. The listener must be
                    // set before any item can be tapped.
                    mOnItemClickListener.onPhotoClick(getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onPhotoClick(int position);
    }
}
