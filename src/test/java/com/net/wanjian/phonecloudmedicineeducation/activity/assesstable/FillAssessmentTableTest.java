/*
 * Drives the assessment-table screens under Robolectric against a StubServer. Each test registers
 * canned JSON replies by method name, builds an activity, taps its views, then checks both the
 * screen and the requests the server recorded. The main test carries one intent through the list's
 * popup, the information page and the scoring form, so each step's assertions depend on the extras
 * the step before put in. The static helpers give views real sizes, answer the newest dialog and
 * drag a score picker by one row; the other tests reuse them on the form alone.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.scanned;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.HandWriteActivity;
import com.net.wanjian.phonecloudmedicineeducation.view.ScorePickerView;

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
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import stubserver.StubServer;

/** Fill in a table: the student and case, item scores with their total, photos, signature, submit. */
@RunWith(RobolectricTestRunner.class)
public class FillAssessmentTableTest {

    /** One first-level item (max 15) with two second-level items (max 10 and 5). */
    static final String SHEET = "{\"result\":\"1\",\"data\":{\"StartTime\":\"1715000000000\",\"markSheet\":{\"MarkSheetID\":\"M1\","
            + "\"MarkSheetFullScore\":\"15\"},\"markSheetItemList\":[{\"MarkSheetItemID\":\"I1\",\"MarkSheetScoreItemName\":\"History\","
            + "\"MarkSheetScoreItemMaxScore\":\"15\",\"markSheetSecondItemList\":["
            + "{\"MarkSheetItemID\":\"I11\",\"MarkSheetScoreItemName\":\"Asks\",\"MarkSheetScoreItemMinScore\":\"0\",\"MarkSheetScoreItemMaxScore\":\"10\"},"
            + "{\"MarkSheetItemID\":\"I12\",\"MarkSheetScoreItemName\":\"Notes\",\"MarkSheetScoreItemMinScore\":\"0\",\"MarkSheetScoreItemMaxScore\":\"5\"}]}]}}";

    /**
     * Stub backend from loggedIn, fresh for each test; replies are set per method with put and
     * requests read back through calls.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a logged-in session, so the screens see a current user when they
        // build their requests.
        server = loggedIn();
    }

    public static void layout(View view) {
        // Running queued main-looper work first lets adapter and view updates posted by the screen
        // land before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        // Exact specs of 1080 by 6000 pixels make the view tall enough that every row of a short
        // list is laid out as a real child, so getChildAt can reach it.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
    }

    static void answer(boolean confirm) {
        // Only the most recent dialog is checked, so a caller must invoke this right after the tap
        // that opens the dialog it means to answer.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test when nothing is showing or the newest dialog is another kind, such as the
        // score picker.
        assertTrue("no dialog", dialog instanceof AlertDialog && dialog.isShowing());
        ((AlertDialog) dialog).getButton(confirm ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idles again so the work that the button's listener starts has run before the caller
        // asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a score picker down by one row, which picks the value before the shown one. */
    static void pickPrevious(ScorePickerView picker) {
        // A fifth of the picker's height is taken as one row; for a picker 500 pixels tall, row is
        // 100.
        float row = picker.getHeight() / 5f;
        // All three events share one timestamp, so the drag has no speed.
        long t = SystemClock.uptimeMillis();
        // With row at 100, the finger goes down at y 100, moves to y 200 and lifts there, a drag
        // of exactly one row.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, row, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 2 * row, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 2 * row, 0));
    }

