/*
 * Collects a new outpatient record (disease, date, a number, approver and remark) and submits it.
 * initData wires the top-bar buttons, defaults the date to today and opens
 * SicknessTypeSearchActivity or ApprovePersonSearchActivity for a result. onActivityResult stores
 * the returned disease id and name or the approver bean. saveHttpRequest checks that a disease, a
 * date and an approver are set, then calls OutPatientRecordHttpUtils.saveStudyRecord. On success
 * it finishes and sends a local broadcast with a fixed action string.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.CreateOupatientSelectPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SaveEvaluationReturnResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OutPatientRecordHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//新建门诊记录
public class CreateOuppatientRecordActivity extends BaseActivity {
  @BindView(R.id.top_back_text_tv)
  TextView topBackTextTv;
  @BindView(R.id.top_create_tv)
  TextView topCreateTv;
  @BindView(R.id.create_ouppatient_record_remark_et)
  EditText createOuppatientRecordRemarkEt;
  @BindView(R.id.teacher_txt)
  TextView teacherTxt;
  @BindView(R.id.teacher_linear)
  LinearLayout teacherLinear;
  @BindView(R.id.office_txt)
  TextView officeTxt;

  @BindView(R.id.office_linear)
  LinearLayout officeLinear;


  @BindView(R.id.top_back_layout)
  LinearLayout topBackLayout;
  @BindView(R.id.activity_create_oupatient_record_date_tv)
  TextView activityCreateOupatientRecordDateTv;
  @BindView(R.id.activity_create_oupatient_record_date_layout)
  LinearLayout activityCreateOupatientRecordDateLayout;
  @BindView(R.id.activity_create_oupatient_record_num_et)
  EditText activityCreateOupatientRecordNumEt;

  /**
   * Set only from the disease picker's result; while it is null, submission stops at the first
   * check.
   */
  private String diseaseID;
  /**
   * Built as year-month-day with no zero padding; month index 2 and day 5 give a string ending in
   * "-3-5".
   */
  private String selectDate;
  /**
   * Last chosen date. month is Calendar's zero-based month, which is why the text adds 1 and the
   * picker receives it unchanged.
   */
  private int year;
  private int month;
  private int day;
  /**
   * Request codes that onActivityResult uses to tell the two pickers' results apart.
   */
  private int SICKNESSTYPE_SEARCH_REQUEST_CODE = 11111;

  private int APPROVEPERSON_SEARCH_REQUEST_CODE = 22222;

  private List<SearchTeacherInfoResult.UserInfoListBean> mListData = new ArrayList<>();
  private CreateOupatientSelectPersonAdapter personAdapter;
  /**
   * The approver returned by ApprovePersonSearchActivity; it is required before submitting.
   */
  private SearchTeacherInfoResult.UserInfoListBean selectUserBean;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_create_ouppatient_record;
  }

  @Override
  protected void onNetworkConnected(NetUtils.NetType type) {

  }

  @Override
  protected void onNetworkDisConnected() {

  }

  @Override
  protected void initData() {
    // Back closes the screen and discards the entered values.
    topBackLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    officeLinear.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openActivityForResult(SicknessTypeSearchActivity.class, SICKNESSTYPE_SEARCH_REQUEST_CODE);
      }
    });
    // The date defaults to today so a record can be saved without opening the picker.
    Calendar c = Calendar.getInstance();
    year = c.get(Calendar.YEAR);
    month = c.get(Calendar.MONTH);
    day = c.get(Calendar.DAY_OF_MONTH);
    selectDate = year + "-" + (month + 1) + "-" + day;
    activityCreateOupatientRecordDateTv.setText(year + "-" + (month + 1) + "-" + day);
    activityCreateOupatientRecordDateLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The picker opens at the stored date and writes the choice back, so reopening it shows
        // the last pick. The parameters hide the fields, so the fields are qualified with the
        // outer this.
        DatePickerDialog dialog = new DatePickerDialog(CreateOuppatientRecordActivity.this, new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            CreateOuppatientRecordActivity.this.year = year;
            CreateOuppatientRecordActivity.this.month = month;
            CreateOuppatientRecordActivity.this.day = dayOfMonth;
            CreateOuppatientRecordActivity.this.selectDate = year + "-" + (month + 1) + "-" + dayOfMonth;
            activityCreateOupatientRecordDateTv.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
          }
        }, year, month, day);
        dialog.show();
      }
    });
    topCreateTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        saveHttpRequest();
      }
    });
    teacherLinear.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openActivityForResult(ApprovePersonSearchActivity.class, APPROVEPERSON_SEARCH_REQUEST_CODE);
      }
    });
  }

  /**
   * The checks run in order (disease, date, approver), and only the first missing item is
   * reported; the number field is not checked and may be sent empty.
   */
  private void saveHttpRequest() {
    if (StringUtils.stringIsNull(diseaseID)) {
      ToastUtil.showToast("请选择病种");
      return;
    }
    String rotationnum = activityCreateOupatientRecordNumEt.getText().toString();
    if (StringUtils.stringIsNull(selectDate)) {
      ToastUtil.showToast("请选择时间");
      return;
    }
    if (selectUserBean == null) {
      ToastUtil.showToast("请选择审批人");
      return;
    }
    // The approver id is passed through URLDecoderUtil.getDecoder before sending, as the name
    // fields are before display.
    String userId = URLDecoderUtil.getDecoder(selectUserBean.getUserIdentityID());
    SharedXmlUtil mSharedXml = SharedXmlUtil.getInstance();
    OutPatientRecordHttpUtils.saveStudyRecord(mSharedXml.getHospitalId(), mSharedXml.getDeviceId(),
        mSharedXml.getToken(), mSharedXml.getUserIdentityId(), diseaseID, rotationnum
        , selectDate, userId, createOuppatientRecordRemarkEt.getText().toString().trim(), new BaseSubscriber<SaveEvaluationReturnResult>(CreateOuppatientRecordActivity.this, SubscriberDialogType.HaveDialog) {
          @Override
          public void onSuccess(SaveEvaluationReturnResult saveEvaluationReturnResult, HttpResultCode resultCode) {
            // On success the screen closes and the broadcast is sent; onFailed does nothing here,
            // so the form stays as it is.
            ToastUtil.showToast("提交成功");
            finish();
            LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(CreateOuppatientRecordActivity.this);
            mLocalBroadcastManager.sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.student.activity.outpatientrecord.outpatientrecordhomeactivity"));
          }

          @Override
          public void onFailed(HttpResultCode resultCode) {

          }
        });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A picker closed without a result gives null data, which goes to the superclass and leaves
    // the current selections unchanged.
    if (data == null) {
      super.onActivityResult(requestCode, resultCode, data);
    } else {
      // The disease picker must answer with result code 1 and the approver picker with code 2;
      // other codes are ignored.
      if (requestCode == SICKNESSTYPE_SEARCH_REQUEST_CODE && resultCode == 1) {
        diseaseID = data.getStringExtra("DiseaseID");
        String diseaseName = data.getStringExtra("DiseaseName");
        officeTxt.setText(diseaseName);
      }
      if (requestCode == APPROVEPERSON_SEARCH_REQUEST_CODE && resultCode==2) {
        selectUserBean = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher");
        // The label shows the name, the first department and the title; without departments it
        // shows only the name and the title.
        if(selectUserBean.getDepartmentInfoList()!=null && selectUserBean.getDepartmentInfoList().size()>0){
          teacherTxt.setText(URLDecoderUtil.getDecoder(selectUserBean.getUserInfoTrueName())+ " "+ URLDecoderUtil.getDecoder(selectUserBean.getDepartmentInfoList().get(0).getDepartmentName())
              +" "+URLDecoderUtil.getDecoder(selectUserBean.getUserProfessionalTitle()));
        }else{
          teacherTxt.setText(URLDecoderUtil.getDecoder(selectUserBean.getUserInfoTrueName())+" "+URLDecoderUtil.getDecoder(selectUserBean.getUserProfessionalTitle()));
        }
      }
    }
  }
}
