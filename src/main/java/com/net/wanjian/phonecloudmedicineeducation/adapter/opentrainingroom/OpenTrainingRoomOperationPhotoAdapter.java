/*
 * Shows photo thumbnails for an upload form, one per entry in imageUrls. Each entry is the marker
 * "default", a server image address or a local file path. The "default" entry becomes an add-photo
 * tile with no delete icon. Every other entry shows a delete icon and is loaded through
 * PicassoUtil. Taps on the photo or its delete icon are passed, with the holder's current adapter
 * position, to the listener given to setmOnItemClickListener. That listener needs to be set before
 * the list can be tapped.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.opentrainingroom;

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

public class OpenTrainingRoomOperationPhotoAdapter extends RecyclerView.Adapter<OpenTrainingRoomOperationPhotoAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<String> imageUrls;
    private OnItemClickListener mOnItemClickListener;

    public OpenTrainingRoomOperationPhotoAdapter(Context context, ArrayList<String> imageUrls) {
        mContext = context;
        // The adapter keeps the reference it is given rather than a copy, so the caller edits this
        // same list and then notifies the adapter.
        this.imageUrls = imageUrls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_submit_lab_image, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both branches set the delete icon's visibility because holders are recycled and would
        // otherwise keep the previous item's state.
        if (imageUrls.get(position).equals("default")) {
            holder.photoImageView.setImageResource(R.mipmap.add_photo);
            holder.delImageView.setVisibility(View.GONE);
        } else {
            holder.delImageView.setVisibility(View.VISIBLE);
            if (imageUrls.get(position).indexOf("/DataInterface/OpenLabNew/SearchBaseEventImage") > 0) {
                PicassoUtil.loadImage2(mContext, imageUrls.get(position), R.mipmap.logo, holder.photoImageView);
            } else {
                File file = new File(imageUrls.get(position));
                holder.photoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                PicassoUtil.loadLocalImageCenterInside(mContext, "file://" + file.getPath(), holder.photoImageView);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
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
                public void onClick(View v) {
                    // getAdapterPosition follows inserts and removals made after binding, and
                    // gives RecyclerView.NO_POSITION (-1) when the holder is no longer bound to an
                    // item.
                    mOnItemClickListener.onPhotoClick(getAdapterPosition());
                }
            });
            delImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onDelClick(getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onPhotoClick(int position);

        void onDelClick(int position);
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
