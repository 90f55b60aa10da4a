/*
 * Robolectric tests that walk a student through the lab screens, against a StubServer that answers
 * each named server call with canned JSON. Each test registers replies with server.put and builds
 * activities from intents. It then uses await until the asynchronous replies have reached the
 * views, and checks views, toasts, started intents and the requests that calls returns. Intents
 * captured from one screen are passed to Robolectric.buildActivity for the next, so the tests
 * follow the same path a user takes from reservation details into the lab, its operations and the
 * record screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTestSupport.awaitStarted;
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
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchDeviceDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentLabReserveListResult;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import io.reactivex.plugins.RxJavaPlugins;
import stubserver.StubServer;

/** In a lab: entering it, the device operations, recording one with a photo and the experience, viewing a finished one. */
@RunWith(RobolectricTestRunner.class)
public class LabOperationTest {

    /**
     * Stub server for the current test; it is reassigned before every test, so replies put by one
     * test do not carry into the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * Builds one operation row as the list reply writes it: the device id is "D" plus the row id,
     * and the state goes under the server's own key spelling "OperatioinState". For example,
     * operation("1", "Dummy", "1") yields DeviceID "D1". Both the photo and experience flags are
     * "1", and the times are fixed.
     */
    static String operation(String id, String device, String state) {
        return "{\"LabReserveMemberOperationID\":\"" + id + "\",\"DeviceID\":\"D" + id + "\",\"DeviceName\":\"" + device + "\",\"OperatioinState\":\"" + state + "\","
                + "\"LabReserveMemberOperationStart\":\"2025/03/04 09:10:00\",\"LabReserveMemberOperationEnd\":\"2025/03/04 09:40:00\","
                + "\"IsExistOperationPhoto\":\"1\",\"IsExistOperationExperience\":\"1\"}";
    }

    /**
     * Wraps one operation's detail in ok(...). The images text is pasted as is between the array
     * brackets, so callers pass quoted ids such as "\"p1\"", or "" for no photos. The remark is
     * what the show screen puts into its remark box, for example "fine" in the first test.
     */
    static String detail(String id, String remark, String images) {
        return ok("{\"labReserveMemberOperationInfo\":{\"LabReserveMemberOperationID\":\"" + id + "\",\"DeviceID\":\"D" + id + "\",\"DeviceName\":\"Dummy\","
                + "\"DeviceRemark\":\"adult\",\"LabReserveMemberOperationRemark\":\"" + remark + "\",\"labReserveMemberOperationImageIDList\":[" + images + "]}}");
    }

