/*
 * Shows a RecyclerView grid of image entries in which the marker string "default" draws a plus
 * icon with no delete icon, and any other entry is read as a local file path and loaded through
 * PicassoUtil. Taps on a cell's photo or delete icon send the holder's current adapter position to
 * the OnItemClickListener. That listener must be set with setmOnItemClickListener before any tap,
 * because the handlers call it without a null check.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;

import java.io.File;
import java.util.ArrayList;

public class PopupEvaluateSubmitImageGridAdapter extends RecyclerView.Adapter<PopupEvaluateSubmitImageGridAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is kept as passed, not copied, so the caller's own changes become what the
     * grid shows once it is notified.
     */
    private ArrayList<String> imageUrls;

    private OnItemClickListener mOnItemClickListener;


    public PopupEvaluateSubmitImageGridAdapter(Context context,ArrayList<String> list) {
        mContext = context;
        imageUrls = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_popup_evaluate_submit_image_grid, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The "default" entry stands for the add-photo slot, so its delete icon is hidden.
        if (imageUrls.get(position).equals("default")) {
            holder.photoImageView.setImageResource(R.mipmap.plus2);
            holder.delImageView.setVisibility(View.GONE);
        }else {
            holder.delImageView.setVisibility(View.VISIBLE);
            File imageFile = new File(imageUrls.get(position));
            holder.photoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            PicassoUtil.loadLocalImage(mContext,"file://" + imageFile.getPath(),holder.photoImageView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero cells instead of a failure.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    /**
     * Not static, so its click handlers can reach the adapter's mOnItemClickListener field.
     */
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
                    // getAdapterPosition is read at tap time, so the position follows later
                    // inserts and removals; it is RecyclerView.NO_POSITION (-1) while the holder's
                    // position is pending.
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

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Separate callbacks let the caller open or replace a photo on one tap, and remove the entry
     * at the given position on the other.
     */
    public interface OnItemClickListener{
        void onPhotoClick(int position);
        void onDelClick(int position);
    }


}
