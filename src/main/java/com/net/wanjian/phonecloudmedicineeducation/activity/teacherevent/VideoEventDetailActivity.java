/*
 * Shows one video teaching activity. initData binds the views, reads the activity id and state
 * from the intent and calls getDetail. getDetail chains two requests: the activity detail first,
 * then one GetVideoInfos call for the videos of every section. Only when the second request
 * answers does it build a VideoSectionAdapter from the sections, a map of video info and the
 * state. Returning from the exercises with the matching codes runs getDetail again, which replaces
 * the adapter with a new one.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.VideoSectionAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.Video.GetVideoInfosResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchEducationVideoDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.HashMap;

import io.reactivex.observers.DisposableObserver;

/**
 * 影像教学活动详情：活动信息和各批次的视频、习题。
 * 由 VideoEventFragment 打开，extras：VideoActivityID、state（"0" 为活动未开始）
 */
public class VideoEventDetailActivity extends BaseActivity {
    private TextView nameTxt;
    private TextView timeTxt;
    private TextView describeTxt;
    private TextView progressTxt;
    private RefreshRecyclerView sectionList;

    /**
     * Read once from the intent in initData, then used by every getDetail call and handed to the
     * adapter.
     */
    private String videoActivityID;
    /**
     * Not read in this class; it goes to the adapter unchanged.
     */
    private String state;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_event_detail;
    }

    @Override
    protected void initData() {
        findViewById(R.id.top_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nameTxt = (TextView) findViewById(R.id.video_event_name_txt);
        timeTxt = (TextView) findViewById(R.id.video_event_time_txt);
        describeTxt = (TextView) findViewById(R.id.video_event_describe_txt);
        progressTxt = (TextView) findViewById(R.id.video_event_progress_txt);
        sectionList = (RefreshRecyclerView) findViewById(R.id.video_section_list);
        sectionList.setRefreshMode(0);
        sectionList.setLayoutManager(new LinearLayoutManager(this));
        videoActivityID = getIntent().getStringExtra("VideoActivityID");
        state = getIntent().getStringExtra("state");
        // Called last because the request needs videoActivityID, which is only read from the
        // intent on the line above.
        getDetail();
    }

    /**
     * 查询活动详情，再按其中的视频 ID 查询视频信息（封面、时长、标题），两者都有了才显示批次列表
     */
    private void getDetail() {
        // Final so that the nested observer can use the same stored identity values for the second
        // request.
        final SharedXmlUtil xmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.SearchEducationVideoDetail(xmlUtil.getHospitalId(), xmlUtil.getToken(), xmlUtil.getDeviceId(),
                xmlUtil.getUserIdentityId(), videoActivityID,
                new BaseSubscriber<SearchEducationVideoDetailResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(final SearchEducationVideoDetailResult result, HttpResultCode code) {
                        // Kept final because the inner observer passes it to the adapter after the
                        // second request returns.
                        final String activityName = URLDecoderUtil.getDecoder(result.getVideoActivityName());
                        nameTxt.setText(activityName);
                        timeTxt.setText(URLDecoderUtil.getDecoder(result.getVideoActivityStartTime()) + " 至 "
                                + URLDecoderUtil.getDecoder(result.getVideoActivityEndTime()));
                        describeTxt.setText(URLDecoderUtil.getDecoder(result.getVideoActivityDescribe()));
                        progressTxt.setText("学习进度：" + URLDecoderUtil.getDecoder(result.getLearningProgress()));
                        // Joins the ids of every video in every section, in order, with commas
                        // placed only before ids after the first. For example, sections [a, b] and
                        // [c] give "a,b,c", with no leading or trailing comma. If no section has
                        // videos the string is empty and the request is still sent.
                        StringBuilder videoIDs = new StringBuilder();
                        for (SearchEducationVideoDetailResult.SectionBean section : result.getSectionList()) {
                            for (SearchEducationVideoDetailResult.SectionBean.VideoBean video : section.getVideoList()) {
                                if (videoIDs.length() > 0) {
                                    videoIDs.append(",");
                                }
                                videoIDs.append(video.getVideoID());
                            }
                        }
                        // Runs inside onSuccess because it needs the ids collected above; the five
                        // trailing empty strings fill the remaining parameters of GetVideoInfos.
                        HttpUtil.GetVideoInfos(xmlUtil.getDeviceId(), xmlUtil.getToken(), xmlUtil.getHospitalId(), xmlUtil.getUserInfoId(),
                                videoIDs.toString(), "", "", "", "", "", new DisposableObserver<GetVideoInfosResult>() {
                                    @Override
                                    public void onNext(GetVideoInfosResult infos) {
                                        // Keyed by video id so the adapter can look up each
                                        // section video's info. A repeated id keeps the last
                                        // entry, and a null video list leaves the map empty while
                                        // the sections are still shown.
                                        HashMap<String, GetVideoInfosResult.VideoBean> videoInfoMap = new HashMap<>();
                                        if (infos.getVideoList() != null) {
                                            for (GetVideoInfosResult.VideoBean videoBean : infos.getVideoList()) {
                                                videoInfoMap.put(videoBean.getVideoId(), videoBean);
                                            }
                                        }
                                        // The adapter is only created here, after both answers, so
                                        // the list stays empty until the second request succeeds;
                                        // if that request fails, only the toast appears.
                                        VideoSectionAdapter adapter = new VideoSectionAdapter(VideoEventDetailActivity.this, state,
                                                videoInfoMap, videoActivityID, activityName);
                                        // The sections come from the first response, captured by
                                        // the enclosing callback.
                                        adapter.setList(result.getSectionList());
                                        sectionList.setAdapter(adapter);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtil.showToast("获取视频信息失败");
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the matching pair of codes reloads; any other request or result code is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        // 批次习题提交后（ActivityExercisesActivity 返回 1002）刷新习题状态
        if (requestCode == 1001 && resultCode == 1002) {
            // Reruns both requests with their dialog, and a fresh adapter replaces the old one in
            // the list.
            getDetail();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
