/*
 * Covers the department's certificate, honour and clinical-record screens, each driven from its
 * list screen through add and modify screens against a StubServer. setUp registers the
 * classification, department, list and detail replies that all these screens load, and grants the
 * media permissions so photo picking never waits on a prompt. Helpers pick dates, add a photo
 * through the grid's tile, build a picked person and remove a server photo before submitting. Each
 * test checks the fields and files of the create or modify request, including which server image
 * ids are deleted and how many new images are sent.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.answer;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.answerDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.row;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMClinicalCancelFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/** Certificates, honours and clinical records: listed, added with photos, modified. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentRecordsTest {

    /**
     * One certificate or honour row for the list screens, holding one image.
     */
    private static final String OTHER = "{\"BaseEventID\":\"B1\",\"BaseEventName\":\"Award\",\"DepartmentID\":\"D1\",\"DepartmentName\":\"Surgery\","
            + "\"ClassificationName\":\"Skill\",\"StartTime\":\"2030-01-01\",\"EndTime\":\"2031-01-01\",\"userInfoA\":\"Amy\",\"UserCount\":\"1\","
            + "\"ImageCount\":\"1\",\"ImportTime\":\"2030-01-01\",\"ImportType\":\"app\"}";
    /**
     * Detail that the modify screens load: holder and stakeholder U7, a person count of 3 and one
     * server image, IMG1.
     */
    private static final String DETAIL = "{\"BaseEventID\":\"B1\",\"DepartmentID\":\"D1\",\"DepartmentName\":\"Surgery\",\"ClassificationID\":\"C1\","
            + "\"ClassificationName\":\"Skill\",\"PersonCount\":\"3\",\"StartTime\":\"2030-01-01\",\"EndTime\":\"2031-01-01\","
            + "\"holderList\":[{\"UserIdentityID\":\"U7\",\"UserTrueName\":\"Amy\",\"IsOutSystemUser\":\"0\"}],"
            + "\"stakeHolderList\":[{\"UserIdentityID\":\"U7\",\"UserTrueName\":\"Amy\",\"IsOutSystemUser\":\"0\"}],\"ImageIDList\":[{\"ImageID\":\"IMG1\"}]}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = MediaTestSupport.loggedIn();
        // ok wraps each payload as a successful reply; the one classification C1 and one
        // department D1 are what the pickers and filters offer.
        server.put("SearchDMClassificationList", ok("{\"classificationList\":[{\"ClassificationID\":\"C1\",\"ClassificationName\":\"Skill\",\"DepartmentID\":\"D1\"}]}"));
        server.put("SearchRelationDMDepartment", ok("{\"departmentList\":[{\"DepartmentID\":\"D1\",\"DepartmentName\":\"Surgery\",\"IsDMGroup\":\"1\"}]}"));
        server.put("SearchDepartmentBuildOtherEventList", ok("{\"TotalCount\":1,\"baseEventList\":[" + OTHER + "]}"));
        server.put("SearchCertificateHonorDetail", ok(DETAIL));
        // Granting these up front means the screens find the permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void pickDate(int year, int month, int day) {
        // The newest dialog must be a date picker, otherwise the cast fails the test.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, as in DatePicker, so month index 0 is January.
        date.updateDate(year, month, day);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idles so the confirmed date reaches the screen, and the next picker it opens exists,
        // before the caller goes on.
        DMTestSupport.idle();
    }

    /** Adds a picked photo through the first tile of a photo grid. */
    private static void addPhoto(BaseActivity screen, RecyclerView photos) throws Exception {
        // The file holds plain text, not an image; the submits below still count and upload it as
        // one image.
        File photo = new File(screen.getFilesDir(), "photo.txt");
        FileWriter writer = new FileWriter(photo);
        writer.write("not an image");
        writer.close();
        // Taps the last tile of the grid, after any photos already in it.
        click(row(photos, photos.getAdapter().getItemCount() - 1).findViewById(R.id.item_submit_lab_photo_iv));
        // Answers the screen's permission request with code 10000 and the camera permission
        // granted.
        screen.onRequestPermissionsResult(10000, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The picker must be started with request code 10001 before its result is delivered.
        assertEquals(10001, pick.requestCode);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }

    /**
     * A picked person for the search screens' result, with code 007, so the holder reads as
     * name#007.
     */
    private static Intent person(String id, String name) {
        SearchTeacherInfoResult.UserInfoListBean person = new SearchTeacherInfoResult.UserInfoListBean();
        person.setUserIdentityID(id);
        person.setUserInfoTrueName(name);
        person.setUserInfoCode("007");
        // The screens read the person from the teacher_and_student extra.
        return new Intent().putExtra("teacher_and_student", person);
    }

    /** Taps the server photo's delete mark, then submits and confirms. */
    private static void removePhotoAndSubmit(Activity screen) throws Exception {
        RecyclerView photos = screen.findViewById(R.id.dm_image_recycler);
        // Row 0 is the photo loaded from the server detail, so removing it puts that image id on
        // the delete list.
        click(row(photos, 0).findViewById(R.id.item_submit_lab_del_iv));
        click(screen.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(screen::isFinishing);
        // The success toast is checked after the screen finishes.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCertificateIsAddedWithAPhotoThenModified() throws Exception {
        server.put("CreateCertificateEvent", ok("{}"));
        server.put("ModifyCertificateEvent", ok("{}"));
        DMCertificateListActivity list = Robolectric.buildActivity(DMCertificateListActivity.class).setup().visible().get();
        // The holder line from OTHER shows that the list has loaded.
        await(() -> shownText(list, "持有人：Amy") != null);
        await(() -> list.findViewById(R.id.top_create_tv).isShown());
        click(list.findViewById(R.id.top_create_tv));
        DMCertificateAddActivity add = next(list, DMCertificateAddActivity.class);
        click(add.findViewById(R.id.classification_linearlayout));
        // DMTestSupport.answer returns classification C1 to the add screen for the picker it
        // started.
        answer(add, "ChoiceProfessionalDirectionActivity", 51, new Intent().putExtra("officeId", "C1").putExtra("officeName", "Skill"));
        click(add.findViewById(R.id.submit_textview));
        // Submitting with a classification but no holder only shows a toast.
        assertEquals("请选择持证人", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.holder_linearlayout));
        answer(add, "SearchTeacherAndStudentActivity", 3, person("U7", "Amy"));
        assertEquals("Amy#007", ((TextView) add.findViewById(R.id.holder_textview)).getText().toString());
        click(add.findViewById(R.id.starttime_linearlayout));
        // The first dialog sets the start date and opens a second one for the end date; the text
        // shows both joined by a dash.
        pickDate(2030, 0, 1);
        pickDate(2031, 0, 1);
        assertEquals("2030-01-01 - 2031-01-01", ((TextView) add.findViewById(R.id.starttime_textview)).getText().toString());
        addPhoto(add, add.findViewById(R.id.dm_image_recycler));
        // Records how many list requests there were before submitting, so the list reload
        // afterwards can be awaited.
        int listed = calls(server, "SearchDepartmentBuildOtherEventList").size();
        click(add.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(add::isFinishing);
        StubServer.Request created = calls(server, "CreateCertificateEvent").get(0);
        // The holder's id U7, the classification and the end date are sent, along with one image
        // and one uploaded file.
        assertEquals("U7", created.fields.get("HolderIDList"));
        assertEquals("C1", created.fields.get("ClassificationID"));
        assertEquals("2031-01-01", created.fields.get("EndTime"));
        assertEquals("1", created.fields.get("ImageCount"));
        assertEquals(1, created.files.size());
        // A new list request after the add screen finishes shows that the list refreshes.
        await(() -> calls(server, "SearchDepartmentBuildOtherEventList").size() > listed);

        tapRow(list, "持有人：Amy");
        DMCertificateModifyActivity modify = next(list, DMCertificateModifyActivity.class);
        // Waits until the detail has filled the holder before editing.
        await(() -> "Amy".contentEquals(((TextView) modify.findViewById(R.id.holder_textview)).getText()));
        removePhotoAndSubmit(modify);
        StubServer.Request modified = calls(server, "ModifyCertificateEvent").get(0);
        assertEquals("B1", modified.fields.get("BaseEventID"));
        assertEquals("U7", modified.fields.get("HolderIDList"));
        // IMG1 is sent for deletion and no new image is uploaded, so ImageCount is 0.
        assertEquals("IMG1", modified.fields.get("DeleteImageIDList"));
        assertEquals("0", modified.fields.get("ImageCount"));
    }

    @Test
    public void anHonourIsAddedThenModifiedKeepingItsServerPhoto() throws Exception {
        server.put("CreateHonorEvent", ok("{}"));
        server.put("ModifyHonorEvent", ok("{}"));
        DMHonorListActivity list = Robolectric.buildActivity(DMHonorListActivity.class).setup().visible().get();
        await(() -> shownText(list, "荣誉分类：Skill") != null);
        await(() -> list.findViewById(R.id.top_create_tv).isShown());
        click(list.findViewById(R.id.top_create_tv));
        DMHonorAddActivity add = next(list, DMHonorAddActivity.class);
        click(add.findViewById(R.id.classification_linearlayout));
        answer(add, "ChoiceProfessionalDirectionActivity", 51, new Intent().putExtra("officeId", "C1").putExtra("officeName", "Skill"));
        click(add.findViewById(R.id.submit_textview));
        // With no person in charge, submitting shows a toast before any other check.
        assertEquals("请确定负责人信息", ShadowToast.getTextOfLatestToast());
        RecyclerView people = add.findViewById(R.id.main_user_recycler);
        // Row 0 of the people grid is the add button, which opens a dialog of add options.
        click(row(people, 0).findViewById(R.id.item_create_oupatient_select_person_add_layout));
        // Chooses to add a user from outside the system, whose name is typed in the dialog that
        // follows.
        tapInDialog("添加系统外用户");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.id_txt_username)).setText("Guest");
        answerDialog(true);
        click(add.findViewById(R.id.submit_textview));
        // The person count is checked after the people, so this is the next toast.
        assertEquals("请输入人员数量", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.personcount_edittext)).setText("4");
        addPhoto(add, add.findViewById(R.id.dm_image_recycler));
        click(add.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(add::isFinishing);
        StubServer.Request created = calls(server, "CreateHonorEvent").get(0);
        assertEquals("4", created.fields.get("PersonCount"));
        // The outside user goes by name, not by an id.
        assertEquals("Guest", created.fields.get("OutSystemStakeholderNameList"));
        assertEquals("1", created.fields.get("ImageCount"));

        tapRow(list, "荣誉分类：Skill");
        DMHonorModifyActivity modify = next(list, DMHonorModifyActivity.class);
        // Waits until the detail's person count of 3 fills the field, so the edit to 5 is not
        // overwritten.
        await(() -> "3".contentEquals(((EditText) modify.findViewById(R.id.personcount_edittext)).getText()));
        ((EditText) modify.findViewById(R.id.personcount_edittext)).setText("5");
        click(modify.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(modify::isFinishing);
        StubServer.Request modified = calls(server, "ModifyHonorEvent").get(0);
        assertEquals("5", modified.fields.get("PersonCount"));
        assertEquals("U7", modified.fields.get("StakeholderIDList"));
        // The server photo was kept, so the modify request counts no images and uploads no files.
        assertEquals("0", modified.fields.get("ImageCount"));
        assertTrue(modified.files.isEmpty());
    }

    /** Taps the tab with this title and returns the view of the fragment it shows. */
    private static View tab(FragmentActivity screen, String title, Class<?> fragment) throws Exception {
        // The title text sits inside the tab's view, so its parent is clicked.
        click((View) shownText(screen, title).getParent());
        // Returns the first fragment of the requested class among the fragments the screen holds.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.getView();
            }
        }
        // Fails the test when no fragment of that class is present.
        throw new AssertionError("no " + fragment.getSimpleName());
    }

    @Test
    public void aClinicalRecordIsAddedWithAPatientThenModified() throws Exception {
        // One ongoing clinical record K1 for the list; its detail reply has patient P1 with server
        // image IMG2.
        server.put("SearchDMClinicalBaseEventList", ok("{\"TotalCount\":1,\"baseEventList\":[{\"BaseEventID\":\"K1\",\"BaseEventName\":\"Trial\","
                + "\"TimeState\":\"1\",\"DepartmentID\":\"D1\",\"DepartmentName\":\"Surgery\",\"TitleNumber\":\"T-1\",\"userInfoB\":\"Amy\",\"PatientCount\":\"1\"}]}"));
        server.put("SaveDMClinicalBaseEvent", ok("{}"));
        server.put("SearchDMClinicalDetail", ok("{\"BaseEventID\":\"K1\",\"DepartmentID\":\"D1\",\"BaseEventName\":\"Trial\",\"TitleNumber\":\"T-1\","
                + "\"ClassificationID\":\"C1\",\"ClassificationName\":\"Skill\",\"StartTime\":\"\",\"EndTime\":\"\",\"mainUser\":{\"UserIdentityID\":\"U7\",\"userInfoB\":\"Amy\"},"
                + "\"dmPatientList\":[{\"PatientID\":\"P1\",\"PatientName\":\"Zed\",\"CaseNumber\":\"55\",\"Explain\":\"\",\"imageList\":[{\"ImageID\":\"IMG2\"}]}]}"));
        server.put("ModifyDMClinicalBaseEvent", ok("{}"));
        DMClinicalListActivity list = Robolectric.buildActivity(DMClinicalListActivity.class).setup().visible().get();
        await(() -> shownText(list, "临床试验题目：Trial") != null);
        await(() -> list.findViewById(R.id.top_create_tv).isShown());
        click(list.findViewById(R.id.top_create_tv));
        DMClinicalAddActivity add = next(list, DMClinicalAddActivity.class);
        ((EditText) add.findViewById(R.id.baseeventname_edittext)).setText("Drug test");
        ((EditText) add.findViewById(R.id.titlenumber_edittext)).setText("T-2");
        click(add.findViewById(R.id.classification_linearlayout));
        answer(add, "ChoiceProfessionalDirectionActivity", 51, new Intent().putExtra("officeId", "C1").putExtra("officeName", "Skill"));
        click(add.findViewById(R.id.holder_linearlayout));
        answer(add, "SearchTeacherAndStudentActivity", 3, person("U7", "Amy"));

        click(add.findViewById(R.id.patient_linearlayout));
        DMPatientListActivity patients = next(add, DMPatientListActivity.class);
        // Adds two patients; the second is removed again below, so only the first may reach the
        // save request.
        for (String name : new String[]{"Zed", "Gone"}) {
            click(patients.findViewById(R.id.submit_textview));
            DMPatientAddActivity patient = next(patients, DMPatientAddActivity.class);
            click(patient.findViewById(R.id.submit_textview));
            // A patient without a name is refused with a toast before any other check.
            assertEquals("请填写病人姓名", ShadowToast.getTextOfLatestToast());
            ((EditText) patient.findViewById(R.id.patientname_edittext)).setText(name);
            ((EditText) patient.findViewById(R.id.casenumber_edittext)).setText("55");
            addPhoto(patient, patient.findViewById(R.id.dm_image_recycler));
            click(patient.findViewById(R.id.submit_textview));
            answerDialog(true);
            // Each patient screen finishes right after its dialog is confirmed, with no server
            // call.
            assertTrue(patient.isFinishing());
        }
        // The add screen's patient count follows the list screen, here 2 after both adds.
        assertEquals("2", ((TextView) add.findViewById(R.id.patient_textview)).getText().toString());
        // Row 1 is the second patient added; removing it takes the count back to 1.
        click(row(patients.findViewById(R.id.data_list), 1).findViewById(R.id.remove_black_list_button));
        answerDialog(true);
        assertEquals("1", ((TextView) add.findViewById(R.id.patient_textview)).getText().toString());

        click(add.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(add::isFinishing);
        StubServer.Request saved = calls(server, "SaveDMClinicalBaseEvent").get(0);
        assertEquals("Drug test", saved.fields.get("BaseEventName"));
        assertEquals("U7", saved.fields.get("MainUserIdentityID"));
        // Only the remaining patient is sent, with the one photo counted per patient in
        // ImageCount.
        assertEquals("[{\"PatientName\":\"Zed\",\"CaseNumber\":\"55\",\"Explain\":\"\",\"ImageCount\":1}]", saved.fields.get("PatientInfoJson"));
        assertEquals("1", saved.fields.get("ImageCount"));
        // The top-level ImageCount and the uploaded files add up the patients' photos, here one.
        assertEquals(1, saved.files.size());

        tapRow(list, "临床试验题目：Trial");
        DMClinicalModifyActivity modify = next(list, DMClinicalModifyActivity.class);
        // The detail reply has one patient, so the count reads 1 once it has loaded.
        await(() -> "1".contentEquals(((TextView) modify.findViewById(R.id.patient_textview)).getText()));
        click(modify.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(modify::isFinishing);
        StubServer.Request modified = calls(server, "ModifyDMClinicalBaseEvent").get(0);
        assertEquals("K1", modified.fields.get("BaseEventID"));
        // The kept patient is sent with its id P1 and ImageCount 0, as its server photo is not
        // uploaded again.
        assertEquals("[{\"PatientID\":\"P1\",\"PatientName\":\"Zed\",\"CaseNumber\":\"55\",\"Explain\":\"\",\"ImageCount\":0}]", modified.fields.get("PatientInfoJson"));
        assertEquals("0", modified.fields.get("ImageCount"));
        assertTrue(modified.files.isEmpty());
    }

    /** The edit screen of clinical record K1, whose patient Zed has the server photo IMG2. */
    private DMClinicalModifyActivity clinicalModify() throws Exception {
        // Registers the detail reply for K1 again, so the helper works whatever the test
        // registered before.
        server.put("SearchDMClinicalDetail", ok("{\"BaseEventID\":\"K1\",\"DepartmentID\":\"D1\",\"BaseEventName\":\"Trial\",\"TitleNumber\":\"T-1\","
                + "\"ClassificationID\":\"C1\",\"ClassificationName\":\"Skill\",\"StartTime\":\"\",\"EndTime\":\"\",\"mainUser\":{\"UserIdentityID\":\"U7\",\"userInfoB\":\"Amy\"},"
                + "\"dmPatientList\":[{\"PatientID\":\"P1\",\"PatientName\":\"Zed\",\"CaseNumber\":\"55\",\"Explain\":\"\",\"imageList\":[{\"ImageID\":\"IMG2\"}]}]}"));
        // Opens the edit screen directly with BaseEventID K1, without the list.
        DMClinicalModifyActivity modify = Robolectric.buildActivity(DMClinicalModifyActivity.class, new Intent().putExtra("BaseEventID", "K1")).setup().visible().get();
        // Returns only after the detail has filled in the one patient.
        await(() -> "1".contentEquals(((TextView) modify.findViewById(R.id.patient_textview)).getText()));
        return modify;
    }

    @Test
    public void aClinicalRecordSubmittedAgainAfterAFailureSendsEachPatientOnce() throws Exception {
        DMClinicalModifyActivity modify = clinicalModify();
        // No reply for ModifyDMClinicalBaseEvent is set yet, so the first submit is not a success
        // and the screen stays open.
        click(modify.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(() -> calls(server, "ModifyDMClinicalBaseEvent").size() == 1);
        // The second submit gets a success reply.
        server.put("ModifyDMClinicalBaseEvent", ok("{}"));
        click(modify.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(modify::isFinishing);
        // The second request, index 1, must still list patient P1 once.
        assertEquals("[{\"PatientID\":\"P1\",\"PatientName\":\"Zed\",\"CaseNumber\":\"55\",\"Explain\":\"\",\"ImageCount\":0}]",
                calls(server, "ModifyDMClinicalBaseEvent").get(1).fields.get("PatientInfoJson"));
    }

    @Test
    public void aPatientEditedTwiceStillDeletesThePhotoRemovedTheFirstTime() throws Exception {
        server.put("ModifyDMClinicalBaseEvent", ok("{}"));
        DMClinicalModifyActivity modify = clinicalModify();
        click(modify.findViewById(R.id.patient_linearlayout));
        DMPatientListActivity patients = next(modify, DMPatientListActivity.class);
        // First edit of patient P1: its server photo IMG2 is removed and the edit is saved.
        tapRow(patients, "病人姓名：Zed");
        DMPatientAddActivity patient = next(patients, DMPatientAddActivity.class);
        click(row(patient.findViewById(R.id.dm_image_recycler), 0).findViewById(R.id.item_submit_lab_del_iv));
        click(patient.findViewById(R.id.submit_textview));
        answerDialog(true);
        tapRow(patients, "病人姓名：Zed");
        // Second edit of the same patient, saved without changes.
        DMPatientAddActivity again = next(patients, DMPatientAddActivity.class);
        click(again.findViewById(R.id.submit_textview));
        answerDialog(true);
        click(modify.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(modify::isFinishing);
        // The delete list must still hold IMG2 from the first edit.
        assertEquals("IMG2", calls(server, "ModifyDMClinicalBaseEvent").get(0).fields.get("DeleteImageIDList"));
    }

    @Test
    public void theCancelledClinicalTabListsEachDepartmentOnce() throws Exception {
        // Empty list, so both tabs show their no-data layout.
        server.put("SearchDMClinicalBaseEventList", ok("{\"TotalCount\":0,\"baseEventList\":[]}"));
        DMClinicalListActivity list = Robolectric.buildActivity(DMClinicalListActivity.class).setup().visible().get();
        await(() -> list.findViewById(R.id.no_data_layout).isShown());
        View cancelled = tab(list, "取消列表", DMClinicalCancelFragment.class);
        // The cancelled tab loads its own list before its department filter is opened.
        await(() -> cancelled.findViewById(R.id.no_data_layout).isShown());
        click(cancelled.findViewById(R.id.fliter2));
        // The filter's popup list is read from the newest popup window.
        ListView departments = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popuplist);
        assertEquals(2, departments.getAdapter().getCount()); // 不选择科室 and Surgery
    }
}
