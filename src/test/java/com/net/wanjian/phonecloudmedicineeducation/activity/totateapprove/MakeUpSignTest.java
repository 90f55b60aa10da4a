/*
 * Tests the make-up sign screen, opened for one past day whose recorded sign-in comes from the
 * stubbed monthly sign list. openDay registers the two replies the screen needs and waits until
 * the sign-in time is shown. The tests then check the required note, a failed and a successful
 * save, and the sign-out time picker. Requests without a registered reply fail, so the first save
 * in aMakeUpSignForADay fails before ReplenishSchedulingSign is stubbed.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.drag;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.net.wanjian.phonecloudmedicineeducation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A make-up sign for a past day of the scheduling: the day's recorded times are taken, a note is required. */
@RunWith(RobolectricTestRunner.class)
public class MakeUpSignTest {

    @Test
    public void aMakeUpSignForADay() throws Exception {
        StubServer server = loggedIn();
        StudentSignActivity sign = openDay(server);
        // The header shows the department name from the sign record and the day passed as
        // DateFlage.
        assertEquals("Surgery", text(sign, R.id.totate_student_userinfo_truename));
        assertEquals("2024-05-01", text(sign, R.id.totate_student_rotation_teacher));

        click(sign.findViewById(R.id.save_rotation_plan));
        assertEquals("请输入补签说明", ShadowToast.getTextOfLatestToast());
        ((EditText) sign.findViewById(R.id.notes)).setText("Forgot to sign");
        // "Forgot to sign" is 14 characters, so the counter reads 14/100.
        assertEquals("14/100", text(sign, R.id.notes_length));

        // a failure keeps the form
        click(sign.findViewById(R.id.save_rotation_plan));
        // The failed save is answered asynchronously, so the test waits for the failure toast and
        // then checks that the screen stayed open.
        await(() -> "补签失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sign.isFinishing());

        // Registering a success reply makes the next save succeed. The failed request stays
        // recorded at index 0, so the successful one is read at index 1.
        server.put("ReplenishSchedulingSign", "{\"result\":\"1\",\"data\":{}}");
        click(sign.findViewById(R.id.save_rotation_plan));
        await(sign::isFinishing);
        assertEquals("补签成功", ShadowToast.getTextOfLatestToast());
        StubServer.Request sent = calls(server, "ReplenishSchedulingSign").get(1);
        // The recorded sign-in 2024-05-01 08:30:15 is sent with its seconds set to 00, together
        // with the note and the department id D1 from the sign record.
        assertTrue(sent.fields.containsValue("2024-05-01 08:30:00"));
        assertTrue(sent.fields.containsValue("Forgot to sign"));
        assertTrue(sent.fields.containsValue("D1"));
    }

    @Test
    public void aSignOutHourPickedAfterNoTimeOffersTheMinutesAgain() throws Exception {
        StudentSignActivity sign = openDay(loggedIn());

        // no sign-out yet, so the picker opens on 不选择时间, the entry after 23点
        click(sign.findViewById(R.id.totate_student_rotation_end_date_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // In this dialog the hour wheel has the id year and the minute wheel the id month.
        View hours = dialog.findViewById(R.id.year);
        // One row is taken as a fifth of the wheel's height, and each drag moves a wheel by that
        // many pixels.
        int row = hours.getHeight() / 5;
        // The hour wheel is moved back and forth across the no-time entry, then the minute wheel
        // by one row. The confirmed 23:01 shows the minutes were offered again once the hour left
        // the no-time entry.
        drag(hours, row);
        drag(hours, -row);
        drag(hours, row);
        drag(dialog.findViewById(R.id.month), -row);
        click(dialog.findViewById(R.id.dialog_select_order_room_time_enter_tv));

        assertEquals("23:01", text(sign, R.id.totate_student_rotation_end_date));
    }

    /** The make-up sign screen for 2024-05-01, whose sign-in at 08:30 in Surgery is recorded. */
    private static StudentSignActivity openDay(StubServer server) throws Exception {
        server.put("SearchSchedulingSignTypeList", "{\"result\":\"1\",\"data\":{\"IsCanSchedulingSignType\":\"0\",\"schedulingSignTypeList\":[],"
                + "\"signTypeTimeList\":[],\"searchDateSchedulingList\":[]}}");
        // The single record, with DailySignRecordType 0, fills the start time:
        // 2024-05-01%2008%3A30%3A15 is decoded and shown as 08:30 without seconds.
        server.put("SearchSchedulingDailySignOfMonth", "{\"result\":\"1\",\"data\":{\"dayList\":[{\"signInfoList\":[{\"DepartmentID\":\"D1\","
                + "\"DepartmentName\":\"Surgery\",\"DailySignRecordType\":\"0\",\"SignTime\":\"2024-05-01%2008%3A30%3A15\"}]}]}}");
        StudentSignActivity sign = Robolectric.buildActivity(StudentSignActivity.class,
                new Intent().putExtra("schedulingType", "0").putExtra("DateFlage", "2024-05-01")).setup().get();
        // Waiting for the start time ensures the replies are handled before a test touches the
        // form.
        await(() -> text(sign, R.id.totate_student_rotation_start_date).equals("08:30"));
        return sign;
    }
}
