/*
 * Exercises the certification report screens under Robolectric against a stub server: the report
 * list, the create screen with its ordered input checks, the modify screen filled from a report's
 * detail, and the read-only view. Every submit is inspected through the recorded request: its
 * fields, its uploaded files and the Token and DeviceIdentity it must carry. Create and modify
 * both end by finishing, after which the list asks for its reports a second time. A last test
 * binds the qualification adapter directly, without a screen, to check that a reused row holder
 * keeps no text from the item it showed before.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.certification;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.answerDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.idle;
import static com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.SelectActivityTypeAreaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/** Certification reports: the list, a new report with photos, changing one awaiting approval, viewing one; my qualifications. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    /**
     * Two ranges become the create screen's two checkboxes, in this order, so checkbox 1 stands
     * for RG2. The one category is what the type picker receives.
     */
    private static final String RANGES = "{\"result\":\"1\",\"data\":{\"certificationRangeList\":[{\"certificationRangeItemID\":\"RG1\","
            + "\"certificationRangeItemName\":\"Surgery\"},{\"certificationRangeItemID\":\"RG2\",\"certificationRangeItemName\":\"Nursing\"}],"
            + "\"categoryList\":[{\"CategoryID\":\"C1\",\"Pid\":\"\",\"CategoryName\":\"Tutor\"}]}}";

    /**
     * Fresh stub from loggedIn for every test; it records each request for the assertions.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
    }

    /**
     * Opens the date dialog from the given layout and confirms it. The month is zero-based, as in
     * DatePickerDialog, so month 5 is sent as "-06-" and month 0 as "-01-".
     */
    private static void pickDate(Activity screen, int layout, int year, int month, int day) throws Exception {
        click(screen.findViewById(layout));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Walks the photo selection as the screen does it: permissions granted, the grid's last cell
     * clicked, the permission result given with grant code 0, then the selector's answer returned.
     * The file is text, yet it still counts as one upload.
     */
    private static void pickPhoto(Activity screen) throws Exception {
        File photo = new File(screen.getFilesDir(), "licence.txt");
        try (FileWriter writer = new FileWriter(photo)) {
            writer.write("not an image");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = screen.findViewById(R.id.image_recycler);
        click(photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.item_submit_lab_photo_iv));
        // Only once this result arrives does the screen start the selector, which must carry
        // request code 10001.
        screen.onRequestPermissionsResult(10000, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        ShadowActivity.IntentForResult selector = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(10001, selector.requestCode);
        shadowOf(screen).receiveResult(selector.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // Lets the picked path reach the photo grid before the caller continues.
        idle();
    }

    @Test
    public void reportANewCertification() throws Exception {
        server.put("SearchCertificationReportList", "{\"result\":\"1\",\"data\":{\"certificationReportList\":[]}}");
        CertificationReportListActivity list = Robolectric.buildActivity(CertificationReportListActivity.class).setup().get();
        // An empty list still counts as one call; the second call at the end then proves the
        // reload.
        await(() -> calls(server, "SearchCertificationReportList").size() == 1);

        server.put("SearchCertificationRange", RANGES);
        click(list.findViewById(R.id.top_create_tv));
        CreateCertificationReportActivity create = next(list, CreateCertificationReportActivity.class);
        // Two checkboxes means the range answer has been applied; a submit before this would find
        // the screen without ranges.
        await(() -> ((LinearLayout) create.findViewById(R.id.checkbox_layout)).getChildCount() == 2);
        click(create.findViewById(R.id.submit_textview));
        // The checks run category, date order, photo, range; each test step fixes one check and
        // meets the next toast.
        assertEquals("请选择认证类别", ShadowToast.getTextOfLatestToast());

        // the category comes from the type picker
        click(create.findViewById(R.id.category_layout));
        ShadowActivity.IntentForResult types = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(SelectActivityTypeAreaActivity.class.getName(), types.intent.getComponent().getClassName());
        // The picker gets the category list as an array; length 1 matches the single category in
        // RANGES.
        assertEquals(1, ((Object[]) types.intent.getSerializableExtra("typeListArray")).length);
        // The create screen accepts result code 0x35 with typeID and typeName.
        shadowOf(create).receiveResult(types.intent, 0x35, new Intent().putExtra("typeID", "C1").putExtra("typeName", "Tutor"));
        idle();
        assertNotNull(shownText(create, "Tutor"));

        pickDate(create, R.id.start_date_layout, 2024, 5, 1);
        // An end in January before a start in June must be refused.
        pickDate(create, R.id.end_date_layout, 2024, 0, 1);
        click(create.findViewById(R.id.submit_textview));
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        pickDate(create, R.id.end_date_layout, 2026, 5, 1);
        click(create.findViewById(R.id.submit_textview));
        assertEquals("请上传资格证照片", ShadowToast.getTextOfLatestToast());
        pickPhoto(create);
        click(create.findViewById(R.id.submit_textview));
        assertEquals("请选择资格范围", ShadowToast.getTextOfLatestToast());
        ((CheckBox) ((LinearLayout) create.findViewById(R.id.checkbox_layout)).getChildAt(1)).setChecked(true);

        server.put("CertificationReport", "{\"result\":\"1\",\"data\":{}}");
        click(create.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(create::isFinishing);
        StubServer.Request sent = calls(server, "CertificationReport").get(0);
        // The zero-based months show here as -06-; RG2 is the checked second range.
        assertTrue(sent.toString(), sent.fields.containsValue("C1") && sent.fields.containsValue("2024-06-01")
                && sent.fields.containsValue("2026-06-01") && sent.fields.containsValue("RG2"));
        assertEquals(1, sent.files.size());
        // Every submit must carry these Token and DeviceIdentity values.
        assertEquals("TK1", sent.fields.get("Token"));
        assertEquals("DEV1", sent.fields.get("DeviceIdentity"));
        // the list reloads
        await(() -> calls(server, "SearchCertificationReportList").size() == 2);
    }

    @Test
    public void changeAReportAwaitingApprovalAndViewAnApprovedOne() throws Exception {
        // CR1 has ApprovalState "0" and CR2 has "1"; their ValidState values are percent-encoded.
        // Tapping the first must open the modify screen, tapping the second the view screen.
        server.put("SearchCertificationReportList", "{\"result\":\"1\",\"data\":{\"certificationReportList\":["
                + "{\"CertificationReportID\":\"CR1\",\"CategoryName\":\"Tutor\",\"CreateTime\":\"2024-06-02\",\"StartTime\":\"2024-06-01\",\"EndTime\":\"2026-06-01\","
                + "\"ValidState\":\"%E5%BE%85%E5%AE%A1%E6%A0%B8\",\"ApprovalState\":\"0\"},"
                + "{\"CertificationReportID\":\"CR2\",\"CategoryName\":\"Lecturer\",\"CreateTime\":\"2023-01-02\",\"StartTime\":\"2023-01-01\",\"EndTime\":\"2025-01-01\","
                + "\"ValidState\":\"%E6%9C%89%E6%95%88\",\"ApprovalState\":\"1\"}]}}");
        CertificationReportListActivity list = Robolectric.buildActivity(CertificationReportListActivity.class).setup().get();
        await(() -> shownText(list, "认证类别：Lecturer") != null);

        server.put("SearchCertificationRange", RANGES);
        server.put("SearchCertificationReportDetail", "{\"result\":\"1\",\"data\":{\"CategoryID\":\"C1\",\"CategoryName\":\"Tutor\","
                + "\"StartTime\":\"2024-06-01\",\"EndTime\":\"2026-06-01\",\"CertificationRangeList\":[{\"certificationRangeItemID\":\"RG1\"}],"
                + "\"ImageList\":[{\"ImageID\":\"IM1\"}]}}");
        // Tapping a row loads the detail by that report's CertificationReportID.
        tapRow(list, "认证类别：Tutor");
        ModifyCertificationReportActivity modify = next(list, ModifyCertificationReportActivity.class);
        await(() -> calls(server, "SearchCertificationReportDetail").size() == 1);
        assertTrue(calls(server, "SearchCertificationReportDetail").get(0).fields.containsValue("CR1"));
        // The end date filled into the form shows the detail has been written into the screen.
        await(() -> "2026-06-01".contentEquals(((android.widget.TextView) modify.findViewById(R.id.end_date_textview)).getText()));
        LinearLayout ranges = modify.findViewById(R.id.checkbox_layout);
        // Only RG1 appears in the detail's range list, so only the first checkbox starts ticked.
        assertTrue(((CheckBox) ranges.getChildAt(0)).isChecked());
        RecyclerView photos = modify.findViewById(R.id.image_recycler);
        // Two items: the saved image IM1 and the last cell, which opens the picker.
        assertEquals(2, photos.getAdapter().getItemCount());
        click(photos.getChildAt(0).findViewById(R.id.item_submit_lab_del_iv));
        idle();
        pickPhoto(modify);
        ((CheckBox) ranges.getChildAt(1)).setChecked(true);

        server.put("ModifyCertificationReport", "{\"result\":\"1\",\"data\":{}}");
        click(modify.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(modify::isFinishing);
        StubServer.Request sent = calls(server, "ModifyCertificationReport").get(0);
        // Ticked ranges are sent joined with a comma in checkbox order; the saved image ID IM1 is
        // sent even though it was deleted from the grid.
        assertTrue(sent.toString(), sent.fields.containsValue("CR1") && sent.fields.containsValue("RG1,RG2") && sent.fields.containsValue("IM1"));
        assertEquals(1, sent.files.size());
        assertEquals("TK1", sent.fields.get("Token"));
        assertEquals("DEV1", sent.fields.get("DeviceIdentity"));
        await(() -> calls(server, "SearchCertificationReportList").size() == 2);

        // Replacing the detail answer makes the next tap load the approved report's data.
        server.put("SearchCertificationReportDetail", "{\"result\":\"1\",\"data\":{\"UserTrueName\":\"Wu\",\"UserCode\":\"W1\",\"RoleName\":\"Teacher\","
                + "\"CategoryName\":\"Lecturer\",\"ApprovalState\":\"1\",\"ApprovalUserTrueName\":\"Zhou\",\"ValidState\":\"%E6%9C%89%E6%95%88\",\"ImageList\":[]}}");
        tapRow(list, "认证类别：Lecturer");
        ViewCertificationReportActivity view = next(list, ViewCertificationReportActivity.class);
        await(() -> shownText(view, "处理人：Zhou") != null);
        // The name line joins UserTrueName, UserCode and RoleName as "Wu #W1 (Teacher)";
        // ApprovalState "1" is shown as 通过.
        assertNotNull(shownText(view, "姓名：Wu #W1 (Teacher)"));
        assertNotNull(shownText(view, "通过"));
    }

    @Test
    public void myQualifications() throws Exception {
        // With no answer put for SearchMyCertificationList, the screen shows its failure toast.
        MyQulificationListNewActivity failed = Robolectric.buildActivity(MyQulificationListNewActivity.class).setup().get();
        await(() -> "获取认证失败".equals(ShadowToast.getTextOfLatestToast()));

        server.put("SearchMyCertificationList", "{\"result\":\"1\",\"data\":{\"itemList\":[{\"CertificationID\":\"Q1\",\"CertificationName\":\"Tutor\","
                + "\"StartTime\":\"2024-06-01\",\"EndTime\":\"2026-06-01\",\"ValidState\":\"%E6%9C%89%E6%95%88\",\"imageIDList\":[]}]}}");
        MyQulificationListNewActivity mine = Robolectric.buildActivity(MyQulificationListNewActivity.class).setup().get();
        await(() -> shownText(mine, "认证名称：Tutor") != null);
        assertNotNull(shownText(mine, "有效期：2024-06-01 至 2026-06-01"));
        // ValidState arrives percent-encoded and must be shown decoded.
        assertNotNull(shownText(mine, "当前状态：有效"));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aRecycledQualificationRowKeepsNothingOfTheLastOne() throws Exception {
        // The first item fills the optional fields and the second leaves them out, so any text
        // left over from the first bind would show on the second.
        com.net.wanjian.phonecloudmedicineeducation.bean.certification.MyQulificationListResult list = new com.google.gson.Gson().fromJson(
                "{\"itemList\":[{\"CertificationName\":\"Tutor\",\"PeriodsNumber\":\"3\",\"TrainTutor\":\"Lee\",\"CertificateReceiveTime\":\"2024-06-01\","
                + "\"CertificateNumber\":\"N1\",\"imageIDList\":[]},{\"CertificationName\":\"Nurse\",\"imageIDList\":[{\"ImageID\":\"I1\"}]}]}",
                com.net.wanjian.phonecloudmedicineeducation.bean.certification.MyQulificationListResult.class);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        com.net.wanjian.phonecloudmedicineeducation.adapter.certification.MyQulificationAdapter adapter =
                new com.net.wanjian.phonecloudmedicineeducation.adapter.certification.MyQulificationAdapter(screen);
        adapter.setList(list.getItemList());
        // A single holder is created and bound twice, like a row scrolled from one item to the
        // next; the raw cast reaches onBindViewHolder without the adapter's type parameter.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(screen), 0);
        ((RecyclerView.Adapter) adapter).onBindViewHolder(row, 0);
        // the same row scrolled to the second certification
        ((RecyclerView.Adapter) adapter).onBindViewHolder(row, 1);
        // The five fields the second item lacks must be blank after the rebind.
        for (int id : new int[]{R.id.first_textview2, R.id.first_textview3, R.id.fourth_textview2, R.id.fourth_textview3, R.id.fifth_textview}) {
            assertEquals("", ((android.widget.TextView) row.itemView.findViewById(id)).getText().toString());
        }
    }
}
