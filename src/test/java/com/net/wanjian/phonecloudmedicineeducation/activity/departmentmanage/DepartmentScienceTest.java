/*
 * Robolectric tests drive the science-record search and detail screens and the department
 * teaching-standard screen against a stub server that answers each request name with a canned
 * response. Each test puts its responses before building the activity, because the screens request
 * data as soon as they are set up. The tests then use the server's recorded calls in three ways:
 * call counts show when a reload happened, request fields confirm what was sent, and started
 * intents are followed to the next screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.answerDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AgreementWebViewNewActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport;
import com.net.wanjian.phonecloudmedicineeducation.activity.department.DepartmentTeachStandardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Science records searched and shown in detail; the department's teaching standard (workload) read. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentScienceTest {

    /**
     * Assigned anew before every test, so responses put by one test are not relied on by another.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Every test starts logged in; the returned server is where responses are put and calls
        // are read back.
        server = MediaTestSupport.loggedIn();
    }

    @Test
    public void aScienceRecordIsSearchedAndShownWithItsPhotosLinksAndAttachments() throws Exception {
        // The video URL is percent-encoded here, and the detail screen is later expected to hand
        // it on decoded.
        server.put("SearchDMScienceDetailList", ok("{\"TotalCount\":1,\"baseEventList\":[{\"BaseEventID\":\"R1\",\"BaseEventName\":\"Paper\","
                + "\"ClassificationName\":\"Article\",\"StartTime\":\"2030-02-01\",\"DepartmentName\":\"Surgery\",\"UserTrueName\":\"Amy\",\"RoleName\":\"Teacher\","
                + "\"AttachmentCount\":1,\"ImageIDList\":[{\"ImageID\":\"IMG3\"}],"
                + "\"VideoIDList\":[{\"ScienceVideoID\":\"V3\",\"ScienceVideoURL\":\"http%3A%2F%2Fexample.org%2Fpaper\"}]}]}"));
        DMScienceSearchActivity search = Robolectric.buildActivity(DMScienceSearchActivity.class).setup().visible().get();
        // The first page loads on start-up, so this waits for that request's row rather than for
        // any search.
        await(() -> shownText(search, "名称：Paper") != null);
        assertNotNull(shownText(search, "链接：1"));

        // The third filter depends on a department choice; with none made it only shows a toast
        // and sends nothing.
        click(search.findViewById(R.id.fliter3));
        assertEquals("请先选择科室筛选", ShadowToast.getTextOfLatestToast());
        // The call count is taken before searching, so the await below sees the new request and
        // get(searched) picks exactly that one.
        int searched = calls(server, "SearchDMScienceDetailList").size();
        ((EditText) search.findViewById(R.id.input_select_edit1)).setText("Pap");
        click(search.findViewById(R.id.input_search_linearlayout));
        await(() -> calls(server, "SearchDMScienceDetailList").size() > searched);
        // containsValue checks that the typed keyword is sent without depending on which field
        // name carries it.
        assertTrue(calls(server, "SearchDMScienceDetailList").get(searched).fields.containsValue("Pap"));

        tapRow(search, "名称：Paper");
        DMScienceDetailActivity detail = next(search, DMScienceDetailActivity.class);
        assertEquals("人员：Amy(Teacher)", ((TextView) detail.findViewById(R.id.first_textview)).getText().toString());
        assertEquals("照片：", ((TextView) detail.findViewById(R.id.image_textview)).getText().toString());
        // The single ImageIDList entry yields a single image cell.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.dm_image_recycler)).getAdapter().getItemCount());
        RecyclerView links = detail.findViewById(R.id.dms_video_recycler);
        click(row(links, 0));
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(AgreementWebViewNewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://example.org/paper", web.getStringExtra("HttpUrl"));
        click(detail.findViewById(R.id.submit_textview));
        Intent files = shadowOf(detail).getNextStartedActivity();
        assertEquals(AttachmentActivity.class.getName(), files.getComponent().getClassName());
        // Attachments open with event type "6" and the record's BaseEventID R1 as the event ID.
        assertEquals("6", files.getStringExtra(AttachmentActivity.ATTACHMENT_EVENTTYPE));
        assertEquals("R1", files.getStringExtra(AttachmentActivity.ATTACHMENT_EVENTID));
    }

    @Test
    public void aSearchAfterAFailedFirstLoadShowsTheRecords() throws Exception {
        DMScienceSearchActivity search = Robolectric.buildActivity(DMScienceSearchActivity.class).setup().visible().get();
        // No response is put yet, so the first load fails. Waiting for exactly one call ensures
        // that failure is handled before the good response is put.
        await(() -> calls(server, "SearchDMScienceDetailList").size() == 1);
        server.put("SearchDMScienceDetailList", ok("{\"TotalCount\":1,\"baseEventList\":[{\"BaseEventID\":\"R1\",\"BaseEventName\":\"Paper\","
                + "\"ImageIDList\":[],\"VideoIDList\":[]}]}"));
        // The search button must request the list again even though the first load failed.
        click(search.findViewById(R.id.input_search_linearlayout));
        await(() -> shownText(search, "名称：Paper") != null);
    }

    @Test
    public void theTeachingStandardIsReadForTheUsersDepartment() throws Exception {
        // The filter departments and the user's own departments are both answered; the user's D1
        // becomes the default filter.
        server.put("GetHistoryTeachFilterList", ok("{\"departmentList\":[{\"DepartmentID\":\"D1\",\"DepartmentName\":\"Surgery\",\"secondDepartmentList\":[]}]}"));
        server.put("SponsorBasicInfo", ok("{\"userIdentityInfo\":{\"DepartmentInfoList\":[{\"DepartmentID\":\"D1\",\"DepartmentName\":\"Surgery\"}]}}"));
        server.put("SearchDepartmentWorkload", ok("{\"CanRead\":\"1\",\"Read\":\"0\",\"WorkloadList\":[{\"TypeName\":\"Lectures\",\"MonthCount\":\"4\"}]}"));
        server.put("ReadDepartmentWorkload", ok("{}"));
        DepartmentTeachStandardActivity standard = Robolectric.buildActivity(DepartmentTeachStandardActivity.class).setup().visible().get();
        await(() -> shownText(standard, "Lectures") != null);
        assertEquals("Surgery", ((TextView) standard.findViewById(R.id.fliter_department_textview)).getText().toString());
        // The workload query carries the default department's ID.
        assertTrue(calls(server, "SearchDepartmentWorkload").get(0).fields.containsValue("D1"));
        View read = standard.findViewById(R.id.submit_read_btn);
        // The read button shows because CanRead is "1" and Read is "0".
        assertEquals(View.VISIBLE, read.getVisibility());

        // This response is put before the click so that the reload after reading returns Read "1",
        // which hides the button.
        server.put("SearchDepartmentWorkload", ok("{\"CanRead\":\"1\",\"Read\":\"1\",\"WorkloadList\":[{\"TypeName\":\"Lectures\",\"MonthCount\":\"4\"}]}"));
        click(read);
        // Reading waits for the confirmation dialog; answering yes sends ReadDepartmentWorkload.
        answerDialog(true);
        await(() -> read.getVisibility() == View.GONE);
        assertTrue(calls(server, "ReadDepartmentWorkload").get(0).fields.containsValue("D1"));

        String month = ((TextView) standard.findViewById(R.id.select_date_tv)).getText().toString();
        // Counting calls before the tap lets the await detect the reload for the previous period.
        int loaded = calls(server, "SearchDepartmentWorkload").size();
        click(standard.findViewById(R.id.select_last_day_layout));
        await(() -> calls(server, "SearchDepartmentWorkload").size() > loaded);
        assertTrue(!month.equals(((TextView) standard.findViewById(R.id.select_date_tv)).getText().toString()));
    }

    @Test
    public void theTeachingStandardClosesWithoutItsDepartments() throws Exception {
        // No department responses are put, so loading departments fails and the screen finishes
        // with a toast; visible() is not needed for that.
        DepartmentTeachStandardActivity standard = Robolectric.buildActivity(DepartmentTeachStandardActivity.class).setup().get();
        await(standard::isFinishing);
        assertEquals("获取科室数据失败", ShadowToast.getTextOfLatestToast());
    }
}
