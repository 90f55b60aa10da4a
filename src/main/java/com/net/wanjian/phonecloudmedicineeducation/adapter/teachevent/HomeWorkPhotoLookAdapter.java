/*
 * Pages through a list of image strings in a ViewPager, one zoomable PhotoView per page. A string
 * containing one of a fixed set of server image paths is loaded as a remote image with the app
 * logo as placeholder. Any other string is treated as a local file path. Pages are built fresh in
 * instantiateItem and removed in destroyItem. getItemPosition forces every page to be rebuilt when
 * the adapter is notified of changes.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;

import java.io.File;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class HomeWorkPhotoLookAdapter extends PagerAdapter {

    private Context context;
    private List<String> imageUrls;
    public static final String TAG = HomeWorkPhotoLookAdapter.class.getSimpleName();
    private TextView photo_txt;
    private PhotoView photoView;

    /**
     * The passed list is kept by reference, not copied, so the remove below changes the caller's
     * list too. Only the first element equal to "default" is removed, so a list holding two such
     * entries keeps one, which would then be treated as a local file name.
     */
    public HomeWorkPhotoLookAdapter(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.imageUrls.remove("default");
        this.context = context;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photodraw_main,null);
        photo_txt = (TextView) view.findViewById(R.id.photo_txt);
        photoView = (PhotoView) view.findViewById(R.id.photo_view);
        photo_txt.setText("");

        //作业的图片
        if (imageUrls.get(position).indexOf("/DataInterface/HomeWork/GetHomeWorkImage") > 0) {
            PicassoUtil.loadImage2(context,imageUrls.get(position),R.mipmap.logo,photoView);
        } else if (imageUrls.get(position).indexOf("/DataInterface/RotationManagement/GetRotationManualReportImage") > 0) {
            PicassoUtil.loadImage2(context,imageUrls.get(position),R.mipmap.logo,photoView);
        } else if (imageUrls.get(position).indexOf("/DataInterface/RotationManagement/GetOutDepartmentReportImage") > 0) {
            PicassoUtil.loadImage2(context,imageUrls.get(position),R.mipmap.logo,photoView);
        } else if (imageUrls.get(position).indexOf("/DataInterface/SuperviseManagement/GetSuperviseImage") > 0) {//督查检查
            PicassoUtil.loadImage2(context,imageUrls.get(position),R.mipmap.logo,photoView);
        } else if (imageUrls.get(position).indexOf("/DataInterface/Communication/GetImage") > 0) {//问题讨论图片
            PicassoUtil.loadImage2(context,imageUrls.get(position),R.mipmap.logo,photoView);
        } else if (imageUrls.get(position).indexOf("/DataInterface/InternLeaveManagement/GetLeaveImage") > 0) {//实习生请假图片
            PicassoUtil.loadImage2(context,imageUrls.get(position),R.mipmap.logo,photoView);
        } else if (imageUrls.get(position).indexOf("/DataInterface/Promotion/GetCertificationReportImage") > 0) {
            PicassoUtil.loadImage2(context,imageUrls.get(position),R.mipmap.logo,photoView);
        } else if (imageUrls.get(position).indexOf("/DataInterface/HomeWork/GetFineCorrectHomeWorkImage") > 0) {//精批作业批改图片
            PicassoUtil.loadImage2(context,imageUrls.get(position),R.mipmap.logo,photoView);
        } else if (imageUrls.get(position).indexOf("/DataInterface/Common/GetCertificationImage") > 0) {
            PicassoUtil.loadImage2(context,imageUrls.get(position),R.mipmap.logo,photoView);
        }  else if (imageUrls.get(position).indexOf("/DataInterface/BunkManage/GetBunkManageImage") > 0) {
            PicassoUtil.loadImage2(context,imageUrls.get(position),R.mipmap.logo,photoView);
        }   else if (imageUrls.get(position).indexOf("/DataInterface/DepartmentManage/GetDepartmentManageImage") > 0) {
            PicassoUtil.loadImage2(context,imageUrls.get(position),R.mipmap.logo,photoView);
        }
        else if (imageUrls.get(position).indexOf("/DataInterface/DiseaseStudy/GetImage") > 0) {
            PicassoUtil.loadImage2(context,imageUrls.get(position),R.mipmap.logo,photoView);
        }
        else if (imageUrls.get(position).indexOf("/DataInterface/DiseaseStudy/GetCommunicationImage") > 0) {//问题讨论图片
            PicassoUtil.loadImage2(context,imageUrls.get(position),R.mipmap.logo,photoView);
        }
        else if (imageUrls.get(position).indexOf("/DataInterface/FormativeaAssessment/GetImage") > 0) {//阶段考核
            PicassoUtil.loadImage2(context,imageUrls.get(position),R.mipmap.logo,photoView);
        }
        else {
            // 其余视为本地文件路径
            File file = new File(imageUrls.get(position));
            PicassoUtil.loadLocalImageCenterInside(context,"file://" + file.getPath(),photoView);
        }
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages rather than an exception here.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE marks every existing page as stale. A notifyDataSetChanged call
        // therefore destroys and re-instantiates all visible pages, so changes to the URL list
        // show up immediately.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough to match a key to its view.
        return view == object;
    }

}
