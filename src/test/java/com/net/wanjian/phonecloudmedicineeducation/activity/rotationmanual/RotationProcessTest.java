/*
 * Runs the rotation-progress screens under Robolectric against a stub server. The flow goes from a
 * per-department summary to per-item counts, and from there to the reports behind one count.
 * Request fields are checked at each level because IDs pass down through intents. One test calls
 * the item adapter directly to rebind a recycled row. The last test opens the standard viewer,
 * where the department chooser depends on a direction having been picked first. Only then does the
 * matching requirement reply fill the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.awaitStartedForResult;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.startedForResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceProfessionalDirectionActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual.ViewRotationProcessStandardAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationManualReportStatisticsListResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.StubServer;

/** The rotation process by department down to the reports of one item, and the standard's details. */
@RunWith(RobolectricTestRunner.class)
public class RotationProcessTest {

    /**
     * Each test gets a fresh stub from loggedIn, so the index-0 calls below are always this test's
     * first request of that action.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    @Test
    public void processByDepartmentDownToTheReports() throws Exception {
        // DiseasePercent "2%2F4" is shown decoded as "2/4", while the OperationPercent value
        // leaves the skills-operation link hidden.
        server.put("SearchRotationListAndDiseaseOperationList", "{\"result\":\"1\",\"data\":{\"list\":[{\"RotationDepartmentID\":\"DEP1\",\"RotationDepartmentName\":\"Surgery\","
                + "\"RotationDate\":\"2024-03\",\"RotationProgress\":\"50%\",\"DiseasePercent\":\"2%2F4\",\"OperationPercent\":\"%E6%9C%AA%E4%B8%8A%E6%8A%A5\","
                + "\"SurgicalOperationPercent\":\"1%2F2\",\"IsToReportStatistics\":\"1\"}]}}");
        ViewRotationProcessActivity process = Robolectric.buildActivity(ViewRotationProcessActivity.class).setup().get();
        await(() -> shownText(process, "轮转科室：Surgery") != null);
        assertNotNull(shownText(process, "病种上报：2/4"));
        // an item not yet reported offers no link
        assertEquals(View.GONE, process.findViewById(R.id.lcjncz_linearlayout).getVisibility());

        server.put("SearchRotationManualReportStatisticsList", "{\"result\":\"1\",\"data\":{\"list\":[{\"RotationDepartmentID\":\"DEP1\",\"RotationDepartmentName\":\"Surgery\","
                + "\"StandardDepartmentID\":\"SD1\",\"StandardDepartmentName\":\"General\",\"StandardProfessionalID\":\"SP1\",\"StandardProfessionalName\":\"Surgery\","
                + "\"List\":[{\"ReportTypeSourceID\":\"DS1\",\"Name\":\"Appendicitis\",\"StandardValue\":\"3\",\"Value\":\"2\"}]}]}}");
        // Tapping the disease link opens the department screen titled as disease progress, and its
        // request carries DEP1 as DepartmentID and "1" as TermID.
        click(process.findViewById(R.id.bz_linearlayout));
        ViewRotationProcessDepartmentActivity department = next(process, ViewRotationProcessDepartmentActivity.class);
        assertEquals("病种进度", ((TextView) department.findViewById(R.id.top_title_tv)).getText().toString());
        await(() -> shownText(department, "Appendicitis") != null);
        assertEquals("DEP1", calls(server, "SearchRotationManualReportStatisticsList").get(0).fields.get("DepartmentID"));
        assertEquals("1", calls(server, "SearchRotationManualReportStatisticsList").get(0).fields.get("TermID"));

        // The reports reply carries an empty ImageList, so the rows render with text only.
        server.put("SearchRotationManualReportDetailList", "{\"result\":\"1\",\"data\":{\"list\":[{\"DiseaseName\":\"Appendicitis\",\"PatientsIdentification\":\"P5\","
                + "\"ReportSource\":\"Ward\",\"ApprovalState\":\"ok\",\"ImageList\":[]}]}}");
        // The "2" tapped here is the Appendicitis item's Value, its report count; a non-zero count
        // opens the reports.
        click(shownText(department, "2"));
        ViewRotationProcessManualReportActivity reports = next(department, ViewRotationProcessManualReportActivity.class);
        // The item name is on screen before the reply arrives, so it comes from the tapping screen
        // rather than from the server.
        assertNotNull(shownText(reports, "病种名称：Appendicitis"));
        await(() -> shownText(reports, "病案号：P5") != null);
        StubServer.Request asked = calls(server, "SearchRotationManualReportDetailList").get(0);
        assertEquals("DEP1", asked.fields.get("DepartmentID"));
        // This request carries the standard department ID in TermID and the item's
        // ReportTypeSourceID in EndTime.
        assertEquals("SD1", asked.fields.get("TermID"));
        assertEquals("DS1", asked.fields.get("EndTime"));
    }

    @Test
    public void aDepartmentBoundAgainListsItsItemsUnderOneHeader() throws Exception {
        server.put("SearchRotationManualReportStatisticsList", "{\"result\":\"1\",\"data\":{\"list\":[{\"RotationDepartmentID\":\"DEP1\",\"RotationDepartmentName\":\"Surgery\","
                + "\"List\":[{\"ReportTypeSourceID\":\"DS1\",\"Name\":\"Appendicitis\",\"StandardValue\":\"3\",\"Value\":\"2\"}]}]}}");
        ViewRotationProcessDepartmentActivity department = Robolectric.buildActivity(ViewRotationProcessDepartmentActivity.class,
                new Intent().putExtra("RotationDepartmentID", "DEP1").putExtra("ReportType", "1")).setup().get();
        await(() -> shownText(department, "Appendicitis") != null);
        // Forcing the outer list to rebind reruns the inner list's setup on a row that is already
        // bound.
        RecyclerView rows = department.findViewById(R.id.rotation_process_list);
        rows.getAdapter().notifyDataSetChanged();
        await(() -> shownText(department, "Appendicitis") != null);
        RecyclerView items = department.findViewById(R.id.rotation_process_item_list);
        // Two rows means one header plus the single Appendicitis item, so rebinding must not add a
        // second header.
        assertEquals(2, items.getAdapter().getItemCount());
    }

    /**
     * Builds one item row; StandardValue is always "3" and only the count varies.
     */
    private static SearchRotationManualReportStatisticsListResult.ReportTypeSource source(String id, String name, String value) {
        SearchRotationManualReportStatisticsListResult.ReportTypeSource row = new SearchRotationManualReportStatisticsListResult.ReportTypeSource();
        row.setReportTypeSourceID(id);
        row.setName(name);
        row.setStandardValue("3");
        row.setValue(value);
        return row;
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aRowBoundAgainToAZeroCountOpensNoReports() throws Exception {
        // A bare Activity hosts the adapter so that any started intent shows up through its
        // shadow.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ViewRotationProcessStandardAdapter items = new ViewRotationProcessStandardAdapter(screen, "DEP1", "SD1", "SP1", "1", "50%");
        // The first row has an empty ID and header labels, matching the header row the adapter
        // displays; rows 1 and 2 hold the counts "2" and "0".
        items.setList(Arrays.asList(source("", "病种", "上报数"), source("DS1", "Appendicitis", "2"), source("DS2", "Hernia", "0")));
        RecyclerView.Adapter adapter = items;
        // The parent is only needed to inflate the row; view type 0 is passed for every position.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        // a recycled row: first a count that opens the reports, then one of zero
        adapter.onBindViewHolder(row, 1);
        // Binding the zero count onto a holder that had a clickable count must remove the earlier
        // click handling, so the following tap starts nothing.
        adapter.onBindViewHolder(row, 2);
        click(row.itemView.findViewById(R.id.third_textview));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theStandardOfADirectionAndDepartment() throws Exception {
        server.put("SearchRotationListAndDiseaseOperationList", "{\"result\":\"1\",\"data\":{\"list\":[]}}");
        // This action gets two replies, each paired with the request fields it answers: a
        // direction list for rotationDepartmentId "1", and the requirement lists for KeyWord "SP1"
        // and PageSize "SD1".
        server.put("SearchStandardProfessionalList", "[{\"fields\":{\"rotationDepartmentId\":\"1\"},\"reply\":{\"result\":\"1\",\"data\":{\"directionList\":"
                + "[{\"standardProfessionalID\":\"SP1\",\"standardProfessionalName\":\"Surgery\"}]}}},"
                + "{\"fields\":{\"KeyWord\":\"SP1\",\"PageSize\":\"SD1\"},\"reply\":{\"result\":\"1\",\"data\":{\"Diseaselist\":[{\"Name\":\"Appendicitis\",\"Value\":\"3\"}],"
                + "\"OperationList\":[{\"Name\":\"Suturing\",\"Value\":\"5\"}],\"SurgicalOperationList\":[]}}}]");
        server.put("SearchStandardDepartmentListByProfessionalID", "{\"result\":\"1\",\"data\":{\"standardDepartmentList\":[{\"SDepartmentID\":\"SD1\",\"SDepartmentName\":\"General\"}]}}");
        ViewRotationProcessActivity process = Robolectric.buildActivity(ViewRotationProcessActivity.class).setup().get();
        click(process.findViewById(R.id.top_create_tv));
        ViewRotationStandardDPActivity standard = next(process, ViewRotationStandardDPActivity.class);
        // The direction list is loaded once when the screen opens.
        await(() -> calls(server, "SearchStandardProfessionalList").size() == 1);

        // the department needs a direction first
        click(standard.findViewById(R.id.report_standarddepartment_linearlayout));
        // With no direction chosen, the department chooser does not start, and a toast asks for a
        // professional direction.
        assertEquals("请选择专业方向", ShadowToast.getTextOfLatestToast());

        click(standard.findViewById(R.id.report_professionalirection_linearlayout));
        ShadowActivity.IntentForResult direction = startedForResult(standard);
        // The direction chooser is started with flage "2" and the department chooser with flage
        // "3"; each returns officeId and officeName.
        assertEquals("2", direction.intent.getStringExtra("flage"));
        shadowOf(standard).receiveResult(direction.intent, 51, new Intent().putExtra("officeId", "SP1").putExtra("officeName", "Surgery"));

        click(standard.findViewById(R.id.report_standarddepartment_linearlayout));
        ShadowActivity.IntentForResult department = awaitStartedForResult(standard, ChoiceProfessionalDirectionActivity.class);
        assertEquals("3", department.intent.getStringExtra("flage"));
        shadowOf(standard).receiveResult(department.intent, 51, new Intent().putExtra("officeId", "SD1").putExtra("officeName", "General"));

        // Only after both choices does the request match the second reply, which fills the disease
        // and operation rows under the standard-requirement heading.
        await(() -> shownText(standard, "Suturing") != null);
        assertNotNull(shownText(standard, "Appendicitis"));
        assertNotNull(shownText(standard, "国标要求"));
    }
}
