/*
 * Shows each PhotoBean as a full page in a zoomable PhotoView, with the bean's image text as a
 * caption. instantiateItem inflates one page and picks the image source from the bean's type. A
 * null type loads a record photo from a server URL built from the event id, "0" and the hospital
 * id stored in SharedXmlUtil. "local" loads a file path. Any other type leaves the image empty.
 * Pages go straight into the container and are matched back to their keys by identity.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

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

public class MyRecordImageAdapter extends PagerAdapter {

    public static final String TAG = MyRecordImageAdapter.class.getSimpleName();

    private List<PhotoBean> imageUrls;
    private Context context;

    /**
     * These two fields are overwritten on every instantiateItem call, so they only ever refer to
     * the most recently built page, not the current one.
     */
    private PhotoView photoView;
    private TextView photoTxt;

    public MyRecordImageAdapter(List<PhotoBean> imageUrls, Context context){
        this.imageUrls=imageUrls;
        this.context=context;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        imageUrls.get(position).getImagePathSmall();
        View inflate = LayoutInflater.from(context).inflate(R.layout.photo_pager,null);
        photoView = (PhotoView) inflate.findViewById(R.id.photo_view);
        photoTxt = (TextView) inflate.findViewById(R.id.photo_txt);
        photoTxt.setText(imageUrls.get(position).getImageText());
        SharedXmlUtil shared = SharedXmlUtil.getInstance();


        // Checking for null first keeps the equals call below from throwing.
        if (imageUrls.get(position).getType() == null) {
             PicassoUtil.loadImageCenterInsideNoplace(context, HttpUtil.getRecordPhoto(imageUrls.get(position).getImageEventId(),"0",shared.getHospitalId()), photoView);

        }else if (imageUrls.get(position).getType().equals("local")){
            File path=new File(imageUrls.get(position).getImagePathSmall());
            PicassoUtil.loadImageCenterInside(context, "file://"+path.getPath(), R.mipmap.logo, photoView);
        }


        container.addView(inflate);
        return inflate;

    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return imageUrls!=null?imageUrls.size():0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so notifyDataSetChanged destroys and rebuilds all pages and
        // list edits show up.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the inflated page view itself as the key.
        return view==object;
    }
}
