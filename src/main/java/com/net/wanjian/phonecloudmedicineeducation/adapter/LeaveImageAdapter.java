/*
 * Pages through a list of photos in a ViewPager, each page showing one image with its caption
 * text. instantiateItem inflates photo_pager, fills it from the PhotoBean at that position, adds
 * it to the container and returns the view itself as the page key. destroyItem removes that same
 * view, and isViewFromObject matches the two by identity.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 多图适配器
 */
public class LeaveImageAdapter extends PagerAdapter {
    public static final String TAG = LeaveImageAdapter.class.getSimpleName();

    private List<PhotoBean> imageUrls;
    private Context context;
    private PhotoView photoView;
    private TextView photoTxt;

    public LeaveImageAdapter(List<PhotoBean> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String path = imageUrls.get(position).getImagePathSmall();
        View view = LayoutInflater.from(context).inflate(R.layout.photo_pager, null);

        photoView = (PhotoView) view.findViewById(R.id.photo_view);
        photoTxt = (TextView) view.findViewById(R.id.photo_txt);
        photoTxt.setText(imageUrls.get(position).getImageText());//图片标题
        // The small image path is handed to PicassoUtil to load into the zoomable PhotoView.
        PicassoUtil.loadImageCenterInsideNoplace(context, imageUrls.get(position).getImagePathSmall(), photoView);

        container.addView(view);

        return view;
    }

    @Override
    public int getCount() {

        // A null list yields zero pages instead of failing.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager treat every page as changed on
        // notifyDataSetChanged, so all current pages are destroyed and rebuilt from the list.
        return POSITION_NONE;
    }

}
