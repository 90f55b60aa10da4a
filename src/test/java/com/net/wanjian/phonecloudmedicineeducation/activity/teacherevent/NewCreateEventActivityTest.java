/*
 * Drives the create-event form end to end under Robolectric, against a StubServer that answers
 * each named request with a canned JSON reply and records what was sent. setUp logs in and stubs
 * the replies the form reads while it loads. start opens the activity and waits for those replies
 * to land. fillForm walks the type picker, the publish range and the time-slot screen so that the
 * submit tests can reach SaveTeachEvent. Each test changes only the replies it needs with
 * server.put before calling start, then asserts on views, toasts and the recorded request fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.changed;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.idle;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.latestPopup;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.loggedIn;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.runForResult;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.text;
import static com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventTestSupport.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderevent.TrainLevelItemView;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.view.SwitchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Creating a teaching event (NewCreateEventActivity, opened from the home menu with CreateFlage "0"). */
@RunWith(RobolectricTestRunner.class)
public class NewCreateEventActivityTest {

    /**
     * Parent ID shared by every activity type in the stubbed SponsorBasicInfo replies, so all
     * listed types sit under the same parent.
     */
    private static final String TOP = "00000000-0000-0000-0000-000000000000";
    /** 内科, 讲座, 全科医学 URL-encoded as the server sends them. */
    private static final String NEIKE = "%E5%86%85%E7%A7%91";
    private static final String JIANGZUO = "%E8%AE%B2%E5%BA%A7";
    private static final String QUANKE = "%E5%85%A8%E7%A7%91%E5%8C%BB%E5%AD%A6";

    /**
     * Recording stub from loggedIn: put sets the reply for a request name, and calls returns the
     * requests sent under that name with their fields.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = loggedIn();
        // Basic info with one department D1, one professional direction P1 and one activity type
        // T1. isInitEventNameByType is "1", the setting under which fillForm sees the type name
        // start the event name. specialLabReserveType T9 matches no listed type here, so the
        // skill-training rows stay hidden.
        server.put("SponsorBasicInfo", "{\"result\":\"1\",\"data\":{\"specialLabReserveType\":\"T9\",\"isInitEventNameByType\":\"1\","
                + "\"userIdentityInfo\":{\"UserIdentityID\":\"UI1\",\"DepartmentInfoList\":[{\"DepartmentID\":\"D1\",\"DepartmentName\":\"" + NEIKE + "\"}],"
                + "\"userProfessionalDirectionList\":[{\"ProfessionalDirectionID\":\"P1\",\"ProfessionalDirectionName\":\"" + QUANKE + "\"}]},"
                + "\"educationActivityTypeList\":[{\"EducationActivityTypeID\":\"T1\",\"EducationActivityTypeName\":\"" + JIANGZUO + "\",\"EducationActivityTypeParentID\":\"" + TOP + "\"}],"
                + "\"educationActivityCategoryList\":[],\"professionalDirectionList\":[],\"trainTypeList\":[],\"trainLevelList\":[]}}");
        server.put("GetSkillPublish", "{\"result\":\"1\",\"data\":{\"ResourceRangeList\":[],\"ResourceTypeList\":[]}}");
        // ResourceRoomApplyTime "2" is the 2 that appears in the waring_tv1 text asserted by the
        // first test; the publish condition list is empty.
        server.put("SearchPublishConditionList", "{\"result\":\"1\",\"data\":{\"PublishRotationDepartmentKey\":\"RotationDepartment\","
                + "\"PublishPersonKey\":\"Person\",\"RoomApplyTime\":\"0\",\"ResourceRoomApplyTime\":\"2\",\"PublishConditionList\":[]}}");
        // No preset publish ranges, and a preset count of zero to match.
        server.put("SearchPublishRangePreSetList", "{\"result\":\"1\",\"data\":{\"preSetList\":[]}}");
        server.put("SearchPublishRangePreSetCount", "{\"result\":\"1\",\"data\":{\"PublishRangePreSetCount\":\"0\"}}");
        // Default item settings: the event name and the activity type are required, and neither is
        // hidden or preset. This is why an empty form is refused on those two fields first.
        items(item("EventName", "1", "0", "0", ""), item("EducationActivityType", "1", "0", "0", ""));
    }

    /**
     * Builds one SearchBaseEventItemList entry from "0"/"1" flag strings; value is the preset
     * text, as with item("MaximumNumber", "0", "0", "1", "3"), which leaves 3 in the number field.
     */
    private static String item(String key, String required, String hide, String setDefault, String value) {
        return "{\"ItemKeyWord\":\"" + key + "\",\"ItemIsRequired\":\"" + required + "\",\"ItemIsHide\":\"" + hide
                + "\",\"ItemSetDefaultValue\":\"" + setDefault + "\",\"ItemDefaultValue\":\"" + value + "\"}";
    }

