/*
 * Shows a paged two-column grid of videos fetched from a signed cloud video API and lets the user
 * narrow it by department. initData builds a local "科室/全部科室" department entry, requests the
 * department tree and the first video page, then attaches the adapter. Refresh, load-more and the
 * empty view's reload all go back through GetVideoList, whose loadMode and currentPageNum fields
 * decide how onNext merges a page. videoList holds every loaded video, and videoBeansX, the list
 * the adapter shares, holds the subset that matches the current department; it is rebuilt whenever
 * a department is chosen here or in ChoiceOfficeActivity.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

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
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceOfficeActivity;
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

/**
 * Acts as its own click listener for the department bar and the back button, and onClick
 * dispatches on the view id.
 */
public class VideoPlaybackActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.department_relative_layout)
    RelativeLayout mDepartmentRelativeLayout;
    @BindView(R.id.teacher_event_department_name_tv)
    TextView teacherEventDepartmentNameTv;
    @BindView(R.id.teacher_event_department_name_iv)
    ImageView teacherEventDepartmentNameIv;
    @BindView(R.id.teacher_event_department_layout)
    RelativeLayout teacherEventDepartmentLayout;
    @BindView(R.id.recycler_void_list)
    RefreshRecyclerView recyclerVoidList;

    //全局共用
    //阿里云 AccessKey
    private String WJ_Home_AccessKey = "YOUR_ACCESS_KEY_ID";
    //阿里云 AccessSecret
    private String WJ_Home_AccessSecret = "YOUR_ACCESS_KEY_SECRET";
    //视频播放秘钥
    private String playKey = "YOUR_PLAY_KEY";
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    /**
     * Created once in PutData and kept bound to videoBeansX, so the lists are changed in place and
     * then notified rather than replaced.
     */
    private VoidListAdapterX voidListAdapterX;
    //视频列表的分类Id
    private String CateId;
    /**
     * Every video loaded so far across pages, unfiltered; a department change rebuilds videoBeansX
     * from it without a new request.
     */
    private ArrayList<GetVideoListBean.VideoListBean.VideoBean> videoList;//原始数据
    /**
     * The filtered list the adapter displays; item clicks index into it, so a tapped position maps
     * to the video on screen.
     */
    private ArrayList<GetVideoListBean.VideoListBean.VideoBean> videoBeansX;
    private LPopupWindow mPopupWindow;
    /**
     * First-level departments for the popup: index 0 is the local all-departments entry made in
     * LocalData, and index k is server department k-1, added by getDepartmentListHttpRequest.
     */
    private List<DepartmentListResult.DepartmentListBean> mFirstList;
    /**
     * Second-level entries shown in the right list; refilled in place by updateSecondListView so
     * that secondAdapter, which holds this list, sees the change.
     */
    private List<DepartmentListResult.DepartmentListBean.SecondDepartmentListBean> mSecondList;
    private ListView leftListView;
    private ListView rightListView;

    /**
     * OFFICE_REQUESTCODE tags the ChoiceOfficeActivity request, and the result must come back with
     * OFFICE_RESULTCODE for onActivityResult to apply it; any other result leaves the list
     * unchanged.
     */
    private final int OFFICE_RESULTCODE = 30008;
    private final int OFFICE_REQUESTCODE = 30007;

    /**
     * Pieces of the string that GoToSign signs: the method, the separator between its three parts
     * and between query pairs, and the key/value joiner.
     */
    final String HTTP_METHOD = "GET";
    final String SEPARATOR = "&";
    final String EQUAL = "=";
    /**
     * The pattern has a literal Z, so formatIso8601Date sets GMT to make the zone match it.
     */
    private static final String ISO8601_DATE_FORMAT ="yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String ENCODE_TYPE = "UTF-8";
    /**
     * Preference keys for the popup's selected first- and second-level positions; LocalData resets
     * both to 0, and the right-list click saves them.
     */
    private final String FIRST_POS_KEY = "first_po_key";
    private final String SECOND_POS_KEY = "second_pos_key";
    //加载模式
    private int loadMode = 0;
    //页面大小
    private int currentNum = 10;
    //当前页数
    private int currentPageNum = 1;
    //当前选择的科室名，空串表示全部科室
    private String officeFilter = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_void_list;
    }

    @Override
    protected void initData() {
        // Both lists are created before LocalData and PutData so that the listeners and the
        // adapter can hold them.
        videoList = new ArrayList<>();
        videoBeansX = new ArrayList<>();
        topTitleTv.setText("视频播放列表");
        // Category sent as CateId in every request; when preferences have none, the fixed fallback
        // "abc" is used so that the signed parameter is never null.
        CateId = SharedXmlUtil.getInstance().getVideoId();
        //获取不到videoId
        if (StringUtils.stringIsNull(CateId)) {
            CateId = "abc";
        }
        // LocalData must run before GetVideoList and PutData, because it sets the grid layout
        // manager and the refresh listeners and starts the department request.
        LocalData();
        //请求数据
        GetVideoList();
        PutData();
        EventClick();
    }

    private void EventClick() {
        //部门列表
        teacherEventDepartmentLayout.setOnClickListener(this);
        //返回
        topBackLayout.setOnClickListener(this);
    }

    private void LocalData() {
        topBackTextTv.setVisibility(View.INVISIBLE);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerVoidList.setLayoutManager(layoutManager);
        mFirstList = new ArrayList<>();
        //默认选中全部科室
        SharedXmlUtil.getInstance().write(FIRST_POS_KEY, 0);
        SharedXmlUtil.getInstance().write(SECOND_POS_KEY, 0);
        //添加全部科室
        mFirstList = new ArrayList<>();
        List<DepartmentListResult.DepartmentListBean.SecondDepartmentListBean> addSecondList = new ArrayList<>();
        // Local first-level entry with ID "0" and a single second-level child "全部科室"; choosing
        // that child in the right list restores every loaded video.
        DepartmentListResult.DepartmentListBean addDepartmentBean = new DepartmentListResult.DepartmentListBean();
        addDepartmentBean.setDepartmentID("0");
        addDepartmentBean.setDepartmentName("科室");

        DepartmentListResult.DepartmentListBean.SecondDepartmentListBean addSecondBean =
                new DepartmentListResult.DepartmentListBean.SecondDepartmentListBean();
        addSecondBean.setDepartmentID("0");
        addSecondBean.setDepartmentName("全部科室");
        addSecondList.add(addSecondBean);
        addDepartmentBean.setSecondDepartmentList(addSecondList);
        mFirstList.add(addDepartmentBean);
        //获取网络科室数据
        getDepartmentListHttpRequest();
        //设置无数据
        noDataLayout.setNoData(R.string.no_video_event_text);
        // Reload from the empty view behaves like pull-to-refresh: mode 1 and page 1, so the
        // result replaces both lists.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                //刷新请求数据
                loadMode = 1;
                currentPageNum = 1;
                GetVideoList();
            }
        });
        //设置无数据
        recyclerVoidList.setEmptyView(noDataLayout);
        //设置刷新模式
        recyclerVoidList.setRefreshMode(3);
        recyclerVoidList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新请求数据
                loadMode = 1;
                currentPageNum = 1;
                GetVideoList();
            }

            @Override
            public void onLoadMore() {
                //刷新请求数据
                loadMode = 2;
                currentPageNum = currentPageNum + 1;
                GetVideoList();
            }
        });
    }

    //加载数据到界面
    private void PutData() {
        // The adapter is given videoBeansX itself, so the grid is updated by clear/add calls on
        // that list followed by notifyDataSetChanged.
        voidListAdapterX = new VoidListAdapterX(this);
        voidListAdapterX.setList(videoBeansX);
        recyclerVoidList.setAdapter(voidListAdapterX);
        voidListAdapterX.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes the filtered list, which is the one displayed, not videoList.
                String VideoId = videoBeansX.get(pos).getVideoId();
                Intent intent = new Intent(VideoPlaybackActivity.this, SkinActivity.class);
                intent.putExtra("vid",VideoId);
                intent.putExtra("keyid",WJ_Home_AccessKey);
                intent.putExtra("secret",WJ_Home_AccessSecret);
                intent.putExtra("playKey",playKey);
                intent.putExtra("type","datasource");
                startActivity(intent);
            }
        });
    }

    /**
     * Builds, signs and sends one page request from the current loadMode, currentPageNum and page
     * size currentNum (10); the observer then merges the page according to loadMode.
     */
    private void GetVideoList() {
        // The timestamp and the random UUID nonce are made once and used both in the signed map
        // and in the call, so the signature covers exactly the values that are sent.
        String TimeDate = formatIso8601Date(new Date());
        String SignatureNonce = UUID.randomUUID().toString();
        // Every parameter sent except the signature itself goes into this map; a parameter added
        // to the call but not to this map would be left out of the signature.
        Map<String, String> params = new HashMap<>();
        params.put("Format", "JSON");
        params.put("Version", "2017-03-21");
        params.put("SignatureMethod", "HMAC-SHA1");
        params.put("SignatureVersion", "1.0");
        params.put("AccessKeyId", WJ_Home_AccessKey);
        params.put("Timestamp",TimeDate);
        params.put("SignatureNonce", SignatureNonce);
        params.put("Action", "GetVideoList");
        params.put("PageNo", currentPageNum+"");
        params.put("PageSize", currentNum+"");
        params.put("CateId",CateId);

        // Keys are sorted in natural String order, which is case-sensitive, and GoToSign builds
        // the canonical query in this order. For example, AccessKeyId sorts before Action because
        // 'c' precedes 't' at the third character, and PageNo comes before PageSize.
        ArrayList<String> sortList = new ArrayList<>(params.keySet());
        Collections.sort(sortList);

        String mySign = GoToSign(sortList, params);

        // These arguments must match the map values one for one, in particular the timestamp,
        // nonce, page number, page size and CateId.
        HttpUtil.GetVideoListX(mySign, "JSON", "2017-03-21", "HMAC-SHA1",
                "1.0", WJ_Home_AccessKey, TimeDate,
                SignatureNonce, "GetVideoList", currentPageNum,
                currentNum, CateId,  new DisposableObserver<GetVideoListBean>() {
                    @Override
                    public void onNext(GetVideoListBean getVideoListBean) {
                        Log.e(TAG, "onNext: "+loadMode );
                        List<GetVideoListBean.VideoListBean.VideoBean> videoBeans = getVideoListBean.getVideoList()
                                .getVideo();
                        // loadMode 0 is the first load, 1 is a pull-to-refresh and 2 is a
                        // load-more. Modes 0 and 1 replace both lists with the returned page, and
                        // mode 2 appends it, adding to videoBeansX only the videos that match the
                        // chosen department. videoList keeps every loaded video, while videoBeansX
                        // is what the adapter shows.
                        switch (loadMode) {
                            case 0:
                                videoList.clear();
                                videoBeansX.clear();
                                videoList.addAll(videoBeans);
                                videoBeansX.addAll(videoBeans);
                                voidListAdapterX.notifyDataSetChanged();
                                break;
                            case 1:
                                videoList.clear();
                                videoBeansX.clear();
                                videoList.addAll(videoBeans);
                                videoBeansX.addAll(videoBeans);
                                voidListAdapterX.notifyDataSetChanged();
                                recyclerVoidList.refreshComplete();
                                break;
                            case 2:
                                videoList.addAll(videoBeans);
                                for (GetVideoListBean.VideoListBean.VideoBean bean : videoBeans) {
                                    // Only in mode 2 is the department filter applied to the new
                                    // page, through inOffice.
                                    if (inOffice(bean)) {
                                        videoBeansX.add(bean);
                                    }
                                }
                                voidListAdapterX.notifyDataSetChanged();
                                recyclerVoidList.loadMoreComplete();
                                break;
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // For the first load the lists stay as they were. A refresh ends its
                        // refresh state, and a load-more undoes the page increment before ending
                        // its footer, so the same page is requested next time.
                        switch (loadMode) {
                            case 0:

                                break;
                            case 1:
                                recyclerVoidList.refreshComplete();
                                break;
                            case 2:
                                currentPageNum = currentPageNum - 1;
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
     * Builds the string to sign as GET&%2F& followed by the percent-encoded canonical query, and
     * signs it. Each pair is key=value with both sides encoded, the pairs are joined by &, and the
     * whole query is encoded again, so = becomes %3D and & becomes %26. For example,
     * PageNo=1&PageSize=10 ends up as PageNo%3D1%26PageSize%3D10.
     */
    private String GoToSign(List<String> sortList, Map<String, String> params) {
        StringBuilder stringToSign = new StringBuilder();
        stringToSign.append(HTTP_METHOD).append(SEPARATOR);
        stringToSign.append(percentEncode("/")).append(SEPARATOR);

        StringBuilder canonicalizedQueryString = new StringBuilder();
        for (String key : sortList) {
            // 这里注意对key和value进行编码
            String value = params.get(key);
            canonicalizedQueryString.append("&").append(percentEncode(key)).append(EQUAL).append(percentEncode(value));
        }
        // 这里注意对canonicalizedQueryString进行编码
        String queryString = percentEncode(canonicalizedQueryString.toString().substring(1));
        stringToSign.append(queryString);
        String strD = stringToSign.toString();
        // The key is the access secret followed by &, and the result is the Base64 HMAC-SHA1
        // digest; trim removes the line break that Base64.DEFAULT appends.
        String sign = hmac_sha1(WJ_Home_AccessSecret + "&", strD);
        return sign.trim();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // Switches the empty view to its no-network state, sets it on the list again, and notifies
        // the adapter so that an empty grid shows that state.
        noDataLayout.setNoNetWork();
        recyclerVoidList.setEmptyView(noDataLayout);
        voidListAdapterX.notifyDataSetChanged();
    }

    /**
     * A new SimpleDateFormat is made on each call, and the zone is GMT with offset 0, so the
     * literal Z in the pattern is correct.
     */
    private static String formatIso8601Date(Date date) {
        SimpleDateFormat df = new SimpleDateFormat(ISO8601_DATE_FORMAT);
        df.setTimeZone(new SimpleTimeZone(0, "GMT"));
        return df.format(date);
    }

    /**
     * URLEncoder applies form encoding, so its output is adjusted: + becomes %20, * becomes %2A
     * and %7E goes back to ~. For example, "a b*~" becomes "a%20b%2A~". A null value returns null,
     * and the raw value is returned if UTF-8 is unsupported.
     */
    private static String percentEncode(String value) {
        try {
            return value == null ? null : URLEncoder.encode(value, ENCODE_TYPE).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Computes HMAC-SHA1 over baseString with key, both taken as UTF-8 bytes, and Base64-encodes
     * the digest; on any exception the empty string is returned.
     */
    private String hmac_sha1(String key, String baseString) {
        String sign = "";
        try {
            byte[] keyBytes = key.getBytes(ENCODE_TYPE);
            SecretKeySpec signingKey = new SecretKeySpec(keyBytes, "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(baseString.getBytes(ENCODE_TYPE));
            sign = Base64.encodeToString(rawHmac, Base64.DEFAULT);
        } catch (Exception e) {
        }
        return sign;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.teacher_event_department_layout:
                Intent intent = new Intent(VideoPlaybackActivity.this, ChoiceOfficeActivity.class);
                // HasNullDepartment is passed as true, and the choice comes back through
                // onActivityResult with OFFICE_RESULTCODE.
                intent.putExtra("HasNullDepartment", true);
                startActivityForResult(intent, OFFICE_REQUESTCODE);
                break;
            case R.id.top_back_layout:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从部门选择返回
        if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE){
            // An empty officeId means all departments: officeFilter is cleared and videoBeansX is
            // refilled with every loaded video. Otherwise officeFilter keeps the raw officeName,
            // which inOffice matches against tags, while the label shows the decoded name.
            String officeId = data.getStringExtra("officeId");
            String officeName = data.getStringExtra("officeName");
            officeFilter = officeId.equals("") ? "" : officeName;
            // Later load-more pages are filtered in onNext with this same officeFilter, so new
            // pages follow this choice.
            videoBeansX.clear();
            if (officeId.equals("")){
                teacherEventDepartmentNameTv.setText("全部科室");
                videoBeansX.addAll(videoList);
                voidListAdapterX.setList(videoBeansX);
                voidListAdapterX.notifyDataSetChanged();
            }else {
                // Filtering starts from videoList rather than from the current view, so switching
                // departments does not lose videos that an earlier filter hid.
                for (int i=0;i<videoList.size();i++){
                    if (inOffice(videoList.get(i))){
                        videoBeansX.add(videoList.get(i));
                    }
                }
                teacherEventDepartmentNameTv.setText(URLDecoderUtil.getDecoder(officeName));
                voidListAdapterX.setList(videoBeansX);
                voidListAdapterX.notifyDataSetChanged();
            }
        }
    }

    /** Every video when no department is chosen, else one whose tags contain the chosen name. */
    private boolean inOffice(GetVideoListBean.VideoListBean.VideoBean bean) {
        String tags = bean.getTags();
        // Matching is a plain substring test, so the name 内科 also matches a video tagged 心内科.
        return officeFilter.equals("") || (!StringUtils.stringIsNull(tags) && tags.contains(officeFilter));
    }

    /**
     * Builds the two-level department popup from mFirstList and restores the saved selection from
     * preferences. It then toggles the popup, showing it below the department bar if hidden and
     * dismissing it if showing.
     */
    private void initPopupWindow() {
        mPopupWindow = new LPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_window_teacher_event, null);
        leftListView = contentView.findViewById(R.id.popup_window_teacher_event_listview_left);
        rightListView = contentView.findViewById(R.id.popup_window_teacher_event_listview_right);
        //外部的区域，点击其余地方关闭popupWindow
        View baseView = contentView.findViewById(R.id.popup_trans_view);

        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部关闭
        mPopupWindow.setBackgroundDrawable(new PaintDrawable(0));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                teacherEventDepartmentNameIv.setSelected(false);
            }
        });
        baseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        // The saved positions index mFirstList and that entry's second list, and mFirstList.get is
        // called on firstPosition directly.
        final int firstPosition = SharedXmlUtil.getInstance().read(FIRST_POS_KEY, 0);
        final int secondPosition = SharedXmlUtil.getInstance().read(SECOND_POS_KEY, 0);
        final FirstListDepartmentAdapter firstAdapter = new FirstListDepartmentAdapter(this, mFirstList);
        firstAdapter.setSelectedPosition(firstPosition);
        leftListView.setAdapter(firstAdapter);

        mSecondList = new ArrayList<>();
        mSecondList.addAll(mFirstList.get(firstPosition).getSecondDepartmentList());
        final SecondListDepartmentAdapter secondAdapter = new SecondListDepartmentAdapter(this, mSecondList);
        secondAdapter.setSelectedPosition(secondPosition);
        rightListView.setAdapter(secondAdapter);
        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<DepartmentListResult.DepartmentListBean.SecondDepartmentListBean> secondList =
                        mFirstList.get(position).getSecondDepartmentList();
                // A first-level entry without children is a final choice: the popup closes and the
                // label takes its name, with -1 as the second-level ID.
                if (secondList == null || secondList.size() == 0) {
                    mPopupWindow.dismiss();
                    String departmentID = mFirstList.get(position).getDepartmentID();
                    String departmentName = mFirstList.get(position).getDepartmentName();
                    handleResult(departmentID, "-1", departmentName);

                } else {
                    FirstListDepartmentAdapter adapter = (FirstListDepartmentAdapter) parent.getAdapter();
                    int lastPos = adapter.getSelectedPosition();
                    int currentPos = position;
                    // Tapping the first-level entry that is already selected does nothing, so the
                    // right list keeps its content.
                    if (lastPos == currentPos) {
                        return;
                    }
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();
                    updateSecondListView(secondList, secondAdapter, currentPos, firstPosition, secondPosition);
                }

            }
        });
        rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPopupWindow.dismiss();
                // Names are URL-decoded before they are compared. Index 0 of the right list is the
                // all-of-this-department header: the local "全部科室" entry, or the "全部"-prefixed
                // entry built for each server department.
                String chooseName = URLDecoderUtil.getDecoder(mSecondList.get(position).getDepartmentName());
                //选择第一个
                String allDepartment = URLDecoderUtil.getDecoder(mSecondList.get(0).getDepartmentName());
                videoBeansX.clear();
                // The local 全部科室 entry restores every loaded video. At position 0 of a server
                // department, a video is kept when its first comma-separated tag appears in the
                // header name; with header 全部内科 and tags 内科,心内, the first tag 内科 is contained, so
                // that video is kept. At any other position, a video is kept when its tags contain
                // the chosen name. officeFilter is not changed here, so later load-more pages
                // still use the filter set in onActivityResult.
                if (chooseName.equals("全部科室")){
                    videoBeansX.addAll(videoList);
                    voidListAdapterX.setList(videoBeansX);
                    voidListAdapterX.notifyDataSetChanged();
                }else {
                    if (position == 0){
                        for (int i=0;i<videoList.size();i++){
                            String tags = videoList.get(i).getTags();
                            if (!StringUtils.stringIsNull(tags) && allDepartment.contains(tags.split(",")[0])){
                                videoBeansX.add(videoList.get(i));
                            }
                        }
                    }else {
                        for (int i=0;i<videoList.size();i++){
                            String tags = videoList.get(i).getTags();
                            if (!StringUtils.stringIsNull(tags) && tags.contains(chooseName)){
                                videoBeansX.add(videoList.get(i));
                            }
                        }
                    }

                    voidListAdapterX.setList(videoBeansX);
                    voidListAdapterX.notifyDataSetChanged();
                }

                int firstPos = firstAdapter.getSelectedPosition();
                int secondPos = position;

                // Saving both positions lets the next popup open with this choice highlighted.
                SharedXmlUtil.getInstance().write(FIRST_POS_KEY, firstPos);
                SharedXmlUtil.getInstance().write(SECOND_POS_KEY, secondPos);

                // IDs are read from mFirstList through firstAdapter's selection. mSecondList holds
                // that entry's second list, so position points to the same entry in both.
                String firstDepartmentId = mFirstList.get(firstPos).getDepartmentID();
                String secondDepartmentId = mFirstList.get(firstPos).getSecondDepartmentList().get(position)
                        .getDepartmentID();
                String departmentName =
                        mFirstList.get(firstPos).getSecondDepartmentList().get(position).getDepartmentName();

                SecondListDepartmentAdapter adapter = (SecondListDepartmentAdapter) parent.getAdapter();
                adapter.setSelectedPosition(position);
                adapter.setFirstPosition(firstPos);
                adapter.notifyDataSetChanged();
                handleResult(firstDepartmentId, secondDepartmentId, departmentName);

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
            teacherEventDepartmentNameIv.setSelected(true);
            mPopupWindow.showAsDropDown(mDepartmentRelativeLayout);
        }
    }

    /**
     * 更新rightListView
     *
     * @param rightList
     * @param secondAdapter
     * @param currentChoicePos
     */
    private void updateSecondListView(List<DepartmentListResult.DepartmentListBean.SecondDepartmentListBean> rightList,
                                      SecondListDepartmentAdapter secondAdapter, int currentChoicePos,
                                      int firstPosition, int secondPosition) {

        // mSecondList is cleared and refilled rather than replaced, because secondAdapter holds a
        // reference to it.
        mSecondList.clear();
        mSecondList.addAll(rightList);
        secondAdapter.setFirstCurrentPosition(currentChoicePos);
        secondAdapter.setFirstPosition(firstPosition);
        secondAdapter.setSelectedPosition(secondPosition);
        secondAdapter.notifyDataSetChanged();
    }

    /**
     * 选择科室
     *
     * @param departmentId
     * @param houseId
     * @param departmentName
     */
    private void handleResult(String departmentId, String houseId, String departmentName) {
        teacherEventDepartmentNameTv.setText(URLDecoderUtil.getDecoder(departmentName));
    }

    /**
     * Requests the department tree with the stored device ID, token and hospital ID, with a dialog
     * while it runs, and appends the result to mFirstList. onFailed does nothing, so on failure
     * mFirstList keeps only the local entry.
     */
    private void getDepartmentListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String hospitalId = sharedXmlUtil.getHospitalId();
        HttpUtil.getDepartmentList(deviceId, token, hospitalId, new BaseSubscriber<DepartmentListResult>(this, SubscriberDialogType
                .HaveDialog) {
            @Override
            public void onSuccess(DepartmentListResult formEntity, HttpResultCode statusCode) {
                List<DepartmentListResult.DepartmentListBean> departmentListBeans = formEntity.getDepartmentList();

                int leftListSize = departmentListBeans.size();
                // The loop runs from 0 to the list size and skips 0, so i-1 visits each server
                // department once. Each one becomes a copy whose second list starts with an entry
                // with ID "0", named 全部 plus the decoded department name, followed by its own
                // children. For example, 内科 with children 心内 and 消化 becomes 内科 with 全部内科, 心内 and
                // 消化.
                for (int i = 0; i <= leftListSize; i++) {
                    if (i == 0) {
                        continue;
                    }
                    List<DepartmentListResult.DepartmentListBean.SecondDepartmentListBean> headRightLits =
                                    departmentListBeans.get(i - 1).getSecondDepartmentList();
                    int rightSize = headRightLits.size();
                    List<DepartmentListResult.DepartmentListBean.SecondDepartmentListBean> rightList =
                                    new ArrayList<>();
                    DepartmentListResult.DepartmentListBean tempBean =
                                    new DepartmentListResult.DepartmentListBean();
                    tempBean.setDepartmentID(departmentListBeans.get(i - 1).getDepartmentID());
                    tempBean.setDepartmentName(departmentListBeans.get(i - 1).getDepartmentName());

                    // 右侧列表头部添加“全部+科室名”
                    for (int j = 0; j <= rightSize; j++) {
                        if (j == 0) {
                            DepartmentListResult.DepartmentListBean.SecondDepartmentListBean allBoolean =
                                    new DepartmentListResult.DepartmentListBean.SecondDepartmentListBean();
                            allBoolean.setDepartmentID("0");
                            allBoolean.setDepartmentName("全部" + URLDecoderUtil.getDecoder
                                    (departmentListBeans.get(i - 1).getDepartmentName()));
                            rightList.add(allBoolean);
                            continue;
                        } else {
                            rightList.add(headRightLits.get(j - 1));
                        }
                    }
                    tempBean.setSecondDepartmentList(rightList);
                    // Appended after the local all-departments entry, so mFirstList index i holds
                    // server department i-1.
                    mFirstList.add(tempBean);
                }
            }

            @Override
            public void onFailed(HttpResultCode statusCode) {

            }
        });
    }
}
