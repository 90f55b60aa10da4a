/*
 * Lets the user edit an existing certification report: its category, start and end dates, checked
 * qualification ranges and its photos. initData reads the report ID and calls searchBaseInfo,
 * which loads the range and category options and, only on success, calls
 * searchCertificationReportDetail, whose success calls initView to fill the form. The image grid
 * is driven by imageUrls1, a list shared with the adapter that mixes server image URLs, local file
 * paths and a trailing "default" entry for the add slot. Server images removed from the grid are
 * collected as IDs in removeIDList. On submit, new local photos are compressed and sent together
 * with the removed IDs and the joined range IDs.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.certification;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.SelectActivityTypeAreaActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.certification.SearchCertificationRangeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.certification.SearchCertificationReportDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class ModifyCertificationReportActivity extends BaseActivity {
  @BindView(R.id.image_recycler)
    RecyclerViewX image_recycler;
  @BindView(R.id.submit_textview)
    TextView submit_textview;
  @BindView(R.id.topBackLayout)
    LinearLayout topBackLayout;
  @BindView(R.id.start_date_textview)
    TextView start_date_textview;
  @BindView(R.id.category_textview)
    TextView category_textview;
  @BindView(R.id.certificationrange_layout)
    LinearLayout certificationrange_layout;
  @BindView(R.id.checkbox_layout)
    LinearLayout checkbox_layout;
  @BindView(R.id.end_date_textview)
    TextView end_date_textview;

  /**
   * Grid position saved when the image picker is launched; onActivityResult for request 10002
   * overwrites the entry at this index.
   */
  private int poss1;
  /**
   * Last tapped grid position; onRequestPermissionsResult compares it with the last index of
   * imageUrls1 to choose request code 10001 (add) or 10002 (replace).
   */
  private int flagePosition1;
  private StudentActivityWorkImageAdapter imageAdapter1;

  private String categoryID = "";
  private String certificationReportID;
  private String startDate = "";
  private String endDate = "";

  private SearchCertificationRangeResult searchCertificationRangeResult;
  private SearchCertificationReportDetailResult searchCertificationReportDetailResult;

  /**
   * IDs of the images loaded from the server, in the same order as the first entries of imageUrls1
   * at load time; entries are never removed, so deleted IDs stay here too.
   */
  private List<String> haveImageIDList=new ArrayList<>();
 /**
  * IDs of server images the user deleted; they are joined with commas and sent as
  * deleteImageIDList on submit.
  */
 private List<String> removeIDList=new ArrayList<>();



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }





  /**
   * Backing list of the image adapter; server URLs from getImageUrl and local paths sit before a
   * final "default" entry, so a size of 1 means there are no photos.
   */
  private ArrayList<String> imageUrls1 = new ArrayList<>();

  /**
   * One checkbox per range item, in the same index order as getCertificationRangeList, which lets
   * modifyCertificationReport map index j back to an item ID.
   */
  ArrayList<CheckBox> checkBoxArray=new ArrayList<>();
  @Override
  protected int getLayoutId() {
    return R.layout.activity_modify_certification_report;
  }

  @Override
  protected void onNetworkConnected(NetUtils.NetType type) {

  }

  @Override
  protected void onNetworkDisConnected() {

  }

  @Override
  protected void initData() {
    topBackLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    //提交
    submit_textview.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Checks run in order and each failure shows a toast and returns before the confirm dialog
        // appears, so at most one message is shown per tap.
        if (categoryID.equals("")) {
          ToastUtil.showToast("请选择认证类别");
          return;
        }
        if (startDate.equals("")) {
          ToastUtil.showToast("请选择开始时间");
          return;
        }
        if(endDate.equals("")){
          ToastUtil.showToast("请选择结束时间");
          return;
        }
        // Size 1 means only the "default" add entry is left, so no photo is present.
        if(imageUrls1.size()==1){
          ToastUtil.showToast("请上传资格证照片");
          return;
        }
        // Ranges are required only when the server offers any; with an empty list the range layout
        // is hidden and this check is skipped.
        if(searchCertificationRangeResult.getCertificationRangeList().size()>0){
          boolean jud=false;
          for(int i=0;i<checkBoxArray.size();i++){
            if(checkBoxArray.get(i).isChecked()){
              jud=true;
              break;
            }
          }
          if(!jud){
            ToastUtil.showToast("请选择资格范围");
            return;
          }
        }

        ProgressDialogUtils.showAskDialog(ModifyCertificationReportActivity.this,
            "", "确认提交吗？", "确认", "取消",
            new ProgressDialogUtils.OnClickDialogBtnListenner() {
              @Override
              public void onClickDialogBtn(int index) {
                // Only index 1 of the ask dialog starts the submission; any other button leaves
                // the form as it is.
                if (index == 1) {
                  modifyCertificationReport();
                }
              }
            }, true);
      }
    });


    // The report ID from the intent is used by both the detail request and the modify request.
    certificationReportID=getIntent().getStringExtra("CertificationReportID");

   searchBaseInfo();

  }

  /**
   * Loads the range items and categories first, because initView needs
   * searchCertificationRangeResult to build the checkboxes; the detail request is chained inside
   * onSuccess, so on failure only a toast is shown and the form stays empty.
   */
  private void searchBaseInfo(){
    SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
    TeachEvenHttpUtils.SearchCertificationRange(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
        sharedXmlUtil.getToken(), new BaseSubscriber<SearchCertificationRangeResult>(ModifyCertificationReportActivity.this, SubscriberDialogType.HaveDialog) {
          @Override
          public void onSuccess(SearchCertificationRangeResult searchCertificationRangeResult1, HttpResultCode httpResultCode) {

            searchCertificationRangeResult=searchCertificationRangeResult1;

            if(searchCertificationRangeResult.getCertificationRangeList().size()==0){
              certificationrange_layout.setVisibility(View.GONE);
            }else{
              certificationrange_layout.setVisibility(View.VISIBLE);
            }

            // Converts each category into an EducationActivityTypeListBean, copying ID, parent ID
            // and name, so the array can be passed to SelectActivityTypeAreaActivity; every entry
            // gets leftSelect true and an empty flag.
            typeListArray=new SponsorBasicInfo.EducationActivityTypeListBean[searchCertificationRangeResult1.getCategoryList().size()];
            for(int j=0;j<searchCertificationRangeResult1.getCategoryList().size();j++){
              typeListArray[j]=new SponsorBasicInfo.EducationActivityTypeListBean();

              typeListArray[j].setEducationActivityTypeID(searchCertificationRangeResult1.getCategoryList().get(j).getCategoryID());
              typeListArray[j].setEducationActivityTypeParentID(searchCertificationRangeResult1.getCategoryList().get(j).getPid());
              typeListArray[j].setEducationActivityTypeName(searchCertificationRangeResult1.getCategoryList().get(j).getCategoryName());
              typeListArray[j].setLeftSelect(true);
              typeListArray[j].setFlage("");
            }
          searchCertificationReportDetail();
          }

          @Override
          public void onFailed(HttpResultCode httpResultCode) {
            ToastUtil.showToast("获取资源类型失败。");
          }
        });
  }


  /**
   * Fetches the stored report for certificationReportID and hands it to initView. initView appends
   * checkboxes and images, so running this success path twice would duplicate them.
   */
  private void searchCertificationReportDetail(){
    SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
    TeachEvenHttpUtils.SearchCertificationReportDetail(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
        sharedXmlUtil.getToken(), certificationReportID, new BaseSubscriber<SearchCertificationReportDetailResult>(ModifyCertificationReportActivity.this, SubscriberDialogType.HaveDialog) {
          @Override
          public void onSuccess(SearchCertificationReportDetailResult result, HttpResultCode httpResultCode) {

            searchCertificationReportDetailResult=result;

            initView();
          }

          @Override
          public void onFailed(HttpResultCode httpResultCode) {
            ToastUtil.showToast("获取详情失败。");
          }
        });
  }

  /**
   * Dispatches clicks by view ID: the date rows open a picker seeded with the current value or
   * today's date, and the category row opens the category selector for a result.
   */
  public void onclick(View view) {
    switch (view.getId()) {
      case R.id.start_date_layout:
        if (startDate == null || "".equals(startDate)) {
          Date date = new Date();
          SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd");
          String now = sdfTime.format(date);
          showDatePickerDialog(now, "1");
        } else {
          showDatePickerDialog(startDate, "1");
        }
        break;
      case R.id.end_date_layout:
        if (endDate == null || "".equals(endDate)) {
          Date date = new Date();
          SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd");
          String now = sdfTime.format(date);
          showDatePickerDialog(now, "2");
        } else {
          showDatePickerDialog(endDate, "2");
        }
        break;
      case R.id.category_layout:
        Bundle bundle = new Bundle();
        bundle.putString("Flage", "TeacherCategory");
        bundle.putSerializable("typeListArray", typeListArray);
        openActivityForResult(SelectActivityTypeAreaActivity.class, SELECTACTIVITYTYPE_REQUEST_CODE, bundle);
        break;
      default:
        break;
    }
  }



  /**
   * Expects showDate in "yyyy-MM-dd" form, split into exactly three numeric parts.
   * DatePickerDialog months are zero-based, so month 03 is passed as 2 and the callback adds 1
   * back, giving "-03-" again through the %02d pattern.
   */
  private void showDatePickerDialog(String showDate, final String flage) {
    String[] split = showDate.split("-");
    int year = Integer.parseInt(split[0], 10);
    int month = Integer.parseInt(split[1], 10);
    int day = Integer.parseInt(split[2], 10);
    DatePickerDialog datePickerDialog = new DatePickerDialog(ModifyCertificationReportActivity.this,
        AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, new DatePickerDialog.OnDateSetListener() {

      @Override
      public void onDateSet(DatePicker arg0, int mYear, int mMonth, int mDay) {
        String selectdate = String.format("%04d-%02d-%02d", mYear, mMonth + 1, mDay);

        Date date = new Date();
        SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd");
        String now = sdfTime.format(date);

        // flage "1" writes the start date and "2" writes the end date; the two are set
        // independently of each other.
        if (flage.equals("1")) {
          startDate = selectdate;
          start_date_textview.setText(startDate);
        } else if (flage.equals("2")) {
          endDate = selectdate;
          end_date_textview.setText(endDate);
        }
      }
    }, year, month - 1, day);
    datePickerDialog.setTitle("选择日期");
    datePickerDialog.show();
  }


  /**
   * Fills the form from the loaded detail. Category, start and end text are URL-decoded before
   * display, and categoryID, startDate and endDate are stored so the submit checks pass without
   * any new input.
   */
  private void initView(){
    categoryID=searchCertificationReportDetailResult.getCategoryID();
    category_textview.setText(URLDecoderUtil.getDecoder(searchCertificationReportDetailResult.getCategoryName()));
    startDate=URLDecoderUtil.getDecoder(searchCertificationReportDetailResult.getStartTime());
    start_date_textview.setText(startDate);
    endDate=URLDecoderUtil.getDecoder(searchCertificationReportDetailResult.getEndTime());
    end_date_textview.setText(endDate);

    // A checkbox starts checked when its item ID equals any item ID in the report's saved range
    // list; for example, saved IDs {B} against items A, B, C checks only the second box.
    for(int i=0;i<searchCertificationRangeResult.getCertificationRangeList().size();i++){
      CheckBox box = new CheckBox(this);
      box.setText(URLDecoderUtil.getDecoder(searchCertificationRangeResult.getCertificationRangeList().get(i).getCertificationRangeItemName()));
      //判断是已选中
      for(int j=0;j<searchCertificationReportDetailResult.getCertificationRangeList().size();j++){
        if(searchCertificationRangeResult.getCertificationRangeList().get(i).getCertificationRangeItemID().
                equals(searchCertificationReportDetailResult.getCertificationRangeList().get(j).getCertificationRangeItemID())){
          box.setChecked(true);
        }
      }
      checkbox_layout.addView(box);
      checkBoxArray.add(box);

    }

    // Server images are tracked by ID in haveImageIDList so that deleting one can be turned back
    // into an ID. Their display URLs come from getImageUrl.
    for(int p=0;p<searchCertificationReportDetailResult.getImageList().size();p++){
      // The ID and its URL are added together, so index p in both lists refers to the same server
      // image at load time.
      haveImageIDList.add(searchCertificationReportDetailResult.getImageList().get(p).getImageID());
      imageUrls1.add(getImageUrl(searchCertificationReportDetailResult.getImageList().get(p).getImageID()));
    }
    // This entry marks the add slot; onPhotoClick and modifyCertificationReport both test for the
    // literal "default".
    imageUrls1.add("default");

    //图片
    image_recycler.setLayoutManager(new GridLayoutManager(ModifyCertificationReportActivity.this, 4));
    imageAdapter1 = new StudentActivityWorkImageAdapter(ModifyCertificationReportActivity.this, imageUrls1,true);
    image_recycler.setAdapter(imageAdapter1);
    imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
      @Override
      public void onPhotoClick(int position) {
        flagePosition1 = position;
        // getItemCount above 5 means five photos plus the add entry are already shown, for example
        // 5 + 1 = 6, so adding is refused.
        if (imageUrls1.get(position).equals("default") && imageAdapter1.getItemCount() > 5) {
          ToastUtil.showToast("最多上传5张图片，已达上限");
          return;
        }
        // Tapping the add entry asks for storage and camera access. When both are already granted,
        // requestPermission is called directly; otherwise an explanatory dialog is shown first,
        // and the request is made only if the user confirms.
        if (imageUrls1.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

          if ((ContextCompat.checkSelfPermission(ModifyCertificationReportActivity.this,
              Manifest.permission.READ_EXTERNAL_STORAGE)
              == PackageManager.PERMISSION_GRANTED)
              &&
              (ContextCompat.checkSelfPermission(ModifyCertificationReportActivity.this,
                  Manifest.permission.CAMERA)
                  == PackageManager.PERMISSION_GRANTED)) {
            //允许读写权限

            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE});

          } else {

            ProgressDialogUtils.showAskDialog(ModifyCertificationReportActivity.this,
                "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                  @Override
                  public void onClickDialogBtn(int index) {
                    if (index == 1) {

                      requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                          , Manifest.permission.WRITE_EXTERNAL_STORAGE});

                    }
                  }
                }, true);
          }

        } else {

          // Tapping a photo opens the viewer at that position with the whole list, which still
          // includes the "default" entry.
          if (!imageUrls1.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Bundle bundle = new Bundle();
            bundle.putInt("currentPosition", position);
            bundle.putSerializable("imgurls", imageUrls1);
            openActivity(HomeWorkPhotoLookActivity.class, bundle);

          }
        }

      }

      @Override
      public void onDelClick(int position) {
        for(int i=0;i<haveImageIDList.size();i++){
          String url=getImageUrl(haveImageIDList.get(i));
          if(imageUrls1.get(position).equals(url)){
            removeIDList.add(haveImageIDList.get(i));
          }
        }
        // The entry is removed before notifying so the adapter's count matches the list when it
        // rebinds.
        imageUrls1.remove(position);
        imageAdapter1.notifyItemRemoved(position);
      }
    });

  }


  @Override
  protected void onRequestPermissionsResult(int requestCode, boolean isPermissions) {
    if (!isPermissions) {
      finish();
    } else {
      //多选
      if (flagePosition1 == imageUrls1.size() - 1) {
        poss1 = flagePosition1;
        int count = 5 - imageUrls1.size() + 1;
        MultiImageSelector
            .create()
            .showCamera(true) //显示相机
            .count(count) // 最多选择图片数
            .single()//单选
            .multi()
            .start(ModifyCertificationReportActivity.this, 10001);
      } else {
        poss1 = flagePosition1;
        int count = 5 - imageUrls1.size() + 1;
        MultiImageSelector
            .create()
            .showCamera(true) //显示相机
            .count(count) // 最多选择图片数
            .single()//单选
            .multi()
            .start(ModifyCertificationReportActivity.this, 10002);
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 10001 || requestCode == 10002) {
      if (data != null) {
        ArrayList<String> paths = data.getStringArrayListExtra("select_result");
        if (requestCode == 10001) {
          if (paths.size() > 0) {
            // A single path is inserted at index 0 without the total check, relying on the count
            // limit given to the picker.
            if (paths.size() == 1) {
              imageUrls1.add(0, paths.get(0));
              imageAdapter1.notifyItemInserted(0);
            } else {
              //判断总数
              if ((imageUrls1.size() + paths.size()) > 6) {
                ToastUtil.showToast("上传图片总数大于5张，无法添加");
                return;
              }
              // Paths are inserted at indices 0..n-1, so they appear first in picked order, ahead
              // of the existing photos.
              for (int i = 0; i < paths.size(); i++) {
                imageUrls1.add(i, paths.get(i));
              }
              imageAdapter1.notifyDataSetChanged();
            }

          }
        } else {
          if (imageUrls1.size() > 0) {
            // Replaces the slot saved in poss1 with the first picked path; the old entry's server
            // ID, if any, is not added to removeIDList here.
            imageUrls1.set(poss1, paths.get(0));
            imageAdapter1.notifyItemChanged(poss1);
            imageAdapter1.notifyDataSetChanged();
          }
        }

      }
    } else if (requestCode == SELECTACTIVITYTYPE_REQUEST_CODE) {
      // Only a result with SELECTACTIVITYTYPE_RESULT_CODE is applied; the chosen name is decoded
      // for display and the ID is kept for submission.
      if (resultCode == SELECTACTIVITYTYPE_RESULT_CODE) {
        String typeID = data.getStringExtra("typeID");
        String typeName = data.getStringExtra("typeName");
        category_textview.setText(URLDecoderUtil.getDecoder(typeName));
        categoryID = typeID;

      }
    }

  }


  /**
   * Request and result codes shared with SelectActivityTypeAreaActivity for choosing the category.
   */
  private final int SELECTACTIVITYTYPE_REQUEST_CODE = 0x34;
  private final int SELECTACTIVITYTYPE_RESULT_CODE = 0x35;


  /**
   * Null until searchBaseInfo succeeds; it is then passed as a serializable extra to the category
   * selector.
   */
  SponsorBasicInfo.EducationActivityTypeListBean[] typeListArray=null;

  /**
   * Builds the request parts: new local photo paths, the checked range IDs and the removed server
   * image IDs. It then compresses the new photos and sends everything in one modify request.
   */
  private void modifyCertificationReport() {


    List<String> newImageList=new ArrayList<>();

    // The loop stops before the last element, which is the "default" add entry at this point.
    for(int i=0;i<imageUrls1.size()-1;i++){
      if(!imageUrls1.get(i).equals("default")){
        // Entries built by getImageUrl contain this path after the host, so indexOf is above 0.
        // Only paths without it are uploaded as new images.
        if( imageUrls1.get(i).indexOf("/DataInterface/Promotion/GetCertificationReportImage")<=0){
          newImageList.add(imageUrls1.get(i));
        }
      }
    }


    // Joins checked item IDs with commas in list order; for example, boxes 0 and 2 checked with
    // IDs "a" and "c" give "a,c", and no checked box gives "".
    String  certificationRange="";
    //获取选中的资格范围
    for(int j=0;j<searchCertificationRangeResult.getCertificationRangeList().size();j++){
      if(checkBoxArray.get(j).isChecked()){
        if(certificationRange.equals("")){
          certificationRange=searchCertificationRangeResult.getCertificationRangeList().get(j).getCertificationRangeItemID();
        }else{
          certificationRange=certificationRange+","+searchCertificationRangeResult.getCertificationRangeList().get(j).getCertificationRangeItemID();
        }
      }
    }


    // Joins removed IDs with commas; the first ID is taken without a leading comma, and an empty
    // list sends "".
    String   deleteImageIDList="";
    for(int i=0;i<removeIDList.size();i++){
      if(i==0){
        deleteImageIDList=removeIDList.get(i);
      }else{
        deleteImageIDList=deleteImageIDList+","+removeIDList.get(i);
      }
    }


    CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
     // Copied into new locals so the anonymous callback can capture them.
     String finalDeleteImageIDList = deleteImageIDList;
     String     finalCertificationRange = certificationRange;
     compressPhotoUtil.CompressPhoto(ModifyCertificationReportActivity.this, newImageList, new CompressPhotoUtil.CompressCallBack() {
      @Override
      public void success(List<String> paths) {

        // Copies the compressed paths into an array; its length is also sent, as a string, as the
        // image count.
        String[] iamgePathList = new String[paths.size()];
        for (int i = 0; i < paths.size(); i++) {
          iamgePathList[i] = paths.get(i);
        }

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.ModifyCertificationReport(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
            sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), certificationReportID,categoryID,startDate,endDate,
                finalCertificationRange,iamgePathList,
                String.valueOf(iamgePathList.length), finalDeleteImageIDList
            , new BaseSubscriber<EmptyBean>(ModifyCertificationReportActivity.this, SubscriberDialogType.HaveDialog) {
              @Override
              public void onSuccess(EmptyBean bean, HttpResultCode httpResultCode) {
                ToastUtil.showToast("提交成功");
                //本地发送广播，刷新认证报告列表
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ModifyCertificationReportActivity.this);
                Intent intent = new Intent("refrshcertificationreportlist");
                localBroadcastManager.sendBroadcast(intent);

                finish();
              }

              @Override
              public void onFailed(HttpResultCode httpResultCode) {
                ToastUtil.showToast("提交失败");
              }
            });

      }

    });


  }



  /**
   * Builds the image URL from BASE_URL, the hospital ID and the image ID. Both the display in
   * initView and the matching in onDelClick use it, so their strings must come out identical for
   * deletions to resolve to IDs.
   */
  private String getImageUrl(String certificationReportImageID) {
    //服务器配置Url
    String url = HttpUtil.BASE_URL
        + "/DataInterface/Promotion/GetCertificationReportImage?CustomerInfoID="
        + SharedXmlUtil.getInstance().getHospitalId()
        + "&CertificationReportImageID="
        + certificationReportImageID;
    return url;
  }

}
