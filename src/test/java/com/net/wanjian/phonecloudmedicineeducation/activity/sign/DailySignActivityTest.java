/*
 * Drives the daily sign screen under Robolectric with a fixed location and a stub server. The
 * start helper follows the screen's order: the department type list loads, the test hands over the
 * location grant, the location shows, and the month's sign records load. Signing goes through a
 * confirm dialog and a save request carrying position and address, then a reload of the month
 * records on success. Other tests cover a failed location, a grant that arrives before the server
 * replies, refused saves, an approved leave and a user with no department.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.YES;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.answerLatestDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.textShown;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.net.wanjian.phonecloudmedicineeducation.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import stubserver.StubServer;

/** Daily sign-in and sign-out at the user's location (DailySignActivity, as the home menu opens it). */
@RunWith(RobolectricTestRunner.class)
public class DailySignActivityTest {

    /**
     * Both location permissions, in the order the grant arrays below answer them.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        // LocationClient.setLocation gives the screen this location. Its four address parts are
        // joined with no separator into the address that is both shown and sent: 上海市 + 黄浦区 + 人民大道
        // + 200号.
        LocationClient.setLocation(new BDLocation(31.2304, 121.4737, 15f, "上海市", "黄浦区", "人民大道", "200号"));
        server.put("GetDailySignUserInfo", "{\"result\":\"1\",\"data\":{\"systemDate\":\"2024%2F05%2F06+08%3A30%3A00\",\"signValidSet\":\"1\"}}");
        // An empty default month; a test that needs records puts its own reply over this one.
        server.put("SearchSchedulingDailySignOfMonth", month(""));
    }

    @After
    public void tearDown() {
        // Clears the location so later tests do not start with this one.
        LocationClient.setLocation(null);
    }

    /**
     * Wraps the given record objects in a one-day month reply. For example, month("") gives a day
     * with no records.
     */
    private static String month(String records) {
        return "{\"result\":\"1\",\"data\":{\"dayList\":[{\"hasOtherDepartmentSignRecord\":\"0\",\"signInfoList\":[" + records + "]}]}}";
    }

    /**
     * Puts the type-list reply with the given department ID. typeList("") is the no-department
     * case, which turns the buttons off and stops the month load.
     */
    private void typeList(String departmentID) throws Exception {
        server.put("SearchSchedulingSignTypeList", "{\"result\":\"1\",\"data\":{\"currentDepartmentID\":\"" + departmentID
                + "\",\"currentDepartmentName\":\"%E5%86%85%E7%A7%91\",\"IsCanSchedulingSignType\":\"0\",\"arrangementInfo\":\"%E7%99%BD%E7%8F%AD\"}}");
    }

