/*
 * Robolectric tests that drive the formative assessment screens against a StubServer, whose
 * replies are stubbed per service name with put and whose recorded requests are read back with
 * calls(server, name). setUp signs in and stubs a link list holding one teacher-started link (L1)
 * and one student-started link (L2). Each test then builds its screens either directly from an
 * Intent or through next, which follows the Intent the previous screen started. Replies are
 * wrapped by ok into a result "1" envelope, while tests that stub a bare result "0" or leave a
 * service unstubbed expect its failure toast. Several helpers lay out views by hand so that list
 * rows exist before they are clicked or rebound, and the mark sheet kept by the
 * FormativeAassessmentManager singleton is read back to see what those rows wrote into it.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.FillAssessmentTableTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.SignaturePad;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFAMarkSheetDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.FormativeAassessmentManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.ScorePickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import stubserver.StubServer;

/** Formative assessment: links, mark sheets, evaluating a student, the records and their details, for teacher and student. */
@RunWith(RobolectricTestRunner.class)
public class FormativeAssessmentTest {

    /**
     * Set in each setUp from loggedIn(); each test adds its own replies to it with put and reads
     * its requests with calls.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        // Toasts are reset so that getTextOfLatestToast only sees toasts raised during this test.
        ShadowToast.reset();
        // as the home menu entry does before it opens the link list
        FormativeAassessmentManager.getInstance().setRotationDate("");
        // LinkInitiat decides who starts a link: the teacher's list shows only L1 ("0") and the
        // student's list shows only L2 ("1"). Names are URL encoded and shown decoded, e.g.
        // "Case%20talk" as "Case talk".
        server.put("SearchFALinkList", ok("{\"isCheckRotation\":\"1\",\"linkList\":["
                + "{\"LinkID\":\"L1\",\"LinkName\":\"Case%20talk\",\"LinkRemark\":\"r\",\"LinkInitiat\":\"0\",\"LinkEnable\":\"1\"},"
                + "{\"LinkID\":\"L2\",\"LinkName\":\"Self%20check\",\"LinkRemark\":\"r\",\"LinkInitiat\":\"1\",\"LinkEnable\":\"1\"}]}"));
    }

    /**
     * Wraps data in the success envelope, e.g. ok("{}") gives {"result":"1","data":{}}; the
     * failure cases stub a bare {"result":"0"} instead.
     */
    static String ok(String data) {
        return "{\"result\":\"1\",\"data\":" + data + "}";
    }

