/*
 * Shows a student's homework images in a swipeable pager and, for the image on screen, the
 * teacher's correction entries below it. initData builds one image URL for each entry of the
 * serialized studentImageList, keeping the same order, so a pager position is also an index into
 * that list. Opening the screen and each page change call SearchFineCorrectHomeWorkDetail with
 * that index, and its success callback rebuilds the correction list. The view fields are filled by
 * ButterKnife.bind in onCreate.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.TeacherViewDrawCorrentDetailAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.TeacherViewDrawCorrentItemAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchFineCorrectHomeWorkDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchHomeWorkDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.PhotoViewPager;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

/**
 * 描述:查看批改
 */

public class TeacherViewDrawCorrentDetailActivity extends BaseActivity {
    PhotoViewPager photoViewpager;
    RefreshRecyclerView corrent_list;
    private TeacherViewDrawCorrentItemAdapter teacherViewDrawCorrentItemAdapter;
    TextView first_textview;
    private TeacherViewDrawCorrentDetailAdapter teacherViewDrawCorrentDetailAdapter;
    /**
     * Starts at the position passed by the caller (0 if none) and follows the page the user
     * selects.
     */
    private int currentPosition;//图片的位置
    private List<String> imageUrls = new ArrayList<String>();
    /**
     * The source of the image ids. Both the image URLs and the correction requests index into this
     * list, so it must not change while the screen is open.
     */
    private List<SearchHomeWorkDetailResult.StudentImage> studentImageList;//当前所有的图片

    @Override
    protected int getLayoutId() {
        return R.layout.activity_viewdraw_corrent_detail;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("currentPosition", 0);
        // The extra must be present and its runtime class must be ArrayList, because the loop
        // below calls size() on it directly.
        studentImageList = (ArrayList<SearchHomeWorkDetailResult.StudentImage>) intent.getSerializableExtra("studentImageList");
        for (int i = 0; i < studentImageList.size(); i++) {
            imageUrls.add(CorrectWorkImageUrl(studentImageList.get(i).getHomeWorkImageID()));
        }
        teacherViewDrawCorrentDetailAdapter = new TeacherViewDrawCorrentDetailAdapter(imageUrls, TeacherViewDrawCorrentDetailActivity.this);
        photoViewpager.setAdapter(teacherViewDrawCorrentDetailAdapter);
        // Passing false jumps straight to the page without scrolling. The page listener is
        // attached only after this jump, so the jump does not start a request, and the explicit
        // call below loads the first page's corrections instead.
        photoViewpager.setCurrentItem(currentPosition, false);
        photoViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Saves the new index so it stays in step with the page shown, then asks for that
                // image's corrections.
                currentPosition = position;
                SearchFineCorrectHomeWorkDetail(currentPosition);

            }
        });

        SearchFineCorrectHomeWorkDetail(currentPosition);
    }

    //批改作业详细页面的显示图片的url
    public String CorrectWorkImageUrl(String id) {
        return HttpUtil.BASE_URL + "/DataInterface/HomeWork/GetFineCorrectHomeWorkImage?" + "CustomerInfoID=" +
                SharedXmlUtil.getInstance().getHospitalId() + "&HomeWorkImageID=" + id;
    }

    //根据当前图片的ID 查看批改作业的详情
    public void SearchFineCorrectHomeWorkDetail(int currentposition) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Sends the hospital, device and token values from SharedXmlUtil together with the image
        // id at currentposition. HaveDialog shows a progress dialog while the request runs.
        TeachEvenHttpUtils.SearchFineCorrectHomeWorkDetail(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), studentImageList.get(currentposition).getHomeWorkImageID(),
                new BaseSubscriber<SearchFineCorrectHomeWorkDetailResult>(TeacherViewDrawCorrentDetailActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchFineCorrectHomeWorkDetailResult result, HttpResultCode code) {
                        // An empty content list still reaches the code below, so the list is set
                        // to zero rows and the header reads "none" rather than keeping the
                        // previous image's corrections.
                        if (result.getContentList().size() == 0) {
                            first_textview.setText("批改信息：无");
                        } else {
                            first_textview.setText("批改信息：");
                        }
                        corrent_list.setRefreshMode(0);
                        // Each successful response replaces the layout manager and the adapter, so
                        // no rows from the previously viewed image remain.
                        corrent_list.setLayoutManager(new LinearLayoutManager(TeacherViewDrawCorrentDetailActivity.this));
                        teacherViewDrawCorrentItemAdapter = new TeacherViewDrawCorrentItemAdapter(TeacherViewDrawCorrentDetailActivity.this);
                        teacherViewDrawCorrentItemAdapter.setList(result.getContentList());
                        corrent_list.setAdapter(teacherViewDrawCorrentItemAdapter);
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through TeacherViewDrawCorrentDetailActivity_ViewBinding, using
        // the window's decor view as the root.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
