/*
 * Drives the bed screens under Robolectric against a stub server. Each test registers a canned
 * JSON answer per call name with server.put, opens a screen and waits until that answer is
 * rendered. It then clicks through and inspects the requests sent, read back with calls(server,
 * name). Taking a bed, adding a patient and changing one all end with the inner screen finishing
 * and the student list asking for its beds a second time, which is how the tests detect the
 * reload. The screen a click starts is obtained with next, and confirmation dialogs are answered
 * with answerDialog.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.bunkmanage;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.answerDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.idle;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.common.SearchCommonDiseaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/** Bed management: the student's beds in the rotation, taking a bed, adding and changing its patient, the teacher's view. */
@RunWith(RobolectricTestRunner.class)
public class BunkManageTest {

    /**
     * Student bed list shared by most tests: B1 has a patient whose name, age and number the row
     * joins with '#', and B2 is empty. The department ID DEP1 is what the later department bed
     * query must carry.
     */
    private static final String BEDS = "{\"result\":\"1\",\"data\":{\"currentRotationTime\":\"2024-03\",\"currentRotationDepartmentID\":\"DEP1\","
            + "\"currentRotationDepartmentName\":\"ICU\",\"todayBunkCount\":\"2\",\"departmentBunkList\":["
            + "{\"DepartmentBunkID\":\"DB1\",\"BunkNum\":\"B1\",\"StudentManageDays\":\"3\",\"HavePatient\":\"1\",\"BunkPatientID\":\"P1\","
            + "\"PatientName\":\"Zhao\",\"PatientAge\":\"60\",\"DiseaseNum\":\"N1\"},"
            + "{\"DepartmentBunkID\":\"DB2\",\"BunkNum\":\"B2\",\"StudentManageDays\":\"1\",\"HavePatient\":\"0\"}]}}";

    /**
     * Stub returned by loggedIn in setUp, fresh for every test; answers put on it stay until
     * replaced, and every request it receives is recorded.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * Opens the student bed list on the fixture and waits until the last row, B2, is shown, so
     * both rows exist before any click; this counts as one SearchCurrentBunkList call.
     */
    private BunkManageStudentRotationActivity beds() throws Exception {
        server.put("SearchCurrentBunkList", BEDS);
        BunkManageStudentRotationActivity beds = Robolectric.buildActivity(BunkManageStudentRotationActivity.class).setup().get();
        await(() -> shownText(beds, "床位号：B2") != null);
        return beds;
    }

    /** The button of the bed list's row that shows the bed. */
    private static View rowButton(Activity screen, String bed, int button) {
        // Every row holds the same button IDs, so the search climbs from the row's own text up to
        // the view whose parent is the RecyclerView (the row root) and looks there. A search over
        // the whole screen would find the first row's button. The bed must be on screen.
        View row = shownText(screen, "床位号：" + bed);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(button);
    }

