/*
 * Tests trainee scoring across three screens using StubServer replies: the teacher's student list
 * for one event time, the score entry screen it opens, and the student's own record list with
 * totals. Each test queues replies with server.put before a screen asks for them, then uses await
 * because requests and replies travel on other threads. Reply values are percent-encoded, and the
 * assertions expect the decoded text, so 0%2F1 must show as 0/1. Two tests put no reply for the
 * first load and check that a later refresh or reload still fills the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.confirmLatestDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.started;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.textShown;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachTestSupport.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.net.wanjian.phonecloudmedicineeducation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Trainee scores: the teacher records a student's score; the student's record list and totals. */
@RunWith(RobolectricTestRunner.class)
public class TraineeScoreTest {

    /**
     * Set anew by setUp for every test, as the reset shared server.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    @Test
    public void theTeacherRecordsAStudentsScore() throws Exception {
        // One unscored student S9 and a completion of 0%2F1, which the screen must decode.
        server.put("TraineeSearchStudentList", ok("{\"EvaluationCompletion\":\"0%2F1\",\"AdviseEvaluatedCount\":\"1\",\"IsBindingMarkSheet\":\"0\","
                + "\"studentList\":[{\"UserIdentityID\":\"S9\",\"UserInfoTrueName\":\"%E6%9D%8E%E5%9B%9B\",\"TotalEvaluatedPercent\":\"0\",\"IsEvaluated\":\"0\"}]}"));
        // The extras that identify the event and its event time; BT1 later has to appear in the
        // saved score.
        Intent intent = new Intent().putExtra("baseEventID", "E1").putExtra("baseEventTimeID", "BT1").putExtra("searchScene", "1");
        TraineeScoreStudentRecordActivity records = Robolectric.buildActivity(TraineeScoreStudentRecordActivity.class, intent).setup().visible().get();
        // The name appears only once the list reply has arrived and been decoded.
        await(() -> textShown(records, "李四"));
        assertTrue(textShown(records, "0/1"));

        // The score button starts the entry screen; the test builds that screen from the started
        // intent, so the screen gets whatever extras the list passed on.
        records.findViewById(R.id.trainee_score_button).performClick();
        Intent scoring = started(records);
        assertEquals(TraineeSubmitScoreStudentTotalActivity.class.getName(), scoring.getComponent().getClassName());
        TraineeSubmitScoreStudentTotalActivity activity = Robolectric.buildActivity(TraineeSubmitScoreStudentTotalActivity.class, scoring).setup().visible().get();
        // Submitting with the score field empty only shows a prompt toast.
        activity.findViewById(R.id.submit_textview).performClick();
        assertTrue(toastShown("请输入分值"));

        // Queued before the valid submit, so the save request finds its reply.
        server.put("SaveTraineeNoMarkSheetScore", ok("{}"));
        ((EditText) activity.findViewById(R.id.trainee_score_edittext)).setText("90");
        activity.findViewById(R.id.submit_textview).performClick();
        // The save is only sent after the ask dialog is confirmed.
        confirmLatestDialog();
        // The entry screen finishes once the save reply comes back.
        await(activity::isFinishing);
        // Fields are checked by value rather than by key: the score typed, the student from the
        // list and the event time from the extras.
        StubServer.Request sent = calls(server, "SaveTraineeNoMarkSheetScore").get(0);
        assertTrue(sent.fields.containsValue("90"));
        assertTrue(sent.fields.containsValue("S9"));
        assertTrue(sent.fields.containsValue("BT1"));
        // Saving leads the still-open list to fetch again, giving a second list request.
        await(() -> calls(server, "TraineeSearchStudentList").size() == 2);
    }

    @Test
    public void aRefreshAfterAFailedFirstLoadShowsTheStudents() throws Exception {
        Intent intent = new Intent().putExtra("baseEventID", "E1").putExtra("baseEventTimeID", "BT1").putExtra("searchScene", "1");
        TraineeScoreStudentRecordActivity records = Robolectric.buildActivity(TraineeScoreStudentRecordActivity.class, intent).setup().visible().get();
        // No reply is put for this first load; the test only waits until it has been sent.
        await(() -> calls(server, "TraineeSearchStudentList").size() == 1);
        // Queued only now, so only the refresh receives the student.
        server.put("TraineeSearchStudentList", ok("{\"EvaluationCompletion\":\"0%2F1\",\"AdviseEvaluatedCount\":\"1\",\"IsBindingMarkSheet\":\"0\","
                + "\"studentList\":[{\"UserIdentityID\":\"S9\",\"UserInfoTrueName\":\"%E6%9D%8E%E5%9B%9B\",\"TotalEvaluatedPercent\":\"0\",\"IsEvaluated\":\"0\"}]}"));
        // a score recorded elsewhere asks this list to refresh
        LocalBroadcastManager.getInstance(records).sendBroadcast(new Intent(TraineeScoreStudentRecordActivity.FLAGE_REFRESH));
        await(() -> textShown(records, "李四"));
    }

    @Test
    public void sortingBeforeTheStudentsLoadKeepsTheScreen() throws Exception {
        Intent intent = new Intent().putExtra("baseEventID", "E1").putExtra("baseEventTimeID", "BT1").putExtra("searchScene", "1");
        TraineeScoreStudentRecordActivity records = Robolectric.buildActivity(TraineeScoreStudentRecordActivity.class, intent).setup().visible().get();
        // The first load received no queued reply, so sorting runs with no students.
        await(() -> calls(server, "TraineeSearchStudentList").size() == 1);
        records.findViewById(R.id.orderby_textview).performClick();
        // The sort label changes to the descending one and the screen stays up.
        assertTrue(textShown(records, "评价百分比降序"));
    }

    @Test
    public void aReloadAfterAFailedFirstLoadShowsTheRecordList() throws Exception {
        // Started with no extras at all.
        TraineeScoreStudentRecordListActivity activity = Robolectric.buildActivity(TraineeScoreStudentRecordListActivity.class).setup().visible().get();
        // Waits for the unanswered first load before queuing a reply for the reload.
        await(() -> calls(server, "SearchStudentTotalClassroomScore").size() == 1);
        server.put("SearchStudentTotalClassroomScore", ok("{\"UserIdentityID\":\"UI1\",\"baseEventList\":[{\"BaseEventID\":\"E1\",\"BaseEventTimeID\":\"BT1\","
                + "\"BaseEventName\":\"%E5%BF%83%E8%82%BA%E5%A4%8D%E8%8B%8F\",\"EventType\":\"0\",\"EducationActivityTypeName\":\"\",\"TraineeEvaluatedScoreType\":\"1\",\"EvaluatedScoreResult\":\"85\"}]}"));
        // The reload button of the empty view sends the request again, which now finds the reply.
        activity.findViewById(R.id.no_data_empty_reload_btn).performClick();
        await(() -> textShown(activity, "心肺复苏"));
    }

    @Test
    public void theStudentSeesTheRecordListAndTotals() throws Exception {
        // Totals of four activities, three of them scored, plus one scored event.
        server.put("SearchStudentTotalClassroomScore", ok("{\"UserIdentityID\":\"UI1\",\"UserInfoTrueName\":\"%E6%9D%8E%E5%9B%9B\",\"UserInfoCode\":\"S01\","
                + "\"StatisticTime\":\"2024\",\"ActivityTotalCount\":\"4\",\"ActivityEvaluatedCount\":\"3\",\"baseEventList\":[{\"BaseEventID\":\"E1\",\"BaseEventTimeID\":\"BT1\","
                + "\"BaseEventName\":\"%E5%BF%83%E8%82%BA%E5%A4%8D%E8%8B%8F\",\"EventType\":\"0\",\"EducationActivityTypeName\":\"\",\"TraineeEvaluatedScoreType\":\"1\",\"EvaluatedScoreResult\":\"85\"}]}"));
        TraineeScoreStudentRecordListActivity activity = Robolectric.buildActivity(TraineeScoreStudentRecordListActivity.class).setup().visible().get();
        await(() -> textShown(activity, "心肺复苏"));
        // The totals are expected inside labelled texts, each matched as a whole.
        assertTrue(textShown(activity, "活动总数量：4"));
        assertTrue(textShown(activity, "课堂打分数量：3"));
    }

    @Test
    public void aScoredStudentWithoutAScoreTypeOffersNoScoreButtonOnAReusedRow() throws Exception {
        // Both students are scored; S1 carries score type 0 and S2 carries no score type.
        server.put("TraineeSearchStudentList", ok("{\"EvaluationCompletion\":\"2%2F2\",\"AdviseEvaluatedCount\":\"2\",\"IsBindingMarkSheet\":\"0\",\"studentList\":["
                + "{\"UserIdentityID\":\"S1\",\"UserInfoTrueName\":\"A\",\"TotalEvaluatedPercent\":\"0\",\"IsEvaluated\":\"1\",\"TraineeEvaluatedScoreType\":\"0\"},"
                + "{\"UserIdentityID\":\"S2\",\"UserInfoTrueName\":\"B\",\"TotalEvaluatedPercent\":\"0\",\"IsEvaluated\":\"1\"}]}"));
        Intent intent = new Intent().putExtra("baseEventID", "E1").putExtra("baseEventTimeID", "BT1").putExtra("searchScene", "1");
        TraineeScoreStudentRecordActivity records = Robolectric.buildActivity(TraineeScoreStudentRecordActivity.class, intent).setup().visible().get();
        await(() -> textShown(records, "A"));
        RecyclerView list = records.findViewById(R.id.recycler_list);
        // Lays the list out so that the row at position 0 has a holder.
        TeachTestSupport.layout(list);
        // the row of student S1 is reused for S2, whose score has no type
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // Binding S1's holder to S2 imitates RecyclerView reusing a row, so nothing set by the
        // earlier bind may remain.
        list.getAdapter().bindViewHolder(holder, 1);
        // With no score type for a scored student, the bind must hide the score button itself.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.trainee_score_button).getVisibility());
    }
}
