/*
 * Shows a to-do home screen with three tiles, each with a badge of pending counts. initData reads
 * the user's cached module menus from shared preferences and hides each tile the user has no page
 * rights for. It then registers a local broadcast receiver and fetches the counts from the server.
 * Each response is stored in moduleCountListResult and read through getModuleNumber to fill the
 * badges. Any later REFRESH broadcast repeats the fetch, and onDestroy unregisters the receiver.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.HomeModuleCountListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.ModuleMenuHomeBeanList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.WaitDealtHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;
import java.util.Map;

public class WaitDealtHomeActivity extends BaseActivity {

    /**
     * View fields are package-private so the ViewBinding class can assign them when
     * ButterKnife.bind runs in onCreate; they are null before that and after unbind.
     */
    LinearLayout topbarBackLayout;
    RelativeLayout topbarLayout;
    ImageView waitDealtHomeIv1;
    ImageView waitDealtHomeIv2;
    TextView tabUnreadNumTv;
    RelativeLayout waitDealtLayout1;
    ImageView waitDealtHomeIv3;
    ImageView waitDealtHomeIv4;
    TextView tabUnreadNumTv2;
    RelativeLayout waitDealtLayout2;
    ImageView waitDealtHomeIv5;
    ImageView waitDealtHomeIv6;
    TextView tabUnreadNumTv3;
    RelativeLayout waitDealtLayout3;

    /**
     * Local broadcast action; any component sending it through LocalBroadcastManager makes this
     * screen reload its badge counts.
     */
    public static final String REFRESH = "com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional_refresh";
    private LocalBroadcastManager localBroadcastManager;//本地广播实例
    /**
     * Refreshed from preferences before every count request and sent with it; "0" is used when
     * nothing is stored.
     */
    private String timeCondition = "0";
    /**
     * Latest count response; it is only set in onSuccess, so getModuleNumber must not run before
     * the first successful reply.
     */
    private HomeModuleCountListResult moduleCountListResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_dealt_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Binds the view fields and click listeners; initData uses waitDealtLayout1–3, so binding
        // must already be done when initData runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        //拿到用户所有模块菜单，本地展示
        Gson gson = new Gson();
        // Cached JSON array of the user's modules; each module has a name and a menu of page
        // codes.
        String moduleName = SharedXmlUtil.getInstance().read("home_page_module_name_json_key", "");
        Log.e(TAG, "initLocalData: " +moduleName );
        List<ModuleMenuHomeBeanList> moduleList = gson.fromJson(moduleName, new TypeToken<List<ModuleMenuHomeBeanList>>() {
        }.getType());
        // If parsing gives no list, the method stops here, so no tile is hidden, no receiver is
        // registered and no counts are requested; localBroadcastManager then stays null, which
        // onDestroy checks.
        if (moduleList == null) return;
        boolean teacherEvaluate = false;
        boolean teacherEduEvaluate = false;
        boolean teacherEventManageEvaluate = false;
        // Each module scan sets its flag when any module with the matching decoded name lists the
        // page code; flags are never reset to false, so a match in any entry is enough.
        for (int i = 0; i < moduleList.size(); i++) {
            if ("MENU_APP_MULTI_EVALUATE_PHONE".equals(URLDecoderUtil.getDecoder(moduleList.get(i).getModuleName())))
            {
           if (moduleList.get(i).getMenu().contains("PAGE_MULTI_EVALUATE_PHONE"))
            {
                teacherEvaluate = true;
            }
            }
        }
        // Any one of the three education pages (main teacher, assistant teacher, student) enables
        // tile 1.
        for (int i = 0; i < moduleList.size(); i++) {
            if ("MENU_APP_EDUCATION_MERGE_PHONE".equals(URLDecoderUtil.getDecoder(moduleList.get(i).getModuleName())))
            {
              if (moduleList.get(i).getMenu().contains("PAGE_EDUCATION_MERGE_MAIN_TEACHER_PHONE"))
            {
                teacherEduEvaluate = true;
            }
             if (moduleList.get(i).getMenu().contains("PAGE_EDUCATION_MERGE_ASSISTANT_TEACHER_PHONE"))
            {
                teacherEduEvaluate = true;
            }
               if (moduleList.get(i).getMenu().contains("PAGE_EDUCATION_MERGE_STUDENT_PHONE"))
            {
                teacherEduEvaluate = true;
            }
            }
        }
        // These three scans, for rotation summaries, event management and outpatient approval, all
        // feed the same flag, so tile 2 stays visible if any of them matches.
        for (int i = 0; i < moduleList.size(); i++) {
            if ("MENU_APP_INTERNSHIP_ROTATION_PHONE".equals(URLDecoderUtil.getDecoder(moduleList.get(i).getModuleName())))
            {
            if (moduleList.get(i).getMenu().contains("PAGE_ROTATION_BIEF_SUM_EXAMINE_PHONE"))
            {
                teacherEventManageEvaluate = true;
            }
            }
        }
        for (int i = 0; i < moduleList.size(); i++) {
            if ("MENU_APP_RESERVE_EVENT_MANAGEMENT_PHONE".equals(URLDecoderUtil.getDecoder(moduleList.get(i).getModuleName())))
            {
            if (moduleList.get(i).getMenu().contains("PAGE_RESERVE_EVENT_MANAGEMENT_PHONE"))
            {
                teacherEventManageEvaluate = true;
            }
            }
        }
        for (int i = 0; i < moduleList.size(); i++) {
            if ("MENU_APP_OTHER_FUNCTION_PHONE".equals(URLDecoderUtil.getDecoder(moduleList.get(i).getModuleName())))
            {
            if (moduleList.get(i).getMenu().contains("PAGE_OUTPATIENT_APPROVE_PHONE"))
            {
                teacherEventManageEvaluate = true;
            }
            }
        }
        //如果老师没有权限
        if (!(teacherEduEvaluate)) {
            // GONE removes the tile from the layout entirely, unlike the badges below, which use
            // INVISIBLE.
            waitDealtLayout1.setVisibility(View.GONE);
        }
        //如果老师事件管理没有权限
        if (!(teacherEventManageEvaluate)) {
            waitDealtLayout2.setVisibility(View.GONE);
        }
        //如果老师评价没有权限
        if (!(teacherEvaluate)) {
            waitDealtLayout3.setVisibility(View.GONE);
        }

        // Registration happens only after the tile setup, so a refresh broadcast can re-request
        // counts but never changes which tiles are shown.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction(REFRESH);
        localBroadcastManager.registerReceiver(receiver,intentFilter);
        // Hidden tiles still get their badges filled, because the counts are applied regardless of
        // tile visibility.
        getKeyCountHttpRequest();
    }
    /**
     * Builds the count request from the hospital, device, token and user identity stored in
     * preferences; each call starts a fresh request.
     */
    private void getKeyCountHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

        // Read each time so a changed time setting is picked up on the next refresh broadcast.
        timeCondition = sharedXmlUtil.read("user_teach_time_set_show", "0");
        WaitDealtHttpUtils.searchWaitDealtFunctionalModuleCountList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), timeCondition, new BaseSubscriber<HomeModuleCountListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(HomeModuleCountListResult bean, HttpResultCode httpResultCode) {
                moduleCountListResult = bean;

                // Tile 1 badge adds the three education page counts, e.g. student 2, main teacher
                // 0, assistant 3 gives "5".
                int num = 0;
              int student =getModuleNumber("PAGE_EDUCATION_MERGE_STUDENT_PHONE");
                 num +=student;
                    int mainTeacher = getModuleNumber("PAGE_EDUCATION_MERGE_MAIN_TEACHER_PHONE");
                        num += mainTeacher;
                    int assistant = getModuleNumber("PAGE_EDUCATION_MERGE_ASSISTANT_TEACHER_PHONE");
                        num += assistant;
                // A zero total hides the badge but keeps its space; the text is still set to "0"
                // below.
                if (num == 0) {
                    tabUnreadNumTv.setVisibility(View.INVISIBLE);
                } else {
                    tabUnreadNumTv.setVisibility(View.VISIBLE);
                }
                    tabUnreadNumTv.setText("" + num);

                int approve = getModuleNumber("PAGE_RESERVE_EVENT_MANAGEMENT_PHONE");
                int rotation = getModuleNumber("PAGE_ROTATION_BIEF_SUM_EXAMINE_PHONE");
                int offline = getModuleNumber("PAGE_OUTPATIENT_APPROVE_PHONE");
                // Tile 2 badge sums the same three page codes that decide tile 2's visibility,
                // e.g. 1 + 0 + 4 shows "5".
                int approveNum = approve + rotation + offline;
              tabUnreadNumTv2.setText(""+approveNum);
                if (approveNum == 0) {
                    tabUnreadNumTv2.setVisibility( View.INVISIBLE);
                } else {
                  tabUnreadNumTv2.setVisibility(View.VISIBLE);
                }
                // Tile 3 uses the single multi-evaluation page count, matching the code that
                // controls tile 3's visibility.
                int multiEvaluateNum = getModuleNumber("PAGE_MULTI_EVALUATE_PHONE");
               tabUnreadNumTv3.setText(""+multiEvaluateNum);
                if (multiEvaluateNum == 0) {
                   tabUnreadNumTv3.setVisibility(View.INVISIBLE);
                } else {
                  tabUnreadNumTv3.setVisibility(View.VISIBLE);
                }
            }

            // On failure nothing is updated, so the badges keep their previous values.
            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });

    }

    /**
     * Scans the response map in order and returns the value of the first key that equals the
     * module code; a code absent from the map gives 0.
     */
    private int getModuleNumber(String module) {
        for (Map.Entry<String, Integer> e : moduleCountListResult.getFunctionalModuleList().entrySet()) {
            if (e.getKey().equals(module)) {
                return e.getValue();
            }
            // Logs only the entries visited before the match, or every entry when the code is not
            // present.
            Log.e(TAG, "onSuccess: key= " + e.getKey() + " and value= " + e.getValue());
        }
        return 0;
    }
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Click handler that the binding attaches to the back bar and the three tiles; the back bar
     * closes the screen and each tile opens its own list screen.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.topbar_back_layout:
                finish();
                break;
            case R.id.wait_dealt_layout1:
                openActivity(WaitDealtListActivity.class);
                break;
            case R.id.wait_dealt_layout2:
                openActivity(WaitApplyListActivity.class);
                break;
            case R.id.wait_dealt_layout3:
                openActivity(WaitEvaluateListActivity.class);
                break;
        }
    }
    /**
     * Reacts only to the REFRESH action, even though the filter registered in initData holds
     * nothing else.
     */
    BroadcastReceiver receiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            if(REFRESH.equals(intent.getAction())){
                getKeyCountHttpRequest();//收到消息，刷新数量信息
            }
        }
    };
}
