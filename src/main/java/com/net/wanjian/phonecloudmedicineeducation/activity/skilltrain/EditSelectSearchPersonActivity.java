/*
 * Lets the user edit one group of people in the push list held by TeacherTimeManager, picked by
 * the "position" extra. initData copies that group into infoListBeans for the adapter, so the
 * shared list changes only on confirm or delete. Adding opens SendRangeSearchPersonActivity and
 * appends the people it returns to the copy. Confirm writes only the selected people back at the
 * same index, delete removes the group, and both finish with result code 3.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.SendRangeSearchPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.List;

public class EditSelectSearchPersonActivity extends BaseActivity {
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.choice_skill_push_title_tv)
    TextView choiceSkillPushTitleTv;
    @BindView(R.id.confrim_txt)
    TextView confrimTxt;
    @BindView(R.id.edit_select_search_person_recycler)
    RecyclerViewX editSelectSearchPersonRecycler;
    @BindView(R.id.chioce_skill_push_del_tv)
    TextView chioceSkillPushDelTv;
    @BindView(R.id.edit_select_search_person_add_layout)
    LinearLayout editSelectSearchPersonAddLayout;
    @BindView(R.id.order_list_topbar_layout)
    RelativeLayout orderListTopbarLayout;

    /**
     * onActivityResult matches this code to tell that a result comes from the add-person screen.
     */
    public static final int EDIT_SELECT_SEARCH_PERSON_ADD_REQUEST_CODE = 2457;
    private SendRangeSearchPersonAdapter teacherAdapter;

    /**
     * Index of the edited group in the shared push list; confirm and delete both act on this
     * index.
     */
    private int positionEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_select_search_person;
    }

    private List<SearchTeacherInfoResult.UserInfoListBean> infoListBeans = new ArrayList<>();

    @Override
    protected void initData() {
        // Defaults to 0 when no position is passed; it must be a valid index into the push list,
        // or the get below throws.
        positionEdit = getIntent().getIntExtra("position", 0);//记录position

        Gson gson = new Gson();
        // Turning the shared list into JSON and parsing it back builds new bean objects, so
        // selections made here leave the manager's beans untouched until confirm.
        String userlistjson = gson.toJson(TeacherTimeManager.getInstance().getUserPushList());
        List<List<SearchTeacherInfoResult.UserInfoListBean>> listFromJson = gson.fromJson(userlistjson,
                new TypeToken<List<List<SearchTeacherInfoResult.UserInfoListBean>>>() {
                }.getType());
        infoListBeans = listFromJson.get(positionEdit);


        editSelectSearchPersonRecycler.setLayoutManager(new LinearLayoutManager(this));
        teacherAdapter = new SendRangeSearchPersonAdapter(this);
        teacherAdapter.setList(infoListBeans);
        editSelectSearchPersonRecycler.setAdapter(teacherAdapter);
        // The title shows the selected count from the start; for example, 3 beans with 2 selected
        // gives 已选择人员2个.
        setSelectNum();
    }


    public void onclick(View view) {
        // Fetched before the switch so the delete dialog's callback can use it; this is the
        // manager's live list, not the copy.
        List<List<SearchTeacherInfoResult.UserInfoListBean>> userPushList = TeacherTimeManager.getInstance().getUserPushList();
        switch (view.getId()) {
            case R.id.topbar_back_layout:
                finish();
                break;
            case R.id.confrim_txt://确定
                List<SearchTeacherInfoResult.UserInfoListBean> pushlist = new ArrayList<>();
                // Example: four beans flagged true, false, true, false give a pushlist of the
                // first and third, which replace the group at positionEdit.
                for (int i = 0; i < infoListBeans.size(); i++) {
                    if (infoListBeans.get(i).isSelect()) {
                        pushlist.add(infoListBeans.get(i));
                    }
                }
                // An empty selection is refused with a toast and the screen stays open, so confirm
                // never stores an empty group.
                if (pushlist.size() == 0) {
                    ToastUtil.showToast("请进行选择后确认");
                    return;
                }
                Intent backintent = new Intent();
                userPushList.set(positionEdit,pushlist);
                // The empty intent carries no data; the caller must read the change from the
                // shared list.
                setResult(3, backintent);
                finish();
                break;
            case R.id.edit_select_search_person_add_layout:
                Bundle paraBundles = new Bundle();
                paraBundles.putString("type", "edit");
                openActivityForResult(SendRangeSearchPersonActivity.class, EDIT_SELECT_SEARCH_PERSON_ADD_REQUEST_CODE, paraBundles);
                break;
            case R.id.chioce_skill_push_del_tv:
                ProgressDialogUtils.showAskDialog(this, "注意", "确认删除吗？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int i) {
                        // 1 = confirm button
                        if (i == 1) {
                            // Removing the group shifts every later group down one index, so any
                            // position stored for those groups now points one place too far.
                            userPushList.remove(positionEdit);
                            setResult(3);
                            finish();
                        }
                    }
                }, true);
                break;
        }
    }

    public void setSelectNum() {
        int num = 0;
        for (int i = 0; i < infoListBeans.size(); i++) {
            if (infoListBeans.get(i).isSelect()) {
                num++;
            }
        }
        choiceSkillPushTitleTv.setText("已选择人员" + num + "个");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//添加人员回调
        if (requestCode == EDIT_SELECT_SEARCH_PERSON_ADD_REQUEST_CODE) {
            if (resultCode == 3) {
                List<SearchTeacherInfoResult.UserInfoListBean> teacher_and_student = (List<SearchTeacherInfoResult.UserInfoListBean>) data.getSerializableExtra("teacher_and_student");
                // Returned people are appended without any check for duplicates, so a person
                // already in the group shows up twice.
                if (teacher_and_student != null && teacher_and_student.size() > 0) {
                    infoListBeans.addAll(teacher_and_student);
                    teacherAdapter.notifyDataSetChanged();
                    setSelectNum();
                }
            }
        }

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
