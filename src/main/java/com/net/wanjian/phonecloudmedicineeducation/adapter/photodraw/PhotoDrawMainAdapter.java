/*
 * Shows a swipeable gallery of homework and report images, one page per URL, with a button under
 * each image whose label and action come from the matching StudentImage. instantiateItem inflates
 * a page and chooses server or local-file loading from the URL text. It then wires the button
 * either to the hosting activity's ShowDraw or to a new TeacherViewDrawCorrentDetailActivity that
 * receives the pages not flagged as correctable. imageUrls and studentImageList are read at the
 * same index, so they must be parallel lists, with studentImageList at least as long. Pages are
 * never kept across a data change because getItemPosition always answers POSITION_NONE.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.photodraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.PhotoDraw.PhotoDrawMainActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeacherViewDrawCorrentDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchHomeWorkDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 类描述:图文详情上面的viewpage
 */

public class PhotoDrawMainAdapter extends PagerAdapter{
    public static final String TAG = PhotoDrawMainAdapter.class.getSimpleName();

    /**
     * Page sources. Each entry is either a server URL containing one of the interface paths tested
     * in instantiateItem or a path to a file on the device.
     */
    private List<String > imageUrls;
    /**
     * Per-page metadata read at the same index as imageUrls; its IsCanCorrectHomeWork flag decides
     * which button a page shows.
     */
    List<SearchHomeWorkDetailResult.StudentImage> studentImageList;
    private Context context;
    /**
     * Compared with "8" to hide the correcting button in that scene.
     */
    private String searchScene;
    /**
     * Overwritten on every instantiateItem call, so after several pages are built this and
     * photo_txt hold the views of the page created last, not the page on screen.
     */
    private PhotoView photoView;
    private TextView photo_txt;

    public PhotoDrawMainAdapter(List<String > imageUrls,List<SearchHomeWorkDetailResult.StudentImage> studentImageList, Context context,String searchScene) {
        this.imageUrls = imageUrls;
        this.studentImageList = studentImageList;
        this.context = context;
        this.searchScene = searchScene;
    }