    /** Taps the confirm button of the question that the screen asks last. */
    static void confirm(String question) throws Exception {
        // Only the most recent dialog is checked, so the question must have been raised by the
        // click just before; its text is read from the platform message view android.R.id.message.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(question, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the recorded Intent off the queue, so successive calls
        // follow successive screens.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen is built from the started Intent so it gets the extras the app put in; setup
        // runs it through resume, so it starts its own requests.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Follows a teacher from the link list to a saved evaluation, checking what each step sends to
     * the server.
     */
    @Test
    public void teacherChoosesLinkAndSheetAndEvaluatesAStudent() throws Exception {
        // An empty list is the first SearchEvaluateRecordList call; a second call after saving
        // shows that the list reloads.
        server.put("SearchEvaluateRecordList", ok("{\"totalCount\":0,\"evaluateRecordList\":[]}"));
        // One rotation in department D1; its DepartmentID is what the default sheet query and the
        // saved record both carry.
        server.put("SearchStudentRotationMonthInfo", ok("{\"rotationList\":[{\"DepartmentID\":\"D1\",\"DepartmentName\":\"Ward\","
                + "\"RotationStartDate\":\"2024-05-01\",\"RotationEndDate\":\"2024-05-31\",\"UserIdentityUserAttributeContentID\":\"C1\"}]}"));
        // The default sheet shows as "Default (100 分)" once the student is chosen; the hand-picked
        // M1 replaces it later.
        server.put("SearchFADefaultMarkSheet", ok("{\"markSheetList\":[{\"MarkSheetID\":\"M0\",\"MarkSheetName\":\"Default\",\"TotalScore\":\"100\"}]}"));
        server.put("SearchFAMarkSheetList", ok("{\"markSheetList\":[{\"MarkSheetID\":\"M1\",\"MarkSheetName\":\"Sheet%20one\",\"DepartmentName\":\"Ward\",\"TotalScore\":\"10\"}]}"));
        // Site is required (IsMust "1") and Gender is not; the site row, listed here, is shown
        // while the age row, not listed, stays gone.
        server.put("SearchFARelatedItemList", ok("{\"relatedItemList\":[{\"RelatedItemName\":\"Site\",\"RelatedItemKey\":\"FA_SITE\",\"IsMust\":\"1\"},"
                + "{\"RelatedItemName\":\"Gender\",\"RelatedItemKey\":\"FA_PATIENT_GENDER\",\"IsMust\":\"0\"}]}"));
        // A type "1" sheet with one item holding two children scored 0 to 4 and 0 to 6. The form
        // opens totalling 10.0, i.e. 4 + 6, and the saved JSON carries C2 at 6.0, so untouched
        // children count at their maximum.
        server.put("SearchFAMarkSheetDetail", ok("{\"MarkSheetID\":\"M1\",\"MarkSheetType\":\"1\",\"FullScore\":\"10\",\"MarkSheetItemList\":[{\"ItemID\":\"I1\","
                + "\"ItemName\":\"Skill\",\"ChildrenItemList\":[{\"ItemID\":\"C1\",\"ItemName\":\"a\",\"ItemMinScore\":\"0\",\"ItemMaxScore\":\"4\"},"
                + "{\"ItemID\":\"C2\",\"ItemName\":\"b\",\"ItemMinScore\":\"0\",\"ItemMaxScore\":\"6\"}]}]}"));
        server.put("SaveFAEvaluateRecord", ok("{}"));

        // the teacher's link list holds the enabled links that the teacher starts
        FAChooseLinkListActivity links = Robolectric.buildActivity(FAChooseLinkListActivity.class).setup().get();
        // The list loads asynchronously, so await polls until the L1 row appears before checking
        // that L2 is absent.
        await(() -> shownText(links, "Case talk") != null);
        assertNull(shownText(links, "Self check"));
        tapRow(links, "Case talk");
        // Tapping a link opens its record list, whose request must carry the tapped LinkID L1.
        TFALinkEvaluateRecordListActivity records = next(links, TFALinkEvaluateRecordListActivity.class);
        await(() -> calls(server, "SearchEvaluateRecordList").size() == 1);
        assertTrue(calls(server, "SearchEvaluateRecordList").get(0).fields.containsValue("L1"));

        // top_create_tv starts a new evaluation for the chosen link.
        click(records.findViewById(R.id.top_create_tv));
        FAFLEvaluateActivity choose = next(records, FAFLEvaluateActivity.class);
        // nothing chosen yet
        click(choose.findViewById(R.id.lab_details_enter_btn));
        assertEquals("请确定评估学员", ShadowToast.getTextOfLatestToast());

        // the student, from the person search
        click(choose.findViewById(R.id.search_home_topbar_search_layout));
        // The search is started for a result; the test stands in for that screen by handing back
        // result code 3 with the bean under "teacher_and_student".
        ShadowActivity.IntentForResult search = shadowOf(choose).getNextStartedActivityForResult();
        assertEquals(SearchTeacherAndStudentActivity.class.getName(), search.intent.getComponent().getClassName());
        SearchTeacherInfoResult.UserInfoListBean student = new SearchTeacherInfoResult.UserInfoListBean();
        student.setUserIdentityID("S1");
        student.setUserInfoTrueName("Wang");
        student.setUserInfoCode("S001");
        shadowOf(choose).receiveResult(search.intent, 3, new Intent().putExtra("teacher_and_student", student));
        // Choosing S1 sets off the rotation query and, from its D1 rotation, the default sheet
        // query; the awaited sheet name shows both have come back.
        await(() -> ((TextView) choose.findViewById(R.id.sheet_name_textview)).getText().toString().equals("Default (100 分)"));
        assertEquals("S1", calls(server, "SearchStudentRotationMonthInfo").get(0).fields.get("UserInfoID"));
        assertTrue(calls(server, "SearchFADefaultMarkSheet").get(0).fields.containsValue("D1"));

        // a mark sheet chosen by hand replaces the default one
        click(choose.findViewById(R.id.second_linearLayout2));
        // The pick screen is built from the Intent the chooser started, so it gets whatever extras
        // the chooser passes it.
        ShadowActivity.IntentForResult sheetPick = shadowOf(choose).getNextStartedActivityForResult();
        FAChooseMarkSheetActivity sheets = Robolectric.buildActivity(FAChooseMarkSheetActivity.class, sheetPick.intent).setup().get();
        await(() -> shownText(sheets, "名称：Sheet one#Ward") != null);
        tapRow(sheets, "名称：Sheet one#Ward");
        // The two activities are built apart, so the result code and Intent set by the tap are
        // passed back to the chooser with receiveResult.
        assertEquals(FAChooseMarkSheetActivity.CHOICE_RESULTCODE, shadowOf(sheets).getResultCode());
        shadowOf(choose).receiveResult(sheetPick.intent, shadowOf(sheets).getResultCode(), shadowOf(sheets).getResultIntent());
        assertEquals("Sheet one (10 分)", ((TextView) choose.findViewById(R.id.sheet_name_textview)).getText().toString());

        // With a student and a sheet chosen, the enter button now opens the form instead of
        // showing the toast.
        click(choose.findViewById(R.id.lab_details_enter_btn));
        FASLEValuateActivity form = next(choose, FASLEValuateActivity.class);
        // The total reads 10.0 before any input, the sum of the two children's maxima.
        await(() -> ((TextView) form.findViewById(R.id.right_score_textview)).getText().toString().equals("总得分：10.0 分"));
        assertEquals(View.VISIBLE, form.findViewById(R.id.fa_site_linearlayout).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.fa_age_linearlayout).getVisibility());

        // Submitting with the required Site still empty stops at that check, and the toast names
        // the item.
        click(form.findViewById(R.id.submit_textview));
        assertEquals("Site不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.fa_site_edittext)).setText("Room 3");

        // SignaturePad.sign draws on the teacher's signature view; the saved request later carries
        // it as the EvaluateSignImage file.
        SignaturePad.sign(form, form.findViewById(R.id.fa_teacher_autograph));
        click(form.findViewById(R.id.fa_gender_woman_layout));
        click(form.findViewById(R.id.submit_textview));
        // The confirm dialog quotes the score about to be saved; the save request is sent after
        // its positive button.
        confirm("得分：10.0，确认提交吗？");
        await(() -> calls(server, "SaveFAEvaluateRecord").size() == 1);
        // Each expected field traces to a step above: LinkID from the tapped link, DepartmentID
        // from the rotation, FA_SITE typed, FA_PATIENT_GENDER from the woman button and
        // MarkSheetScore the 4 + 6 total.
        StubServer.Request saved = calls(server, "SaveFAEvaluateRecord").get(0);
        assertEquals("L1", saved.fields.get("LinkID"));
        assertEquals("M1", saved.fields.get("MarkSheetID"));
        assertEquals("S1", saved.fields.get("StudentUserIdentityID"));
        assertEquals("D1", saved.fields.get("DepartmentID"));
        assertEquals("Room 3", saved.fields.get("FA_SITE"));
        assertEquals("女", saved.fields.get("FA_PATIENT_GENDER"));
        assertEquals("10.0", saved.fields.get("MarkSheetScore"));
        assertTrue(saved.fields.get("MarkSheetJson").contains("\"ItemID\":\"C2\",\"Score\":\"6.0\""));
        assertTrue(saved.files.contains("EvaluateSignImage"));
        // The form finishes after the save reply, then the success toast shows.
        await(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // the record list hears of the new record
        await(() -> calls(server, "SearchEvaluateRecordList").size() == 2);
    }

    @Test
    public void recordListOpensARecordWithItsMarks() throws Exception {
        // One record scored 8 of 10; its row reads "得分：8 分", and its FAEvaluateRecordID R1 is what
        // the detail screen asks for.
        server.put("SearchEvaluateRecordList", ok("{\"totalCount\":1,\"evaluateRecordList\":[{\"FAEvaluateRecordID\":\"R1\","
                + "\"SUserInfoTrueName\":\"Wang\",\"SUserInfoCode\":\"S001\",\"SUserRoleName\":\"Intern\",\"SubmitTime\":\"2024-05-02\","
                + "\"MarkSheetName\":\"Sheet\",\"TotalScore\":\"10\",\"Score\":\"8\"}]}"));
        // A type "3" sheet whose item carries ItemGrade and ItemScore; the header value "Room%203"
        // is shown decoded, after a leading space and the item name.
        server.put("SearchFAEvaluationRecordDetail", ok("{\"FALinkName\":\"Case%20talk\",\"FALinkHeader\":[{\"RelatedItemName\":\"Site\",\"Value\":\"Room%203\"}],"
                + "\"FALinkFooter\":[],\"imageList\":[{\"ImageID\":\"G1\"}],\"FAMarkSheetValue\":{\"MarkSheetType\":\"3\",\"FullScore\":\"10\",\"TotalScore\":\"8\","
                + "\"MarkSheetItem\":[{\"ItemName\":\"Skill\",\"ItemGrade\":\"1\",\"ItemScore\":\"8\"}]}}"));

        // LinkID and LinkName are the extras the link list would pass, so the record list is built
        // without it.
        Intent open = new Intent().putExtra("LinkID", "L1").putExtra("LinkName", "Case talk");
        TFALinkEvaluateRecordListActivity records = Robolectric.buildActivity(TFALinkEvaluateRecordListActivity.class, open).setup().get();
        await(() -> shownText(records, "得分：8 分") != null);
        tapRow(records, "得分：8 分");
        FARecordDetailActivity detail = next(records, FARecordDetailActivity.class);
        await(() -> shownText(detail, "Case talk") != null);
        assertTrue(calls(server, "SearchFAEvaluationRecordDetail").get(0).fields.containsValue("R1"));
        // The student line joins name, code and role in that order.
        assertNotNull(shownText(detail, "考核学员：Wang#S001#Intern"));
        assertNotNull(shownText(detail, " Site：Room 3"));
        assertNotNull(shownText(detail, "总得分：8 分"));
        // For this type "3" item, fa_score_txt shows the ItemScore as sent.
        assertEquals("8", ((TextView) detail.findViewById(R.id.fa_score_txt)).getText().toString());
    }

    /**
     * Follows a student from his rotation departments to their records and to a self evaluation.
     */
    @Test
    public void studentEvaluatesHimselfForARotationAndSeesItsRecords() throws Exception {
        // The stored true name is what the self-evaluation chooser shows as the fixed student.
        SharedXmlUtil.getInstance().write("login_user_info_true_name", "Wang");
        // One rotation department D1; its record list and its self evaluation are both reached
        // through buttons on this one row.
        server.put("SearchSALinkRotationDepartment", ok("{\"rotationList\":[{\"DepartmentID\":\"D1\",\"DepartmentName\":\"Ward\",\"evaluateCount\":\"1\","
                + "\"rotationTimeList\":[],\"evaluateRecordList\":[]}]}"));
        // Record R2 is what the detail Intent must carry once its row is tapped.
        server.put("SearchSFARDEvaluateRecord", ok("{\"evaluateRecordList\":[{\"FAEvaluateRecordID\":\"R2\",\"FALinkName\":\"Self%20check\","
                + "\"TUserInfoTrueName\":\"Li\",\"TUserRoleName\":\"Teacher\",\"SubmitTime\":\"2024-05-03\",\"Score\":\"9\"}]}"));
        // An empty rotation list makes the chooser show its no-rotation text at the end of the
        // test.
        server.put("SearchStudentRotationMonthInfo", ok("{\"rotationList\":[]}"));

        SFALinkRotationDepartmentActivity rotations = Robolectric.buildActivity(SFALinkRotationDepartmentActivity.class).setup().get();
        await(() -> shownText(rotations, "轮科科室：Ward") != null);
        TextView row = shownText(rotations, "轮科科室：Ward");
        // Both buttons sit in the row's item view, the parent of the department text, so they are
        // looked up from there.
        View item = (View) row.getParent();

        // the department's records
        click(item.findViewById(R.id.first_button));
        SFARDEvaluateRecordListActivity list = next(rotations, SFARDEvaluateRecordListActivity.class);
        await(() -> shownText(list, "Self check") != null);
        // The request carries the department D1 and UI1; the same UI1 is sent as UserInfoID when
        // the student evaluates himself below.
        StubServer.Request asked = calls(server, "SearchSFARDEvaluateRecord").get(0);
        assertTrue(asked.fields.containsValue("D1"));
        assertTrue(asked.fields.containsValue("UI1"));
        tapRow(list, "Self check");
        // Only the started Intent is checked here; the detail screen itself is covered by
        // recordListOpensARecordWithItsMarks.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(FARecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("R2", detail.getStringExtra("FAEvaluateRecordID"));

        // self evaluation: the links that the student starts, with the student fixed
        click(item.findViewById(R.id.second_button));
        // Opened from the rotations screen, this list shows L2 and hides L1, the reverse of the
        // teacher's list.
        FAChooseLinkListActivity links = next(rotations, FAChooseLinkListActivity.class);
        await(() -> shownText(links, "Self check") != null);
        assertNull(shownText(links, "Case talk"));
        tapRow(links, "Self check");
        // The chooser opens with the student fixed: his stored name is shown and the person search
        // is hidden.
        FAFLEvaluateActivity choose = next(links, FAFLEvaluateActivity.class);
        assertEquals("Wang", ((TextView) choose.findViewById(R.id.user_name_textview)).getText().toString());
        assertEquals(View.GONE, choose.findViewById(R.id.search_home_topbar_search_layout).getVisibility());
        // The rotation query for the fixed student is sent once, with UI1 as UserInfoID.
        await(() -> calls(server, "SearchStudentRotationMonthInfo").size() == 1);
        assertEquals("UI1", calls(server, "SearchStudentRotationMonthInfo").get(0).fields.get("UserInfoID"));
        // The empty rotation list is shown as the no-rotation text in place of a department and
        // dates.
        await(() -> ((TextView) choose.findViewById(R.id.first_textview)).getText().toString().equals("轮科信息： (无轮科信息)"));
    }

    @Test
    public void aStudentWhoseRotationsFailIsNotSentWithThePreviousStudentsRotation() throws Exception {
        // Rotation checking is switched on directly, so entering without a rotation must be
        // refused.
        FormativeAassessmentManager.getInstance().setIsCheckRotation("1");
        // S1's query is answered with rotation D1 and any other student's with result "0", so S2's
        // rotation query fails.
        server.put("SearchStudentRotationMonthInfo", "[{\"fields\":{\"UserInfoID\":\"S1\"},\"reply\":" + ok("{\"rotationList\":[{\"DepartmentID\":\"D1\","
                + "\"DepartmentName\":\"Ward\",\"RotationStartDate\":\"2024-05-01\",\"RotationEndDate\":\"2024-05-31\"}]}") + "},{\"reply\":{\"result\":\"0\"}}]");
        server.put("SearchFADefaultMarkSheet", ok("{\"markSheetList\":[{\"MarkSheetID\":\"M0\",\"MarkSheetName\":\"Default\",\"TotalScore\":\"100\"}]}"));
        FAFLEvaluateActivity choose = Robolectric.buildActivity(FAFLEvaluateActivity.class,
                new Intent().putExtra("LinkID", "L1").putExtra("LinkName", "Case%20talk")).setup().get();
        // S1 is chosen first so its D1 rotation is held; S2 is chosen next, and its failed query
        // must not leave S1's rotation in place.
        for (String id : new String[]{"S1", "S2"}) {
            click(choose.findViewById(R.id.search_home_topbar_search_layout));
            ShadowActivity.IntentForResult search = shadowOf(choose).getNextStartedActivityForResult();
            SearchTeacherInfoResult.UserInfoListBean student = new SearchTeacherInfoResult.UserInfoListBean();
            student.setUserIdentityID(id);
            shadowOf(choose).receiveResult(search.intent, 3, new Intent().putExtra("teacher_and_student", student));
            // On the second pass this can already hold from S1's sheet, which is why S2's failure
            // toast is awaited separately below.
            await(() -> ((TextView) choose.findViewById(R.id.sheet_name_textview)).getText().toString().equals("Default (100 分)"));
        }
        await(() -> "获取轮科信息失败".equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so the null check below can only see an activity started by the enter button.
        shadowOf(choose).clearNextStartedActivities();
        click(choose.findViewById(R.id.lab_details_enter_btn));
        // With S2 chosen and its rotation failed, entering is refused and no form starts, so S1's
        // D1 rotation is not sent for S2.
        assertEquals("请选择学员轮科信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(choose).getNextStartedActivity());
    }

    @Test
    public void submitWithoutTheMarkSheetSaysSo() throws Exception {
        // Only related items are stubbed; SearchFAMarkSheetDetail is left unstubbed, so the form
        // has no mark sheet and shows the detail failure toast.
        server.put("SearchFARelatedItemList", ok("{\"relatedItemList\":[]}"));
        FASLEValuateActivity form = Robolectric.buildActivity(FASLEValuateActivity.class).setup().get();
        await(() -> "获取评分表详情失败".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> calls(server, "SearchFARelatedItemList").size() == 1);
        // Reset so the toast checked after submit can only come from the submit click, not from
        // loading.
        ShadowToast.reset();
        // With a signature drawn and no related items to fill, the missing sheet is what submit
        // reports.
        SignaturePad.sign(form, form.findViewById(R.id.fa_teacher_autograph));
        click(form.findViewById(R.id.submit_textview));
        assertEquals("获取评分表详情失败", ShadowToast.getTextOfLatestToast());
        // No save request goes out when the sheet is missing.
        assertTrue(calls(server, "SaveFAEvaluateRecord").isEmpty());
    }

    @Test
    public void failuresAndEmptyListsAreShown() throws Exception {
        // A bare result "0" without data is a failed link list.
        server.put("SearchFALinkList", "{\"result\":\"0\"}");
        FAChooseLinkListActivity links = Robolectric.buildActivity(FAChooseLinkListActivity.class).setup().get();
        await(() -> "获取活动列表失败".equals(ShadowToast.getTextOfLatestToast()));

        // An empty rotation list shows the no-data layout once its one request has come back.
        server.put("SearchSALinkRotationDepartment", ok("{\"rotationList\":[]}"));
        SFALinkRotationDepartmentActivity rotations = Robolectric.buildActivity(SFALinkRotationDepartmentActivity.class).setup().get();
        await(() -> calls(server, "SearchSALinkRotationDepartment").size() == 1);
        await(() -> rotations.findViewById(R.id.no_data_layout).isShown());

        // No detail reply is stubbed, so R9's detail fails; the screen shows its toast and
        // finishes itself.
        FARecordDetailActivity detail = Robolectric.buildActivity(FARecordDetailActivity.class,
                new Intent().putExtra("FAEvaluateRecordID", "R9")).setup().get();
        await(detail::isFinishing);
        assertEquals("获取评分详情失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedReloadOfTheRotationStudentsShowsTheNoDataView() throws Exception {
        // The department reply the rotation student screen looks up before asking for its
        // students.
        server.put("SearchUserBelongDepartment", ok("{\"belongDepartmentID\":\"D1\",\"belongDepartmentName\":\"Ward\"}"));
        // One student, shown as name, enter year and a fixed status text joined as
        // "学员：Wang#2020#未执医".
        server.put("SearchFARotationStudentList", ok("{\"studentList\":[{\"UserIdentityID\":\"S1\",\"UserInfoTrueName\":\"Wang\","
                + "\"UserEnterYear\":\"2020\",\"DepartmentName\":\"Ward\",\"evaluateCount\":\"1\",\"rotationTimeList\":[],\"evaluateRecordList\":[]}]}"));
        TFARotationStudentListActivity students = Robolectric.buildActivity(TFARotationStudentListActivity.class).setup().visible().get();
        await(() -> shownText(students, "学员：Wang#2020#未执医") != null);
        // The reply is swapped for a failure so that the reload after a successful first load
        // fails.
        server.put("SearchFARotationStudentList", "{\"result\":\"0\",\"data\":null}");
        // This click makes the screen ask for the student list again, which now gets the failure
        // reply.
        click(students.findViewById(R.id.select_next_day_layout));
        await(() -> "获取轮科学员失败".equals(ShadowToast.getTextOfLatestToast()));
        // the failure empties the loaded list, and the list gives way to the no-data view
        assertTrue(students.findViewById(R.id.no_data_layout).isShown());
        assertEquals(View.GONE, students.findViewById(R.id.data_recycler).getVisibility());
    }

    /** The evaluation form on a mark sheet of this type with these items, once the sheet is shown. */
    private FASLEValuateActivity form(String type, String items) throws Exception {
        // No related items, so the form shows only the sheet.
        server.put("SearchFARelatedItemList", ok("{\"relatedItemList\":[]}"));
        // FullScore is fixed at 20; callers vary only the sheet type and the item list.
        server.put("SearchFAMarkSheetDetail", ok("{\"MarkSheetID\":\"M2\",\"MarkSheetType\":\"" + type + "\",\"FullScore\":\"20\","
                + "\"MarkSheetItemList\":[" + items + "]}"));
        // The singleton keeps the sheet across screens and tests, so it is cleared first;
        // otherwise the await below could pass on an earlier sheet before this one loads.
        FormativeAassessmentManager.getInstance().setMarkSheetDetailResult(null);
        FASLEValuateActivity form = Robolectric.buildActivity(FASLEValuateActivity.class).setup().get();
        // The loaded sheet is stored in the manager, and its arrival is the signal that the rows
        // can be laid out.
        await(() -> FormativeAassessmentManager.getInstance().getMarkSheetDetailResult() != null);
        // The window is measured and laid out so the list creates its row holders for
        // findViewHolderForAdapterPosition.
        layout(form.getWindow().getDecorView());
        return form;
    }

    /** Two items of a type "2" sheet, graded 10, 8, 6 or 4. */
    private RecyclerView gradedRows() throws Exception {
        // ItemBisection offers the grades 10, 8, 6 and 4 in that order; String.format fills both
        // %d with the item number, giving I1/Item1 and I2/Item2.
        String item = "{\"ItemID\":\"I%d\",\"ItemName\":\"Item%d\",\"ItemBisection\":\"10,8,6,4\",\"ChildrenItemList\":[]}";
        return form("2", String.format(item, 1, 1) + "," + String.format(item, 2, 2)).findViewById(R.id.score_recyclerview);
    }

    /**
     * The stored item is the object the rows write scores into, so reading it shows what a click
     * saved, apart from what the row displays.
     */
    private static SearchFAMarkSheetDetailResult.MarkSheetItem stored(int position) {
        return FormativeAassessmentManager.getInstance().getMarkSheetDetailResult().getMarkSheetItemList().get(position);
    }

    @Test
    public void aChosenGradeStaysWhenItsRowIsBoundAgain() throws Exception {
        RecyclerView rows = gradedRows();
        // The second radio button stands for the second grade, so the stored score becomes 8.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.second_radiobutton));
        // Rebinding must check the button again from the stored score and not write a different
        // score back.
        rows.getAdapter().notifyDataSetChanged();
        layout(rows);
        assertEquals("8", stored(0).getScore());
        assertEquals(R.id.second_radiobutton, ((RadioGroup) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.first_radiogroup)).getCheckedRadioButtonId());
    }

    @Test
    public void aRowReusedForAnotherItemKeepsTheGradeOfItsFormerItem() throws Exception {
        RecyclerView rows = gradedRows();
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        click(row.itemView.findViewById(R.id.second_radiobutton));
        // Binding row 0's holder to item 1 resets its buttons for that item; item 0 must still
        // hold 8 with the text 良.
        rows.getAdapter().bindViewHolder(row, 1);
        assertEquals("8", stored(0).getScore());
        assertEquals("良", stored(0).getScoreText());
    }

    /** Drags a score picker up by one row, which picks the value after the shown one. */
    private static void pickNext(ScorePickerView picker) {
        // One fifth of the picker's height is taken as one row; the finger goes down on the second
        // row and moves up by one row before lifting.
        float row = picker.getHeight() / 5f;
        // All three events share one timestamp, so the drag has no elapsed time.
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 2 * row, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, row, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, row, 0));
    }

    @Test
    public void anEnteredScoreStaysWhenItsRowIsBoundAgain() throws Exception {
        // This type "2" item carries ItemGrade "1" and a 0 to 10 range, and its row is scored by
        // tapping fa_score_linear to open a picker.
        RecyclerView rows = form("2", "{\"ItemID\":\"I1\",\"ItemName\":\"Skill\",\"ItemGrade\":\"1\",\"MinScore\":\"0\",\"MaxScore\":\"10\","
                + "\"ChildrenItemList\":[]}").findViewById(R.id.score_recyclerview);
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fa_score_linear));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The dialog's window is laid out so the picker has a height for pickNext to divide.
        layout(picker.getWindow().getDecorView());
        pickNext(picker.findViewById(R.id.left_picker));
        click(picker.findViewById(R.id.confrim_txt));
        // Read before rebinding, so the checks below compare the stored score before and after.
        String entered = stored(0).getScore();
        rows.getAdapter().notifyDataSetChanged();
        layout(rows);
        // One step from the picker's starting value gives 9.5 on this 0 to 10 range.
        assertEquals("9.5", entered);
        assertEquals(entered, stored(0).getScore());
        assertEquals(entered, ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fa_score_txt)).getText().toString());
    }

    @Test
    public void aChildScoreIsEnteredWhereTheDecimalSeparatorIsAComma() throws Exception {
        // The default locale is saved and restored in finally so the German default does not reach
        // later tests.
        Locale before = Locale.getDefault();
        try {
            // German formatting writes 3.5 as "3,5"; the child score must still be entered and
            // summed as 3.5.
            Locale.setDefault(Locale.GERMANY);
            FASLEValuateActivity form = form("1", "{\"ItemID\":\"I1\",\"ItemName\":\"Skill\",\"ChildrenItemList\":[{\"ItemID\":\"C1\","
                    + "\"ItemName\":\"Asks\",\"ItemMinScore\":\"0\",\"ItemMaxScore\":\"4\"}]}");
            ExpandableListView list = form.findViewById(R.id.sheet_expandable_list);
            list.expandGroup(0);
            layout(list);
            // Child 1 of the expanded list is the first child row, since child 0 is the group row.
            click(list.getChildAt(1).findViewById(R.id.score_linear));
            Dialog picker = ShadowDialog.getLatestDialog();
            layout(picker.getWindow().getDecorView());
            pickNext(picker.findViewById(R.id.left_picker));
            click(picker.findViewById(R.id.confrim_txt));
            // The child's range is 0 to 4 and one picker step gives 3.5, which is the whole total
            // as the sheet has no other child.
            assertEquals("总得分：3.5分", ((TextView) form.findViewById(R.id.right_score_textview)).getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aSheetChildNameEndingInTheSeparatorIsShown() throws Exception {
        // The child name ends with "^", the separator used inside names; such a name must still be
        // shown, as "Asks:".
        FASLEValuateActivity form = form("1", "{\"ItemID\":\"I1\",\"ItemName\":\"Skill\",\"ChildrenItemList\":[{\"ItemID\":\"C1\","
                + "\"ItemName\":\"Asks^\",\"ItemMinScore\":\"0\",\"ItemMaxScore\":\"4\"}]}");
        ExpandableListView list = form.findViewById(R.id.sheet_expandable_list);
        list.expandGroup(0);
        layout(list);
        assertNotNull(shownText(form, "Asks:"));
    }

    /** The detail of a record on a mark sheet of this type with these items, laid out. */
    private FARecordDetailActivity record(String type, String items) throws Exception {
        // Header, footer and images are empty so only the mark sheet varies; FullScore 10 and
        // TotalScore 8 stay fixed.
        server.put("SearchFAEvaluationRecordDetail", ok("{\"FALinkName\":\"Case%20talk\",\"FALinkHeader\":[],\"FALinkFooter\":[],\"imageList\":[],"
                + "\"FAMarkSheetValue\":{\"MarkSheetType\":\"" + type + "\",\"FullScore\":\"10\",\"TotalScore\":\"8\",\"MarkSheetItem\":[" + items + "]}}"));
        FARecordDetailActivity detail = Robolectric.buildActivity(FARecordDetailActivity.class,
                new Intent().putExtra("FAEvaluateRecordID", "R1")).setup().get();
        // The link name showing means the reply has been applied; the layout then creates the list
        // rows.
        await(() -> shownText(detail, "Case talk") != null);
        layout(detail.getWindow().getDecorView());
        return detail;
    }

    @Test
    public void aRecordItemWithoutChildrenIsShown() throws Exception {
        // An item with only a name still shows, with its score and maximum both 0.0, i.e.
        // "(0.0/0.0)".
        FARecordDetailActivity detail = record("1", "{\"ItemName\":\"Skill\"}");
        assertNotNull(shownText(detail, "Skill"));
        assertNotNull(shownText(detail, "(0.0/0.0)"));
    }

    @Test
    public void aRecordChildNameEndingInTheSeparatorIsShown() throws Exception {
        // A child scored 3 of 5 whose name ends with the separator must show as "Asks:".
        FARecordDetailActivity detail = record("1", "{\"ItemName\":\"Skill\",\"ChildrenItemList\":[{\"ItemName\":\"Asks^\",\"ItemScore\":\"3\",\"ItemMaxScore\":\"5\"}]}");
        ExpandableListView list = detail.findViewById(R.id.sheet_expandable_list);
        list.expandGroup(0);
        layout(list);
        assertNotNull(shownText(detail, "Asks:"));
    }

    @Test
    public void aRecordRowReusedForAnItemWithoutGradeShowsNone() throws Exception {
        // Two type "3" items: Skill has the grade remark 优 and Talk an empty remark.
        RecyclerView rows = record("3", "{\"ItemName\":\"Skill\",\"ItemScoreRemark\":\"优\"},{\"ItemName\":\"Talk\",\"ItemScoreRemark\":\"\"}")
                .findViewById(R.id.score_recyclerview);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        // The holder first bound to Skill, rebound to Talk, must keep no checked button, so
        // getCheckedRadioButtonId gives -1.
        rows.getAdapter().bindViewHolder(row, 1);
        assertEquals(-1, ((RadioGroup) row.itemView.findViewById(R.id.first_radiogroup)).getCheckedRadioButtonId());
    }
}
