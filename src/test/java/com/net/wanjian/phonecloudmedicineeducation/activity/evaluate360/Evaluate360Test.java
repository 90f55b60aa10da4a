/*
 * Robolectric tests for the 360 evaluation screens against a StubServer: the home list, filling a
 * questionnaire with answers, a remark and a photo, my evaluations and their details, modifying a
 * saved evaluation, and searching for whom to evaluate. Each test starts from loggedIn, puts the
 * endpoint replies it needs, builds an activity with Robolectric, and drives it by tapping views
 * and popup sheets. Started intents are caught with awaitStarted and fed into the next activity,
 * so one test can walk a whole flow. Checks cover the recorded request fields and files, toasts
 * and shown text. The QUESTIONS and DETAIL replies are shared and reshaped by string replacement
 * to switch a question's type.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.pressKeyboardKey;
import static com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.EvaluateTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchQuestionnaireRecoveryDetailResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.StubServer;

/** 360 evaluation: the home, a questionnaire to fill (answers, photos), my evaluations, details, modify. */
@RunWith(RobolectricTestRunner.class)
public class Evaluate360Test {

    /**
     * The single condition C1: its name becomes the home title and its ID must be sent with the
     * list request.
     */
    private static final String CONDITIONS = "{\"multiEvaluationConditionList\":[{\"ConditionID\":\"C1\",\"ConditionName\":\"Rotation\"}]}";
    /**
     * A star level of 5 and two questions, which give the pager two pages: Q1, single choice (type
     * "0"), with options O1 and O2, and Q2, free text (type "3") with no options. Several tests
     * replace type "0" with "1" to make Q1 multiple choice.
     */
    private static final String QUESTIONS = "{\"QuestionnaireMarkScoreStarLeavel\":\"5\",\"QuestionnaireID\":\"QN1\",\"questionnaireQuestionList\":["
            + "{\"QuestionnaireQuestionID\":\"Q1\",\"QuestionnaireQuestionContent\":\"Punctual\",\"QuestionnaireQuestionType\":\"0\","
            + "\"questionnaireOptionList\":[{\"QuestionnaireOptionID\":\"O1\",\"QuestionnaireOptionContent\":\"Always\",\"QuestionnaireOptionScore\":\"5\"},"
            + "{\"QuestionnaireOptionID\":\"O2\",\"QuestionnaireOptionContent\":\"Never\",\"QuestionnaireOptionScore\":\"0\"}]},"
            + "{\"QuestionnaireQuestionID\":\"Q2\",\"QuestionnaireQuestionContent\":\"Comments\",\"QuestionnaireQuestionType\":\"3\",\"questionnaireOptionList\":[]}]}";
    /**
     * A saved answer to questionnaire QN1 with O1 checked (IsCheck "1") and O2 not, evaluated
     * person Li and remark "Kind"; Q1 is its only question.
     */
    private static final String DETAIL = "{\"QuestionnaireStrategyID\":\"QS1\",\"QuestionnaireStrategyName\":\"Teacher%20review\",\"QuestionnaireID\":\"QN1\","
            + "\"QuestionnaireStrategyStartTime\":\"1714528800000\",\"QuestionnaireStrategyEndTime\":\"1717120800000\","
            + "\"QuestionnaireRecoveryCreateTime\":\"1714615200000\",\"QuestionnaireRecoveryEvaluatedName\":\"Li\",\"QuestionnaireRecoveryScore\":\"5\","
            + "\"QuestionnaireRecoveryEvaluatedRemark\":\"Kind\",\"QuestionnaireMarkScoreStarLeavel\":\"5\",\"questionnaireRecoverImageList\":[],"
            + "\"questionnaireRecoveryQuestionList\":[{\"QuestionnaireQuestionID\":\"Q1\",\"QuestionnaireQuestionContent\":\"Punctual\","
            + "\"QuestionnaireQuestionType\":\"0\",\"questionnaireRecoveryDetailsList\":["
            + "{\"QuestionnaireOptionID\":\"O1\",\"QuestionnaireOptionContent\":\"Always\",\"QuestionnaireOptionScore\":\"5\",\"IsCheck\":\"1\"},"
            + "{\"QuestionnaireOptionID\":\"O2\",\"QuestionnaireOptionContent\":\"Never\",\"QuestionnaireOptionScore\":\"0\",\"IsCheck\":\"0\"}]}]}";

