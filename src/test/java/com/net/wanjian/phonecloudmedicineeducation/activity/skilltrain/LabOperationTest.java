package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.rows;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.started;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.tap;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchDeviceDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/** In a lab: entering it, the device operations, recording one with a photo and the experience, viewing a finished one. */
@RunWith(RobolectricTestRunner.class)
public class LabOperationTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    static String operation(String id, String device, String state) {
        return "{\"LabReserveMemberOperationID\":\"" + id + "\",\"DeviceID\":\"D" + id + "\",\"DeviceName\":\"" + device + "\",\"OperatioinState\":\"" + state + "\","
                + "\"LabReserveMemberOperationStart\":\"1700000000000\",\"LabReserveMemberOperationEnd\":\"1700003600000\"}";
    }

    static String detail(String id, String remark, String images) {
        return ok("{\"labReserveMemberOperationInfo\":{\"LabReserveMemberOperationID\":\"" + id + "\",\"DeviceID\":\"D" + id + "\",\"DeviceName\":\"Dummy\","
                + "\"DeviceRemark\":\"adult\",\"LabReserveMemberOperationRemark\":\"" + remark + "\",\"labReserveMemberOperationImageIDList\":[" + images + "]}}");
    }

    @Test
    public void theStudentEntersTheLabAndSeesItsOperations() throws Exception {
        server.put("LabReserveDetail", ok("{\"labReserveInfo\":{\"LabReserveID\":\"R1\",\"LabReserveName\":\"Lab%20A\"}}"));
        server.put("EnterLab", ok("{\"labReserveMember\":{\"LabReserveMemberID\":\"M1\",\"LabReserveID\":\"R1\"}}"));
        Intent intent = new Intent().putExtra(StudentHistoryLabDetailsActivity.LAB_RESERVE_ID_KEY, "R1")
                .putExtra("com.net.wanjian.activity.laboratorylistactivity.lab_reserve_member_id_key", "M1")
                .putExtra(StudentHistoryLabDetailsActivity.LAB_RESERVE_TYPE_KEY, 33);
        StudentHistoryLabDetailsActivity details = Robolectric.buildActivity(StudentHistoryLabDetailsActivity.class, intent).setup().visible().get();
        await(() -> calls(server, "LabReserveDetail").size() == 1);
        assertTrue(textShown(details.getWindow().getDecorView(), "查看"));
        tap(details.findViewById(R.id.lab_details_enter_btn));
        await(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent lab = started(details);
        assertEquals(StudentHistoryLaboratoryListActivity.class.getName(), lab.getComponent().getClassName());
        assertEquals("M1", lab.getStringExtra(StudentHistoryLaboratoryListActivity.LAB_RESERVE_MEMBER_ID_KEY));
        assertTrue(calls(server, "EnterLab").get(0).fields.containsValue("R1"));

        // a device in use blocks a new scan
        server.put("GetDeviceOperationList", ok("{\"labReserveMemberOperationList\":[" + operation("1", "Dummy", "1") + "," + operation("2", "Arm", "0") + "]}"));
        server.put("SearchDeviceDetail", detail("1", "fine", "\"p1\""));
        StudentHistoryLaboratoryListActivity list = Robolectric.buildActivity(StudentHistoryLaboratoryListActivity.class, lab).setup().visible().get();
        RefreshRecyclerView operations = list.findViewById(R.id.laboratory_list_recycler_view);
        await(() -> rows(operations) == 2);
        assertTrue(calls(server, "GetDeviceOperationList").get(0).fields.containsValue("M1"));
        tap(list.findViewById(R.id.top_title_scan_iv));
        assertEquals("您有正在使用的设备，无法使用新的设备", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).peekNextStartedActivity());

        tapRow(operations, 0);
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent show = started(list);
        assertEquals(ShowLabOperationActivity.class.getName(), show.getComponent().getClassName());
        server.put("SearchTrainTypeInfoByLabReserveMemberOperationID", ok("{\"trainTypeList\":[{\"TrainTypeID\":\"T1\",\"TrainTypeName\":\"Knots\",\"TrainTypeContentDetail\":\"\"}]}"));
        ShowLabOperationActivity done = Robolectric.buildActivity(ShowLabOperationActivity.class, show).setup().visible().get();
        await(() -> calls(server, "SearchTrainTypeInfoByLabReserveMemberOperationID").size() == 1);
        assertEquals("fine", ((EditText) done.findViewById(R.id.submit_lab_device_sums_et)).getText().toString());
        RecyclerView photos = done.findViewById(R.id.submit_lab_image_recycler);
        assertEquals(1, photos.getAdapter().getItemCount());

        server.put("SearchDeviceDetail", detail("2", "", ""));
        tapRow(operations, 1);
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent submit = started(list);
        assertEquals(SubmitLabActivity.class.getName(), submit.getComponent().getClassName());
        server.put("SearchTrainTypeInfoByLabReserveMemberOperationID", ok("{\"trainTypeList\":[]}"));
        Robolectric.buildActivity(SubmitLabActivity.class, submit).setup().visible();
        await(() -> calls(server, "SearchTrainTypeInfoByLabReserveMemberOperationID").size() == 2);
        assertTrue(calls(server, "SearchTrainTypeInfoByLabReserveMemberOperationID").get(1).fields.containsValue("2"));
    }

    @Test
    public void anOperationIsRecordedWithAPhotoAndTheExperience() throws Exception {
        server.put("SearchTrainTypeInfoByLabReserveMemberOperationID", ok("{\"trainTypeList\":[]}"));
        server.put("SaveDeviceOperationImageUpload", ok("{}"));
        SearchDeviceDetailResult.LabReserveMemberOperationInfoBean bean = new SearchDeviceDetailResult.LabReserveMemberOperationInfoBean();
        bean.setLabReserveMemberOperationID("OP2");
        bean.setDeviceID("D2");
        bean.setDeviceName("Arm");
        bean.setDeviceRemark("");
        bean.setLabReserveMemberOperationRemark("");
        Intent intent = new Intent().putExtra(SubmitLabActivity.LAB_RESERVE_MEMBER_OPERATION_KEY, bean)
                .putExtra(SubmitLabActivity.LAB_RESERVE_OPERATION_TYPE_KEY, "2");
        SubmitLabActivity submit = Robolectric.buildActivity(SubmitLabActivity.class, intent).setup().visible().get();
        await(() -> calls(server, "SearchTrainTypeInfoByLabReserveMemberOperationID").size() == 1);
        assertTrue(calls(server, "SearchTrainTypeInfoByLabReserveMemberOperationID").get(0).fields.containsValue("OP2"));
        assertTrue(textShown(submit.getWindow().getDecorView(), "Arm"));

        File photo = new File(submit.getFilesDir(), "photo.txt");
        FileWriter writer = new FileWriter(photo);
        writer.write("not an image");
        writer.close();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = submit.findViewById(R.id.submit_lab_image_recycler);
        SkillTestSupport.layout(photos);
        tap(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_submit_lab_photo_iv));
        submit.onRequestPermissionsResult(10000, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(submit).getNextStartedActivityForResult();
        assertEquals(10001, pick.requestCode);
        Intent picked = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath())));
        shadowOf(submit).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        ((EditText) submit.findViewById(R.id.submit_lab_device_sums_et)).setText("steady hands");
        assertTrue(textShown(submit.getWindow().getDecorView(), "可输入88/100字"));
        assertEquals(2, photos.getAdapter().getItemCount());

        tap(submit.findViewById(R.id.top_complete_tv));
        await(submit::isFinishing);
        StubServer.Request sent = calls(server, "SaveDeviceOperationImageUpload").get(0);
        assertEquals("OP2", sent.fields.get("LabReserveMemberOperationID"));
        assertEquals("steady hands", sent.fields.get("OperationExperience"));
        assertEquals("1", sent.fields.get("ImageCount"));
        assertEquals(1, sent.files.size());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
