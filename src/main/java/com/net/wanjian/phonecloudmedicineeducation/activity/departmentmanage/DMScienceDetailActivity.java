/*
 * Shows one research record handed in through the launching Intent under the key "DMScience". It
 * fills four text rows with URL-decoded fields of the record, shows the record's images in a
 * four-column grid and lists its video links. An attachments button appears only when the record's
 * attachment count is above zero. Tapping an image opens a photo viewer with the whole URL list
 * and the tapped index. Tapping a link opens a web view with that link's decoded URL. Tapping the
 * attachments button opens the attachment list for this record's event ID.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AgreementWebViewNewActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage.DMScienceVideoAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMScienceDetailListResult;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

/**
 * 科研详情页面
 */

public class DMScienceDetailActivity extends BaseActivity {
    /**
     * These view fields are assigned directly by DMScienceDetailActivity_ViewBinding, so they must
     * stay non-private.
     */
    LinearLayout topbar_back_layout;
    TextView first_textview;
    TextView second_textview;
    TextView third_textview;
    TextView fourth_textview;
    RecyclerView dm_image_recycler;
    RefreshRecyclerView dms_video_recycler;
    TextView submit_textview;
    TextView video_textview;
    TextView image_textview;
    private DMScienceVideoAdapter videoAdapter;
    private StudentActivityWorkImageAdapter imageAdapter;
    /**
     * Full image URLs, in the same order as the record's image IDs; the grid adapter and the photo
     * viewer both get this list, so a grid position is also an index into it.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private SearchDMScienceDetailListResult.DMScience dmScience;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dmscience_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields; any view field read before this line is still null.
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DMScienceDetailActivity.this.finish();
            }
        });

        // Hidden by default, so a record without attachments never shows the button.
        submit_textview.setVisibility(View.GONE);
        // A missing extra yields null here, and the next line then throws a NullPointerException.
        dmScience = (SearchDMScienceDetailListResult.DMScience) getIntent().getSerializableExtra("DMScience");
        // The role name is wrapped in parentheses before decoding, so user "A" with role "B" is
        // shown as "人员：A(B)".
        first_textview.setText("人员：" + URLDecoderUtil.getDecoder(dmScience.getUserTrueName()) + URLDecoderUtil.getDecoder("(" + dmScience.getRoleName() + ")"));
        second_textview.setText("名称：" + URLDecoderUtil.getDecoder(dmScience.getBaseEventName()));
        third_textview.setText("分类：" + URLDecoderUtil.getDecoder(dmScience.getClassificationName()));
        fourth_textview.setText("发表/发生时间：" + URLDecoderUtil.getDecoder(dmScience.getStartTime()));
        // Builds one URL per image ID; the image ID list must be non-null, and an empty list
        // leaves imageUrls empty.
        for (int i = 0; i < dmScience.getImageIDList().size(); i++) {
            imageUrls.add(getImageUrl(dmScience.getImageIDList().get(i).getImageID()));
        }
        // Runs only after imageUrls is complete, so the adapter sees every image from the start.
        initImageView();
        initVideoView();
        if (dmScience.getAttachmentCount() > 0) {
            submit_textview.setVisibility(View.VISIBLE);
            submit_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DMScienceDetailActivity.this, AttachmentActivity.class);
                    Bundle bundle = new Bundle();
                    // These extra keys must match, character for character, the keys that
                    // AttachmentActivity reads.
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", "6");//科研档案
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId", dmScience.getBaseEventID());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Joins the base address, the image endpoint, the stored hospital ID and the given image ID,
     * without any encoding; hospital H and image ID 42 give BASE_URL +
     * "DataInterface/DepartmentManage/GetDepartmentManageImage?CustomerInfoID=H&ImageID=42".
     */
    public String getImageUrl(String MLUDID) {
        return HttpUtil.BASE_URL + "DataInterface/DepartmentManage/GetDepartmentManageImage"
                + "?CustomerInfoID=" + SharedXmlUtil.getInstance().getHospitalId() + "&ImageID="
                + MLUDID;
    }

    private void initImageView() {


        // Four images per row, so seven images take two rows.
        dm_image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new StudentActivityWorkImageAdapter(this, imageUrls, false);
        dm_image_recycler.setAdapter(imageAdapter);
        imageAdapter.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                Intent intent = new Intent(DMScienceDetailActivity.this, HomeWorkPhotoLookActivity.class);
                Bundle bundle = new Bundle();
                // The viewer opens at this index within the full list sent on the next line.
                bundle.putInt("currentPosition", position);
                bundle.putSerializable("imgurls", imageUrls);
                intent.putExtras(bundle);
                startActivity(intent);

            }

            // Left empty, so images can't be removed from this page.
            @Override
            public void onDelClick(int position) {

            }
        });

        // The label reads "(无)" when the record has no images, so the empty grid still has an
        // explanation.
        if (imageUrls.size() == 0) {
            image_textview.setText("照片：(无)");
        } else {
            image_textview.setText("照片：");
        }
    }

    private void initVideoView() {
        dms_video_recycler.setRefreshMode(0);
        // Both callbacks are empty, so no refresh or load-more gesture brings in new rows; the
        // list holds only the record's own videos.
        dms_video_recycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {

            }
        });
        dms_video_recycler.setLayoutManager(new LinearLayoutManager(this));
        videoAdapter = new DMScienceVideoAdapter(this);
        videoAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(DMScienceDetailActivity.this, AgreementWebViewNewActivity.class);
                Bundle bundle = new Bundle();
                // The position indexes the record's video list, the same list handed to the
                // adapter below, so it matches the tapped row.
                bundle.putString("HttpUrl", URLDecoderUtil.getDecoder(dmScience.getVideoIDList().get(position).getScienceVideoURL()));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        videoAdapter.setList(dmScience.getVideoIDList());
        dms_video_recycler.setAdapter(videoAdapter);

        // Requires a non-null video list; an empty list changes the label to "(无)".
        if (dmScience.getVideoIDList().size() == 0) {
            video_textview.setText("相关链接：(无)");
        } else {
            video_textview.setText("相关链接：");
        }

    }

    /**
     * Both network callbacks are empty, because the page shows only data carried in the Intent and
     * loads nothing itself.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