    @Test
    public void aTableIsScoredSignedAndSubmitted() throws Exception {
        // a new table from the teacher's list: its type, then its information page
        Intent open = newTableFromTheList();
        // The list's popup must lead to the information page, passing the chosen type as typeId.
        assertEquals(TableInformActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("typeId"));
        // Student lookup reply, used when a code is typed in and its search icon is tapped.
        server.put("GetSheetStudentInfo", "{\"result\":\"1\",\"data\":{\"UserIdentityID\":\"ST1\",\"UserInfoTrueName\":\"Li\","
                + "\"RoleName\":\"Intern\",\"DepartmentID\":\"D1\",\"DepartmentName\":\"Ward\"}}");
        // One case for that student; the form's patient and report extras are checked against it
        // below.
        server.put("SearchStudentCaseReportList", "{\"result\":\"1\",\"data\":{\"caseList\":[{\"OutDepartmentReportID\":\"R1\","
                + "\"PatientName\":\"Zhang\",\"HospitalNumber\":\"H9\",\"DepartmentName\":\"Ward\"}]}}");
        TableInformActivity inform = Robolectric.buildActivity(TableInformActivity.class, open).setup().get();
        assertEquals("Case", ((TextView) inform.findViewById(R.id.top_title_tv)).getText().toString());
        // The enter button stays disabled until a student with at least one case has been loaded.
        assertFalse(inform.findViewById(R.id.lab_details_enter_btn).isEnabled());
        ((TextView) inform.findViewById(R.id.edit_UserInfoCode)).setText("S1");
        click(inform.findViewById(R.id.img_dops_UserInfoCode));
        // Enabling the button is the signal that both lookups replied.
        await(() -> inform.findViewById(R.id.lab_details_enter_btn).isEnabled());
        assertEquals("Li", ((TextView) inform.findViewById(R.id.tv_UserInfoTrueName)).getText().toString());
        // The typed code must be among the fields of the first student lookup request.
        assertTrue(calls(server, "GetSheetStudentInfo").get(0).fields.containsValue("S1"));
        click(inform.findViewById(R.id.lab_details_enter_btn));
        // The enter button opens the form with the chosen case's patient and report passed as
        // extras.
        open = shadowOf(inform).getNextStartedActivity();
        assertEquals(FillAssessmentTableActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Zhang", open.getStringExtra("patientName"));
        assertEquals("R1", open.getStringExtra("outDepartmentReportID"));

        server.put("GetSheetDetailUnStart", SHEET);
        FillAssessmentTableActivity form = Robolectric.buildActivity(FillAssessmentTableActivity.class, open).setup().get();
        // The total line appears only once the sheet reply is shown; 15 matches the two
        // second-level maxima, 10 plus 5.
        await(() -> shownText(form, "总分：15.0分") != null);

        // scoring an item: the total follows the item scores
        ExpandableListView items = form.findViewById(R.id.sheet_expandable_list);
        // The group is expanded and laid out so its children exist as list rows.
        items.expandGroup(0);
        layout(items);
        // Row 0 is the group header, so row 1 is the first second-level item.
        View asks = items.getChildAt(1);
        // The item starts at its maximum of 10.0.
        assertEquals("10.0", ((TextView) asks.findViewById(R.id.score_txt)).getText().toString());
        click(asks.findViewById(R.id.score_linear));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker dialog's window needs a size before the drag, since pickPrevious derives its
        // row height from the picker's height.
        layout(picker.getWindow().getDecorView());
        // One row back from 10 picks 9, so the total becomes 9 plus 5, that is 14 out of 15.
        pickPrevious(picker.findViewById(R.id.left_picker));
        click(picker.findViewById(R.id.confrim_txt));
        // The list is laid out again so the rows redrawn with the new score can be found.
        layout(items);
        assertNotNull(shownText(form, "总分：14.0分"));
        // The group header shows the same 14 against its maximum of 15.
        assertNotNull(shownText(form, "(14.0/15.0)"));

        // a missing signature, then a missing diagnosis, are refused
        click(form.findViewById(R.id.fill_assessment_enter_btn));
        // Confirming the submit dialog with no signature only shows a toast; no save request is
        // sent here.
        answer(true);
        assertTrue(ShadowToast.showedToast("请签名后再提交"));
        click(form.findViewById(R.id.mini_score_ll_autograph));
        ShadowActivity shadow = shadowOf(form);
        ShadowActivity.IntentForResult sign = shadow.getNextStartedActivityForResult();
        assertEquals(HandWriteActivity.class.getName(), sign.intent.getComponent().getClassName());
        // The signature screen receives the teacher id UI1.
        assertEquals("UI1", sign.intent.getStringExtra("teacherIdX"));
        // An 8 by 8 PNG named after that teacher id is written to the cache folder before the
        // result arrives; after the result the signature preview is visible.
        try (FileOutputStream out = new FileOutputStream(new File(form.getCacheDir(), "UI1.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Result code 100 is delivered with no data intent.
        shadow.receiveResult(sign.intent, 100, null);
        assertEquals(View.VISIBLE, form.findViewById(R.id.img_mini_sign_display).getVisibility());
        click(form.findViewById(R.id.fill_assessment_enter_btn));
        answer(true);
        // With a signature present, the next check that refuses the submit is the missing main
        // diagnosis.
        assertTrue(ShadowToast.showedToast("主要诊断需要填写"));
        ((EditText) form.findViewById(R.id.main_diagnosis_et)).setText("Pneumonia");

        // a photo from the selector
        RecyclerView photos = form.findViewById(R.id.image_recycler);
        // Laid out again so the photo grid's first holder exists to be tapped.
        layout(items);
        // Tapping the first photo tile opens a dialog, which is confirmed, and then a permission
        // request.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_submit_lab_photo_iv).performClick();
        answer(true);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        // A fresh int array is all zeros, which is PackageManager.PERMISSION_GRANTED, so every
        // requested permission reads as granted.
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        ShadowActivity.IntentForResult selector = shadow.getNextStartedActivityForResult();
        // Request code 10001 is the same one the department tests' addPhoto expects.
        assertEquals(10001, selector.requestCode);
        // A real 8 by 8 JPEG is written so the form has a readable file to show and send.
        File photo = File.createTempFile("table", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(selector.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // The adapter holds two entries only once the picked photo has been added.
        await(() -> photos.getAdapter().getItemCount() == 2);

        // a failure reply keeps the form; the next submit saves it
        click(form.findViewById(R.id.fill_assessment_enter_btn));
        answer(true);
        // No reply for SaveRotationMarkSheet has been set yet; after this one request the form
        // must still be open.
        await(() -> calls(server, "SaveRotationMarkSheet").size() == 1);
        assertFalse(form.isFinishing());
        server.put("SaveRotationMarkSheet", "{\"result\":\"1\",\"data\":{\"RotationMarkSheetScoreGroupID\":\"G7\"}}");
        click(form.findViewById(R.id.fill_assessment_enter_btn));
        answer(true);
        // A success reply with a group id makes the form finish and show its saved toast.
        await(form::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));
        // Index 1 is the second, successful request; index 0 was the refused one.
        StubServer.Request saved = calls(server, "SaveRotationMarkSheet").get(1);
        // The score result is the 14.0 total from the picker step, and the one photo gives
        // ImageCount 1.
        assertEquals("14.0", saved.fields.get("RotationMarkSheetScoreResult"));
        assertEquals("Pneumonia", saved.fields.get("RotationMarkSheetScoreMainDiagnosis"));
        assertEquals("ST1", saved.fields.get("BeEvaluatedUserIdentityID"));
        assertEquals("M1", saved.fields.get("MarkSheetID"));
        assertEquals("1", saved.fields.get("ImageCount"));
        // The per-item JSON carries the picked 9.0 for item I11.
        assertTrue(saved.fields.get("RotationMarkSheetItemInfo").contains("\"MarkSheetItemID\":\"I11\",\"RotationMarkSheetItemScoreResult\":\"9.0\""));
        // The upload holds two files in this order: image 0 and then the signature.
        assertEquals("[RotationMarkSheetImageContent_0, RotationMarkSheetScoreAutograph]", saved.files.toString());
    }

    @Test
    public void aTableThatFailedToLoadIsNotSubmitted() throws Exception {
        // Before the form starts, writes the same signature file for teacher UI1 that the first
        // test writes.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "UI1.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A reply with result 0 and no data stands for a sheet that could not be loaded.
        server.put("GetSheetDetailUnStart", "{\"result\":\"0\"}");
        FillAssessmentTableActivity form = Robolectric.buildActivity(FillAssessmentTableActivity.class, new Intent().putExtra("typeId", "3")).setup().get();
        await(() -> calls(server, "GetSheetDetailUnStart").size() == 1);
        click(form.findViewById(R.id.fill_assessment_enter_btn));
        answer(true);
        // Even after confirming the submit dialog, a form whose sheet failed to load must send no
        // save request.
        assertTrue(calls(server, "SaveRotationMarkSheet").isEmpty());
    }

    @Test
    public void aFailedCaseLookupForAnotherStudentTakesThePreviousStudentsCasesOffTheList() throws Exception {
        // visible() attaches the window, which the later decor-view layout and the scan dialog
        // need.
        TableInformActivity inform = Robolectric.buildActivity(TableInformActivity.class, newTableFromTheList()).setup().visible().get();
        // the first scanned student has a case
        server.put("PersonQRcode", "{\"result\":\"1\",\"data\":{\"userIdentity\":{\"UserIdentityID\":\"ST1\",\"UserInfoCode\":\"S1\","
                + "\"UserInfoTrueName\":\"Li\",\"RoleName\":\"Intern\",\"RotationDepartmentID\":\"D1\",\"RotationDepartment\":\"Ward\"}}}");
        server.put("SearchStudentCaseReportList", "{\"result\":\"1\",\"data\":{\"caseList\":[{\"OutDepartmentReportID\":\"R1\","
                + "\"PatientName\":\"Zhang\",\"HospitalNumber\":\"H9\",\"DepartmentName\":\"Ward\"}]}}");
        click(inform.findViewById(R.id.scan_QrCode_iv));
        answer(true);
        // Delivers the scanned code S1 to the page through BookingTestSupport.scanned.
        scanned(inform, "S1");
        await(() -> inform.findViewById(R.id.lab_details_enter_btn).isEnabled());
        // The page is laid out so the case row exists and its patient line can be found by text.
        layout(inform.getWindow().getDecorView());
        assertNotNull(shownText(inform, "病人姓名：Zhang"));
        // the second one is found, but the lookup of their cases fails
        server.put("PersonQRcode", "{\"result\":\"1\",\"data\":{\"userIdentity\":{\"UserIdentityID\":\"ST2\",\"UserInfoCode\":\"S2\","
                + "\"UserInfoTrueName\":\"Wu\",\"RoleName\":\"Intern\",\"RotationDepartmentID\":\"D1\",\"RotationDepartment\":\"Ward\"}}}");
        server.put("SearchStudentCaseReportList", "{\"result\":\"0\",\"data\":null}");
        click(inform.findViewById(R.id.scan_QrCode_iv));
        answer(true);
        scanned(inform, "S2");
        // The enter button turning disabled shows the failed lookup has been handled.
        await(() -> !inform.findViewById(R.id.lab_details_enter_btn).isEnabled());
        layout(inform.getWindow().getDecorView());
        assertEquals("Wu", ((TextView) inform.findViewById(R.id.tv_UserInfoTrueName)).getText().toString());
        assertEquals("没有病历信息，无法评分", ((TextView) inform.findViewById(R.id.lab_details_enter_btn)).getText().toString());
        // The first student's case row must be gone, not left over from before.
        assertNull(shownText(inform, "病人姓名：Zhang"));
    }

    /** The teacher's list's 新建 popup: a new table of the first type; the start of its information page. */
    private Intent newTableFromTheList() throws Exception {
        // Type and first-page replies for the list screen, shared with AssessmentTableListTest.
        server.put("GetSheetTypeList", AssessmentTableListTest.TYPES);
        server.put("GetSheetScoreGroupList", AssessmentTableListTest.page("1", "Ward round"));
        AssessmentTableActivity list = Robolectric.buildActivity(AssessmentTableActivity.class).setup().get();
        // Waits for the create text so the list has loaded before its button is tapped.
        await(() -> shownText(list, "新建") != null);
        click(list.findViewById(R.id.newbuilt));
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_window_rotate_year_list);
        // Popup lists are never laid out by Robolectric, so populateItems creates their rows
        // before performItemClick.
        shadowOf(menu).populateItems();
        // Position 1 of the create menu opens the second popup, which lists the types.
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sheet_popup_list);
        shadowOf(types).populateItems();
        // The first type is picked; the started intent is what the callers open next.
        types.performItemClick(types.getChildAt(0), 0, 0);
        return shadowOf(list).getNextStartedActivity();
    }

    /** Opens the form on SHEET with the first second-level item's name replaced, its first group expanded. */
    private ExpandableListView formWithFirstItemNamed(String name) throws Exception {
        // Only the quoted name "Asks" is replaced, so the rest of SHEET, including its 15 total,
        // stays as it is.
        server.put("GetSheetDetailUnStart", SHEET.replace("\"Asks\"", "\"" + name + "\""));
        // Opened with type 3 directly, without the list and information page.
        FillAssessmentTableActivity form = Robolectric.buildActivity(FillAssessmentTableActivity.class, new Intent().putExtra("typeId", "3")).setup().get();
        await(() -> shownText(form, "总分：15.0分") != null);
        ExpandableListView items = form.findViewById(R.id.sheet_expandable_list);
        items.expandGroup(0);
        layout(items);
        return items;
    }

    @Test
    public void anItemNameWithNothingAfterTheSeparatorIsShown() throws Exception {
        // A name ending in ^ with nothing after it is shown as the part before plus a colon, with
        // an empty description.
        View asks = formWithFirstItemNamed("Asks^").getChildAt(1);
        assertEquals("Asks:", ((TextView) asks.findViewById(R.id.category_child_txt)).getText().toString());
        assertEquals("", ((TextView) asks.findViewById(R.id.desc_tv)).getText().toString());
    }

    @Test
    public void aScoreOpensItsPickerWhereTheDecimalSeparatorIsAComma() throws Exception {
        // The default locale is process-wide, so it is saved here and restored in finally to keep
        // other tests unaffected.
        Locale before = Locale.getDefault();
        try {
            // Germany's locale writes decimals with a comma, while the scores arrive as
            // dot-separated text.
            Locale.setDefault(Locale.GERMANY);
            View asks = formWithFirstItemNamed("Asks").getChildAt(1);
            click(asks.findViewById(R.id.score_linear));
            // Passing only needs the picker dialog to open and show under that locale.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            Locale.setDefault(before);
        }
    }
}
