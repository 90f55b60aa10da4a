/*
 * A RecyclerView adapter for a grid of local image files that the user picks to attach. Each path
 * in the list is drawn as a thumbnail with a delete badge. An entry equal to "default" is drawn as
 * an add-photo tile with no badge. The adapter does not change the list itself: taps on the photo
 * and on the badge go to the registered OnItemClickListener with the row's current adapter
 * position, and the caller edits the list and notifies the adapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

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

public class OperationImageGridAdapter extends RecyclerView.Adapter<OperationImageGridAdapter.ViewHolder> {
    /**
     * Local file paths shown in the grid. The constructor keeps the caller's list by reference, so
     * the caller's later edits appear after a notify call.
     */
    private ArrayList<String> imageUrls;
    private Context mContext;

    public OperationImageGridAdapter(Context context, ArrayList<String> imageUrls) {
        mContext = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_submit_lab_image, null);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // Because views are recycled, both branches set the delete badge's visibility every time.
        // Otherwise a reused add-photo tile could keep a badge from an earlier photo row.
        if (imageUrls.get(i).equals("default")) {
            viewHolder.photoImageView.setImageResource(R.mipmap.add_photo);
            viewHolder.delImageView.setVisibility(View.GONE);
        } else {
            //设置删除按钮可见
            viewHolder.delImageView.setVisibility(View.VISIBLE);
            File f = new File(imageUrls.get(i));
            viewHolder.photoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            PicassoUtil.loadLocalImageCenterInside(mContext, "file://" + f
                    .getPath(), viewHolder.photoImageView);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty grid.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    /**
     * Item的监听接口
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Set this before any tile can be tapped, because the holder's click handlers call the
     * listener directly.
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        //点击
        void onPhotoClick(int position);

        //删除
        void onDelClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photoImageView, delImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            photoImageView = (ImageView) itemView.findViewById(R.id.item_submit_lab_photo_iv);
            delImageView = (ImageView) itemView.findViewById(R.id.item_submit_lab_del_iv);

            photoImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the reported index follows the
                    // list even if items were added or removed after this row was bound.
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
}
