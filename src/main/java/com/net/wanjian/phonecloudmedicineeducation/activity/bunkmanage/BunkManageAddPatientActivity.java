/*
 * Screen for adding a patient to a ward bed: it reads the bed's ID and number from the launching
 * intent, collects name, age, sex, record number, remark, two disease lists and screenshots, and
 * then submits them. Each of the two disease grids and the image grid keeps a trailing "default"
 * placeholder entry that acts as the add tile. Disease picks come back from
 * SearchCommonDiseaseActivity and images from MultiImageSelector through onActivityResult. Tapping
 * the image add tile goes through a permission request, and its result decides whether picked
 * images are appended or replace one. Submitting compresses the images first, then posts
 * everything with the stored hospital, device, token and user identity, and on success broadcasts
 * a refresh and closes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.bunkmanage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.common.SearchCommonDiseaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.SelectMutilPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.BunkManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;

//添加床位病人
public class BunkManageAddPatientActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout top_back_layout;

    @BindView(R.id.submit_textview)
    TextView submit_textview;//提交

    @BindView(R.id.bunk_num_textview)
    TextView bunk_num_textview;//床位号

    @BindView(R.id.patient_name_edittext)
    EditText patient_name_edittext;//病人姓名

    @BindView(R.id.age_edittext)
    EditText age_edittext;//年龄

    @BindView(R.id.editPersonalRadioGroup)
    RadioGroup editPersonalRadioGroup;//性别View

    @BindView(R.id.radioMale)
    RadioButton radioMale;//性别男

    @BindView(R.id.radioFemale)
    RadioButton radioFemale;//性别女

    @BindView(R.id.patient_num_edittext)
    EditText patient_num_edittext;//病历号

    @BindView(R.id.main_disease_recycler)
    RecyclerViewX main_disease_recycler;//主要病种

    @BindView(R.id.base_disease_recycler)
    RecyclerViewX base_disease_recycler;//基础病

    @BindView(R.id.image_recycler)
    RecyclerViewX image_recycler;//评价截图

    @BindView(R.id.remark_edittext)
    EditText remark_edittext;//备注


    /**
     * Bed ID from the "DepartmentBunkID" extra; it is sent with the submission, and a null value
     * shows a toast and calls finish.
     */
    private String  bunkDepartmentID;//科室床位ID
    private String  bunkNum;//床位号

    private String patientName;//姓名
    private  String age;//年龄
    /**
     * Sex code sent to the server: "1" for the male button, "0" for the female one, and "1" until
     * the radio group reports a change.
     */
    private String sex;//性别
    private  String diseaseNum;//病历号

    /**
     * Local image paths shown in the screenshot grid; the last entry is the "default" add tile and
     * new images go in front of it, so n images give a list of size n+1.
     */
    private ArrayList<String> imageUrls1 = new ArrayList<>();// 评价截图

    private StudentActivityWorkImageAdapter imageAdapter1;
    /**
     * Index last tapped in the image grid, read by onRequestPermissionsResult to choose between
     * appending (tile at the last index) and replacing.
     */
    private int flagePosition1;// 当前点击的添加图片的位置

    private SelectMutilPersonAdapter mainDiseaseAdapter;//主要病种
    /**
     * Chosen main diseases stored in person beans: the disease ID goes in the user identity ID and
     * the name in the true name, while a bean named "default" with no ID stays last as the add
     * tile.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> mainDiseaseList = new ArrayList<>();

    private SelectMutilPersonAdapter baseDiseaseAdapter;//基础病
    /**
     * Chosen base diseases, laid out like mainDiseaseList; its placeholder is the very same bean
     * object that was added to mainDiseaseList.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> baseDiseaseList = new ArrayList<>();

    /**
     * Request codes that route SearchCommonDiseaseActivity results into the main or the base list
     * in onActivityResult.
     */
    private int SICKNESSTYPE_SEARCH_REQUEST_CODE = 11111;//主要病种的请求code
    private int SICKNESSTYPE_SEARCH_REQUEST_CODE2 = 11112;//基础病的请求code

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the base class setup.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bunk_manage_patient;
    }

    @Override
    protected void initData() {
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BunkManageAddPatientActivity.this.finish();
            }
        });
        // Both extras come from the launching screen, and the bed number is only used for display.
        bunkDepartmentID=getIntent().getStringExtra("DepartmentBunkID");
        bunkNum=getIntent().getStringExtra("BunkNum");
        if(bunkDepartmentID==null){
            ToastUtil.showToast("参数解析失败");
            finish();
        }
        // The bed number arrives URL-encoded and is decoded before it is shown.
        bunk_num_textview.setText(URLDecoderUtil.getDecoder(bunkNum));

        //默认选择男
        sex="1";
        editPersonalRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == radioMale.getId()) {
                    sex="1";
                }
                if (checkedId == radioFemale.getId()) {
                    sex = "0";
                }
            }
        });


        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //验证姓名
                patientName= patient_name_edittext.getText().toString().trim();
                // Fields are checked in the order name, age, record number, disease, and the first
                // empty one shows a toast and stops the submit; values are trimmed, so blank input
                // counts as empty.
                if(patientName.equals("")){
                    ToastUtil.showToast("请填写病人姓名");
                    return;
                }
                //验证年龄
                age=age_edittext.getText().toString().trim();
                if(age.equals("")){
                    ToastUtil.showToast("请填写年龄");
                    return;
                }

                //验证病历号
                diseaseNum=patient_num_edittext.getText().toString().trim();
                if(diseaseNum.equals("")){
                    ToastUtil.showToast("请填写病历号");
                    return;
                }

                // The list always holds the placeholder, so fewer than two entries means no main
                // disease was picked; base diseases are optional.
                if(mainDiseaseList.size()<2){
                    ToastUtil.showToast("请选择病种");
                    return;
                }

                //提交
                ProgressDialogUtils.showAskDialog(BunkManageAddPatientActivity.this, "",
                        "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int btn) {
                                // Only button 1, confirm, submits; cancel leaves the form as it
                                // is.
                                if(btn==1){
                                    addBunkPatient();
                                }
                            }
                        },
                        true);


            }
        });

        initImageView();
        initDiseaseView();


    }


    /**
     * Builds the submission by filtering image paths, joining disease IDs and compressing the
     * images, then posts it. It runs only after the confirm dialog, so the form fields already
     * hold validated values.
     */
    private  void  addBunkPatient(){
        List<String> listLicensePath = new ArrayList<String>();
        String[] listPhotoUrl = new String[imageUrls1.size() -1];//截图

        // Stops before the last entry, the add tile, and also drops any other "default" entry;
        // with two images plus the tile (size 3) it checks indexes 0 and 1.
        for (int i = 0; i < imageUrls1.size() -1; i++) {
            if (!(imageUrls1.get(i).equals("default"))) {
                listLicensePath.add(imageUrls1.get(i));
            }
        }

        List<String> list = new ArrayList<>();
        for(int i=0;i<mainDiseaseList.size();i++){
            // Entries with a null or empty ID, such as the placeholder, are skipped; IDs "a" and
            // "b" join into "a,b", and no picks give an empty string.
            if(mainDiseaseList.get(i).getUserIdentityID()!=null
                    &&!mainDiseaseList.get(i).getUserIdentityID().equals("")){
                list.add(mainDiseaseList.get(i).getUserIdentityID());
            }

        }

        final String mainDiseaseIDs = TextUtils.join(",", list);

        // The list is reused for base diseases; mainDiseaseIDs is already a separate string, so
        // clearing the list does not change it.
        list.clear();
        for(int i=0;i<baseDiseaseList.size();i++){
            if(baseDiseaseList.get(i).getUserIdentityID()!=null
                    &&!baseDiseaseList.get(i).getUserIdentityID().equals("")) {
                list.add(baseDiseaseList.get(i).getUserIdentityID());
            }
        }
        final String baseDiseaseIDs = TextUtils.join(",", list);
        //压缩图片
        CompressPhotoUtil compressPhotoutil = new CompressPhotoUtil();
        // The upload happens only inside the compression callback, so the posted paths are the
        // ones compression returns in list.
        compressPhotoutil.CompressPhoto(this, listLicensePath, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> list) {

                String[] listPhotoUrl = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    listPhotoUrl[i] = list.get(i);
                }

                SharedXmlUtil  sharedXmlUtil=SharedXmlUtil.getInstance();

                // Session values come from SharedXmlUtil; the photo count is sent as a string
                // beside the array, so 3 photos send "3".
                BunkManageHttpUtils.AddBunkPatient(sharedXmlUtil.getHospitalId(),
                        sharedXmlUtil.getDeviceId(),
                        sharedXmlUtil.getToken(),
                        sharedXmlUtil.getUserIdentityId(),
                        bunkDepartmentID
                        ,patientName//姓名
                        ,sex//性别
                        ,age//年龄
                        ,diseaseNum//病历号
                        ,mainDiseaseIDs//主要病种
                        ,baseDiseaseIDs//基础病
                        ,remark_edittext.getText().toString().trim()//备注
                        ,listPhotoUrl
                        ,String.valueOf(listPhotoUrl.length)
                        , new BaseSubscriber<EmptyBean>(BunkManageAddPatientActivity.this,
                                        SubscriberDialogType.HaveDialog) {
                                    // Sends the refresh action through the local broadcast manager
                                    // so receivers in this app can reload, then closes this
                                    // screen.
                                    @Override
                                    public void onSuccess(EmptyBean data, HttpResultCode code) {
                                        ToastUtil.showToast("提交成功");
                                        LocalBroadcastManager.getInstance(BunkManageAddPatientActivity.this)
                                                .sendBroadcast(new Intent("REFRESHBUNKMANAGESTUDENTFLAGE"));
                                        BunkManageAddPatientActivity.this.finish();
                                    }

                                    @Override
                                    public void onFailed(HttpResultCode code) {
                                        // On failure the screen stays open with the form intact,
                                        // so the user can submit again.
                                        ToastUtil.showToast("提交失败");
                                    }
                                });
            }
        });
    }



    /**
     * Sets up both disease grids with four columns, each seeded with a placeholder bean named
     * "default" that opens the disease search when tapped.
     */
    private void initDiseaseView() {
        //主要病种
        main_disease_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        SearchTeacherInfoResult.UserInfoListBean bean=new SearchTeacherInfoResult.UserInfoListBean();
        bean.setUserInfoTrueName("default");
        mainDiseaseList.add(bean);
        mainDiseaseAdapter = new SelectMutilPersonAdapter(this, mainDiseaseList);
        mainDiseaseAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {

                // Only the placeholder opens the search; tapping a chosen disease does nothing
                // here.
                if ("default".equals(mainDiseaseList.get(position).getUserInfoTrueName())) {
                    openActivityForResult(SearchCommonDiseaseActivity.class, SICKNESSTYPE_SEARCH_REQUEST_CODE);
                }

            }
            @Override
            public void onDelClick(int position) {
                // Removes the entry at the adapter position and hands the list back to the adapter
                // to redraw.
                mainDiseaseList.remove(position);
                mainDiseaseAdapter.setmListData(mainDiseaseList);
            }
        });

        mainDiseaseAdapter.setmListData(mainDiseaseList);
        main_disease_recycler.setAdapter(mainDiseaseAdapter);


        //基础病
        base_disease_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        // Adds the same placeholder object as the main list, so both lists hold that one instance.
        baseDiseaseList.add(bean);
        baseDiseaseAdapter = new SelectMutilPersonAdapter(this, baseDiseaseList);
        baseDiseaseAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {

                if ("default".equals(baseDiseaseList.get(position).getUserInfoTrueName())) {
                    openActivityForResult(SearchCommonDiseaseActivity.class, SICKNESSTYPE_SEARCH_REQUEST_CODE2);
                }

            }
            @Override
            public void onDelClick(int position) {
                baseDiseaseList.remove(position);
                baseDiseaseAdapter.setmListData(baseDiseaseList);
            }
        });

        baseDiseaseAdapter.setmListData(baseDiseaseList);
        base_disease_recycler.setAdapter(baseDiseaseAdapter);
    }

    /**
     * Seeds the image list with the "default" add tile and wires taps: the tile starts permission
     * handling, a real image opens the viewer, and delete removes it.
     */
    private void initImageView() {
        imageUrls1.add("default");
        image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter1 = new StudentActivityWorkImageAdapter(this, imageUrls1, true);
        image_recycler.setAdapter(imageAdapter1);
        imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                flagePosition1 = position;
                // The add tile is refused with a toast when the adapter reports more than 30
                // items.
                if (imageUrls1.get(position).equals("default") && imageAdapter1.getItemCount() > 30) {
                    ToastUtil.showToast("最多上传30张图片，已达上限");
                } else if (imageUrls1.get(position).equals("default") && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)) {
                    // When read-storage and camera are both already granted, the request is sent
                    // at once; otherwise a dialog asks first, and only confirm (button 1) sends
                    // it. In both cases the picker opens from onRequestPermissionsResult.
                    if ((ContextCompat.checkSelfPermission(BunkManageAddPatientActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED)
                            && (ContextCompat.checkSelfPermission(BunkManageAddPatientActivity.this,
                            Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED)) {
                        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        requestPermission(perms);
                    } else {
                        ProgressDialogUtils.showAskDialog(BunkManageAddPatientActivity.this, "",
                                "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int btn) {
                                        if (btn == 1) {
                                            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                            requestPermission(perms);
                                        }
                                    }
                                },
                                true);
                    }
                } else if (!imageUrls1.get(position).equals("default") && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)) {
                    // A real image opens the viewer with the whole path list, add tile included,
                    // and the tapped index.
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", imageUrls1);
                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                }
            }

            @Override
            public void onDelClick(int position) {
                // Notifies only the removed row; the add tile moves up with the rest.
                imageUrls1.remove(position);
                imageAdapter1.notifyItemRemoved(position);
            }
        });

    }


    //图片获取回调
    private int poss1;

    /**
     * Base-class callback after requestPermission; a refusal closes the whole screen. On success
     * it opens the multi-image picker with camera, allowing 31 minus the list size: only the tile
     * (size 1) allows 30, and 5 images (size 6) allow 25. Code 10001 appends, and code 10002
     * replaces the entry at poss1, which holds the tapped index.
     */
    @Override
    protected void onRequestPermissionsResult(int permsRequestCode, boolean isSuccess) {
        if (!isSuccess) {
            finish();
            return;
        } else {
            // The tile is the last entry, so tapping it picks new images to append.
            if (flagePosition1 == imageUrls1.size() - 1) {
                poss1 = flagePosition1;//评价截图
                //有+号
                int count = 30 - imageUrls1.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(count)
                        .single()
                        .multi()
                        .start(this, 10001);
            } else {
                poss1 = flagePosition1;
                int count = 30 - imageUrls1.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(count)
                        .single()
                        .multi()
                        .start(this, 10002);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picked paths are read from the "select_result" extra; resultCode is not checked, and a
        // null intent is ignored.
        if (requestCode == 10001 || requestCode == 10002) {
            if (data != null) {
                ArrayList<String> path = data.getStringArrayListExtra("select_result");
                if (requestCode == 10001) {
                    if (path.size() > 0) {// 可能取消了
                        // A single pick goes to index 0, which keeps the add tile last.
                        if (path.size() == 1) {
                            imageUrls1.add(0, path.get(0));
                            imageAdapter1.notifyItemInserted(0);
                        } else {
                            // The 31 counts the tile: 29 images plus the tile (size 30) plus 2
                            // picks gives 32, which is refused whole with nothing added.
                            if ((imageUrls1.size() + path.size()) > 31) {//+default
                                ToastUtil.showToast("上传图片总数大于30张，无法添加");
                                return;
                            }
                            // Inserting at index i keeps the picks in their chosen order, ahead of
                            // the existing images and the tile.
                            for (int i = 0; i < path.size(); i++) {//有多张图
                                imageUrls1.add(i, path.get(i));
                            }
                            imageAdapter1.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (imageUrls1.size() > 0) {
                        // The 10002 result replaces the entry at poss1 with the first picked path.
                        imageUrls1.set(poss1, path.get(0));
                        imageAdapter1.notifyItemChanged(poss1);
                        imageAdapter1.notifyDataSetChanged();
                    }
                }
            }
        }


        //主要病种
        if (requestCode == SICKNESSTYPE_SEARCH_REQUEST_CODE && resultCode == 1) {
            // Disease results are accepted only with resultCode 1, reading the "DiseaseID" and
            // "DiseaseName" extras.
            if (data != null) {
                String ID = data.getStringExtra("DiseaseID");
                String TrueName = data.getStringExtra("DiseaseName");

                boolean  isIn=false;
                for(int i=0;i<mainDiseaseList.size();i++){
                    // Stored IDs are URL-decoded before they are compared with the returned ID; a
                    // match shows a toast instead of adding the disease twice.
                    if(URLDecoderUtil.getDecoder(mainDiseaseList.get(i).getUserIdentityID())
                            .equals(ID)){
                        isIn=true;
                    }
                }

                if(!isIn){
                    SearchTeacherInfoResult.UserInfoListBean  bean=new SearchTeacherInfoResult.UserInfoListBean();
                    bean.setUserIdentityID(ID);
                    bean.setUserInfoTrueName(TrueName);
                    // Inserting at size-1 puts the new disease just before the placeholder, which
                    // stays last.
                    mainDiseaseList.add(mainDiseaseList.size()-1,bean);
                    mainDiseaseAdapter.setmListData(mainDiseaseList);
                }else {
                    ToastUtil.showToast("已添加，请勿重复添加");
                }
            }
        }

        //基础病
        if (requestCode == SICKNESSTYPE_SEARCH_REQUEST_CODE2 && resultCode == 1) {
            // Same flow as the main list, applied to base diseases under the second request code.
            if (data != null) {
                String ID = data.getStringExtra("DiseaseID");
                String TrueName = data.getStringExtra("DiseaseName");

                boolean  isIn=false;
                for(int i=0;i<baseDiseaseList.size();i++){
                    if(URLDecoderUtil.getDecoder(baseDiseaseList.get(i).getUserIdentityID())
                            .equals(ID)){
                        isIn=true;
                    }
                }

                if(!isIn){
                    SearchTeacherInfoResult.UserInfoListBean  bean=new SearchTeacherInfoResult.UserInfoListBean();
                    bean.setUserIdentityID(ID);
                    bean.setUserInfoTrueName(TrueName);
                    baseDiseaseList.add(baseDiseaseList.size()-1,bean);
                    baseDiseaseAdapter.setmListData(baseDiseaseList);
                }else {
                    ToastUtil.showToast("已添加，请勿重复添加");
                }
            }
        }
    }


    /**
     * Network hooks required by BaseActivity; this screen takes no action on connect or
     * disconnect.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
