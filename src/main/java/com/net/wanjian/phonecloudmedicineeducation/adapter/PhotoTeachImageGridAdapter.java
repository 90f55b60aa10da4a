/*
 * Shows a grid of PhotoBean photos that switches between viewing and editing, with an optional add
 * tile marked by the small image path default. setEdit stores the mode and redraws every cell.
 * onBindViewHolder then shows the delete badge on photo cells only while editing. The add tile
 * always draws a plus icon with no badge. Photo paths go to PicassoUtil unchanged, and taps on a
 * photo or its badge reach the listener from setmOnItemClickListener with the adapter position.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;

import java.util.ArrayList;

/**
 * RecyclerView的GridView专用Adapter
 */
public class PhotoTeachImageGridAdapter extends RecyclerView.Adapter<PhotoTeachImageGridAdapter.ViewHolder> {
    private Context mContext;    //上下文
    private ArrayList<PhotoBean> imageUrls;    //数据源
    /**
     * Called from both click handlers without a null check.
     */
    private OnItemClickListener mOnItemClickListener;

    public PhotoTeachImageGridAdapter(Context context, ArrayList<PhotoBean> imageUrls) {
        super();
        mContext = context;
        this.imageUrls = imageUrls;
    }

    //创建新的View
    @Override
    public PhotoTeachImageGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent drops the item root's XML layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_submit_lab_image, null);
        PhotoTeachImageGridAdapter.ViewHolder viewHolder = new PhotoTeachImageGridAdapter.ViewHolder(view);
        return viewHolder;
    }


    /**
     * False until setEdit is called, so a new adapter starts in view mode with photo badges
     * hidden.
     */
    private boolean editMode;
    public void setEdit(boolean editMode){
        this.editMode = editMode;
        // A full refresh is needed because every visible photo cell must rebind to show or hide
        // its badge.
        notifyDataSetChanged();
    }
    //将数据源的数据与各组件绑定
    @Override
    public void onBindViewHolder(PhotoTeachImageGridAdapter.ViewHolder holder, int position) {

        // getImagePathSmall must be non-null for every entry, or equals throws.
        if (imageUrls.get(position).getImagePathSmall().equals("default")) {
            holder.photoImageView.setImageResource(R.mipmap.plus2);
            holder.delImageView.setVisibility(View.GONE);
        } else {
            // Only provisional: the editMode check below sets the badge's final visibility on this
            // branch.
            holder.delImageView.setVisibility(View.VISIBLE);
            holder.photoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Logs each bound photo path at error level, with an empty tag, on every bind.
            Log.e("", "onBindViewHolder: "+imageUrls.get(position).getImagePathSmall() );
            PicassoUtil.loadImageCenterCrop(mContext,imageUrls.get(position).getImagePathSmall() , R.mipmap.logo, holder.photoImageView);
            // For example, after setEdit(false) every photo cell ends with its badge GONE, and
            // after setEdit(true) each cell shows it.
            if (editMode){
                holder.delImageView.setVisibility(View.VISIBLE);
            }else{
                holder.delImageView.setVisibility(View.GONE);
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
                    // A GONE badge takes no taps, so delete clicks arrive only from photo cells
                    // while in edit mode.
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
