/*
 * Shows a read-only grid of PhotoBean photos, using the same item layout as the editable photo
 * grids. Each cell hides its delete badge and loads the bean's small image path with center crop.
 * The logo resource is passed to PicassoUtil alongside the path. Only photo taps are reported,
 * with the holder's adapter position, to the listener set through setmOnItemClickListener.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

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

public class PhotoStudentImageGridAdapter extends RecyclerView.Adapter<PhotoStudentImageGridAdapter.ViewHolder> {
    private Context mContext;    //上下文
    private ArrayList<PhotoBean> imageUrls;    //数据源
    /**
     * Called on every photo tap with no null check, so set it before the grid is shown.
     */
    private OnItemClickListener mOnItemClickListener;

    public PhotoStudentImageGridAdapter(Context context, ArrayList<PhotoBean> imageUrls) {
        super();
        mContext = context;
        this.imageUrls = imageUrls;
    }

    //创建新的View
    @Override
    public PhotoStudentImageGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the item root's XML layout params are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_submit_lab_image, null);
        PhotoStudentImageGridAdapter.ViewHolder viewHolder = new PhotoStudentImageGridAdapter.ViewHolder(view);
        return viewHolder;
    }

    //将数据源的数据与各组件绑定
    @Override
    public void onBindViewHolder(PhotoStudentImageGridAdapter.ViewHolder holder, int position) {
        // The badge is hidden on every bind because the shared layout contains it but this grid
        // never uses it.
        holder.delImageView.setVisibility(View.GONE);
        holder.photoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        PicassoUtil.loadImageCenterCrop(mContext, imageUrls.get(position).getImagePathSmall(), R.mipmap.logo, holder.photoImageView);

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
            // The delete view is looked up only so that onBindViewHolder can hide it; it gets no
            // click listener.
            delImageView = (ImageView) itemView.findViewById(R.id.item_submit_lab_del_iv);
            photoImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the current adapter position, which is -1 if the row's position is
                    // not yet settled.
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
