/*
 * Pages through a list of image locations and shows each one in a zoomable PhotoView. A location
 * that contains one of several server image paths is loaded as a remote image, with the app logo
 * as placeholder. Any other location is treated as a local file path. getItemPosition always
 * returns POSITION_NONE, so every notifyDataSetChanged makes ViewPager destroy and rebuild its
 * pages, and a replaced list is shown fresh.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;

import java.io.File;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class TeacherViewDrawCorrentDetailAdapter extends PagerAdapter {

    public static final String TAG = TeacherViewDrawCorrentDetailAdapter.class.getSimpleName();
    /**
     * Holds only the view of the page instantiated most recently. ViewPager keeps several pages
     * alive, so this field does not identify the visible page.
     */
    private PhotoView photoView;
    private List<String> imageUrls;
    private Context context;

    public TeacherViewDrawCorrentDetailAdapter(List<String> imageUrls, Context context) {
        super();
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of an exception.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so comparing identity is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        // The layout is inflated with no parent, so the XML root's layout parameters are not
        // applied before addView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_corrent_photodraw, null);
        photoView = (PhotoView) view.findViewById(R.id.photo_view);
        // indexOf > 0 requires the server path to appear after the start of the string. A full URL
        // with a scheme and host before the path takes a remote branch, while a value that begins
        // with the path itself falls through to the local-file branch.
        if (imageUrls.get(position).indexOf("/DataInterface/HomeWork/GetHomeWorkImage") > 0) {
            PicassoUtil.loadImage2(context, imageUrls.get(position), R.mipmap.logo, photoView);
        } else if (imageUrls.get(position).indexOf("/DataInterface/RotationManagement/GetRotationManualReportImage") > 0) {
            PicassoUtil.loadImage2(context, imageUrls.get(position), R.mipmap.logo, photoView);
        } else if (imageUrls.get(position).indexOf("/DataInterface/RotationManagement/GetOutDepartmentReportImage") > 0) {
            PicassoUtil.loadImage2(context, imageUrls.get(position), R.mipmap.logo, photoView);
        } else if (imageUrls.get(position).indexOf("/DataInterface/SuperviseManagement/GetSuperviseImage") > 0) {
            PicassoUtil.loadImage2(context, imageUrls.get(position), R.mipmap.logo, photoView);
        } else if (imageUrls.get(position).indexOf("/DataInterface/Communication/GetImage") > 0) {
            PicassoUtil.loadImage2(context, imageUrls.get(position), R.mipmap.logo, photoView);
        } else if (imageUrls.get(position).indexOf("/DataInterface/InternLeaveManagement/GetLeaveImage") > 0) {
            PicassoUtil.loadImage2(context, imageUrls.get(position), R.mipmap.logo, photoView);
        } else if (imageUrls.get(position).indexOf("/DataInterface/HomeWork/GetFineCorrectHomeWorkImage") > 0) {
            PicassoUtil.loadImage2(context, imageUrls.get(position), R.mipmap.logo, photoView);
        } else {
            File file = new File(imageUrls.get(position));
            PicassoUtil.loadLocalImageCenterInside(context, "file://" + file.getPath(), photoView);
        }
        // ViewPager expects instantiateItem to add the page to the container itself before
        // returning it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //从viewPager中移除指定position的view
        container.removeView((View) object);
    }
}