    @Test
    public void homeQuestionnaireIsFilledWithAnswersAndAPhoto() throws Exception {
        StubServer server = loggedIn();
        server.put("SearchMultiEvaluationConditionList", ok(CONDITIONS));
        server.put("SearchMultiEvaluationListByCondition", ok("{\"pageIndex\":\"0\",\"totalCount\":\"1\",\"multiEvaluationList\":[{"
                + "\"QuestionnaireStrategyID\":\"QS1\",\"QuestionnaireStrategyName\":\"Teacher%20review\",\"EvaluatedObjectName\":\"Li\","
                + "\"StrategyEvaluatedObjectType\":\"1\",\"EvaluatedObjectID\":\"EO1\",\"QuestionnaireID\":\"QN1\","
                + "\"QuestionnaireStrategyStartTime\":\"1714528800000\",\"QuestionnaireStrategyEndTime\":\"1717120800000\","
                + "\"QuestionnaireStrategyEvaluateRelationID\":\"R1\",\"IsMustEvaluation\":\"1\"}]}"));
        server.put("SearchMultiEvaluationQuestionnaireQuestionList", ok(QUESTIONS));
        server.put("SaveMultiEvaluationQuestionnaire", ok("{}"));

        // The home is built without extras; it loads the conditions, then lists the strategies for
        // C1.
        EvaluateHomeActivity home = Robolectric.buildActivity(EvaluateHomeActivity.class).setup().get();
        await(() -> find(home, "Teacher review") != null);
        assertEquals("Rotation", ((TextView) home.findViewById(R.id.top_title_tv)).getText().toString());
        StubServer.Request listed = calls(server, "SearchMultiEvaluationListByCondition").get(0);
        assertTrue(listed.toString(), listed.fields.containsValue("C1"));
        // The row's go button opens the questionnaire screen, whose intent is captured and used to
        // build it.
        tap(row(find(home, "Teacher review")).findViewById(R.id.item_wait_evaluate_go_tv));
        Intent intent = awaitStarted(home, EvaluateActivity.class);

        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        ViewPager pager = evaluate.findViewById(R.id.evaluate_viewpager);
        // The pager gets its adapter only after the questions arrive, so the wait checks both the
        // adapter and its two pages.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertNotNull(find(evaluate, "评价对象：Li"));

        // submitting with nothing answered names how many are left
        tap(evaluate.findViewById(R.id.top_title_menu_right_iv));
        // The submit sheet opened from the title menu; submitting it with no answers reports both
        // questions as left, and the back area closes it.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(sheet.findViewById(R.id.pop_title_submit_right_tv));
        assertEquals("您还有2个问卷未评价", toast());
        tap(sheet.findViewById(R.id.pop_back_layout));

        layout(evaluate.getWindow().getDecorView());
        // Answering the single-choice question moves the pager on to page 1, the free-text
        // question.
        tap(row(find(evaluate, "Always")));
        assertEquals(1, pager.getCurrentItem());
        layout(evaluate.getWindow().getDecorView());
        ((EditText) pager.getChildAt(1).findViewById(R.id.item_evaluate_submit_viewpager_content_et)).setText("Very helpful");

        // a photo: the plus cell asks for the permissions, then the picker gives a path
        tap(evaluate.findViewById(R.id.top_title_menu_right_iv));
        // The sheet variable still points at the first popup's content, so the test relies on the
        // menu tap showing that same content again.
        layout(sheet);
        // Granting the permissions up front lets the runtime check pass, but
        // onRequestPermissionsResult is still called by hand with three grants, because the shadow
        // activity only records the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView images = sheet.findViewById(R.id.popup_evaluate_submit_image_recycler);
        // Adapter position 0 of the image grid is the add cell.
        tap(images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_submit_lab_photo_iv));
        evaluate.onRequestPermissionsResult(shadowOf(evaluate).getLastRequestedPermission().requestCode,
                shadowOf(evaluate).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The picker is started for a result; receiving select_result with one path leaves two
        // grid items, the photo plus the add cell.
        Intent picker = shadowOf(evaluate).getNextStartedActivityForResult().intent;
        // A real three-byte file is written so the upload has a file to attach.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ward.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(evaluate).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        assertEquals(2, images.getAdapter().getItemCount());

        ((EditText) sheet.findViewById(R.id.popup_evaluate_submit_remark_et)).setText("Good teacher");
        tap(sheet.findViewById(R.id.pop_title_submit_right_tv));
        // confirmDialog accepts the confirmation dialog that submitting shows before saving.
        confirmDialog();
        // The save request carries the strategy, relation and remark fields, an image count of "1"
        // and the one photo as a file part.
        StubServer.Request saved = awaitCall(server, "SaveMultiEvaluationQuestionnaire", 1);
        assertEquals("QS1", saved.fields.get("QuestionnaireStrategyID"));
        assertEquals("R1", saved.fields.get("QuestionnaireStrategyEvaluateRelationID"));
        assertEquals("Good teacher", saved.fields.get("QuestionnaireRecoveryEvaluatedRemark"));
        assertEquals("1", saved.fields.get("QuestionnaireRecoverImageCount"));
        assertEquals(1, saved.files.size());
        // The answers travel as one JSON field holding the chosen option ID and the free-text
        // reply.
        String answers = saved.fields.get("QuestionnaireAnswerJson");
        assertTrue(answers, answers.contains("\"QuestionnaireOptionID\":\"O1\"") && answers.contains("Very helpful"));
        // The screen finishes after a successful save, and the success toast follows.
        await(() -> evaluate.isFinishing());
        assertEquals("提交成功", toast());
    }

