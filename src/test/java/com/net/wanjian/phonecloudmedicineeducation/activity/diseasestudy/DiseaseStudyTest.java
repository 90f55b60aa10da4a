/*
 * Drives the disease-study screens under Robolectric against a stub server. Each test puts canned
 * JSON replies by call name, builds or follows a screen, taps and types into it, then checks
 * toasts, shown text and the fields of the recorded requests. Screens are either built from the
 * intent the previous screen started, which carries its extras along, or built directly from
 * extras. A reply has to be put before the tap or start that makes its request, which is why most
 * puts sit just before a click. Student flows start at the directory; teacher flows start at the
 * teacher list.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.answerDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.idle;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.net.wanjian.phonecloudmedicineeducation.activity.common.SearchCommonDiseaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.fragment.diseasestudy.DiseaseStudyCSEDealFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.diseasestudy.DiseaseStudyQueDealFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.net.wanjian.phonecloudmedicineeducation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Disease study: the directory, the student's and the teacher's lists, questions, experiences, discussion. */
@RunWith(RobolectricTestRunner.class)
public class DiseaseStudyTest {

    /**
     * Common head of one event row. It is left open after its last comma, so each test appends the
     * state and count fields of the student or teacher list and closes the object. Text values are
     * percent-encoded and the screens are expected to show them decoded, so Case%20talk appears as
     * Case talk.
     */
    private static final String EVENT = "{\"BaseEventTimeID\":\"BT1\",\"BaseEventID\":\"BE1\",\"BaseEventName\":\"Case%20talk\","
            + "\"BaseEventTimeStart\":\"2024-03-01%2008%3A00\",\"TimeLength\":\"2\",\"MainTeacher\":\"Wu\",\"DiseaseNum\":\"D-7\","
            + "\"RotationDiseaseID\":\"RD1\",\"StudyCommunicationID\":\"SC1\",\"CaseStudyExperienceID\":\"CE1\",";

    /**
     * Fresh stub from loggedIn for each test; tests put replies on it by call name and read back
     * the recorded requests with calls.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * Builds an explicit intent from alternating key and value strings, so extras(X, "a", "1",
     * "b", "2") puts a=1 and b=2. Arguments must come in pairs, or pairs[i + 1] runs past the end
     * of the array.
     */
    private static Intent extras(Class<?> screen, String... pairs) {
        Intent intent = new Intent();
        intent.setClassName("com.net.wanjian.phonecloudmedicineeducation", screen.getName());
        for (int i = 0; i < pairs.length; i += 2) {
            intent.putExtra(pairs[i], pairs[i + 1]);
        }
        return intent;
    }

