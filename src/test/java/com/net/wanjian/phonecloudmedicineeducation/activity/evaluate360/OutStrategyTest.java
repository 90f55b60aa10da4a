/*
 * Drives the outside-evaluation screens under Robolectric against a StubServer whose named
 * requests return canned replies. Data flows from the list request into the QR-code screen and the
 * evaluated-record detail, and from there to one questionnaire recovery. Each test starts from a
 * logged-in server and registers replies before it builds the activity that asks for them. It then
 * waits on the shown text and checks the fields the screen sent. An endpoint with no registered
 * reply counts as failed, and the refresh and QR retry tests use that to reach their error paths.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import static com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.EvaluateTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate360.OutStrategyRelationFragment;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Evaluations by people outside the system: the list, my QR code, an evaluated record's details. */
@RunWith(RobolectricTestRunner.class)
public class OutStrategyTest {

    /**
     * One strategy record as the list endpoint returns it. Its QuestionnaireID feeds the QR
     * request, OutStrategyEvaluatedID feeds the detail request, EndDay gives the remaining-days
     * note and AverageScore gives the detail header. The URL-encoded name is expected on screen
     * decoded.
     */
    private static final String STRATEGY = "{\"QuestionnaireStrategyID\":\"QS5\",\"QuestionnaireStrategyName\":\"Patient%20feedback\","
            + "\"QuestionnaireStrategyStartTime\":\"2024-05-01\",\"QuestionnaireStrategyEndTime\":\"2024-05-31\",\"OutStrategyEvaluatedID\":\"OE5\","
            + "\"QuestionnaireID\":\"QN5\",\"AverageScore\":\"4.5\",\"RecoveryCount\":\"2\",\"MinRecoveryCount\":\"1\",\"IsCanEvaluate\":\"1\","
            + "\"EvaluatedDesc\":\"\",\"EvaluatorDesc\":\"\",\"EndDay\":3}";

    @Test
    public void listGivesMyQrCodeAndTheRecordsDetails() throws Exception {
        StubServer server = loggedIn();
        // Every reply is registered before the list activity is built, because the list asks for
        // its data during setup.
        server.put("SearchOutStrategyListOfPhone", ok("{\"TotalCount\":1,\"strategyList\":[" + STRATEGY + "]}"));
        server.put("GenerateOut360ResponseCode", ok("{\"QRcodeString\":\"https://example.invalid/q/QS5\"}"));
        server.put("SearchOutStrategyEvaluatedDetailOfPhone", ok("{\"recoveryList\":[{\"index\":\"1\",\"QuestionnaireRecoveryID\":\"QR5\","
                + "\"RecoveryScore\":\"5\",\"Remark\":\"Visitor\"}]}"));

        OutStrategyListActivity list = Robolectric.buildActivity(OutStrategyListActivity.class).setup().get();
        await(() -> find(list, "问卷名称：Patient feedback") != null);
        // The list request must carry UI1, the logged-in identity. The request's own text serves
        // as the failure message, so a miss shows what was sent.
        StubServer.Request asked = calls(server, "SearchOutStrategyListOfPhone").get(0);
        assertTrue(asked.toString(), asked.fields.containsValue("UI1"));
        // EndDay 3 appears as the remaining-days note that follows the end time.
        assertNotNull(find(list, "结束时间：2024-05-31(还剩3天)"));

        // The row's first button opens the QR screen and passes the strategy ID. A tap on the row
        // itself opens the record detail instead.
        tap(row(find(list, "问卷名称：Patient feedback")).findViewById(R.id.first_button));
        Intent qr = awaitStarted(list, OutStrategyMyQRCodeActivity.class);
        assertEquals("QS5", qr.getStringExtra("QuestionnaireStrategyID"));
        // The started intent is replayed into a real activity, so the QR screen's own request runs
        // and can be checked.
        OutStrategyMyQRCodeActivity code = Robolectric.buildActivity(OutStrategyMyQRCodeActivity.class, qr).setup().get();
        ImageView image = code.findViewById(R.id.outstrategy_qr_code_iv);
        // The image is set only after GenerateOut360ResponseCode answers, and that request carries
        // QN5 from the list record.
        await(() -> image.getDrawable() != null);
        assertTrue(calls(server, "GenerateOut360ResponseCode").get(0).fields.containsValue("QN5"));

        // The list activity stays alive after starting the QR screen, so the same row can be
        // tapped again for the detail.
        tap(row(find(list, "问卷名称：Patient feedback")));
        Intent record = awaitStarted(list, OutStrategyEvaluatedDetailActivity.class);
        OutStrategyEvaluatedDetailActivity detail = Robolectric.buildActivity(OutStrategyEvaluatedDetailActivity.class, record).setup().get();
        await(() -> find(detail, "反馈人员：Visitor") != null);
        // The detail lookup is keyed by OE5, and the header reuses AverageScore from the list
        // record.
        assertTrue(calls(server, "SearchOutStrategyEvaluatedDetailOfPhone").get(0).fields.containsValue("OE5"));
        assertNotNull(find(detail, "平均分：4.5"));
        // Each feedback row's first button opens one questionnaire recovery, passing its ID and
        // flagging it as an outside evaluation with IsOutStrategy 1.
        tap(row(find(detail, "反馈人员：Visitor")).findViewById(R.id.first_button));
        Intent one = awaitStarted(detail, EvaluateDetailsActivity.class);
        assertEquals("QR5", one.getStringExtra(EvaluateDetailsActivity.QUESTIONNAIRE_RECOVERY_ID));
        assertEquals("1", one.getStringExtra("IsOutStrategy"));
    }

