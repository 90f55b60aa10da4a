package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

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

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.SignaturePad;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.FormativeAassessmentManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import stubserver.StubServer;

/** Formative assessment: links, mark sheets, evaluating a student, the records and their details, for teacher and student. */
@RunWith(RobolectricTestRunner.class)
public class FormativeAssessmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        ReflectionHelpers.setStaticField(SharedXmlUtil.class, "mSharedXmlUtil", null);
        server = loggedIn();
        ShadowToast.reset();
        // as the home menu entry does before it opens the link list
        FormativeAassessmentManager.getInstance().setRotationDate("");
        server.put("SearchFALinkList", ok("{\"isCheckRotation\":\"1\",\"linkList\":["
                + "{\"LinkID\":\"L1\",\"LinkName\":\"Case%20talk\",\"LinkRemark\":\"r\",\"LinkInitiat\":\"0\",\"LinkEnable\":\"1\"},"
                + "{\"LinkID\":\"L2\",\"LinkName\":\"Self%20check\",\"LinkRemark\":\"r\",\"LinkInitiat\":\"1\",\"LinkEnable\":\"1\"}]}"));
    }

    static String ok(String data) {
        return "{\"result\":\"1\",\"data\":" + data + "}";
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void teacherChoosesLinkAndSheetAndEvaluatesAStudent() throws Exception {
        server.put("SearchEvaluateRecordList", ok("{\"totalCount\":0,\"evaluateRecordList\":[]}"));
        server.put("SearchStudentRotationMonthInfo", ok("{\"rotationList\":[{\"DepartmentID\":\"D1\",\"DepartmentName\":\"Ward\","
                + "\"RotationStartDate\":\"2024-05-01\",\"RotationEndDate\":\"2024-05-31\",\"UserIdentityUserAttributeContentID\":\"C1\"}]}"));
        server.put("SearchFADefaultMarkSheet", ok("{\"markSheetList\":[{\"MarkSheetID\":\"M0\",\"MarkSheetName\":\"Default\",\"TotalScore\":\"100\"}]}"));
        server.put("SearchFAMarkSheetList", ok("{\"markSheetList\":[{\"MarkSheetID\":\"M1\",\"MarkSheetName\":\"Sheet%20one\",\"TotalScore\":\"10\"}]}"));
        server.put("SearchFARelatedItemList", ok("{\"relatedItemList\":[{\"RelatedItemName\":\"Site\",\"RelatedItemKey\":\"FA_SITE\",\"IsMust\":\"1\"},"
                + "{\"RelatedItemName\":\"Gender\",\"RelatedItemKey\":\"FA_PATIENT_GENDER\",\"IsMust\":\"0\"}]}"));
        server.put("SearchFAMarkSheetDetail", ok("{\"MarkSheetID\":\"M1\",\"MarkSheetType\":\"1\",\"FullScore\":\"10\",\"MarkSheetItemList\":[{\"ItemID\":\"I1\","
                + "\"ItemName\":\"Skill\",\"ChildrenItemList\":[{\"ItemID\":\"C1\",\"ItemName\":\"a\",\"ItemMinScore\":\"0\",\"ItemMaxScore\":\"4\"},"
                + "{\"ItemID\":\"C2\",\"ItemName\":\"b\",\"ItemMinScore\":\"0\",\"ItemMaxScore\":\"6\"}]}]}"));
        server.put("SaveFAEvaluateRecord", ok("{}"));

        // the teacher's link list holds the enabled links that the teacher starts
        FAChooseLinkListActivity links = Robolectric.buildActivity(FAChooseLinkListActivity.class).setup().get();
        await(() -> shownText(links, "Case talk") != null);
        assertNull(shownText(links, "Self check"));
        tapRow(links, "Case talk");
        TFALinkEvaluateRecordListActivity records = next(links, TFALinkEvaluateRecordListActivity.class);
        await(() -> calls(server, "SearchEvaluateRecordList").size() == 1);
        assertTrue(calls(server, "SearchEvaluateRecordList").get(0).fields.containsValue("L1"));

        click(records.findViewById(R.id.top_create_tv));
        FAFLEvaluateActivity choose = next(records, FAFLEvaluateActivity.class);
        // nothing chosen yet
        click(choose.findViewById(R.id.lab_details_enter_btn));
        assertEquals("请确定评估学员", ShadowToast.getTextOfLatestToast());

        // the student, from the person search
        click(choose.findViewById(R.id.search_home_topbar_search_layout));
        ShadowActivity.IntentForResult search = shadowOf(choose).getNextStartedActivityForResult();
        assertEquals(SearchTeacherAndStudentActivity.class.getName(), search.intent.getComponent().getClassName());
        SearchTeacherInfoResult.UserInfoListBean student = new SearchTeacherInfoResult.UserInfoListBean();
        student.setUserIdentityID("S1");
        student.setUserInfoTrueName("Wang");
        student.setUserInfoCode("S001");
        shadowOf(choose).receiveResult(search.intent, 3, new Intent().putExtra("teacher_and_student", student));
        await(() -> ((TextView) choose.findViewById(R.id.sheet_name_textview)).getText().toString().equals("Default (100 分)"));
        assertEquals("S1", calls(server, "SearchStudentRotationMonthInfo").get(0).fields.get("UserInfoID"));
        assertTrue(calls(server, "SearchFADefaultMarkSheet").get(0).fields.containsValue("D1"));

        // a mark sheet chosen by hand replaces the default one
        click(choose.findViewById(R.id.second_linearLayout2));
        ShadowActivity.IntentForResult sheetPick = shadowOf(choose).getNextStartedActivityForResult();
        FAChooseMarkSheetActivity sheets = Robolectric.buildActivity(FAChooseMarkSheetActivity.class, sheetPick.intent).setup().get();
        await(() -> shownText(sheets, "Sheet one") != null);
        tapRow(sheets, "Sheet one");
        assertEquals(FAChooseMarkSheetActivity.CHOICE_RESULTCODE, shadowOf(sheets).getResultCode());
        shadowOf(choose).receiveResult(sheetPick.intent, shadowOf(sheets).getResultCode(), shadowOf(sheets).getResultIntent());
        assertEquals("Sheet one (10 分)", ((TextView) choose.findViewById(R.id.sheet_name_textview)).getText().toString());

        click(choose.findViewById(R.id.lab_details_enter_btn));
        FASLEValuateActivity form = next(choose, FASLEValuateActivity.class);
        await(() -> ((TextView) form.findViewById(R.id.right_score_textview)).getText().toString().equals("总得分：10.0 分"));
        assertEquals(View.VISIBLE, form.findViewById(R.id.fa_site_linearlayout).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.fa_age_linearlayout).getVisibility());

        new File(form.getCacheDir(), "UI1.png").delete();
        click(form.findViewById(R.id.submit_textview));
        assertEquals("Site不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.fa_site_edittext)).setText("Room 3");
        click(form.findViewById(R.id.submit_textview));
        assertEquals("请签名提交", ShadowToast.getTextOfLatestToast());

        SignaturePad.sign(form, form.findViewById(R.id.fa_teacher_autograph));
        click(form.findViewById(R.id.fa_gender_woman_layout));
        click(form.findViewById(R.id.submit_textview));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> calls(server, "SaveFAEvaluateRecord").size() == 1);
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
        await(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // the record list hears of the new record
        await(() -> calls(server, "SearchEvaluateRecordList").size() == 2);
    }
}
