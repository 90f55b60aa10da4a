/*
 * Walks the DOPS and Mini-CEX assessment screens under Robolectric against a stub server. The
 * teacher picks a student from the waiting list or looks one up by number, fills in the base info,
 * rates the mark sheet, signs and submits; the student browses the saved records. Every test
 * starts with a two-item mark sheet as the reply to GetScoreInformationX, which both score screens
 * load. The base-info screens start the score screens for a result, and the test hands that result
 * back with receiveResult. Submitting always passes the confirmation dialog before the request
 * fields and file names are checked.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;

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
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import stubserver.StubServer;

/** DOPS and Mini-CEX: the student (from the waiting list or by number), base info, scores, signature, photos, submitting; the lists and details. */
@RunWith(RobolectricTestRunner.class)
public class DopsMiniCexTest {

    /**
     * Mark sheet MS1 with items in order, IT1 Asepsis at row 0 and IT2 Skill at row 1; rate picks
     * rows by that order.
     */
    private static final String SHEET = "{\"evaluationMarkSheet\":{\"MarkSheetID\":\"MS1\",\"evaluationMarkSheetItemList\":["
            + "{\"MarkSheetItemID\":\"IT1\",\"MarkSheetItemContent\":\"Asepsis\"},{\"MarkSheetItemID\":\"IT2\",\"MarkSheetItemContent\":\"Skill\"}]}}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        // Toasts are reset so the latest-toast checks, including the one expecting no toast, see
        // only this test's toasts.
        ShadowToast.reset();
        // A UI1.png left in the cache directory by an earlier test is removed, so each test starts
        // without it.
        new File(RuntimeEnvironment.getApplication().getCacheDir(), "UI1.png").delete();
        server.put("GetScoreInformationX", ok(SHEET));
    }

    /**
     * Wraps data in a success reply, so ok("{}") gives {"result":"1","data":{}}.
     */
    static String ok(String data) {
        return "{\"result\":\"1\",\"data\":" + data + "}";
    }

    /**
     * Follows the plain intent the screen started, checks that it names the expected screen, and
     * builds that screen from it with all its extras.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Expects the latest dialog to be the submit confirmation and presses its positive button; the
     * test fails if another dialog came up last.
     */
    private static void confirm() throws Exception {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认提交？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Rates the n-th item of a score list with so many stars, by a touch on the stars. */
    private static void rate(RecyclerView list, int item, int stars) {
        // Touches the middle of the chosen star, taking each star as 25 dp wide. For 7 stars, x is
        // 6.5 × 25 = 162.5 dp, then scaled to pixels by the density; y is 5 px.
        View bar = list.getChildAt(item).findViewById(R.id.item_dops_score_star);
        float x = (stars - 0.5f) * 25 * bar.getResources().getDisplayMetrics().density;
        // A down and an up at the same x, 5 ms apart, make one tap on the rating bar.
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, x, 5, 0));
    }

    /** Adds one photo through the photo grid's add tile and the image picker. */
    private static void addPhoto(Activity form, RecyclerView grid) throws Exception {
        // Granting at the application level, and then answering the screen's own request as
        // granted, covers both the permission check and the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(form.getCacheDir(), "ward.jpg");
        // Three bytes are enough, because the picker result below passes only the file's path.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The add tile is the last cell of the grid, after any photos already added.
        click(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.item_submit_lab_photo_iv));
        ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        // Every permission the screen asked for is answered as granted, with the request code the
        // screen used.
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath()))));
    }

    @Test
    public void teacherFillsDopsForAWaitingStudent() throws Exception {
        // One waiting student of record type 0; the records tab gets an empty page.
        server.put("SearchNeedEvaluatedListByTeacher", ok("{\"totalCount\":1,\"needEvaluatedList\":[{\"EvaluationRecordType\":\"0\","
                + "\"UserIdentityID\":\"S1\",\"RoleName\":\"Intern\",\"UserInfoCode\":\"S001\",\"UserInfoTrueName\":\"Wang\"}]}"));
        server.put("SearchEvaluationRecordListByTeacher", ok("{\"totalCount\":0,\"evaluationRecordList\":[]}"));
        server.put("SaveDopScoreSubmitUpload", ok("{}"));

        // Identity 1 opens the teacher's view, with the waiting tab first and the records tab
        // second.
        DopsMiniCexActivity lists = Robolectric.buildActivity(DopsMiniCexActivity.class,
                new Intent().putExtra("dops_minicex_activity_useridentity", "1")).setup().get();
        TabLayout tabs = lists.findViewById(R.id.skill_train_tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("待评价", tabs.getTabAt(0).getText().toString());
        await(() -> shownText(lists, "学员：Wang") != null);
        tapRow(lists, "学员：Wang");
        DopsBaseInfoActivity base = next(lists, DopsBaseInfoActivity.class);
        // The number comes from the waiting row, and the number search bar is hidden.
        assertEquals("S001", ((TextView) base.findViewById(R.id.edit_UserInfoCode)).getText().toString());
        assertEquals(View.GONE, base.findViewById(R.id.search_home_topbar_search_layout).getVisibility());
        // Clicking the rows, not the checkboxes, is expected to set them; after ll_dops_woman only
        // the woman box is checked.
        click(base.findViewById(R.id.ll_dops_repeat));
        click(base.findViewById(R.id.ll_dops_woman));
        assertTrue(((CheckBox) base.findViewById(R.id.checkbox_woman)).isChecked());
        assertTrue(!((CheckBox) base.findViewById(R.id.checkbox_man)).isChecked());
        type(base, R.id.edit_address_dops, "Ward 5");
        type(base, R.id.edit_age_dops, "40");
        // Entering starts DopsScoreActivity for a result with request code 101, and the test
        // builds it from that intent.
        click(base.findViewById(R.id.lab_details_enter_btn));
        ShadowActivity.IntentForResult toScore = shadowOf(base).getNextStartedActivityForResult();
        assertEquals(101, toScore.requestCode);
        DopsScoreActivity score = Robolectric.buildActivity(DopsScoreActivity.class, toScore.intent).setup().get();
        await(() -> shownText(score, "Skill") != null);
        RecyclerView stars = score.findViewById(R.id.recycler_Stars_View);
        // Row 1 is Skill, IT2; seven stars show 良好7分 and are sent as ActualScore 7.
        rate(stars, 1, 7);
        assertNotNull(shownText(score, "良好7分"));
        // ll_dops_high is what is sent as EvaluationRecordOperationDifficulty 2.
        click(score.findViewById(R.id.ll_dops_high));

        type(score, R.id.edit_evaluation_record_operation_name, "Suture");
        // Validation stops at the first empty field, here the independent-operation count.
        click(score.findViewById(R.id.lab_details_enter_btn));
        assertEquals("独立操作次数不能为空", ShadowToast.getTextOfLatestToast());
        type(score, R.id.edit_dops_only_assistant_number, "3");
        type(score, R.id.edit_dops_assistant_number, "2");
        type(score, R.id.edit_evaluation_record_operation_purpose, "Close");
        type(score, R.id.edit_dops_record_current_evaluate_number, "1");
        // With every text field filled, the missing signature is the next refusal.
        click(score.findViewById(R.id.lab_details_enter_btn));
        assertEquals("电子签名不能为空", ShadowToast.getTextOfLatestToast());

        SignaturePad.sign(score, score.findViewById(R.id.dops_score_ll_autograph));
        click(score.findViewById(R.id.lab_details_enter_btn));
        confirm();
        await(() -> calls(server, "SaveDopScoreSubmitUpload").size() == 1);
        StubServer.Request saved = calls(server, "SaveDopScoreSubmitUpload").get(0);
        // Type 0 marks the DOPS record, and S1 is the student of the waiting row.
        assertEquals("0", saved.fields.get("EvaluationRecordType"));
        assertEquals("S1", saved.fields.get("EvaluationRecordStudentIdentityID"));
        assertEquals("UI1", saved.fields.get("EvaluationRecordTeacherIdentityID"));
        assertEquals("Ward 5", saved.fields.get("EvaluationRecordLocation"));
        assertEquals("40", saved.fields.get("EvaluationRecordPatientAge"));
        // The repeat row gives OutCallType 1 and the woman row gives PatientGender 1.
        assertEquals("1", saved.fields.get("EvaluationRecordOutCallType"));
        assertEquals("1", saved.fields.get("EvaluationRecordPatientGender"));
        assertEquals("2", saved.fields.get("EvaluationRecordOperationDifficulty"));
        assertEquals("3", saved.fields.get("EvaluationRecordIndependentOperationNumber"));
        assertEquals("MS1", saved.fields.get("MarkSheetID"));
        assertTrue(saved.fields.get("EvaluationMarkSheetItemJson").contains("{\"MarkSheetItemID\":\"IT2\",\"ActualScore\":7}"));
        // No photos were added, so the image count is 0 and the only file is the teacher
        // signature.
        assertEquals("0", saved.fields.get("EvaluationRecordImageCount"));
        assertEquals(Arrays.asList("EvaluationRecordTeacherSignature"), saved.files);
        await(score::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // the base info closes with the score screen, and the waiting list reloads
        assertEquals(24, shadowOf(score).getResultCode());
        // The test hands the score screen's result back to the base info itself, with the request
        // intent that started it.
        shadowOf(base).receiveResult(toScore.intent, 24, null);
        assertTrue(base.isFinishing());
        await(() -> calls(server, "SearchNeedEvaluatedListByTeacher").size() == 2);
    }

    @Test
    public void miniCexFindsTheStudentByNumberAndSubmitsWithAPhoto() throws Exception {
        // The lookup reply is tied to EvaluationRecordStudentIdentityID S002, so the earlier
        // lookup of S999 gets no matching reply and leaves the name empty.
        server.put("NumberGetUser", "[{\"fields\":{\"EvaluationRecordStudentIdentityID\":\"S002\"},\"reply\":" + ok("{\"UserInfo\":{\"UserInfoTrueName\":\"Zhao\","
                + "\"UserIdentityList\":[{\"RoleName\":\"Resident\",\"UserIdentityID\":\"S2\"}]}}") + "}]");
        server.put("SaveMINIcoreSubmitUpload", ok("{}"));

        // An empty list and UserIdentityID mean no student is chosen yet; StatisTime is expected
        // to reach the saved record unchanged.
        Intent open = new Intent().putExtra("list", "").putExtra("UserIdentityID", "").putExtra("StatisTime", "2024-05-06 10:00:00");
        MiniCexBaseInfoActivity base = Robolectric.buildActivity(MiniCexBaseInfoActivity.class, open).setup().get();
        // Entering before a lookup is refused, because number, name and role are all still empty.
        click(base.findViewById(R.id.mini_lab_details_enter_btn));
        assertEquals("工号、姓名、身份不能为空", ShadowToast.getTextOfLatestToast());
        // an unknown number changes nothing
        type(base, R.id.mini_edit_UserInfoCode, "S999");
        click(base.findViewById(R.id.img_mini_UserInfoCode));
        // Waits for the call itself rather than for a text change, because the unknown number is
        // expected to change nothing.
        await(() -> calls(server, "NumberGetUser").size() == 1);
        assertEquals("", ((TextView) base.findViewById(R.id.mini_tv_UserInfoTrueName)).getText().toString());
        type(base, R.id.mini_edit_UserInfoCode, "S002");
        click(base.findViewById(R.id.img_mini_UserInfoCode));
        // The role's identity S2 from the lookup is the student the record is saved for.
        await(() -> "Zhao".equals(((TextView) base.findViewById(R.id.mini_tv_UserInfoTrueName)).getText().toString()));
        assertEquals("Resident", ((TextView) base.findViewById(R.id.mini_tv_RoleName)).getText().toString());
        type(base, R.id.edit_address_mini, "Clinic");
        type(base, R.id.mini_edit_age_dops, "61");

        click(base.findViewById(R.id.mini_lab_details_enter_btn));
        ShadowActivity.IntentForResult toScore = shadowOf(base).getNextStartedActivityForResult();
        // Mini-CEX score screens are started with request code 102, and DOPS ones with 101.
        assertEquals(102, toScore.requestCode);
        MiniCexScoreActivity score = Robolectric.buildActivity(MiniCexScoreActivity.class, toScore.intent).setup().get();
        await(() -> shownText(score, "Asepsis") != null);
        // The sheet request is expected to carry UserInfoID 1.
        assertEquals("1", calls(server, "GetScoreInformationX").get(0).fields.get("UserInfoID"));
        // Row 0 is Asepsis, IT1, rated 9 and sent as ActualScore 9.
        rate(score.findViewById(R.id.mini_recycler_Stars_View), 0, 9);
        click(score.findViewById(R.id.mini_lab_details_enter_btn));
        // The primary diagnosis is the first field checked.
        assertEquals("输入的初步诊断不能为空", ShadowToast.getTextOfLatestToast());
        type(score, R.id.edit_mini_first_diagnosis, "Fever");
        type(score, R.id.edit_mini_observation_time, "20");
        type(score, R.id.edit_mini_feedback_time, "5");
        type(score, R.id.edit_mini_evaluation_number, "2");
        // One photo is added, so the image count becomes 1 and its file comes before the signature
        // in the upload.
        addPhoto(score, score.findViewById(R.id.mini_score_image_recycler));
        SignaturePad.sign(score, score.findViewById(R.id.mini_score_ll_autograph));
        click(score.findViewById(R.id.mini_lab_details_enter_btn));
        confirm();
        await(() -> calls(server, "SaveMINIcoreSubmitUpload").size() == 1);
        StubServer.Request saved = calls(server, "SaveMINIcoreSubmitUpload").get(0);
        assertEquals("1", saved.fields.get("EvaluationRecordType"));
        assertEquals("S2", saved.fields.get("EvaluationRecordStudentIdentityID"));
        assertEquals("Clinic", saved.fields.get("EvaluationRecordLocation"));
        assertEquals("Fever", saved.fields.get("EvaluationRecordPrimaryDiagnosis"));
        assertEquals("2024-05-06 10:00:00", saved.fields.get("StatisTime"));
        assertTrue(saved.fields.get("EvaluationMarkSheetItemJson").contains("{\"MarkSheetItemID\":\"IT1\",\"ActualScore\":9}"));
        assertEquals("1", saved.fields.get("EvaluationRecordImageCount"));
        assertEquals(Arrays.asList("EvaluationRecordImage_0", "EvaluationRecordTeacherSignature"), saved.files);
        await(score::isFinishing);
        // Mini-CEX closes with the same result code, 24, as DOPS.
        assertEquals(24, shadowOf(score).getResultCode());
    }

    @Test
    public void aDopsDraftOpenedAgainIsSentWithTheDifficultyItShows() throws Exception {
        server.put("SaveDopScoreSubmitUpload", ok("{}"));
        // Opened directly with a chosen student, so the score screen can start without a waiting
        // list.
        DopsBaseInfoActivity base = Robolectric.buildActivity(DopsBaseInfoActivity.class, new Intent().putExtra("list", "").putExtra("UserIdentityID", "S1")
                .putExtra("UserInfoCode", "S001").putExtra("UserInfoTrueName", "Wang").putExtra("StatisTime", "2024-05-06 10:00:00")).setup().get();
        click(base.findViewById(R.id.lab_details_enter_btn));
        ShadowActivity.IntentForResult first = shadowOf(base).getNextStartedActivityForResult();
        DopsScoreActivity score = Robolectric.buildActivity(DopsScoreActivity.class, first.intent).setup().get();
        await(() -> shownText(score, "Skill") != null);
        click(score.findViewById(R.id.ll_dops_high));
        type(score, R.id.edit_evaluation_record_operation_name, "Suture");
        type(score, R.id.edit_dops_only_assistant_number, "3");
        type(score, R.id.edit_dops_assistant_number, "2");
        type(score, R.id.edit_evaluation_record_operation_purpose, "Close");
        type(score, R.id.edit_dops_record_current_evaluate_number, "1");
        // Back from the score screen returns its result, which the base info is expected to keep
        // as a draft.
        score.onBackPressed();
        shadowOf(base).receiveResult(first.intent, shadowOf(score).getResultCode(), shadowOf(score).getResultIntent());

        // Entering again must reopen the draft with the high difficulty still checked, and send it
        // as 2 after only a signature is added.
        click(base.findViewById(R.id.lab_details_enter_btn));
        DopsScoreActivity again = Robolectric.buildActivity(DopsScoreActivity.class, shadowOf(base).getNextStartedActivityForResult().intent).setup().get();
        await(() -> shownText(again, "Skill") != null);
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_high)).isChecked());
        SignaturePad.sign(again, again.findViewById(R.id.dops_score_ll_autograph));
        click(again.findViewById(R.id.lab_details_enter_btn));
        confirm();
        await(() -> calls(server, "SaveDopScoreSubmitUpload").size() == 1);
        assertEquals("2", calls(server, "SaveDopScoreSubmitUpload").get(0).fields.get("EvaluationRecordOperationDifficulty"));
    }

    @Test
    public void theClearButtonClearsTheSignatureEveryTime() throws Exception {
        // Opened for teacher UI1.
        HandWriteActivity pad = Robolectric.buildActivity(HandWriteActivity.class, new Intent().putExtra("teacherIdX", "UI1")).setup().get();
        // Stroke and clear twice. The second clear must work like the first, so that signing is
        // then refused with the no-signature toast and the pad stays open.
        SignaturePad.stroke(pad);
        click(pad.findViewById(R.id.rb_dops_clean));
        SignaturePad.stroke(pad);
        click(pad.findViewById(R.id.rb_dops_clean));
        click(pad.findViewById(R.id.ll_dops_sign));
        assertEquals("您没有签名~", ShadowToast.getTextOfLatestToast());
        assertTrue(!pad.isFinishing());
    }

    @Test
    public void aMiniCexNumberThatWasNotLookedUpOpensNoScoreSheet() throws Exception {
        // Typing a number without pressing the lookup fills no name or role, so entering is
        // refused and no score sheet is started.
        MiniCexBaseInfoActivity base = Robolectric.buildActivity(MiniCexBaseInfoActivity.class,
                new Intent().putExtra("list", "").putExtra("UserIdentityID", "")).setup().get();
        type(base, R.id.mini_edit_UserInfoCode, "S002");
        click(base.findViewById(R.id.mini_lab_details_enter_btn));
        assertEquals("工号、姓名、身份不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(base).getNextStartedActivityForResult());
    }

    @Test
    public void studentSeesTheRecordsAndADopsRecordsDetails() throws Exception {
        // One DOPS record, type 0, and one Mini-CEX record, type 1; the location Ward%205 is
        // expected to show as Ward 5.
        server.put("SearchEvaluationRecordListByStudent", ok("{\"totalCount\":2,\"evaluationRecordList\":["
                + "{\"EvaluationRecordID\":\"E1\",\"EvaluationRecordType\":\"0\",\"TeacherTrueName\":\"Li\",\"EvaluationRecordLocation\":\"Ward%205\"},"
                + "{\"EvaluationRecordID\":\"E2\",\"EvaluationRecordType\":\"1\",\"TeacherTrueName\":\"Li\",\"EvaluationRecordLocation\":\"Clinic\"}]}"));
        server.put("DOPSAssessmentRecordDetails", ok("{\"evaluationRecordDetail\":{\"TeacherTrueName\":\"Li\",\"StudentTrueName\":\"Wang\","
                + "\"EvaluationRecordLocation\":\"Ward%205\",\"EvaluationRecordOutCallType\":\"1\",\"EvaluationRecordPatientGender\":\"0\","
                + "\"EvaluationRecordPatientAge\":\"40\",\"EvaluationRecordOperationName\":\"Suture\",\"EvaluationRecordOperationDifficulty\":\"2\","
                + "\"EvaluationRecordIndependentOperationNumber\":\"3\",\"EvaluationRecordCurrentEvaluateNumber\":\"1\",\"evaluationRecordImageIDList\":[],"
                + "\"evaluationMarkSheetItemList\":[{\"MarkSheetItemContent\":\"Skill\",\"MarkSheetItemScoreResult\":\"7\"}]}}"));

        // the student's entry shows only the evaluated records
        DopsMiniCexActivity lists = Robolectric.buildActivity(DopsMiniCexActivity.class,
                new Intent().putExtra("dops_minicex_activity_useridentity", "0")).setup().get();
        // Identity 0 is the student's entry, which hides the right menu icon.
        assertEquals(View.GONE, lists.findViewById(R.id.top_title_menu_right_iv).getVisibility());
        await(() -> shownText(lists, "地点：Clinic") != null);
        tapRow(lists, "地点：Clinic");
        // The Mini-CEX row starts MiniDetailActivity with EvaluationRecordID E2; only the intent
        // is checked.
        Intent mini = shadowOf(lists).getNextStartedActivity();
        assertEquals(MiniDetailActivity.class.getName(), mini.getComponent().getClassName());
        assertEquals("E2", mini.getStringExtra("EvaluationRecordID"));
        tapRow(lists, "地点：Ward 5");
        // The DOPS row opens DopsDetailActivity, which asks for the details of E1.
        DopsDetailActivity detail = next(lists, DopsDetailActivity.class);
        await(() -> shownText(detail, "Suture") != null);
        assertEquals("E1", calls(server, "DOPSAssessmentRecordDetails").get(0).fields.get("EvaluationRecordID"));
        // Difficulty 2 in the details checks the same high box that ll_dops_high sets on the form.
        assertTrue(((CheckBox) detail.findViewById(R.id.checkbox_high)).isChecked());
        assertNotNull(shownText(detail, "Skill"));
        // No toast at all, so neither the list load nor the details load reported an error.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void studentsRecordsReloadedAfterAFailureLoadPageByPage() throws Exception {
        // No reply is put for the student's list here, so the first load fails and leaves the
        // reload button to press.
        DopsMiniCexActivity lists = Robolectric.buildActivity(DopsMiniCexActivity.class,
                new Intent().putExtra("dops_minicex_activity_useridentity", "0")).setup().get();
        await(() -> calls(server, "SearchEvaluationRecordListByStudent").size() == 1);

        // the first load failed; the reload finds fifteen records, ten a page
        StringBuilder ten = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            ten.append(i == 0 ? "" : ",").append("{\"EvaluationRecordID\":\"E" + i + "\",\"EvaluationRecordType\":\"0\","
                    + "\"TeacherTrueName\":\"Li\",\"EvaluationRecordLocation\":\"Ward" + i + "\"}");
        }
        // totalCount 15 with ten records in this reply means one more page remains.
        server.put("SearchEvaluationRecordListByStudent", ok("{\"totalCount\":15,\"evaluationRecordList\":[" + ten + "]}"));
        click(lists.findViewById(R.id.no_data_empty_reload_btn));
        await(() -> shownText(lists, "地点：Ward0") != null);
        RecyclerView list = lists.findViewById(R.id.notification_list_recycler);
        // Scrolling far past the end is expected to trigger the load of the next page.
        list.scrollBy(0, 100000);
        // The next page is expected to be asked for with StatisTimeStart 1.
        await(() -> calls(server, "SearchEvaluationRecordListByStudent").stream()
                .anyMatch(r -> "1".equals(r.fields.get("StatisTimeStart"))));
    }
}