    @Override
    public int getCount() {
        // The page count follows imageUrls only; a null list gives zero pages.
        return imageUrls != null ? imageUrls.size() : 0;
    }//获取viewPager的个数

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;  //判断object和view是否是同一个
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view that instantiateItem returned, so it can be removed
        // directly.
        container.removeView((View) object);//缓存预加载,移除对象
    }

    // 添加view的方法,若缓存集合未加载到object时,初始化item布局,适配数据方法写这
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Inflated without a parent; the page is attached to the pager further down with addView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_photodraw_main,null);
         photoView = (PhotoView) view.findViewById(R.id.photo_view);
         photo_txt = (TextView) view.findViewById(R.id.photo_txt);
        // Read before any branch, so a studentImageList shorter than imageUrls fails here for the
        // extra pages.
        String  isCanCorrectHomeWork =  studentImageList.get(position).getIsCanCorrectHomeWork();

        if (imageUrls.get(position).indexOf("/DataInterface/HomeWork/GetHomeWorkImage")>0){//判断是网络图片，显示大图
            PicassoUtil.loadImage2(context,imageUrls.get(position),
                    R.mipmap.logo,photoView);

        }else if (imageUrls.get(position).indexOf("/DataInterface/RotationManagement/GetRotationManualReportImage")>0){//实习轮转下的出科手册的大图显示
                PicassoUtil.loadImage2(context,imageUrls.get(position),
                        R.mipmap.logo,photoView);
        }
        else  if (imageUrls.get(position).indexOf("/DataInterface/RotationManagement/GetOutDepartmentReportImage")>0){//实习轮转下的出科报告的大图显示
                PicassoUtil.loadImage2(context,imageUrls.get(position),
                        R.mipmap.logo,photoView);
        }
        else  if (imageUrls.get(position).indexOf("/DataInterface/SuperviseManagement/GetSuperviseImage")>0){//护理教研下督导管理大图
            PicassoUtil.loadImage2(context,imageUrls.get(position),
                        R.mipmap.logo,photoView);
        }
        else  if (imageUrls.get(position).indexOf("/DataInterface/Communication/GetImage")>0){//护理教研下沟通交流大图
            PicassoUtil.loadImage2(context,imageUrls.get(position),
                    R.mipmap.logo,photoView);
        }
        else if (imageUrls.get(position).indexOf("/DataInterface/InternLeaveManagement/GetLeaveImage")>0){//点名考勤实习登记大图
            PicassoUtil.loadImage2(context,imageUrls.get(position),
                    R.mipmap.logo,photoView);
        }
        else if (imageUrls.get(position).indexOf("/DataInterface/HomeWork/GetFineCorrectHomeWorkImage")>0){//首页教师模块下    按班级批改作业-- 批改结果列表下大图显示
            PicassoUtil.loadImage2(context,imageUrls.get(position),
                    R.mipmap.logo,photoView);
        }

        else {
            File file = new File(imageUrls.get(position));
            //关于picasso加载的图片父布局透明的设置，这个地方要给photoview专门设置下
            photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            PicassoUtil.loadLocalImageCenterInside(context,"file://" + file.getPath(), photoView);
        }
        container.addView(view);//添加view
        //按照isCanCorrectHomeWork字段区分，显示批改按钮效果
        if (isCanCorrectHomeWork != null && isCanCorrectHomeWork.equals("1")){

            if (searchScene != null &&  searchScene.equals("8")){//点击   作业管理/查询 , 查看图标,不显示按钮
                photo_txt.setVisibility(View.GONE);
            }else {
                photo_txt.setVisibility(View.VISIBLE);
                photo_txt.setText("作业批改");
                photo_txt.setTextColor(context.getResources().getColor(R.color.color_item_red));
                photo_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //调用 图文详情Acitivity对应的方法,显示批改布局 Draw
                        ((PhotoDrawMainActivity)context).ShowDraw(position,imageUrls.get(position));
                    }
                });
            }
        }else {
            photo_txt.setVisibility(View.VISIBLE);
            photo_txt.setText("查看批改");
            photo_txt.setTextColor(context.getResources().getColor(R.color.alivc_blue));
            photo_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //            跳转到作业批改结果页面
                    ArrayList<SearchHomeWorkDetailResult.StudentImage> mStudentImages = new ArrayList<>();

                    String PositionId =  studentImageList.get(position).getHomeWorkImageID();

                    //隐藏掉已经批改的（有红标记的图片），只显示原始的作业图
                    for (int i = 0; i < studentImageList.size(); i++) {
                        // Pages flagged "1" are dropped, so the detail screen receives only the
                        // pages without that flag.
                        if (studentImageList.get(i).getIsCanCorrectHomeWork() ==null || !studentImageList.get(i).getIsCanCorrectHomeWork().equals("1")){
                                mStudentImages.add(studentImageList.get(i));
                        }
                    }
                    //循环找出点中图片的新位置
                    int Position_new = -1;
                    for (int i = 0; i < mStudentImages.size(); i++) {
                        if (mStudentImages.get(i).getHomeWorkImageID().equals(PositionId)) {
                            Position_new = i;
                            break;
                        }
                    }

                    Intent intent = new Intent(context, TeacherViewDrawCorrentDetailActivity.class);

                    Bundle mBundle = new Bundle();
                    mBundle.putInt("currentPosition", Position_new);
                    mBundle.putSerializable("studentImageList", mStudentImages);
                    intent.putExtras(mBundle);

                    context.startActivity(intent);

                }
            });
        }

        return view;
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so changed URLs or
     * flags always appear.
     */
    @Override
    public int getItemPosition(Object object) {
        // 重写 复制 object刷新
        return POSITION_NONE;
    }

}