    @Test
    public void aRemarkPastedPastItsLimitKeepsTheFirstHundredCharacters() throws Exception {
        StubServer server = loggedIn();
        server.put("SearchMultiEvaluationQuestionnaireQuestionList", ok(QUESTIONS));
        // The questionnaire screen is opened directly with the extras a search result would pass:
        // type "select", questionnaire QN1 and the source SRC9 named Li.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity.class)
                .putExtra(EvaluateActivity.QUESTION_TYPE, "select").putExtra(EvaluateActivity.EVALUATEDOBJECTMQUESTIONNAIREID, "QN1")
                .putExtra(EvaluateActivity.EVALUATEDOBJECTSOURCEID, "SRC9").putExtra(EvaluateActivity.EVALUATEDOBJECTSOURCENAME, "Li");
        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        ViewPager pager = evaluate.findViewById(R.id.evaluate_viewpager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        tap(evaluate.findViewById(R.id.top_title_menu_right_iv));
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText remark = sheet.findViewById(R.id.popup_evaluate_submit_remark_et);
        // Inserting 150 characters at once must show the over-limit toast, keep the first 100, and
        // leave the counter at 0 of 100.
        remark.getText().insert(0, "k".repeat(150));
        assertEquals("文字字数超出限制", toast());
        assertEquals("k".repeat(100), remark.getText().toString());
        assertEquals("可输入0/100字", ((TextView) sheet.findViewById(R.id.popup_evaluate_submit_num_tv)).getText().toString());
    }

    @Test
    public void myEvaluationOpensItsDetailsAndIsModified() throws Exception {
        StubServer server = loggedIn();
        server.put("SearchMultiEvaluationConditionList", ok(CONDITIONS));
        server.put("SearchQuestionnaireRecoveryForSelfInitiating", ok("{\"pageIndex\":\"0\",\"totalCount\":\"1\",\"questionnaireStrategyList\":[{"
                + "\"QuestionnaireStrategyID\":\"QS1\",\"QuestionnaireStrategyName\":\"Teacher%20review\",\"QuestionnaireRecoveryID\":\"QR1\","
                + "\"QuestionnaireRecoveryEvaluatedName\":\"Li\",\"QuestionnaireRecoveryCreateTime\":\"1714615200000\","
                + "\"QuestionnaireStrategyStartTime\":\"1714528800000\",\"QuestionnaireStrategyEndTime\":\"1717120800000\"}]}"));
        // The evaluated-by-others list is empty, so only the self-initiated row QR1 appears.
        server.put("SearchQuestionnaireRecoveryForQuestionnaireRecoveryEvaluated", ok("{\"pageIndex\":\"0\",\"totalCount\":\"0\",\"questionnaireStrategyList\":[]}"));
        server.put("SearchQuestionnaireRecoveryDetail", ok(DETAIL));
        server.put("SearchMultiEvaluationQuestionnaireQuestionList", ok(QUESTIONS));
        server.put("ModifyMultiEvaluationQuestionnaire", ok("{}"));

        // Tapping the row must start the details screen with recovery ID QR1.
        MyEvaluateActivity mine = Robolectric.buildActivity(MyEvaluateActivity.class).setup().get();
        await(() -> find(mine, "Teacher review") != null);
        tap(row(find(mine, "Teacher review")));
        Intent detailsIntent = awaitStarted(mine, EvaluateDetailsActivity.class);
        assertEquals("QR1", detailsIntent.getStringExtra(EvaluateDetailsActivity.QUESTIONNAIRE_RECOVERY_ID));

        // The details screen loads DETAIL and shows the evaluated person and the saved remark.
        EvaluateDetailsActivity details = Robolectric.buildActivity(EvaluateDetailsActivity.class, detailsIntent).setup().get();
        await(() -> find(details, "评价对象：Li") != null);
        assertNotNull(find(details, "Kind"));
        // The modify button starts ModifyEvaluateActivity; the captured intent carries what it
        // needs to prefill.
        tap(details.findViewById(R.id.modify_evaluate_textview));
        Intent modifyIntent = awaitStarted(details, ModifyEvaluateActivity.class);

        ModifyEvaluateActivity modify = Robolectric.buildActivity(ModifyEvaluateActivity.class, modifyIntent).setup().get();
        layout(modify.getWindow().getDecorView());
        // Since Q1 is the only question, choosing "Never" answers everything and the submit sheet
        // appears, prefilled with the saved remark.
        tap(row(find(modify, "Never")));
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Kind", ((EditText) sheet.findViewById(R.id.popup_evaluate_submit_remark_et)).getText().toString());
        ((EditText) sheet.findViewById(R.id.popup_evaluate_submit_remark_et)).setText("Kind and clear");
        tap(sheet.findViewById(R.id.pop_title_submit_right_tv));
        confirmDialog();
        // The modify request must carry QR1, the new remark, and O2 instead of O1.
        StubServer.Request changed = awaitCall(server, "ModifyMultiEvaluationQuestionnaire", 1);
        assertTrue(changed.toString(), changed.fields.containsValue("QR1") && changed.fields.containsValue("Kind and clear"));
        assertTrue(changed.toString(), changed.toString().contains("O2") && !changed.toString().contains("O1"));
        // Once the modify screen finishes, the details screen must ask for the detail a second
        // time.
        await(() -> modify.isFinishing());
        // the details screen reloads once the change is saved
        awaitCall(server, "SearchQuestionnaireRecoveryDetail", 2);
    }

    @Test
    public void modifyWithoutTheEvaluationClosesAtOnce() throws Exception {
        loggedIn();
        // With no extras there is nothing to edit, so the screen finishes during setup with the
        // parameter-failure toast.
        ModifyEvaluateActivity modify = Robolectric.buildActivity(ModifyEvaluateActivity.class).setup().get();
        assertTrue(modify.isFinishing());
        assertEquals("传入参数失败", toast());
    }

    @Test
    public void searchFindsWhomToEvaluateAndOpensItsQuestionnaire() throws Exception {
        StubServer server = loggedIn();
        // A reply list: an entry whose fields match the request wins, so InputValue Li gets one
        // teacher, while the entry without fields answers any other keyword with an empty list.
        server.put("SearchStrategyEvaluatedObjectByInputValue", "[{\"fields\":{\"InputValue\":\"Li\"},\"reply\":" + ok("{\"pageIndex\":\"0\","
                + "\"totalCount\":\"1\",\"strategyEvaluatedObjectList\":[{\"UserInfoID\":\"U9\",\"EvaluatedObjectType\":\"1\","
                + "\"EvaluatedObjectTypeName\":\"Teacher\",\"EvaluatedObjectSourceID\":\"SRC9\",\"EvaluatedObjectSourceName\":\"Li\","
                + "\"UserInfoCode\":\"007\",\"DoctorPositionalTitles\":\"\",\"BelongedDepartment\":\"Surgery\",\"RotationDepartment\":\"\"}]}")
                + "},{\"reply\":" + ok("{\"pageIndex\":\"0\",\"totalCount\":\"0\",\"strategyEvaluatedObjectList\":[]}") + "}]");
        // The questionnaire list the go button fetches; its one questionnaire QN7 is the one that
        // gets opened.
        server.put("SearchQuestionnaireList", ok("{\"pageIndex\":\"0\",\"totalCount\":\"1\",\"questionnaireList\":[{\"QuestionnaireID\":\"QN7\","
                + "\"QuestionnaireName\":\"Teacher%20review\",\"EvaluatedObjectName\":\"Li\"}]}"));

        SearchEvaluateActivity search = Robolectric.buildActivity(SearchEvaluateActivity.class).setup().get();
        EditText key = search.findViewById(R.id.search_home_topbar_search_et);
        // Searching with an empty keyword is refused with a toast.
        pressKeyboardKey(key);
        assertEquals("请输入搜索关键字", toast());

        key.setText("Nobody");
        pressKeyboardKey(key);
        // "Nobody" matches nothing: a no-result toast, with search_evaluate_layout staying
        // visible.
        await(() -> "没有匹配的结果".equals(toast()));
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_evaluate_layout).getVisibility());