    /**
     * Feeds a picked photo through the screen's own path: permissions granted, the last cell of
     * the photo grid clicked, the permission result delivered, then the selector's answer
     * returned. The file holds text, not image data, yet the later submits still count it as one
     * uploaded file.
     */
    private static void pickPhoto(Activity screen) throws Exception {
        File photo = new File(screen.getFilesDir(), "photo.txt");
        try (FileWriter writer = new FileWriter(photo)) {
            writer.write("not an image");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = screen.findViewById(R.id.image_recycler);
        click(photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.item_submit_lab_photo_iv));
        // The grant result 0 is PackageManager.PERMISSION_GRANTED; only after this does the screen
        // start the selector, which must use request code 10001.
        screen.onRequestPermissionsResult(10000, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        ShadowActivity.IntentForResult selector = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(10001, selector.requestCode);
        shadowOf(screen).receiveResult(selector.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // Runs the main looper so the returned path reaches the photo grid before the caller
        // submits.
        idle();
    }

    @Test
    public void studentTakesABedOfTheRotation() throws Exception {
        BunkManageStudentRotationActivity beds = beds();
        // Header lines come from currentRotationTime with the department name and from
        // todayBunkCount; the patient line is B1's PatientName, PatientAge and DiseaseNum joined
        // by '#'.
        assertNotNull(shownText(beds, "当前轮科：2024-03 ICU"));
        assertNotNull(shownText(beds, "今天管床数：2"));
        assertNotNull(shownText(beds, "病人信息：Zhao#60#N1"));

        server.put("SearchDepartmentBunkList", "{\"result\":\"1\",\"data\":{\"departmentBunkList\":[{\"DepartmentBunkID\":\"DB3\",\"BunkNum\":\"B3\","
                + "\"StudentUserIdentityID\":\"ST2\",\"StudentUserTrueName\":\"Sun\"}]}}");
        click(beds.findViewById(R.id.top_create_tv));
        BunkManageDepartmentActivity department = next(beds, BunkManageDepartmentActivity.class);
        await(() -> shownText(department, "管床学员：Sun") != null);
        // The department screen must pass on the currentRotationDepartmentID of the list it was
        // opened from.
        assertTrue(calls(server, "SearchDepartmentBunkList").get(0).fields.containsValue("DEP1"));

        server.put("StartBunkManage", "{\"result\":\"1\",\"data\":{}}");
        // The first button of the department row B3 takes that bed; after the confirm dialog,
        // StartBunkManage must carry its DepartmentBunkID, DB3.
        click(rowButton(department, "B3", R.id.first_button));
        answerDialog(true);
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(calls(server, "StartBunkManage").get(0).fields.containsValue("DB3"));
        // back to the student's beds, which reload
        await(department::isFinishing);
        // The second call can only come from the still open student list reloading after the
        // department screen closed.
        await(() -> calls(server, "SearchCurrentBunkList").size() == 2);

        // letting a bed go, refused by the server
        click(rowButton(beds, "B1", R.id.fourth_button));
        // No answer was put for the release call, so the student screen must show its failure
        // toast.
        answerDialog(true);
        await(() -> "解除失败，请联系管理员，或刷新重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void studentWithoutARotationCanTakeNoBed() throws Exception {
        // An empty currentRotationDepartmentID with no beds is what marks a student without a
        // rotation.
        server.put("SearchCurrentBunkList", "{\"result\":\"1\",\"data\":{\"currentRotationDepartmentID\":\"\",\"departmentBunkList\":[]}}");
        BunkManageStudentRotationActivity beds = Robolectric.buildActivity(BunkManageStudentRotationActivity.class).setup().get();
        await(() -> calls(server, "SearchCurrentBunkList").size() == 1);
        // Idle lets the answer reach the screen before the click; waiting only for the call would
        // test the screen before it knows there is no rotation.
        idle();
        click(beds.findViewById(R.id.top_create_tv));
        assertEquals("没有轮科信息，无法添加。", ShadowToast.getTextOfLatestToast());
        // The refusal is only a toast: no other screen is started.
        assertEquals(null, shadowOf(beds).getNextStartedActivity());
    }

    @Test
    public void aClosedBedListNoLongerReloads() throws Exception {
        server.put("SearchCurrentBunkList", BEDS);
        ActivityController<BunkManageStudentRotationActivity> beds = Robolectric.buildActivity(BunkManageStudentRotationActivity.class).setup();
        await(() -> calls(server, "SearchCurrentBunkList").size() == 1);
        // The first list is fully destroyed before the refresh broadcast is sent.
        beds.pause().stop().destroy();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(new Intent("REFRESHBUNKMANAGESTUDENTFLAGE"));
        // only the screen that is open again asks for its beds
        beds();
        // beds() adds exactly one call, so a total of 2 proves the destroyed list did not answer
        // the broadcast.
        assertEquals(2, calls(server, "SearchCurrentBunkList").size());
    }

    @Test
    public void studentAddsAPatientWithPhotos() throws Exception {
        BunkManageStudentRotationActivity beds = beds();
        // The third button of the empty bed B2 opens the add screen; its header shows the bed
        // number.
        click(rowButton(beds, "B2", R.id.third_button));
        BunkManageAddPatientActivity add = next(beds, BunkManageAddPatientActivity.class);
        assertNotNull(shownText(add, "B2"));
        assertEquals("提交", ((TextView) add.findViewById(R.id.submit_textview)).getText().toString());
        click(add.findViewById(R.id.submit_textview));
        // Checks run in a fixed order: first the name, then, once name, age and number are filled
        // in, the disease. Each failing check stops the submit with its own toast.
        assertEquals("请填写病人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.patient_name_edittext)).setText("Qian");
        ((EditText) add.findViewById(R.id.age_edittext)).setText("45");
        ((EditText) add.findViewById(R.id.patient_num_edittext)).setText("N2");
        click(add.findViewById(R.id.submit_textview));
        assertEquals("请选择病种", ShadowToast.getTextOfLatestToast());

        RecyclerView diseases = add.findViewById(R.id.main_disease_recycler);
        click(diseases.getChildAt(0).findViewById(R.id.item_create_oupatient_select_person_add_layout));
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(SearchCommonDiseaseActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Result code 1 with DiseaseID and DiseaseName is the answer shape the add screen accepts
        // from the disease search.
        shadowOf(add).receiveResult(pick.intent, 1, new Intent().putExtra("DiseaseID", "DI1").putExtra("DiseaseName", "Flu"));
        idle();
        assertNotNull(shownText(add, "Flu"));
        pickPhoto(add);

        server.put("AddBunkPatient", "{\"result\":\"1\",\"data\":{}}");
        click(add.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        StubServer.Request sent = calls(server, "AddBunkPatient").get(0);
        // The new patient must go to B2's DepartmentBunkID, DB2, with the typed fields and the
        // picked disease's ID.
        assertTrue(sent.toString(), sent.fields.containsValue("DB2") && sent.fields.containsValue("Qian") && sent.fields.containsValue("45")
                && sent.fields.containsValue("N2") && sent.fields.containsValue("DI1"));
        // One file: the single photo from pickPhoto.
        assertEquals(1, sent.files.size());
        await(() -> calls(server, "SearchCurrentBunkList").size() == 2);
    }

    @Test
    public void studentChangesAPatient() throws Exception {
        BunkManageStudentRotationActivity beds = beds();
        server.put("SearchBunkPatientInfo", "{\"result\":\"1\",\"data\":{\"PatientName\":\"Zhao\",\"Gender\":\"0\",\"Age\":\"60\",\"DiseaseNum\":\"N1\","
                + "\"DiseaseRemark\":\"\",\"DiseaseList\":[{\"DiseaseID\":\"DI1\",\"DiseaseName\":\"Flu\"}],\"BaseDiseaseList\":[],"
                + "\"BunkManageImageList\":[{\"BunkManageImageID\":\"IMG1\"}]}}");
        click(rowButton(beds, "B1", R.id.first_button));
        BunkManageModifyPatientActivity modify = next(beds, BunkManageModifyPatientActivity.class);
        // Waiting on the age field shows the patient detail has been loaded and written into the
        // form.
        await(() -> "60".equals(((EditText) modify.findViewById(R.id.age_edittext)).getText().toString()));
        // The modify screen looks the patient up by B1's BunkPatientID.
        assertTrue(calls(server, "SearchBunkPatientInfo").get(0).fields.containsValue("P1"));
        assertNotNull(shownText(modify, "Flu"));

        // the saved photo goes, another comes
        RecyclerView photos = modify.findViewById(R.id.image_recycler);
        // Child 0 is the saved photo IMG1; its delete icon removes it from the grid.
        click(photos.getChildAt(0).findViewById(R.id.item_submit_lab_del_iv));
        idle();
        pickPhoto(modify);
        server.put("ModifyBunkPatient", "{\"result\":\"1\",\"data\":{}}");
        ((EditText) modify.findViewById(R.id.age_edittext)).setText("61");
        click(modify.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(modify::isFinishing);
        StubServer.Request sent = calls(server, "ModifyBunkPatient").get(0);
        // Besides the patient ID and new age, the request must still carry the saved image ID
        // IMG1, the loaded disease DI1 and the loaded Gender "0".
        assertTrue(sent.toString(), sent.fields.containsValue("P1") && sent.fields.containsValue("61") && sent.fields.containsValue("IMG1")
                && sent.fields.containsValue("DI1") && sent.fields.containsValue("0"));
        assertEquals(1, sent.files.size());

        // a patient that can't be loaded closes the screen
        server.put("SearchBunkPatientInfo", "{\"result\":\"0\"}");
        // Started directly, with only a BunkPatientID extra; a result of "0" from the detail call
        // must close the screen with a toast.
        BunkManageModifyPatientActivity failed = Robolectric.buildActivity(BunkManageModifyPatientActivity.class,
                new Intent().putExtra("BunkPatientID", "P9")).setup().get();
        await(failed::isFinishing);
        assertEquals("查询病人信息失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teacherSeesTheBedsOfTheDepartment() throws Exception {
        // The teacher's department comes from this call; its ID DEP1 is then used for the monthly
        // bed query.
        server.put("SearchUserBelongDepartment", "{\"result\":\"1\",\"data\":{\"belongDepartmentID\":\"DEP1\",\"belongDepartmentName\":\"ICU\"}}");
        server.put("SearchDepartmentBunkManageInfoOfMonth", "{\"result\":\"1\",\"data\":{\"bunkList\":[{\"DepartmentBunkID\":\"DB1\",\"BunkNum\":\"B1\","
                + "\"BunkPatientID\":\"P1\",\"PatientName\":\"Zhao\",\"Age\":\"60\",\"DiseaseNum\":\"N1\",\"UserIdentityID\":\"ST1\",\"UserInfoTrueName\":\"Li\","
                + "\"EnrollmentHospitalYear\":\"2023\",\"RotationInto\":\"2024-03-01\"},{\"DepartmentBunkID\":\"DB2\",\"BunkNum\":\"B2\",\"BunkPatientID\":\"\"}]}}");
        BunkManageTeacherActivity teacher = Robolectric.buildActivity(BunkManageTeacherActivity.class).setup().get();
        // The student line joins UserInfoTrueName and EnrollmentHospitalYear with '#'.
        await(() -> shownText(teacher, "管床学员：Li#2023") != null);
        assertNotNull(shownText(teacher, "病人信息：Zhao#60#N1"));
        assertNotNull(shownText(teacher, "ICU"));
        assertTrue(calls(server, "SearchDepartmentBunkManageInfoOfMonth").get(0).fields.containsValue("DEP1"));
        // an empty bed offers no 病人信息
        assertFalse(rowButton(teacher, "B2", R.id.first_button).isShown());

        // For a bed with a patient, the first button opens the modify screen with a plain start,
        // not one for a result, passing that bed's BunkPatientID.
        click(rowButton(teacher, "B1", R.id.first_button));
        Intent started = shadowOf(teacher).getNextStartedActivity();
        assertEquals(BunkManageModifyPatientActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("P1", started.getStringExtra("BunkPatientID"));
    }
}
