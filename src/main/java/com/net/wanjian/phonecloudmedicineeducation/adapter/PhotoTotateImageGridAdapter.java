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

import java.io.File;
import java.util.ArrayList;

public class PhotoTotateImageGridAdapter extends RecyclerView.Adapter<PhotoTotateImageGridAdapter.ViewHolder> {
    private Context mContext;    //上下文
    private ArrayList<TotatePhotoBean> imageUrls;    //数据源
    /**
     * Called from both click handlers with no null check.
     */
    private OnItemClickListener mOnItemClickListener;

    public PhotoTotateImageGridAdapter(Context context, ArrayList<TotatePhotoBean> imageUrls) {
        super();
        mContext = context;
        this.imageUrls = imageUrls;
    }

    //创建新的View
    @Override
    public PhotoTotateImageGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the item root's XML layout params are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_submit_lab_image, null);
        PhotoTotateImageGridAdapter.ViewHolder viewHolder = new PhotoTotateImageGridAdapter.ViewHolder(view);
        return viewHolder;
    }

    //将数据源的数据与各组件绑定
    @Override
    public void onBindViewHolder(PhotoTotateImageGridAdapter.ViewHolder holder, int position) {

        // The add tile is chosen by getImageState, not by a path as in the PhotoBean grids, so
        // getImageState must be non-null for every entry.
        if (imageUrls.get(position).getImageState().equals("default")) {
            // Uses the add_photo icon rather than the plus icon of the PhotoBean grids.
            holder.photoImageView.setImageResource(R.mipmap.add_photo);
            holder.delImageView.setVisibility(View.GONE);
        } else {
            holder.delImageView.setVisibility(View.VISIBLE);
            holder.photoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageUrls.get(position).getImageId().equals("")) {
                File file = new File(imageUrls.get(position).getUri());

                PicassoUtil.loadImageCenterCrop(mContext, "file://" + file.getPath(), R.mipmap.logo, holder.photoImageView);

            } else {
                // Prints each path loaded by id to standard output on every bind.
                System.out.println(imageUrls.get(position).getImagePath() + "+++++++++++++++++");
                PicassoUtil.loadImageCenterCrop(mContext, imageUrls.get(position).getImagePath(), R.mipmap.logo, holder.photoImageView);
            }
        }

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
            delImageView = (ImageView) itemView.findViewById(R.id.item_submit_lab_del_iv);
            photoImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onPhotoClick(getAdapterPosition());
                }
            });
            delImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The badge is GONE on the add tile, so delete taps come only from photo
                    // cells.
                    mOnItemClickListener.onDelClick(getAdapterPosition());
                }
            });
        }
    }

    /**
     * 条目点击回调
     */
    public interface OnItemClickListener {
        void onPhotoClick(int position);

        void onDelClick(int position);
    }

    /**
     * Replaces any earlier listener.
     */
    public void setmOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

}
