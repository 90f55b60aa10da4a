/*
 * Runs the evaluation screens end to end against the shared StubServer. Each test registers canned
 * replies by call name, builds an activity with Robolectric and waits for the replies to reach the
 * UI. It then taps and types, and checks both what is shown and which requests were sent. Replies
 * carry percent-encoded text such as Suture%20class or 50%25, and the assertions expect it
 * decoded. Navigation is checked by reading the started intent and building the next screen from
 * it, so the extras one screen writes are the ones the next one gets.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import static com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.EvaluateTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.NewTeachEventDetailsResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stubserver.StubServer;

/** The unfinished list, a simple evaluation with stars and words, submit; deep evaluation of students. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateEventTest {

    /**
     * One unfinished event, BE1, whose IsBindEventEvaluated is 1, and one limit entry with
     * CurrentCount 1 and LimitValue 3. Both numbers must appear in the count line, and the 1 must
     * travel on as IsBindSimpleEvaluated.
     */
    private static final String UNFINISHED = "{\"itemLimitList\":[{\"EventType\":\"0\",\"LimitValue\":\"3\",\"CurrentCount\":\"1\"}],"
            + "\"baseEventList\":[{\"BaseEventID\":\"BE1\",\"EventID\":\"E1\",\"EventType\":\"0\",\"BaseEventSectionID\":\"S1\","
            + "\"BaseEventTimeID\":\"T1\",\"BaseEventName\":\"Suture%20class\",\"CategoryName\":\"Lecture\","
            + "\"BaseEventTimeStart\":\"2024-05-01%2009:00\",\"BaseEventTimeEnd\":\"2024-05-01%2010:00\",\"MainTeacherName\":\"Li\","
            + "\"CreatorName\":\"Wang\",\"RoomName\":\"R1\",\"IsBindDeepEvaluated\":\"0\",\"DeepEvaluationSheetID\":\"\","
            + "\"IsBindEventEvaluated\":\"1\",\"IsBindTeacherEvaluated\":\"0\",\"IsEvaluationMustSubmit\":\"1\"}]}";

    /**
     * One teacher, TI1, with two items: Clarity has an empty value and Pace has 0. The event-side
     * list is empty, so the table shows a single row.
     */
    private static final String TABLE = "{\"EvaluationTableStudentToTeacherList\":[{\"EvaluationType\":0,\"EvaluationTypeName\":\"Teacher\","
            + "\"IsEvaluated\":\"0\",\"EvaluationTextContentInfo\":\"\",\"EvaluatedUserInfo\":{\"UserIdentityID\":\"TI1\",\"UserInfoID\":\"TU1\","
            + "\"UserInfoTrueName\":\"Li\",\"Department\":\"Surgery\",\"JobTitle\":\"\"},\"EvaluationItemList\":["
            + "{\"EventEvaluationItemID\":\"EI1\",\"EvaluationItemID\":\"I1\",\"EvaluationItemName\":\"Clarity\",\"EvaluationItemValueResult\":\"\"},"
            + "{\"EventEvaluationItemID\":\"EI2\",\"EvaluationItemID\":\"I2\",\"EvaluationItemName\":\"Pace\",\"EvaluationItemValueResult\":\"0\"}]}],"
            + "\"EvaluationTableStudentTeacherToEventList\":[]}";

    @Test
    public void unfinishedEventIsEvaluatedWithStarsAndWords() throws Exception {
        StubServer server = loggedIn();
        server.put("SearchUnfinishEvaluationBaseEventList", ok(UNFINISHED));
        server.put("SearchEvaluateTable", ok(TABLE));
        server.put("SaveEvaluationTableInfo", ok("{}"));

        UnfinishEventEvaluationListActivity list = Robolectric.buildActivity(UnfinishEventEvaluationListActivity.class).setup().get();
        // The name appears only once the encoded reply is decoded and bound, so this wait also
        // waits for the list.
        await(() -> find(list, "Suture class") != null);
        // The count line is built from CurrentCount 1 and LimitValue 3 of the single limit entry.
        assertNotNull(find(list, "规培活动待评数：1上限(3)"));
        // The row's button passes the BaseEventID (BE1) as the event id, not the EventID (E1).
        tap(list.findViewById(R.id.first_button));
        Intent intent = awaitStarted(list, SimpleEvaluateActivity.class);
        assertEquals("BE1", intent.getStringExtra("simple_evaluate_activity_event_id"));
        assertEquals("1", intent.getStringExtra("IsBindSimpleEvaluated"));

        SimpleEvaluateActivity evaluate = Robolectric.buildActivity(SimpleEvaluateActivity.class, intent).setup().get();
        RecyclerView table = evaluate.findViewById(R.id.fragment_simple_evaluate_recycler);
        await(() -> rows(table) == 1);
        // Laying out the decor view makes the lists bind their rows, which the visibility check
        // and the holder lookups below depend on.
        layout(evaluate.getWindow().getDecorView());
        assertEquals(View.VISIBLE, evaluate.findViewById(R.id.first_textview).getVisibility());

        // "Pace" came unrated: submitting names it and sends nothing
        tap(evaluate.findViewById(R.id.simple_evaluate_submit_btn));
        // Clarity is not named here, although it also arrived without a value. The save below
        // sends it as 4 without it being touched, so only the item that came as 0 blocks
        // submission.
        assertEquals("请对“Pace”项进行评价", toast());
        assertTrue(calls(server, "SaveEvaluationTableInfo").isEmpty());

        RecyclerView stars = evaluate.findViewById(R.id.simple_evaluate_rating_recycler);
        layout(stars);
        // Position 1 is Pace. Touching its rating bar at x = 1, the left edge, gives one star,
        // which the save must carry as 1.
        touch(stars.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_simple_evaluate_item_ratingbar), 1);
        ((EditText) evaluate.findViewById(R.id.simple_evaluate_comment_content_tv)).setText("Clear and calm");
        tap(evaluate.findViewById(R.id.simple_evaluate_submit_btn));

        // The blocked first submit sent nothing, so this submit makes the first save request and n
        // is 1.
        StubServer.Request save = awaitCall(server, "SaveEvaluationTableInfo", 1);
        String sent = save.fields.toString();
        // Clarity, which was never touched, must go out as 4.
        assertTrue(sent, sent.contains("\"EvaluationItemID\":\"I1\"") && sent.contains("\"EvaluationItemValueResult\":4"));
        assertTrue(sent, sent.contains("\"EvaluationItemID\":\"I2\",\"EventEvaluationItemID\":\"EI2\",\"EvaluationItemValueResult\":1")
                || sent.contains("\"EvaluationItemValueResult\":1"));
        // The typed comment must be sent together with the evaluated teacher's identity id, TI1.
        assertTrue(sent, sent.contains("Clear and calm") && sent.contains("TI1"));
        // After the success toast, the comment is shown as text on the screen and the submit
        // button is hidden.
        await(() -> "评价提交成功".equals(toast()));
        layout(evaluate.getWindow().getDecorView());
        assertNotNull(find(evaluate, "Clear and calm"));
        assertEquals(View.GONE, evaluate.findViewById(R.id.simple_evaluate_submit_btn).getVisibility());
    }

    @Test
    public void aCommentBeingWrittenStaysWithItsRowWhenTheRowIsReused() throws Exception {
        StubServer server = loggedIn();
        // Cuts out the one teacher object. It starts after the list's opening bracket and stops at
        // the bracket that closes the list before the second list's key, so the object keeps its
        // own item list and ends with its closing brace.
        String teacher = TABLE.substring(TABLE.indexOf('[') + 1, TABLE.indexOf("],\"EvaluationTableStudentTeacherToEventList\""));
        // A second copy renamed to TI2 gives the table two rows.
        server.put("SearchEvaluateTable", ok(TABLE.replace(teacher, teacher + "," + teacher.replace("TI1", "TI2"))));
        // The screen is started directly with the same extras the list would pass, so no list
        // reply is needed.
        SimpleEvaluateActivity evaluate = Robolectric.buildActivity(SimpleEvaluateActivity.class, new Intent()
                .putExtra("simple_evaluate_activity_event_id", "BE1").putExtra("IsBindSimpleEvaluated", "1")).setup().get();
        RecyclerView table = evaluate.findViewById(R.id.fragment_simple_evaluate_recycler);
        await(() -> rows(table) == 2);
        layout(evaluate.getWindow().getDecorView());
        RecyclerView.ViewHolder row = table.findViewHolderForAdapterPosition(0);
        EditText comment = row.itemView.findViewById(R.id.simple_evaluate_comment_content_tv);
        comment.setText("Clear and calm");
        // Binding row 0's holder to position 1 and back copies what RecyclerView does when it
        // reuses a row. The typed text must come back from position 0's data instead of being
        // lost.
        table.getAdapter().bindViewHolder(row, 1);
        table.getAdapter().bindViewHolder(row, 0);
        assertEquals("Clear and calm", comment.getText().toString());
    }

    @Test
    public void emptyUnfinishedListShowsItsNotice() throws Exception {
        StubServer server = loggedIn();
        server.put("SearchUnfinishEvaluationBaseEventList", ok("{\"itemLimitList\":[],\"baseEventList\":[]}"));
        UnfinishEventEvaluationListActivity list = Robolectric.buildActivity(UnfinishEventEvaluationListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_list);
        // rows returns -1 until an adapter is set, so waiting for 0 waits for an empty adapter
        // rather than passing before one exists.
        await(() -> rows(rv) == 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_data_layout).getVisibility());
        // With no data, the notice shows and the count heading is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.first_textview).getVisibility());
    }

    @Test
    public void teacherViewsAStudentsDeepEvaluation() throws Exception {
        StubServer server = loggedIn();
        // One finished student, SI1, with score 80. The join rate is sent as 50%25 and must show
        // as 50%.
        server.put("SearchBaseEventTimeDeepEvaluationStudentList", ok("{\"DeepEvaluationSheetID\":\"MS1\",\"joinEvaluationRate\":\"50%25\","
                + "\"avgScore\":\"80\",\"studentList\":[{\"UserIdentityID\":\"SI1\",\"UserInfoTrueName\":\"Zhang\",\"UserInfoID\":\"SU1\","
                + "\"UserInfoPhone\":\"123\",\"SignInTime\":\"\",\"SignOutTime\":\"\",\"IsFinishDeepEvaluation\":\"1\",\"DeepEvaluationScore\":\"80\"}]}"));
        // The sheet holds a score of 80 out of 100 and one input item whose encoded text must show
        // decoded.
        server.put("SearchDeepEvaluationMarkSheetScoreDetail", ok("{\"markSheet\":{\"MarkSheetID\":\"MS1\",\"MarkSheetScoreResultScore\":\"80\","
                + "\"MarkSheetFullScore\":\"100\",\"markSheetInputItemList\":[{\"MarkSheetInputItemName\":\"Comment\",\"InputResult\":\"Good%20work\"}]},"
                + "\"markSheetItemList\":[]}"));

        Intent start = new Intent().putExtra("BaseEventID", "BE1").putExtra("BaseEventTimeID", "T1");
        // setClass gives the intent a component that names the student list screen.
        DeepEvaluationStudentListActivity students = Robolectric.buildActivity(DeepEvaluationStudentListActivity.class,
                start.setClass(org.robolectric.RuntimeEnvironment.getApplication(), DeepEvaluationStudentListActivity.class)).setup().get();
        await(() -> find(students, "Zhang") != null);
        assertNotNull(find(students, "50%"));
        // The student row's button opens that student's sheet, carrying the event id on.
        tap(students.findViewById(R.id.first_button));
        Intent view = awaitStarted(students, ViewDeepEvaluationStudentActivity.class);
        assertEquals("BE1", view.getStringExtra("BaseEventID"));

        ViewDeepEvaluationStudentActivity sheet = Robolectric.buildActivity(ViewDeepEvaluationStudentActivity.class, view).setup().get();
        // The score 80 must be shown with one decimal place, as 80.0.
        await(() -> find(sheet, "总得分：80.0分") != null);
        StubServer.Request asked = calls(server, "SearchDeepEvaluationMarkSheetScoreDetail").get(0);
        // Field values are matched under any key. The request must carry the student's identity id
        // SI1 from the list row and the time id T1 from the start intent.
        assertTrue(asked.toString(), asked.fields.containsValue("SI1") && asked.fields.containsValue("T1"));
        assertEquals("Good work", ((EditText) sheet.findViewById(R.id.first_edittext)).getText().toString());
        // When the sheet is only viewed, the submit button is hidden.
        assertEquals(View.GONE, sheet.findViewById(R.id.deep_evaluate_submit_btn).getVisibility());
    }

    @Test
    public void deepSheetWhoseTemplateFailedIsNotSubmitted() throws Exception {
        StubServer server = loggedIn();
        // Only the input-item call is answered. The Comment item still shows, but the screen
        // reports the failed sheet lookup by toast.
        server.put("TraineeSearchMarkSheetInputItem", ok("{\"markSheetInputItemList\":[{\"MarkSheetInputItemName\":\"Comment\",\"InputResult\":\"\"}]}"));
        SimpleEvaluateActivity evaluate = Robolectric.buildActivity(SimpleEvaluateActivity.class, new Intent()
                .putExtra("simple_evaluate_activity_event_id", "BE1").putExtra("BaseEventTimeID", "T1").putExtra("DeepMarkSheetID", "MS1")
                .putExtra("IsBindDeepEvaluation", "1").putExtra("IsBindSimpleEvaluated", "0")).setup().get();
        await(() -> find(evaluate, "Comment") != null);
        assertEquals("获取评分表失败", toast());

        // Even after the confirm dialog is accepted, no request under the exact call name
        // SaveDeepEvalutionMarkSheet may go out.
        tap(evaluate.findViewById(R.id.deep_evaluate_submit_btn));
        confirmDialog();
        assertTrue(calls(server, "SaveDeepEvalutionMarkSheet").isEmpty());
    }

    @Test
    public void detailsShowTheTeachersScoresAndWords() throws Exception {
        StubServer server = loggedIn();
        // Two evaluator categories with 2 and 1 people, and one written evaluation with average
        // 4.5 and a percent-encoded comment.
        server.put("SearchEvaluationTableList", ok("{\"ComprehensiveEvaluationItemList\":[{\"EvaluationItemName\":\"Clarity\","
                + "\"EventEvaluationItemValue\":\"4\"},{\"EvaluationItemName\":\"Pace\",\"EventEvaluationItemValue\":\"5\"}],"
                + "\"EvaluationCategoryCountList\":[{\"ResultType\":\"0\",\"EvaluationPersonNum\":\"2\"},{\"ResultType\":\"1\",\"EvaluationPersonNum\":\"1\"}],"
                + "\"EvaluationTableList\":[{\"UserIdentityID\":\"S1\",\"EvaluatorUserName\":\"Zhang\",\"EvaluationItemValueTime\":\"1714528800000\","
                + "\"EvaluationTableAverageValueResult\":\"4.5\",\"EvaluationTextContentInfo\":\"Clear%20and%20calm\",\"EvaluationItemList\":[]}],"
                + "\"pageIndex\":\"0\",\"totalCount\":\"1\"}"));
        // Gson with a TypeToken builds an ArrayList of the nested teacher bean, the type that goes
        // under the teacher-list extra.
        ArrayList<NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean> teachers = new Gson().fromJson(
                "[{\"UserIdentityID\":\"TI1\",\"UserInfoTrueName\":\"Li\",\"UserInfoID\":\"TU1\"}]",
                new TypeToken<ArrayList<NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean>>() { }.getType());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), NewEvaluateDetailsActivity.class)
                .putExtra(NewEvaluateDetailsActivity.NewEvaluateDetailsActivity_EVENT_ID, "BE1")
                .putExtra(NewEvaluateDetailsActivity.NewEvaluateDetailsActivity_EVENT_TYPE, "0")
                .putExtra(NewEvaluateDetailsActivity.NewEvaluateDetailsActivity_EVENT_isExistTeacherEvaluationTable, 1)
                .putExtra("IsBindDeepEvaluation", 1)
                .putExtra("BaseEventTimeID", "T1")
                .putExtra(NewEvaluateDetailsActivity.NewEvaluateDetailsActivity_EVENT_Teacher_List, teachers);
        NewEvaluateDetailsActivity details = Robolectric.buildActivity(NewEvaluateDetailsActivity.class, start).setup().get();
        // The average 4.5 from the only evaluation appears in the overall score line.
        await(() -> find(details, "综合得分：4.5") != null);
        StubServer.Request asked = calls(server, "SearchEvaluationTableList").get(0);
        // The request must name the teacher TI1 from the list extra and the event BE1.
        assertTrue(asked.toString(), asked.fields.containsValue("TI1") && asked.fields.containsValue("BE1"));
        layout(details.getWindow().getDecorView());
        assertNotNull(find(details, "1(50%)"));
        assertNotNull(find(details, "Clear and calm"));

        // The deep-evaluation link must pass the event id and time id on unchanged to the student
        // list.
        tap(details.findViewById(R.id.view_deep_evaluation_textview));
        Intent deep = awaitStarted(details, DeepEvaluationStudentListActivity.class);
        assertEquals("BE1", deep.getStringExtra("BaseEventID"));
        assertEquals("T1", deep.getStringExtra("BaseEventTimeID"));
    }
}