    /**
     * Replaces the whole item-list reply; it must be called before start, because the form
     * requests the list while loading and start waits for exactly one such request.
     */
    private void items(String... items) throws Exception {
        server.put("SearchBaseEventItemList", "{\"result\":\"1\",\"data\":{\"itemList\":[" + String.join(",", items) + "]}}");
    }

    /** Opens the form as the home menu does and waits until its loading chain has finished. */
    private NewCreateEventActivity start() throws Exception {
        // The only extra the home menu passes for a new event.
        Intent intent = new Intent().putExtra("CreateFlage", "0");
        NewCreateEventActivity activity = Robolectric.buildActivity(NewCreateEventActivity.class, intent).setup().get();
        // Waits on two independent signs that loading is done: the direction name decoded from
        // SponsorBasicInfo, and a single item-list request. idle then runs whatever the last reply
        // queued on the main looper.
        await(() -> text(activity, R.id.create_event_professional_direction_tv).equals("全科医学")
                && calls(server, "SearchBaseEventItemList").size() == 1);
        idle();
        return activity;
    }

    /** Fills the name, the type (through its picker), the publish range and one time slot with a room. */
    private void fillForm(NewCreateEventActivity activity) {
        activity.findViewById(R.id.event_type_layout).performClick();
        // Row 0 of the right list is T1 in the default reply; its name must reach the form's type
        // field.
        runForResult(activity, SelectActivityTypeAreaActivity.class,
                picker -> tapRow((RecyclerView) picker.findViewById(R.id.right_recycler), 0));
        assertEquals("讲座", text(activity, R.id.event_type_tv));
        // The type name starts the event's name.
        assertEquals("讲座-", text(activity, R.id.new_create_order_name_et));
        ((EditText) activity.findViewById(R.id.new_create_order_name_et)).append("心电图判读");

        activity.findViewById(R.id.new_create_event_push_group_layout).performClick();
        // Whole-hospital push is the range screen's first option, and the AlertDialog that follows
        // must be confirmed before the form shows it.
        runForResult(activity, ChoicePublishRangeActivity.class, range -> range.findViewById(R.id.first_linearlayout).performClick());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("全院推送", text(activity, R.id.new_create_event_push_group_tv));

        activity.findViewById(R.id.create_event_time_layout).performClick();
        // The slot is edited through the TeacherTimeManager singleton that the time screen and the
        // form share, and the time screen is then submitted so the form picks the slot up with its
        // result.
        runForResult(activity, SelectTimeAndRoomActivity.class, times -> {
            // What the room screens leave in the slot (their own test covers them).
            SelectTimeRoomBean slot = TeacherTimeManager.getInstance().getSelectTimeRoomList().get(0);
            slot.setDate("2030-05-06");
            // Start 09:00 with a length of 1:30, so the slot ends at 10:30, as the save request
            // checks later.
            slot.setTimeBean(new SelectTimeRoomBean.TimeBean("09:00", "1:30"));
            SelectTimeRoomBean.ResourceBean rooms = new SelectTimeRoomBean.ResourceBean();
            rooms.setIsSelectRoomOrApply(0);
            rooms.setRoomBeans(new ArrayList<>(Collections.singletonList(new SelectTimeRoomBean.RoomBean("101", "R1"))));
            slot.setResourceBeanList(new ArrayList<>(Collections.singletonList(rooms)));
            times.findViewById(R.id.top_right_submit_tv).performClick();
        });
        // Date, start time and room name in full-width parentheses: "2030-05-06" + " 09:00" +
        // "（101）".
        assertEquals("2030-05-06 09:00（101）", text(activity, R.id.create_event_time_tv));
    }

