/*
 * Drives the attachment screens against the stub server. An event's attachment list and the
 * sent-report list both lead to DownFileActivity, which asks GetAttachment for the file, saves it
 * under the external download folder and shows it. setUp logs in, grants both storage permissions
 * and writes the body the server returns for GetAttachment, so every download yields TEXT unless a
 * test overwrites that file. Each download screen is started as a list starts it and is then
 * handed a permission answer with request code 10000. When that answer is a denial, the screen
 * closes without asking for the file. Tests check both the requests' fields and the file left on
 * disk.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.attachment.AttachmentDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.attachment.AttachmentHomeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.StubServer;

/** Attachment lists (an event's, and the sent reports), downloading a file and opening it in the file reader. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentFilesTest {

    /**
     * Both storage permissions, granted in setUp and repeated in every simulated permission
     * answer; the result arrays passed below must line up with this order.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The body every download gets by default; tests look for it on screen and byte for byte in
     * the saved file, so it is written as UTF-8 and read back the same way.
     */
    private static final String TEXT = "第一章 洗手的六个步骤";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Resets the shared server and stores the login preferences, including hospital H1, which
        // the list request must carry.
        server = loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Whatever this data file holds is the body served for GetAttachment; a test that needs
        // other content overwrites it after setUp.
        Files.write(new File(server.dataDir(), "GetAttachment.txt").toPath(), TEXT.getBytes(StandardCharsets.UTF_8));
    }

    /** Starts the download screen as an attachment list opens it, storage granted. */
    private DownFileActivity download(String name, String id, String extension) {
        Intent intent = new Intent()
                .putExtra(DownFileActivity.FILE_NAME, name)
                .putExtra(DownFileActivity.FILE_EVENTID, id)
                .putExtra(DownFileActivity.FILE_EXTENSION, extension);
        // setup runs create, start and resume; no permission dialog is answered here, so the
        // granted result is passed in directly with the screen's request code 10000.
        DownFileActivity activity = Robolectric.buildActivity(DownFileActivity.class, intent).setup().get();
        activity.onRequestPermissionsResult(10000, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        return activity;
    }

    /**
     * Where DownFileActivity leaves a file: the download folder under external storage, with the
     * shown name, the attachment id and the extension run together, so name 讲义, id A1 and .txt
     * give 讲义A1.txt.
     */
    private static File downloaded(String fileName) {
        return new File(Environment.getExternalStorageDirectory(), "WanJian/DownloadFile/" + fileName);
    }

    @Test
    public void theListOpensAnAttachmentThatIsDownloadedAndRead() throws Exception {
        // One attachment whose fields arrive URL-encoded; the row shows the decoded name with the
        // extension appended, which is the text awaited below.
        server.put("GetAttachmentList", "{\"result\":\"1\",\"data\":{\"attachmentList\":[{\"AttachmentID\":\"A1\","
                + "\"AttachmentOriginalFileName\":\"%E8%AE%B2%E4%B9%89\",\"AttachmentOriginalFileExtension\":\".txt\","
                + "\"AttachmentFileSize\":\"2048\",\"AttachmentUpdateTime\":\"1715000000000\"}]}}");
        Intent intent = new Intent()
                .putExtra(AttachmentActivity.ATTACHMENT_EVENTTYPE, "2")
                .putExtra(AttachmentActivity.ATTACHMENT_EVENTID, "E1");
        // Event type 2 and id E1 are what the list request is built from; only the id is asserted.
        AttachmentActivity list = Robolectric.buildActivity(AttachmentActivity.class, intent).setup().get();
        await(() -> shownText(list, "讲义.txt") != null);
        // The list request carries the hospital id from login as CustomerInfoID and the event id
        // as ReferenceID.
        StubServer.Request request = calls(server, "GetAttachmentList").get(0);
        assertEquals("H1", request.fields.get("CustomerInfoID"));
        assertEquals("E1", request.fields.get("ReferenceID"));

        // A row tap only starts DownFileActivity; the started intent is read back, and the screen
        // is then built by download with the same extras.
        tapRow(list, "讲义.txt");
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(DownFileActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("A1", open.getStringExtra(DownFileActivity.FILE_EVENTID));

        DownFileActivity activity = download("讲义", "A1", ".txt");
        await(() -> shownText(activity, TEXT) != null);
        assertEquals("A1", calls(server, "GetAttachment").get(0).fields.get("AttachmentID"));
        // The saved file must equal the served body, so the download wrote to the expected path
        // under the expected name.
        assertEquals(TEXT, new String(Files.readAllBytes(downloaded("讲义A1.txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aSentReportShowsItsRecipientsAndOpensItsFiles() throws Exception {
        // Report id R%201 checks URL decoding end to end: both the details intent and the detail
        // request carry R 1.
        server.put("SearchAttachmentReportList", "{\"result\":\"1\",\"data\":{\"totalCount\":\"1\",\"attachmentReportList\":[{"
                + "\"AttachmentReportID\":\"R%201\",\"AttachmentReportTitle\":\"%E6%9C%88%E6%8A%A5\",\"AttachmentReportTime\":\"1715000000000\","
                + "\"CreaterTrueName\":\"%E5%BC%A0%E4%B8%89\",\"AddresseeNames\":\"\",\"AttachmentCount\":\"1\"}]}}");
        server.put("SearchAttachmentReportDetail", "{\"result\":\"1\",\"data\":{\"attachmentReportInfo\":{"
                + "\"AttachmentReportTitle\":\"%E6%9C%88%E6%8A%A5\",\"CreaterTrueName\":\"%E5%BC%A0%E4%B8%89\",\"AttachmentReportDescription\":\"\","
                + "\"addresseeList\":[{\"UserInfoTrueName\":\"%E6%9D%8E%E5%9B%9B\"},{\"UserInfoTrueName\":\"%E7%8E%8B%E4%BA%94\"}],"
                + "\"attachmentList\":[{\"AttachmentID\":\"A%209\",\"AttachmentOriginalFileName\":\"%E8%AE%A1%E5%88%92\","
                + "\"AttachmentOriginalFileExtension\":\".docx\",\"AttachmentFileSize\":\"100\",\"AttachmentUpdateTime\":\"1715000000000\"}]}}}");
        Activity list = Robolectric.buildActivity(AttachmentHomeListActivity.class).setup().get();
        await(() -> shownText(list, "月报") != null);
        tapRow(list, "月报");
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals("R 1", details.getStringExtra("AttachmentReportID"));

        // The details screen is built from the very intent the list started.
        Activity report = Robolectric.buildActivity(AttachmentDetailsActivity.class, details).setup().get();
        // The addressee names from the detail reply are shown joined by a comma with no space.
        await(() -> shownText(report, "李四,王五") != null);
        assertEquals("R 1", calls(server, "SearchAttachmentReportDetail").get(0).fields.get("ReportID"));
        // The attachment id arrives decoded as A 9 and the name without its extension, which
        // DownFileActivity gets from its own extension extra.
        tapRow(report, "计划.docx");
        Intent open = shadowOf(report).getNextStartedActivity();
        assertEquals(DownFileActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("A 9", open.getStringExtra(DownFileActivity.FILE_EVENTID));
        assertEquals("计划", open.getStringExtra(DownFileActivity.FILE_NAME));
    }

    @Test
    public void aRefreshAfterAFailedFirstLoadShowsTheReports() throws Exception {
        // No reply is registered for the report list after the reset, so this first request fails;
        // waiting for it before registering the reply keeps that failure.
        AttachmentHomeListActivity list = Robolectric.buildActivity(AttachmentHomeListActivity.class).setup().get();
        await(() -> calls(server, "SearchAttachmentReportList").size() == 1);
        server.put("SearchAttachmentReportList", "{\"result\":\"1\",\"data\":{\"totalCount\":\"1\",\"attachmentReportList\":[{"
                + "\"AttachmentReportID\":\"R1\",\"AttachmentReportTitle\":\"%E6%9C%88%E6%8A%A5\",\"AttachmentReportTime\":\"1715000000000\","
                + "\"CreaterTrueName\":\"\",\"AddresseeNames\":\"\",\"AttachmentCount\":\"1\"}]}}");
        // refresh must ask again instead of staying on the failed state, and this time the
        // registered reply fills the list.
        list.refresh();
        await(() -> shownText(list, "月报") != null);
    }

    @Test
    public void aPictureShowsInThePhotoView() throws Exception {
        // The served body is replaced so this download is not the text; the .png extension decides
        // how the screen shows it.
        Files.write(new File(server.dataDir(), "GetAttachment.txt").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        DownFileActivity activity = download("图", "A2", ".png");
        // Only the file's existence is awaited; once saved, the photo view must be visible.
        await(() -> downloaded("图A2.png").exists());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photo_view).getVisibility());
    }

    @Test
    public void aNameThatLeavesTheDownloadFolderIsRefused() throws Exception {
        // The name climbs two folders up from the download folder; the screen must refuse it with
        // the load-failure toast.
        download("../../evil", "A3", ".txt");
        await(() -> ShadowToast.showedToast("加载文件失败"));
        // Two levels up from WanJian/DownloadFile is the external storage root, where the name
        // would resolve to evilA3.txt; nothing may land there.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "evilA3.txt").exists());
    }

    @Test
    public void withoutStorageTheScreenCloses() {
        // Only the id is given; with both permissions denied the screen must finish before any
        // GetAttachment request is made.
        Intent intent = new Intent().putExtra(DownFileActivity.FILE_EVENTID, "A1");
        DownFileActivity activity = Robolectric.buildActivity(DownFileActivity.class, intent).setup().get();
        activity.onRequestPermissionsResult(10000, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
        assertTrue(calls(server, "GetAttachment").isEmpty());
    }

    @Test
    public void aWebPageLinkIsDownloadedAndRead() throws Exception {
        // The file this link is served from is written ahead of the screen starting.
        Files.write(new File(server.dataDir(), "Handout.txt.txt").toPath(), TEXT.getBytes(StandardCharsets.UTF_8));
        // WebViewDownFileActivity takes the whole address in its FILE_EXTENSION extra, here a path
        // on the stub server.
        Intent intent = new Intent().putExtra(WebViewDownFileActivity.FILE_EXTENSION, server.url() + "DataInterface/Notice/Handout.txt");
        Activity activity = Robolectric.buildActivity(WebViewDownFileActivity.class, intent).setup().get();
        activity.onRequestPermissionsResult(10000, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        await(() -> shownText(activity, TEXT) != null);
        // A link download is saved as cache.txt in the same download folder, whatever the link's
        // own file name.
        assertTrue(downloaded("cache.txt").exists());
    }
}
