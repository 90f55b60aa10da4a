/*
 * Shows a grid of locally picked photos, in which one entry may serve as an add-photo tile. An
 * entry whose small image path is the string default draws a plus icon and hides its delete badge.
 * Every other entry loads its local file through PicassoUtil and shows the badge. Taps on a photo
 * or its badge pass the holder's adapter position to the listener given to
 * setmOnItemClickListener.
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

import java.io.File;
import java.util.ArrayList;

/**
 * RecyclerView的GridView专用Adapter
 */
public class PhotoImageGridAdapter extends RecyclerView.Adapter<PhotoImageGridAdapter.ViewHolder> {
    private Context mContext;    //上下文
    /**
     * Holds the caller's list by reference, so the caller's later edits show up after a notify
     * call on this adapter.
     */
    private ArrayList<PhotoBean> imageUrls;    //数据源
    /**
     * Called from both click handlers with no null check, so it must be set before the grid can be
     * tapped.
     */
    private OnItemClickListener mOnItemClickListener;

    public PhotoImageGridAdapter(Context context, ArrayList<PhotoBean> imageUrls) {
        super();
        mContext = context;
        this.imageUrls = imageUrls;
    }

    //创建新的View
    @Override
    public PhotoImageGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout params from XML are not
        // applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_submit_lab_image, null);
        PhotoImageGridAdapter.ViewHolder viewHolder = new PhotoImageGridAdapter.ViewHolder(view);
        return viewHolder;
    }

    //将数据源的数据与各组件绑定
    @Override
    public void onBindViewHolder(PhotoImageGridAdapter.ViewHolder holder, int position) {
        // getImagePathSmall must be non-null for every entry, or equals throws; the marker default
        // selects the add tile.
        if (imageUrls.get(position).getImagePathSmall().equals("default")) {
            holder.photoImageView.setImageResource(R.mipmap.plus2);
            holder.delImageView.setVisibility(View.GONE);
        } else {
            holder.delImageView.setVisibility(View.VISIBLE);
            holder.photoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            File file = new File(imageUrls.get(position).getImagePathSmall());
            PicassoUtil.loadImageCenterCrop(mContext, "file://" + file.getPath(), R.mipmap.logo, holder.photoImageView);
        }
    }

    //获取条目数
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no cell is bound.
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
                    // getAdapterPosition can be NO_POSITION (-1) while an update is pending, and
                    // the listener receives it unchanged.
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