    @Test
    public void createsTheEventWithTheFormsValues() throws Exception {
        // result "1" with an empty eventList is the success reply; the other result codes are
        // exercised in the later tests.
        server.put("SaveTeachEvent", "{\"result\":\"1\",\"data\":{\"eventList\":[]}}");
        NewCreateEventActivity activity = start();
        assertEquals("内科", text(activity, R.id.create_event_deparment_tv));
        // The 2 in this warning comes from ResourceRoomApplyTime in the SearchPublishConditionList
        // reply.
        assertEquals("技能中心房间需提前2天申请", text(activity, R.id.waring_tv1));
        fillForm(activity);

        activity.findViewById(R.id.new_create_order_enter_btn).performClick();
        // The save reply arrives asynchronously, so the test polls for the success toast instead
        // of idling once.
        await(() -> ShadowToast.showedToast("发起成功"));

        List<StubServer.Request> saved = calls(server, "SaveTeachEvent");
        assertEquals(1, saved.size());
        // Field names are not asserted, only that each expected value appears somewhere among the
        // sent fields.
        Map<String, String> fields = saved.get(0).fields;
        assertTrue(fields.containsValue("讲座-心电图判读"));
        assertTrue(fields.containsValue("T1"));
        assertTrue(fields.containsValue("D1"));
        assertTrue(fields.containsValue("P1"));
        // Whole-hospital push sends an empty range; the slot runs 09:00 to 10:30 in room R1.
        assertTrue(fields.containsValue("[]"));
        // Finds the time-section field by its content; with one slot there is one such value, and
        // with more the last match would win.
        String section = null;
        for (String value : fields.values()) {
            if (value.contains("StartTime")) {
                section = value;
            }
        }
        // End 10:30 is 09:00 plus the 1:30 length; when this fails, the message shows the whole
        // section.
        assertTrue(section, section.contains("2030-05-06 09:00") && section.contains("2030-05-06 10:30") && section.contains("\"RoomID\":\"R1\""));
        // Success closes the form and starts MainActivity.
        assertTrue(activity.isFinishing());
        List<String> started = new ArrayList<>();
        // Drains every started intent, because other screens may have been started too, and only
        // checks that MainActivity is among them.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(MainActivity.class.getName()));
    }

