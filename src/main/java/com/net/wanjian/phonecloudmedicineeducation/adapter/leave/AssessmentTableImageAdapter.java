/*
 * Pages through assessment-table photos in a ViewPager, one page per PhotoBean with a zoomable
 * image and its caption. instantiateItem builds each page, adds it to the container and returns
 * the page view itself as its key; destroyItem removes that view again.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.leave;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;

import java.io.File;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 评估表图片
 */

public class AssessmentTableImageAdapter extends PagerAdapter {
  private Context context;
  private List<PhotoBean> imageUrls;
  public static final String TAG = AssessmentTableImageAdapter.class.getSimpleName();


  /**
   *
   * @param imageUrls  显示图片的网址
   * @param context    上下文
   */
  public AssessmentTableImageAdapter(List<PhotoBean> imageUrls, Context context){
    this.imageUrls = imageUrls;
    this.context = context;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    String url=imageUrls.get(position).getImagePathSmall();
    View view = LayoutInflater.from(context).inflate(R.layout.photo_pager,null);
    photoView= (PhotoView) view.findViewById(R.id.photo_view);
    photoTxt = (TextView) view.findViewById(R.id.photo_txt);
    photoTxt.setText(imageUrls.get(position).getImageText());
    if("local".equals(imageUrls.get(position).getType())){
      File file = new File(imageUrls.get(position).getImagePathSmall());
      PicassoUtil.loadImageCenterCrop(context,"file://"+file.getPath(),R.mipmap.logo,photoView);
    }else{
      PicassoUtil.loadImageCenterCrop(context,imageUrls.get(position).getImagePathSmall(),R.mipmap.logo,photoView);
    }
    container.addView(view);
    return view;
  }

  @Override
  public int getCount() {
    // A null list counts as zero pages.
    return imageUrls != null ? imageUrls.size() : 0;

  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public int getItemPosition(Object object) {
    // Returning POSITION_NONE makes the ViewPager drop and rebuild every page on
    // notifyDataSetChanged, so changed captions or images show up.
    return POSITION_NONE;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // This identity check works because instantiateItem returns the page view itself as the key.
    return view == object;
  }

  //在初始化的时候使用
  private PhotoView photoView;
  /**
   * Overwritten on each instantiateItem, so this field and photoView hold only the most recently
   * built page, which need not be the one on screen.
   */
  private TextView photoTxt;
}