        key.setText("Li");
        pressKeyboardKey(key);
        layout(search.getWindow().getDecorView());
        // Each result row shows the name with its code in brackets and a trailing space, "Li(007)
        // "; with results search_evaluate_layout is hidden.
        await(() -> find(search, "Li(007) ") != null);
        assertEquals(View.GONE, search.findViewById(R.id.search_evaluate_layout).getVisibility());
        // The go button fetches the questionnaires, then opens QN7 for source SRC9 in "select"
        // mode.
        tap(search.findViewById(R.id.item_search_evaluated_by_inputvalue_go_tv));
        Intent evaluate = awaitStarted(search, EvaluateActivity.class);
        assertEquals("select", evaluate.getStringExtra(EvaluateActivity.QUESTION_TYPE));
        assertEquals("QN7", evaluate.getStringExtra(EvaluateActivity.EVALUATEDOBJECTMQUESTIONNAIREID));
        assertEquals("SRC9", evaluate.getStringExtra(EvaluateActivity.EVALUATEDOBJECTSOURCEID));

        // both keywords are kept as history tags for the next search
        SearchEvaluateActivity again = Robolectric.buildActivity(SearchEvaluateActivity.class).setup().get();
        // A new instance shows both earlier keywords as tags, so the search history outlives the
        // activity.
        assertNotNull(find(again, "Li"));
        assertNotNull(find(again, "Nobody"));
    }

    @Test
    public void aNewKeywordAfterASecondPageStartsAtTheFirstPage() throws Exception {
        StubServer server = loggedIn();
        // The %d slots are filled with the same index, giving each row a distinct user ID, source
        // ID and code.
        String row = "{\"UserInfoID\":\"U%d\",\"EvaluatedObjectType\":\"1\",\"EvaluatedObjectTypeName\":\"Teacher\",\"EvaluatedObjectSourceID\":\"S%d\","
                + "\"EvaluatedObjectSourceName\":\"Wang\",\"UserInfoCode\":\"%d\",\"DoctorPositionalTitles\":\"\",\"BelongedDepartment\":\"\",\"RotationDepartment\":\"\"}";
        StringBuilder page = new StringBuilder();
        // Ten rows on the page out of a total of 25, so the list has further pages to load.
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "" : ",").append(String.format(row, i, i, i));
        }
        server.put("SearchStrategyEvaluatedObjectByInputValue", ok("{\"pageIndex\":\"0\",\"totalCount\":\"25\",\"strategyEvaluatedObjectList\":[" + page + "]}"));
        SearchEvaluateActivity search = Robolectric.buildActivity(SearchEvaluateActivity.class).setup().get();
        EditText key = search.findViewById(R.id.search_home_topbar_search_et);
        key.setText("Wang");
        pressKeyboardKey(key);
        await(() -> find(search, "Wang(0) ") != null);
        layout(search.getWindow().getDecorView());
        // After layout the list asks for the next page; StartIndex "1" on the second request shows
        // that it counts pages, not rows.
        assertEquals("1", awaitCall(server, "SearchStrategyEvaluatedObjectByInputValue", 2).fields.get("StartIndex"));

        // A new keyword must start over, so every request for "Zhao" has to carry StartIndex "0"
        // even though page 1 was loaded.
        key.setText("Zhao");
        pressKeyboardKey(key);
        await(() -> calls(server, "SearchStrategyEvaluatedObjectByInputValue").stream().anyMatch(r -> "Zhao".equals(r.fields.get("InputValue"))));
        for (StubServer.Request r : calls(server, "SearchStrategyEvaluatedObjectByInputValue")) {
            if ("Zhao".equals(r.fields.get("InputValue"))) {
                assertEquals("0", r.fields.get("StartIndex"));
            }
        }
    }

    @Test
    public void aMultipleChoiceOptionTakenBackLeavesTheQuestionUnanswered() throws Exception {
        StubServer server = loggedIn();
        // Q1 becomes multiple choice (type "1"); tapping "Always" twice selects it and then takes
        // it back.
        server.put("SearchMultiEvaluationQuestionnaireQuestionList", ok(QUESTIONS.replace("\"QuestionnaireQuestionType\":\"0\"", "\"QuestionnaireQuestionType\":\"1\"")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity.class)
                .putExtra(EvaluateActivity.QUESTION_TYPE, "select").putExtra(EvaluateActivity.EVALUATEDOBJECTMQUESTIONNAIREID, "QN1")
                .putExtra(EvaluateActivity.EVALUATEDOBJECTSOURCEID, "SRC9").putExtra(EvaluateActivity.EVALUATEDOBJECTSOURCENAME, "Li");
        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        ViewPager pager = evaluate.findViewById(R.id.evaluate_viewpager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        layout(evaluate.getWindow().getDecorView());
        tap(row(find(evaluate, "Always")));
        tap(row(find(evaluate, "Always")));
        ((EditText) pager.getChildAt(1).findViewById(R.id.item_evaluate_submit_viewpager_content_et)).setText("Very helpful");
        tap(evaluate.findViewById(R.id.top_title_menu_right_iv));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_title_submit_right_tv));
        // Q2 has text but Q1 has nothing checked, so the submit toast counts one unanswered
        // question.
        assertEquals("您还有1个问卷未评价", toast());
    }

    @Test
    public void aFoundObjectOfAnUnlistedTypeIsShown() throws Exception {
        StubServer server = loggedIn();
        // The found object has a blank EvaluatedObjectType, a type outside the listed ones, yet
        // its row must still appear with the type name "Ward".
        server.put("SearchStrategyEvaluatedObjectByInputValue", ok("{\"pageIndex\":\"0\",\"totalCount\":\"1\",\"strategyEvaluatedObjectList\":["
                + "{\"EvaluatedObjectType\":\"\",\"EvaluatedObjectTypeName\":\"Ward\",\"EvaluatedObjectSourceID\":\"SRC9\",\"EvaluatedObjectSourceName\":\"North\"}]}"));
        SearchEvaluateActivity search = Robolectric.buildActivity(SearchEvaluateActivity.class).setup().get();
        EditText key = search.findViewById(R.id.search_home_topbar_search_et);
        key.setText("North");
        pressKeyboardKey(key);
        await(() -> calls(server, "SearchStrategyEvaluatedObjectByInputValue").size() == 1);
        layout(search.getWindow().getDecorView());
        assertNotNull(find(search, "Ward"));
    }

    @Test
    public void aScoreLineStaysWithTheScoreQuestionWhenItsRowIsReused() throws Exception {
        StubServer server = loggedIn();
        // A score question Q0 (type "2", step 1) with a saved score of 4, put first in the list so
        // it sits at position 0 and Q1 at position 1.
        String score = "{\"QuestionnaireQuestionID\":\"Q0\",\"QuestionnaireQuestionContent\":\"Overall\",\"QuestionnaireQuestionType\":\"2\","
                + "\"QuestionnaireQuestionScoreStep\":\"1\",\"questionnaireRecoveryDetailsList\":[{\"QuestionnaireRecoveryDetailsScore\":\"4\"}]},";
        server.put("SearchQuestionnaireRecoveryDetail", ok(DETAIL.replace("\"questionnaireRecoveryQuestionList\":[", "\"questionnaireRecoveryQuestionList\":[" + score)));
        EvaluateDetailsActivity details = Robolectric.buildActivity(EvaluateDetailsActivity.class, new Intent()
                .putExtra(EvaluateDetailsActivity.QUESTIONNAIRE_RECOVERY_ID, "QR1")).setup().get();
        await(() -> find(details, "评价对象：Li") != null);
        layout(details.getWindow().getDecorView());
        // The score line for Q0 reads "（得分：4分）"; row and getParent reach the RecyclerView that
        // holds the question rows.
        TextView line = find(details, "（得分：4分）");
        RecyclerView questions = (RecyclerView) row(line).getParent();
        RecyclerView.ViewHolder scored = questions.findContainingViewHolder(line);
        // Rebinding Q0's holder to position 1, the choice question, must hide the score line, so a
        // reused row does not keep a score that is not its own.
        questions.getAdapter().bindViewHolder(scored, 1);
        assertEquals(View.GONE, line.getVisibility());
    }

    @Test
    public void aMultipleChoiceOptionTakenBackWhenModifyingLeavesTheQuestionUnanswered() throws Exception {
        loggedIn();
        // Gson builds the detail from DETAIL with Q1 made multiple choice, and it is passed in the
        // extras the modify screen reads.
        SearchQuestionnaireRecoveryDetailResult detail = new Gson().fromJson(
                DETAIL.replace("\"QuestionnaireQuestionType\":\"0\"", "\"QuestionnaireQuestionType\":\"1\""), SearchQuestionnaireRecoveryDetailResult.class);
        ModifyEvaluateActivity modify = Robolectric.buildActivity(ModifyEvaluateActivity.class, new Intent()
                .putExtra("RecoveryDetailResult", detail).putExtra("QuestionnaireRecoveryID", "QR1")).setup().get();
        layout(modify.getWindow().getDecorView());
        // O1 starts checked, so one tap on "Always" unchecks it and leaves Q1 unanswered, which
        // the submit toast counts as 1.
        tap(row(find(modify, "Always")));
        tap(modify.findViewById(R.id.top_title_menu_right_iv));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_title_submit_right_tv));
        assertEquals("您还有1个问卷未评价", toast());
    }
}
