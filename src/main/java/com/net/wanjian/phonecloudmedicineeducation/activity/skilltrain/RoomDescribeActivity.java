/*
 * Lets the user edit a room resource request: a range choice, a type choice and four text fields,
 * all held in the TeacherTimeManager singleton. initData fills the text fields from the saved
 * "effective" values. It copies the effective range and type lists into working lists by cloning
 * each entry, then marks a default choice. onclick opens the range and type selector screens, and
 * onActivityResult refreshes the labels from the working lists when a selector returns its
 * matching code. Only a valid submit writes the text, a combined description and the working lists
 * back as the effective values; leaving by back keeps the earlier saved state.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.dialog.ApplyDescDemoDialog;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomDescribeActivity extends BaseActivity {


    LinearLayout topbarBackLayout;
    /**
     * Tapping this view opens the template example dialog.
     */
    TextView topMoreTv;
    RelativeLayout orderListTopbarLayout;
    /**
     * Shows the decoded name of the selected range entry; submit treats empty text here as no
     * range chosen.
     */
    TextView resourceTv;
    LinearLayout resourceLinear;
    /**
     * Shows the decoded name of the selected type entry; submit treats empty text here as no type
     * chosen.
     */
    TextView typeTv;
    LinearLayout typeLinear;
    //房间要求
    EditText applyRoomMustEt;
    //培训对象及人数
    EditText applyObjectNumEt;
    //培训模型及耗材设备需求
    EditText describeEdit2;
    //备注
    EditText describeEdit;
    Button submitBtn;

    @Override
    protected void initData() {
        //房间要求
        String EffectiveResourceRoom = TeacherTimeManager.getInstance().getEffectiveResourceRoom();
        //培训对象及人数
        String EffectiveResourcePersonNum = TeacherTimeManager.getInstance().getEffectiveResourcePersonNum();
        //培训模型及耗材设备需求
        String EffectiveResourceDeviceMust = TeacherTimeManager.getInstance().getEffectiveResourceDeviceMust();
        //备注
        String EffectiveResourceRemark = TeacherTimeManager.getInstance().getEffectiveResourceRemark();

        // A saved value that stringIsNull reports as missing is not written, so the field keeps
        // whatever text the layout gives it.
        if (!StringUtils.stringIsNull(EffectiveResourceRoom)) {
            applyRoomMustEt.setText(EffectiveResourceRoom);
        }
        if (!StringUtils.stringIsNull(EffectiveResourcePersonNum)) {
            applyObjectNumEt.setText(EffectiveResourcePersonNum);
        }
        if (!StringUtils.stringIsNull(EffectiveResourceDeviceMust)) {
            describeEdit2.setText(EffectiveResourceDeviceMust);
        }

        if (!StringUtils.stringIsNull(EffectiveResourceRemark)) {
            describeEdit.setText(EffectiveResourceRemark);
        }

        /**
         * 区域类型集合
         */
        List<SkillPublishResult.ResourceRangeListBean> TempList = new ArrayList<>();
        // Entries are cloned rather than the list being shared, so selection flags changed on the
        // working copies leave the effective list alone until submit hands them over. An entry
        // whose clone throws CloneNotSupportedException is left out of the copy.
        List<SkillPublishResult.ResourceRangeListBean> EffectiveResourceRangeList = TeacherTimeManager.getInstance().getEffectiveResourceRangeList();
        for (int i = 0; i < EffectiveResourceRangeList.size(); i++) {
            try {
                SkillPublishResult.ResourceRangeListBean clone = (SkillPublishResult.ResourceRangeListBean) EffectiveResourceRangeList.get(i).clone();
                TempList.add(clone);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        // Replaces the working range list with the fresh copy, so choices from an earlier visit
        // that ended without submit are dropped.
        TeacherTimeManager.getInstance().setResourceRangeList(TempList);

        /**
         * 资源类型集合
         */
        List<SkillPublishResult.ResourceTypeListBean> TempList2 = new ArrayList<>();
        // The type list gets the same per-entry clone, with the same skip on a failed clone.
        List<SkillPublishResult.ResourceTypeListBean> EffectiveResourceTypeList = TeacherTimeManager.getInstance().getEffectiveResourceTypeList();
        for (int i = 0; i < EffectiveResourceTypeList.size(); i++) {
            try {
                SkillPublishResult.ResourceTypeListBean clone = (SkillPublishResult.ResourceTypeListBean) EffectiveResourceTypeList.get(i).clone();
                TempList2.add(clone);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        TeacherTimeManager.getInstance().setResourceTypeList(TempList2);

        try {
            // Marks the first entry of each working list when none of its copied flags is set, so
            // an earlier saved choice stays the only selected entry. An empty list throws here;
            // one catch covers both lists, so an empty range list also skips marking the type list.
            boolean rangeSelected = false;
            for (SkillPublishResult.ResourceRangeListBean bean : TeacherTimeManager.getInstance().getResourceRangeList()) {
                if (bean.isSelect()) {
                    rangeSelected = true;
                }
            }
            if (!rangeSelected) {
                TeacherTimeManager.getInstance().getResourceRangeList().get(0).setSelect(true);
            }
            boolean typeSelected = false;
            for (SkillPublishResult.ResourceTypeListBean bean : TeacherTimeManager.getInstance().getResourceTypeList()) {
                if (bean.isSelect()) {
                    typeSelected = true;
                }
            }
            if (!typeSelected) {
                TeacherTimeManager.getInstance().getResourceTypeList().get(0).setSelect(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs whether the working range list is the same object as the effective one.
        Log.e(TAG, "initData: " + (TeacherTimeManager.getInstance().getResourceRangeList() == TeacherTimeManager.getInstance().getEffectiveResourceRangeList()));

        // Labels are set after the default marking, so a first visit with no saved choice shows
        // the first entry of each list.
        setArea();
        setType();
    }

    /**
     * 场地
     */
    public void setArea() {
        // Writes the decoded name of each selected entry in turn, so with several selected the
        // last one stays shown; with none selected the label keeps its previous text.
        List<SkillPublishResult.ResourceRangeListBean> resourceRangeList = TeacherTimeManager.getInstance().getResourceRangeList();
        for (int i = 0; i < resourceRangeList.size(); i++) {
            if (resourceRangeList.get(i).isSelect()) {
                resourceTv.setText(URLDecoderUtil.getDecoder(resourceRangeList.get(i).getResourceRangeName()));
            }
        }
    }

    /**
     * 类型
     */
    public void setType() {
        // Same rule as setArea, applied to the working type list and its label.
        List<SkillPublishResult.ResourceTypeListBean> resourceTypeList = TeacherTimeManager.getInstance().getResourceTypeList();
        for (int i = 0; i < resourceTypeList.size(); i++) {
            if (resourceTypeList.get(i).isSelect()) {
                typeTv.setText(URLDecoderUtil.getDecoder(resourceTypeList.get(i).getResourceTypeName()));
            }
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    /**
     * One handler for every clickable view, chosen by view id.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.topbar_back_layout:
                // Exits without setResult, so neither the edited text nor the working-list choices
                // become effective values.
                finish();
                break;
            case R.id.top_more_tv:
                showDescDialog();
                break;
            case R.id.resource_linear:
                // Request code 1 pairs with result code 1 in onActivityResult, and request code 2
                // below pairs with result code 2.
                openActivityForResult(SelectRoomResourceAreaActivity.class, 1);
                break;
            case R.id.type_linear:
                openActivityForResult(SelectRoomResourceTypeActivity.class, 2);
                break;
            case R.id.submit_btn:
                // Checks run in this order and stop at the first empty field with a toast; the
                // remark field is optional and is not checked.
                if (StringUtils.stringIsNull(resourceTv.getText().toString().trim())) {
                    ToastUtil.showToast("请选择资源范围");
                    return;
                }
                if (StringUtils.stringIsNull(typeTv.getText().toString().trim())) {
                    ToastUtil.showToast("请选择资源类型");
                    return;
                }
                if (StringUtils.stringIsNull(applyRoomMustEt.getText().toString().trim())) {
                    ToastUtil.showToast("请输入房间要求");
                    return;
                }
                if (StringUtils.stringIsNull(applyObjectNumEt.getText().toString().trim())) {
                    ToastUtil.showToast("请输入培训对象及人数");
                    return;
                }
                if (StringUtils.stringIsNull(describeEdit2.getText().toString().trim())) {
                    ToastUtil.showToast("请输入培训模型及耗材设备需求");
                    return;
                }
                String RoomMust = applyRoomMustEt.getText().toString().trim();
                String ObjectNum = applyObjectNumEt.getText().toString().trim();
                String DeviceMust = describeEdit2.getText().toString().trim();
                String Remark = describeEdit.getText().toString().trim();

                // One labelled line per field, each ending in CRLF; an empty remark still adds the
                // line "备注:" followed only by CRLF. With room "A", people "B", needs "C" and no
                // remark, this gives four lines, the last being "备注:\r\n".
                String ResourceDesc = "房间要求:" + RoomMust + "\r\n" +
                        "培训对象及人数:" + ObjectNum + "\r\n" +
                        "培训模型及耗材设备需求:" + DeviceMust + "\r\n" +
                        "备注:" + Remark + "\r\n";


                TeacherTimeManager.getInstance().setEffectiveResourceRoom(RoomMust);//房间要求
                TeacherTimeManager.getInstance().setEffectiveResourcePersonNum(ObjectNum);//培训对象及人数
                TeacherTimeManager.getInstance().setEffectiveResourceDeviceMust(DeviceMust);//培训模型及耗材设备需求
                TeacherTimeManager.getInstance().setEffectiveResourceRemark(Remark);//备注
                TeacherTimeManager.getInstance().setEffectiveResourceDesc(ResourceDesc);//综合数据
                // Hands the working lists over as the effective lists, which is how the selector
                // choices get saved; the next initData clones them into new working lists again.
                TeacherTimeManager.getInstance().setEffectiveResourceRangeList(TeacherTimeManager.getInstance().getResourceRangeList());//区域类型集合
                TeacherTimeManager.getInstance().setEffectiveResourceTypeList(TeacherTimeManager.getInstance().getResourceTypeList());//资源类型集合

                // Result 30002 is set only on this path, so the caller can tell a submit from a
                // back exit, which leaves the default cancelled result.
                setResult(30002);
                finish();
                break;
        }
    }

    /**
     * 点我了解模版
     */
    private void showDescDialog() {
        // Outside touches do not close the dialog; its body is the template text from the string
        // resources.
        ApplyDescDemoDialog descDialog = new ApplyDescDemoDialog(this);
        descDialog.setCanceledOnTouchOutside(false);
        descDialog.setContent(getResources().getString(R.string.des_demo_text));
        descDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the matching result code refreshes a label; any other result from a selector leaves
        // both labels unchanged.
        if (requestCode == 1 && resultCode == 1) {
            setArea();
        }
        if (requestCode == 2 && resultCode == 2) {
            setType();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the view fields and click handlers from this activity's window, and
        // the fields stay null until this call has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_describe;
    }
}
