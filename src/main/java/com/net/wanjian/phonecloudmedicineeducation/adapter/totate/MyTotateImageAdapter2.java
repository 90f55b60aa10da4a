/*
 * Pages through a list of photos in a ViewPager, with one zoomable PhotoView and one caption per
 * page. instantiateItem inflates the page, sets the caption, loads the image from a URL built from
 * the photo's event id and the stored hospital id, and adds the page to the container. destroyItem
 * removes that same view again.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.MyTotateImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class MyTotateImageAdapter2 extends PagerAdapter {
    public static final String TAG = MyTotateImageAdapter.class.getSimpleName();
    private List<PhotoBean> imageUrls;
    private Context context;
    /**
     * photoView and photoTxt are overwritten on each instantiateItem, so they refer only to the
     * most recently created page.
     */
    private PhotoView photoView;
    private TextView photoTxt;

    // 图片数组
    public MyTotateImageAdapter2(List<PhotoBean> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        imageUrls.get(position).getImagePathSmall();
        // The layout is inflated without a parent and added to container further down; the page
        // view itself is returned as the key object for that position.
        View photoLayout = LayoutInflater.from(context).inflate(R.layout.photo_pager, null);
        photoView = (PhotoView) photoLayout.findViewById(R.id.photo_view);
        photoTxt = (TextView) photoLayout.findViewById(R.id.photo_txt);
        photoTxt.setText(imageUrls.get(position).getImageText());
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // The URL is built only from the photo's event id and the stored hospital id; the caption
        // text is set on the page above.
        String url1 = HttpUtil.getTotatePhoto(imageUrls.get(position).getImageEventId(), instance.getHospitalId());
        PicassoUtil.loadImageCenterInsideNoplace(context, url1, photoView);
        container.addView(photoLayout);
        return photoLayout;
    }

    @Override
    public int getCount() {
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view that instantiateItem returned, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as changed on notifyDataSetChanged, so all pages are
        // destroyed and built again from the current list.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object from instantiateItem is the page view itself, so identity comparison is
        // enough.
        return view == object;
    }
}
