/*
 * Shows PhotoBean thumbnails in a RecyclerView grid. It reuses the submit-lab image item layout,
 * with its delete icon hidden. Each thumbnail is center-cropped from the bean's small image path,
 * with the logo as placeholder. A tap on a photo goes to the listener registered through
 * setmOnItemClickListener, together with the holder's current adapter position, so the caller can
 * open that photo.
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

public class PhotoAllRecordGridAdapter extends RecyclerView.Adapter<PhotoAllRecordGridAdapter.ViewHolder> {

    private Context mContext;

    private OnItemClickListener mOnItemClickListener;


    /**
     * adapter中的集合
     */
    private ArrayList<PhotoBean> imageUrls;

    public PhotoAllRecordGridAdapter(Context context, ArrayList<PhotoBean> list) {
        this.mContext = context;
        this.imageUrls = list;

    }

    @Override
    public PhotoAllRecordGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With a null parent, the layout_* attributes on the item's root are ignored and the
        // RecyclerView's default item layout params are used.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_submit_lab_image, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoAllRecordGridAdapter.ViewHolder holder, final int position) {
        // Hidden on every bind, because this grid only views photos and must not offer deletion.
        holder.delImageView.setVisibility(View.GONE);

        holder.photoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        PicassoUtil.loadImageCenterCrop(mContext, imageUrls.get(position).getImagePathSmall(), R.mipmap.logo, holder.photoImageView);

    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photoImageView;
        ImageView delImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            photoImageView = (ImageView) itemView.findViewById(R.id.item_submit_lab_photo_iv);
            delImageView = (ImageView) itemView.findViewById(R.id.item_submit_lab_del_iv);
            // The listener is attached once per holder, not per bind. setmOnItemClickListener must
            // be called before the first tap, because onClick calls it with no null check.
            photoImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the item's live position, which can be
                    // RecyclerView.NO_POSITION (-1) if the item is being removed.
                    mOnItemClickListener.onPhotoClick(getAdapterPosition());
                }
            });
        }
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onPhotoClick(int position);


    }


}
