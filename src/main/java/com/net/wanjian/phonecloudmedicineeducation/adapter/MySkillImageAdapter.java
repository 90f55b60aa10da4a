/*
 * Pages through skill photos in a ViewPager, one PhotoView page per PhotoBean in the list given to
 * the constructor. Each page shows the bean's image text and loads the picture from the URL that
 * HttpUtil.getSkillPhoto builds from the bean's event id and the stored hospital id.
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
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class MySkillImageAdapter extends PagerAdapter {
    public static final String TAG = MySkillImageAdapter.class.getSimpleName();

    private List<PhotoBean> mViews;
    private Context context;
    /**
     * Overwritten by each instantiateItem, so it always refers to the most recently built page,
     * not the current one.
     */
    private PhotoView photoView;
    private TextView photoTxt;


    public MySkillImageAdapter(List<PhotoBean> list,Context context){
        mViews= list;
        this.context=context;

    }
    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return mViews != null ? mViews.size(): 0;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)  {
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)  {
        mViews.get(position).getImagePathSmall();
        // Inflated without a parent; the page is added to the container by hand below and removed
        // in destroyItem.
        View view = LayoutInflater.from(context).inflate(R.layout.photo_pager, null);
        photoView = (PhotoView) view.findViewById(R.id.photo_view);
        photoTxt = (TextView) view.findViewById(R.id.photo_txt);
        photoTxt.setText(mViews.get(position).getImageText());
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        PicassoUtil.loadImageCenterInsideNoplace(context, HttpUtil.getSkillPhoto(mViews.get(position).getImageEventId(),
                sharedXmlUtil.getHospitalId()),photoView);
        container.addView(view);
        return view;
    }
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so changes to
        // the caller's list, held by reference, show up.
        return PagerAdapter.POSITION_NONE;
    }
}
