/*
 * Lets a teacher build and edit the list of rooms and resources attached to one time slot. The
 * slot's SelectTimeRoomBean is fetched by position from TeacherTimeManager's shared list, and each
 * entry of its resource list is shown as one inflated row. Before each child screen is opened,
 * TeacherTimeManager's "effective" fields and resourceClickPos are set. When the child returns,
 * onActivityResult reads those fields back, appends or overwrites an entry, and rebuilds every
 * row. Every exit path sets result code 888.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.RoomDescribeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.RoomInputActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.OfficeList;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

public class AddMultiRoomActivity extends BaseActivity {

    @BindView(R.id.new_create_leave_topbar_back_layout)
    LinearLayout newCreateLeaveTopbarBackLayout;
    @BindView(R.id.top_right_submit_tv)
    TextView topRightSubmitTv;
    @BindView(R.id.order_list_topbar_layout)
    RelativeLayout orderListTopbarLayout;
    @BindView(R.id.create_travel_list_linear_layout)
    LinearLayout createTravelListLinearLayout;
    @BindView(R.id.create_travel_add_room_linear_layout)
    LinearLayout createTravelAddRoomLinearLayout;

    /**
     * 跳转选择房间
     */
    private final int GET_TIME_ROOM_REQUESTCODE = 50001;
    /**
     * 从选择房间会来
     */
    private final int GET_TIME_ROOM_RESULTCODE = 50003;

    /**
     * Request codes pair with the result codes below in onActivityResult; a branch runs only when
     * both match.
     */
    private final int GET_ROOM_APPLY_REQUESTCODE = 30001;
    private final int GET_ROOM_INPUT_REQUEST_CODE = 60001;
    public static final int GET_ROOM_APPLY__RESULTCODE = 30002;
    public static final int GET_ROOM_INPUT_RESULT_CODE = 60002;
    /**
     * Despite its name, this key carries an int position into TeacherTimeManager's
     * select-time-room list, not a bean.
     */
    public static final String SELECT_TIME_ROOM_BEAN = "com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.select_time_room_bean";
    /**
     * The list element itself, so edits made here change the entry held in TeacherTimeManager's
     * shared list.
     */
    private SelectTimeRoomBean selectTimeRoomBean;
    /**
     * Position read from the intent; it is forwarded to SelectMultiRoomActivity so that screen can
     * address the same slot.
     */
    private int selectPos;
    /**
     * Office list received under "officeList" and passed on unchanged to each
     * SelectMultiRoomActivity launch.
     */
    private ArrayList<OfficeList> actualofficeList;

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_multi_room;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; the rows and the add button are
        // reached through these fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra falls back to position 0, the first slot.
        selectPos = intent.getIntExtra(SELECT_TIME_ROOM_BEAN, 0);
        selectTimeRoomBean = TeacherTimeManager.getInstance().getSelectTimeRoomList().get(selectPos);
        // A blank department type is stored as null rather than as the empty value.
        if (!StringUtils.stringIsNull(selectTimeRoomBean.getRoomDepartmentTypeID())) {
            TeacherTimeManager.getInstance().setEffectiveRoomDepartmentTypeID(selectTimeRoomBean.getRoomDepartmentTypeID());
        } else {
            TeacherTimeManager.getInstance().setEffectiveRoomDepartmentTypeID(null);
        }

        if (selectTimeRoomBean.getActualofficeList() == null) {
            Gson gson = new Gson();
            String officeStr = gson.toJson(actualofficeList);
            ArrayList<OfficeList> actualofficeList = gson.fromJson(officeStr, new TypeToken<ArrayList<OfficeList>>() {
            }.getType());
            selectTimeRoomBean.setActualofficeList(actualofficeList);
        }
        // The list passed under "officeList" is set on the bean and also kept in the field for
        // later launches.
        actualofficeList = (ArrayList<OfficeList>) getIntent().getSerializableExtra("officeList");
        selectTimeRoomBean.setActualofficeList(actualofficeList);

        //保存时间段开始时间、时长
        TeacherTimeManager.getInstance().setEffectiveDate(selectTimeRoomBean.getDate());
        TeacherTimeManager.getInstance().setEffectiveStartTime(selectTimeRoomBean.getTimeBean().getStartTime());
        TeacherTimeManager.getInstance().setEffectiveLengTime(selectTimeRoomBean.getTimeBean().getLengTime());
        //保存房间相关属性
        TeacherTimeManager.getInstance().setEffectiveRoomId(null);
        // One blank row is inflated per entry, and then sortHotelViewItem fills them. With no
        // entries, only the add button is shown.
        if (selectTimeRoomBean.getResourceBeanList() != null && selectTimeRoomBean.getResourceBeanList().size() > 0) {
            for (int i = 0; i < selectTimeRoomBean.getResourceBeanList().size(); i++) {
                setRoomDefaultValue();
            }
            sortHotelViewItem();
        } else {
            createTravelAddRoomLinearLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Appends one blank item row. sortHotelViewItem later pairs child i with list entry i, so row
     * count must match list size.
     */
    private void setRoomDefaultValue() {
        View view = View.inflate(this, R.layout.add_multi_room_item_layout, null);
        createTravelListLinearLayout.addView(view);
    }

    /**
     * Binds every row to its list entry by index and decides whether the add button shows. The
     * button starts visible and is hidden as soon as any entry's type is not 5, so it stays
     * visible only for an empty list or one where every type is 5.
     */
    private void sortHotelViewItem() {
        createTravelAddRoomLinearLayout.setVisibility(View.VISIBLE);

        for (int i = 0; i < createTravelListLinearLayout.getChildCount(); i++) {
            if (selectTimeRoomBean.getResourceBeanList().get(i).getIsSelectRoomOrApply() != 5) {
                createTravelAddRoomLinearLayout.setVisibility(View.GONE);
            }
            // Captured per iteration so each listener keeps the index it was bound with.
            int finalIndex1 = i;
            View childAt = createTravelListLinearLayout.getChildAt(i);
            TextView numberTv = (TextView) childAt.findViewById(R.id.add_multi_room_item_number_tv);
            TextView delTv = (TextView) childAt.findViewById(R.id.add_multi_room_item_del_tv);
            TextView titleTv = (TextView) childAt.findViewById(R.id.add_multi_room_item_title_tv);
            TextView contentTv = (TextView) childAt.findViewById(R.id.add_multi_room_item_content_tv);
            LinearLayout linearLayout = (LinearLayout) childAt.findViewById(R.id.add_multi_room_item_layout);
            // Type 0 row: the content shows the count of chosen rooms, for example 3 rooms gives
            // "已经选择房间3个", or a hint when there are none.
            if (selectTimeRoomBean.getResourceBeanList().get(i).getIsSelectRoomOrApply() == 0) {//房间申请
                numberTv.setText("房间申请");
                titleTv.setText("房间：");
                if (selectTimeRoomBean.getResourceBeanList().get(i).getRoomBeans().size() > 0) {
                    contentTv.setText("已经选择房间" + selectTimeRoomBean.getResourceBeanList().get(i).getRoomBeans().size() + "个");
                } else {
                    contentTv.setHint("请选择房间");
                }
                delTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        createTravelListLinearLayout.removeView(childAt);
                        // Removes by index. With rows 0, 1 and 2, deleting 1 makes the former row
                        // 2 index 1. Re-running the binding gives its listeners the new index.
                        selectTimeRoomBean.getResourceBeanList().remove(finalIndex1);
                        sortHotelViewItem();
                    }
                });
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // -1 marks that the result is not an edit of this row. The room-picking
                        // result only rebuilds the rows.
                        resourceClickPos = -1;
                        Bundle bundle = new Bundle();
                        bundle.putInt("com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.room_list", selectPos);
                        bundle.putSerializable("officeList", actualofficeList);
                        openActivityForResult(SelectMultiRoomActivity.class, GET_TIME_ROOM_REQUESTCODE, bundle);
                    }
                });
            }
            // Type 1 row, a described resource request. Clicking copies this entry's range list,
            // type list and description into the manager, so RoomDescribeActivity starts from
            // them.
            if (selectTimeRoomBean.getResourceBeanList().get(i).getIsSelectRoomOrApply() == 1) {//资源申请
                numberTv.setText("资源申请");
                titleTv.setText("资源：");
                contentTv.setText("已经选择资源\n" + selectTimeRoomBean.getResourceBeanList().get(i).getResourceDesc());
                delTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        createTravelListLinearLayout.removeView(childAt);
                        selectTimeRoomBean.getResourceBeanList().remove(finalIndex1);
                        sortHotelViewItem();
                    }
                });
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remembered so that the result overwrites this entry instead of appending
                        // a new one.
                        resourceClickPos = finalIndex1;
                        TeacherTimeManager.getInstance().setEffectiveResourceRangeList(selectTimeRoomBean.getResourceBeanList().get(finalIndex1).getResourceRangeList());
                        TeacherTimeManager.getInstance().setEffectiveResourceTypeList(selectTimeRoomBean.getResourceBeanList().get(finalIndex1).getResourceTypeList());
                        TeacherTimeManager.getInstance().setEffectiveResourceDesc(selectTimeRoomBean.getResourceBeanList().get(finalIndex1).getResourceDesc());
                        openActivityForResult(RoomDescribeActivity.class, GET_ROOM_APPLY_REQUESTCODE);
                    }
                });
            }
            // Type 2 row, a typed room name. Clicking seeds the manager's description and opens
            // RoomInputActivity for an in-place edit.
            if (selectTimeRoomBean.getResourceBeanList().get(i).getIsSelectRoomOrApply() == 2) {//房间名称
                numberTv.setText("房间名称");
                titleTv.setText("房间名称：");
                contentTv.setText(selectTimeRoomBean.getResourceBeanList().get(i).getResourceName());
                delTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        createTravelListLinearLayout.removeView(childAt);
                        selectTimeRoomBean.getResourceBeanList().remove(finalIndex1);
                        // Deleting a typed-name row also clears the manager's effective
                        // description.
                        TeacherTimeManager.getInstance().setEffectiveResourceDesc("");
                        sortHotelViewItem();
                    }
                });
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resourceClickPos = finalIndex1;
                        TeacherTimeManager.getInstance().setEffectiveResourceDesc(selectTimeRoomBean.getResourceBeanList().get(finalIndex1).getResourceDesc());
                        openActivityForResult(RoomInputActivity.class, GET_ROOM_INPUT_REQUEST_CODE);
                    }
                });
            }
        }
    }


    /**
     * All three exits, back button, submit and system back, set result 888. Submit first checks
     * that a resource list exists.
     */
    @OnClick({R.id.new_create_leave_topbar_back_layout, R.id.create_travel_add_room_linear_layout, R.id.top_right_submit_tv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.new_create_leave_topbar_back_layout:
                setResult(888);
                finish();
                break;
            case R.id.create_travel_add_room_linear_layout:
                showSelectMenu();
                break;
            case R.id.top_right_submit_tv:
                isMustContent();
                break;
        }
    }

    /**
     * Shows an action sheet with two choices. Index 0 picks concrete rooms, and index 1 writes a
     * description for the administrator to assign rooms.
     */
    private void showSelectMenu() {
        ActionSheet.Builder builder = ActionSheet.createBuilder(this, getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        builder.setOtherButtonTitles("选择具体房间", "填写房间申请描述(管理员分配房间)");
        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                switch (index) {
                    case 0://选择房间
                        // A new selection, so the result handler appends instead of editing.
                        resourceClickPos = -1;
                        Bundle bundle = new Bundle();
                        bundle.putInt("com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.room_list", selectPos);
                        bundle.putSerializable("officeList", actualofficeList);
                        openActivityForResult(SelectMultiRoomActivity.class, GET_TIME_ROOM_REQUESTCODE, bundle);
                        break;
                    case 1://房间申请描述1
                        resourceClickPos = -1;
                        List<SkillPublishResult.ResourceRangeListBean> defaultResourceRangeList = TeacherTimeManager.getInstance().getDefaultResourceRangeList();
                        List<SkillPublishResult.ResourceTypeListBean> defaultResourceTypeList = TeacherTimeManager.getInstance().getDefaultResourceTypeList();
                        // A JSON round trip through Gson builds new objects. Selections made on
                        // the effective lists then do not touch the default lists' own objects.
                        Gson gson = new Gson();
                        String rangegson = gson.toJson(defaultResourceRangeList);
                        List<SkillPublishResult.ResourceRangeListBean> resourceRangeList = gson.fromJson(rangegson, new TypeToken<List<SkillPublishResult.ResourceRangeListBean>>() {
                        }.getType());
                        String typegson = gson.toJson(defaultResourceTypeList);
                        List<SkillPublishResult.ResourceTypeListBean> resourceTypeList = gson.fromJson(typegson, new TypeToken<List<SkillPublishResult.ResourceTypeListBean>>() {
                        }.getType());
                        TeacherTimeManager.getInstance().setEffectiveResourceRangeList(resourceRangeList);
                        TeacherTimeManager.getInstance().setEffectiveResourceTypeList(resourceTypeList);
                        // The description is reset so a new request starts empty.
                        TeacherTimeManager.getInstance().setEffectiveResourceDesc("");
                        openActivityForResult(RoomDescribeActivity.class, GET_ROOM_APPLY_REQUESTCODE);
                        break;
                    case 2://房间申请描述2
                        resourceClickPos = -1;
                        // Opens RoomInputActivity for a new typed room name.
                        openActivityForResult(RoomInputActivity.class, GET_ROOM_INPUT_REQUEST_CODE);
                        break;
                }
            }
        }).show();
    }

    /**
     * Only a null list blocks submission. An empty list, for example after deleting every row, is
     * accepted and the screen closes with 888.
     */
    private void isMustContent() {
        if (selectTimeRoomBean.getResourceBeanList() == null) {
            ToastUtil.showToast("请至少添加一个房间或资源");
            return;
        }

        setResult(888);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(888);
        super.onBackPressed();
    }

    /**
     * -1 means the next result appends a new entry. Any other value is the index of the entry
     * being edited. It is set before every child launch.
     */
    private int resourceClickPos = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("devuser", "re:" + requestCode + ",rs:" + resultCode);
        // SelectMultiRoomActivity's result changes no entry here; the rows are rebuilt from
        // whatever the slot's list now holds.
        if (requestCode == GET_TIME_ROOM_REQUESTCODE && resultCode == GET_TIME_ROOM_RESULTCODE) {
            if (selectTimeRoomBean.getResourceBeanList() == null) {
                return;
            }
            // The rebuild is done in three steps: drop every row, inflate one per entry, and
            // rebind, so indices and listeners line up again.
            createTravelListLinearLayout.removeAllViews();
            for (int i = 0; i < selectTimeRoomBean.getResourceBeanList().size(); i++) {
                setRoomDefaultValue();
            }
            sortHotelViewItem();
        } else if (requestCode == GET_ROOM_APPLY_REQUESTCODE && resultCode == GET_ROOM_APPLY__RESULTCODE) {
            if (resourceClickPos == -1) {
                // New entry: the list is created on first use and the entry is appended at the
                // end.
                SelectTimeRoomBean.ResourceBean resourceBean = new SelectTimeRoomBean.ResourceBean();
                resourceBean.setIsSelectRoomOrApply(1);
                resourceBean.setResourceDesc(TeacherTimeManager.getInstance().getEffectiveResourceDesc());
                //获取当前选择的参数。查看已选条件
                List<SkillPublishResult.ResourceRangeListBean> effectiveResourceRangeList = TeacherTimeManager.getInstance().getEffectiveResourceRangeList();
                List<SkillPublishResult.ResourceTypeListBean> effectiveResourceTypeList = TeacherTimeManager.getInstance().getEffectiveResourceTypeList();
                for (int i = 0; i < effectiveResourceRangeList.size(); i++) {
                    if (effectiveResourceRangeList.get(i).isSelect()) {
                        String resourceRangeName = URLDecoderUtil.getDecoder(effectiveResourceRangeList.get(i).getResourceRangeName());
                    }
                }
                for (int i = 0; i < effectiveResourceTypeList.size(); i++) {
                    if (effectiveResourceTypeList.get(i).isSelect()) {
                        String resourceTypeName = URLDecoderUtil.getDecoder(effectiveResourceTypeList.get(i).getResourceTypeName());
                    }
                }
                // The manager's list objects are stored by reference in the entry.
                resourceBean.setResourceRangeList(effectiveResourceRangeList);
                resourceBean.setResourceTypeList(effectiveResourceTypeList);
                if (selectTimeRoomBean.getResourceBeanList() == null) {
                    List<SelectTimeRoomBean.ResourceBean> resourceBeanList = new ArrayList<>();
                    resourceBeanList.add(resourceBean);
                    selectTimeRoomBean.setResourceBeanList(resourceBeanList);
                } else {
                    selectTimeRoomBean.getResourceBeanList().add(resourceBean);
                }
            } else {
                // Edit in place: the entry at the clicked index becomes type 1, whatever its type
                // was before.
                selectTimeRoomBean.getResourceBeanList().get(resourceClickPos).setIsSelectRoomOrApply(1);
                selectTimeRoomBean.getResourceBeanList().get(resourceClickPos).setResourceDesc(TeacherTimeManager.getInstance().getEffectiveResourceDesc());
                //获取当前选择的参数。查看已选条件
                List<SkillPublishResult.ResourceRangeListBean> effectiveResourceRangeList = TeacherTimeManager.getInstance().getEffectiveResourceRangeList();
                List<SkillPublishResult.ResourceTypeListBean> effectiveResourceTypeList = TeacherTimeManager.getInstance().getEffectiveResourceTypeList();
                for (int i = 0; i < effectiveResourceRangeList.size(); i++) {
                    if (effectiveResourceRangeList.get(i).isSelect()) {
                        String resourceRangeName = URLDecoderUtil.getDecoder(effectiveResourceRangeList.get(i).getResourceRangeName());
                    }
                }
                for (int i = 0; i < effectiveResourceTypeList.size(); i++) {
                    if (effectiveResourceTypeList.get(i).isSelect()) {
                        String resourceTypeName = URLDecoderUtil.getDecoder(effectiveResourceTypeList.get(i).getResourceTypeName());
                    }
                }
                selectTimeRoomBean.getResourceBeanList().get(resourceClickPos).setResourceRangeList(effectiveResourceRangeList);
                selectTimeRoomBean.getResourceBeanList().get(resourceClickPos).setResourceTypeList(effectiveResourceTypeList);
            }
            if (selectTimeRoomBean.getResourceBeanList() == null) {
                return;
            }
            // Same rebuild as above, so the new or changed entry appears with correct indices.
            createTravelListLinearLayout.removeAllViews();
            for (int i = 0; i < selectTimeRoomBean.getResourceBeanList().size(); i++) {
                setRoomDefaultValue();
            }
            sortHotelViewItem();
        } else if ((requestCode == GET_ROOM_INPUT_REQUEST_CODE || requestCode == GET_TIME_ROOM_REQUESTCODE) && resultCode == GET_ROOM_INPUT_RESULT_CODE) {
            // A typed room comes from RoomInputActivity itself, or SelectMultiRoomActivity passes it up
            // under the request code it was opened with.
            if (resourceClickPos == -1) {//新增
                // A new type 2 entry takes its name from the manager's room name.
                SelectTimeRoomBean.ResourceBean resourceBean = new SelectTimeRoomBean.ResourceBean();
                resourceBean.setIsSelectRoomOrApply(2);
                resourceBean.setResourceName(TeacherTimeManager.getInstance().getRoomName());
                if (selectTimeRoomBean.getResourceBeanList() == null) {
                    List<SelectTimeRoomBean.ResourceBean> resourceBeanList = new ArrayList<>();
                    resourceBeanList.add(resourceBean);
                    selectTimeRoomBean.setResourceBeanList(resourceBeanList);
                } else {
                    selectTimeRoomBean.getResourceBeanList().add(resourceBean);
                }
            } else {
                // Edit in place: the clicked entry becomes type 2 with the manager's current room
                // name.
                selectTimeRoomBean.getResourceBeanList().get(resourceClickPos).setIsSelectRoomOrApply(2);
                selectTimeRoomBean.getResourceBeanList().get(resourceClickPos).setResourceName(TeacherTimeManager.getInstance().getRoomName());
            }
            if (selectTimeRoomBean.getResourceBeanList() == null) {
                return;
            }
            // Rebuilds the rows so the typed name shows at its position.
            createTravelListLinearLayout.removeAllViews();
            for (int i = 0; i < selectTimeRoomBean.getResourceBeanList().size(); i++) {
                setRoomDefaultValue();
            }
            sortHotelViewItem();
        }
    }

    /**
     * Inflates and appends one blank item row, the same steps as setRoomDefaultValue.
     */
    private void addViewItem() {
        View view = View.inflate(this, R.layout.add_multi_room_item_layout, null);
        createTravelListLinearLayout.addView(view);
    }

    /**
     * Network state changes cause no action on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Losing the network causes no action on this screen.
     */
    @Override
    protected void onNetworkDisConnected() {

    }
}
