/*
 * Shows a two-column grid of guide videos for one fixed category and lets the user filter them
 * with a two-level department drop-down. Video pages come from an endpoint that takes a signed
 * request, and department groups come from a separate request. initData seeds a placeholder
 * department entry, sends both requests, binds the adapter and wires the clicks. Two lists are
 * shared: videoList holds every fetched video and videoBeansX holds the subset on screen, which is
 * the list the adapter is bound to. The chosen group and child indices are stored through
 * SharedXmlUtil, and both the popup and the load-more filter read them back.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.my;

import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.SkinActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.FirstListDepartmentAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SecondListDepartmentAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.VoidListAdapterX;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.Video.GetVideoListBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import butterknife.BindView;
import io.reactivex.observers.DisposableObserver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OperationGuideActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.recycler_void_list)
    RefreshRecyclerView recyclerVoidList;

    @BindView(R.id.teacher_event_department_layout)
    RelativeLayout teacherEventDepartmentLayout;
    @BindView(R.id.my_same_teacher_department_layout)
    RelativeLayout mDepartmentRelativeLayout;

    @BindView(R.id.teacher_event_department_icon)
    ImageView teacherEventDepartmentNameIv;
    @BindView(R.id.teacher_event_department_name)
    TextView teacherEventDepartmentNameTv;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    /**
     * Sent as AccessKeyId in every request and forwarded to SkinActivity. The secret, with "&"
     * appended, is the HMAC key in GoToSign and is also forwarded.
     */
    private String WJ_Home_AccessKey = "YOUR_ACCESS_KEY_ID";
    private String WJ_Home_AccessSecret = "YOUR_ACCESS_KEY_SECRET";


    /**
     * Only forwarded to SkinActivity as the "playKey" extra.
     */
    private String playKey = "YOUR_PLAY_KEY";


    /**
     * Category id sent as CateId with every page request and included in the signature.
     */
    private String CateId;

    //下拉列表
    private LPopupWindow mPopupWindow;
    //左列表数据，右列表数据
    private List<DepartmentListResult.DepartmentListBean> mFirstList;
    /**
     * Backs the right column adapter. It is refilled in place, so the adapter and the right-click
     * handler always see the group that is shown now.
     */
    private List<DepartmentListResult.DepartmentListBean.SecondDepartmentListBean>
            mSecondList;
    private ListView leftListView;
    private ListView rightListView;
    //网络签名键值对

    final String HTTP_METHOD = "GET";
    /**
     * Used to join the canonical query string and the string to sign.
     */
    final String SEPARATOR = "&";
    final String EQUAL = "=";
    private static final String ENCODE_TYPE = "UTF-8";
    /**
     * Timestamp pattern. formatIso8601Date always applies it in UTC.
     */
    private static final String ISO8601_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";


    /**
     * videoList collects every fetched video across pages. videoBeansX is the filtered subset.
     * Because this same instance is handed to the adapter, a clear or add followed by
     * notifyDataSetChanged updates the grid.
     */
    private VoidListAdapterX voidListAdapterX;
    private ArrayList<GetVideoListBean.VideoListBean.VideoBean> videoList;
    private ArrayList<GetVideoListBean.VideoListBean.VideoBean> videoBeansX;

    /**
     * Keys for the saved group and child indices. LocalData resets both to 0 each time the screen
     * starts.
     */
    private final String FIRST_POS_KEY = "first_po_key";
    private final String SECOND_POS_KEY = "second_pos_key";

    /**
     * 0 is the first load, 1 is refresh or reload and 2 is load more. The response callbacks read
     * this field when the response arrives, not when the request was sent.
     */
    private int loadMode = 0;
    /**
     * Page size is 10. currentPageNum is 1-based; it is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int currentNum = 10;
    private int currentPageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_guide;
    }

    @Override
    protected void initData() {

        videoList = new ArrayList<>();
        videoBeansX = new ArrayList<>();
        topTitleTv.setText("操作指南");
        // If StringUtils reports the id as null or empty, "abc" is used instead, so the CateId
        // parameter always has a value.
        CateId = "742900164";

        if (StringUtils.stringIsNull(CateId)) {
            CateId = "abc";
        }
        LocalData();

        // The page request is sent before PutData creates the adapter, and its onNext handler
        // calls notifyDataSetChanged on that adapter.
        GetVideoList();
        PutData();
        EventClick();


    }

    private void EventClick() {
        teacherEventDepartmentLayout.setOnClickListener(this);
        topBackLayout.setOnClickListener(this);
    }

    /**
     * Sets up the grid, pull-to-refresh and the empty view. It also seeds mFirstList so that saved
     * indices 0/0 resolve even before the department list arrives.
     */
    private void LocalData() {
        //设置隐藏
        topBackTextTv.setVisibility(View.INVISIBLE);

        //初始化列表
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        // Vertical grid with two columns.
        recyclerVoidList.setLayoutManager(manager);

        mFirstList = new ArrayList<>();
        //首列表默认选中第一个
        SharedXmlUtil.getInstance().write(FIRST_POS_KEY, 0);
        //右列表默认选中第一个
        SharedXmlUtil.getInstance().write(SECOND_POS_KEY, 0);

        mFirstList = new ArrayList<>();
        List<DepartmentListResult.DepartmentListBean.SecondDepartmentListBean> mSeconds = new ArrayList<>();

        // Placeholder first-level entry at index 0. Its only child is "全部科室", which
        // matchesDepartment treats as no filter. Fetched groups are appended after it.
        DepartmentListResult.DepartmentListBean bean = new DepartmentListResult.DepartmentListBean();
        bean.setDepartmentID("0");
        bean.setDepartmentName("科室");
        DepartmentListResult.DepartmentListBean.SecondDepartmentListBean secondDepartmentList = new DepartmentListResult.DepartmentListBean.SecondDepartmentListBean();
        secondDepartmentList.setDepartmentID("0");
        secondDepartmentList.setDepartmentName("全部科室");
        mSeconds.add(secondDepartmentList);

        bean.setSecondDepartmentList(mSeconds);
        mFirstList.add(bean);

        // The response appends groups to mFirstList asynchronously.
        getDepartmentListHttpRequest();


        //无数据布局
        noDataLayout.setNoData(R.string.no_video_event_text);
        // Reloading from the empty view works like a pull-to-refresh: mode 1, starting again at
        // page 1.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                loadMode = 1;
                currentPageNum = 1;
                GetVideoList();
            }
        });
        recyclerVoidList.setEmptyView(noDataLayout);

        recyclerVoidList.setRefreshMode(3);
        // A refresh restarts at page 1 and replaces both lists. Load more moves to the next page
        // first, and onError moves it back.
        recyclerVoidList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMode = 1;
                currentPageNum = 1;
                GetVideoList();
            }

            @Override
            public void onLoadMore() {
                loadMode = 2;
                currentPageNum++;
                GetVideoList();

            }
        });


    }

    /**
     * Binds the adapter to videoBeansX. A click position therefore indexes the filtered list,
     * which matches what is on screen.
     */
    private void PutData() {
        voidListAdapterX = new VoidListAdapterX(OperationGuideActivity.this);
        voidListAdapterX.setList(videoBeansX);
        recyclerVoidList.setAdapter(voidListAdapterX);

        voidListAdapterX.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String videoId = videoBeansX.get(position).getVideoId();

                //使用id播放
                Intent intent = new Intent(OperationGuideActivity.this, SkinActivity.class);
                // Starts playback by video id. The credentials, playKey and the "datasource" type
                // are passed as extras.
                intent.putExtra("vid", videoId);
                intent.putExtra("keyid", WJ_Home_AccessKey);
                intent.putExtra("secret", WJ_Home_AccessSecret);
                intent.putExtra("playKey", playKey);
                intent.putExtra("type", "datasource");
                startActivity(intent);
            }
        });


    }


    /**
     * Builds the parameter map, signs it, then passes the same values again as separate HttpUtil
     * arguments. The signed set and the sent set only agree while both are changed together. For
     * example, a new parameter must be added to the map and to the call.
     */
    private void GetVideoList() {
        String timestamp = formatIso8601Date(new Date());
        // A fresh random nonce and the current UTC time are created for each request.
        String nonce = UUID.randomUUID().toString();

        Map<String, String> map = new HashMap<String, String>();
        map.put("Format", "JSON");
        map.put("Version", "2017-03-21");
        map.put("SignatureMethod", "HMAC-SHA1");
        map.put("SignatureVersion", "1.0");
        map.put("AccessKeyId", WJ_Home_AccessKey);
        map.put("Timestamp", timestamp);
        map.put("SignatureNonce", nonce);
        map.put("Action", "GetVideoList");
        map.put("PageNo", currentPageNum + "");
        map.put("PageSize", currentNum + "");
        map.put("CateId", CateId);
        // The keys are copied into a new list because GoToSign sorts its list in place.
        String signature = GoToSign(new ArrayList<>(map.keySet()), map);


        HttpUtil.GetVideoListX(signature, "JSON", "2017-03-21", "HMAC-SHA1", "1.0",
                WJ_Home_AccessKey, timestamp, nonce, "GetVideoList", currentPageNum, currentNum, CateId, new DisposableObserver<GetVideoListBean>() {
                    @Override
                    public void onNext(GetVideoListBean getVideoListBean) {

                        Log.e(TAG, "onNext: " + loadMode);
                        List<GetVideoListBean.VideoListBean.VideoBean> videoBeans = getVideoListBean.getVideoList().getVideo();


                        // Modes 0 and 1 replace both lists with this page unfiltered, whatever
                        // department is saved; mode 1 also ends the refresh animation. Mode 2
                        // appends the whole page to videoList but adds to videoBeansX only the
                        // videos that match the saved department.
                        switch (loadMode) {
                            case 0:
                                videoList.clear();
                                videoBeansX.clear();
                                videoList.addAll(videoBeans);
                                videoBeansX.addAll(videoBeans);
                                voidListAdapterX.notifyDataSetChanged();

                                break;
                            case 1://更新
                                videoList.clear();
                                videoBeansX.clear();
                                videoList.addAll(videoBeans);
                                videoBeansX.addAll(videoBeans);
                                voidListAdapterX.notifyDataSetChanged();
                                recyclerVoidList.refreshComplete();
                                break;
                            case 2://加载
                                videoList.addAll(videoBeans);
                                for (GetVideoListBean.VideoListBean.VideoBean video : videoBeans) {
                                    if (matchesSelectedDepartment(video)) {
                                        videoBeansX.add(video);
                                    }
                                }
                                voidListAdapterX.notifyDataSetChanged();
                                recyclerVoidList.loadMoreComplete();
                                break;

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh only stops the spinner. A failed load more also lowers
                        // the page number, so the next attempt asks for the same page. A failed
                        // first load (mode 0) changes nothing.
                        switch (loadMode) {
                            case 1://更新
                                recyclerVoidList.refreshComplete();
                                break;
                            case 2://加载
                                currentPageNum--;
                                recyclerVoidList.loadMoreComplete();
                                break;

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Each pair is percent-encoded, pairs are sorted by key and joined with "&", and substring(1)
     * removes the leading separator, so keys must not be empty. Example: {"B":"x y","A":"1"} gives
     * "A=1&B=x%20y", and the string to sign becomes "GET&%2F&A%3D1%26B%3Dx%2520y".
     */
    private String GoToSign(List<String> keys, Map<String, String> map) {
        StringBuilder sortedParams = new StringBuilder();
        Collections.sort(keys);
        for (String key : keys) {
            final String value = map.get(key);
            sortedParams.append(SEPARATOR).append(percentEncode(key)).append(EQUAL)
                    .append(percentEncode(value));
        }
        String sortedQueryString = sortedParams.toString().substring(1);
        StringBuilder stringToSign = new StringBuilder();
        stringToSign.append(HTTP_METHOD).append(SEPARATOR);
        stringToSign.append(percentEncode("/")).append(SEPARATOR);
        stringToSign.append(percentEncode(sortedQueryString));

        //签名密钥为Access Key Secret后面加一个&
        String signature = "";

        // The key is the secret followed by "&". trim removes the line break that Base64.DEFAULT
        // adds after the 28-character encoding of the 20-byte MAC.
        signature = hmac_sha1(WJ_Home_AccessSecret + "&", stringToSign.toString()).trim();
        return signature;
    }

    /**
     * Reads the saved group and child indices and applies matchesDepartment to that group's
     * children. This is the filter used for load-more pages.
     */
    private boolean matchesSelectedDepartment(GetVideoListBean.VideoListBean.VideoBean video) {
        int first = SharedXmlUtil.getInstance().read(FIRST_POS_KEY, 0);
        int second = SharedXmlUtil.getInstance().read(SECOND_POS_KEY, 0);
        return matchesDepartment(video, mFirstList.get(first).getSecondDepartmentList(), second);
    }

    /** Whether a video belongs to the department at index second of seconds, by its tags. */
    private static boolean matchesDepartment(GetVideoListBean.VideoListBean.VideoBean video,
            List<DepartmentListResult.DepartmentListBean.SecondDepartmentListBean> seconds, int second) {
        // The decoded name "全部科室" belongs to the placeholder group's child, and it accepts every
        // video.
        String tempText = URLDecoderUtil.getDecoder(seconds.get(second).getDepartmentName());
        if (tempText.equals("全部科室")) {
            return true;
        }
        String tagString = video.getTags();
        // A video with no tags never matches a specific department.
        if (StringUtils.stringIsNull(tagString)) {
            return false;
        }
        if (second == 0) {
            return URLDecoderUtil.getDecoder(seconds.get(0).getDepartmentName())
                    .contains(tagString.split(",")[0]);
        }
        // A substring test on the whole tag string. For example, choosing "心内" keeps a video
        // tagged "内科,心内科".
        return tagString.contains(tempText);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Switches the empty view to its no-network state. The notify makes it appear if the grid is
     * empty.
     */
    @Override
    protected void onNetworkDisConnected() {
        noDataLayout.setNoNetWork();
        recyclerVoidList.setEmptyView(noDataLayout);
        voidListAdapterX.notifyDataSetChanged();

    }

    /**
     * Uses a new formatter with a zero-offset zone on each call, so the timestamp is UTC whatever
     * the device zone is.
     */
    private static String formatIso8601Date(Date date) {
        SimpleDateFormat df = new SimpleDateFormat(ISO8601_DATE_FORMAT);
        df.setTimeZone(new SimpleTimeZone(0, "GMT"));
        return df.format(date);
    }

    /**
     * URLEncoder produces form encoding. The replacements turn it into percent-encoding: "a b*~"
     * first becomes "a+b*%7E" and then "a%20b%2A~". If the encoding throws, the raw value is
     * returned.
     */
    private static String percentEncode(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, ENCODE_TYPE).replace("+", "%20").replace("*", "%2A")
                    .replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Computes HMAC-SHA1 over the UTF-8 bytes and returns the MAC in Base64. Any exception leaves
     * the result as an empty string.
     */
    private String hmac_sha1(String key, String baseString) {
        String signatureString = "";
        try {
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(ENCODE_TYPE), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(baseString.getBytes(ENCODE_TYPE));
            signatureString = Base64.encodeToString(rawHmac, Base64.DEFAULT);
        } catch (Exception e) {

        }
        return signatureString;
    }

    /**
     * Back closes the screen. The department bar builds and opens a new popup on each tap.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();

                break;

            case R.id.teacher_event_department_layout:
                initPopupWindow();
                break;
        }
    }

    /**
     * 初始化弹出的自定义对话框
     */
    private void initPopupWindow() {

        mPopupWindow = new LPopupWindow(this);
        View view = LayoutInflater.from(this).inflate(
                R.layout.popup_window_teacher_event, null);
        leftListView = (ListView) view.findViewById(
                R.id.popup_window_teacher_event_listview_left);
        rightListView = (ListView) view.findViewById(
                R.id.popup_window_teacher_event_listview_right);
        View transView = view.findViewById(R.id.popup_trans_view);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // PaintDrawable(0) gives a transparent background behind the two lists.
        mPopupWindow.setBackgroundDrawable(new PaintDrawable(0));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                teacherEventDepartmentNameIv.setSelected(false);
            }
        });
        // Tapping the transparent area below the lists closes the popup.
        transView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        // Restores the saved indices, so the popup opens with the last chosen group and child
        // highlighted.
        final int firstPosition = SharedXmlUtil.getInstance().read(FIRST_POS_KEY, 0);
        final int secondPosition = SharedXmlUtil.getInstance().read(SECOND_POS_KEY, 0);

        //创建左列表的Adapter
        final FirstListDepartmentAdapter firstAdapter = new FirstListDepartmentAdapter(
                OperationGuideActivity.this, mFirstList);
        firstAdapter.setSelectedPosition(firstPosition);
        leftListView.setAdapter(firstAdapter);
        //获取第二列表数据

        mSecondList = new ArrayList<>();
        // The children are copied into mSecondList, so updateSecondListView can clear and refill
        // it without changing the lists stored in mFirstList.
        mSecondList.addAll(mFirstList.get(firstPosition).getSecondDepartmentList());


        //向Adapter中传递参数
        final SecondListDepartmentAdapter secondAdapter = new SecondListDepartmentAdapter(
                OperationGuideActivity.this, mSecondList);
        secondAdapter.setSelectedPosition(secondPosition);
        rightListView.setAdapter(secondAdapter);

        //设置左列表的条目点击事件
        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                List<DepartmentListResult.DepartmentListBean.SecondDepartmentListBean>
                        second = mFirstList.get(position).getSecondDepartmentList();
                if (second == null || second.size() == 0) {
                    mPopupWindow.dismiss();
                    //该位置没有二级标签
                    String firstDepartmentID = mFirstList.get(position).getDepartmentID();
                    String secondDepartmentID = "-1";
                    String departmentName = mFirstList.get(position).getDepartmentName();
                    handleResult(firstDepartmentID, secondDepartmentID, departmentName);
                } else {
                    FirstListDepartmentAdapter mFirstAdapter =
                            (FirstListDepartmentAdapter) adapterView.getAdapter();
                    // Tapping the group that is already highlighted does nothing. Otherwise the
                    // new group is highlighted and its children replace the right list.
                    int selectedPosition = mFirstAdapter.getSelectedPosition();
                    if (selectedPosition == position) {
                        //不需要更新
                        return;
                    }
                    //更新选中位置，更新二级标签
                    mFirstAdapter.setSelectedPosition(position);
                    mFirstAdapter.notifyDataSetChanged();
                    // Passes the group now shown plus the group and child indices saved when the
                    // popup opened, for the adapter to mark the selection.
                    updateSecondListView(second, secondAdapter,
                            position, firstPosition, secondPosition);
                }
            }
        });

        //设置右列表item的点击事件
        rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // Closes the drop-down before filtering.
                mPopupWindow.dismiss();

                //按科室筛选视频

                String tempText = URLDecoderUtil.getDecoder(mSecondList.get(position).getDepartmentName());
                // Rebuilds the shown list from every page fetched so far, without a new request.
                videoBeansX.clear();
                if (tempText.equals("全部科室")) {
                    videoBeansX.addAll(videoList);
                    voidListAdapterX.setList(videoBeansX);
                    voidListAdapterX.notifyDataSetChanged();
                } else {
                    // Index 0 is the synthetic "全部<name>" entry. A video is kept when the first
                    // comma-separated part of its tags appears inside that name. For example, tags
                    // "内科,心内" match "全部内科".
                    // Any other entry keeps a video when its whole tag string contains the chosen
                    // department name.
                    for (int i = 0; i < videoList.size(); i++) {
                        if (matchesDepartment(videoList.get(i), mSecondList, position)) {
                            videoBeansX.add(videoList.get(i));
                        }
                    }
                    voidListAdapterX.setList(videoBeansX);
                    voidListAdapterX.notifyDataSetChanged();
                }

                // The group index comes from the left adapter's highlight, which can differ from
                // the group open when the popup was created. Both indices are saved so that later
                // load-more pages are filtered the same way.
                int firstPosition = firstAdapter.getSelectedPosition();
                //保存首列表的点击位置和二级标签的点击位置
                SharedXmlUtil.getInstance().write(FIRST_POS_KEY, firstPosition);
                SharedXmlUtil.getInstance().write(SECOND_POS_KEY, position);
                String firstDepartmentID = mFirstList.get(firstPosition).getDepartmentID();
                String secondDepartmentId = mFirstList.get(firstPosition).getSecondDepartmentList().
                        get(position).getDepartmentID();
                String departmentName = mFirstList.get(firstPosition).getSecondDepartmentList().
                        get(position).getDepartmentName();
                SecondListDepartmentAdapter mSecondAdapter =
                        (SecondListDepartmentAdapter) adapterView.getAdapter();
                // Moves the right column highlight to the clicked child and records its group.
                mSecondAdapter.setSelectedPosition(position);
                mSecondAdapter.setFirstPosition(firstPosition);
                mSecondAdapter.notifyDataSetChanged();
                handleResult(firstDepartmentID, secondDepartmentId, departmentName);
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                teacherEventDepartmentNameIv.setSelected(false);
            }
        });
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            // The icon stays selected while the popup is open; the dismiss listener clears it. The
            // popup drops down below the department bar.
            teacherEventDepartmentNameIv.setSelected(true);
            mPopupWindow.showAsDropDown(mDepartmentRelativeLayout);
        }
    }

    /**
     * Refills mSecondList in place. Both the adapter and the right-click handler read that list,
     * so their positions now refer to the new group's children.
     */
    private void updateSecondListView(List<DepartmentListResult.DepartmentListBean.SecondDepartmentListBean>
                                              second, SecondListDepartmentAdapter adapter, int position, int first, int second1) {
        mSecondList.clear();
        mSecondList.addAll(second);
        adapter.setFirstCurrentPosition(position);
        adapter.setFirstPosition(first);
        adapter.setSelectedPosition(second1);
        adapter.notifyDataSetChanged();

    }

    /**
     * 显示选中的科室名称。
     */
    private void handleResult(String firstID, String secondID, String name) {
        // Shows the decoded department name on the bar. Only the name is used here.
        teacherEventDepartmentNameTv.setText(URLDecoderUtil.getDecoder(name));
    }

    /**
     * 获取科室列表
     */
    private void getDepartmentListHttpRequest() {
        // Sends the stored device id, token and hospital id. BaseSubscriber shows a dialog while
        // the request is running.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.getDepartmentList(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(), new
                        BaseSubscriber<DepartmentListResult>(this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(DepartmentListResult departmentListResult, HttpResultCode code) {
                                List<DepartmentListResult.DepartmentListBean> lists = departmentListResult.getDepartmentList();
                                int firstListSize = lists.size();

                                // The loop runs from 0 through size and skips i == 0, so i - 1
                                // visits each fetched group once. Each group is appended after the
                                // placeholder: with two fetched groups, they land at mFirstList
                                // indices 1 and 2.
                                for (int i = 0; i <= firstListSize; i++) {
                                    if (i != 0) {
                                        List<DepartmentListResult.DepartmentListBean.SecondDepartmentListBean>
                                                secondDepartmentList = lists.get(i - 1).getSecondDepartmentList();
                                        int secondListSize = secondDepartmentList.size();
                                        List<DepartmentListResult.DepartmentListBean.SecondDepartmentListBean>
                                                mSeconds = new ArrayList<>();

                                        DepartmentListResult.DepartmentListBean bean = new DepartmentListResult.DepartmentListBean();
                                        bean.setDepartmentID(lists.get(i - 1).getDepartmentID());
                                        bean.setDepartmentName(lists.get(i - 1).getDepartmentName());
                                        // t == 0 inserts a "全部" entry with id "0" before the real
                                        // children, so child j ends up at index j + 1. For
                                        // example, three children give four entries.
                                        for (int t = 0; t <= secondListSize; t++) {
                                            if (t == 0) {
                                                DepartmentListResult.DepartmentListBean.SecondDepartmentListBean secondDepartmentList0 = new
                                                        DepartmentListResult.DepartmentListBean.SecondDepartmentListBean();
                                                secondDepartmentList0.setDepartmentID(
                                                        "0");
                                                secondDepartmentList0.setDepartmentName("全部" + URLDecoderUtil.getDecoder(lists.get(i - 1).getDepartmentName()));

                                                mSeconds.add(secondDepartmentList0);
                                            } else {
                                                mSeconds.add(secondDepartmentList.get(t - 1));
                                            }
                                        }

                                        bean.setSecondDepartmentList(mSeconds);
                                        // Appends straight to mFirstList. A popup built before
                                        // this response arrives lists only the placeholder group.
                                        mFirstList.add(bean);
                                    }

                                }
                            }

                            @Override
                            public void onFailed(HttpResultCode httpResultCode) {

                            }
                        });
    }
}
