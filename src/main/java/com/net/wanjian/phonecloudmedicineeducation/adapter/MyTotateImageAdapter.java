package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.TotatePhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import java.io.File;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class MyTotateImageAdapter extends PagerAdapter {
    public static final String TAG = MyTotateImageAdapter.class.getSimpleName();

    private List<TotatePhotoBean> mViews;
    private Context context;
    /**
     * Reassigned on each instantiateItem, so it points only at the latest built page.
     */
    private PhotoView photoView;
    private TextView photoTxt;


    public MyTotateImageAdapter(List<TotatePhotoBean> list, Context context) {
        mViews = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mViews != null ? mViews.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.photo_pager, null);
        photoView = (PhotoView) view.findViewById(R.id.photo_view);
        photoTxt = (TextView) view.findViewById(R.id.photo_txt);
        // Hidden on every page, since this adapter never sets caption text.
        photoTxt.setVisibility(View.GONE);
        SharedXmlUtil.getInstance();
        if (mViews.get(position).getImageId().equals("")) {
            File fileEn = new File(mViews.get(position).getUri());
            PicassoUtil.loadImageCenterCrop(context, "file://" + fileEn.getPath(), R.mipmap.logo, photoView);
        } else {
            PicassoUtil.loadImageCenterCrop(context, mViews.get(position).getImagePath(), R.mipmap.logo, photoView);
        }

        // The page must be added to the container and returned, because isViewFromObject compares
        // the returned key with the page view by identity.
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces every page to be rebuilt on notifyDataSetChanged, so list edits are redrawn.
        return PagerAdapter.POSITION_NONE;
    }
}
