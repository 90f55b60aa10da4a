/*
 * Shows a read-only list of reflection questions for one source and student, fetched from the
 * server. initData reads the intent extras and fills the four header lines only when SourceType is
 * "1". It then sets up the empty view and refresh listeners and sends the first request. On
 * success, each question's image IDs are turned into image URLs through getImageUrl, and a new
 * adapter is attached to the list. Pull-to-refresh, load-more and the reload button all repeat the
 * same full request.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy.DiseaseStudyViewQuestionAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchReflectionQuestionDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DiseaseStudyHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class DiseaseStudyViewQuestionListActivity extends BaseActivity {


     @BindView(R.id.top_back_layout)
     LinearLayout top_back_layout;
     @BindView(R.id.first_textview)
     TextView first_textview;
     @BindView(R.id.second_textview)
     TextView second_textview;
     @BindView(R.id.third_textview)
     TextView third_textview;
     @BindView(R.id.fourth_textview)
     TextView fourth_textview;
     @BindView(R.id.submit_textview)
     TextView submit_textview;
     @BindView(R.id.data_list)
     RefreshRecyclerView data_list;
     @BindView(R.id.no_data_layout)
     NoDataEmptyView no_data_layout;

     /**
      * Intent extras, each read once in initData; the four text values are decoded only at display
      * time.
      */
     private String SourceType;
     private String SourceID;
     private String StudentUserIdentityID;
     private String firstTextValue;
     private String secondTextView;
     private String thirdTextView;
     private String fourthTextView;

     /**
      * Replaced by a new instance on every successful load, never reused.
      */
     private DiseaseStudyViewQuestionAdapter adapter;

     /**
      * Holds the latest response; its question objects are changed in place to carry the built
      * image URLs.
      */
     private SearchReflectionQuestionDetailResult detailResult;
     @Override
     protected int getLayoutId() {
          return R.layout.activity_diseasestudy_question;
     }

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // Fills every @BindView field from this activity's views.
          ButterKnife.bind(this);
     }

     @Override
     protected void initData() {
          top_back_layout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    DiseaseStudyViewQuestionListActivity.this.finish();
               }
          });
          // This screen has no submit action, so the submit control is hidden.
          submit_textview.setVisibility(View.GONE);

          StudentUserIdentityID = getIntent().getStringExtra("StudentUserIdentityID");
          SourceID = getIntent().getStringExtra("SourceID");
          SourceType = getIntent().getStringExtra("SourceType");
          firstTextValue = getIntent().getStringExtra("firstTextValue");
          secondTextView = getIntent().getStringExtra("secondTextView");
          thirdTextView = getIntent().getStringExtra("thirdTextView");
          fourthTextView = getIntent().getStringExtra("fourthTextView");

          // Precondition: the SourceType extra must be present, since equals is called on it
          // directly and a null value throws. For any other type the header views keep whatever
          // text the layout gives them.
          if (SourceType.equals("1")){
                first_textview.setText("活动名称：" + URLDecoderUtil.getDecoder(firstTextValue));
                second_textview.setText("主讲人：" + URLDecoderUtil.getDecoder(secondTextView));
                third_textview.setText("活动时间：" + URLDecoderUtil.getDecoder(thirdTextView));
                fourth_textview.setText("病例/病案号：" + URLDecoderUtil.getDecoder(fourthTextView));
          }

          createNoData();
          searchReflectionQuestionDetail();
     }

     private void createNoData() {
          no_data_layout.setNoData(R.string.no_data_text);
          no_data_layout.setReLoadButton(View.GONE);
          no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
               @Override
               public void onReloadClick(View view) {
                    searchReflectionQuestionDetail();
               }
          });
          // While the adapter has no items, the list shows no_data_layout in its place.
          data_list.setEmptyView(no_data_layout);
          data_list.setRefreshMode(0);
          // There is no paging: refresh and load-more both fetch the whole list again and rebuild
          // the adapter, so load-more never appends.
          data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
               @Override
               public void onRefresh() {
                    searchReflectionQuestionDetail();
               }

               @Override
               public void onLoadMore() {
                    searchReflectionQuestionDetail();
               }
          });
          data_list.setLayoutManager(new LinearLayoutManager(this));
     }

     private void searchReflectionQuestionDetail() {
          SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
          // Hospital ID, device ID and token come from the SharedXmlUtil singleton; the source and
          // student IDs come from the intent extras.
          DiseaseStudyHttpUtils.SearchReflectionQuestionDetail(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), SourceID,StudentUserIdentityID, new BaseSubscriber<SearchReflectionQuestionDetailResult>(this, SubscriberDialogType.HaveDialog) {
               @Override
               public void onSuccess(SearchReflectionQuestionDetailResult result, HttpResultCode httpResultCode) {
                    detailResult = result;
                    // Each question's three URL lists are set to new empty lists before being
                    // filled. The add calls below therefore always have a target, and every URL
                    // list lines up one-to-one, in order, with its image list. For example, a
                    // question with student images [x, y] ends up with two student URLs, for x and
                    // then y.
                    for (int i = 0 ;i < detailResult.getReflectionQuestionList().size() ;i++){
                         detailResult.getReflectionQuestionList().get(i).setQuestionImageUrlList(new ArrayList<String>());
                         detailResult.getReflectionQuestionList().get(i).setStudentImageUrlList(new ArrayList<String>());
                         detailResult.getReflectionQuestionList().get(i).setTeacherImageUrlList(new ArrayList<String>());
                         for (int j = 0 ;j <detailResult.getReflectionQuestionList().get(i).getQuestionImageList().size() ;j++){
                              String quest_url = getImageUrl(detailResult.getReflectionQuestionList().get(i).getQuestionImageList().get(j).getImageID());
                              detailResult.getReflectionQuestionList().get(i).getQuestionImageUrlList().add(quest_url);
                         }
                         for (int j = 0 ;j <detailResult.getReflectionQuestionList().get(i).getStudentImageList().size() ;j++){
                              String studentUrl = getImageUrl(detailResult.getReflectionQuestionList().get(i).getStudentImageList().get(j).getImageID());
                              detailResult.getReflectionQuestionList().get(i).getStudentImageUrlList().add(studentUrl);
                         }
                         for (int j = 0 ;j <detailResult.getReflectionQuestionList().get(i).getTeacherImageList().size() ;j++){
                              String techerUrl = getImageUrl(detailResult.getReflectionQuestionList().get(i).getTeacherImageList().get(j).getImageID());
                              detailResult.getReflectionQuestionList().get(i).getTeacherImageUrlList().add(techerUrl);
                         }
                    }
                    // Building a fresh adapter drops the previous one, so list position and any
                    // adapter state reset on every refresh.
                    adapter = new DiseaseStudyViewQuestionAdapter(DiseaseStudyViewQuestionListActivity.this);
                    adapter.setList(detailResult.getReflectionQuestionList());
                    data_list.setAdapter(adapter);
               }

               @Override
               public void onFailed(HttpResultCode httpResultCode) {
                    ToastUtil.showToast("获取思考题信息失败");
               }
          });
     }
     /**
      * The argument is an image ID, not a URL. With hospital ID 7 and ID abc, the result is
      * BASE_URL + "/DataInterface/DiseaseStudy/GetImage?CustomerInfoID=7&StudyImageID=abc". Both
      * values are appended as they are, with no encoding.
      */
     public String getImageUrl(String imageURL) {
          return HttpUtil.BASE_URL + "/DataInterface/DiseaseStudy/GetImage" + "?CustomerInfoID=" + SharedXmlUtil.getInstance().getHospitalId() + "&StudyImageID=" + imageURL;
     }
     /**
      * Network state changes are ignored on this screen.
      */
     @Override
     protected void onNetworkConnected(NetUtils.NetType netType) {

     }

     @Override
     protected void onNetworkDisConnected() {

     }
}
