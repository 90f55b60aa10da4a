/*
 * Lets the user pick which groups an order event is pushed to, or push to everyone, and hands the
 * choice back to the caller. The selection lives in the CreateOrderDateManager singleton in two
 * copies. The working copy (push data and push-all flag) is edited while the screen is open. The
 * effective copy is reset into the working copy on open and written back only on confirm. The
 * group list is fetched from the server, and each sub-condition becomes one checkable row.
 * Previously checked rows are restored by matching sub-condition IDs, and row clicks keep the
 * items list and the working push data in step.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderevent;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.CSxia_Adapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.OrderEventPushGroupItemBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.OrderEventPushBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约中心  推送对象选择 主要有群体
 */
public class OrderEventPushGroupActivity extends BaseActivity implements View.OnClickListener, CSxia_Adapter.OnItemClickLitener {
    /**
     * Height in pixels of one measured list row; it stays 0 until a row has been laid out, and
     * after that it keeps the last measured value.
     */
    int height = 0;
    private LinearLayoutManager layoutManager;
    private CSxia_Adapter cSxia_adapter;
    RecyclerView recyclerPushList;
    CheckBox checkboxFullPush;
    Button labOrderEventConfirm;
    LinearLayout llOrderFullPush;
    LinearLayout llOrderGone;
    LinearLayout topBackLayout;
    TextView topBackTextTv;
    TextView topTitleTv;
    /**
     * Every row shown by the adapter, in adapter order, so a click position indexes straight into
     * it.
     */
    private ArrayList<OrderEventPushGroupItemBean> data;
    /**
     * Beans currently selected; this list is saved as the effective push data on confirm.
     */
    private ArrayList<OrderEventPushGroupItemBean> items;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_event_push_group;
    }

    /**
     * Copies the effective selection into the working one first, so edits from an earlier visit
     * that ended with back instead of confirm are discarded.
     */
    @Override
    protected void initData() {
        // 默认为有效的数据
        CreateOrderDateManager.getInstance().setPushData(CreateOrderDateManager.getInstance().getEffectivePushData());
        CreateOrderDateManager.getInstance().setPushAll(CreateOrderDateManager.getInstance().getEffectivePushAll());
        initEvents();
        GetPushObject();
        data = new ArrayList<>();
        items = new ArrayList<>();
        // Seeds the selection with the last confirmed beans, so confirming without touching any
        // row keeps that selection.
        if (CreateOrderDateManager.getInstance().getEffectivePushData() != null){
            items.addAll(CreateOrderDateManager.getInstance().getEffectivePushData());
        }
        layoutManager = new LinearLayoutManager(this);

        MeasureRecycleView();
        // Checking push-all shows the llOrderGone layer over the list and sets the working flag to
        // 1; unchecking hides it and sets 0.
        checkboxFullPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    llOrderGone.setVisibility(View.VISIBLE);
                    CreateOrderDateManager.getInstance().setPushAll(1);

                } else {
                    llOrderGone.setVisibility(View.GONE);
                    CreateOrderDateManager.getInstance().setPushAll(0);
                }

            }
        });

    }

    /**
     * Each global layout sizes llOrderGone to the full height of the list, so when visible it
     * covers every row.
     */
    private void MeasureRecycleView() {
        recyclerPushList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View view = layoutManager.getChildAt(layoutManager.findFirstVisibleItemPosition());
                if (view != null) {
                    height = view.getHeight();
                }
                // Row height times row count, e.g. 48px rows and 5 rows give 240px; with no rows
                // the layer shrinks to 0.
                int recyclerViewHeight = height * (data.size());
                ViewGroup.LayoutParams layoutParams = llOrderGone.getLayoutParams();
                layoutParams.height = recyclerViewHeight;
                llOrderGone.setLayoutParams(layoutParams);
            }
        });
    }


    /**
     * 调用推送对象
     */
    private void GetPushObject() {
        // Fetches the push conditions and flattens them into rows; on success it restores earlier
        // checks and the push-all state, then builds the list, and on failure nothing is shown.
        HttpUtil.GetReleaseObject(SharedXmlUtil.getInstance().getHospitalId(), SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(), new BaseSubscriber<OrderEventPushBean>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(OrderEventPushBean o, HttpResultCode code) {
                List<OrderEventPushBean.PublishConditionListBean> publishConditionList = o.getPublishConditionList();
                if (publishConditionList == null) {
                    return;
                }
                List<OrderEventPushGroupItemBean> itemBeans = new ArrayList<>();
                int size = publishConditionList.size();
                for (int i = 0; i < size; i++) {
                    // Each sub-condition of each condition becomes its own row, so 2 conditions
                    // with 3 and 4 options give 7 rows.
                    int subConditionListSize = publishConditionList.get(i).getSubConditionList().size();
                    for (int j = 0; j < subConditionListSize; j++) {
                        OrderEventPushGroupItemBean itemBean = new OrderEventPushGroupItemBean();
                        // When FlagSplitJoint is "1", the label is the base condition name
                        // followed by the option value, e.g. "Grade" + "2019" gives "Grade2019";
                        // otherwise only the option value is shown.
                        if (publishConditionList.get(i).getFlagSplitJoint().equals("1")) {
                            itemBean.setSubConditionContent(URLDecoderUtil.getDecoder(publishConditionList.get(i).getBaseConditionName()) + URLDecoderUtil.getDecoder(publishConditionList.get(i).getSubConditionList().get(j).getUserAttributeOptionValue()));
                        } else {
                            itemBean.setSubConditionContent(URLDecoderUtil.getDecoder(publishConditionList.get(i).getSubConditionList().get(j).getUserAttributeOptionValue()));
                        }
                        itemBean.setInvocationConditionContent(URLDecoderUtil.getDecoder(publishConditionList.get(i).getBaseConditionName()));
                        itemBean.setInvocationConditionID(URLDecoderUtil.getDecoder(publishConditionList.get(i).getInvocationConditionID()));
                        itemBean.setSubConditionID(URLDecoderUtil.getDecoder(URLDecoderUtil.getDecoder(publishConditionList.get(i).getSubConditionList().get(j).getUserAttributeOptionID())));
                        itemBeans.add(itemBean);
                    }
                }
                //  遍历一遍之前选择了的数据
                ArrayList<OrderEventPushGroupItemBean> pushData = CreateOrderDateManager.getInstance().getPushData();
                // Marks a new row checked when any working bean with the same sub-condition ID is
                // checked; unmatched rows keep their default state.
                if (pushData != null) {
                    for(OrderEventPushGroupItemBean orderEventPushGroupItemBean : itemBeans){
                        for (OrderEventPushGroupItemBean enveventGroupItemBean : pushData) {
                            if (orderEventPushGroupItemBean.getSubConditionID().equals(enveventGroupItemBean.getSubConditionID())) {
                                if (enveventGroupItemBean.getChecked()){
                                    Log.e(TAG, "onNext: "+enveventGroupItemBean.getChecked() );
                                    orderEventPushGroupItemBean.setChecked(true);
                                }
                            }
                        }
                    }
                }

                // Restores the push-all state; setChecked also fires the checkbox listener, which
                // sets the same visibility and flag.
                if (CreateOrderDateManager.getInstance().getPushAll() ==1){
                    checkboxFullPush.setChecked(true);
                    llOrderGone.setVisibility(View.VISIBLE);
                    CreateOrderDateManager.getInstance().setPushAll(1);
                }

                // The adapter is built only here, after a successful response, so data stays empty
                // until then.
                initRecycler(itemBeans);
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });

    }

    /**
     * Hands the same list to the adapter and to data, so adapter positions and data indexes stay
     * aligned.
     */
    private void initRecycler(List<OrderEventPushGroupItemBean> object) {
        // 初始化数据
        recyclerPushList.setLayoutManager(layoutManager);
        cSxia_adapter = new CSxia_Adapter(this, object);
        recyclerPushList.setAdapter(cSxia_adapter);
        data.addAll(object);
        cSxia_adapter.setmOnItemClickListener(this);//设置item监听

    }

    private void initEvents() {
        labOrderEventConfirm.setOnClickListener(this);
        topBackLayout.setOnClickListener(this);
        // Giving the layer a listener makes it clickable; onClick has no case for its id, so a tap
        // on it does nothing.
        llOrderGone.setOnClickListener(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Confirm saves the working flag and the items list as the effective selection and returns
     * result code 24 to the caller. Back only closes the screen and leaves the effective copy
     * unchanged.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lab_order_event_confirm:
                CreateOrderDateManager.getInstance().setEffectivePushAll(CreateOrderDateManager.getInstance().getPushAll());
                CreateOrderDateManager.getInstance().setEffectivePushData(items);
                setResult(24, new Intent());
                finish();

                break;
            case R.id.top_back_layout:
                finish();
                break;
        }
    }

    /**
     * Toggles the row's checkbox, stores the new state in the matching data bean, then adds the
     * bean to items or removes it, and saves items as the working push data.
     */
    @Override
    public void onItemClick(View view, int position) {
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.item_checkbox_full_push);
        checkBox.setChecked(!checkBox.isChecked());
        data.get(position).setChecked(checkBox.isChecked());

        // 提前处理完数据
        if (checkBox.isChecked()){
            Log.e(TAG, "onItemClick:111111111111 " +checkBox.isChecked());
            // The contains check keeps items free of duplicates when an already selected row is
            // checked again.
            if (items.isEmpty()){
                items.add(data.get(position));
            }else {
                if (!items.contains(data.get(position))){
                    items.add(data.get(position));
                }
            }
        }else {
            // Removal is skipped when the bean is not in items, so unchecking a row that was never
            // added changes nothing.
            Log.e(TAG, "onItemClick: 2222222222" +checkBox.isChecked());
            if (!items.isEmpty()){
                Log.e(TAG, "onItemClick: 333333" +String.valueOf(data.get(position)));
                if (items.contains(data.get(position))){
                    Log.e(TAG, "onItemClick: 4444444" +String.valueOf(data.get(position)));
                    items.remove(data.get(position));
                }
            }
        }
        // Items is shared by reference, so later add or remove calls also change what the manager
        // holds.
        CreateOrderDateManager.getInstance().setPushData(items);
        Log.e(TAG, "onItemClick: "+items.toString() );

    }
}
