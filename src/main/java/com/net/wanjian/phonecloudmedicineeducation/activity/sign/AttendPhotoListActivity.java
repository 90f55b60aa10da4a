/*
 * Shows the photos attached to one attendance record as a four-column thumbnail grid, and opens a
 * full-screen viewer when one is tapped. initData reads the photo items from the intent, builds
 * one PhotoBean per item from its decoded ID and text, and then gives each bean a small-image path
 * from HttpUtil.getEventPhoto. The adapter and the click listener share the same imageStudentUrls
 * list. Because of that, the position the adapter reports always indexes the list that is handed
 * to PhotoLookActivity.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.PhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoStudentImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.AttendDetailList;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.List;

public class AttendPhotoListActivity extends BaseActivity {

    /**
     * Intent key for the photo items. The caller must put a Serializable List of photo item beans
     * under it, because initData casts the extra and calls size() on it without a null check.
     */
    public static final String ATTEND_PHOTOLIST_ITEMLIST = "attend_photolist_itemlist";
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.attend_recycler)
    RecyclerViewX attendRecycler;
    private List<AttendDetailList.SignUserInfoListBean.EducationActivityPhotoItemListBean> photoItemListBean = new ArrayList<>();
    private PhotoStudentImageGridAdapter imageGridAdapterStudent;
    private ArrayList<PhotoBean> imageStudentUrls = new ArrayList<>();
    /**
     * Position of the last tapped photo. It is written only by the click listener and passed on as
     * the viewer's starting index.
     */
    private int savePosition;
    @Override
    protected void initData() {
        photoItemListBean = (List<AttendDetailList.SignUserInfoListBean.EducationActivityPhotoItemListBean>) getIntent()
                .getSerializableExtra(ATTEND_PHOTOLIST_ITEMLIST);
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Builds one bean per item in the same order, so grid position i always matches photo item
        // i.
        for (int i = 0; i < photoItemListBean.size(); i++) {
            PhotoBean photoBean = new PhotoBean();
            photoBean.setImageEventId(URLDecoderUtil.getDecoder(photoItemListBean.get(i).getEducationActivityPhotoItemID()));
            photoBean.setImageText(URLDecoderUtil.getDecoder(photoItemListBean.get(i).getEducationActivityPhotoItemTextInfo()));
            imageStudentUrls.add(photoBean);
        }

        // Second pass over the beans. It builds each thumbnail path from the decoded ID, the
        // literal "0" and the stored hospital ID.
        for (int i = 0; i < imageStudentUrls.size(); i++) {
            imageStudentUrls.get(i).setImagePathSmall(HttpUtil.
                    getEventPhoto(imageStudentUrls.get(i).getImageEventId(), "0", instance.getHospitalId()));
        }
        // Four cells per row. For example, six photos fill one full row and two cells of a second
        // row.
        attendRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageGridAdapterStudent = new PhotoStudentImageGridAdapter(this, imageStudentUrls);
        attendRecycler.setAdapter(imageGridAdapterStudent);
        imageGridAdapterStudent.setmOnItemClickListener(new PhotoStudentImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                savePosition = position;
                // The viewer opens only on API 16 and above. On older devices a tap only records
                // savePosition.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", savePosition);
                    // The whole list is passed so the viewer can page through every photo, and
                    // currentPosition selects the photo it starts on.
                    bundle.putSerializable("imgurls", imageStudentUrls);
                    openActivity(PhotoLookActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Click handler attached to top_back_layout by the binding class. It closes the screen.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_photo_list;
    }

    /**
     * Both network callbacks are empty. The grid comes entirely from the intent, so a change in
     * connectivity triggers no reload here.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
