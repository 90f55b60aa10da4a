/*
 * Robolectric tests cover device screens against a stub server that answers each request name with
 * canned JSON. The first group covers the operation-record list: its day groups expand to show
 * records, a record opens in an editing screen that saves through ModifyDeviceOperationRecordInfo,
 * and a scanned QR code opens a new record. The second group relates devices to an OSCE event: a
 * list of events leads to an event's detail, where devices are bound by scan or by search,
 * unbound, and have their backup switch changed. Each step waits on recorded server calls or
 * started intents, and failures are produced by leaving a request without a response.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.device;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.pressKeyboardKey;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.answerDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.count;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.find;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.layout;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.row;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.scanned;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.text;
import static com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent.CanRelationEventListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent.DeviceRelationEventQRCodeInfoActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent.RelationDeviceCheckActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent.RelationEventDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent.RelationOfSearchDeviceActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.opentrainingroom.OpenTrainingRoomOperationActivity;
import com.net.wanjian.phonecloudmedicineeducation.fragment.devicerelationevent.DeviceRelationEventFragment;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Devices: one's operation records and editing one, scanning a device, relating devices to an event and checking them. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    /**
     * QR analysis answer for a device: ActionType "DE" with device D1. It is reused by both scan
     * flows and deserialized into SignResultBean for the direct bind screen.
     */
    private static final String DEVICE = "{\"ActionType\":\"DE\",\"Device\":\"D1\",\"DeviceName\":\"Scope\",\"DeviceCode\":\"S-1\","
            + "\"DeviceStateText\":\"ok\",\"deviceMaintainList\":[{\"startDate\":\"2024-01-01\",\"deviceStateText\":\"serviced\"}]}";

    /**
     * Set before each test from a fresh loggedIn call.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    @Test
    public void operationRecordsEditOneAndScanADevice() throws Exception {
        // One day group holding one record with scanType "0" and an empty remark.
        server.put("SearchDeviceOperationRecordList", ok("{\"totalCount\":\"1\",\"deviceDetailList\":[{\"day\":\"2024-05-02\",\"sum\":\"1\","
                + "\"duration\":\"30\",\"photoSum\":\"0\",\"remarkSum\":\"0\",\"recordlist\":[{\"deviceOperationRecordID\":\"OR1\",\"scanType\":\"0\","
                + "\"deviceName\":\"Scope\",\"deviceOperationRecordStartTime\":\"09:00\",\"deviceOperationRecordRemark\":\"\",\"duration\":\"30\","
                + "\"photoSum\":\"0\"}]}]}"));
        // The start time is percent-encoded and is expected on screen decoded, as "2024-05-02
        // 09:00".
        server.put("SearchDeviceOperationRecordInfo", ok("{\"DeviceID\":\"D1\",\"DeviceName\":\"Scope\",\"DeviceOperationRecordStartTime\":"
                + "\"2024-05-02%2009%3A00\",\"DeviceOperationRecordRemark\":\"\",\"imageIDList\":[\"IMG1\"]}"));
        server.put("ModifyDeviceOperationRecordInfo", ok("{}"));
        server.put("AnalysisQRcode", ok(DEVICE));

        DeviceOperationListActivity list = Robolectric.buildActivity(DeviceOperationListActivity.class).setup().get();
        RecyclerView days = list.findViewById(R.id.device_operation_list_view);
        // Rows are day groups, so one group gives a count of 1 whatever its record list holds.
        await(() -> count(days) == 1);
        View day = row(days, 0);
        assertTrue(textShown(day, "2024-05-02 练习记录"));
        // The records of a day are shown only after its expand toggle is tapped.
        day.findViewById(R.id.deviceopration_isshow_iv).performClick();
        assertTrue(textShown(day, "自主练习"));
        // An empty remark is shown as an unfinished write-up.
        assertTrue(textShown(day, "心得: 未完成"));
        day.findViewById(R.id.recordframlayout).performClick();

        OpenTrainingRoomOperationActivity record = next(list, OpenTrainingRoomOperationActivity.class);
        await(() -> text(record, R.id.devicename).equals("设备名称: Scope"));
        // The record info request is keyed by the tapped record's ID, OR1.
        assertTrue(calls(server, "SearchDeviceOperationRecordInfo").get(0).fields.containsValue("OR1"));
        assertEquals("时间: 2024-05-02 09:00", text(record, R.id.operationtime));
        // the kept image and the add-photo cell
        assertEquals(2, ((RecyclerView) record.findViewById(R.id.operation_image_recycler)).getAdapter().getItemCount());
        ((EditText) record.findViewById(R.id.device_operation_record_remark_et)).setText("steady hands");
        // Saving sends the modify request and finishes the screen once it succeeds.
        click(record, R.id.operation_btn);
        await(record::isFinishing);
        StubServer.Request modified = calls(server, "ModifyDeviceOperationRecordInfo").get(0);
        // Kept images are sent as indexed fields from ImageID_0 plus ImageIDCount, so the one
        // image IMG1 gives ImageID_0 = IMG1 and a count of "1".
        assertEquals("OR1", modified.fields.get("DeviceOperationRecordID"));
        assertEquals("steady hands", modified.fields.get("DeviceOperationRecordRemark"));
        assertEquals("IMG1", modified.fields.get("ImageID_0"));
        assertEquals("1", modified.fields.get("ImageIDCount"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // the list hears the change and loads again
        await(() -> calls(server, "SearchDeviceOperationRecordList").size() >= 2);

        // a scanned device opens a new record of one's own practice
        click(list, R.id.fragment_home_topbar_qrcode_iv);
        // The scan button asks through a dialog first; answering yes lets scanned deliver the
        // code.
        answerDialog(true);
        // The text of the code matters less than the AnalysisQRcode answer: DEVICE's ActionType
        // "DE" makes it a device.
        scanned(list, "DE-D1");
        // The analysis runs asynchronously, so the test waits for the started activity before
        // taking it.
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        OpenTrainingRoomOperationActivity added = next(list, OpenTrainingRoomOperationActivity.class);
        assertEquals("设备名称: Scope", text(added, R.id.devicename));
        // The scanType extra "0" is the same value the list shows as 自主练习.
        assertEquals("0", added.getIntent().getStringExtra("scanType"));

        // any other code is refused
        server.put("AnalysisQRcode", ok("{\"ActionType\":\"EV\"}"));
        click(list, R.id.fragment_home_topbar_qrcode_iv);
        answerDialog(true);
        scanned(list, "EV-1");
        // An ActionType other than "DE", here "EV", is refused with a toast and opens nothing.
        await(() -> "未知二维码，请确认二维码是否有效".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void operationRecordsLoadOnRefreshAfterAFailedFirstLoad() throws Exception {
        // This response is not wrapped by ok and carries result "0", so the first load fails.
        server.put("SearchDeviceOperationRecordList", "{\"result\":\"0\"}");
        DeviceOperationListActivity list = Robolectric.buildActivity(DeviceOperationListActivity.class).setup().get();
        // The failure is handled before the good response is put, so only the refresh can load it.
        await(() -> calls(server, "SearchDeviceOperationRecordList").size() == 1);
        server.put("SearchDeviceOperationRecordList", ok("{\"totalCount\":\"1\",\"deviceDetailList\":[{\"day\":\"2024-05-02\",\"sum\":\"1\","
                + "\"duration\":\"30\",\"photoSum\":\"0\",\"remarkSum\":\"0\",\"recordlist\":[]}]}"));
        RefreshRecyclerView days = list.findViewById(R.id.device_operation_list_view);
        // Refreshing the list view must send the request again after the failure.
        days.refresh();
        await(() -> count(days) == 1);
    }

    @Test
    public void anotherDaysRecordsOpenAtTheFirstTap() throws Exception {
        // The %s fills the last digit of the day, so formatting with 2 and 3 gives 2024-05-02 and
        // 2024-05-03.
        String day = "{\"day\":\"2024-05-0%s\",\"sum\":\"1\",\"duration\":\"30\",\"photoSum\":\"0\",\"remarkSum\":\"0\",\"recordlist\":[]}";
        server.put("SearchDeviceOperationRecordList", ok("{\"totalCount\":\"2\",\"deviceDetailList\":[" + String.format(day, 2) + "," + String.format(day, 3) + "]}"));
        DeviceOperationListActivity list = Robolectric.buildActivity(DeviceOperationListActivity.class).setup().get();
        RecyclerView days = list.findViewById(R.id.device_operation_list_view);
        await(() -> count(days) == 2);
        // One day is expanded first, so the second tap checks that another day opens at once
        // rather than needing a second tap.
        row(days, 0).findViewById(R.id.deviceopration_isshow_iv).performClick();
        View second = row(days, 1);
        second.findViewById(R.id.deviceopration_isshow_iv).performClick();
        assertEquals(View.VISIBLE, second.findViewById(R.id.deviceoperatinlayout).getVisibility());
    }

    @Test
    public void relateDevicesToAnEventAndCheckThem() throws Exception {
        // skipParam carries the event, section and time IDs later sent with bind and device
        // queries; the content "Round%201" is shown as "Round 1".
        server.put("SearchCanRelationEventList", ok("{\"totalCount\":\"1\",\"showList\":[{\"skipParam\":{\"baseEventID\":\"E1\","
                + "\"baseEventSectionID\":\"S1\",\"baseEventTimeID\":\"T1\"},\"showItemList\":[{\"title\":\"OSCE\",\"content\":\"Round%201\"}]}]}"));
        // The relation ID R1, not the device ID, is what unbinding later sends.
        server.put("SearchRelationDeviceInfoOfEvent", ok("{\"totalCount\":\"1\",\"deviceList\":[{\"DeviceEventRelationID\":\"R1\",\"DeviceID\":\"D0\","
                + "\"DeviceCode\":\"C0\",\"DeviceName\":\"Pump\",\"DeviceStateText\":\"ok\",\"DevicePurchaseDate\":\"2020\",\"DeviceManufacturerName\":\"M\","
                + "\"DeviceBackup\":\"0\",\"deviceMaintainList\":[]}]}"));
        server.put("AnalysisQRcode", ok(DEVICE));
        // isBind "0" shows the scanned device as unbound and labels the button 确认绑定.
        server.put("CheckDeviceIsRelationOfBaseEvent", ok("{\"isBind\":\"0\"}"));
        server.put("BindEventRelationDevice", ok("{}"));
        server.put("UnBindEventRelationDevice", ok("{}"));
        server.put("SearchDeviceForBind", ok("{\"totalCount\":\"1\",\"deviceList\":[{\"DeviceID\":\"D2\",\"DeviceCode\":\"C2\",\"DeviceName\":\"Mask\"}]}"));

        RelationDeviceCheckActivity menu = Robolectric.buildActivity(RelationDeviceCheckActivity.class).setup().get();
        click(menu, R.id.osce_device_linearlayout);
        CanRelationEventListActivity events = next(menu, CanRelationEventListActivity.class);
        assertEquals("OSCE关联设备", text(events, R.id.device_relation_title_name));
        layout(events);
        RecyclerView eventRows = null;
        // The event rows live inside a DeviceRelationEventFragment, so the RecyclerView is found
        // through the fragment manager rather than the activity.
        for (Fragment f : events.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceRelationEventFragment) {
                eventRows = f.getView().findViewById(R.id.device_relation_event_list);
            }
        }
        // The lambda below needs an effectively final variable, and eventRows is reassigned in the
        // loop.
        RecyclerView rows = eventRows;
        await(() -> count(rows) == 1);
        // The request carries "0", the same value the other tests pass as searchType for OSCE.
        assertTrue(calls(server, "SearchCanRelationEventList").get(0).fields.containsValue("0"));
        row(rows, 0).performClick();

        RelationEventDetailActivity detail = next(events, RelationEventDetailActivity.class);
        RecyclerView devices = detail.findViewById(R.id.event_relation_device_view);
        await(() -> count(devices) == 1);
        assertEquals("Round 1", text(detail, R.id.eventinfovalue));
        assertEquals("1", text(detail, R.id.devicecount));
        // The event detail asks for its devices by the event ID E1 and time ID T1 from skipParam.
        assertTrue(calls(server, "SearchRelationDeviceInfoOfEvent").get(0).fields.values().containsAll(java.util.Arrays.asList("E1", "T1")));
        assertTrue(textShown(row(devices, 0), "设备名称(编号):Pump(C0)"));

        // scan a device and bind it to the event
        click(detail, R.id.fragment_home_topbar_qrcode_iv);
        answerDialog(true);
        scanned(detail, "DE-D1");
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        DeviceRelationEventQRCodeInfoActivity scannedDevice = next(detail, DeviceRelationEventQRCodeInfoActivity.class);
        // The bind-state label only appears after the bind check answers.
        await(() -> text(scannedDevice, R.id.deviceisbind).equals("绑定状态:未绑定"));
        assertEquals("设备编号:S-1", text(scannedDevice, R.id.devicecode));
        assertTrue(textShown(scannedDevice, "serviced"));
        assertEquals("确认绑定", text(scannedDevice, R.id.device_relation_event_qr_btn));
        click(scannedDevice, R.id.device_relation_event_qr_btn);
        await(scannedDevice::isFinishing);
        StubServer.Request bound = calls(server, "BindEventRelationDevice").get(0);
        // A bind sends the event, section and time IDs with the device IDs as a JSON array string,
        // here ["D1"].
        assertTrue(bound.fields.values().containsAll(java.util.Arrays.asList("E1", "S1", "T1", "[\"D1\"]")));
        // A successful bind makes the detail reload its devices, so a second device query follows.
        await(() -> calls(server, "SearchRelationDeviceInfoOfEvent").size() == 2);

        // unbind the listed one
        row(devices, 0).findViewById(R.id.deleterelation).performClick();
        answerDialog(true);
        await(() -> "解除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Unbinding is confirmed in a dialog and sends the relation ID R1.
        assertTrue(calls(server, "UnBindEventRelationDevice").get(0).fields.containsValue("R1"));

        // search devices and relate one
        click(detail, R.id.search_home_topbar_search_layout);
        RelationOfSearchDeviceActivity search = next(detail, RelationOfSearchDeviceActivity.class);
        EditText key = search.findViewById(R.id.search_home_topbar_search_et);
        key.setText("Mask");
        // The keyboard's action key starts the search; nothing is sent while only typing.
        pressKeyboardKey(key);
        RecyclerView found = search.findViewById(R.id.search_evaluate_recycler);
        await(() -> count(found) == 1);
        assertTrue(calls(server, "SearchDeviceForBind").get(0).fields.containsValue("Mask"));
        View mask = row(found, 0);
        find(mask, "关联设备").performClick();
        answerDialog(true);
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Relating a found device sends a second bind carrying its ID as ["D2"].
        assertTrue(calls(server, "BindEventRelationDevice").get(1).fields.containsValue("[\"D2\"]"));
    }

    @Test
    public void aFailedBackupChangeTurnsTheSwitchBack() throws Exception {
        // DeviceBackup "0" starts the switch closed, and no backup-change response is put, so the
        // change fails.
        server.put("SearchRelationDeviceInfoOfEvent", ok("{\"totalCount\":\"1\",\"deviceList\":[{\"DeviceEventRelationID\":\"R1\",\"DeviceID\":\"D0\","
                + "\"DeviceCode\":\"C0\",\"DeviceName\":\"Pump\",\"DeviceBackup\":\"0\",\"deviceMaintainList\":[]}]}"));
        // The extras are built directly, so the detail opens without going through the event list.
        android.content.Intent intent = new android.content.Intent().putExtra("BaseEventID", "E1").putExtra("BaseEventSectionID", "S1")
                .putExtra("BaseEventTimeID", "T1").putExtra("title", "OSCE").putExtra("content", "Round 1").putExtra("searchType", "0");
        RelationEventDetailActivity detail = Robolectric.buildActivity(RelationEventDetailActivity.class, intent).setup().get();
        RecyclerView devices = detail.findViewById(R.id.event_relation_device_view);
        await(() -> count(devices) == 1);
        // The switch is flipped open by the click and must return to closed once the request
        // fails.
        com.net.wanjian.phonecloudmedicineeducation.view.SwitchView backup = row(devices, 0).findViewById(R.id.backup_swith);
        backup.performClick();
        await(() -> calls(server, "ChangeDeviceEventRelationBackup").size() == 1);
        await(() -> !backup.isOpened());
    }

    @Test
    public void failedBindKeepsTheScreenAndEmptyListShowsNoData() throws Exception {
        // An empty deviceDetailList gives no rows and shows the empty-data layout.
        server.put("SearchDeviceOperationRecordList", ok("{\"totalCount\":\"0\",\"deviceDetailList\":[]}"));
        DeviceOperationListActivity list = Robolectric.buildActivity(DeviceOperationListActivity.class).setup().get();
        RecyclerView days = list.findViewById(R.id.device_operation_list_view);
        await(() -> count(days) == 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_data_layout).getVisibility());

        // the bind check fails: treated as unbound; the bind itself fails: the screen stays
        android.content.Intent intent = new android.content.Intent()
                .putExtra("analysisQRcodeInfo", new com.google.gson.Gson().fromJson(DEVICE, com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean.class))
                .putExtra("baseEventID", "E1").putExtra("baseEventSectionID", "S1").putExtra("baseEventTimeID", "T1").putExtra("searchType", "0");
        // The screen sends the bind check as it starts; no response is put, so the check fails.
        DeviceRelationEventQRCodeInfoActivity device = Robolectric.buildActivity(DeviceRelationEventQRCodeInfoActivity.class, intent).setup().get();
        await(() -> calls(server, "CheckDeviceIsRelationOfBaseEvent").size() == 1);
        click(device, R.id.device_relation_event_qr_btn);
        // No bind response is put either, so the bind request fails.
        await(() -> calls(server, "BindEventRelationDevice").size() == 1);
        // Sleeping and then idling give the failed bind's result time to arrive and be handled, so
        // the assertion below does not run before the screen could have finished.
        Thread.sleep(200);
        com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.BookingTestSupport.idle();
        assertTrue(!device.isFinishing());
    }
}
