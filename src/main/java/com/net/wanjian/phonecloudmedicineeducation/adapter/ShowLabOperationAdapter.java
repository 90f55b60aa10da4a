/*
 * Shows lab operation device photos in a RecyclerView, one ImageView per URL from the list given
 * at construction. getItemCount and onBindViewHolder both read that same list, so every bound
 * position has a URL. Each holder turns the URL and the stored hospital id into a full address
 * with HttpUtil and loads it with PicassoUtil, showing the logo mipmap as the placeholder.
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

public class ShowLabOperationAdapter extends RecyclerBaseAdapter<String, ShowLabOperationAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<String> imageUrls;

    public ShowLabOperationAdapter(Context context, ArrayList<String> imageUrls) {
        super(context);
        this.mContext = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_show_lab_operation, null);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, so no row is created and no get call is made.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_show_lab_photo_iv);
        }

        public void setImageView(String url) {
            // Only the hospital id from SharedXmlUtil is added to the address here; it is read on
            // each bind.
            PicassoUtil.loadImage(mContext, HttpUtil.getOperationDevicePhoto(url, SharedXmlUtil.getInstance().getHospitalId()), R.mipmap.logo, imageView);

        }
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, String item, int position) {
        // The URL comes from imageUrls at this position rather than from the item argument.
        holder.setImageView(imageUrls.get(position));
    }
}
