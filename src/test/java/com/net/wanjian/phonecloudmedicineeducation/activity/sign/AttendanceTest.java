/*
 * Drives the skill-event attendance screens under Robolectric against a StubServer that answers
 * named requests with canned JSON. Each test puts a reply for a request name, builds the activity
 * from an Intent carrying the event's time ID, awaits the loaded text, then checks views, the
 * recorded request fields and the Intent the screen starts next. Robolectric does not launch
 * screens reached by a click, so the test takes the started Intent from the shadow and builds the
 * second activity itself. That second activity then makes its own request to the same server.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignTestSupport.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewTeacherEventDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchNeedSignEventReturn;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Attendance of a skill event: who signed, who is missing (late or on leave), and its photo records. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test takes its server from loggedIn and puts its own replies on it before building
        // a screen.
        server = loggedIn();
    }

    @Test
    public void theRecordShowsCountsAndTheLateListItsMissingStudents() throws Exception {
        // One signed student with upload permission and one missing student with a leave flag and
        // reason. Both totals the screen shows are 1, so these asserts can't tell the count fields
        // from the list lengths.
        server.put("GetSkillAttendRecord", "{\"result\":\"1\",\"data\":{\"signInTotalCount\":\"1\",\"signOutTotalCount\":\"0\",\"unSignTotalCount\":\"1\","
                + "\"signUserInfoList\":[{\"UserInfoTrueName\":\"%E6%9D%8E%E5%9B%9B\",\"UserInfoCode\":\"S01\",\"UserInfoPhone\":\"138\","
                + "\"SignInTime\":\"\",\"SignOutTime\":\"\",\"CanUploadImage\":\"1\"}],"
                + "\"unSignUserInfoList\":[{\"UserInfoTrueName\":\"%E8%B5%B5%E5%85%AD\",\"UserInfoCode\":\"S02\",\"UserInfoPhone\":\"139\","
                + "\"IsTakeOff\":\"1\",\"TakeOffReason\":\"%E7%97%85%E5%81%87\"}]}}");
        Intent intent = new Intent().putExtra(SkillAttendRecordActivity.ATTEND_RECORD_ACTIVITY_EVENT_ID, "T2");
        SkillAttendRecordActivity record = Robolectric.buildActivity(SkillAttendRecordActivity.class, intent).setup().get();
        await(() -> textShown(record, "李四"));
        assertEquals("1", ((TextView) record.findViewById(R.id.signin_number)).getText().toString());
        assertEquals("1", ((TextView) record.findViewById(R.id.late_number)).getText().toString());
        // CanUploadImage "1" is expected to show as the with-permission label on the signed row.
        assertTrue(textShown(record, "上传照片：有权限"));
        // The time ID from the Intent extra must reach the request, in whatever field the screen
        // puts it.
        assertTrue(calls(server, "GetSkillAttendRecord").get(0).fields.containsValue("T2"));

        record.findViewById(R.id.late).performClick();
        // getNextStartedActivity consumes the Intent, so the late screen below is built from this
        // one copy.
        Intent late = shadowOf(record).getNextStartedActivity();
        assertEquals(SkillAttendLateActivity.class.getName(), late.getComponent().getClassName());
        // Built from the started Intent, the late screen reads the same stubbed reply and shows
        // the missing list, the leave reason and its own count.
        SkillAttendLateActivity missing = Robolectric.buildActivity(SkillAttendLateActivity.class, late).setup().get();
        await(() -> textShown(missing, "赵六"));
        assertTrue(textShown(missing, "请假原因：病假"));
        assertEquals("1", ((TextView) missing.findViewById(R.id.late_number)).getText().toString());
    }

    /**
     * Builds a one-row record with homework published, where the student's ID and name are both
     * the given value. For example, homework("S2", "0") gives a single unanswered row for S2, with
     * empty sign times and an empty missing list.
     */
    private static String homework(String student, String answered) {
        return "{\"result\":\"1\",\"data\":{\"signInTotalCount\":\"1\",\"signOutTotalCount\":\"0\",\"unSignTotalCount\":\"0\",\"IsPublishHomeWork\":\"1\","
                + "\"signUserInfoList\":[{\"UserIdentityID\":\"" + student + "\",\"UserInfoTrueName\":\"" + student + "\",\"SignInTime\":\"\",\"SignOutTime\":\"\","
                + "\"IsHomeWorkAnswer\":\"" + answered + "\"}],\"unSignUserInfoList\":[]}}";
    }

    @Test
    public void aReloadedRowWithoutHomeworkOpensNoScoring() throws Exception {
        server.put("GetSkillAttendRecord", homework("S1", "1"));
        Intent intent = new Intent().putExtra(SkillAttendRecordActivity.ATTEND_RECORD_ACTIVITY_EVENT_ID, "T2").putExtra("flage", "1");
        SkillAttendRecordActivity record = Robolectric.buildActivity(SkillAttendRecordActivity.class, intent).setup().visible().get();
        await(() -> textShown(record, "已交作业"));
        // The reload swaps the answered S1 row for an unanswered S2 row, so the row shown
        // afterwards must not keep S1's answered state.
        server.put("GetSkillAttendRecord", homework("S2", "0"));
        RefreshRecyclerView list = record.findViewById(R.id.recycler_list);
        list.refresh();
        await(() -> textShown(record, "未交作业"));
        // findViewById returns the first matching button, which after the reload belongs to S2's
        // row.
        record.findViewById(R.id.tc_button_student_work_answer).performClick();
        // An unanswered row must start no Intent at all.
        assertNull(shadowOf(record).getNextStartedActivity());
    }

    @Test
    public void anEmptyRecordShowsTheNoDataView() throws Exception {
        server.put("GetSkillAttendRecord", "{\"result\":\"1\",\"data\":{\"signInTotalCount\":\"0\",\"signOutTotalCount\":\"0\",\"unSignTotalCount\":\"0\","
                + "\"signUserInfoList\":[],\"unSignUserInfoList\":[]}}");
        Intent intent = new Intent().putExtra(SkillAttendRecordActivity.ATTEND_RECORD_ACTIVITY_EVENT_ID, "T2");
        SkillAttendRecordActivity record = Robolectric.buildActivity(SkillAttendRecordActivity.class, intent).setup().get();
        // Waiting for the request first keeps the view check from running before the reply has
        // been handled.
        await(() -> calls(server, "GetSkillAttendRecord").size() == 1);
        // Zero totals and two empty lists must bring up the no-data layout.
        await(() -> record.findViewById(R.id.no_data_layout).isShown());
    }

    @Test
    public void thePhotoLinkOpensTheEventsPhotoRecords() throws Exception {
        // Gson builds the event bean from JSON: one skill event E2 with a single time slot T2,
        // passed to the QR screen as its extra.
        SearchNeedSignEventReturn.SignEventListBean event = new Gson().fromJson("{\"BaseEventID\":\"E2\",\"EventType\":\"2\",\"BaseEventName\":\"x\","
                + "\"OutMainTeacher\":\"\",\"mainTeacherList\":[],\"timeInfoList\":[{\"BaseEventTimeID\":\"T2\",\"BaseEventSectionID\":\"S2\","
                + "\"BaseEventTimeStart\":\"1714960800000\",\"BaseEventTimeEnd\":\"1714966200000\",\"RoomName\":\"\"}]}", SearchNeedSignEventReturn.SignEventListBean.class);
        // The reply's SearchScene "2" is what the started Intent must carry, which shows the value
        // is copied from this reply.
        server.put("GoSkillPhoto", "{\"result\":\"1\",\"data\":{\"BaseEventID\":\"E2\",\"TimeScene\":\"1\",\"SearchScene\":\"2\",\"IsAllowClassRoomScore\":\"0\"}}");
        Intent intent = new Intent().putExtra(SignSkillQrCodeActivity.SIGN_EVENT_KEY, event).putExtra(SignSkillQrCodeActivity.SIGNTYPE, "0");
        SignSkillQrCodeActivity qr = Robolectric.buildActivity(SignSkillQrCodeActivity.class, intent).setup().get();
        qr.findViewById(R.id.gophoto_txt).performClick();
        // peekNextStartedActivity looks without consuming, so the Intent is still there for
        // getNextStartedActivity below. The condition needs both the request and the start,
        // because the start only comes after the reply.
        await(() -> calls(server, "GoSkillPhoto").size() == 1 && shadowOf(qr).peekNextStartedActivity() != null);

        Intent photos = shadowOf(qr).getNextStartedActivity();
        assertEquals(NewTeacherEventDetailsActivity.class.getName(), photos.getComponent().getClassName());
        // The default for pagetype here is 0, so reading 1 proves the screen set it.
        assertEquals(1, photos.getIntExtra("pagetype", 0));
        assertEquals("E2", photos.getStringExtra("BaseEventID"));
        assertEquals("2", photos.getStringExtra("SearchScene"));
    }
}
