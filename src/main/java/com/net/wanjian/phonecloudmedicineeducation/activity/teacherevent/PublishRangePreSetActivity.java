/*
 * Shows a list of publish-range presets handed in by the caller, lets the user filter it by name,
 * and returns the tapped preset's name and value to the caller as the activity result. initData
 * copies the incoming array into preSetBeanList, reads the department, date range and event type,
 * builds the adapter in initView and attaches a text watcher. The watcher switches the adapter
 * between the full list and the filtered preSetBeanList2 and sets searchMode, which the item click
 * handler reads to know which list a position refers to. A local broadcast with
 * REFRSH_PUBLISHRANGEPRESET_LIST reloads the list from the server; the receiver is registered in
 * initData and removed in onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.PublishRangePreSetAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangePreSetListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PublishRangePreSetActivity extends BaseActivity {


    /**
     * Assigned by PublishRangePreSetActivity_ViewBinding when ButterKnife.bind runs in onCreate;
     * package access lets that class set them directly.
     */
    LinearLayout top_back_layout;
    RefreshRecyclerView preset_recycler;
    EditText topbarSearchEt;
    /**
     * Full list shown while no search text is entered, and the list that item positions index
     * while searchMode is false; filled by addList with copies, or replaced by the server list on
     * refresh.
     */
    private List<SearchPublishRangePreSetListResult.PreSetBean> preSetBeanList = new ArrayList<>();
    /**
     * Filtered subset rebuilt on every non-empty keystroke; it holds the same bean objects as
     * preSetBeanList, not copies.
     */
    private List<SearchPublishRangePreSetListResult.PreSetBean> preSetBeanList2 = new ArrayList<>();
    private PublishRangePreSetAdapter publishRangePreSetAdapter;
    private SearchPublishRangePreSetListResult.PreSetBean[]  PreSetBeanArray;
    /**
     * True while the adapter shows preSetBeanList2; the click handler uses it to pick the list a
     * position belongs to.
     */
    private boolean searchMode= false;

    /**
     * Action of the local broadcast that makes this screen reload its presets; public so other
     * screens can send it.
     */
    public static final String REFRSH_PUBLISHRANGEPRESET_LIST= "refrshpublishrangesetlist";
    private LocalBroadcastManager localBroadcastManager;
    private String DepartmentID;
    private String minDate;
    private String maxDate;
    private String eventType;

    /**
     * Passed to setResult instead of RESULT_OK, so the caller has to match on 51 in
     * onActivityResult.
     */
    private final int PROFESSIONAL_DIRECTION_RESULT_CODE = 51;//选择专业方向提交结果的返回码


    @Override
    protected int getLayoutId() {
        return R.layout.activity_publishrange_preset;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }



    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_PUBLISHRANGEPRESET_LIST);
        // Paired with unregisterReceiver in onDestroy.
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //接收预设数据
        PreSetBeanArray = (SearchPublishRangePreSetListResult.PreSetBean[]) getIntent().getSerializableExtra("PreSetBeanArray");
        // The extra must be present: addList iterates the array directly, so a missing extra
        // throws NullPointerException.
        addList(PreSetBeanArray);

        DepartmentID=getIntent().getStringExtra("DepartmentID");
        minDate=getIntent().getStringExtra("minDate");
        maxDate=getIntent().getStringExtra("maxDate");
        eventType=getIntent().getStringExtra("eventType");
        // Runs after the extras are read, because the adapter constructor takes DepartmentID,
        // eventType and the dates, and after addList so the first setList already has data.
        initView();
        topbarSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Clearing the text restores the full list; any exception from setList is caught
                // and printed instead of escaping the watcher.
                if(charSequence.toString().isEmpty()){
                    try {
                        publishRangePreSetAdapter.setList(preSetBeanList);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    searchMode= false;
                }else {
                    // The filter is rebuilt from scratch on each change, matching the URL-decoded
                    // preset name with String.contains, so it is case-sensitive: with names "Ward
                    // A" and "ward b", typing "W" keeps only "Ward A".
                    preSetBeanList2.clear();
                    for (int a = 0; a<preSetBeanList.size();a++){

                        if (URLDecoderUtil.getDecoder(preSetBeanList.get(a).getPublishRangePreSetName()).contains(charSequence) ||
                                URLDecoderUtil.getDecoder(preSetBeanList.get(a).getPublishRangePreSetName()).contains(charSequence)) {

                            preSetBeanList2.add(preSetBeanList.get(a));
                        }


                    }

                    searchMode=true;
                    publishRangePreSetAdapter.setList(preSetBeanList2);
                }




            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Copies each bean field by field (ID, condition name, name, range type, top flag, value) into
     * a new object, so the list items are separate from the caller's array; it appends, so a
     * second call would duplicate entries.
     */
    private void addList(SearchPublishRangePreSetListResult.PreSetBean[] preSetBeanArray) {
        for (SearchPublishRangePreSetListResult.PreSetBean preset1 : preSetBeanArray) {
            SearchPublishRangePreSetListResult.PreSetBean preSetBean = new SearchPublishRangePreSetListResult.PreSetBean();
            preSetBean.setPublishRangePreSetID(preset1.getPublishRangePreSetID());
            preSetBean.setPublishRangeConditionName(preset1.getPublishRangeConditionName());
            preSetBean.setPublishRangePreSetName(preset1.getPublishRangePreSetName());
            preSetBean.setRangeType(preset1.getRangeType());
            preSetBean.setIsTop(preset1.getIsTop());
            preSetBean.setPublishRangePreSetValue(preset1.getPublishRangePreSetValue());
            preSetBeanList.add(preSetBean);
        }
    }

    private void initView() {
        ((SimpleItemAnimator)preset_recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        preset_recycler.setRefreshMode(0);
        preset_recycler.setLayoutManager(new LinearLayoutManager(this));
        // Each call builds a new adapter and click listener over the current preSetBeanList
        // reference, which is why the refresh path calls initView again after replacing the list.
        publishRangePreSetAdapter = new PublishRangePreSetAdapter(this,DepartmentID,eventType,minDate,maxDate);
        publishRangePreSetAdapter.setList(preSetBeanList);

        preset_recycler.setAdapter(publishRangePreSetAdapter);
        publishRangePreSetAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Positions are relative to the list the adapter currently shows; with a filter
                // that keeps two of five presets, position 1 means preSetBeanList2.get(1), not
                // preSetBeanList.get(1).
                if (searchMode){
                    Intent intent = new Intent();
                    intent.putExtra("presetName",preSetBeanList2.get(position).getPublishRangePreSetName());
                    intent.putExtra("presetValue",preSetBeanList2.get(position).getPublishRangePreSetValue());
                    // Both branches return the same two extras with code 51 and close the screen.
                    setResult(PROFESSIONAL_DIRECTION_RESULT_CODE,intent);
                    finish();
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("presetName",preSetBeanList.get(position).getPublishRangePreSetName());
                    intent.putExtra("presetValue",preSetBeanList.get(position).getPublishRangePreSetValue());
                    setResult(PROFESSIONAL_DIRECTION_RESULT_CODE,intent);
                    finish();
                }




            }
        });
    }



    //获取发布范围预设列表
    private void searchPublishRangePreSetList() {

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Sends the session values stored in SharedXmlUtil together with the current eventType.
        TeachEvenHttpUtils.SearchPublishRangePreSetList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(),eventType,"",
                new BaseSubscriber<SearchPublishRangePreSetListResult>(this, SubscriberDialogType.HaveDialog){

                    @Override
                    public void onSuccess(SearchPublishRangePreSetListResult o, HttpResultCode code) {

                        // Takes over the server's list reference rather than copying it, then
                        // rebuilds the adapter so the new data is displayed.
                        preSetBeanList = o.getPreSetList();
                        initView();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    BroadcastReceiver receiver= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Only this action is registered in the filter, so every broadcast received here
            // triggers a reload.
            if (REFRSH_PUBLISHRANGEPRESET_LIST.equals(intent.getAction())){
                searchPublishRangePreSetList();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills top_back_layout, preset_recycler and topbarSearchEt through the generated
        // PublishRangePreSetActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
