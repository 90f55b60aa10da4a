/*
 * Shows a list of training types handed over by the previous screen, lets the user narrow it with
 * a search box, and returns the list on confirm. initData reads the list from the "typeList" extra
 * and gives it to ChoiceSkillAdapter. A text watcher then swaps the adapter between the full list
 * and a filtered copy. onclick is reached through the generated binding: back closes the screen,
 * and confirm sends the full list back under result code 10002.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.ChoiceSkillAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;

/**
 *  选择技能分类
 */
public class ChoiceSkillActivity extends BaseActivity {

    LinearLayout topbarBackLayout;
    TextView confrimTxt;
    ListView skillList;
    View view;
    RelativeLayout orderListTopbarLayout;
    EditText topbarSearchEt;
    private ChoiceSkillAdapter skillAdapter;
    private ArrayList<SponsorBasicInfo.TrainTypeListBean> typeListBeans;//上个界面传来的分类对象
    /**
     * Holds the matches for the current query. It is cleared and refilled on each non-empty query,
     * so the adapter always receives this same list object.
     */
    private ArrayList<SponsorBasicInfo.TrainTypeListBean> typeListBeansCache = new ArrayList<>();
    /**
     * The result code the calling screen checks to recognise this screen's reply.
     */
    private final int CATEGORY_RESULTCODE = 10002;

    @Override
    protected void initData() {

        //1.把分类数据从上个界面传递过来,告诉adapter,并更新UI

        Intent intent = getIntent();

         // The caller must put an ArrayList of TrainTypeListBean under "typeList". The adapter and
         // the search filter both read this one list.
         typeListBeans = (ArrayList<SponsorBasicInfo.TrainTypeListBean>) intent.getSerializableExtra("typeList");

        skillAdapter = new ChoiceSkillAdapter(ChoiceSkillActivity.this, typeListBeans);

        skillList.setAdapter(skillAdapter);

        //2.搜索框 文本变化监听
        topbarSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty query puts the adapter back on the full list instead of filtering.
                if (charSequence.toString().isEmpty()) {

                    skillAdapter.setListBeans(typeListBeans);
                } else {
                    typeListBeansCache.clear();
                    for (int j = 0; j < typeListBeans.size(); j++) {
                        // Names are URL-decoded before matching, and the match is a case-sensitive
                        // substring test. For example, the query "ab" matches a decoded name
                        // "xabc" but not "XABC".
                        if (URLDecoderUtil.getDecoder(typeListBeans.get(j).getTrainTypeName()).contains(charSequence)) {
                            typeListBeansCache.add(typeListBeans.get(j));
                        }
                    }
                    skillAdapter.setListBeans(typeListBeansCache);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_skill;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up views in the window, so it has to run after super.onCreate.
        ButterKnife.bind(this);
    }
    /**
     * onclick is called by the generated binding class for the back bar and the confirm label, and
     * the two are told apart by id.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.topbar_back_layout://返回
                finish();
                break;
            case R.id.confrim_txt://完成---返回数据
                //分类返回给上个界面
                Intent intent = new Intent();
                // The full typeListBeans list is returned whatever filter is active, never the
                // filtered copy.
                intent.putExtra("typeList", typeListBeans);

                setResult(CATEGORY_RESULTCODE, intent);

                finish();
                break;
        }
    }
}
