/*
 * Drives the teacher–student communication screens under Robolectric against a StubServer. Each
 * reply is set per action name before the step that asks for it, and the assertions read both what
 * the screens show and which fields each recorded request carried. In the teacher path, each
 * screen is built from the intent the previous one started, so the detail screen gets its extras
 * from real taps. The student path creates a section through a teacher picker dialog. The last
 * test checks that sending a picture leaves nothing behind for the text sent after it.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.communication;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.CommunicationSearchStudentListResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/** Communication between a teacher and students: the lists by month, a section's records, writing a record. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationTest {

    /**
     * A fresh logged-in stub server for each test; replies put on it last until the same action is
     * put again.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        // Stubbed before every test so that any unread-list request gets an empty list and not a
        // missing reply.
        server.put("SearchCommunicationRecordUnreadList", "{\"result\":\"1\",\"data\":{\"list\":[]}}");
    }

    @Test
    public void teacherWritesToAStudent() throws Exception {
        // One student, ST1, with a single rotation. Its department and date show up twice: as the
        // rotation line on this list and as "ICU 2024-03" on the detail screen.
        server.put("SearchStudentList", "{\"result\":\"1\",\"data\":{\"list\":[{\"UserIdentityID\":\"ST1\",\"UserInfoID\":\"SU1\",\"UserInfoTrueName\":\"Li\","
                + "\"RoleName\":\"Intern\",\"UserInfoCode\":\"S01\",\"UserJoinYears\":\"2023\",\"SectionCount\":\"1\",\"UnreadCount\":\"0\","
                + "\"RotationList\":[{\"DepartmentName\":\"ICU\",\"Date\":\"2024-03\"}]}]}}");
        CommunicationTeacherListActivity students = Robolectric.buildActivity(CommunicationTeacherListActivity.class).setup().get();
        // The row text joins name, role and code, so "Li", "Intern" and "S01" give "Li (Intern)
        // #S01".
        await(() -> shownText(students, "Li (Intern) #S01") != null);
        assertNotNull(shownText(students, "轮转科室：ICU"));

        // Put before the tap because the section screen asks for its list as soon as it is
        // created.
        server.put("SearchCommunicationSectionList", "{\"result\":\"1\",\"data\":{\"list\":[{\"CommunicationSectionID\":\"CS1\",\"StartTime\":\"2024-03-01\","
                + "\"CommunicationSectionState\":\"0\",\"CreateName\":\"Wu\",\"RecordCount\":\"1\",\"RecordUnreadCount\":\"0\"}]}}");
        tapRow(students, "Li (Intern) #S01");
        CommunicationStudentDetailListActivity sections = next(students, CommunicationStudentDetailListActivity.class);
        await(() -> shownText(sections, "创建人：Wu") != null);
        // The section request must carry the identity of the tapped row (ST1), not the info ID
        // SU1.
        assertTrue(calls(server, "SearchCommunicationSectionList").get(0).fields.containsValue("ST1"));

        // The content comes as Hello%20teacher; the wait below expects "Hello teacher", so the
        // screen must decode it before showing it.
        server.put("SearchCommunicationRecordList", "{\"result\":\"1\",\"data\":{\"list\":[{\"CommunicationRecordID\":\"R1\",\"RecordType\":\"0\","
                + "\"RecordContent\":\"Hello%20teacher\",\"UserIdentityID\":\"ST1\",\"CreateTime\":\"2024-03-02\"}]}}");
        tapRow(sections, "创建人：Wu");
        // The detail screen is built by hand from the started intent so its controller is kept and
        // can be torn down after the section is closed.
        Intent started = shadowOf(sections).getNextStartedActivity();
        ActivityController<CommunicationDetailActivity> screen = Robolectric.buildActivity(CommunicationDetailActivity.class, started).setup();
        CommunicationDetailActivity talk = screen.get();
        await(() -> shownText(talk, "Hello teacher") != null);
        assertNotNull(shownText(talk, "ICU 2024-03"));
        assertTrue(calls(server, "SearchCommunicationRecordList").get(0).fields.containsValue("CS1"));

        // With the input still empty, the tap only raises the empty-message toast;
        // AddCommunicationRecord is not even stubbed yet.
        click(talk.findViewById(R.id.submit_message_btn));
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        server.put("AddCommunicationRecord", "{\"result\":\"1\",\"data\":{}}");
        ((EditText) talk.findViewById(R.id.center_communication_text_editview)).setText("Come at nine");
        click(talk.findViewById(R.id.submit_message_btn));
        // Waits for both the echoed text and exactly one request, so a second send of the same
        // message would also stop the wait from passing.
        await(() -> shownText(talk, "Come at nine") != null && calls(server, "AddCommunicationRecord").size() == 1);
        // The request must carry both the typed text and the section ID CS1 that came in through
        // the intent.
        StubServer.Request sent = calls(server, "AddCommunicationRecord").get(0);
        assertTrue(sent.toString(), sent.fields.containsValue("Come at nine") && sent.fields.containsValue("CS1"));

        // the teacher closes the section
        server.put("ModifyCommunicationSectionState", "{\"result\":\"1\",\"data\":{}}");
        // While the section is open, the top control offers to close it.
        TextView operation = talk.findViewById(R.id.top_operation_tv);
        assertEquals("关闭", operation.getText().toString());
        click(operation);
        // The label flips to the open action only after the state request has been answered.
        await(() -> "开启".contentEquals(operation.getText()));
        // The new state sent for a closed section is "1".
        assertTrue(calls(server, "ModifyCommunicationSectionState").get(0).fields.containsValue("1"));
        // a closed section offers no input
        assertFalse(talk.findViewById(R.id.submit_message_btn).isShown());
        assertFalse(talk.findViewById(R.id.center_communication_text_editview).isShown());
        // Tearing down the detail screen is what the two list screens are waited on after.
        screen.pause().stop().destroy();
        // the lists reload
        await(() -> calls(server, "SearchCommunicationSectionList").size() == 2 && calls(server, "SearchStudentList").size() == 2);
    }

    @Test
    public void studentStartsASectionWithATeacher() throws Exception {
        // The section reply permits adding and holds no sections. The teacher list starts empty,
        // so the first create tap must end in the toast saying no tutor is assigned.
        server.put("SearchCommunicationSectionList", "{\"result\":\"1\",\"data\":{\"IsCanAddSection\":\"1\",\"RoleName\":\"Intern\",\"RotationList\":[],\"list\":[]}}");
        server.put("SearchMainTeacherList", "{\"result\":\"1\",\"data\":{\"userIdentityList\":[]}}");
        CommunicationStudentListActivity sections = Robolectric.buildActivity(CommunicationStudentListActivity.class).setup().get();
        await(() -> calls(server, "SearchCommunicationSectionList").size() == 1);
        click(sections.findViewById(R.id.top_create_tv));
        await(() -> "没有给您分配全程导师，请联系管理员。".equals(ShadowToast.getTextOfLatestToast()));

        server.put("SearchMainTeacherList", "{\"result\":\"1\",\"data\":{\"userIdentityList\":[{\"UserIdentityID\":\"T1\",\"UserInfoID\":\"TU1\","
                + "\"UserInfoTrueName\":\"Wu\",\"PositionalTitles\":\"Chief\"}]}}");
        // The new section's ID, CS2, comes only from this reply and has to reach the started
        // intent.
        server.put("AddCommunicationSection", "{\"result\":\"1\",\"data\":{\"CommunicationSectionID\":\"CS2\"}}");
        click(sections.findViewById(R.id.top_create_tv));
        // Each tap on create fetches the teacher list again; the second fetch is the one that
        // returns Wu.
        await(() -> calls(server, "SearchMainTeacherList").size() == 2);
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Picker rows read name followed by title in brackets.
        tapInDialog("Wu(Chief)");
        await(() -> calls(server, "AddCommunicationSection").size() == 1);
        StubServer.Request added = calls(server, "AddCommunicationSection").get(0);
        // T1 and TU1 come from the picked teacher. UI1 is in none of the replies stubbed here, so
        // it has to come from the session that loggedIn prepared.
        assertTrue(added.toString(), added.fields.containsValue("T1") && added.fields.containsValue("TU1") && added.fields.containsValue("UI1"));
        CommunicationDetailActivity[] talk = new CommunicationDetailActivity[1];
        // The start follows the asynchronous add reply, so the test peeks until it is queued
        // before taking it.
        await(() -> shadowOf(sections).peekNextStartedActivity() != null);
        Intent started = shadowOf(sections).getNextStartedActivity();
        assertEquals("CS2", started.getStringExtra("communicationSectionID"));
        assertEquals("Wu", started.getStringExtra("teacherName"));
        server.put("SearchCommunicationRecordList", "{\"result\":\"1\",\"data\":{\"list\":[]}}");
        ActivityController<CommunicationDetailActivity> screen = Robolectric.buildActivity(CommunicationDetailActivity.class, started).setup();
        talk[0] = screen.get();
        assertNotNull(shownText(talk[0], "导师：Wu"));
        // Opened from the student side, the screen hides the close/open control that the teacher
        // used.
        assertEquals(android.view.View.GONE, talk[0].findViewById(R.id.top_operation_tv).getVisibility());
        screen.pause().stop().destroy();
    }

    @Test
    public void aTextAfterPicturesCarriesNoPictures() throws Exception {
        // The detail screen is opened directly with extras, so only the record list and the add
        // action need replies.
        server.put("SearchCommunicationRecordList", "{\"result\":\"1\",\"data\":{\"list\":[]}}");
        server.put("AddCommunicationRecord", "{\"result\":\"1\",\"data\":{}}");
        // An empty rotation list keeps the student extra usable without any rotation lines.
        CommunicationSearchStudentListResult.StudentInfo student = new CommunicationSearchStudentListResult.StudentInfo();
        student.setRotationList(new ArrayList<>());
        Intent open = new Intent().putExtra("communicationSectionID", "CS1").putExtra("communicationSectionState", "0")
                .putExtra("studentInfo", student).putExtra("teacherName", "Wu").putExtra("flage", "2");
        ActivityController<CommunicationDetailActivity> screen = Robolectric.buildActivity(CommunicationDetailActivity.class, open).setup();
        CommunicationDetailActivity talk = screen.get();
        // Three bytes are enough, since only the path is handed to the screen and the request
        // counts the file.
        File photo = new File(talk.getFilesDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(talk.findViewById(R.id.add_photo_imageview));
        // The callback reports CAMERA granted (0 is PERMISSION_GRANTED) under request code 10000,
        // which makes the screen start its picker for a result.
        talk.onRequestPermissionsResult(10000, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        Intent selector = shadowOf(talk).getNextStartedActivityForResult().intent;
        // The picker's reply lists the chosen paths under "select_result".
        shadowOf(talk).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // The picture goes out on its own as the first AddCommunicationRecord.
        await(() -> calls(server, "AddCommunicationRecord").size() == 1);

        ((EditText) talk.findViewById(R.id.center_communication_text_editview)).setText("Come at nine");
        click(talk.findViewById(R.id.submit_message_btn));
        await(() -> calls(server, "AddCommunicationRecord").size() == 2);
        // The second request is the typed text. It must report ImageCount "0" and carry no files,
        // so the picture list was emptied after the first send.
        StubServer.Request text = calls(server, "AddCommunicationRecord").get(1);
        assertEquals("0", text.fields.get("ImageCount"));
        assertTrue(text.files.toString(), text.files.isEmpty());
        screen.pause().stop().destroy();
    }
}
