/*
 * Loads one exercise paper for a trainee, rebuilds it into an answer model, and either shows the
 * stored result or lets the user submit. initData reads the activity, section and paper ids from
 * intent extras and queries the server. On success it refills two static lists on
 * SearchActivityExercisesResult: per-item answer records with their options, and a per-item
 * correctness flag, both in server item order. The adapter is handed the full result for display.
 * save later reads the same static request list, so it depends on a successful load having run
 * first; it then posts that list as JSON and closes the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.ActivityExercisesItemAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SaveActivityExercisesAnswerResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchActivityExercisesResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;

public class ActivityExercisesActivity extends BaseActivity {
    LinearLayout topBackLayout;
    TextView titleTextView;
    RefreshRecyclerView view;
    ActivityExercisesItemAdapter adapter;
    TextView fliter_classify_txt;
    LinearLayout filter_linear1;
    TextView fliter_classify_txt1;
    TextView top_create_tv;
    /**
     * Kept after initData so that save posts under the same identity the paper was loaded for.
     */
    private String UserIdentityID;
    @Override
    protected void initData() {
        // The header joins the Title and SectionName extras; a missing extra appears as the text
        // "null" through string concatenation.
        fliter_classify_txt.setText(getIntent().getStringExtra("Title")+" - 习题 "+getIntent().getStringExtra("SectionName"));
        UserIdentityID= getIntent().getStringExtra("UserIdentityID");
        SharedXmlUtil sharedXmlUtil=SharedXmlUtil.getInstance();
        // An absent or empty UserIdentityID extra falls back to the identity stored in
        // SharedXmlUtil.
        if(UserIdentityID==null||UserIdentityID.equals("")){
           UserIdentityID= sharedXmlUtil.getUserIdentityId();
        }
        TeachEvenHttpUtils.SearchActivityExercises(sharedXmlUtil.getHospitalId(),sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), UserIdentityID, getIntent().getStringExtra("ActivityID"),
                getIntent().getStringExtra("SectionID"),getIntent().getStringExtra("ActivityExercisesPaperID"),
                new BaseSubscriber<SearchActivityExercisesResult>(ActivityExercisesActivity.this, SubscriberDialogType.HaveDialog) {
                @Override
                public void onSuccess(SearchActivityExercisesResult searchActivityExercisesResult, HttpResultCode resultCode) {
                    int count=0;
                    // Both static lists are replaced rather than cleared, so a reload starts
                    // fresh; index i in each list matches item i of getActivityExercisesItemList.
                    SearchActivityExercisesResult.RequestActivityExercisesItemList=new ArrayList<>();
                    SearchActivityExercisesResult.ActivityExercisesItemIsRightList=new ArrayList<>();
                    // For each item, its options are picked out of the flat option list by item
                    // ID, so option order follows the server's option list; the nested scan costs
                    // items times options.
                    for (SearchActivityExercisesResult.ActivityExercisesItemBean item: searchActivityExercisesResult.getActivityExercisesItemList()){
                        SearchActivityExercisesResult.RequestActivityExercisesItem requestActivityExercisesItem=new SearchActivityExercisesResult.RequestActivityExercisesItem();
                        SearchActivityExercisesResult.RequestActivityExercisesItemList.add(requestActivityExercisesItem);
                        requestActivityExercisesItem.setActivityExercisesItemID(item.getActivityExercisesItemID());
                        requestActivityExercisesItem.setActivityExercisesItemScore(item.getActivityExercisesItemScore());
                        ArrayList<SearchActivityExercisesResult.RequestActivityExercisesItem.RequestActivityExercisesOption> childList=new ArrayList<>();
                        requestActivityExercisesItem.setActivityExercisesOptionList(childList);
                        boolean IsRight=true; //默认每道题都是答对的
                        for (SearchActivityExercisesResult.ActivityExercisesOptionBean optionbean: searchActivityExercisesResult.getActivityExercisesOptionList()){
                            if(optionbean.getActivityExercisesItemID().equals(item.getActivityExercisesItemID())){
                                SearchActivityExercisesResult.RequestActivityExercisesItem.RequestActivityExercisesOption requestActivityExercisesOption=new SearchActivityExercisesResult.RequestActivityExercisesItem.RequestActivityExercisesOption();
                                childList.add(requestActivityExercisesOption);
                                requestActivityExercisesOption.setActivityExercisesOptionID(optionbean.getActivityExercisesOptionID());
                                requestActivityExercisesOption.setIsRight(optionbean.getActivityExercisesOptionIsRight());
                                // Each option starts unselected and becomes "1" only if a stored
                                // answer row names it.
                                requestActivityExercisesOption.setIsSelect("0");
                                // Correctness is judged only when the paper has a stored answer;
                                // otherwise every item keeps IsRight true and every option stays
                                // unselected.
                                if("1".equals(searchActivityExercisesResult.getHasActivityExercisesAnswer())){
                                    // An answer row marks this option selected when both the item
                                    // ID and the option ID match; selecting any wrong option makes
                                    // the item wrong.
                                    for(SearchActivityExercisesResult.ActivityExercisesAnswerItemBean answeritembean:searchActivityExercisesResult.getActivityExercisesAnswerItemList()){
                                        if(answeritembean.getActivityExercisesItemID().equals(item.getActivityExercisesItemID())&&
                                                answeritembean.getActivityExercisesOptionID().equals(optionbean.getActivityExercisesOptionID())){
                                            requestActivityExercisesOption.setIsSelect("1");
                                            if(optionbean.getActivityExercisesOptionIsRight().equals("0")){//选中了错误选项，那么这道题是错误的
                                                IsRight=false;
                                            }
                                        }
                                    }
                                    // A right option that appears in no answer row also makes the
                                    // item wrong, and this scan matches on option ID alone across
                                    // all rows. Example: options A right and B wrong; answers {A}
                                    // give right, {A,B} give wrong through B, and {B} gives wrong
                                    // through both checks.
                                    if(optionbean.getActivityExercisesOptionIsRight().equals("1")){
                                        int answerIndex=0; //查找正确答案是否被勾选
                                        for ( ;answerIndex< searchActivityExercisesResult.getActivityExercisesAnswerItemList().size();answerIndex++){
                                            if(searchActivityExercisesResult.getActivityExercisesAnswerItemList().get(answerIndex).getActivityExercisesOptionID().equals(optionbean.getActivityExercisesOptionID())){
                                                break;
                                            }
                                        }
                                        // Reaching the end of the list without a break means no
                                        // answer row named this option.
                                        if(answerIndex==searchActivityExercisesResult.getActivityExercisesAnswerItemList().size()){
                                            IsRight=false;
                                        }
                                    }

                                  }
                            }
                        }
                        // count tallies the correct items for the header; for example, three items
                        // with two correct shows 正确：2 / 3.
                        if(IsRight) {
                            count++;
                        }
                        SearchActivityExercisesResult.ActivityExercisesItemIsRightList.add(IsRight);
                    }

                    // This check decodes the flag through URLDecoderUtil before comparing, whereas
                    // the option loop compared the raw value. With an answer, the score line is
                    // shown and the submit button is hidden; without one, the reverse.
                    if("1".equals(URLDecoderUtil.getDecoder(searchActivityExercisesResult.getHasActivityExercisesAnswer()))){
                            filter_linear1.setVisibility(View.VISIBLE);
                            top_create_tv.setVisibility(View.GONE);
                            fliter_classify_txt1.setText("正确："+count+" / "+ searchActivityExercisesResult.getActivityExercisesItemList().size()+"  得分："+
                                    searchActivityExercisesResult.getActivityExercisesAnswer().getActivityExercisesAnswerScore()+"     ");
                    }else{
                        filter_linear1.setVisibility(View.GONE);
                        top_create_tv.setVisibility(View.VISIBLE);
                    }
                    view.setRefreshMode(0);
                    view.setLayoutManager(new LinearLayoutManager(ActivityExercisesActivity.this));
                    // A new adapter is built on every successful load and gets both the whole
                    // result and the item list to display.
                    adapter=new ActivityExercisesItemAdapter(ActivityExercisesActivity.this,searchActivityExercisesResult);
                    adapter.setList(searchActivityExercisesResult.getActivityExercisesItemList());
                     view.setAdapter(adapter);
                }
                @Override
                public void onFailed(HttpResultCode errorCode) {

                }
            });
      }

      /**
       * Click target that ActivityExercisesActivity_ViewBinding wires to the back layout and the
       * submit text; any other id falls through with no action.
       */
      public void onclick(View view) {
          switch (view.getId()) {
              case R.id.top_back_layout: //返回
                  finish();
                  break;
              case R.id.top_create_tv: //提交
                  save();
                  break;
          }
      }
      //提交习题答案
      private void save(){
          // Every item needs at least one option with isSelect "1" before anything is sent. The
          // first item without one stops submission, and the toast names it 1-based, so index 2
          // reads 第3道.
          for(int i=0;i<SearchActivityExercisesResult.RequestActivityExercisesItemList.size();i++){
              boolean is=false;
              for(int j=0;j<SearchActivityExercisesResult.RequestActivityExercisesItemList.get(i).getActivityExercisesOptionList().size();j++){
               if("1".equals(SearchActivityExercisesResult.RequestActivityExercisesItemList.get(i).getActivityExercisesOptionList().get(j).getIsSelect())){
                   is=true;
               }
              }
              if(is==false){
                  ToastUtil.showToast("第"+(i+1)+"道题目未作答，不能提交");
                  return;
              }
          }
          Gson gs=new Gson();
          // The whole static request list is serialized with Gson as the answer payload, with
          // whatever isSelect values it holds at this point.
          String Answer=gs.toJson(SearchActivityExercisesResult.RequestActivityExercisesItemList);
          SharedXmlUtil sharedXmlUtil=SharedXmlUtil.getInstance();
          // The submission uses the same user identity and the same activity, section and paper
          // ids as the load.
          TeachEvenHttpUtils.SaveActivityExercisesAnswer(sharedXmlUtil.getHospitalId(),sharedXmlUtil.getDeviceId()
          ,sharedXmlUtil.getToken(), UserIdentityID, getIntent().getStringExtra("ActivityID")
          ,getIntent().getStringExtra("SectionID"),getIntent().getStringExtra("ActivityExercisesPaperID"),Answer,
                  new BaseSubscriber<SaveActivityExercisesAnswerResult>(ActivityExercisesActivity.this, SubscriberDialogType.HaveDialog) {
              @Override
              public void onSuccess(SaveActivityExercisesAnswerResult saveActivityExercisesAnswerResult, HttpResultCode resultCode) {
                  //发送通知  刷新事件详情页数据
                  LocalBroadcastManager.getInstance(ActivityExercisesActivity.this).sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewTeacherEventDetailsActivity"));
                  // A second broadcast targets a teaching-list refresh action; both go through
                  // LocalBroadcastManager, so only receivers registered in this app process get
                  // them.
                  LocalBroadcastManager.getInstance(ActivityExercisesActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                  // Result code 1002 is what the launching screen sees in onActivityResult once
                  // this screen closes.
                  setResult(1002);
                 finish();
              }
              @Override
              public void onFailed(HttpResultCode errorCode) {

              }
          });
      }
      @Override
      protected void onNetworkConnected(NetUtils.NetType type) {

      }

      @Override
      protected int getLayoutId() {
         return R.layout.activity_activity_exercises;
      }

      @Override
      protected void onNetworkDisConnected() {

      }
      @Override
      protected void onPause() {
          super.onPause();
      }
  }