    @Test
    public void aPullToRefreshAfterAFailedFirstLoadShowsTheRecords() throws Exception {
        StubServer server = loggedIn();
        OutStrategyListActivity list = Robolectric.buildActivity(OutStrategyListActivity.class).setup().get();
        // No list reply is registered, so the load fails. Opening the screen makes two list
        // requests, and the test waits for both so that the reply registered below cannot answer
        // either of them.
        await(() -> calls(server, "SearchOutStrategyListOfPhone").size() == 2);
        // The recycler lives in the OutStrategyRelationFragment that the activity hosts, not in
        // the activity's own layout.
        RefreshRecyclerView rows = list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OutStrategyRelationFragment).findFirst().get().getView().findViewById(R.id.data_list);
        // This is the top padding at rest. A refresh header that stays open would leave it
        // changed.
        int top = rows.getPaddingTop();

        server.put("SearchOutStrategyListOfPhone", ok("{\"TotalCount\":1,\"strategyList\":[" + STRATEGY + "]}"));
        rows.refresh();
        await(() -> find(list, "问卷名称：Patient feedback") != null);
        // After the successful refresh the padding is back at rest, which shows that the refresh
        // header closed.
        assertEquals(top, rows.getPaddingTop());
    }

    @Test
    public void qrCodeFailureOffersARetry() throws Exception {
        StubServer server = loggedIn();
        // The intent carries the same extras the list passes, with the name still URL-encoded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutStrategyMyQRCodeActivity.class)
                .putExtra("QuestionnaireStrategyID", "QS5").putExtra("QuestionnaireID", "QN5")
                .putExtra("QuestionnaireStrategyName", "Patient%20feedback");
        OutStrategyMyQRCodeActivity code = Robolectric.buildActivity(OutStrategyMyQRCodeActivity.class, intent).setup().get();
        // GenerateOut360ResponseCode has no reply, so the screen shows the failure toast and its
        // error layout, and leaves the image empty.
        await(() -> "获取二维码信息失败".equals(toast()));
        assertEquals(View.VISIBLE, code.findViewById(R.id.qr_code_error_layout).getVisibility());
        ImageView image = code.findViewById(R.id.outstrategy_qr_code_iv);
        assertNull(image.getDrawable());
        // The name label is still shown, decoded, even though fetching the code failed.
        assertNotNull(find(code, "问卷名称：Patient feedback"));

        // With a reply now registered, the retry button's new request succeeds and fills the
        // image.
        server.put("GenerateOut360ResponseCode", ok("{\"QRcodeString\":\"https://example.invalid/q/QS5\"}"));
        tap(code.findViewById(R.id.qr_code_retry_button));
        await(() -> image.getDrawable() != null);
    }
}
