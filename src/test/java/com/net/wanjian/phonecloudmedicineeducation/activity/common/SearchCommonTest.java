/*
 * Runs the three common search screens for diseases, operations and surgeries against a stub
 * server. Each screen takes a key from the search box, sends it, lists the rows and, on a tap,
 * finishes with result code 1 and the picked ID and name. Searched keys are stored as history
 * tags, and an empty key never reaches the server, whether it comes from the keyboard or from a
 * pull to refresh.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.common;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.pressKeyboardKey;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport;
import com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager.SearchSicknessTypeTagManager;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/** The common disease, operation and surgery searches: a key, the rows, the pick handed back. */
@RunWith(RobolectricTestRunner.class)
public class SearchCommonTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Clears the static tag manager instance so each test starts without history tags from
        // earlier tests; the tag check relies on it.
        ReflectionHelpers.setStaticField(SearchSicknessTypeTagManager.class, "INSTANCE", null);
        server = loggedIn();
    }

    /**
     * Types the key and presses the keyboard action, then idles so the screen handles it before
     * the caller checks.
     */
    private static void search(Activity screen, String key) {
        EditText box = screen.findViewById(R.id.search_home_topbar_search_et);
        box.setText(key);
        pressKeyboardKey(box);
        RotationTestSupport.idle();
    }

    /**
     * Shared by all three screens, which differ only in call name, list key and field names. The
     * second row's name is percent-encoded and must be shown decoded; tapping it must finish the
     * screen with its ID.
     */
    private <T extends Activity> Intent pick(Class<T> screenClass, String call, String list, String idKey, String nameKey) throws Exception {
        server.put(call, "{\"result\":\"1\",\"data\":{\"" + list + "\":[{\"" + idKey + "\":\"X1\",\"" + nameKey + "\":\"Appendicitis\"},"
                + "{\"" + idKey + "\":\"X2\",\"" + nameKey + "\":\"Hernia%20repair\"}]}}");
        T screen = Robolectric.buildActivity(screenClass).setup().get();
        search(screen, "ap");
        await(() -> shownText(screen, "Hernia repair") != null);
        // The typed key travels in the field named UserInfoID.
        assertEquals("ap", calls(server, call).get(0).fields.get("UserInfoID"));
        tapRow(screen, "Hernia repair");
        assertTrue(screen.isFinishing());
        assertEquals(1, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent();
    }

    @Test
    public void eachSearchHandsThePickedEntryBack() throws Exception {
        Intent disease = pick(SearchCommonDiseaseActivity.class, "SearchCommonDisease", "diseaseList", "DiseaseID", "DiseaseName");
        assertEquals("X2", disease.getStringExtra("DiseaseID"));
        assertEquals("Hernia repair", disease.getStringExtra("DiseaseName"));
        Intent operation = pick(SearchCommonOperationActivity.class, "SearchCommonOperation", "operationList", "OperationID", "OperationName");
        assertEquals("X2", operation.getStringExtra("OperationID"));
        assertEquals("Hernia repair", operation.getStringExtra("OperationName"));
        Intent surgery = pick(SearchCommonSurgicalActivity.class, "SearchCommonSurgical", "surgicalList", "SurgicalID", "SurgicalName");
        assertEquals("X2", surgery.getStringExtra("SurgicalID"));
        assertEquals("Hernia repair", surgery.getStringExtra("SurgicalName"));
        // the keys searched are kept as history tags
        assertEquals("ap", SearchSicknessTypeTagManager.getInstance(null).getTags()[0]);
    }

    @Test
    public void anEmptyKeyIsNotSentAndNoMatchShowsTheEmptyArea() throws Exception {
        SearchCommonDiseaseActivity screen = Robolectric.buildActivity(SearchCommonDiseaseActivity.class).setup().get();
        search(screen, "");
        // An empty key stops with a toast before any request.
        assertEquals("请输入查找关键字", ShadowToast.getTextOfLatestToast());
        assertTrue(calls(server, "SearchCommonDisease").isEmpty());

        server.put("SearchCommonDisease", "{\"result\":\"1\",\"data\":{\"diseaseList\":[]}}");
        search(screen, "zz");
        await(() -> "没有匹配的结果".equals(ShadowToast.getTextOfLatestToast()));
        // With no rows, the empty area takes the list's place.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.search_evaluate_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.search_evaluate_recycler).getVisibility());
    }

    @Test
    public void aPullBeforeAnyKeyAsksForOne() throws Exception {
        for (Class<? extends Activity> screenClass : java.util.Arrays.asList(SearchCommonOperationActivity.class, SearchCommonSurgicalActivity.class)) {
            Activity screen = Robolectric.buildActivity(screenClass).setup().get();
            ((RefreshRecyclerView) screen.findViewById(R.id.search_evaluate_recycler)).refresh();
            assertEquals("请输入查找关键字", ShadowToast.getTextOfLatestToast());
        }
        // Not a single request may be sent, so a pull with no key stops before the network.
        assertTrue(server.requests().isEmpty());
    }
}
