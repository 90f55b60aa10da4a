/*
 * Shows a list of options passed in by the caller and returns the one chosen; the flage extra sets
 * which kind of choice the screen is for. getbasicInfo sets the title and search-box visibility
 * from flage, copies the professionalDirectionArray extra into officeList, may add a blank entry
 * at the top, and then attaches the adapter, click handler and search watcher. No network call is
 * made, so the adapter exists before any typing can happen. A click returns the ID and decoded
 * name through setResult and finishes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceProfessionalDirectionAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

/*
 * 选择专业方向页面
 *
 * */
public class ChoiceProfessionalDirectionActivity extends BaseActivity {
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    /**
     * A null extra falls back to "0", which reaches the final else branch: search box shown,
     * professional-direction title.
     */
    private String flage="0";//1发布对象 2专业方向 3标准学科 4导师 5活动分类 6证书分类 7荣誉分类 8临床分类 其他为专业方向
    /**
     * Copy of the passed options in array order, with the optional blank entry at index 0.
     */
    private List<SponsorBasicInfo.ProfessionalDirectionBean> officeList = new ArrayList<>();
    /**
     * Filtered matches, cleared and rebuilt on each non-empty text change.
     */
    private List<SponsorBasicInfo.ProfessionalDirectionBean> officeListCache = new ArrayList<>();
    private ChoiceProfessionalDirectionAdapter choiceOfficeAdapter;
    @BindView(R.id.office_list)
    ListView office_list;
    @BindView(R.id.order_list_topbar_layout)
    RelativeLayout orderListTopbarLayout;
    @BindView(R.id.topbar_search_et)
    EditText topbarSearchEt;
    private String officeId;
    private String officeName;
    /**
     * Result code used for every selection; the back button finishes without a result.
     */
    private final int OFFICE_RESULTCODE = 51;
   @BindView(R.id.professional_title_textview)
    TextView professional_title_textview;
    /**
     * onItemClick reads this to decide whether a position indexes officeListCache or officeList.
     */
    private boolean searchMode = false;//false是普通模式 //true是搜索模式

    @Override
    protected void initData() {
        getbasicInfo();
    }

    private void getbasicInfo() {
        // A missing extra defaults to true. The key is "HasNull", not the "HasNullDepartment" key
        // read by ChoiceOfficeActivity.
        boolean ishave = getIntent().getBooleanExtra("HasNull", true);
        flage=getIntent().getStringExtra("flage");
        if(flage==null){
            flage="0";
        }
        // Flags "1" to "8" hide the search box and only change the title; any other value,
        // including the default "0", shows the search box.
        if(flage.equals("1")){
            topbarSearchEt.setVisibility(View.GONE);
            professional_title_textview.setText("选择发布对象");
        }else if(flage.equals("2")){
            topbarSearchEt.setVisibility(View.GONE);
            professional_title_textview.setText("选择专业方向");
        }else if(flage.equals("3")){
            topbarSearchEt.setVisibility(View.GONE);
            professional_title_textview.setText("选择标准学科");
        }else if(flage.equals("4")){
            topbarSearchEt.setVisibility(View.GONE);
            professional_title_textview.setText("选择导师");
        }else if(flage.equals("5")){
            topbarSearchEt.setVisibility(View.GONE);
            professional_title_textview.setText("选择活动分类");
        }else if(flage.equals("6")){
            topbarSearchEt.setVisibility(View.GONE);
            professional_title_textview.setText("选择证书分类");
        }else if(flage.equals("7")){
            topbarSearchEt.setVisibility(View.GONE);
            professional_title_textview.setText("选择荣誉分类");
        }else if(flage.equals("8")){
            topbarSearchEt.setVisibility(View.GONE);
            professional_title_textview.setText("选择临床分类");
        }else{
            topbarSearchEt.setVisibility(View.VISIBLE);
            professional_title_textview.setText("选择专业方向");
        }
        // The cast needs the extra to have been put as a ProfessionalDirectionBean array; addList
        // then iterates it directly.
        SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionArray = (SponsorBasicInfo.ProfessionalDirectionBean[])getIntent().getSerializableExtra("professionalDirectionArray");
        addList(professionalDirectionArray);
        // Added after addList so it sits at index 0. Its empty ID stands for no selection, and its
        // label names professional direction whatever flage is.
        if (ishave) {
            SponsorBasicInfo.ProfessionalDirectionBean whiteOption = new SponsorBasicInfo.ProfessionalDirectionBean();
            whiteOption.setProfessionalDirectionID("");
            whiteOption.setProfessionalDirectionName("不选择专业方向");
            officeList.add(0, whiteOption);
        }
        choiceOfficeAdapter = new ChoiceProfessionalDirectionAdapter(ChoiceProfessionalDirectionActivity.this, officeList);
        office_list.setAdapter(choiceOfficeAdapter);
        // position indexes officeListCache while searching and officeList otherwise, matching what
        // the adapter shows.
        office_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (searchMode) {
                    Intent intent = new Intent();
                    intent.putExtra("officeId", officeListCache.get(position).getProfessionalDirectionID());
                    intent.putExtra("officeName", URLDecoderUtil.getDecoder(officeListCache.get(position).getProfessionalDirectionName()));
                    setResult(OFFICE_RESULTCODE, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("officeId", officeList.get(position).getProfessionalDirectionID());
                    intent.putExtra("officeName", URLDecoderUtil.getDecoder(officeList.get(position).getProfessionalDirectionName()));
                    setResult(OFFICE_RESULTCODE, intent);
                    finish();
                }
            }
        });


        topbarSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // No null check on the adapter is needed here, because choiceOfficeAdapter is
                // assigned above before this watcher is added.
                if (charSequence.toString().isEmpty()) {
                    choiceOfficeAdapter.setListBeans(officeList);
                    searchMode = false;
                } else {
                    officeListCache.clear();
                    for (int j = 0; j < officeList.size(); j++) {
                        // Case-sensitive substring match on the decoded name. Typing "内" keeps
                        // every entry whose name contains it, in original order. Since the search
                        // box is gone for flags "1" to "8", this only runs for other flags.
                        if (URLDecoderUtil.getDecoder(officeList.get(j).getProfessionalDirectionName()).contains(charSequence)) {
                            SponsorBasicInfo.ProfessionalDirectionBean departmentBean = new SponsorBasicInfo.ProfessionalDirectionBean();
                            departmentBean.setProfessionalDirectionID(officeList.get(j).getProfessionalDirectionID());
                            departmentBean.setProfessionalDirectionName(officeList.get(j).getProfessionalDirectionName());
                            officeListCache.add(departmentBean);
                        }
                    }
                    searchMode = true;
                    choiceOfficeAdapter.setListBeans(officeListCache);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * A flat copy with no recursion: each array element becomes one new bean carrying the same ID
     * and name.
     */
    private void addList(SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionList) {
        for (SponsorBasicInfo.ProfessionalDirectionBean d : professionalDirectionList
                ) {
            SponsorBasicInfo.ProfessionalDirectionBean departmentBean = new SponsorBasicInfo.ProfessionalDirectionBean();
            departmentBean.setProfessionalDirectionID(d.getProfessionalDirectionID());
            departmentBean.setProfessionalDirectionName(d.getProfessionalDirectionName());
            officeList.add(departmentBean);
        }
    }


    /**
     * Handles the back layout click, wired by the view binding; it finishes without setting a
     * result.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.topbar_back_layout:
                finish();
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, including the title TextView that getbasicInfo writes.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_professional_direction;
    }
}
