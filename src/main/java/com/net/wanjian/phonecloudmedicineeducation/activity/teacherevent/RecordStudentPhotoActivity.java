/*
 * Shows the student photos handed in by the caller in a three-column grid, lets the teacher delete
 * selected photos, and submits a registration for the event time. The boolean state switches
 * between browse mode (true) and edit mode (false): the right frame enters edit mode and then
 * deletes, the left frame leaves edit mode or closes the screen, and the record button works only
 * in browse mode. imageUrlsRecordStudentPass is the same list the grid adapter was built with, so
 * removing items from it and calling notifyDataSetChanged updates the grid. Clicks arrive through
 * onclick, wired up by RecordStudentPhotoActivity_ViewBinding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.PhotoRecordImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DeleteRecordImage;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.RegistrationImage;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

import java.util.ArrayList;

public class RecordStudentPhotoActivity extends BaseActivity {

    LinearLayout topBackLayout;
    TextView cancel;
    FrameLayout leftFrame;
    TextView topTitleTv;
    FrameLayout rightFrame;
    TextView edit;
    TextView delete;
    RecyclerView photoRecycler;
    Button recordBtn;
    /**
     * true for browse mode, false while photos can be selected for deletion.
     */
    private boolean state = true;
    private PhotoRecordImageGridAdapter photoRecordImageGridAdapter;
    /**
     * Same instance passed to PhotoRecordImageGridAdapter; the delete step reads isSelect on these
     * beans.
     */
    private ArrayList<PhotoBean> imageUrlsRecordStudentPass = new ArrayList<>();
    private String recordState;
    private String BaseEventID;
    private String  BaseEventTimeID;
    private String isCanDelete;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_student_photo;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // recordState and isCanDelete must be present, because equals is called on them directly
        // and a missing extra throws NullPointerException.
        imageUrlsRecordStudentPass = (ArrayList<PhotoBean>) getIntent().getSerializableExtra("imageUrlsRecordStudentPass");
        recordState = getIntent().getStringExtra("recordState");
        BaseEventID = getIntent().getStringExtra("BaseEventID");
        BaseEventTimeID = getIntent().getStringExtra("BaseEventTimeID");
        isCanDelete=getIntent().getStringExtra("isCanDelete");
        // "0" shows the record button; any other value hides both the record button and the right
        // frame.
        if (recordState.equals("0")){
            //待登记
            recordBtn.setVisibility(View.VISIBLE);
        }else {
            //已登记
            recordBtn.setVisibility(View.GONE);
            rightFrame.setVisibility(View.GONE);
        }
        // Runs after the check above, so isCanDelete "1" shows the right frame again even when the
        // record is already registered.
        if (isCanDelete.equals("1")){
            rightFrame.setVisibility(View.VISIBLE);
        }

        photoRecycler.setLayoutManager(new GridLayoutManager(this,3));
        photoRecordImageGridAdapter = new PhotoRecordImageGridAdapter(this,imageUrlsRecordStudentPass);
        photoRecycler.setAdapter(photoRecordImageGridAdapter);


    }

    /**
     * Single click handler for the three bound views, dispatching on view id; what the left and
     * right frames do depends on state.
     */
    public void onclick(View view){

        switch (view.getId()){

            case R.id.left_frame:
                // In browse mode it sends a refresh broadcast and closes; in edit mode it restores
                // the browse-mode views, turns off selection in the adapter and re-enables the
                // record button.
                if(state){
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teacherevent.refrsh_teacher_details"));
                    finish();
                }else {

                    photoRecordImageGridAdapter.setEdit(false);
                    photoRecordImageGridAdapter.notifyDataSetChanged();
                    edit.setVisibility(View.VISIBLE);
                    delete.setVisibility(View.GONE);
                    topBackLayout.setVisibility(View.VISIBLE);
                    cancel.setVisibility(View.GONE);
                    recordBtn.setSelected(false);
                    recordBtn.setClickable(true);
                    state = true;
                }

                break;
            case R.id.right_frame:

                // The first tap enters edit mode: shows delete and cancel, hides back, turns on
                // selection in the adapter and makes the record button unclickable.
                if (state){

                    edit.setVisibility(View.GONE);
                    delete.setVisibility(View.VISIBLE);
                    topBackLayout.setVisibility(View.GONE);
                    cancel.setVisibility(View.VISIBLE);
                    photoRecordImageGridAdapter.setEdit(true);
                    recordBtn.setSelected(true);
                    recordBtn.setClickable(false);
                    state = false;
                }else {

                    // Collects IDs of selected photos, each followed by a comma, so two selections
                    // give "a,b,"; with none selected the string is empty and the method returns
                    // after a toast, before any request.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i=0;i<imageUrlsRecordStudentPass.size();i++){

                        if (imageUrlsRecordStudentPass.get(i).isSelect()){
                            stringBuilder.append(imageUrlsRecordStudentPass.get(i).getImageEventId());
                            stringBuilder.append(",");
                        }

                    }
                    if (stringBuilder.toString().equals("")){
                        ToastUtil.showToast("请选择照片");
                        return;
                    }
                    // String.split drops the trailing empty element, so "a,b," becomes ["a","b"],
                    // and the loop rejoins them as "a,b" with no trailing comma.
                    String[] split = stringBuilder.toString().split(",");
                    StringBuilder stringBuilder1= new StringBuilder();
                    for (int a= 0;a<split.length;a++) {
                        if (a<split.length-1){
                            stringBuilder1.append(split[a]);
                            stringBuilder1.append(",");
                        }else {
                            stringBuilder1.append(split[a]);
                        }
                    }
                    SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                    TeachEvenHttpUtils.deleteRecordImage(sharedXmlUtil.getHospitalId(),
                            sharedXmlUtil.getDeviceId(),
                            sharedXmlUtil.getToken(),
                            sharedXmlUtil.getUserIdentityId(),
                            BaseEventTimeID,
                            stringBuilder1.toString(),
                            new BaseSubscriber<DeleteRecordImage>(this,SubscriberDialogType.HaveDialog){

                                @Override
                                public void onSuccess(DeleteRecordImage deleteRecordImage, HttpResultCode code) {
                                    // Selected beans are removed only after the server succeeds;
                                    // stepping i back re-checks the slot an item just shifted
                                    // into, e.g. with selections at 1 and 2, removing index 1
                                    // moves the next item into 1, which is then tested and removed
                                    // too. The screen stays in edit mode afterwards.
                                    for (int i=0;i<imageUrlsRecordStudentPass.size();i++){

                                        if (imageUrlsRecordStudentPass.get(i).isSelect()){
                                            imageUrlsRecordStudentPass.remove(i);
                                            i--;

                                        }

                                    }
                                    photoRecordImageGridAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onFailed(HttpResultCode code) {

                                }
                            });

                }

                break;

            case R.id.record_btn:
                // Submitting is refused while in edit mode.
                if (!state){
                    ToastUtil.showToast("编辑状态下不允许提交");
                    return;
                }


                StringBuilder input= new StringBuilder();
                for (int i = 0;i<imageUrlsRecordStudentPass.size();i++){

                    if (i<imageUrlsRecordStudentPass.size()-1){
                        input.append(imageUrlsRecordStudentPass.get(i).getImageEventId());
                        input.append(",");
                    }else {

                        input.append(imageUrlsRecordStudentPass.get(i).getImageEventId());
                    }

                }

                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                // Sends the event and event-time IDs along with the session values from
                // SharedXmlUtil.
                TeachEvenHttpUtils.registrationImage(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                        sharedXmlUtil.getToken(), BaseEventID, BaseEventTimeID,
                        sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<RegistrationImage>(this, SubscriberDialogType.HaveDialog){
                            @Override
                            public void onSuccess(RegistrationImage registrationImage, HttpResultCode code) {
                                // After registration, hides the record button and the edit
                                // controls, switches off selection in the grid, and sends a local
                                // broadcast so other screens can refresh.
                                recordBtn.setVisibility(View.GONE);
                                rightFrame.setVisibility(View.GONE);
                                photoRecordImageGridAdapter.setEdit(false);
                                photoRecordImageGridAdapter.notifyDataSetChanged();
                                topBackLayout.setVisibility(View.VISIBLE);
                                cancel.setVisibility(View.GONE);
                                LocalBroadcastManager.getInstance(RecordStudentPhotoActivity.this).sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.refrsh_teach_detail"));
                            }

                            @Override
                            public void onFailed(HttpResultCode code) {

                            }
                        });
                break;
        }

    }

}
