/*
 * Lets the user pick an assessment mark sheet from a three-column grid and hands the chosen
 * sheet's ID and name back to the calling screen. initData reads the launch extras and loads the
 * sheets. With a non-empty EventType, the department filter is hidden, a cancel button is shown,
 * and MarkingUserType picks the request. Otherwise the department filter is loaded and the request
 * uses the chosen department ID and markingType. A tapped sheet opens
 * FillAssessmentTableFormatActivity for a result; onActivityResult passes that sheet back with
 * setResult and closes. A search box narrows the grid by sheet name.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewCreateEventActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.DepartmentGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachFilterListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.MarkSheetList;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseMarkSheetListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.HistoryEventHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SheetHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SuperviseHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Two lists hold the sheets: markSheetListBeans keeps the full result of the latest request, and
 * markSheetListBeans2 is the list the grid shows. Click handlers index into markSheetListBeans2,
 * so it must always hold the entries in the order on screen.
 */
public class ChoiceSheetActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.input_text_edittext)
    EditText input_text_edittext;
    @BindView(R.id.attend_recycler)
    RefreshRecyclerView attendRecycler;
    @BindView(R.id.fliter_classify_linear)
    LinearLayout fliterClassifyLinear;
    @BindView(R.id.cancel_marksheet_textview)
    TextView cancel_marksheet_textview;
    @BindView(R.id.fliter_classify_txt)
    TextView fliterClassifyTxt;
    @BindView(R.id.fliter_classify_img)
    ImageView fliterClassifyImg;
    /**
     * Raw department tree from the filter request: first-level departments, each with its own list
     * of second-level departments.
     */
    private List<HistoryTeachFilterListResult.DepartmentListBean> departmentListBeans = new ArrayList<>();
    /**
     * Flat list shown in the department popup, filled by getOfficeType. Position 0 is the "no
     * department" entry. Each first-level department is followed directly by its second-level
     * ones, so popup positions map one-to-one onto this list.
     */
    private List<DepartmentBean> officeList = new ArrayList<>();

    /**
     * Result code that FillAssessmentTableFormatActivity must return for a pick to be accepted in
     * onActivityResult.
     */
    private final int CHOICE_RESULTCODE = 31112;
    /**
     * Result code this screen returns to its caller, both for a chosen sheet and for the cancel
     * button.
     */
    private final int OFFICE_RESULTCODE = 30002;
    /**
     * Request code used when opening FillAssessmentTableFormatActivity; onActivityResult matches
     * on it.
     */
    private final int CHOICE_REQUESTCODE = 31111;
    /**
     * Department ID sent with the sheet request in filter mode. An empty string means no
     * department is chosen; the popup's first entry resets it to that.
     */
    private String TypeId = "";
    //评分用的表
    private String markingType = "";
    /**
     * Launch extra that picks the mode. Null or empty means the department-filter mode; any other
     * value is sent to the event sheet requests.
     */
    private String EventType = "";
    /**
     * Launch extra choosing the event-mode request: "13" and "19" each have their own request, and
     * any other value uses TeachEvenHttpUtils.
     */
    private String MarkingUserType = "";
    private DepartmentGridAdapter departmentGridAdapter;
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    /**
     * Full sheet list from the last successful request, read by the search filter.
     */
    private List<MarkSheetList.MarkSheetListBean> markSheetListBeans = new ArrayList<>();
    /**
     * Sheets now shown in the grid, rebuilt after each load and each search edit.
     */
    private List<MarkSheetList.MarkSheetListBean> markSheetListBeans2 = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_sheet;
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * "0" means the first load, which creates the adapter; "1" means a reload after a department
     * pick, which reuses the adapter. It must be set before each getSheetGrid call, because the
     * response callbacks read it.
     */
    private String LoadingState = "0";

    /**
     * Runs once at setup. It reads the three launch extras, sets up the mode's controls,
     * configures the grid, starts the first sheet request, and attaches the search listener.
     */
    @Override
    protected void initData() {
       markingType = getIntent().getStringExtra("markingType");
       EventType = getIntent().getStringExtra("EventType");
       MarkingUserType = getIntent().getStringExtra("MarkingUserType");

       // Event mode. The department filter row is hidden, so initclassfiy cannot be reached and
       // getSheetGrid runs only from here.
       if (EventType!=null&&!EventType.equals("")){
           fliterClassifyLinear.setVisibility(View.GONE);
           cancel_marksheet_textview.setVisibility(View.VISIBLE);
           cancel_marksheet_textview.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Cancel returns an empty sheetId and sheetName with the normal result code.
                   // The caller receives this result even though no sheet was chosen.
                   Intent intent = new Intent(ChoiceSheetActivity.this, NewCreateEventActivity.class);
                   intent.putExtra("sheetId", "");
                   intent.putExtra("sheetName", "");
                   setResult(OFFICE_RESULTCODE, intent);
                   finish();
               }
           });
       }else {
           // Filter mode. The department list is fetched at the same time as the sheets, so the
           // popup can only list departments after that request succeeds.
           fliterClassifyLinear.setVisibility(View.VISIBLE);
           getOfficeType();
       }

        // The refresh and load-more callbacks below are empty, so the whole list comes from a
        // single request per load.
        attendRecycler.setRefreshMode(0);
        attendRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
        // Sheets are laid out three per row.
        attendRecycler.setLayoutManager(new GridLayoutManager(ChoiceSheetActivity.this,3));

        // Marks the first load so the success callback creates and attaches the adapter.
        LoadingState = "0";
        getSheetGrid();

        input_text_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 表格列表尚未加载
                if (departmentGridAdapter == null) {
                    return;
                }
                // The key is trimmed, so a box holding only spaces counts as empty and shows every
                // sheet.
                String key = s.toString().trim();

                // Keeps sheets whose URL-decoded name contains the key, in their original order.
                // The match is case-sensitive: with the key "ery", "Surgery A" is kept, but with
                // "ERY" it is not.
                if (!key.equals("")) {
                    markSheetListBeans2.clear();
                    for (int i = 0; i < markSheetListBeans.size(); i++) {
                        if (URLDecoderUtil.getDecoder(markSheetListBeans.get(i).getMarkSheetName()).contains(key)) {
                            markSheetListBeans2.add(markSheetListBeans.get(i));
                        }
                    }
                    departmentGridAdapter.setList(markSheetListBeans2);
                } else {
                    // Clearing the search copies every sheet back into markSheetListBeans2. The
                    // adapter receives the full list itself, but because both lists hold the same
                    // entries in the same order, click positions still resolve correctly.
                    markSheetListBeans2.clear();
                    for (int i = 0; i < markSheetListBeans.size(); i++) {
                        markSheetListBeans2.add(markSheetListBeans.get(i));
                    }
                    departmentGridAdapter.setList(markSheetListBeans);
                }
            }
        });
    }

    /**
     * Requests the sheet list that fits the current mode and fills the grid. LoadingState decides
     * whether the adapter is created or only refilled. The click handler is attached again after
     * every success. A department change reruns this with LoadingState "1"; the search text is not
     * reapplied until the next edit.
     */
    private void getSheetGrid(){
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        if (EventType!=null&&!EventType.equals("")){
            if (MarkingUserType!=null&&MarkingUserType.equals("13")){
                // MarkingUserType "13": the response is already in MarkSheetList form, so its list
                // replaces markSheetListBeans directly.
                HttpUtil.SearchDeepEvaluationMarkSheetList(sharedXmlUtil.getHospitalId(),sharedXmlUtil.getDeviceId(),sharedXmlUtil.getToken(),EventType, 	new BaseSubscriber<MarkSheetList>(ChoiceSheetActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(MarkSheetList entity, HttpResultCode code) {
                        // On the first load a new adapter is created and attached. A later load
                        // only swaps the adapter's list.
                        if (LoadingState.equals("0")) {
                            markSheetListBeans=entity.getmarksheetList();

                            markSheetListBeans2.clear();
                            for (int i=0;i<markSheetListBeans.size();i++){
                                markSheetListBeans2.add(markSheetListBeans.get(i));
                            }

                            departmentGridAdapter = new DepartmentGridAdapter(ChoiceSheetActivity.this);
                            departmentGridAdapter.setList(markSheetListBeans2);
                            attendRecycler.setAdapter(departmentGridAdapter);
                        }else{
                            markSheetListBeans=entity.getmarksheetList();

                            markSheetListBeans2.clear();
                            for (int i=0;i<markSheetListBeans.size();i++){
                                markSheetListBeans2.add(markSheetListBeans.get(i));
                            }
                            // The click listener is set whether the adapter is new or reused, so a
                            // tap always reads the current markSheetListBeans2.
                            departmentGridAdapter.setList(markSheetListBeans2);
                        }
                        //表格被点击
                        departmentGridAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Intent sheetIntent=new Intent(ChoiceSheetActivity.this, FillAssessmentTableFormatActivity.class);
                                // The position comes from the grid, which shows
                                // markSheetListBeans2. The name is URL-decoded before it is passed
                                // on, so the fill screen and the final result carry readable text.
                                sheetIntent.putExtra("sheetId",markSheetListBeans2.get(position).getMarkSheetID());
                                sheetIntent.putExtra("sheetName",URLDecoderUtil.getDecoder(markSheetListBeans2.get(position).getMarkSheetName()));
                                startActivityForResult(sheetIntent,CHOICE_REQUESTCODE);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // In event mode a failed request shows a toast and closes the screen,
                        // because there is no filter the user could change to retry.
                        ToastUtil.showToast("没有可用的课堂打分模板");
                        finish();
                    }
                });
            }else {
                if (MarkingUserType!=null&&MarkingUserType.equals("19")){
                    // MarkingUserType "19": the response has its own entry type. Each entry's ID
                    // and name are copied into a new MarkSheetListBean so the shared adapter and
                    // click code can use it.
                    SuperviseHttpUtils.SearchSuperviseMarkSheetList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), EventType, new BaseSubscriber<SearchSuperviseMarkSheetListResult>(ChoiceSheetActivity.this, SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(SearchSuperviseMarkSheetListResult entity, HttpResultCode code) {
                            if (LoadingState.equals("0")) {
                                // Entries are appended to markSheetListBeans rather than replacing
                                // it. In event mode this request runs once, from initData.
                                for (int i=0;i<entity.getMarkSheetList().size();i++){
                                    MarkSheetList.MarkSheetListBean markSheetListBean = new MarkSheetList.MarkSheetListBean();
                                    markSheetListBean.setMarkSheetID(entity.getMarkSheetList().get(i).getMarkSheetID());
                                    markSheetListBean.setMarkSheetName(entity.getMarkSheetList().get(i).getMarkSheetName());
                                    markSheetListBeans.add(markSheetListBean);
                                }

                                markSheetListBeans2.clear();
                                for (int i=0;i<markSheetListBeans.size();i++){
                                    markSheetListBeans2.add(markSheetListBeans.get(i));
                                }

                                departmentGridAdapter = new DepartmentGridAdapter(ChoiceSheetActivity.this);
                                departmentGridAdapter.setList(markSheetListBeans2);
                                attendRecycler.setAdapter(departmentGridAdapter);
                            }else{
                                // The reload branch has the same conversion; only the adapter
                                // handling differs.
                                for (int i=0;i<entity.getMarkSheetList().size();i++){
                                    MarkSheetList.MarkSheetListBean markSheetListBean = new MarkSheetList.MarkSheetListBean();
                                    markSheetListBean.setMarkSheetID(entity.getMarkSheetList().get(i).getMarkSheetID());
                                    markSheetListBean.setMarkSheetName(entity.getMarkSheetList().get(i).getMarkSheetName());
                                    markSheetListBeans.add(markSheetListBean);
                                }

                                markSheetListBeans2.clear();
                                for (int i=0;i<markSheetListBeans.size();i++){
                                    markSheetListBeans2.add(markSheetListBeans.get(i));
                                }
                                departmentGridAdapter.setList(markSheetListBeans2);
                            }
                            //表格被点击
                            departmentGridAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    Intent sheetIntent=new Intent(ChoiceSheetActivity.this, FillAssessmentTableFormatActivity.class);
                                    sheetIntent.putExtra("sheetId",markSheetListBeans2.get(position).getMarkSheetID());
                                    sheetIntent.putExtra("sheetName",URLDecoderUtil.getDecoder(markSheetListBeans2.get(position).getMarkSheetName()));
                                    startActivityForResult(sheetIntent,CHOICE_REQUESTCODE);
                                }
                            });
                        }




                        @Override
                        public void onFailed(HttpResultCode code) {
                            ToastUtil.showToast("没有可用的课堂打分模板");
                            finish();
                        }
                    });
                }else{
                    // Any other MarkingUserType, including null, uses the general event sheet
                    // request with the same replace-and-show steps as the "13" branch.
                    TeachEvenHttpUtils.SearchMarkSheetList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), EventType, new BaseSubscriber<MarkSheetList>(ChoiceSheetActivity.this, SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(MarkSheetList entity, HttpResultCode code) {

                            if (LoadingState.equals("0")) {
                                markSheetListBeans=entity.getmarksheetList();

                                markSheetListBeans2.clear();
                                for (int i=0;i<markSheetListBeans.size();i++){
                                    markSheetListBeans2.add(markSheetListBeans.get(i));
                                }

                                departmentGridAdapter = new DepartmentGridAdapter(ChoiceSheetActivity.this);
                                departmentGridAdapter.setList(markSheetListBeans2);
                                attendRecycler.setAdapter(departmentGridAdapter);
                            }else{
                                markSheetListBeans=entity.getmarksheetList();

                                markSheetListBeans2.clear();
                                for (int i=0;i<markSheetListBeans.size();i++){
                                    markSheetListBeans2.add(markSheetListBeans.get(i));
                                }
                                departmentGridAdapter.setList(markSheetListBeans2);
                            }
                            //表格被点击
                            departmentGridAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    Intent sheetIntent=new Intent(ChoiceSheetActivity.this, FillAssessmentTableFormatActivity.class);
                                    sheetIntent.putExtra("sheetId",markSheetListBeans2.get(position).getMarkSheetID());
                                    sheetIntent.putExtra("sheetName",URLDecoderUtil.getDecoder(markSheetListBeans2.get(position).getMarkSheetName()));
                                    startActivityForResult(sheetIntent,CHOICE_REQUESTCODE);
                                }
                            });
                        }


                        @Override
                        public void onFailed(HttpResultCode code) {
                            ToastUtil.showToast("没有可用的课堂打分模板");
                            finish();
                        }
                    });
                }

            }


        }else {
            // Filter mode: sends TypeId, which is empty until a department is picked, and the
            // markingType extra. A failed request does nothing and leaves the grid as it was.
            SheetHttpUtils.getMarkSheetList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), TypeId, markingType, new BaseSubscriber<MarkSheetList>(ChoiceSheetActivity.this,SubscriberDialogType.HaveDialog) {
                @Override
                public void onSuccess(MarkSheetList entity, HttpResultCode code) {
                    // The null check also covers a first load that failed. A reload after a
                    // department pick then creates the adapter, instead of calling setList on a
                    // null one.
                    if (LoadingState.equals("0") || departmentGridAdapter == null) {
                        markSheetListBeans=entity.getMarkSheetList();

                        markSheetListBeans2.clear();
                        for (int i=0;i<markSheetListBeans.size();i++){
                            markSheetListBeans2.add(markSheetListBeans.get(i));
                        }

                        departmentGridAdapter = new DepartmentGridAdapter(ChoiceSheetActivity.this);
                        departmentGridAdapter.setList(markSheetListBeans2);
                        attendRecycler.setAdapter(departmentGridAdapter);
                    }else{
                        markSheetListBeans=entity.getMarkSheetList();

                        markSheetListBeans2.clear();
                        for (int i=0;i<markSheetListBeans.size();i++){
                            markSheetListBeans2.add(markSheetListBeans.get(i));
                        }
                        departmentGridAdapter.setList(markSheetListBeans2);
                    }
                    //表格被点击
                    departmentGridAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent sheetIntent=new Intent(ChoiceSheetActivity.this, FillAssessmentTableFormatActivity.class);
                            sheetIntent.putExtra("sheetId",markSheetListBeans2.get(position).getMarkSheetID());
                            sheetIntent.putExtra("sheetName",URLDecoderUtil.getDecoder(markSheetListBeans2.get(position).getMarkSheetName()));
                            startActivityForResult(sheetIntent,CHOICE_REQUESTCODE);
                        }
                    });
                }

                // Failures in filter mode are silent, with no toast and no finish, so the user can
                // pick another department.
                @Override
                public void onFailed(HttpResultCode code) {

                }
            });
        }
    }

    /**
     * Loads the department tree and flattens it into officeList for the popup. It runs once, from
     * initData in filter mode; a failure leaves the popup with no entries.
     */
    private void getOfficeType() {

        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HistoryEventHttpUtils.getHistoryTeachFilterList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), new BaseSubscriber<HistoryTeachFilterListResult>(ChoiceSheetActivity.this,SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(HistoryTeachFilterListResult entity, HttpResultCode code) {
                // Each success adds to officeList without clearing it first.
                departmentListBeans = entity.getDepartmentList();
                int size = departmentListBeans.size();

                // Placeholder entry that always sits at position 0. The popup treats position 0 as
                // "no department" and ignores this entry's ID.
                DepartmentBean departmentBean = new DepartmentBean();
                departmentBean.setDepartmentID("00000000-0000-0000-0000-000000000000");
                departmentBean.setDepartmentName("不选择科室");
                officeList.add(departmentBean);

                // Flattening order, for example: departments A (with A1, A2) and B (none) give
                // [none, A, A1, A2, B], at positions 0 to 4.
                for (int i = 0; i < size; i++) {

                    DepartmentBean DepartmentBeanfirst = new DepartmentBean();
                    DepartmentBeanfirst.setDepartmentID(departmentListBeans.get(i).getDepartmentID());
                    DepartmentBeanfirst.setDepartmentName(departmentListBeans.get(i).getDepartmentName());

                    //一级科室后接其二级科室
                    officeList.add(DepartmentBeanfirst);

                    // Second-level departments are listed right after their parent, so the parent
                    // and its children appear together in the popup.
                    for (int j = 0; j < departmentListBeans.get(i).getSecondDepartmentList().size(); j++) {
                        DepartmentBean departmentBean1 = new DepartmentBean();
                        departmentBean1.setDepartmentID(departmentListBeans.get(i).getSecondDepartmentList().get(j).getDepartmentID());
                        departmentBean1.setDepartmentName(departmentListBeans.get(i).getSecondDepartmentList().get(j).getDepartmentName());

                        officeList.add(departmentBean1);
                    }

                }
            }


            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    /**
     * Click handler for the back row and the filter row. Back closes without setting a result; the
     * filter row opens the department popup.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.fliter_classify_linear:
                initclassfiy();
                break;
        }
    }

    /**
     * Builds a new full-screen department popup each time it is opened. The blank areas around the
     * list close it, and a department pick updates TypeId, the label, and the selection flags,
     * then reloads the sheets.
     */
    private void initclassfiy() {
        // 用于PopupWindow的View
        View contentView;
        // A new window is created on every open, and its listeners close over this instance, so
        // each one dismisses only itself.
        final PopupWindow mPopupWindow = new PopupWindow(this);

        contentView = LayoutInflater.from(ChoiceSheetActivity.this).inflate(R.layout.popup_classify, null, false);
        LinearLayout ll_poup = contentView.findViewById(R.id.LL_poup);
        View blank = contentView.findViewById(R.id.blank);
        View blankTop = contentView.findViewById(R.id.blankTop);
        ListView popupListView = (ListView) contentView.findViewById(R.id.popuplist);

        // 设置popupwindow的样式
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable together with focusable and outside-touchable lets a touch outside
        // or the back key close the popup on older Android versions.
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.setContentView(contentView);
        // The popup is shown before its listeners are set. It fills the screen, so the anchor only
        // supplies a window token and the gravity.
        mPopupWindow.showAtLocation(ll_poup, Gravity.BOTTOM, 0, 0);
        // 控制popupwindow的显示和消失
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        // Both blank areas do the same thing: reset the label colour and icon to the unselected
        // state, then close the popup.
        blankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });

        // After showAtLocation the popup is showing, so this turns the label and icon to their
        // active look while the list is open.
        if (mPopupWindow.isShowing()) {
            fliterClassifyTxt.setTextColor(Color.parseColor("#209d99"));
            fliterClassifyImg.setSelected(true);
        }


        // A new adapter over officeList is built on each open, so the list reflects the selection
        // flags set by earlier picks.
        choiceOfficeAdapter = new ChoiceOfficeAdapter(ChoiceSheetActivity.this, officeList);
        popupListView.setAdapter(choiceOfficeAdapter);

        //点击选中事件
        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //选中后所选科室要及时有个变化，
                if (position == 0) {//选择的是不选择科室
                    // Position 0 is "no department": TypeId is cleared so the next request is not
                    // limited to a department, and the label goes back to its default text.
                    TypeId = "";
                    fliterClassifyTxt.setText("科室");
                    fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                    fliterClassifyImg.setSelected(false);
                } else {
                    // Any other position uses that entry's ID as the filter and shows its
                    // URL-decoded name on the label.
                    TypeId = officeList.get(position).getDepartmentID();
                    fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(officeList.get(position).getDepartmentName()));
                    fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                    fliterClassifyImg.setSelected(false);

                }
                // Only the picked entry is flagged as selected; every other entry is cleared, so
                // the next popup highlights one row.
                for (int i = 0; i < officeList.size(); i++) {
                    if (i == position) {//选中状态改变

                        officeList.get(position).setSelect(true);
                    } else {

                        officeList.get(i).setSelect(false);
                    }
                }
                // Marks the request as a reload so the existing adapter is refilled. getSheetGrid
                // still creates one if the first load failed.
                LoadingState = "1";
                getSheetGrid();
                mPopupWindow.dismiss();
            }
        });

    }

    /**
     * Passes the sheet chosen in FillAssessmentTableFormatActivity back to this screen's caller,
     * then closes. Results with any other request or result code are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must match. A back press in the fill screen returns a different code, which
        // leaves this screen open.
        if (requestCode == CHOICE_REQUESTCODE && resultCode == CHOICE_RESULTCODE){
            // Both branches copy sheetId and sheetName unchanged and return OFFICE_RESULTCODE. The
            // intent's target class only differs by mode; setResult does not start it, and the
            // caller reads only the extras.
            if (EventType!=null&&!EventType.equals("")){
                Intent intent = new Intent(ChoiceSheetActivity.this, NewCreateEventActivity.class);
                intent.putExtra("sheetId",data.getStringExtra("sheetId"));
                intent.putExtra("sheetName",data.getStringExtra("sheetName"));
                setResult(OFFICE_RESULTCODE, intent);
                finish();
            }else {
                // In filter mode the same extras are returned to the caller.
                Intent intent = new Intent(ChoiceSheetActivity.this, TableInformFifthActivity.class);
                intent.putExtra("sheetId",data.getStringExtra("sheetId"));
                intent.putExtra("sheetName",data.getStringExtra("sheetName"));
                setResult(OFFICE_RESULTCODE, intent);
                finish();
            }
        }
    }

}