    @Test
    public void theStudentEntersTheLabAndSeesItsOperations() throws Exception {
        // The name is percent-encoded as the server sends it, and the tests wait for the decoded
        // "Lab A".
        server.put("LabReserveDetail", ok("{\"labReserveInfo\":{\"LabReserveID\":\"R1\",\"LabReserveName\":\"Lab%20A\",\"LabReserveOpenTime\":\"2025/03/04 09:00:00\","
                + "\"LabReserveCloseTime\":\"2025/03/04 10:30:00\",\"LabReserveEndTime\":\"2025/03/03 09:00:00\",\"LabReserveIsFreeReserve\":\"0\",\"LabReserveCurrentPerson\":\"4\",\"LabReserveMaxPerson\":\"10\",\"LabReserveRemark\":\"\","
                + "\"GuideTeacherNameArray\":\"Li\",\"roomList\":[{\"RoomName\":\"Room%201\",\"trainTypeList\":[{\"TrainTypeName\":\"Knots\"}]}]}}"));
        server.put("EnterLab", ok("{\"labReserveMember\":{\"LabReserveMemberID\":\"M1\",\"LabReserveID\":\"R1\"}}"));
        // entering from a reservation's details asks the server for the member record
        StudentLabReserveListResult.CurrentLabReserveListBean mine = new StudentLabReserveListResult.CurrentLabReserveListBean();
        // The day is computed in GMT+8, so the open date matches the app's local day in the same
        // zone.
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        mine.setLabReserveID("R1");
        mine.setLabReserveStatus("1");
        mine.setLabReserveEndTime("2025/03/03 09:00:00");
        // The open time is today at 23:59, so this reservation falls on today's date at any hour
        // the test runs. The second test shows the enter menu for such a day; it is tapped below.
        mine.setLabReserveOpenTime(String.format("%tY/%<tm/%<td 23:59:00", today));
        Intent enter = new Intent().putExtra(LabDetailsActivity.LAB_RESERVE_ID_KEY, "R1").putExtra(LabDetailsActivity.LAB_RESERVE_TYPE_KEY, 1)
                .putExtra(LabDetailsActivity.LAB_RESERVE_DATA_KEY, mine);
        // setup() runs the lifecycle up to resume, and visible() attaches the window so the views
        // can be found and tapped.
        LabDetailsActivity labDetails = Robolectric.buildActivity(LabDetailsActivity.class, enter).setup().visible().get();
        await(() -> textShown(labDetails.getWindow().getDecorView(), "Lab A"));
        tap(labDetails.findViewById(R.id.top_menu_tv));
        // Waits until the details screen starts the lab list. The member id it carries, M1, comes
        // from the EnterLab reply.
        Intent entered = awaitStarted(labDetails, LaboratoryListActivity.class);
        assertEquals("M1", entered.getStringExtra(LaboratoryListActivity.LAB_RESERVE_MEMBER_ID_KEY));
        // The reservation id R1 must be among the form fields of the first EnterLab request.
        assertTrue(calls(server, "EnterLab").get(0).fields.containsValue("R1"));

        // a past reservation opens its lab with the member id it was listed with
        Intent intent = new Intent().putExtra(StudentHistoryLabDetailsActivity.LAB_RESERVE_ID_KEY, "R1")
                .putExtra("com.net.wanjian.activity.laboratorylistactivity.lab_reserve_member_id_key", "M1")
                .putExtra(StudentHistoryLabDetailsActivity.LAB_RESERVE_TYPE_KEY, 33);
        StudentHistoryLabDetailsActivity details = Robolectric.buildActivity(StudentHistoryLabDetailsActivity.class, intent).setup().visible().get();
        await(() -> textShown(details.getWindow().getDecorView(), "Lab A"));
        tap(details.findViewById(R.id.lab_details_enter_btn));
        // Takes the next started intent; the assertions check its target class by name and check
        // that it carries the member id on.
        Intent lab = started(details);
        assertEquals(StudentHistoryLaboratoryListActivity.class.getName(), lab.getComponent().getClassName());
        assertEquals("M1", lab.getStringExtra(StudentHistoryLaboratoryListActivity.LAB_RESERVE_MEMBER_ID_KEY));

        // in the lab a device in use blocks a new scan; a finished operation is shown, an open one edited
        server.put("GetDeviceOperationList", ok("{\"labReserveMemberOperationList\":[" + operation("1", "Dummy", "1") + "," + operation("2", "Arm", "0") + "]}"));
        // Built from the intent the details screen started, so it carries member id M1.
        LaboratoryListActivity inLab = Robolectric.buildActivity(LaboratoryListActivity.class, entered).setup().visible().get();
        RefreshRecyclerView operations = inLab.findViewById(R.id.laboratory_list_recycler_view);
        await(() -> rows(operations) == 2);
        assertTrue(calls(server, "GetDeviceOperationList").get(0).fields.containsValue("M1"));
        // With an operation in use on the list, tapping scan shows a toast and starts no scanner.
        tap(inLab.findViewById(R.id.top_title_scan_iv));
        assertEquals("您有正在使用的设备，无法使用新的设备", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(inLab).peekNextStartedActivity());

        // The detail reply must be in place before the row is tapped. Its single image id is why
        // the show screen lists one photo further down.
        server.put("SearchDeviceDetail", detail("1", "fine", "\"p1\""));
        tapRow(operations, 0);
        Intent show = awaitStarted(inLab, ShowLabOperationActivity.class);
        // This reply is only needed once the show screen is built, which sends the request.
        server.put("SearchTrainTypeInfoByLabReserveMemberOperationID", ok("{\"trainTypeList\":[{\"TrainTypeID\":\"T1\",\"TrainTypeName\":\"Knots\",\"TrainTypeContentDetail\":\"\"}]}"));
        ShowLabOperationActivity done = Robolectric.buildActivity(ShowLabOperationActivity.class, show).setup().visible().get();
        // The count of requests is awaited, because the training type list has no visible text to
        // wait for.
        await(() -> calls(server, "SearchTrainTypeInfoByLabReserveMemberOperationID").size() == 1);
        assertEquals("fine", ((TextView) done.findViewById(R.id.submit_lab_device_sums_et)).getText().toString());
        RecyclerView photos = done.findViewById(R.id.submit_lab_image_recycler);
        assertEquals(1, photos.getAdapter().getItemCount());

        // The open operation has no remark and no photos.
        server.put("SearchDeviceDetail", detail("2", "", ""));
        tapRow(operations, 1);
        Intent submit = awaitStarted(inLab, SubmitLabActivity.class);
        assertEquals("2", submit.getStringExtra(SubmitLabActivity.LAB_RESERVE_OPERATION_TYPE_KEY));

        // the past lab lists only finished operations; a scanned device opens a new record there
        StudentHistoryLaboratoryListActivity past = Robolectric.buildActivity(StudentHistoryLaboratoryListActivity.class, lab).setup().visible().get();
        RefreshRecyclerView finished = past.findViewById(R.id.laboratory_list_recycler_view);
        await(() -> rows(finished) == 1);
        // Both replies are put before the scan result arrives, since handling it sends the scan
        // lookup and then the detail lookup.
        server.put("ScanQRcodeGetDeviceInfo", ok("{\"labReserveMemberOperation\":{\"LabReserveMemberOperationID\":\"3\"}}"));
        server.put("SearchDeviceDetail", detail("3", "", ""));
        tap(past.findViewById(R.id.top_title_scan_iv));
        ShadowActivity.IntentForResult scan = shadowOf(past).getNextStartedActivityForResult();
        // Answers the scanner with a code of three caret-separated parts; the third part, ENC3, is
        // what the lookup request carries.
        shadowOf(past).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "LAB^DEVICE^ENC3"));
        Intent record = awaitStarted(past, SubmitLabActivity.class);
        assertTrue(calls(server, "ScanQRcodeGetDeviceInfo").get(0).fields.containsValue("ENC3"));
        // Building the record screen sends the training type request for operation 3.
        Robolectric.buildActivity(SubmitLabActivity.class, record).setup().visible();
        // The count is cumulative over the test; the show screen made the first request, so this
        // one is the second.
        await(() -> calls(server, "SearchTrainTypeInfoByLabReserveMemberOperationID").size() == 2);
        assertTrue(calls(server, "SearchTrainTypeInfoByLabReserveMemberOperationID").get(1).fields.containsValue("3"));
    }

    /**
     * The package is instrumented so that the time reads of TimeDateUtils follow the clock set in
     * this test.
     */
    @Test
    @Config(instrumentedPackages = "com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils")
    public void aReservationOpenTodayOnAOneDigitDayCanBeEntered() throws Exception {
        // the app's clock reads 2025-03-04 12:00 in GMT+8, the day the reservation opens, written as the server writes it
        SystemClock.setCurrentTimeMillis(1741060800000L);
        // This reply has no remark and no training types, and the room list is empty.
        server.put("LabReserveDetail", ok("{\"labReserveInfo\":{\"LabReserveID\":\"R1\",\"LabReserveName\":\"Lab%20A\",\"LabReserveOpenTime\":\"2025/03/04 09:00:00\","
                + "\"LabReserveCloseTime\":\"2025/03/04 10:30:00\",\"LabReserveIsFreeReserve\":\"0\",\"LabReserveCurrentPerson\":\"4\",\"LabReserveMaxPerson\":\"10\","
                + "\"GuideTeacherNameArray\":\"Li\",\"roomList\":[{\"RoomName\":\"Room%201\",\"trainTypeList\":[]}]}}"));
        StudentLabReserveListResult.CurrentLabReserveListBean mine = new StudentLabReserveListResult.CurrentLabReserveListBean();
        mine.setLabReserveStatus("1");
        mine.setLabReserveEndTime("2025/03/03 09:00:00");
        // The open date is written with a two-digit day, "04", and it must still count as today
        // for the enter choices to appear.
        mine.setLabReserveOpenTime("2025/03/04 09:00:00");
        Intent open = new Intent().putExtra(LabDetailsActivity.LAB_RESERVE_ID_KEY, "R1").putExtra(LabDetailsActivity.LAB_RESERVE_TYPE_KEY, 1)
                .putExtra(LabDetailsActivity.LAB_RESERVE_DATA_KEY, mine);
        LabDetailsActivity labDetails = Robolectric.buildActivity(LabDetailsActivity.class, open).setup().visible().get();
        await(() -> textShown(labDetails.getWindow().getDecorView(), "Lab A"));
        // The details screen's top menu offers entering.
        assertTrue(textShown(labDetails.findViewById(R.id.top_menu_tv), "进入"));
        // The same intent opens the past-reservation details screen, whose enter button must read
        // "进入实验室".
        StudentHistoryLabDetailsActivity details = Robolectric.buildActivity(StudentHistoryLabDetailsActivity.class, open).setup().visible().get();
        await(() -> textShown(details.getWindow().getDecorView(), "Lab A"));
        assertTrue(textShown(details.findViewById(R.id.lab_details_enter_btn), "进入实验室"));
    }

    @Test
    public void aRemarkOverItsLimitLosesTheTypedCharacterAndKeepsTheCursorThere() throws Exception {
        server.put("SearchTrainTypeInfoByLabReserveMemberOperationID", ok("{\"trainTypeList\":[]}"));
        SearchDeviceDetailResult.LabReserveMemberOperationInfoBean bean = new SearchDeviceDetailResult.LabReserveMemberOperationInfoBean();
        bean.setLabReserveMemberOperationID("OP2");
        bean.setDeviceID("D2");
        bean.setDeviceRemark("");
        bean.setLabReserveMemberOperationRemark("");
        Intent intent = new Intent().putExtra(SubmitLabActivity.LAB_RESERVE_MEMBER_OPERATION_KEY, bean)
                .putExtra(SubmitLabActivity.LAB_RESERVE_OPERATION_TYPE_KEY, "2");
        SubmitLabActivity submit = Robolectric.buildActivity(SubmitLabActivity.class, intent).setup().visible().get();
        EditText remark = submit.findViewById(R.id.submit_lab_device_sums_et);
        // Fills the remark with exactly 100 copies of 'a', built by replacing the NUL chars of a
        // new 100-char array.
        remark.setText(new String(new char[100]).replace('\0', 'a'));
        remark.setSelection(50);
        // The insert would make 101 characters. The screen drops it, so the length stays 100, the
        // cursor stays at 50 and the over-limit toast appears.
        remark.getText().insert(50, "b");
        assertEquals(100, remark.getText().length());
        assertEquals(50, remark.getSelectionStart());
        assertEquals("文字字数超出限制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPastReservationWithoutRoomsShowsItsDetails() throws Exception {
        // The room list is empty.
        server.put("LabReserveDetail", ok("{\"labReserveInfo\":{\"LabReserveID\":\"R1\",\"LabReserveName\":\"Lab%20A\",\"LabReserveOpenTime\":\"2025/03/04 09:00:00\","
                + "\"LabReserveCloseTime\":\"2025/03/04 10:30:00\",\"LabReserveCurrentPerson\":\"4\",\"LabReserveMaxPerson\":\"10\",\"LabReserveRemark\":\"\","
                + "\"GuideTeacherNameArray\":\"Li\",\"roomList\":[]}}"));
        Intent intent = new Intent().putExtra(StudentHistoryLabDetailsActivity.LAB_RESERVE_ID_KEY, "R1")
                .putExtra(StudentHistoryLabDetailsActivity.LAB_RESERVE_TYPE_KEY, 33);
        // an exception in a reply's handler reaches RxJava's error handler, which ends the app on a phone
        List<Throwable> lost = new ArrayList<>();
        // Collects any error from a reply's handler instead of letting it escape, so the assertion
        // below can report it.
        RxJavaPlugins.setErrorHandler(lost::add);
        try {
            StudentHistoryLabDetailsActivity details = Robolectric.buildActivity(StudentHistoryLabDetailsActivity.class, intent).setup().visible().get();
            await(() -> textShown(details.getWindow().getDecorView(), "Lab A"));
            // The room label must show even when there are no rooms.
            assertTrue(textShown(details.getWindow().getDecorView(), "房间："));
            assertTrue(lost.toString(), lost.isEmpty());
        } finally {
            // Restores RxJava's default handler so the collecting handler does not affect later
            // tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aDeviceCodeWithoutItsNumberIsRefused() throws Exception {
        // An empty list means no device is in use, so the scan button is allowed to open the
        // scanner.
        server.put("GetDeviceOperationList", ok("{\"labReserveMemberOperationList\":[]}"));
        Intent entered = new Intent().putExtra(LaboratoryListActivity.LAB_RESERVE_MEMBER_ID_KEY, "M1");
        LaboratoryListActivity inLab = Robolectric.buildActivity(LaboratoryListActivity.class, entered).setup().visible().get();
        await(() -> calls(server, "GetDeviceOperationList").size() == 1);
        tap(inLab.findViewById(R.id.top_title_scan_iv));
        ShadowActivity.IntentForResult scan = shadowOf(inLab).getNextStartedActivityForResult();
        // "LAB^DEVICE" has only two caret parts, so the device number is missing.
        shadowOf(inLab).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "LAB^DEVICE"));
        assertEquals("扫描设备有问题，请扫描正确的设备二维码", ShadowToast.getTextOfLatestToast());
        // The refused code sends no lookup request.
        assertTrue(calls(server, "ScanQRcodeGetDeviceInfo").isEmpty());
    }

    @Test
    public void anOperationIsRecordedWithAPhotoAndTheExperience() throws Exception {
        // No training types are returned, so only the device name from the bean is shown.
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

        // A text file stands in for the photo; the screen uploads it by its path and does not
        // inspect its content.
        File photo = new File(submit.getFilesDir(), "photo.txt");
        FileWriter writer = new FileWriter(photo);
        writer.write("not an image");
        writer.close();
        // The storage and camera permissions are granted so that the tap on the photo cell goes on
        // to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = submit.findViewById(R.id.submit_lab_image_recycler);
        // Lays out the list so that view holders exist and the first cell can be tapped.
        SkillTestSupport.layout(photos);
        tap(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_submit_lab_photo_iv));
        // Delivers the camera permission result directly with request code 10000, after which the
        // photo picker is started with request code 10001.
        submit.onRequestPermissionsResult(10000, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(submit).getNextStartedActivityForResult();
        assertEquals(10001, pick.requestCode);
        // The picker answers with a list of file paths under "select_result".
        Intent picked = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath())));
        shadowOf(submit).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        ((EditText) submit.findViewById(R.id.submit_lab_device_sums_et)).setText("steady hands");
        // "steady hands" has 12 characters, so 100 − 12 = 88 remain.
        assertTrue(textShown(submit.getWindow().getDecorView(), "可输入88/100字"));
        assertEquals(2, photos.getAdapter().getItemCount());

        // The complete button sends the upload, and the screen finishes once the save succeeds.
        tap(submit.findViewById(R.id.top_complete_tv));
        await(submit::isFinishing);
        StubServer.Request sent = calls(server, "SaveDeviceOperationImageUpload").get(0);
        assertEquals("OP2", sent.fields.get("LabReserveMemberOperationID"));
        assertEquals("steady hands", sent.fields.get("OperationExperience"));
        // ImageCount "1" and the single attached file match the one picked photo.
        assertEquals("1", sent.fields.get("ImageCount"));
        assertEquals(1, sent.files.size());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
