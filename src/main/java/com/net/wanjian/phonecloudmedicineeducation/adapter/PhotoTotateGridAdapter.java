/*
 * Shows a read-only grid of TotatePhotoBean photos in the shared photo item layout. Each bind
 * hides the delete badge and passes the bean's image path unchanged to PicassoUtil, with center
 * crop and the logo resource. Photo taps report the holder's adapter position to the listener set
 * through setmOnItemClickListener. No callback exists for deleting.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.TotatePhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;

import java.util.ArrayList;

public class PhotoTotateGridAdapter extends RecyclerView.Adapter<PhotoTotateGridAdapter.ViewHolder> {
    private Context mContext;    //上下文
    private ArrayList<TotatePhotoBean> imageUrls;    //数据源
    /**
     * Used on every photo tap without a null check, so it must be set before the grid is tapped.
     */
    private OnItemClickListener mOnItemClickListener;

    public PhotoTotateGridAdapter(Context context, ArrayList<TotatePhotoBean> imageUrls) {
        super();
        mContext = context;
        this.imageUrls = imageUrls;
    }

    //创建新的View
    @Override
    public PhotoTotateGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the item root's XML layout params are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_submit_lab_image, null);
        PhotoTotateGridAdapter.ViewHolder viewHolder = new PhotoTotateGridAdapter.ViewHolder(view);
        return viewHolder;
    }

    //将数据源的数据与各组件绑定
    @Override
    public void onBindViewHolder(PhotoTotateGridAdapter.ViewHolder holder, int position) {
        // The badge is hidden on every bind, since the layout contains it but this grid offers no
        // delete.
        holder.delImageView.setVisibility(View.GONE);
        holder.photoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        PicassoUtil.loadImageCenterCrop(mContext, imageUrls.get(position).getImagePath(), R.mipmap.logo, holder.photoImageView);

    }

    //获取条目数
    @Override
    public int getItemCount() {
        // A null list gives an empty grid.
        return imageUrls == null ? 0 : imageUrls.size();
    }


    //内部类ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photoImageView, delImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            photoImageView = (ImageView) itemView.findViewById(R.id.item_submit_lab_photo_iv);
            // Looked up only so the bind step can hide it; it gets no click listener.
            delImageView = (ImageView) itemView.findViewById(R.id.item_submit_lab_del_iv);
            photoImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the current adapter position, which can be -1 while an update is
                    // pending.
                    mOnItemClickListener.onPhotoClick(getAdapterPosition());
                }
            });

        }
    }

    /**
     * 条目点击回调
     */
    public interface OnItemClickListener {
        void onPhotoClick(int position);

    }

    /**
     * Replaces any earlier listener.
     */
    public void setmOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }


}
