/*
 * Checks the personal info screen and its single-field editor against canned user info. setUp
 * opens the info screen and waits for its first load. edit taps a row, takes the intent that row
 * started and builds the editor from it, so the editor gets whatever the info screen passed along.
 * Saves are checked through the first recorded ModifyUserInfo request. The photo test goes through
 * the choice dialog and hands back the image selector's result with a real PNG file. It then waits
 * for the upload's returned id to reach preferences.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.my;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;
import me.nereo.multi_image_selector_cloud.MultiImageSelectorActivity;
import stubserver.StubServer;

/** The personal info screen: its rows, editing one field, and a new photo through the image selector. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    private StubServer server;
    /**
     * Loaded in setUp; a test that needs another reply rebuilds it after changing the reply.
     */
    private PersonalInfoActivity info;

    /**
     * Gender 2 is expected to show as 女 and IsValidIdentityCard 0 as 未认证. TeachingRange 3 names
     * the first of the two options in TeachingRangeList, whose IDs are 3 and 7. Texts are
     * percent-encoded.
     */
    private static final String USER = "{\"result\":\"1\",\"data\":{\"baseInfo\":{\"UserInfoTrueName\":\"%E5%BC%A0%E4%B8%89\","
                + "\"UserInfoCode\":\"1024\",\"UserInfoGender\":\"2\",\"UserInfoPhone\":\"13800000000\",\"UserInfoEmail\":\"\","
                + "\"UserInfoIdentityCard\":\"\",\"IsValidIdentityCard\":\"0\"},"
                + "\"extendInfo\":{\"WorkUnitAttribute\":\"\",\"MainTeacher\":\"\"},"
                + "\"studentExtendInfo\":{\"TeachingRange\":\"3\",\"TeachingRangeText\":\"%E5%86%85%E7%A7%91\"},"
                + "\"TeachingRangeList\":[{\"ID\":\"3\",\"Text\":\"%E5%86%85%E7%A7%91\"},{\"ID\":\"7\",\"Text\":\"%E5%A4%96%E7%A7%91\"}]}}";

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        server.put("GetUserInfo", USER);
        server.put("ModifyUserInfo", "{\"result\":\"1\",\"data\":{}}");
        info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // The name appears only after the reply is handled, so the rows can be opened once this
        // returns.
        await(() -> shownText(info, "张三") != null);
    }

    /** Taps a row of the info screen and opens the editor that it starts. */
    private EditPersonalInfoActivity edit(int row) {
        info.findViewById(row).performClick();
        // Null if the row started nothing, which would fail on getComponent.
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(EditPersonalInfoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(EditPersonalInfoActivity.class, intent).setup().get();
    }

    private Map<String, String> lastModify() {
        // Always the first call, which is enough because each test sends at most one; refused
        // submits never reach the server.
        return calls(server, "ModifyUserInfo").get(0).fields;
    }

    @Test
    public void showsTheInfoAndSavesAnEditedPhone() throws Exception {
        assertNotNull(shownText(info, "#1024"));
        assertNotNull(shownText(info, "女"));
        assertNotNull(shownText(info, "13800000000"));
        assertNotNull(shownText(info, "未认证"));
        assertNotNull(shownText(info, "内科"));
        // These two rows are not shown for this user.
        assertNull(shownText(info, "学员身份"));
        assertNull(shownText(info, "单位属性"));

        EditPersonalInfoActivity editor = edit(R.id.personal_info_phone_layout);
        assertNotNull(shownText(editor, "修改手机号"));
        EditText field = editor.findViewById(R.id.edit_et);
        // The editor opens prefilled with the current phone.
        assertEquals("13800000000", field.getText().toString());
        field.setText("13900000000");
        // Changed before submitting, so the reload that the save triggers returns the new number.
        server.put("GetUserInfo", USER.replace("13800000000", "13900000000"));
        editor.findViewById(R.id.top_title_submit_tv).performClick();
        await(editor::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The request carries the field name UserInfoPhone as a value as well as the new value;
        // which keys hold them is not asserted.
        assertTrue(lastModify().containsValue("UserInfoPhone"));
        assertTrue(lastModify().containsValue("13900000000"));
        // the saved change makes the info screen load again
        await(() -> shownText(info, "13900000000") != null);
    }

    @Test
    public void teachingRangeSendsTheCheckedIdsAndNeedsOne() throws Exception {
        EditPersonalInfoActivity editor = edit(R.id.teachingrange_layout);
        LinearLayout boxes = editor.findViewById(R.id.teachingrange_linearlayout);
        // One box per TeachingRangeList entry, in list order: child 0 is ID 3 and child 1 is ID 7.
        // Only 3 is stored, so only the first starts checked.
        assertEquals(2, boxes.getChildCount());
        CheckBox inner = (CheckBox) boxes.getChildAt(0);
        CheckBox outer = (CheckBox) boxes.getChildAt(1);
        assertTrue(inner.isChecked());
        assertFalse(outer.isChecked());

        inner.setChecked(false);
        editor.findViewById(R.id.top_title_submit_tv).performClick();
        // With no box checked, the submit is refused with a toast and the editor stays open.
        assertEquals("请选择带教范围", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        inner.setChecked(true);
        outer.setChecked(true);
        editor.findViewById(R.id.top_title_submit_tv).performClick();
        await(editor::isFinishing);
        assertTrue(lastModify().containsValue("TeachingRange"));
        // Both boxes checked sends the IDs in box order, joined by a comma: 3,7.
        assertTrue(lastModify().containsValue("3,7"));
    }

    @Test
    public void teachingRangeChecksTheStoredIdsOnly() throws Exception {
        // The stored range becomes 7%2C13, the URL-encoded form of 7,13, and a third option with
        // ID 13 is added after ID 7.
        server.put("GetUserInfo", USER.replace("\"TeachingRange\":\"3\"", "\"TeachingRange\":\"7%2C13\"")
                .replace("%A4%96%E7%A7%91\"}]", "%A4%96%E7%A7%91\"},{\"ID\":\"13\",\"Text\":\"ICU\"}]"));
        // Rebuilt because the screen from setUp already loaded the old reply.
        info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        await(() -> shownText(info, "张三") != null);
        EditPersonalInfoActivity editor = edit(R.id.teachingrange_layout);
        LinearLayout boxes = editor.findViewById(R.id.teachingrange_linearlayout);
        // The text 3 occurs inside 13, yet box ID 3 stays unchecked, so stored IDs are matched
        // whole. An unchanged submit then sends 7,13.
        assertFalse(((CheckBox) boxes.getChildAt(0)).isChecked());
        editor.findViewById(R.id.top_title_submit_tv).performClick();
        await(editor::isFinishing);
        assertTrue(lastModify().containsValue("7,13"));
    }

    @Test
    public void rowsWaitForTheInfo() throws Exception {
        // result 0 makes the load fail.
        server.put("GetUserInfo", "{\"result\":\"0\"}");
        PersonalInfoActivity early = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // Two calls: one from the setUp screen and one from early, so early has made its own
        // request.
        await(() -> calls(server, "GetUserInfo").size() == 2);
        early.findViewById(R.id.personal_info_phone_layout).performClick();
        // A row tapped while the info is not loaded starts nothing.
        assertNull(shadowOf(early).getNextStartedActivity());
    }

    @Test
    public void anEmptyRequiredFieldIsNotSent() throws Exception {
        EditPersonalInfoActivity editor = edit(R.id.personal_info_remark_layout);
        ((EditText) editor.findViewById(R.id.edit_et)).setText("  ");
        // The field holds only spaces, which counts as empty: the toast below appears and nothing
        // is sent.
        editor.findViewById(R.id.top_title_submit_tv).performClick();
        // The refusal happens on the main thread, so idling is enough and no await is needed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("备注为空", ShadowToast.getTextOfLatestToast());
        assertTrue(calls(server, "ModifyUserInfo").isEmpty());
    }

    @Test
    public void aPhotoFromTheAlbumIsCroppedAndUploaded() throws Exception {
        server.put("UpdateUserPhoto", "{\"result\":\"1\",\"data\":{\"MiddleUserPhoto\":\"P9\"}}");
        info.findViewById(R.id.head_linear).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // find searches the sheet's views for the option with exactly this text.
        find(sheet.getWindow().getDecorView(), "从手机相册选择").performClick();
        // Started for a result, so the test can pass a result back through receiveResult with the
        // same intent.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());

        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 400x200 PNG, wider than tall, so an uncropped upload could not report equal
            // width and height.
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(photo.getPath());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, chosen));
        // The id P9 from the upload reply is written to preferences when the upload succeeds.
        await(() -> "P9".equals(SharedXmlUtil.getInstance().read("user_header_image_photo_id", "")));

        StubServer.Request upload = calls(server, "UpdateUserPhoto").get(0);
        // Exactly one file part, named UserPhoto.
        assertEquals("[UserPhoto]", upload.files.toString());
        // Equal width and height from a 400x200 source show that the image was cropped square
        // before uploading.
        assertEquals(upload.fields.get("UserPhotoWidth"), upload.fields.get("UserPhotoHeight"));
        assertEquals("修改头像成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals text
     * exactly, or null if none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
