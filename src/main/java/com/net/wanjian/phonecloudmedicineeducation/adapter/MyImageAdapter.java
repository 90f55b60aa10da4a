/*
 * Pages through a list of photos in a ViewPager, each shown zoomable in a PhotoView above its note
 * text. Each page is inflated on demand and added to the container. The page view itself serves as
 * the page key, and that view is removed again when the page is destroyed. A photo without an
 * event id loads from its local small-image path. Otherwise it is fetched from a URL built from
 * the event id and the stored hospital id.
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

import java.io.File;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class MyImageAdapter extends PagerAdapter {

    private List<PhotoBean> imageUrls;
    private Context context;
    /**
     * This field and photoTxt are overwritten by every instantiateItem call, so they hold only the
     * most recently created page's views.
     */
    private PhotoView photoView;//图片

    private TextView photoTxt;//备注
    public static final String TAG = MyImageAdapter.class.getSimpleName();

    public MyImageAdapter(List<PhotoBean> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }


    @Override
    public int getCount() {
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This matches instantiateItem returning the inflated page view as its key object.
        return view == o;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The page is inflated without a parent and is attached below by container.addView, which
        // the ViewPager expects of instantiateItem.
        View inflate = LayoutInflater.from(context).inflate(R.layout.photo_pager, null);
        photoView = (PhotoView) inflate.findViewById(R.id.photo_view);
        photoTxt = (TextView) inflate.findViewById(R.id.photo_txt);
        photoTxt.setText(imageUrls.get(position).getImageText());
        if (imageUrls.get(position).getImageEventId().equals("")) {
            File file = new File(imageUrls.get(position).getImagePathSmall());
            PicassoUtil.loadLocalImageCenterInside(context,"file://"+file.getPath(),photoView);
        } else {
            //加载网络图片
            SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
            String hosptitalId = sharedXmlUtil.getHospitalId();
            String sendUrl = HttpUtil.getEventPhoto(imageUrls.get(position).getImageEventId(),"1", hosptitalId);
            PicassoUtil.loadImageCenterInside(context,sendUrl,R.mipmap.logo,photoView);
        }

        container.addView(inflate);
        return inflate;
    }

    @Override
    public int getItemPosition(Object object) {
        //返回POSITION_NONE，使刷新数据时重新创建页面
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This removes exactly the view returned by instantiateItem, which works because each page
        // key is the page view itself.
        container.removeView((View) object);
    }
}
