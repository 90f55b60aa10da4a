/*
 * Lets the user enter or edit one patient record for a rotation manual report, keeping records in
 * the in-memory list held by ManualReportPatientManager. initData reads the intent extras, copies
 * a matching record into the form when a PatientID is given, then builds the image grid and wires
 * the buttons. Picking images runs in three steps: a tile tap records its position, the permission
 * callback opens the multi-image selector with a request code for adding or replacing, and
 * onActivityResult writes the chosen paths into imageUrls. Saving either updates the matching
 * record or appends a new one, then sends a local broadcast and closes the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.ManualReportPatient;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ManualReportPatientManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.UUID;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;

public class CreateManualReportPatientActivity extends BaseActivity {
    //返回
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;
    @BindView(R.id.operationtime_linearlayout)
    LinearLayout operationtime_linearlayout;
    @BindView(R.id.operationtime_textview)
    TextView operationtime_textview;
    @BindView(R.id.patient_name_edittext)
    EditText patient_name_edittext;
    @BindView(R.id.medical_number_edittext)
    EditText medical_number_edittext;
    @BindView(R.id.address_edittext)
    EditText address_edittext;
    @BindView(R.id.diagnosis_edittext)
    EditText diagnosis_edittext;
    @BindView(R.id.image_recycler)
    RecyclerViewX image_recycler;
    @BindView(R.id.submit_textview)
    TextView submit_textview;
    /**
     * Adapter position of the last tapped image tile; set in onPhotoClick and read in
     * onRequestPermissionsResult to choose between adding and replacing.
     */
    private int flagePosition;
    private StudentActivityWorkImageAdapter imageAdapter1;
    /**
     * Backing list shared with the image adapter, so each change here is followed by a notify call
     * on the adapter. While the screen is open it ends with the "default" entry, which is the add
     * tile, and real image paths sit before it.
     */
    private ArrayList<String> imageUrls=new ArrayList<>();
    /**
     * A non-empty PatientID makes save update the record with that ID; empty or null makes save
     * create a new one. A non-empty CreateFlage turns an opened record into a template for a new
     * record.
     */
    private String PatientID,CreateFlage;
    /**
     * Position of the tile being replaced, copied from flagePosition when the selector is opened
     * with request 10002 and used when that result comes back.
     */
    private int poss;
    @Override
    protected void initData() {
        // Cleared first so entries from an earlier call do not pile up in the shared list.
        imageUrls.clear();
        CreateFlage= getIntent().getStringExtra("CreateFlage");
        PatientID= getIntent().getStringExtra("PatientID");
        // Linear search by ID; the first matching record fills the form and its image paths are
        // copied into imageUrls. If none matches, the form stays blank.
        if (PatientID!=null&&!PatientID.equals("")) {
            for (int i=0;i<ManualReportPatientManager.getInstance().getPatientList().size();i++){
                if (ManualReportPatientManager.getInstance().getPatientList().get(i).getPatientID().equals(PatientID)){
                    operationtime_textview.setText(ManualReportPatientManager.getInstance().getPatientList().get(i).getOperationTime());
                    patient_name_edittext.setText(ManualReportPatientManager.getInstance().getPatientList().get(i).getPatientName());
                    medical_number_edittext.setText(ManualReportPatientManager.getInstance().getPatientList().get(i).getPatientsIdentification());
                    address_edittext.setText(ManualReportPatientManager.getInstance().getPatientList().get(i).getLocation());
                    diagnosis_edittext.setText(ManualReportPatientManager.getInstance().getPatientList().get(i).getDiagnosticInstructions());
                    imageUrls.addAll(ManualReportPatientManager.getInstance().getPatientList().get(i).getImageList());
                    break;
                }
            }
            // With CreateFlage set, the text fields keep the copied values but the images are
            // dropped and PatientID is blanked, so the save handler takes the create branch and
            // assigns a new UUID.
            if (CreateFlage!=null&&!CreateFlage.equals("")){
                imageUrls.clear();
                PatientID="";
            }
        }
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回
                finish();
            }
        });
        operationtime_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCalendar();
            }
        });
        // Runs after the record is loaded, so the "default" add tile is appended after any copied
        // images and stays last.
        initImageView1();
        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name and medical record number are required; trimming means input of only spaces
                // counts as empty. Address, diagnosis and operation time may be left blank.
                if (patient_name_edittext.getText().toString().trim().equals("")){
                    ToastUtil.showToast("请输入病人姓名");
                    return;
                }
                if (medical_number_edittext.getText().toString().trim().equals("")){
                    ToastUtil.showToast("请输入病案号");
                    return;
                }
                ProgressDialogUtils.showAskDialog(CreateManualReportPatientActivity.this, "", "确认保存吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int btnIndex) {
                        // Only btnIndex 1 saves; any other index leaves the form open and unsaved.
                        if (btnIndex == 1) {
                            if (PatientID!=null&&!PatientID.equals("")){
                                for (int i=0;i<ManualReportPatientManager.getInstance().getPatientList().size();i++){
                                    if (ManualReportPatientManager.getInstance().getPatientList().get(i).getPatientID().equals(PatientID)){
                                        ManualReportPatientManager.getInstance().getPatientList().get(i).setOperationTime(operationtime_textview.getText().toString().trim());
                                        ManualReportPatientManager.getInstance().getPatientList().get(i).setPatientName(patient_name_edittext.getText().toString().trim());
                                        ManualReportPatientManager.getInstance().getPatientList().get(i).setPatientsIdentification(medical_number_edittext.getText().toString().trim());
                                        ManualReportPatientManager.getInstance().getPatientList().get(i).setLocation(address_edittext.getText().toString().trim());
                                        ManualReportPatientManager.getInstance().getPatientList().get(i).setDiagnosticInstructions(diagnosis_edittext.getText().toString().trim());
                                        // Drops the add tile before the list is stored, so the
                                        // record's image list holds only image paths.
                                        imageUrls.remove("default");
                                        ManualReportPatientManager.getInstance().getPatientList().get(i).setImageList(imageUrls);
                                        break;
                                    }
                                }
                                // Tells receivers registered with LocalBroadcastManager for this
                                // action that the patient list changed.
                                LocalBroadcastManager.getInstance(CreateManualReportPatientActivity.this).sendBroadcast(new Intent("REFRESHCREATEROTATIONMRFLAGE"));
                                ToastUtil.showToast("修改成功");
                                finish();
                            }else {
                                ManualReportPatient manualReportPatient=new ManualReportPatient();
                                // A random UUID becomes the record's key, which later edits use to
                                // find it again in the manager's list.
                                manualReportPatient.setPatientID(UUID.randomUUID().toString());
                                manualReportPatient.setOperationTime(operationtime_textview.getText().toString().trim());
                                manualReportPatient.setPatientName(patient_name_edittext.getText().toString().trim());
                                manualReportPatient.setPatientsIdentification(medical_number_edittext.getText().toString().trim());
                                manualReportPatient.setLocation(address_edittext.getText().toString().trim());
                                manualReportPatient.setDiagnosticInstructions(diagnosis_edittext.getText().toString().trim());
                                imageUrls.remove("default");
                                manualReportPatient.setImageList(imageUrls);
                                ManualReportPatientManager.getInstance().getPatientList().add(manualReportPatient);
                                LocalBroadcastManager.getInstance(CreateManualReportPatientActivity.this).sendBroadcast(new Intent("REFRESHCREATEROTATIONMRFLAGE"));
                                ToastUtil.showToast("保存成功");
                                finish();
                            }
                        }
                    }
                }, true);
            }
        });
    }
    /**
     * Builds the four-column image grid over imageUrls and handles taps and deletes. Tapping the
     * add tile starts the permission and selector flow; tapping an image opens the photo viewer at
     * that position.
     */
    private void initImageView1() {
        imageUrls.add("default");
        image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter1 = new StudentActivityWorkImageAdapter(this, imageUrls, true);
        image_recycler.setAdapter(imageAdapter1);
        imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            //添加图片
            @Override
            public void onPhotoClick(int position) {
                flagePosition = position;
                if (imageUrls.get(position).equals("default")) {
                    // The add tile counts as an item, so 6 items means 5 images are already
                    // present, the same limit used when sizing the selector.
                    if (imageAdapter1.getItemCount() >= 6) {
                        ToastUtil.showToast("最多上传5张图片，已达上限");
                        return;
                    }
                }
                if (imageUrls.get(position).equals("default")&& Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN) {
                    boolean readstorage = ContextCompat.checkSelfPermission(CreateManualReportPatientActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                    boolean photo = ContextCompat.checkSelfPermission(CreateManualReportPatientActivity.this,
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                    boolean writestorage = ContextCompat.checkSelfPermission(CreateManualReportPatientActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                    // If any of the three permissions is missing, an explanation is shown first
                    // and requestPermission runs only on confirm; on cancel the tap is simply
                    // dropped.
                    if (!(readstorage && photo && writestorage)) {//需要相机和读写存储卡权限
                        ProgressDialogUtils.showAskDialog(CreateManualReportPatientActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？",
                                "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int btnIndex) {
                                        if (btnIndex == 1) {
                                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                        }
                                    }
                                }, true);
                        return;
                    }
                    // The selector is opened only from onRequestPermissionsResult, so this call is
                    // made even when all three permissions are already granted.
                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
                // A real image opens the viewer with the whole list, including the "default" entry
                // at its end, and the tapped position.
                if (!imageUrls.get(position).equals("default")&& Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", imageUrls);
                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                }
            }

            @Override
            public void onDelClick(int position) {//删除
                // Removes the path and its tile; the add tile moves up and stays last.
                imageUrls.remove(position);
                imageAdapter1.notifyItemRemoved(position);
            }
        });
    }
    /**
     * Handles the outcome of requestPermission. A refusal closes the whole screen, discarding any
     * form input.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean hasChecked) {
        if (!hasChecked) {
            finish();
        } else {
            // The last index is the add tile, so a tap there adds images (10001); a tap on any
            // other tile replaces that image (10002).
            if (flagePosition == imageUrls.size() - 1) {
                // size - 1 images exist, so the free slots are 5 - (size - 1). Example: two images
                // plus the add tile give size 3 and a count of 3.
                int mSelectCount = 5 - imageUrls.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(mSelectCount)
                        .single()
                        .multi()
                        .start(this, 10001);
            } else {
                // Remembered for onActivityResult, which replaces the entry at this position.
                poss = flagePosition;
                // The same free-slot count is passed here, but only the first chosen path is used
                // on return.
                int mSelectCount = 5 - imageUrls.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(mSelectCount)
                        .single()
                        .multi()
                        .start(this, 10002);
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent means the selector was left without choosing, so the list stays unchanged.
        if (data==null){//如果点击了返回
            return;
        }
        if (requestCode==10001 ||requestCode==10002){
            // The selector returns its chosen paths under the key "select_result".
            ArrayList<String> path  = data.getStringArrayListExtra("select_result");
            if (requestCode==10001){//添加
                if (path.size()>0){
                    // One path goes to index 0, so the newest image shows first. Several paths are
                    // inserted at 0, 1, 2 and so on, keeping their order ahead of existing images
                    // and the add tile.
                    if (path.size()==1){
                        imageUrls.add(0,path.get(0));
                        imageAdapter1.notifyItemInserted(0);
                    }else {
                        // The limit counts the add tile: 5 images plus it is 6. Example: size 3
                        // (two images) with three picked gives 6 and is accepted; four picked
                        // gives 7 and nothing is added.
                        if(imageUrls.size() + path.size() > 6){
                            ToastUtil.showToast("上传图片总数大于5张，无法添加");
                            return;
                        }
                        for (int i = 0; i < path.size(); i++) {
                            imageUrls.add(i,path.get(i));
                            Log.e(TAG, "onActivityResult: "+imageUrls.get(i) );
                        }
                        imageAdapter1.notifyDataSetChanged();
                    }
                }
            }else {//修改
                // Replace mode overwrites the entry at poss with the first chosen path; any
                // further picks are ignored.
                if (imageUrls.size()>0){
                    int pos = poss;
                    imageUrls.set(pos, path.get(0));//覆盖原来的
                    imageAdapter1.notifyItemChanged(pos);
                    imageAdapter1.notifyDataSetChanged();
                }
            }
        }
    }
    /**
     * Opens a date picker starting on today and writes the choice into operationtime_textview as
     * yyyy-MM-dd.
     */
    private void showCalendar() {
        // Today's date is read as text and split on "-", relying on its first three parts being
        // year, month and day.
        String dateStr = DateUtil.dateToStr(DateUtil.getDate());
        int currentYear = Integer.parseInt(dateStr.split("-")[0]);
        int currentMonth = Integer.parseInt(dateStr.split("-")[1]);
        int currentDay = Integer.parseInt(dateStr.split("-")[2]);
        // DatePickerDialog months are zero-based, hence currentMonth - 1 when opening it and
        // month++ in the listener.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // Example: month 0 and day 5 become "01" and "05", so the text reads year-01-05.
                month++;
                String result = String.valueOf(year);
                String monthStr = String.valueOf(month);
                if (monthStr.length() == 1) {
                    monthStr = "0" + monthStr;
                }
                result += "-" + monthStr;
                String dayStr = String.valueOf(dayOfMonth);
                if (dayStr.length() == 1) {
                    dayStr = "0" + dayStr;
                }
                result += "-" + dayStr;
                operationtime_textview.setText(result);
            }
        }, currentYear, currentMonth - 1, currentDay);
        dialog.show();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_createmanualreport_patient;
    }
    /**
     * Network changes have no effect on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }
    @Override
    protected void onNetworkDisConnected() {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through CreateManualReportPatientActivity_ViewBinding, using
        // the activity's window as the root view.
        ButterKnife.bind(this);

    }
}
