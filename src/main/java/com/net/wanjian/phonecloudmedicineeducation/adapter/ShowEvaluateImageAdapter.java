/*
 * Shows evaluation images in a RecyclerView grid or list, one ImageView per URL. The row count and
 * the bound URL both come from the imageUrls list passed to the constructor, so the two stay in
 * step. Each holder builds the full image address from the URL plus the hospital id, device id and
 * token kept in SharedXmlUtil, then loads it with PicassoUtil and shows the logo as the
 * placeholder.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import java.util.ArrayList;

public class ShowEvaluateImageAdapter extends RecyclerBaseAdapter<String, ShowEvaluateImageAdapter.ViewHolderX> {

    private Context mContext;
    private ArrayList<String> imageUrls;

    public ShowEvaluateImageAdapter(Context context, ArrayList<String> imageUrls) {
        super(context);
        this.mContext = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public ViewHolderX onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_show_lab_operation, null);
        ViewHolderX viewHolder = new ViewHolderX(view);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound and imageUrls.get is never reached.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    class ViewHolderX extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public ViewHolderX(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_show_lab_photo_iv);
        }

        public void setImageView(String url) {
            // The hospital id, device id and token are read again on every bind, so a change in
            // stored settings affects the next image loaded.
            PicassoUtil.loadImage(mContext, HttpUtil.GetEvaluateImage(url,SharedXmlUtil.getInstance().getHospitalId(), SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken()), R.mipmap.logo, imageView);

        }
    }


    @Override
    public void onBindViewHolder(ViewHolderX holder, String item, int position) {
        // Reads the URL from its own imageUrls by position; the item argument is not read.
        holder.setImageView(imageUrls.get(position));
    }
}
