/*
 * Sets up the player view, loads a source chosen by the "type" extra, and forwards the activity
 * lifecycle and orientation changes to the player. The same source setup runs at start and again
 * from the replay callback. When reporting is on, a background thread sleeps for the sample
 * interval, reads the playback position and posts each report to the main thread. The record ID
 * returned by one report is sent with the next, and onDestroy clears isContinue to end that loop.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.aliyun.vodplayer.media.AliyunDataSource;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.Video.ReportEducationVideoRecordResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

/**
 * Plays a video whose source comes from intent extras. With "VideoEducation" set, it also reports
 * the play position to the server at a fixed interval that a background thread keeps.
 */
public class SkinActivity extends BaseActivity {

    /**
     * Player view used by every method here; the lifecycle and orientation methods check it for
     * null before forwarding.
     */
    AliyunVodPlayerView mAliyunVodPlayerView;

    //子线程标识，用于停止上传
    private boolean isContinue;


    @Override
    protected void initData() {


        //准备完成监听
        mAliyunVodPlayerView.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            // Playback starts as soon as the source is prepared, with no user action.
            @Override
            public void onPrepared() {
                //开始播放
                mAliyunVodPlayerView.start();
            }
        });

        //重播监听
        mAliyunVodPlayerView.setReplaySourceCallback(new AliyunVodPlayerView.ReplaySourceCallback() {
            @Override
            public void setReplaySource() {
                // Replay rebuilds the source from the same intent extras used at start.
                setPlaySource();

            }
        });
        mAliyunVodPlayerView.enableNativeLog();

        //设置开始播放源
        setPlaySource();


        //发起视频反馈的活动开始
        if (getIntent().getBooleanExtra("VideoEducation", false)) {
            // Sample interval in seconds, 8 when the extra is missing; TimeLength 10 gives an
            // interval of 10000 ms. The product is computed in int before it is widened to long.
            final int tenseconds = getIntent().getIntExtra("TimeLength", 8);
            final long interval = tenseconds * 1000;
            // These IDs are sent unchanged with every report and are null when their extra is
            // absent.
            final String ID = getIntent().getStringExtra("VideoActivityID");
            final String SectionID = getIntent().getStringExtra("VideoActivitySectionID");
            final String ActivityVideoID = getIntent().getStringExtra("VideoActivityVideoID");
            final String videoID = getIntent().getStringExtra("VideoID");
            final String VideoActivityStudentRecordID = getIntent().getStringExtra("VideoActivityStudentRecordID");
            // Set before the thread starts so its first loop check passes; only onDestroy clears
            // it.
            isContinue = true;

            //执行循环
            Runnable runnable = new Runnable() {
                // Starts as the record ID passed in; each successful report replaces it, so later
                // reports carry the ID the server returned.
                private String id = VideoActivityStudentRecordID;

                @Override
                public void run() {
                    try {
                        // The flag is checked only before each sleep, so the thread leaves at the
                        // first check after onDestroy clears it.
                        while (isContinue) {
                            // Sleeping first means the first report comes one interval after
                            // start, at about 8, 16 and 24 seconds with the default. The position
                            // read next is truncated to whole seconds, so 12750 ms becomes 12.
                            Thread.sleep(interval);//按采样间隔暂停，单位毫秒
                            // 1.读取当前播放位置，单位秒
                            int endTime = mAliyunVodPlayerView.getCurrentPosition() / 1000;

                            // The report is made on the main thread, where its subscriber builds
                            // the progress dialog; this thread only keeps the interval.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //2.封装需要发送的数据
                                    SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                                    // Hospital, device, token and user IDs are read from
                                    // SharedXmlUtil at each report, so the latest saved values are
                                    // used; the interval and position are sent as decimal strings.
                                    TeachEvenHttpUtils.ReportEducationVideoRecord(
                                            sharedXmlUtil.getHospitalId()              //医院ID
                                            , sharedXmlUtil.getDeviceId()             //设备ID
                                            , sharedXmlUtil.getToken()                 //令牌
                                            , ID                                       //视频活动ID
                                            , sharedXmlUtil.getUserIdentityId()        //用户ID
                                            , SectionID                                //视频活动章节ID
                                            , ActivityVideoID                          //视频活动视频ID
                                            , videoID                                  //视频ID
                                            , String.valueOf(tenseconds)                          //采样时间隔
                                            , id                                       //第一次为null或""，后面使用每次返回的视频播放记录ID
                                            , String.valueOf(endTime)                              //播放结束点，单位秒转成字符串
                                            , new BaseSubscriber<ReportEducationVideoRecordResult>(SkinActivity.this, SubscriberDialogType.HaveDialog) {
                                                @Override
                                                public void onSuccess(ReportEducationVideoRecordResult data, HttpResultCode resultCode) {
                                                    String videoActivityStudentRecordID = data.getVideoActivityStudentRecordID();
                                                    // Stored in the runnable's field so the next report
                                                    // sends it.
                                                    id = videoActivityStudentRecordID;
                                                }

                                                @Override
                                                public void onFailed(HttpResultCode resultCode) {
                                                }
                                            });
                                }
                            });
                        }
                    } catch (InterruptedException e) {
                        // An interrupt ends the loop; the stack trace is printed and the thread
                        // exits.
                        e.printStackTrace();
                    }
                }
            };
            // Starts one reporting thread per initData call, which runs until the flag is cleared
            // or the thread is interrupted.
            new Thread(runnable).start();
        }


    }

    /**
     * 设置开始播放源
     */
    private void setPlaySource() {
        //播放源的类型
        String type = getIntent().getStringExtra("type");
        //点播
        if ("datasource".equals(type)) {
            // Handles type "datasource" with the vid, key ID, secret and play key from extras; a
            // type other than the three handled sets no source at all.
            AliyunDataSource.AliyunDataSourceBuilder asb = new AliyunDataSource.AliyunDataSourceBuilder(this);
            String vid = getIntent().getStringExtra("vid");
            String kid = getIntent().getStringExtra("keyid");
            String secret = getIntent().getStringExtra("secret");
            String Play=getIntent().getStringExtra("playKey");

            asb.setAccessKeySecret(secret);
            asb.setVideoId(vid);
            asb.setPlayKey(Play);
            asb.setAccessKeyId(kid);
            // The datasource and auth branches both request quality "OD".
            asb.setQuality("OD");

            //获取播放源
            AliyunDataSource aliyunDSC = asb.build();
            //设置播放源
            mAliyunVodPlayerView.setDataSource(aliyunDSC);

            //授权
        } else if ("authInfo".equals(type)) {
            //设置id
            String vid = getIntent().getStringExtra("vid");
            //播放信息
            String authInfo = getIntent().getStringExtra("authinfo");

            // Handles type "authInfo": the player is given the video ID and the play-auth string
            // from extras.
            AliyunPlayAuth.AliyunPlayAuthBuilder alyp = new AliyunPlayAuth.AliyunPlayAuthBuilder();

            alyp.setVid(vid);
            alyp.setPlayAuth(authInfo);
            alyp.setQuality("OD");

            //授权播放
            mAliyunVodPlayerView.setAuthInfo(alyp.build());

        } else if ("localSource".equals(type)) {//设置本地播放，用于本地播放

            // Handles type "localSource", where the url extra is the only input.
            String url = getIntent().getStringExtra("url");
            AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
            alsb.setSource(url);


            AliyunLocalSource localSource = alsb.build();

            //设置播放源
            mAliyunVodPlayerView.setLocalSource(localSource);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAliyunVodPlayerView != null) {
            // Forwards resume to the player after the activity's own onResume.
            mAliyunVodPlayerView.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            // Forwards stop to the player after the activity's own onStop.
            mAliyunVodPlayerView.onStop();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mAliyunVodPlayerView != null) {
            // Reads the orientation from the current resources; configuration changes that leave
            // it unchanged still reapply that orientation's layout.
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // On the three listed device names the action bar is shown again; every device
                // then leaves fullscreen.
                if (android.os.Build.DEVICE.equalsIgnoreCase("mx5") || android.os.Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                        || Build.DEVICE.equalsIgnoreCase("Z00A_1")) {
                    getSupportActionBar().show();
                }
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                ViewGroup.LayoutParams vlp = mAliyunVodPlayerView.getLayoutParams();
                // Portrait height is 9/16 of the ScreenUtils.getWight value, truncated, so 1080
                // gives 607.
                vlp.height = (int) (ScreenUtils.getWight(this) * 9.0f / 16);
                vlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // On the listed devices landscape only hides the action bar; elsewhere the window
                // goes fullscreen with hidden navigation in immersive sticky mode.
                if (android.os.Build.DEVICE.equalsIgnoreCase("mx5") || android.os.Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                        || Build.DEVICE.equalsIgnoreCase("Z00A_1")) {
                    getSupportActionBar().hide();
                } else {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                // Landscape fills the parent in both directions.
                ViewGroup.LayoutParams vlp = mAliyunVodPlayerView.getLayoutParams();
                vlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                vlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Full);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets the reporting thread leave its loop at its next check.
        isContinue = false;
        if (mAliyunVodPlayerView != null) {
            // The player is released after the activity's own onDestroy.
            mAliyunVodPlayerView.onDestroy();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skin;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


}
