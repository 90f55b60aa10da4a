/*
 * Shows work images in a RecyclerView, where each entry is one of three kinds: the literal
 * "default" shown as an add-photo tile, a server image address, or a local file path. Binding
 * matches the string against known server paths: a match is loaded with loadImage2, and anything
 * else is loaded as a file URI. Taps on the photo or the delete icon go to the OnItemClickListener
 * given through setmOnItemClickListener, with the holder's current adapter position. That listener
 * must be set before the first tap.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;

import java.io.File;
import java.util.ArrayList;

public class StudentActivityWorkImageAdapter extends RecyclerView.Adapter<StudentActivityWorkImageAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<String> imageUrls;
    private OnItemClickListener mOnItemClickListener;
    private boolean isCanDelete;
    /**
     * Keeps the caller's list object itself, not a copy, so entries the caller adds or removes
     * appear after a notify call. isCanDelete only governs the delete icon on entries other than
     * "default".
     */
    public StudentActivityWorkImageAdapter(Context context, ArrayList<String> imageUrls,boolean isCanDelete) {
        mContext = context;
        this.imageUrls = imageUrls;
        this.isCanDelete=isCanDelete;
    }

    @NonNull
    @Override
    public StudentActivityWorkImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout attributes from the XML are not applied,
        // and RecyclerView gives the item default layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_submit_lab_image, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StudentActivityWorkImageAdapter.ViewHolder holder, int position) {
        // The add tile never shows a delete icon, whatever isCanDelete says, so onDelClick cannot
        // come from it.
        if (imageUrls.get(position).equals("default")) {
            holder.photoImageView.setImageResource(R.mipmap.add_photo);
            holder.delImageView.setVisibility(View.GONE);
        } else {
            if(isCanDelete){
                holder.delImageView.setVisibility(View.VISIBLE);
            }else{
                holder.delImageView.setVisibility(View.GONE);
            }

            // indexOf greater than zero means the path occurs after the first character; a string
            // that begins with the path itself counts as no match. Every matched path takes the
            // same loadImage2 call with the logo resource, so supporting another server path means
            // adding one more branch to this chain.
            if (imageUrls.get(position).indexOf("/DataInterface/HomeWork/GetHomeWorkImage") > 0) {
                PicassoUtil.loadImage2(mContext, imageUrls.get(position), R.mipmap.logo, holder.photoImageView);
            } else if (imageUrls.get(position).indexOf("/DataInterface/RotationManagement/GetRotationManualReportImage") > 0) {
                PicassoUtil.loadImage2(mContext, imageUrls.get(position), R.mipmap.logo, holder.photoImageView);

            } else if (imageUrls.get(position).indexOf("/DataInterface/RotationManagement/GetOutDepartmentReportImage") > 0) {
                PicassoUtil.loadImage2(mContext, imageUrls.get(position), R.mipmap.logo, holder.photoImageView);
            } else if (imageUrls.get(position).indexOf("/DataInterface/SuperviseManagement/GetSuperviseImage") > 0) {
                PicassoUtil.loadImage2(mContext, imageUrls.get(position), R.mipmap.logo, holder.photoImageView);
            } else if (imageUrls.get(position).indexOf("/DataInterface/InternLeaveManagement/GetLeaveImage") > 0) {
                PicassoUtil.loadImage2(mContext, imageUrls.get(position), R.mipmap.logo, holder.photoImageView);
            } else if (imageUrls.get(position).indexOf("/DataInterface/Promotion/GetCertificationReportImage") > 0) {
                PicassoUtil.loadImage2(mContext, imageUrls.get(position), R.mipmap.logo, holder.photoImageView);
            } else if (imageUrls.get(position).indexOf("/DataInterface/HomeWork/GetFineCorrectHomeWorkImage") > 0) {
                PicassoUtil.loadImage2(mContext, imageUrls.get(position), R.mipmap.logo, holder.photoImageView);
            }else if(imageUrls.get(position).indexOf("/DataInterface/Common/GetCertificationImage")>0){
                PicassoUtil.loadImage2(mContext, imageUrls.get(position), R.mipmap.logo, holder.photoImageView);
            }else if(imageUrls.get(position).indexOf("/DataInterface/BunkManage/GetBunkManageImage")>0){
                PicassoUtil.loadImage2(mContext, imageUrls.get(position), R.mipmap.logo, holder.photoImageView);
            }else if(imageUrls.get(position).indexOf("/DataInterface/DepartmentManage/GetDepartmentManageImage")>0){
                PicassoUtil.loadImage2(mContext, imageUrls.get(position), R.mipmap.logo, holder.photoImageView);
            }else if(imageUrls.get(position).indexOf("/DataInterface/DiseaseStudy/GetImage") > 0){
                PicassoUtil.loadImage2(mContext, imageUrls.get(position), R.mipmap.logo, holder.photoImageView);
            }else if(imageUrls.get(position).indexOf("/DataInterface/FormativeaAssessment/GetImage") > 0){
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
        // A null list counts as empty.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    /**
     * Listeners are attached once per holder and read getAdapterPosition at tap time, so they
     * report the entry's current index even after insertions or removals. While an update is
     * pending, this can be RecyclerView.NO_POSITION.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photoImageView, delImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            photoImageView = itemView.findViewById(R.id.item_submit_lab_photo_iv);
            delImageView = itemView.findViewById(R.id.item_submit_lab_del_iv);

            photoImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The callback gets only the position, so the receiver checks the entry itself; onPhotoClick
     * also fires for the add tile.
     */
    public interface OnItemClickListener {
        void onPhotoClick(int position);

        void onDelClick(int position);

    }

}