    @Test
    public void theServersItemSettingsMarkHideAndPresetRows() throws Exception {
        // Name required; equipment hidden; maximum number preset to 3; UnlimitedNumber preset to
        // 0. EducationActivityType is absent from this list, so its required marker stays empty.
        items(item("EventName", "1", "0", "0", ""), item("EquipmentRequirements", "0", "1", "0", ""),
                item("MaximumNumber", "0", "0", "1", "3"), item("UnlimitedNumber", "0", "0", "1", "0"));
        NewCreateEventActivity activity = start();
        assertEquals("*", text(activity, R.id.event_name_must_textview));
        assertEquals("", text(activity, R.id.event_type_must_textview));
        assertEquals(View.GONE, activity.findViewById(R.id.device_demand_linearlayout).getVisibility());
        assertEquals("3", text(activity, R.id.new_create_order_number_et));
        // A limited person number: the switch is off and the default numbers can be filled.
        assertFalse(((SwitchView) activity.findViewById(R.id.limite_person_num_swith)).isOpened());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.default_max_person_number_linearLayout).getVisibility());
    }

    @Test
    public void theSkillTrainingTypeNeedsItsProjectAndLevel() throws Exception {
        // Same basic info plus the skill type T9, which equals specialLabReserveType, one training
        // project K1 and two training levels L1 and L2. isInitEventNameByType is "0", so the test
        // types the name itself.
        server.put("SponsorBasicInfo", "{\"result\":\"1\",\"data\":{\"specialLabReserveType\":\"T9\",\"isInitEventNameByType\":\"0\","
                + "\"userIdentityInfo\":{\"UserIdentityID\":\"UI1\",\"DepartmentInfoList\":[{\"DepartmentID\":\"D1\",\"DepartmentName\":\"" + NEIKE + "\"}],"
                + "\"userProfessionalDirectionList\":[{\"ProfessionalDirectionID\":\"P1\",\"ProfessionalDirectionName\":\"" + QUANKE + "\"}]},"
                + "\"educationActivityTypeList\":[{\"EducationActivityTypeID\":\"T1\",\"EducationActivityTypeName\":\"" + JIANGZUO + "\",\"EducationActivityTypeParentID\":\"" + TOP + "\"},"
                + "{\"EducationActivityTypeID\":\"T9\",\"EducationActivityTypeName\":\"skill\",\"EducationActivityTypeParentID\":\"" + TOP + "\"}],"
                + "\"trainTypeList\":[{\"TrainTypeID\":\"K1\",\"TrainTypeName\":\"CPR\"}],"
                + "\"trainLevelList\":[{\"TrainLevelID\":\"L1\",\"TrainLevelName\":\"%E5%88%9D%E7%BA%A7\"},{\"TrainLevelID\":\"L2\",\"TrainLevelName\":\"%E4%B8%AD%E7%BA%A7\"}],"
                + "\"educationActivityCategoryList\":[],\"professionalDirectionList\":[]}}");
        NewCreateEventActivity activity = start();
        // Hidden until the picked type equals specialLabReserveType.
        assertEquals(View.GONE, activity.findViewById(R.id.skill_train_project_layout).getVisibility());
        activity.findViewById(R.id.event_type_layout).performClick();
        runForResult(activity, SelectActivityTypeAreaActivity.class, picker -> {
            // Left row 1, then right row 0, selects T9, the second type in the reply.
            tapRow((RecyclerView) picker.findViewById(R.id.left_recycler), 1);
            tapRow((RecyclerView) picker.findViewById(R.id.right_recycler), 0);
        });
        assertEquals(View.VISIBLE, activity.findViewById(R.id.skill_train_project_layout).getVisibility());
        assertEquals("*", text(activity, R.id.train_level_must_textview));
        ((EditText) activity.findViewById(R.id.new_create_order_name_et)).setText("CPR");

        // Submit checks run in a fixed order, each stopping at its own toast: project, then level,
        // then publish range. The test fills one field and submits again each time.
        activity.findViewById(R.id.new_create_order_enter_btn).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("请选择培训项目"));

        // The project picker answers with the project list, the chosen one marked.
        activity.findViewById(R.id.train_project_layout).performClick();
        idle();
        // The project picker is never run; its start intent is taken and answered directly with
        // request code 10002, which the form accepts as the project result.
        ShadowActivity.IntentForResult projects = shadowOf(activity).getNextStartedActivityForResult();
        ArrayList<SponsorBasicInfo.TrainTypeListBean> chosen =
                (ArrayList<SponsorBasicInfo.TrainTypeListBean>) projects.intent.getSerializableExtra("typeList");
        // The list returned is the one the form sent, with K1 marked selected, so this is how a
        // picker choice is reported.
        chosen.get(0).setSelect(true);
        shadowOf(activity).receiveResult(projects.intent, 10002, new Intent().putExtra("typeList", chosen));
        idle();
        assertEquals("CPR", text(activity, R.id.skill_tv));

        activity.findViewById(R.id.new_create_order_enter_btn).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("请选择培训对象"));

        activity.findViewById(R.id.train_level_layout).performClick();
        idle();
        Dialog levels = ShadowDialog.getLatestDialog();
        TrainLevelItemView wheel = levels.findViewById(R.id.education_type);
        // Selects the wheel's second entry, L2; performSelect applies the choice before the
        // dialog's confirm button is pressed.
        wheel.setSelected(1);
        wheel.performSelect();
        levels.findViewById(R.id.dialog_education_type_enter_tv).performClick();
        idle();
        assertEquals("中级", text(activity, R.id.train_level_tv));

        activity.findViewById(R.id.new_create_order_enter_btn).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("请选择发布范围"));
        // None of the three refusals reached the server.
        assertEquals(0, calls(server, "SaveTeachEvent").size());
    }

    @Test
    public void anEmptyRequiredFieldIsRefused() throws Exception {
        NewCreateEventActivity activity = start();
        // With the default items both the name and the type are required; the name is checked
        // first.
        activity.findViewById(R.id.new_create_order_enter_btn).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("请填写活动名称"));

        ((EditText) activity.findViewById(R.id.new_create_order_name_et)).setText("讲座");
        activity.findViewById(R.id.new_create_order_enter_btn).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("请选择活动类型"));
        assertEquals(0, calls(server, "SaveTeachEvent").size());
    }

    @Test
    public void submittingWithoutTheItemSettingsAsksToRetry() throws Exception {
        // A failed item-list reply leaves the form without its settings. start still waits for the
        // one request, and submitting asks for a retry instead of saving.
        server.put("SearchBaseEventItemList", "{\"result\":\"0\"}");
        NewCreateEventActivity activity = start();
        activity.findViewById(R.id.new_create_order_enter_btn).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("获取配置失败，请稍后重试"));
        assertEquals(0, calls(server, "SaveTeachEvent").size());
    }

    @Test
    public void aRememberedAssistantWithoutPhotosIsRestored() throws Exception {
        // As the form stores an assistant whose photos were empty.
        SharedXmlUtil prefs = SharedXmlUtil.getInstance();
        // Key under which the form remembers an assistant for each user identity. The stored value
        // is pipe-separated, with the photo fields left empty.
        String key = "createevent0_" + prefs.getUserIdentityId();
        prefs.write(key, "A1|李四|I1|||?");
        // The stored entry is deleted in finally, so that later tests start with no remembered
        // assistant.
        try {
            NewCreateEventActivity activity = start();
            assertTrue(((CheckBox) activity.findViewById(R.id.assist_teacher_checkbox)).isChecked());
            assertTrue(textShown(activity, "李四"));
        } finally {
            prefs.delete(key);
        }
    }

    @Test
    public void aTimeConflictAsksAndConfirmingSendsAgain() throws Exception {
        // 1034 is the teacher-time conflict code: the form shows a popup instead of a toast and
        // stays open.
        server.put("SaveTeachEvent", "{\"result\":\"1034\",\"data\":{\"eventList\":[]}}");
        NewCreateEventActivity activity = start();
        fillForm(activity);
        activity.findViewById(R.id.new_create_order_enter_btn).performClick();
        await(() -> latestPopup() != null);
        PopupWindow popup = latestPopup();
        assertEquals("您选择的老师在您设置的时间段中安排了其他活动", ((TextView) popup.getContentView().findViewById(R.id.txt1)).getText().toString());
        assertFalse(activity.isFinishing());

        server.put("SaveTeachEvent", "{\"result\":\"1\",\"data\":{\"eventList\":[]}}");
        // Confirming sends the same request again; the reply was switched to success just before.
        popup.getContentView().findViewById(R.id.confirm).performClick();
        await(() -> ShadowToast.showedToast("发起成功"));
        List<StubServer.Request> saved = calls(server, "SaveTeachEvent");
        assertEquals(2, saved.size());
        // The second request differs from the first only by the confirm flag, "0" then "1".
        assertEquals(Collections.singletonList("0>1"), changed(saved.get(0), saved.get(1)));
    }

    @Test
    public void theServersRefusalsShowTheirMessages() throws Exception {
        // 1022 is the room-conflict code and has its own toast; the form stays open so it can be
        // submitted again.
        server.put("SaveTeachEvent", "{\"result\":\"1022\",\"data\":{\"eventList\":[]}}");
        NewCreateEventActivity activity = start();
        fillForm(activity);
        activity.findViewById(R.id.new_create_order_enter_btn).performClick();
        await(() -> ShadowToast.showedToast("房间存在使用冲突，请修改房间时间信息。"));

        // Any other non-success result, here "0", gives the generic failure toast and leaves the
        // form open.
        server.put("SaveTeachEvent", "{\"result\":\"0\"}");
        activity.findViewById(R.id.new_create_order_enter_btn).performClick();
        await(() -> ShadowToast.showedToast("发起失败"));
        assertFalse(activity.isFinishing());
    }
}
