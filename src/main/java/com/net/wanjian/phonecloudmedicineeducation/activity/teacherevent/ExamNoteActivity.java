/*
 * Displays the notes of one exam as HTML in a web view. initData takes the exam id from the ExamID
 * extra and requests the notes using the stored hospital, device, token and identity values. On
 * success the returned notes are URL-decoded and loaded as HTML; on failure whatever htmlUrl
 * already holds is loaded instead. The top back bar, bound by ExamNoteActivity_ViewBinding to
 * onclick, closes the screen. A back key press reaching the web view first steps back through the
 * web view's own history.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.VideoSectionAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchExamNotesResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.webview.AdvancedWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ExamNoteActivity extends BaseActivity {

  LinearLayout topBackLayout;
  AdvancedWebView mAdvancedWebView;
  TextView titleTextView;
    private VideoSectionAdapter adapter;
    /**
     * Holds the HTML text to show, not an address; it starts empty, so a failed first request
     * loads a blank page.
     */
    private String htmlUrl="";
    private String examID;
    private String state;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_exam_note;
  }

  @Override
  protected void initData() {
      // Null if the extra is missing; the value is passed to the request unchanged.
      examID=getIntent().getStringExtra("ExamID");
          getWebViewHtml();
  }
      private void getWebViewHtml() {
          SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
          TeachEvenHttpUtils.SearchExamNotes(sharedXmlUtil.getHospitalId(),
                  sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(),examID,new BaseSubscriber<SearchExamNotesResult>(this, SubscriberDialogType
                  .HaveDialog) {

              @Override
              public void onSuccess(SearchExamNotesResult searchExamNotesResult, HttpResultCode basicResultBean) {

                  // The notes field arrives encoded and is decoded here before display; the result
                  // is kept in htmlUrl so a later failure still shows it.
                  htmlUrl = URLDecoderUtil.getDecoder(searchExamNotesResult.getExamNotes());
                  initWebView2(htmlUrl);
              }

              @Override
              public void onFailed(HttpResultCode basicResultBean) {
                  // Loads the previous content, which is the empty string if no request has
                  // succeeded yet.
                  initWebView2(htmlUrl);
              }
          }) ;
      }
      /**
       * 按给定参数名顺序拼接 GET 请求串并生成 HMAC-SHA1 签名
       */
      private String GoToSign(List<String> keys, Map<String, String> param) {
          CharSequence charSequence = "/";
          String encodeRequest = percentEncode(charSequence.toString());
          StringBuilder sb = new StringBuilder();
          sb.append("GET");
          sb.append("&").append(encodeRequest);
          StringBuilder queryString = new StringBuilder();
          for (String key : keys) {
              // 对参数名进行编码
              String value;
              value = param.get(key);
              queryString.append("&")
                      .append(percentEncode(key)).append("=")
                      // 对参数值进行编码
                      .append(percentEncode(value));
          }
          // 此处需要对canonicalizedQueryString进行编码
          String strQueryString = percentEncode(queryString.toString().substring(1));
          // 百分号编码
          sb.append("&").append(strQueryString);
          String AccessKeySecret = "ACCESS_KEY_SECRET";
          // 生成key
          String accessKeySecret = AccessKeySecret + "&";
          // 生成签名
          String str = hmac_sha1(accessKeySecret, sb.toString());
          return str.trim();
      }
      /**
       * HMAC-SHA1 签名，结果为 Base64 编码；出错时返回空字符串
       *
       * @return 计算结果
       */
      private String hmac_sha1(String accessKeySecret, String stringToSign) {
          try {
              byte[] keyBytes = accessKeySecret.getBytes("UTF-8");

              SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "HmacSHA1");
              Mac mac = Mac.getInstance("HmacSHA1");
              mac.init(secretKey);
              byte[] text = stringToSign.getBytes("UTF-8");

              byte[] rawHmac = mac.doFinal(text);
              return Base64.encodeToString(rawHmac, Base64.DEFAULT);
          } catch (Exception e) {
          }
          return "";
      }
      /**
       * URLEncode编码处理
       * @param value 需要进行编码的字符串
       * @return 编码后的字符串
       */
      private static String percentEncode(String value) {
          if (value == null) {
              return null;
          } else {
              try {
                  String encodeStr = URLEncoder.encode(value,"UTF-8");
                  encodeStr = encodeStr.replace("+", "%20");
                  encodeStr = encodeStr.replace("*", "%2A");
                  encodeStr = encodeStr.replace("%7E", "~");

                  return encodeStr;
              } catch (UnsupportedEncodingException e) {
                  e.printStackTrace();
                  return value;
              }
          }
      }
      private void initWebView2(String url) {
          // setOnKeyListener replaces any earlier listener, so calling this on every load does not
          // stack handlers.
          mAdvancedWebView.setOnKeyListener(new View.OnKeyListener() {
              @Override
              public boolean onKey(View view, int keyCode, KeyEvent event) {
                  // Only the key-down of BACK is consumed, and only while the web view has
                  // history; returning false otherwise lets the activity handle back as usual and
                  // close.
                  if (event.getAction() == KeyEvent.ACTION_DOWN) {
                      if (keyCode == KeyEvent.KEYCODE_BACK) {
                          if (mAdvancedWebView.canGoBack()) {
                              mAdvancedWebView.goBack();//返回WebView的上一页面
                              return true;
                          }
                      }
                  }
                  return false;
              }
          });
          // The argument is treated as page content with a text/html type and UTF-8 encoding; with
          // a null base URL, relative links in it have no server to resolve against.
          mAdvancedWebView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
      }
      @Override
  protected void onNetworkConnected(NetUtils.NetType type) {

  }

  @Override
  protected void onNetworkDisConnected() {

  }

    /**
     * Click handler wired by ExamNoteActivity_ViewBinding for both the top back bar and the
     * attachment view; it branches on the view id.
     */
    public void onclick(View view){
        switch (view.getId()){
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.attachment_txt:
                break;
            default:break;
        }
    }

    @Override
    protected void onPause() {
      mAdvancedWebView.reload();
        super.onPause();
    }
}
