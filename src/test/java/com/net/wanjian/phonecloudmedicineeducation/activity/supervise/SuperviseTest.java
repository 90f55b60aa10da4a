/*
 * Runs the supervision screens end to end under Robolectric. It covers picking an event and
 * publishing its supervisor and mark sheet, scoring an event and viewing one already scored, and
 * reading and confirming feedback. Tests register JSON replies on the StubServer from
 * MediaTestSupport.loggedIn and create each next screen from the intent the previous one started,
 * through next. Results go back by feeding one screen's result into the screen that asked for it.
 * Assertions check toasts, views, and the fields and files of the requests the server recorded.
 * The last tests refresh lists by local broadcast and check that nothing from an earlier row
 * survives.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.supervise;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.pressKeyboardKey;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.ChoiceSheetActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.SignaturePad;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTeacherSearchActivity1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Supervision: publishing a supervise event, the supervise list, submitting and viewing a supervision, the feedback list and view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class SuperviseTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        // Cleared so that getTextOfLatestToast reports only toasts from this test.
        ShadowToast.reset();
    }

    static String ok(String data) {
        // The same envelope as SkillTestSupport.ok: data goes in verbatim and must be JSON.
        return "{\"result\":\"1\",\"data\":" + data + "}";
    }

    private static String supervise(String id, String name, String scoreState) {
        // The id becomes part of the event ids: supervise("1", ...) gives BaseEventID B1 and
        // BaseEventTimeID T1, which the save and detail requests are checked for. Every entry uses
        // mark sheet SM1 and EventType 0; in these tests ScoreState 0 opens the scoring screen and
        // 1 opens the read-only view.
        return "{\"BaseEventID\":\"B" + id + "\",\"BaseEventTimeID\":\"T" + id + "\",\"BaseEventName\":\"" + name + "\",\"EventType\":\"0\","
                + "\"TimeLength\":\"45\",\"RoomName\":\"R1\",\"MainTeacher\":\"Li\",\"MarkSheetType\":\"9\",\"MarkSheetTypeName\":\"Lecture\","
                + "\"MarkSheetID\":\"SM1\",\"ScoreState\":\"" + scoreState + "\",\"SupervisionState\":\"0\"}";
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next started intent off the queue and fails when there is none or when it
        // names another class. It then creates that screen with setup, so the screen starts
        // loading at once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void confirm() throws Exception {
        // The cast fails the test if the latest dialog is not a support AlertDialog, and the
        // message must be the submit prompt before the positive button is clicked.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认提交吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void publishesASuperviseEvent() throws Exception {
        // One event, T1, with no mark sheet and no supervisors yet, which the publish screen then
        // asks for.
        server.put("SearchSuperviseActivityList", ok("{\"totalCount\":1,\"baseEventList\":[{\"BaseEventTimeID\":\"T1\",\"EventType\":\"2\","
                + "\"BaseEventName\":\"Suturing\",\"ActivityType\":\"Skill\",\"isAllowSetSupervise\":\"1\",\"SuperviseMarkSheetID\":\"\",\"SuperviseTeacher\":[]}]}"));
        server.put("BindSupervise", ok("{}"));

        SuperviseEventListActivity list = Robolectric.buildActivity(SuperviseEventListActivity.class).setup().get();
        await(() -> shownText(list, "Suturing") != null);
        // The button is looked up inside the row that holds the event name, which is the text's
        // parent.
        click(((View) shownText(list, "Suturing").getParent()).findViewById(R.id.first_button));
        PublishSuperviseEventActivity publish = next(list, PublishSuperviseEventActivity.class);

        // Submitting with nothing chosen checks the mark sheet first, then the supervisor, each
        // with its own toast and no request.
        click(publish.findViewById(R.id.submit_textview));
        assertEquals("请选择督导评分表", ShadowToast.getTextOfLatestToast());
        click(publish.findViewById(R.id.create_trainee_layout));
        ShadowActivity.IntentForResult sheet = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(ChoiceSheetActivity.class.getName(), sheet.intent.getComponent().getClassName());
        // The chooser is not run. Its result goes straight back under result code 30002, with the
        // sheetId and sheetName extras the publish screen reads.
        shadowOf(publish).receiveResult(sheet.intent, 30002, new Intent().putExtra("sheetId", "SM1").putExtra("sheetName", "Skill sheet"));
        assertEquals("Skill sheet", ((TextView) publish.findViewById(R.id.create_trainee_tv)).getText().toString());

        click(publish.findViewById(R.id.submit_textview));
        assertEquals("请选择督导员", ShadowToast.getTextOfLatestToast());
        RecyclerView teachers = publish.findViewById(R.id.main_teacher_recycler);
        // The first child of the teacher list holds the add layout, which opens the teacher search
        // for a result.
        click(teachers.getChildAt(0).findViewById(R.id.item_create_oupatient_select_person_add_layout));
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(SkillTeacherSearchActivity1.class.getName(), pick.intent.getComponent().getClassName());
        // Registered before the search screen is built, so its search gets this one teacher, P1.
        server.put("SearchTeacherInfoResult", ok("{\"totalCount\":\"1\",\"UserInfoList\":[{\"UserIdentityID\":\"P1\",\"UserInfoTrueName\":\"Zhou\",\"DepartmentInfoList\":[]}]}"));
        SkillTeacherSearchActivity1 search = Robolectric.buildActivity(SkillTeacherSearchActivity1.class, pick.intent).setup().get();
        EditText key = search.findViewById(R.id.search_home_topbar_search_et);
        key.setText("Zh");
        // The text is set first, so that the key press sends the query Zh.
        pressKeyboardKey(key);
        await(() -> shownText(search, "Zhou") != null);
        tapRow(search, "Zhou");
        // The result code and intent that the search screen set when its row was tapped go back to
        // the publish screen unchanged.
        shadowOf(publish).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        click(publish.findViewById(R.id.submit_textview));
        confirm();
        // The bind request carries the time id, the sheet and the supervisor, checked by value.
        await(() -> calls(server, "BindSupervise").size() == 1);
        StubServer.Request bound = calls(server, "BindSupervise").get(0);
        assertTrue(bound.fields.containsValue("T1"));
        assertTrue(bound.fields.containsValue("SM1"));
        assertTrue(bound.fields.containsValue("P1"));
        await(publish::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The event list asks again once the publish screen is done, which makes two calls.
        await(() -> calls(server, "SearchSuperviseActivityList").size() == 2);
    }

    @Test
    public void supervisesAnEventWithScoresAndViewsADoneOne() throws Exception {
        // Anatomy is not scored yet; Physiology is.
        server.put("SearchSuperviseList", ok("{\"TotalCount\":\"2\",\"superviseList\":[" + supervise("1", "Anatomy", "0") + ","
                + supervise("2", "Physiology", "1") + "]}"));
        // One first-level item, P1, with a maximum of 10, made of Q1 (0 to 4) and Q2 (0 to 6).
        server.put("SearchMarkSheetDetail", ok("{\"StartTime\":\"2024-05-06%2010%3A00\",\"markSheet\":{\"MarkSheetID\":\"SM1\"},\"markSheetItemList\":["
                + "{\"MarkSheetItemID\":\"P1\",\"MarkSheetScoreItemName\":\"Teaching\",\"MarkSheetScoreItemMaxScore\":\"10\",\"markSheetSecondItemList\":["
                + "{\"MarkSheetItemID\":\"Q1\",\"MarkSheetScoreItemName\":\"Voice\",\"MarkSheetScoreItemMinScore\":\"0\",\"MarkSheetScoreItemMaxScore\":\"4\"},"
                + "{\"MarkSheetItemID\":\"Q2\",\"MarkSheetScoreItemName\":\"Order\",\"MarkSheetScoreItemMinScore\":\"0\",\"MarkSheetScoreItemMaxScore\":\"6\"}]}]}"));
        server.put("SaveSuperviseMarkSheet", ok("{}"));
        // The detail of the scored event: 8 of 10 in total, with its bright spot and improvement
        // text and no images.
        server.put("SearchSuperviseMarkSheetScoreDetail", ok("{\"markSheet\":{\"MarkSheetFullScore\":\"10\",\"MarkSheetScoreResultScore\":\"8\","
                + "\"BrightSpot\":\"Clear\",\"ImprovementPoints\":\"Slower\",\"chapelImageList\":[],\"brightSpotImageList\":[],\"improvementPointsImageList\":[]},"
                + "\"markSheetItemList\":[{\"MarkSheetScoreItemName\":\"Teaching\",\"MarkSheetScoreItemMaxScore\":\"10\",\"markSheetSecondItemList\":["
                + "{\"MarkSheetScoreItemName\":\"Voice\",\"RotationMarkSheetItemScoreResult\":\"8\"}]}]}"));

        SuperviseListActivity lists = Robolectric.buildActivity(SuperviseListActivity.class, new Intent().putExtra("EventType", "0")).setup().get();
        TabLayout tabs = lists.findViewById(R.id.supervise_tablayout);
        assertEquals("已结束活动", tabs.getTabAt(1).getText().toString());
        await(() -> shownText(lists, "授课题目：[Anatomy]") != null);
        tapRow(lists, "授课题目：[Anatomy]");
        SuperviseSubmitActivity submit = next(lists, SuperviseSubmitActivity.class);
        // Before any score is touched the total reads 10.0, which equals the second-level maxima 4
        // + 6.
        await(() -> shownText(submit, "总得分：10.0") != null);
        assertTrue(calls(server, "SearchMarkSheetDetail").get(0).fields.containsValue("SM1"));

        // The checks run in order, bright spot and then improvement points; each missing one stops
        // the submit with its own toast.
        click(submit.findViewById(R.id.submit_textview));
        assertEquals("请填写亮点描述，限制300字。", ShadowToast.getTextOfLatestToast());
        ((EditText) submit.findViewById(R.id.ld_edittext)).setText("Clear");
        click(submit.findViewById(R.id.submit_textview));
        assertEquals("请填写改进点描述，限制300字。", ShadowToast.getTextOfLatestToast());
        ((EditText) submit.findViewById(R.id.gjd_edittext)).setText("Slower");
        // A signature is needed too, drawn by SignaturePad.sign on the autograph area.
        SignaturePad.sign(submit, submit.findViewById(R.id.mini_score_ll_autograph));
        click(submit.findViewById(R.id.submit_textview));
        confirm();
        await(() -> calls(server, "SaveSuperviseMarkSheet").size() == 1);
        StubServer.Request saved = calls(server, "SaveSuperviseMarkSheet").get(0);
        assertEquals("SM1", saved.fields.get("MarkSheetID"));
        assertEquals("B1", saved.fields.get("BaseEventID"));
        assertEquals("T1", saved.fields.get("BaseEventTimeID"));
        // The StartTime from the sheet reply comes back URL-decoded in the save request.
        assertEquals("2024-05-06 10:00", saved.fields.get("StartTime"));
        // The total 10.0 matches what the screen showed; MarkSheetItemInfo below carries 6.0 for
        // Q2 and 10.0 for P1.
        assertEquals("10.0", saved.fields.get("MarkSheetScoreResultScore"));
        assertEquals("Clear", saved.fields.get("BrightSpot"));
        assertEquals("Slower", saved.fields.get("ImprovementPoints"));
        String items = saved.fields.get("MarkSheetItemInfo");
        assertTrue(items, items.contains("\"Q2\"") && items.contains("\"6.0\"") && items.contains("\"P1\"") && items.contains("\"10.0\""));
        // The signature is sent as a file part, not as a field.
        assertTrue(saved.files.contains("MarkSheetScoreAutograph"));
        await(submit::isFinishing);
        // the list reloads
        await(() -> calls(server, "SearchSuperviseList").size() >= 2);

        // a scored one opens read-only
        await(() -> shownText(lists, "授课题目：[Physiology]") != null);
        // Physiology has ScoreState 1, so the tap opens the read-only view, whose detail request
        // is keyed by T2.
        tapRow(lists, "授课题目：[Physiology]");
        ViewSuperviseActivity view = next(lists, ViewSuperviseActivity.class);
        await(() -> shownText(view, "总得分：8.0分") != null);
        assertTrue(calls(server, "SearchSuperviseMarkSheetScoreDetail").get(0).fields.containsValue("T2"));
        EditText bright = view.findViewById(R.id.ld_edittext);
        assertEquals("Clear", bright.getText().toString());
        // The read-only view fills in the bright spot text but disables the field.
        assertTrue(!bright.isEnabled());
        // An empty chapelImageList shows the no-photo label.
        assertNotNull(shownText(view, "现场随堂照片:（无照片）"));
    }

    @Test
    public void mainTeacherReadsFeedbackAndConfirmsIt() throws Exception {
        // Histology is scored; Pathology is not.
        server.put("SearchSuperviseFeedbackList", ok("{\"TotalCount\":\"2\",\"superviseList\":[" + supervise("3", "Histology", "1") + ","
                + supervise("4", "Pathology", "0") + "]}"));
        // Two bright spots, one improvement point and one class image.
        server.put("SearchSuperviseFeedbackDetail", ok("{\"brightSpotList\":[{\"BrightSpot\":\"Clear\"},{\"BrightSpot\":\"Lively\"}],"
                + "\"improvementPointsList\":[{\"ImprovementPoints\":\"Slower\"}],\"chapelImageList\":[{\"ImageID\":\"G1\"}],"
                + "\"brightSpotImageList\":[],\"improvementPointsImageList\":[]}"));
        server.put("MainTeacherFeedbackConfirm", ok("{}"));

        SuperviseFeedbackListActivity list = Robolectric.buildActivity(SuperviseFeedbackListActivity.class).setup().get();
        await(() -> shownText(list, "授课题目：[Pathology]") != null);
        // one not yet scored does not open
        tapRow(list, "授课题目：[Pathology]");
        // An empty queue means the unscored row opened nothing.
        assertNull(shadowOf(list).getNextStartedActivity());
        tapRow(list, "授课题目：[Histology]");
        ViewSuperviseFeedbackActivity view = next(list, ViewSuperviseFeedbackActivity.class);
        // Bright spots are joined with a semicolon into one line: Clear and Lively give
        // Clear;Lively.
        await(() -> shownText(view, "Clear;Lively") != null);
        assertTrue(calls(server, "SearchSuperviseFeedbackDetail").get(0).fields.containsValue("T3"));
        assertNotNull(shownText(view, "Slower"));
        // One class image gives one item in the image list.
        assertEquals(1, ((RecyclerView) view.findViewById(R.id.xcst_image_recycler)).getAdapter().getItemCount());

        // leaving the feedback confirms it and the list reloads
        click(view.findViewById(R.id.top_back_layout));
        // The back button finishes the screen at once; the confirm request follows it.
        assertTrue(view.isFinishing());
        await(() -> calls(server, "MainTeacherFeedbackConfirm").size() == 1);
        assertTrue(calls(server, "MainTeacherFeedbackConfirm").get(0).fields.containsValue("T3"));
        // The feedback list reloads, which makes a second list call.
        await(() -> calls(server, "SearchSuperviseFeedbackList").size() == 2);
    }

    @Test
    public void listsFilledByARefreshBroadcastAfterAFailedFirstLoad() throws Exception {
        // No list replies are registered yet, so both first loads find nothing; the test waits for
        // both calls before it registers replies.
        SuperviseEventListActivity events = Robolectric.buildActivity(SuperviseEventListActivity.class).setup().get();
        SuperviseFeedbackListActivity feedback = Robolectric.buildActivity(SuperviseFeedbackListActivity.class).setup().get();
        await(() -> calls(server, "SearchSuperviseActivityList").size() == 1 && calls(server, "SearchSuperviseFeedbackList").size() == 1);
        server.put("SearchSuperviseActivityList", ok("{\"totalCount\":1,\"baseEventList\":[{\"BaseEventTimeID\":\"T1\",\"EventType\":\"2\","
                + "\"BaseEventName\":\"Suturing\",\"ActivityType\":\"Skill\",\"isAllowSetSupervise\":\"1\",\"SuperviseMarkSheetID\":\"\",\"SuperviseTeacher\":[]}]}"));
        server.put("SearchSuperviseFeedbackList", ok("{\"TotalCount\":\"1\",\"superviseList\":[" + supervise("3", "Histology", "1") + "]}"));
        // Each list listens for its own refresh action on the local broadcast manager, and the
        // broadcasts make both screens load again.
        LocalBroadcastManager.getInstance(events).sendBroadcast(new Intent(SuperviseEventListActivity.REFRSH_SUPERVISE_EVENT_LIST));
        LocalBroadcastManager.getInstance(feedback).sendBroadcast(new Intent(SuperviseFeedbackListActivity.REFRSH_SUPERVISE_FEEDBACK_LIST));
        await(() -> shownText(events, "Suturing") != null && shownText(feedback, "授课题目：[Histology]") != null);
    }

    @Test
    public void anEventOfAnotherKindAfterARefreshShowsNoBadge() throws Exception {
        // EventType 2 with ActivityType Skill shows the label 技能.
        server.put("SearchSuperviseActivityList", ok("{\"totalCount\":1,\"baseEventList\":[{\"BaseEventTimeID\":\"T1\",\"EventType\":\"2\","
                + "\"BaseEventName\":\"Suturing\",\"ActivityType\":\"Skill\",\"SuperviseTeacher\":[]}]}"));
        SuperviseEventListActivity events = Robolectric.buildActivity(SuperviseEventListActivity.class).setup().get();
        await(() -> shownText(events, "技能") != null);
        // The refreshed reply holds a single EventType 1 event, and its row must not keep that
        // label.
        server.put("SearchSuperviseActivityList", ok("{\"totalCount\":1,\"baseEventList\":[{\"BaseEventTimeID\":\"T2\",\"EventType\":\"1\","
                + "\"BaseEventName\":\"Rounds\",\"ActivityType\":\"Ward\",\"SuperviseTeacher\":[]}]}"));
        LocalBroadcastManager.getInstance(events).sendBroadcast(new Intent(SuperviseEventListActivity.REFRSH_SUPERVISE_EVENT_LIST));
        await(() -> shownText(events, "Rounds") != null);
        assertNull(shownText(events, "技能"));
    }

    @Test
    public void feedbackOfAnotherKindAfterARefreshShowsNoSkillLines() throws Exception {
        // EventType 2 with a TrainLevelName shows a training-target line; after the refresh, the
        // EventType 1 entry must show neither that line nor the label.
        server.put("SearchSuperviseFeedbackList", ok("{\"TotalCount\":\"1\",\"superviseList\":["
                + supervise("3", "Histology", "1").replace("\"EventType\":\"0\"", "\"EventType\":\"2\",\"TrainLevelName\":\"Interns\"") + "]}"));
        SuperviseFeedbackListActivity feedback = Robolectric.buildActivity(SuperviseFeedbackListActivity.class).setup().get();
        await(() -> shownText(feedback, "培训对象：Interns") != null);
        server.put("SearchSuperviseFeedbackList", ok("{\"TotalCount\":\"1\",\"superviseList\":["
                + supervise("4", "Pathology", "1").replace("\"EventType\":\"0\"", "\"EventType\":\"1\"") + "]}"));
        LocalBroadcastManager.getInstance(feedback).sendBroadcast(new Intent(SuperviseFeedbackListActivity.REFRSH_SUPERVISE_FEEDBACK_LIST));
        await(() -> shownText(feedback, "授课题目：[Pathology]") != null);
        assertNull(shownText(feedback, "培训对象：Interns"));
        assertNull(shownText(feedback, "技能"));
    }

    @Test
    public void failuresAndEmptyListsAreShown() throws Exception {
        // EventType 13 with an empty reply, so the list shows its no-data layout.
        server.put("SearchSuperviseList", ok("{\"TotalCount\":\"0\",\"superviseList\":[]}"));
        SuperviseListActivity lists = Robolectric.buildActivity(SuperviseListActivity.class, new Intent().putExtra("EventType", "13")).setup().get();
        await(() -> calls(server, "SearchSuperviseList").size() == 1);
        // Waited on separately, because the layout shows only after the reply has been handled.
        await(() -> lists.findViewById(R.id.no_data_layout).isShown());

        // no mark sheet to score: the screen closes
        Intent open = new Intent();
        open.putExtra("EventType", "0");
        // The Supervise extra is parsed with Gson from the same JSON the list replies use, giving
        // B5 and T5 with sheet SM1.
        open.putExtra("supervise", new com.google.gson.Gson().fromJson(supervise("5", "Anatomy", "0"),
                com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseListResult.Supervise.class));
        // No SearchMarkSheetDetail reply is registered in this test; the screen then finishes and
        // shows the failure toast.
        SuperviseSubmitActivity submit = Robolectric.buildActivity(SuperviseSubmitActivity.class, open).setup().get();
        await(submit::isFinishing);
        assertEquals("获取评分表失败", ShadowToast.getTextOfLatestToast());
    }
}
