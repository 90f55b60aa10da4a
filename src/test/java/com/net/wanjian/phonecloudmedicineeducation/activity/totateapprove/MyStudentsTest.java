/*
 * Tests the teacher's students screen, a two-tab pager whose first tab lists the teacher's own
 * students and whose second lists the students of a chosen month. setUp registers the same
 * one-student reply on all three student endpoints. A tab's row count therefore shows that a load
 * arrived, and the recorded requests show which endpoint a tab used and with what month or year.
 * The tests move between months, pick a year on a drag-driven wheel, recreate the activity, and
 * type into the search box before any month data has loaded.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.find;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.row;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import stubserver.StubServer;

/** My students (teacher): the own students and the students of a month; a student's details and plan. */
@RunWith(RobolectricTestRunner.class)
public class MyStudentsTest {

    /**
     * One student, S1, in Surgery with rotation teacher Li. UserInfoGender 2 is shown as 女 on the
     * details screen.
     */
    private static final String STUDENTS = "{\"result\":\"1\",\"data\":{\"totalList\":[],\"userIdentityList\":[{\"UserIdentityID\":\"S1\","
            + "\"UserInfoTrueName\":\"Wang\",\"RoleName\":\"Resident\",\"UserInfoCode\":\"007\",\"UserInfoGender\":\"2\",\"EnrollmentHospitalYear\":\"2023\","
            + "\"MainTeacher\":[],\"RotationDepartmentList\":[{\"DepartmentName\":\"Surgery\",\"RotationTeacherUserInfoTrueName\":\"Li\"}]}]}}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        server.put("SearchMainMyStudentList", STUDENTS);
        server.put("RotationPermission", "{\"result\":\"1\",\"data\":{}}");
        server.put("SearchRotationStudentOfBelong", STUDENTS);
    }

    private static View tab(TotateNewActivity screen, int index) {
        // Index 0 is the own-students tab and 1 the month tab, as the tests read them from the
        // fragment manager.
        Fragment fragment = screen.getSupportFragmentManager().getFragments().get(index);
        return fragment.getView();
    }

    @Test
    public void myStudentsAndTheirDetails() throws Exception {
        // With page_type PAGE_TYPE, the first tab loads the own students and hides its date
        // selector.
        TotateNewActivity screen = Robolectric.buildActivity(TotateNewActivity.class,
                new Intent().putExtra("page_type", "PAGE_TYPE")).setup().get();
        RecyclerView mine = tab(screen, 0).findViewById(R.id.totate_student_recycler);
        await(() -> mine.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, tab(screen, 0).findViewById(R.id.select_date_show_layout).getVisibility());
        // The row joins the name and the bracketed role with four spaces.
        assertNotNull(find(row(mine, 0), "Wang    (Resident)"));
        assertNotNull(find(row(mine, 0), "轮转科室：Surgery"));

        click(row(mine, 0));
        TotateDetailsActivity details = next(screen, TotateDetailsActivity.class);
        assertEquals("Wang", text(details, R.id.item_totate_student_name_tv));
        assertEquals("女", text(details, R.id.item_totate_student_sex_tv));
        // The enrolment year gets 年 appended, and the teacher comes from the first
        // RotationDepartmentList entry.
        assertEquals("2023年", text(details, R.id.item_totate_student_enter_year_tv));
        assertEquals("Li", text(details, R.id.item_totate_student_totate_teacher_tv));
        click(details.findViewById(R.id.all_rotation_plan_layout));
        Intent plan = org.robolectric.Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(TotateStudentAllRotationPlanActivity.class.getName(), plan.getComponent().getClassName());
        // The all-rotation-plan screen receives the student's id S1 as paramUserIdentityID.
        assertEquals("S1", plan.getStringExtra("paramUserIdentityID"));
    }

    @Test
    public void studentsOfAMonth() throws Exception {
        TotateNewActivity screen = Robolectric.buildActivity(TotateNewActivity.class,
                new Intent().putExtra("page_type", "PAGE_TYPE")).setup().get();
        View month = tab(screen, 1);
        RecyclerView rows = month.findViewById(R.id.totate_student_recycler);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        Calendar now = Calendar.getInstance();
        // The label is rebuilt from today's date: year, 年, month number, 月. Calendar.MONTH counts
        // from 0, hence the +1.
        String thisMonth = now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月";
        assertEquals(thisMonth, ((TextView) month.findViewById(R.id.select_date_tv)).getText().toString());
        StubServer.Request first = calls(server, "SearchRotationStudentOfBelong").get(0);
        // The first request carries today's month number, for example 5 in May.
        assertTrue(first.fields.containsValue(String.valueOf(now.get(Calendar.MONTH) + 1)));

        // the next month
        click(month.findViewById(R.id.select_next_day_layout));
        await(() -> calls(server, "SearchRotationStudentOfBelong").size() == 2);
        // Calendar.add rolls December over to January of the next year, so the expected month
        // stays right at year end.
        now.add(Calendar.MONTH, 1);
        assertTrue(calls(server, "SearchRotationStudentOfBelong").get(1).fields.containsValue(String.valueOf(now.get(Calendar.MONTH) + 1)));

        // the year before, picked by dragging the year wheel down one row
        click(month.findViewById(R.id.select_date_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        YearPickerView years = dialog.findViewById(R.id.dialog_select_totate_year_pickerview);
        // One step is a fifth of the wheel's height. Dragging down by one step moves the wheel to
        // the previous year.
        float step = years.getHeight() / 5f;
        // Down, move and up share one timestamp, so the wheel sees one drag of a single step with
        // no fling time.
        long t = SystemClock.uptimeMillis();
        years.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 10 + step, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10 + step, 0));
        click(dialog.findViewById(R.id.dialog_select_totate_enter_tv));
        // The expected label keeps the month reached by the next-month click, with the year one
        // less.
        String picked = (now.get(Calendar.YEAR) - 1) + "年" + (now.get(Calendar.MONTH) + 1) + "月";
        assertEquals(picked, ((TextView) month.findViewById(R.id.select_date_tv)).getText().toString());
        await(() -> calls(server, "SearchRotationStudentOfBelong").size() == 3);
        // The third request carries the previous year picked on the wheel.
        assertTrue(calls(server, "SearchRotationStudentOfBelong").get(2).fields.containsValue(String.valueOf(now.get(Calendar.YEAR) - 1)));
    }

    @Test
    public void theMonthModeStaysAfterTheScreenIsRecreated() throws Exception {
        // In select_month mode the first tab also lists students by month, through
        // SearchRotationStudentList, so that endpoint needs a reply too.
        server.put("SearchRotationStudentList", STUDENTS);
        ActivityController<TotateNewActivity> controller = Robolectric.buildActivity(TotateNewActivity.class,
                new Intent().putExtra("page_type", "select_month")).setup();
        // Both tabs must have loaded once before recreating, so the counts of 2 afterwards show
        // that each loaded exactly once more.
        await(() -> calls(server, "SearchRotationStudentList").size() == 1 && calls(server, "SearchRotationStudentOfBelong").size() == 1);
        // a turn of the phone: the pager takes the fragments that the system restored
        controller.recreate();
        await(() -> calls(server, "SearchRotationStudentList").size() == 2 && calls(server, "SearchRotationStudentOfBelong").size() == 2);
        assertEquals(View.VISIBLE, tab(controller.get(), 0).findViewById(R.id.select_date_show_layout).getVisibility());
        // The own-students endpoint is never asked in this mode, before or after recreation.
        assertTrue(calls(server, "SearchMainMyStudentList").isEmpty());
    }

    @Test
    public void typingANameBeforeTheMonthsStudentsLoadedLeavesTheScreenWorking() throws Exception {
        // A result of 0 makes the first month load fail, so the tab has no list when the name is
        // typed.
        server.put("SearchRotationStudentOfBelong", "{\"result\":\"0\"}");
        TotateNewActivity screen = Robolectric.buildActivity(TotateNewActivity.class,
                new Intent().putExtra("page_type", "PAGE_TYPE")).setup().get();
        View month = tab(screen, 1);
        await(() -> calls(server, "SearchRotationStudentOfBelong").size() == 1);
        ((EditText) month.findViewById(R.id.topbar_search_et)).setText("Wang");

        // put replaces the failing reply. The next-month click then loads one student, and that
        // row appearing shows that typing early left the tab able to load.
        server.put("SearchRotationStudentOfBelong", STUDENTS);
        click(month.findViewById(R.id.select_next_day_layout));
        RecyclerView rows = month.findViewById(R.id.totate_student_recycler);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    }
}
