/*
 * Shows photo thumbnails in a RecyclerView grid backed by a caller-supplied list of PhotoBean that
 * the adapter does not copy. In normal mode a tap opens PhotoRecordLookActivity with the tapped
 * index and the whole list. After setEdit(true) each cell shows a selection marker, and a tap
 * toggles that PhotoBean's select flag in place, so the caller reads which photos are selected
 * straight from its own list. Switching modes redraws every cell.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.PhotoRecordLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;

import java.util.ArrayList;

public class PhotoRecordImageGridAdapter extends RecyclerView.Adapter<PhotoRecordImageGridAdapter.ViewHolder> {


    private Context mContext;
    private ArrayList<PhotoBean> imageUrls;
    /**
     * Starts false, so the grid opens in viewing mode until setEdit(true) is called.
     */
    private boolean editMode;

    public PhotoRecordImageGridAdapter(Context mContext, ArrayList<PhotoBean> imageUrls) {
        this.mContext = mContext;
        this.imageUrls = imageUrls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root's layout params from the XML are not applied and
        // the cell uses the RecyclerView's defaults.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_record_image, null);
        return new ViewHolder(view);
    }

    /**
     * A full refresh is needed because every visible cell must show or hide its marker.
     */
    public void setEdit(boolean b) {
        this.editMode = b;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        viewHolder.photoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Loads the small image path with the logo as placeholder; the full list is what the
        // viewer receives later.
        PicassoUtil.loadImageCenterCrop(mContext, this.imageUrls.get(position).getImagePathSmall(), R.mipmap.logo, viewHolder.photoImageView);
        if (editMode) {
            viewHolder.delImageView.setVisibility(View.VISIBLE);
            // The marker's selected state mirrors the bean's flag, so a recycled cell shows the
            // current photo's selection.
            viewHolder.delImageView.setSelected(imageUrls.get(position).isSelect());
        } else {
            viewHolder.delImageView.setVisibility(View.GONE);
        }
        // position is captured at bind time; it stays right only while the list is not changed
        // without a new bind.
        viewHolder.photoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    // Both the bean and the marker are flipped, so the change shows at once
                    // without rebinding the cell.
                    if (imageUrls.get(position).isSelect()) {
                        imageUrls.get(position).setSelect(false);
                        viewHolder.delImageView.setSelected(false);
                    } else {
                        imageUrls.get(position).setSelect(true);
                        viewHolder.delImageView.setSelected(true);
                    }
                } else {
                    Intent intent = new Intent(mContext, PhotoRecordLookActivity.class);
                    intent.putExtra("currentPosition", position);
                    // The list goes through the Serializable overload of putExtra, so every
                    // PhotoBean in it must be serializable when the activity starts.
                    intent.putExtra("imgurls", imageUrls);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the grid shows no cells.
        if (imageUrls == null)
            return 0;
        else
            return imageUrls.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; the two views are looked up
     * once per holder rather than on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photoImageView;
        ImageView delImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            photoImageView = (ImageView) itemView.findViewById(R.id.item_submit_lab_photo_iv);
            delImageView = (ImageView) itemView.findViewById(R.id.item_submit_lab_del_iv);
        }
    }
}