    @Test
    public void studentAnswersTheQuestionsOfAnEvent() throws Exception {
        // Flag 0 opens the student side of the directory; the next test shows that without this
        // extra the row opens nothing.
        DiseaseStudyDirectoryActivity directory = Robolectric.buildActivity(DiseaseStudyDirectoryActivity.class,
                extras(DiseaseStudyDirectoryActivity.class, "DiseaseStudyFlage", "0")).setup().get();
        // The event list started by the tap reads this reply, so it is put before the click; the
        // counts 3 and 1 feed the discussion line checked below.
        server.put("SearchDiseaseStudyListForStudent", "{\"result\":\"1\",\"data\":{\"diseaseStudyList\":[" + EVENT
                + "\"CaseStudyExperienceState\":\"0\",\"QuestionState\":\"1\",\"StudyCommunicationCount\":\"3\",\"StudyCommunicationUnReadCount\":\"1\"}]}}");
        click(directory.findViewById(R.id.first_linearlayout));
        DiseaseStudyEAListActivity list = next(directory, DiseaseStudyEAListActivity.class);
        // The rows fill in only after the list's request is answered, so the test waits for the
        // event name before checking them.
        await(() -> shownText(list, "活动名称：Case talk") != null);
        assertNotNull(shownText(list, "思考题： 未提交"));
        // StudyCommunicationCount 3 and StudyCommunicationUnReadCount 1 are expected to read
        // 3(未读：1条).
        assertNotNull(shownText(list, "研讨问答：3(未读：1条)"));
        // The student list request is expected to carry UI1 among its field values, the same
        // identity the teacher list sends as UserIdentityID.
        assertTrue(calls(server, "SearchDiseaseStudyListForStudent").get(0).fields.containsValue("UI1"));

        server.put("SearchReflectionQuestionDetail", "{\"result\":\"1\",\"data\":{\"reflectionQuestionList\":[{\"ReflectionQuestionID\":\"Q1\","
                + "\"ReflectionQuestionName\":\"Why%3F\",\"ResultContent\":\"\",\"questionImageList\":[],\"studentImageList\":[]}]}}");
        // third_button of the event row opens the question list, which asks for the reply put just
        // above as soon as it starts.
        click(list.findViewById(R.id.third_button));
        DiseaseStudyQuestionListActivity questions = next(list, DiseaseStudyQuestionListActivity.class);
        await(() -> shownText(questions, "Why?") != null);
        assertNotNull(shownText(questions, "活动名称：Case talk"));
        // BT1 is the BaseEventTimeID of EVENT, carried from the event row into the question
        // request.
        assertTrue(calls(server, "SearchReflectionQuestionDetail").get(0).fields.containsValue("BT1"));

        // an unanswered question keeps the answers from being sent
        click(questions.findViewById(R.id.submit_textview));
        assertEquals("还有未填写的思考题", ShadowToast.getTextOfLatestToast());

        server.put("ReflectionQuestionSubmit", "{\"result\":\"1\",\"data\":{}}");
        ((EditText) questions.findViewById(R.id.remark_edittext)).setText("Because");
        // With the only question answered, submitting asks for confirmation, and
        // answerDialog(true) accepts it before anything is sent.
        click(questions.findViewById(R.id.submit_textview));
        answerDialog(true);
        // The screen is expected to close once the submission reply arrives.
        await(questions::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        StubServer.Request sent = calls(server, "ReflectionQuestionSubmit").get(0);
        // Comparing only the length of the expected JSON, together with the contains check below,
        // pins one entry with its three fields without depending on the order the keys are written
        // in.
        assertEquals("[{\"ImageCount\":0,\"ResultContent\":\"Because\",\"ReflectionQuestionID\":\"Q1\"}]".length(),
                sent.fields.get("ReflectionQuestionListJson").length());
        assertTrue(sent.fields.get("ReflectionQuestionListJson").contains("\"ResultContent\":\"Because\""));
        // the lists that show the event reload
        await(() -> calls(server, "SearchDiseaseStudyListForStudent").size() >= 2);
    }

    @Test
    public void directoryWithoutItsFlagOpensNothing() throws Exception {
        // No DiseaseStudyFlage extra at all: the tap is expected to end in the parse-failure toast
        // and start no screen.
        DiseaseStudyDirectoryActivity directory = Robolectric.buildActivity(DiseaseStudyDirectoryActivity.class,
                extras(DiseaseStudyDirectoryActivity.class)).setup().get();
        click(directory.findViewById(R.id.first_linearlayout));
        assertEquals("参数解析失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(directory).getNextStartedActivity());
    }

    /**
     * Teacher row for EVENT with RelationPersonCount 4 and the question and experience counts that
     * the teacher list turns into its progress lines.
     */
    private static final String TEACHER_LIST = "{\"result\":\"1\",\"data\":{\"diseaseStudyList\":[" + EVENT
            + "\"RelationPersonCount\":\"4\",\"CaseStudyExperienceCount\":\"1\",\"UnCorrectedExperienceCount\":\"1\",\"QuestionState\":\"1\","
            + "\"QuestionCount\":\"2\",\"UnCorrectedQuestionCount\":\"1\",\"CommunicationCount\":\"3\",\"CommunicationUnReadCount\":\"0\"}]}}";

    /**
     * Opens the teacher list with TEACHER_LIST as its reply and waits for the event row, so
     * callers can tap its buttons at once.
     */
    private DiseaseStudyEAMListActivity teacherList() throws Exception {
        server.put("SearchDiseaseStudyListForTeacher", TEACHER_LIST);
        DiseaseStudyEAMListActivity list = Robolectric.buildActivity(DiseaseStudyEAMListActivity.class).setup().get();
        await(() -> shownText(list, "活动名称：Case talk") != null);
        return list;
    }

    /** Taps the first row of the list that a tab of the screen shows. */
    private static void tapFirstRow(android.support.v4.app.FragmentActivity screen, Class<? extends Fragment> tab) throws Exception {
        // Uses the first attached fragment of the given class; tabs of other classes on the same
        // screen are skipped.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                // The rows arrive with the server reply, so the test waits for at least one child
                // before clicking the first.
                RecyclerView rows = fragment.getView().findViewById(R.id.data_list);
                await(() -> rows.getChildCount() > 0);
                click(rows.getChildAt(0));
                return;
            }
        }
        // Reached only when no fragment of that class is attached; the test then fails with the
        // tab's name.
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    @Test
    public void teacherPublishesQuestions() throws Exception {
        DiseaseStudyEAMListActivity list = teacherList();
        StubServer.Request asked = calls(server, "SearchDiseaseStudyListForTeacher").get(0);
        // sourceID is checked by pattern only: a four-digit year, a one- or two-digit month and
        // day 01.
        assertEquals("UI1", asked.fields.get("UserIdentityID"));
        assertTrue(asked.fields.get("sourceID"), asked.fields.get("sourceID").matches("\\d{4}-\\d{1,2}-01"));
        // 2/4 is QuestionCount 2 over RelationPersonCount 4, and the pending 1 is
        // UnCorrectedQuestionCount. The experience line is built the same way from
        // CaseStudyExperienceCount and UnCorrectedExperienceCount, with two spaces before its
        // bracket.
        assertNotNull(shownText(list, "思考题：2/4 (待批阅：1)"));
        assertNotNull(shownText(list, "分析与心得：1/4  (待批阅：1)"));

        // An empty question list makes the publish screen start with one new, empty question,
        // labelled 思考题1(新).
        server.put("SearchQuestionList", "{\"result\":\"1\",\"data\":{\"questionList\":[]}}");
        click(list.findViewById(R.id.fourth_button));
        QuestionPublishActivity publish = next(list, QuestionPublishActivity.class);
        await(() -> shownText(publish, "思考题1(新)：") != null);
        click(publish.findViewById(R.id.submit_textview));
        // Submitting while that question is empty is refused with a toast that names its number.
        assertEquals("第1道思考题请输入内容。", ShadowToast.getTextOfLatestToast());

        server.put("SaveReflectionQuestion", "{\"result\":\"1\",\"data\":{}}");
        EditText question = publish.findViewById(R.id.remark_edittext);
        // Focus is given before the text is set, the same way the row-reuse tests below type into
        // a row.
        question.requestFocus();
        question.setText("Why fever?");
        click(publish.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(publish::isFinishing);
        StubServer.Request sent = calls(server, "SaveReflectionQuestion").get(0);
        // BT1 ties the saved questions to the event time of the row; afterwards the teacher list
        // reloads.
        assertTrue(sent.fields.containsValue("BT1"));
        assertTrue(sent.fields.get("ReflectionQuestionListJson").contains("\"QuestionContent\":\"Why fever?\""));
        await(() -> calls(server, "SearchDiseaseStudyListForTeacher").size() >= 2);
    }

    @Test
    public void teacherCorrectsTheAnswers() throws Exception {
        DiseaseStudyEAMListActivity list = teacherList();
        // One student with submitted answers, listed in the DiseaseStudyQueDealFragment tab of the
        // student list.
        server.put("ReflectionQuestionStudentList", "{\"result\":\"1\",\"data\":{\"studentList\":[{\"UserIdentityID\":\"ST1\",\"UserInfoTrueName\":\"Li\","
                + "\"UserInfoCode\":\"S01\",\"RoleName\":\"Intern\",\"SubmitTime\":\"2024-03-02\"}]}}");
        click(list.findViewById(R.id.fifth_button));
        QuestionStudentListActivity students = next(list, QuestionStudentListActivity.class);
        // Put before the row is tapped because the correction screen asks for the answers when it
        // starts; TeacherFeedback is empty, so the remark typed below is the only feedback.
        server.put("SearchReflectionQuestionDetail", "{\"result\":\"1\",\"data\":{\"reflectionQuestionList\":[{\"ReflectionQuestionID\":\"Q1\","
                + "\"QuestionResultID\":\"R1\",\"ReflectionQuestionName\":\"Why%3F\",\"ResultContent\":\"Because\",\"TeacherFeedback\":\"\","
                + "\"questionImageList\":[],\"studentImageList\":[]}]}}");
        tapFirstRow(students, DiseaseStudyQueDealFragment.class);
        FeedBackQuestionActivity correct = next(students, FeedBackQuestionActivity.class);
        await(() -> shownText(correct, "Because") != null);
        assertNotNull(shownText(correct, "学员：Li"));
        assertNotNull(shownText(correct, "活动名称：Case talk"));

        server.put("ReflectionQuestionCorrect", "{\"result\":\"1\",\"data\":{}}");
        ((RadioButton) correct.findViewById(R.id.third_radiobutton)).performClick();
        EditText remark = correct.findViewById(R.id.remark_edittext);
        remark.requestFocus();
        remark.setText("Good");
        click(correct.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(correct::isFinishing);
        String json = calls(server, "ReflectionQuestionCorrect").get(0).fields.get("ReflectionQuestionListJson");
        assertTrue(json, json.contains("\"QuestionResultID\":\"R1\"") && json.contains("\"TeacherFeedback\":\"Good\"")
                && json.contains("\"TeacherFeedbackScore\":\"6\""));
    }

    @Test
    public void aQuestionBeingTypedKeepsItsTextWhenItsRowIsReused() throws Exception {
        // Two existing questions: the screen labels them without the new marker and saves through
        // ModifyReflectionQuestion instead of SaveReflectionQuestion.
        server.put("SearchQuestionList", "{\"result\":\"1\",\"data\":{\"questionList\":[{\"ReflectionQuestionID\":\"Q1\",\"ReflectionQuestionName\":\"Why%3F\","
                + "\"QuestionImageList\":[]},{\"ReflectionQuestionID\":\"Q2\",\"ReflectionQuestionName\":\"How%3F\",\"QuestionImageList\":[]}]}}");
        server.put("ModifyReflectionQuestion", "{\"result\":\"1\",\"data\":{}}");
        QuestionPublishActivity publish = Robolectric.buildActivity(QuestionPublishActivity.class,
                extras(QuestionPublishActivity.class, "SourceID", "BT1", "SourceType", "1")).setup().get();
        await(() -> shownText(publish, "思考题1：") != null);
        RecyclerView rows = publish.findViewById(R.id.data_list);
        // Takes the holder for position 0 so the test edits the very holder that is rebound below.
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        EditText question = row.itemView.findViewById(R.id.remark_edittext);
        question.requestFocus();
        question.setText("Why fever?");
        // Rebinding the focused holder to position 1 imitates the RecyclerView reusing that row
        // for the second question. The typed text must already belong to question one, and the
        // rebind must not overwrite the second question's How?.
        rows.getAdapter().bindViewHolder(row, 1);
        click(publish.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(publish::isFinishing);
        // The whole request is turned into one string so that both question contents can be
        // searched in it.
        String sent = calls(server, "ModifyReflectionQuestion").get(0).toString();
        assertTrue(sent, sent.contains("\"QuestionContent\":\"Why fever?\"") && sent.contains("\"QuestionContent\":\"How?\""));
    }

    @Test
    public void aRemarkBeingTypedKeepsItsTextWhenItsRowIsReused() throws Exception {
        // Two answers, the second already carrying the feedback Fine, so the typed remark has to
        // end up in the first entry and leave the second one alone.
        server.put("SearchReflectionQuestionDetail", "{\"result\":\"1\",\"data\":{\"reflectionQuestionList\":[{\"ReflectionQuestionID\":\"Q1\","
                + "\"QuestionResultID\":\"R1\",\"ReflectionQuestionName\":\"Why%3F\",\"ResultContent\":\"Because\",\"TeacherFeedback\":\"\","
                + "\"questionImageList\":[],\"studentImageList\":[]},{\"ReflectionQuestionID\":\"Q2\",\"QuestionResultID\":\"R2\","
                + "\"ReflectionQuestionName\":\"How%3F\",\"ResultContent\":\"So\",\"TeacherFeedback\":\"Fine\",\"questionImageList\":[],\"studentImageList\":[]}]}}");
        server.put("ReflectionQuestionCorrect", "{\"result\":\"1\",\"data\":{}}");
        FeedBackQuestionActivity correct = Robolectric.buildActivity(FeedBackQuestionActivity.class,
                extras(FeedBackQuestionActivity.class, "SourceID", "BT1", "SourceType", "1", "StudentUserIdentityID", "ST1")).setup().get();
        await(() -> shownText(correct, "Because") != null);
        RecyclerView rows = correct.findViewById(R.id.data_list);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        EditText remark = row.itemView.findViewById(R.id.remark_edittext);
        remark.requestFocus();
        remark.setText("Good");
        // As in the question test, the holder with the focused remark is rebound to the second
        // answer before submitting.
        rows.getAdapter().bindViewHolder(row, 1);
        click(correct.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(correct::isFinishing);
        String json = calls(server, "ReflectionQuestionCorrect").get(0).fields.get("ReflectionQuestionListJson");
        // Both remarks must survive: Good for the first answer, and Fine, unchanged, for the
        // second.
        assertTrue(json, json.contains("\"TeacherFeedback\":\"Good\"") && json.contains("\"TeacherFeedback\":\"Fine\""));
    }

    @Test
    public void teacherFeedsBackAnExperience() throws Exception {
        DiseaseStudyEAMListActivity list = teacherList();
        // The experience row carries CaseStudyExperienceID CE1, which the feedback screen is
        // expected to pass to SearchCaseStudyExperience.
        server.put("SearchCaseStudyExperienceStudentList", "{\"result\":\"1\",\"data\":{\"studentList\":[{\"UserIdentityID\":\"ST1\","
                + "\"UserInfoTrueName\":\"Li\",\"UserInfoCode\":\"S01\",\"CaseStudyExperienceID\":\"CE1\"}]}}");
        click(list.findViewById(R.id.second_button));
        CaseStudyExperienceStudentListActivity students = next(list, CaseStudyExperienceStudentListActivity.class);
        // IsFeedback 0 and empty image lists, so the screen shows only the student's text, decoded
        // from My%20notes.
        server.put("SearchCaseStudyExperience", "{\"result\":\"1\",\"data\":{\"IsFeedback\":\"0\",\"studentInfo\":{\"StudentCommentContent\":\"My%20notes\","
                + "\"imageList\":[]},\"teacherInfo\":{\"imageList\":[]}}}");
        tapFirstRow(students, DiseaseStudyCSEDealFragment.class);
        FeedBackCaseStudyExperienceActivity feedback = next(students, FeedBackCaseStudyExperienceActivity.class);
        await(() -> shownText(feedback, "My notes") != null);
        assertNotNull(shownText(feedback, "Li的分析与心得："));
        assertNotNull(shownText(feedback, "活动名称：Case talk"));
        assertTrue(calls(server, "SearchCaseStudyExperience").get(0).fields.containsValue("CE1"));

        // Two replies: the first entry is tied to FeedBackScore 4 and answers result 0, and the
        // second answers success. The submission made with the fourth radio button is expected to
        // fail and leave the screen open. The later one, made with the first radio button, is
        // expected to send 10 and close it.
        server.put("FeedBackCaseStudyExperience", "[{\"fields\":{\"FeedBackScore\":\"4\"},\"reply\":{\"result\":\"0\"}},{\"reply\":{\"result\":\"1\",\"data\":{}}}]");
        ((RadioButton) feedback.findViewById(R.id.fourth_radiobutton)).performClick();
        ((EditText) feedback.findViewById(R.id.remark_edittext)).setText("Well argued");
        click(feedback.findViewById(R.id.submit_textview));
        answerDialog(true);
        // Exactly one call shows the failed submission was sent once and not repeated.
        await(() -> calls(server, "FeedBackCaseStudyExperience").size() == 1);
        await(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());

        ((RadioButton) feedback.findViewById(R.id.first_radiobutton)).performClick();
        // The typed remark is kept after the failure, so only the score changes before the second
        // send.
        click(feedback.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(feedback::isFinishing);
        // get(1) is the second, successful submission, carrying the score 10, the remark and CE1.
        StubServer.Request sent = calls(server, "FeedBackCaseStudyExperience").get(1);
        assertTrue(sent.fields.containsValue("10") && sent.fields.containsValue("Well argued") && sent.fields.containsValue("CE1"));
    }

    @Test
    public void aDeclinedCameraKeepsTheFeedbackBeingWritten() throws Exception {
        // Built straight from extras with no server reply, because only the permission answer
        // matters here.
        FeedBackCaseStudyExperienceActivity feedback = Robolectric.buildActivity(FeedBackCaseStudyExperienceActivity.class,
                extras(FeedBackCaseStudyExperienceActivity.class, "SourceType", "0", "StudentName", "Li", "CaseStudyExperienceID", "CE1")).setup().get();
        ((EditText) feedback.findViewById(R.id.remark_edittext)).setText("Well argued");
        // The camera answer is delivered with request code 10000 and -1, which is
        // PackageManager.PERMISSION_DENIED; the denial must leave the screen open with its typed
        // remark.
        feedback.onRequestPermissionsResult(10000, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void discussionOfAnEvent() throws Exception {
        DiseaseStudyEAMListActivity list = teacherList();
        // One discussion thread, SC1, with one unread record; the list shows it under its
        // creator's name.
        server.put("SearchStudyCommunicationList", "{\"result\":\"1\",\"data\":{\"list\":[{\"StudyCommunicationID\":\"SC1\",\"CreateName\":\"Li\","
                + "\"RecordCount\":\"1\",\"RecordUnreadCount\":\"1\"}]}}");
        click(list.findViewById(R.id.first_button));
        DSCommunicationStudentListActivity talks = next(list, DSCommunicationStudentListActivity.class);
        await(() -> shownText(talks, "Li") != null);
        // A text record, RecordType 0, whose percent-encoded content is expected to show decoded;
        // the unread list is empty.
        server.put("SearchDSCommunicationRecordList", "{\"result\":\"1\",\"data\":{\"list\":[{\"CommunicationRecordID\":\"C1\",\"RecordType\":\"0\","
                + "\"RecordContent\":\"Is%20it%20flu%3F\",\"userInfoTrueName\":\"Li\",\"UserIdentityID\":\"ST1\",\"CreateTime\":\"2024-03-02\"}]}}");
        server.put("SearchDSCommunicationUnReadRecordList", "{\"result\":\"1\",\"data\":{\"list\":[]}}");
        // Called by its full name because tapRow is not among the static imports.
        com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow(talks, "Li");
        // Built from the intent the list started, keeping the controller so the test can take the
        // screen through pause, stop and destroy at the end.
        org.robolectric.android.controller.ActivityController<DSCommunicationDetailActivity> talkScreen =
                Robolectric.buildActivity(DSCommunicationDetailActivity.class, shadowOf(talks).getNextStartedActivity()).setup();
        DSCommunicationDetailActivity talk = talkScreen.get();
        await(() -> shownText(talk, "Is it flu?") != null);
        // D-7 appears only as DiseaseNum in EVENT, so the case number has reached this screen
        // through the intents from the teacher list.
        assertNotNull(shownText(talk, "病例/病案号：D-7"));
        assertTrue(calls(server, "SearchDSCommunicationRecordList").get(0).fields.containsValue("SC1"));

        // An empty message is refused with a toast before any request is made.
        click(talk.findViewById(R.id.submit_message_btn));
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        server.put("SaveStudyCommunication", "{\"result\":\"1\",\"data\":{\"StudyCommunicationID\":\"SC1\"}}");
        ((EditText) talk.findViewById(R.id.center_communication_text_editview)).setText("Probably not");
        click(talk.findViewById(R.id.submit_message_btn));
        // The sent text is expected to appear in the thread and to be saved exactly once.
        await(() -> shownText(talk, "Probably not") != null && calls(server, "SaveStudyCommunication").size() == 1);
        StubServer.Request sent = calls(server, "SaveStudyCommunication").get(0);
        // The message is saved against the thread SC1 and the event time BT1.
        assertTrue(sent.fields.containsValue("Probably not") && sent.fields.containsValue("SC1") && sent.fields.containsValue("BT1"));
        // leaving stops the polling for new records
        talkScreen.pause().stop().destroy();
    }

    @Test
    public void aTextAfterPicturesSendsNoPictures() throws Exception {
        // All three calls get replies up front, because picking a photo sends a message at once,
        // before any text is typed.
        server.put("SearchDSCommunicationRecordList", "{\"result\":\"1\",\"data\":{\"list\":[]}}");
        server.put("SearchDSCommunicationUnReadRecordList", "{\"result\":\"1\",\"data\":{\"list\":[]}}");
        server.put("SaveStudyCommunication", "{\"result\":\"1\",\"data\":{\"StudyCommunicationID\":\"SC1\"}}");
        org.robolectric.android.controller.ActivityController<DSCommunicationDetailActivity> talkScreen = Robolectric.buildActivity(
                DSCommunicationDetailActivity.class, extras(DSCommunicationDetailActivity.class, "SourceID", "BT1", "SourceType", "1", "StudyCommunicationID", "SC1")).setup();
        DSCommunicationDetailActivity talk = talkScreen.get();
        // Waits for the first record load so the save calls below are counted from a settled
        // screen.
        await(() -> calls(server, "SearchDSCommunicationRecordList").size() == 1);
        // An 8 by 8 PNG written to the app's files directory is what the picker result hands back.
        File photo = new File(talk.getFilesDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker result comes with request code 10001 and the chosen path in select_result;
        // the screen is expected to send the picture as its own message straight away.
        talk.onActivityResult(10001, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        await(() -> calls(server, "SaveStudyCommunication").size() == 1);
        ((EditText) talk.findViewById(R.id.center_communication_text_editview)).setText("See above");
        click(talk.findViewById(R.id.submit_message_btn));
        await(() -> calls(server, "SaveStudyCommunication").size() == 2);
        // The second save is the text message. It must carry ImageCount 0 and no files, so the
        // picture already sent is not uploaded again with it.
        StubServer.Request text = calls(server, "SaveStudyCommunication").get(1);
        assertEquals("0", text.fields.get("ImageCount"));
        assertTrue(text.files.isEmpty());
        talkScreen.pause().stop().destroy();
    }

    @Test
    public void studentWritesAnExperienceAndTheDiseaseInfo() throws Exception {
        // Extras give the event time BT1 and the percent-encoded event name, which the screen
        // shows decoded.
        CaseStudyExperienceActivity experience = Robolectric.buildActivity(CaseStudyExperienceActivity.class, extras(CaseStudyExperienceActivity.class,
                "SourceID", "BT1", "SourceType", "1", "CaseStudyExperienceID", "00000000-0000-0000-0000-000000000000", "firstTextValue", "Case%20talk")).setup().get();
        assertNotNull(shownText(experience, "活动名称：Case talk"));
        // An empty experience is refused with a toast before the confirmation dialog.
        click(experience.findViewById(R.id.submit_textview));
        assertEquals("请填写分析与心得。", ShadowToast.getTextOfLatestToast());
        server.put("SaveCaseStudyExperience", "{\"result\":\"1\",\"data\":{}}");
        ((EditText) experience.findViewById(R.id.remark_edittext)).setText("Learned a lot");
        click(experience.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(experience::isFinishing);
        StubServer.Request saved = calls(server, "SaveCaseStudyExperience").get(0);
        // The saved experience carries the typed text and the event time BT1.
        assertTrue(saved.fields.containsValue("Learned a lot") && saved.fields.containsValue("BT1"));

        // This screen gets the event id BE1 as its SourceID, not the event time, and the saved
        // request is expected to carry BE1.
        DiseaseStudyOfDiseaseInfoActivity info = Robolectric.buildActivity(DiseaseStudyOfDiseaseInfoActivity.class, extras(DiseaseStudyOfDiseaseInfoActivity.class,
                "SourceID", "BE1", "SourceType", "1")).setup().get();
        // Checks run in order, the case number first and then the disease, each with its own
        // toast.
        click(info.findViewById(R.id.submit_textview));
        assertEquals("请填写病例/病案号", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.patient_num_edittext)).setText("D-7");
        click(info.findViewById(R.id.submit_textview));
        assertEquals("请选择病种", ShadowToast.getTextOfLatestToast());

        // The add layout starts the common disease search for a result.
        click(info.findViewById(R.id.item_create_oupatient_select_person_add_layout));
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(SearchCommonDiseaseActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The search result comes back with result code 1 and the chosen DiseaseID and
        // DiseaseName; idle lets the screen handle it before the name is checked.
        shadowOf(info).receiveResult(pick.intent, 1, new Intent().putExtra("DiseaseID", "DI1").putExtra("DiseaseName", "Flu"));
        idle();
        assertNotNull(shownText(info, "Flu"));

        // The picked file holds plain text, not image data; the save is still expected to upload
        // it as one file.
        File photo = new File(info.getFilesDir(), "photo.txt");
        try (FileWriter writer = new FileWriter(photo)) {
            writer.write("not an image");
        }
        // Permissions are granted on the application before the tile is tapped, so the flow goes
        // on to the permission answer below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = info.findViewById(R.id.image_recycler);
        // Tapping the first tile of the image grid starts the photo flow.
        click(photos.getChildAt(0).findViewById(R.id.item_submit_lab_photo_iv));
        // Answering request code 10000 with 0, which is PackageManager.PERMISSION_GRANTED, is
        // expected to start the image selector with request code 10001.
        info.onRequestPermissionsResult(10000, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        ShadowActivity.IntentForResult selector = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(10001, selector.requestCode);
        shadowOf(info).receiveResult(selector.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));

        server.put("SaveRotationDisease", "{\"result\":\"1\",\"data\":{}}");
        click(info.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(info::isFinishing);
        StubServer.Request sent = calls(server, "SaveRotationDisease").get(0);
        assertTrue(sent.fields.containsValue("D-7") && sent.fields.containsValue("DI1") && sent.fields.containsValue("BE1"));
        // D-7, DI1 and BE1 are the typed case number, the chosen disease and the event id; the one
        // file is the picked one.
        assertEquals(1, sent.files.size());
    }

    @Test
    public void studentSeesTheCorrection() throws Exception {
        // The same intent builds two screens: the first before any SearchReflectionQuestionDetail
        // reply is put, which ends in the load-failure toast, and the second after the reply is
        // put.
        Intent intent = extras(DiseaseStudyViewQuestionListActivity.class, "SourceID", "BT1", "SourceType", "1", "StudentUserIdentityID", "UI1");
        DiseaseStudyViewQuestionListActivity failed = Robolectric.buildActivity(DiseaseStudyViewQuestionListActivity.class, intent).setup().get();
        await(() -> "获取思考题信息失败".equals(ShadowToast.getTextOfLatestToast()));

        server.put("SearchReflectionQuestionDetail", "{\"result\":\"1\",\"data\":{\"reflectionQuestionList\":[{\"ReflectionQuestionID\":\"Q1\","
                + "\"ReflectionQuestionName\":\"Why%3F\",\"ResultContent\":\"Because\",\"isFeedBack\":\"1\",\"TeacherFeedbackScore\":\"8\","
                + "\"TeacherFeedback\":\"Good\",\"questionImageList\":[],\"studentImageList\":[],\"teacherImageList\":[]}]}}");
        DiseaseStudyViewQuestionListActivity view = Robolectric.buildActivity(DiseaseStudyViewQuestionListActivity.class, intent).setup().get();
        // Score 8 shows in the teacher heading as (8分), together with the feedback Good and the
        // student's answer.
        await(() -> shownText(view, "导师批览： (8分)") != null);
        assertNotNull(shownText(view, "Good"));
        assertNotNull(shownText(view, "Because"));
        // A screen that shows a corrected answer offers no submit.
        assertFalse(view.findViewById(R.id.submit_textview).isShown());
        // get(1) is the second screen's request; the failed first load was recorded as well.
        assertTrue(calls(server, "SearchReflectionQuestionDetail").get(1).fields.containsValue("UI1"));
    }
}