    /** Starts the screen as the home menu's "日常" entry does and answers its location request. */
    private DailySignActivity start() throws Exception {
        Intent intent = new Intent().putExtra("SchedulingType", "0");
        DailySignActivity activity = Robolectric.buildActivity(DailySignActivity.class, intent).setup().get();
        TextView office = activity.findViewById(R.id.office_txt);
        // The office text fills in once the type list has loaded, so the grant below only comes
        // after the department is known.
        await(() -> office.getText().length() > 0);
        // The grant is delivered by calling the callback directly with both results
        // PERMISSION_GRANTED, as the system would after its dialog.
        activity.onRequestPermissionsResult(10000, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        TextView location = activity.findViewById(R.id.location_txt);
        // The helper returns only once the location text is set and exactly one month request has
        // been made.
        await(() -> location.getText().length() > 0 && calls(server, "SearchSchedulingDailySignOfMonth").size() == 1);
        return activity;
    }

    @Test
    public void signInSendsTheLocationAndShowsTheNewRecord() throws Exception {
        typeList("D1");
        DailySignActivity activity = start();
        assertEquals("2024-05-06", ((TextView) activity.findViewById(R.id.time_txt)).getText().toString());
        assertEquals("内科", ((TextView) activity.findViewById(R.id.office_txt)).getText().toString());
        assertEquals("排班信息：白班", ((TextView) activity.findViewById(R.id.scheduling_textview)).getText().toString());
        assertEquals("当前位置：上海市黄浦区人民大道200号", ((TextView) activity.findViewById(R.id.location_txt)).getText().toString());

        // Replies for the save and for the reload that follows it; the month reply now holds one
        // sign-in record of type 0.
        server.put("SaveDailySign", "{\"result\":\"1\",\"data\":{}}");
        server.put("SearchSchedulingDailySignOfMonth", month("{\"DailySignRecordID\":\"R1\",\"DailySignRecordType\":\"0\",\"SignTime\":\"08%3A31\","
                + "\"SignRecordBasePositionName\":\"%E4%BA%BA%E6%B0%91%E5%A4%A7%E9%81%93\",\"DepartmentName\":\"%E5%86%85%E7%A7%91\",\"SchedulingSignTypeName\":\"\"}"));
        activity.findViewById(R.id.signin_btn).performClick();
        // The sign button opens a confirm dialog, and the save is sent once YES is pressed.
        answerLatestDialog(YES);
        // The record row showing means the save succeeded and the month reply was loaded again.
        await(() -> textShown(activity, "签到时间(内科)"));

        assertTrue(toastShown("签到成功"));
        // Fields of the first save request: the coordinates are sent as decimal strings, and the
        // address as the four parts joined.
        Map<String, String> sent = calls(server, "SaveDailySign").get(0).fields;
        assertTrue(sent.containsValue("31.2304"));
        assertTrue(sent.containsValue("121.4737"));
        assertEquals("上海市黄浦区人民大道200号", sent.get("Address"));
        // The field named DeviceType carries the department ID from the type list.
        assertEquals("D1", sent.get("DeviceType"));
        assertTrue(textShown(activity, "08:31"));
    }

    @Test
    public void aFailedFixIsNotTakenAsTheLocation() throws Exception {
        typeList("D1");
        // A location with Double.MIN_VALUE coordinates, no address parts and location type 62; it
        // must not be shown as a position.
        BDLocation failed = new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, 0f, null, null, null, null);
        failed.setLocType(62);
        LocationClient.setLocation(failed);
        DailySignActivity activity = Robolectric.buildActivity(DailySignActivity.class, new Intent().putExtra("SchedulingType", "0")).setup().get();
        TextView office = activity.findViewById(R.id.office_txt);
        await(() -> office.getText().length() > 0);
        activity.onRequestPermissionsResult(10000, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The month still loads once, so the empty location text is checked only after the screen
        // has handled the location.
        await(() -> calls(server, "SearchSchedulingDailySignOfMonth").size() == 1);
        assertEquals("", ((TextView) activity.findViewById(R.id.location_txt)).getText().toString());
    }

    @Test
    public void withThePermissionAlreadyGrantedTheRecordsLoadOnce() throws Exception {
        typeList("D1");
        server.put("SearchSchedulingDailySignOfMonth", month("{\"DailySignRecordID\":\"R1\",\"DailySignRecordType\":\"0\",\"SignTime\":\"08%3A31\","
                + "\"SignRecordBasePositionName\":\"\",\"DepartmentName\":\"%E5%86%85%E7%A7%91\",\"SchedulingSignTypeName\":\"\"}"));
        // The permissions are granted up front in the shadow application, and the callback below
        // is also called before start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        ActivityController<DailySignActivity> controller = Robolectric.buildActivity(DailySignActivity.class, new Intent().putExtra("SchedulingType", "0")).create();
        DailySignActivity activity = controller.get();
        // the system answers before the server does
        activity.onRequestPermissionsResult(10000, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The rest of the lifecycle runs after the early grant, so the type-list reply arrives
        // when the grant has already been handled.
        controller.start().postCreate(null).resume().visible();
        await(() -> textShown(activity, "08:31"));

        // The early grant must not be taken as a missing department, which would show this toast.
        assertFalse(toastShown("请选择签到科室"));
        // Exactly one month load, whichever of the grant or the type list comes first.
        assertEquals(1, calls(server, "SearchSchedulingDailySignOfMonth").size());
    }

    @Test
    public void anApprovedLeaveOffersNoEdit() throws Exception {
        typeList("D1");
        // A record with isApprovalLeave "1" and a leave reason, with no sign time and no position.
        server.put("SearchSchedulingDailySignOfMonth", month("{\"isApprovalLeave\":\"1\",\"DepartmentName\":\"%E5%86%85%E7%A7%91\","
                + "\"takeOffReason\":\"%E7%97%85%E5%81%87\",\"SignTime\":\"\",\"SignRecordBasePositionName\":\"\"}"));
        DailySignActivity activity = start();
        await(() -> textShown(activity, "请假(内科,病假)"));

        // The edit link inside the sign list stays hidden for an approved leave.
        assertFalse(activity.findViewById(R.id.sign_list).findViewById(R.id.update_sign_textview).isShown());
    }

    @Test
    public void refusedSignsShowTheServersMessage() throws Exception {
        typeList("D1");
        DailySignActivity activity = start();
        // Two stubbed save replies, each with a non-success result; the first also has a fields
        // entry with UserInfoID "0". The sign-in and sign-out below are each expected to show a
        // different pair of toasts.
        server.put("SaveDailySign", "[{\"fields\":{\"UserInfoID\":\"0\"},\"reply\":{\"result\":\"8002\"}},{\"reply\":{\"result\":\"1048\"}}]");

        activity.findViewById(R.id.signin_btn).performClick();
        answerLatestDialog(YES);
        await(() -> toastShown("已到当天签到/签退最大次数"));
        assertTrue(toastShown("签到/签退已达到最大次数"));

        activity.findViewById(R.id.signout_btn).performClick();
        answerLatestDialog(YES);
        await(() -> toastShown("签到失败"));
        assertTrue(toastShown("入科签到的手机位置不在医院范围内"));
        // A refused save leaves the month records as they were, without a reload.
        assertEquals(1, calls(server, "SearchSchedulingDailySignOfMonth").size());
    }

    @Test
    public void withoutADepartmentTheButtonsAreOffAndNothingLoads() throws Exception {
        typeList("");
        Intent intent = new Intent().putExtra("SchedulingType", "0");
        DailySignActivity activity = Robolectric.buildActivity(DailySignActivity.class, intent).setup().get();
        TextView office = activity.findViewById(R.id.office_txt);
        await(() -> office.getText().length() > 0);
        activity.onRequestPermissionsResult(10000, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        await(() -> toastShown("请选择签到科室"));

        // An empty department ID shows 无 in the office field.
        assertEquals("无", office.getText().toString());
        assertFalse(activity.findViewById(R.id.signin_btn).isClickable());
        assertFalse(activity.findViewById(R.id.signout_btn).isClickable());
        // Without a department the month records are never asked for, even after the grant.
        assertTrue(calls(server, "SearchSchedulingDailySignOfMonth").isEmpty());
    }
}
