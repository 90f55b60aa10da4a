/*
 * Robolectric tests for the student leave form. setUp registers a base-info reply with two leave
 * types and one approval level, builds the form with LeaveType 0, and waits until the
 * approval-process list has an adapter. The helpers pick a type from the action sheet by its title
 * and press submit, idling after each. One test fills in type, days, reason and a photo, then
 * checks the ApplyLeave fields and file parts. Another walks the validation toasts in order and
 * then sends a submit that fails. A third checks the message shown when base info failed to load.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.answerDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.idle;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.row;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.text;
import static com.net.wanjian.phonecloudmedicineeducation.activity.leave.LeaveTestSupport.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import stubserver.StubServer;

/** Ask for leave: the type, days, reason and a photo, submitted; a missing field is refused with the form's message. */
@RunWith(RobolectricTestRunner.class)
public class AskForLeaveTest {

    private StubServer server;
    /**
     * Built in setUp after base info has loaded. Every test works on this one screen unless it
     * builds another.
     */
    private StartLeaveStudentActivity form;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        server.put("SearchLeaveBaseInfo", "{\"result\":\"1\",\"data\":{\"leaveTypeList\":[{\"SchedulingSignTypeID\":\"T1\","
                + "\"SchedulingSignTypeName\":\"Sick\"},{\"SchedulingSignTypeID\":\"T2\",\"SchedulingSignTypeName\":\"Personal\"}],"
                + "\"approvalProcessList\":[{\"ApprovalLevelName\":\"Head\",\"UserInfoCount\":\"1\",\"ApprovalUserInfoNameStr\":\"Li\","
                + "\"ApprovalUserInfoName\":\"Li\"}]}}");
        form = Robolectric.buildActivity(StartLeaveStudentActivity.class, new Intent().putExtra("LeaveType", "0")).setup().get();
        // The process list gets an adapter only once the base-info reply has been handled, so
        // later steps can count on the leave types being present.
        await(() -> ((RecyclerView) form.findViewById(R.id.process_recycler)).getAdapter() != null);
    }

    /** Picks a leave type from the action sheet by its title. */
    private void chooseType(String title) {
        form.findViewById(R.id.scheduling_sign_type_layout).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Assumes that the latest dialog after idling is the type sheet. A title that is not there
        // taps nothing, because the result of tap is ignored.
        tap(sheet.getWindow().getDecorView(), title);
        idle();
    }

    /**
     * Depth-first. Clicks the first TextView whose text matches exactly, stops there, and returns
     * whether a click happened.
     */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void submit() {
        form.findViewById(R.id.submit_textview).performClick();
        idle();
    }

    @Test
    public void theTypeRowSaysWhenTheTypesFailedToLoad() throws Exception {
        // Overrides the base-info reply with a failure for a second form. The setUp form made the
        // first call, so the count reaching 2 means this form's call is done.
        server.put("SearchLeaveBaseInfo", "{\"result\":\"0\"}");
        StartLeaveStudentActivity early = Robolectric.buildActivity(StartLeaveStudentActivity.class, new Intent().putExtra("LeaveType", "0")).setup().get();
        await(() -> calls(server, "SearchLeaveBaseInfo").size() == 2);
        // Clears earlier toasts, so the assertion sees only the toast from tapping the type row.
        ShadowToast.reset();
        early.findViewById(R.id.scheduling_sign_type_layout).performClick();
        idle();
        assertEquals("获取请假所需数据失败。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitsTheFilledForm() throws Exception {
        server.put("ApplyLeave", "{\"result\":\"1\",\"data\":{}}");
        // Today's date in the yyyy-MM-dd form that the base-info and apply requests are expected
        // to carry.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        StubServer.Request base = calls(server, "SearchLeaveBaseInfo").get(0);
        assertEquals(today, base.fields.get("StartTime"));
        assertEquals("0", base.fields.get("LeaveType"));
        // The process row is expected to show the level, the people count and the names from the
        // base-info reply.
        assertTrue(textShown(row(form.findViewById(R.id.process_recycler), 0), "一级：Head(1人,Li)"));

        chooseType("Personal");
        assertEquals("Personal", text(form, R.id.scheduling_sign_type_textview));
        ((EditText) form.findViewById(R.id.leave_num_edittext)).setText("2");
        ((EditText) form.findViewById(R.id.leave_reason_edittext)).setText("fever");

        // add a photo: the add tile asks for the permissions, then the selector hands back a picture
        row(form.findViewById(R.id.image_recycler), 0).findViewById(R.id.item_submit_lab_photo_iv).performClick();
        // Confirms the dialog that the add tile shows before asking for permissions.
        answerDialog(true);
        ShadowActivity shadow = shadowOf(form);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as granted.
        int[] granted = new int[asked.requestedPermissions.length];
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        ShadowActivity.IntentForResult selector = shadow.getNextStartedActivityForResult();
        assertEquals(10001, selector.requestCode);
        File photo = File.createTempFile("leave", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a small real JPEG, so the form has an actual image file at the picked path.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The selector's result is a string list of file paths under select_result.
        shadow.receiveResult(selector.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        idle();
        // Two items now: the picked photo and the add tile that was the only row before.
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.image_recycler)).getAdapter().getItemCount());

        submit();
        answerDialog(true);
        await(form::isFinishing);
        StubServer.Request sent = calls(server, "ApplyLeave").get(0);
        // Start and end are both today, because the form's dates were never changed. The leave
        // length comes from the days field.
        assertEquals(today, sent.fields.get("StartTime"));
        assertEquals(today, sent.fields.get("EndTime"));
        assertEquals("T2", sent.fields.get("SchedulingSignTypeID"));
        assertEquals("2", sent.fields.get("LeaveTimeLength"));
        assertEquals("fever", sent.fields.get("LeaveReason"));
        // One image is counted and sent as one file part named LeaveImageData_0.
        assertEquals("1", sent.fields.get("LeaveImageCount"));
        assertEquals("0", sent.fields.get("LeaveType"));
        assertEquals("[LeaveImageData_0]", sent.files.toString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesMissingFieldsAndKeepsTheFormOnAFailedReply() throws Exception {
        // Validation runs type first, then days, then reason, and each submit shows only the first
        // message that applies.
        submit();
        assertEquals("请选择请假类型", ShadowToast.getTextOfLatestToast());
        chooseType("Sick");
        submit();
        assertEquals("请填写请假天数", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.leave_num_edittext)).setText("1");
        submit();
        assertEquals("请填写请假事由，限制300字。", ShadowToast.getTextOfLatestToast());
        // No ApplyLeave request goes out while any of the fields is missing.
        assertTrue(calls(server, "ApplyLeave").isEmpty());

        ((EditText) form.findViewById(R.id.leave_reason_edittext)).setText("cold");
        // No ApplyLeave reply is registered in this test, so the confirmed submit fails.
        submit();
        answerDialog(true);
        await(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("T1", calls(server, "ApplyLeave").get(0).fields.get("SchedulingSignTypeID"));
        // After the failure toast, the form stays open with its fields, and the sent type is T1
        // for the picked Sick type.
        assertFalse(form.isFinishing());
    }
}
