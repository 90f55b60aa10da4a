/*
 * Drives the department-summary screens under Robolectric against a StubServer, whose replies are
 * registered per endpoint name with put and whose recorded requests are read back with calls. Each
 * test starts from the logged-in server made in setUp and builds the activity from an Intent
 * carrying the extras the screen reads. It then clicks views and awaits the asynchronous replies
 * before asserting on toasts, view text, and the fields or files that were sent. The student side
 * saves a new summary or edits an existing one. The teacher side lists, filters, opens and
 * approves a summary.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totate;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.find;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.row;
import static com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.DepartmentSummaryApproveActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.DepartmentSummaryDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;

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

/** Department summary: the student writes it with a photo and a teacher; the teacher approves it. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentSummaryTest {

    /**
     * Made fresh for each test, so replies registered in one test and the requests it records
     * never reach another.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    @Test
    public void writeWithAPhotoAndSubmit() throws Exception {
        // An empty DepartmentBriefSumID makes the screen create a new summary through
        // SaveDepartmentBriefSum. The last test shows a non-empty id going to
        // EditDepartmentBriefSum instead.
        server.put("SaveDepartmentBriefSum", "{\"result\":\"1\",\"data\":{}}");
        Intent intent = new Intent().putExtra("DepartmentBriefSumID", "").putExtra("RotationBriefSumImageMaxCount", "5")
                .putExtra("UserIdentityUserAttributeContentID", "A1").putExtra("RotationDepartmentID", "D1").putExtra("EventType", "0");
        // setup() runs the lifecycle through resume, so the views exist before the first click.
        DepartmentSummaryActivity summary = Robolectric.buildActivity(DepartmentSummaryActivity.class, intent).setup().get();

        // the required fields, in their order
        click(summary.findViewById(R.id.confirm_btn));
        // The checks come in order: with no text, the summary toast fires first, and the teacher
        // toast appears only once text has been entered.
        assertEquals("请填写小结", ShadowToast.getTextOfLatestToast());
        ((EditText) summary.findViewById(R.id.summary_edit)).setText("Learned a lot");
        // The counter shows the typed length over the limit: "Learned a lot" is 13 characters, so
        // it reads 13/1500.
        assertEquals("13/1500", text(summary, R.id.edit_textlength));
        click(summary.findViewById(R.id.confirm_btn));
        assertEquals("请选择指导老师", ShadowToast.getTextOfLatestToast());

        // the teacher, picked on the search screen
        RecyclerView teachers = summary.findViewById(R.id.teacher_recycler);
        // The add cell in the first teacher row starts the search screen for a result. The test
        // never runs that screen; it answers it directly with a bean holding only an id and a
        // name.
        click(row(teachers, 0).findViewById(R.id.item_create_oupatient_select_person_add_layout));
        ShadowActivity.IntentForResult search = shadowOf(summary).getNextStartedActivityForResult();
        SearchTeacherInfoResult.UserInfoListBean teacher = new SearchTeacherInfoResult.UserInfoListBean();
        teacher.setUserIdentityID("T1");
        teacher.setUserInfoTrueName("Chen");
        // Result code 2 with a "teacher" extra is taken as the picked teacher. The name then shows
        // in row 0, and the id later goes out as DepartmentBriefSumApprove_0.
        shadowOf(summary).receiveResult(search.intent, 2, new Intent().putExtra("teacher", teacher));
        assertNotNull(find(row(teachers, 0), "Chen"));

        // a photo from the gallery
        File photo = new File(summary.getFilesDir(), "ward.jpg");
        FileWriter writer = new FileWriter(photo);
        writer.write("not an image");
        writer.close();
        RecyclerView photos = summary.findViewById(R.id.image_recycler);
        // Permissions are granted on the application shadow before the photo cell is clicked, so
        // the screen's permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(row(photos, 0).findViewById(R.id.item_submit_lab_photo_iv));
        // The permission callback is delivered by hand for request 10000. Only after it does the
        // gallery pick start, and the test checks that it was started with request code 10001.
        summary.onRequestPermissionsResult(10000, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(summary).getNextStartedActivityForResult();
        assertEquals(10001, pick.requestCode);
        shadowOf(summary).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // The image list updates asynchronously, so the test waits. It shows two cells after one
        // picked photo, while the request later reports an image count of 1.
        await(() -> photos.getAdapter().getItemCount() == 2);

        // With text, teacher and photo all present, the click submits. The activity finishes on
        // success, and the await waits for that before the toast is read.
        click(summary.findViewById(R.id.confirm_btn));
        await(summary::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // get(0) is the only save request. Its text, teacher id, image count and the A1 extra are
        // checked field by field, and the one photo goes as the file named
        // DepartmentBriefSumImage_0.
        StubServer.Request sent = calls(server, "SaveDepartmentBriefSum").get(0);
        assertEquals("Learned a lot", sent.fields.get("DepartmentBriefSumText"));
        assertEquals("T1", sent.fields.get("DepartmentBriefSumApprove_0"));
        assertEquals("1", sent.fields.get("DepartmentBriefSumImageCount"));
        assertEquals("A1", sent.fields.get("UserIdentityUserAttributeContentID"));
        assertEquals(Collections.singletonList("DepartmentBriefSumImage_0"), sent.files);
    }

    @Test
    public void theTeacherApprovesASummary() throws Exception {
        // The list reply has one row. The screen joins name and code with # into Wang#007 and puts
        // a label before the department name.
        server.put("GetSummaryList", "{\"result\":\"1\",\"data\":{\"totalCount\":\"1\",\"DepartmentBriefSumList\":[{\"DepartmentBriefSumID\":\"B1\","
                + "\"UserInfoTrueName\":\"Wang\",\"UserInfoCode\":\"007\",\"RotationDeparmentName\":\"Surgery\",\"RotationDateParagraphStartTime\":\"1714564800000\","
                + "\"RotationDateParagraphEndTime\":\"1717156800000\",\"DepartmentBriefSumCraeteTime\":\"1717156800000\",\"DepartmentBriefSumApproveStatus\":\"0\"}]}}");
        // The detail reply holds the text percent-encoded, one image, and one teacher approval
        // whose id AP1 is sent back when approving.
        server.put("GetDepartmentBriefSum", "{\"result\":\"1\",\"data\":{\"DepartmentBriefSum\":{\"DepartmentBriefSumID\":\"B1\",\"UserInfoTrueName\":\"Wang\","
                + "\"UserInfoCode\":\"007\",\"RotationDeparmentName\":\"Surgery\",\"RotationDateParagraphStartTime\":\"1714564800000\",\"RotationDateParagraphEndTime\":\"1717156800000\","
                + "\"DepartmentBriefSumCraeteTime\":\"1717156800000\",\"DepartmentBriefSumText\":\"Learned%20a%20lot\",\"DepartmentBriefSumStatus\":\"0\","
                + "\"DepartmentBriefSumImageList\":[{\"DepartmentBriefSumImageID\":\"I1\"}],\"DepartmentBriefSumDirectorApproveList\":[],"
                + "\"DepartmentBriefSumTeacherApproveList\":[{\"DepartmentBriefSumApproveID\":\"AP1\",\"DepartmentBriefSumApproveStatus\":\"0\",\"DepartmentBriefSumApproveText\":\"\"}]}}}");
        server.put("SaveDepartmentBriefSumTea", "{\"result\":\"1\",\"data\":{}}");
        DepartmentSummaryApproveActivity list = Robolectric.buildActivity(DepartmentSummaryApproveActivity.class,
                new Intent().putExtra("RotationType", "0")).setup().get();
        RecyclerView rows = list.findViewById(R.id.summary_list);
        // The adapter is set only after the list reply arrives, so the test waits for it before
        // reading a row.
        await(() -> rows.getAdapter() != null);
        assertNotNull(find(row(rows, 0), "Wang#007"));
        assertNotNull(find(row(rows, 0), "轮转科室：Surgery"));

        // the approval-state filter
        click(list.findViewById(R.id.fliter_classify));
        // The filter opens a popup window, whose list is reached through the application shadow's
        // latest popup.
        ListView states = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popuplist);
        // Three states are offered. Clicking position 1 shows that state's label and reloads,
        // making the second GetSummaryList request.
        assertEquals(3, states.getAdapter().getCount());
        states.performItemClick(null, 1, 1);
        assertEquals("待审批", text(list, R.id.fliter_classify_txt));
        await(() -> calls(server, "GetSummaryList").size() == 2);

        click(row(rows, 0));
        // Clicking the row starts the detail screen, which the test takes from the list screen
        // with next.
        DepartmentSummaryDetailActivity details = next(list, DepartmentSummaryDetailActivity.class);
        await(() -> text(details, R.id.name_tv).equals("Wang#007"));
        // The detail request sends the summary id B1 under the field UserIdentityID. The shown
        // text is decoded from Learned%20a%20lot.
        assertEquals("B1", calls(server, "GetDepartmentBriefSum").get(0).fields.get("UserIdentityID"));
        assertEquals("Learned a lot", text(details, R.id.expandable_text));
        // One image in the reply gives one cell in the image list.
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.img_recycler)).getAdapter().getItemCount());

        click(details.findViewById(R.id.confirm_btn));
        // The comment is required: approving without one only shows a toast and sends nothing that
        // finishes the screen.
        assertEquals("请输入评语", ShadowToast.getTextOfLatestToast());
        ((EditText) details.findViewById(R.id.comment_edit)).setText("Well done");
        click(details.findViewById(R.id.confirm_btn));
        await(details::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The approve request sends the approval id AP1 under UserIdentityID and the comment as
        // BriefSumText.
        StubServer.Request approved = calls(server, "SaveDepartmentBriefSumTea").get(0);
        assertEquals("AP1", approved.fields.get("UserIdentityID"));
        assertEquals("Well done", approved.fields.get("BriefSumText"));
        // the list hears of it and loads again
        await(() -> calls(server, "GetSummaryList").size() == 3);
    }

    @Test
    public void aFailedSaveKeepsTheSummary() throws Exception {
        // B1 marks an existing summary, so the screen first loads it with GetDepartmentBriefSum
        // and later saves through EditDepartmentBriefSum.
        Intent intent = new Intent().putExtra("DepartmentBriefSumID", "B1").putExtra("RotationBriefSumImageMaxCount", "5");
        // The loaded draft has no images and one teacher. The edit therefore sends image count 0
        // and T1 as the first approver without any picking.
        server.put("GetDepartmentBriefSum", "{\"result\":\"1\",\"data\":{\"DepartmentBriefSum\":{\"DepartmentBriefSumText\":\"Draft\","
                + "\"DepartmentBriefSumStatus\":\"0\",\"DepartmentBriefSumImageList\":[],\"DepartmentBriefSumTeacherApproveList\":[{"
                + "\"UserInfoTrueName\":\"Chen\",\"UserIdentityID\":\"T1\",\"DepartmentBriefSumApproveStatus\":\"0\"}]}}}");
        DepartmentSummaryActivity summary = Robolectric.buildActivity(DepartmentSummaryActivity.class, intent).setup().get();
        // The text field is filled only when the load reply arrives, so the test waits before
        // submitting.
        await(() -> "Draft".equals(text(summary, R.id.summary_edit)));
        click(summary.findViewById(R.id.confirm_btn));
        // No reply is registered for EditDepartmentBriefSum, so the save is not answered with
        // success, but the request is still recorded.
        await(() -> calls(server, "EditDepartmentBriefSum").size() == 1);
        StubServer.Request sent = calls(server, "EditDepartmentBriefSum").get(0);
        assertEquals("B1", sent.fields.get("DepartmentBriefSumID"));
        assertEquals("T1", sent.fields.get("DepartmentBriefSumApprove_0"));
        assertEquals("0", sent.fields.get("DepartmentBriefSumImageCount"));
        // A failed save leaves the activity open, so the entered text and teacher stay on the
        // form.
        assertFalse(summary.isFinishing());
    }
}
