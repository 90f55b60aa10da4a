/*
 * Lets the user pick one teaching-activity category and returns it to the calling screen. initData
 * fetches the category list from the server using the stored hospital, device, token and identity
 * values, and shows it in categoryList. It also installs a text watcher that filters the list by
 * name. The full list lives in teachList and the filtered copies in teachListCache, and searchMode
 * tells a tap which of the two its position belongs to. A tap puts the chosen ID and decoded name
 * into the result Intent and finishes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceCategoryAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCategoryActivity extends BaseActivity {
    /**
     * Filled by ChoiceCategoryActivity_ViewBinding during ButterKnife.bind; null before that.
     */
    ListView categoryList;
    LinearLayout back;
    RelativeLayout orderListTopbarLayout;
    EditText topbarSearchEt;

    /**
     * Created only when the fetch succeeds; the search watcher treats null as nothing loaded yet
     * and ignores typing.
     */
    private ChoiceCategoryAdapter categoryAdapter;

    private List<SponsorBasicInfo.EducationActivityTypeListBean> teachList = new ArrayList<SponsorBasicInfo.EducationActivityTypeListBean>();
    /**
     * Fresh copies of the rows matching the current query; cleared and rebuilt on every non-empty
     * text change, and read by taps while searchMode is true.
     */
    private List<SponsorBasicInfo.EducationActivityTypeListBean> teachListCache = new ArrayList<SponsorBasicInfo.EducationActivityTypeListBean>();

    /**
     * Result code passed to setResult; the caller reads the typeId and typeName extras that come
     * with it.
     */
    private final int CATEGORY_RESULTCODE = 10002; // 选择类别的跳转

    private  boolean searchMode = false ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_category;
    }

    @Override
    protected void initData() {
        initBasicInfo();
    }

    /**
     * The request is sent before the search watcher is attached, so text can change before any
     * data has arrived.
     */
    private void initBasicInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.sponsorBasicInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SponsorBasicInfo>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SponsorBasicInfo result, HttpResultCode resultCode) {
                        teachList = result.getEducationActivityTypeList();
                        categoryAdapter = new ChoiceCategoryAdapter(ChoiceCategoryActivity.this, teachList);
                        categoryList.setAdapter(categoryAdapter);
                        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (searchMode) {
                                    String eduationTypeId = teachListCache.get(position).getEducationActivityTypeID();
                                    // Names are kept encoded and decoded only when returned or
                                    // compared; IDs pass through unchanged.
                                    String eduationTypeName = URLDecoderUtil.getDecoder(teachListCache.get(position).getEducationActivityTypeName());
                                    Intent intent = new Intent();
                                    intent.putExtra("typeId", eduationTypeId); // 搜索之后 相应的类型ID是不变的
                                    intent.putExtra("typeName", eduationTypeName);
                                    setResult(CATEGORY_RESULTCODE, intent);
                                    finish();
                                } else {
                                    String eduationTypeId = teachList.get(position).getEducationActivityTypeID();
                                    String eduationTypeName = URLDecoderUtil.getDecoder(teachList.get(position).getEducationActivityTypeName());
                                    Intent intent = new Intent();
                                    intent.putExtra("typeId", eduationTypeId);
                                    intent.putExtra("typeName", eduationTypeName);
                                    setResult(CATEGORY_RESULTCODE, intent);
                                    finish();
                                }

                            }
                        });
                    }

                    // On failure the adapter stays null, so the list stays empty and typing in the
                    // search box does nothing.
                    @Override
                    public void onFailed(HttpResultCode failedResult) {

                    }
                });

        topbarSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (categoryAdapter == null) return;
                // Clearing the box shows teachList again and leaves search mode, so later taps
                // index teachList.
                if (s.toString().isEmpty()) {
                    categoryAdapter.setListBeans(teachList);
                    searchMode = false;
                } else {
                    // Example: names Lab, abc and Xyz with query ab give teachListCache [Lab,
                    // abc], and tapping row 1 returns abc's ID and decoded name. The match is a
                    // case-sensitive substring test on the decoded name.
                    teachListCache.clear();
                    for (int i = 0; i < teachList.size(); i++) {
                        if (URLDecoderUtil.getDecoder(teachList.get(i).getEducationActivityTypeName()).contains(s)) {
                            Log.e(TAG, s + "====onTextChanged: " + URLDecoderUtil.getDecoder(teachList.get(i).getEducationActivityTypeName()));
                            // The new bean copies the ID and the still-encoded name, so filtering
                            // leaves the beans in teachList unchanged.
                            SponsorBasicInfo.EducationActivityTypeListBean bean = new SponsorBasicInfo.EducationActivityTypeListBean();
                            bean.setEducationActivityTypeID(teachList.get(i).getEducationActivityTypeID());
                            bean.setEducationActivityTypeName(teachList.get(i).getEducationActivityTypeName());
                            teachListCache.add(bean);
                        }
                        Log.e(TAG, s + "====onTextChanged: " + URLDecoderUtil.getDecoder(teachList.get(i).getEducationActivityTypeName()));
                        Log.e(TAG, "onTextChanged: " + i);
                    }
                    searchMode = true;
                    categoryAdapter.setListBeans(teachListCache);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Back-layout taps arrive here through the view binding; leaving this way sets no result.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.new_create_order_topbar_back_layout:
                finish();
                break;
        }
    }

    /**
     * Connectivity changes are ignored; the list is loaded once from initData.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
