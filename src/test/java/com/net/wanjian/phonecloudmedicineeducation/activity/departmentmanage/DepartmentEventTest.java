/*
 * Exercises the department event screens under Robolectric against a StubServer: the managed list
 * with create and modify forms, the participant picker, and the searched list with QR sign-in and
 * sign records. setUp stubs the classification, department and event-list lookups that the list
 * screens ask for at start. Each test then stubs what its own steps need, drives the screens
 * through the shared helpers, and checks the fields of the recorded requests. Several tests reset
 * the participant manager singleton, because its state outlives a screen and would otherwise carry
 * picks from one test into the next.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.await;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.calls;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.click;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.shownText;
import static com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport.tapRow;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.answer;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.answerDialog;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.next;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.ok;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.row;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.runForResult;
import static com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMTestSupport.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.MediaTestSupport;
import com.net.wanjian.phonecloudmedicineeducation.utils.DMBEStakeholderManager;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/** Department events, managed (list, create, modify) and searched (QR code, sign records, stakeholders' signs). */
@RunWith(RobolectricTestRunner.class)
public class DepartmentEventTest {

    /**
     * One event in department D1. Its text fields are URL-encoded (%20), and the screens are
     * expected to show them with spaces, e.g. "活动名称：Ward round".
     */
    private static final String EVENT = "{\"DepartmentID\":\"D1\",\"DepartmentName\":\"Surgery\",\"BaseEventID\":\"E1\",\"BaseEventName\":\"Ward%20round\","
            + "\"StartTime\":\"2030-01-05%2008:30\",\"EndTime\":\"2030-01-05%2010:00\",\"ClassificationName\":\"Lecture\",\"RoomText\":\"Hall\","
            + "\"directorA\":\"Dr%20Lee\",\"isDirector\":\"1\",\"BaseEventDescription\":\"All\",\"ImageCount\":\"0\"}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Logged in, with the three lookups that the manage and search screens fetch at start.
        server = MediaTestSupport.loggedIn();
        server.put("SearchDMClassificationList", ok("{\"classificationList\":[{\"ClassificationID\":\"C1\",\"ClassificationName\":\"Lecture\",\"DepartmentID\":\"D1\"}]}"));
        server.put("SearchRelationDMDepartmentOfActivity", ok("{\"departmentList\":[{\"DepartmentID\":\"D1\",\"DepartmentName\":\"Surgery\",\"IsDMGroup\":\"1\"}]}"));
        // TotalCount 1 matches the single event in the list.
        server.put("SearchDepartmentBuildEventList", ok("{\"TotalCount\":1,\"baseEventList\":[" + EVENT + "]}"));
    }

    /**
     * Returns only once the event row is shown, so the list reply has already been applied.
     */
    private DMBaseEventManageActivity manage() throws Exception {
        DMBaseEventManageActivity manage = Robolectric.buildActivity(DMBaseEventManageActivity.class).setup().visible().get();
        await(() -> shownText(manage, "活动名称：Ward round") != null);
        return manage;
    }

    /** Picks a date in the date dialog, then takes the time dialog's 08:30. */
    private static void pickDate(int year, int month, int day) throws Exception {
        // Months are 0-based in DatePickerDialog, so (2030, 0, 6) is 6 January 2030.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        DMTestSupport.idle();
        Dialog time = ShadowDialog.getLatestDialog();
        // Confirming the time dialog unchanged gives 08:30: a start picked as (2030, 0, 6) is sent
        // as "2030-01-06 08:30".
        click(time.findViewById(R.id.dialog_select_order_room_time_enter_tv));
    }

    @Test
    public void anEventIsCreatedFromTheManagedList() throws Exception {
        // One free room and one person for the participant group, plus the create reply.
        server.put("GetRoomList", ok("{\"roomList\":[{\"RoomID\":\"R1\",\"RoomName\":\"Hall\",\"RoomUseState\":\"0\",\"roomInUseList\":[]}]}"));
        server.put("SearchUserInfoListByPublishRangeType", ok("{\"userInfoList\":[{\"UserIdentityID\":\"S1\",\"UserInfoID\":\"I1\",\"UserInfoCode\":\"001\",\"UserInfoTrueName\":\"Amy\",\"RoleName\":\"Teacher\"}]}"));
        server.put("CreateDepartmentBuildEvent", ok("{}"));
        DMBaseEventManageActivity manage = manage();
        click(manage.findViewById(R.id.top_create_tv));
        DMBaseEventAddActivity add = next(manage, DMBaseEventAddActivity.class);
        assertEquals("Surgery", ((TextView) add.findViewById(R.id.department_textview)).getText().toString());

        // Submitting the empty form stops at the first check, the missing event name.
        click(add.findViewById(R.id.submit_textview));
        assertEquals("请输入活动名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.baseeventname_edittext)).setText("Journal club");
        click(add.findViewById(R.id.classification_linearlayout));
        // 51 is the request code the form used for the classification picker; the reply carries C1
        // and Lecture as officeId and officeName.
        answer(add, "ChoiceProfessionalDirectionActivity", 51, new Intent().putExtra("officeId", "C1").putExtra("officeName", "Lecture"));
        click(add.findViewById(R.id.starttime_linearlayout));
        pickDate(2030, 0, 6);
        click(add.findViewById(R.id.endtime_linearlayout));
        // An end on the 5th before a start on the 6th must be refused on submit with the
        // end-before-start toast.
        pickDate(2030, 0, 5);
        click(add.findViewById(R.id.submit_textview));
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.endtime_linearlayout));
        // The end moves to the 7th, which is later than the start, so the dates now pass.
        pickDate(2030, 0, 7);

        click(add.findViewById(R.id.room_linearlayout));
        // The room sheet's specific-room entry opens the multi-room screen for a result.
        tapInDialog("选择具体房间");
        runForResult(add, DMSelectMultiRoomActivity.class, rooms -> {
            await(() -> shownText(rooms, "Hall") != null);
            tapRow(rooms, "Hall");
            // Tapping the row selects Hall and the confirm button finishes with it, so the form
            // shows Hall and later sends R1.
            click(rooms.findViewById(R.id.new_create_order_enter_btn));
        });
        assertEquals("Hall", ((TextView) add.findViewById(R.id.room_textview)).getText().toString());

        RecyclerView directors = add.findViewById(R.id.main_user_recycler);
        // The add control of the first director row opens a sheet whose entry adds a person from
        // outside the system.
        click(row(directors, 0).findViewById(R.id.item_create_oupatient_select_person_add_layout));
        tapInDialog("添加系统外用户");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.id_txt_username)).setText("Dr Who");
        // The typed outside name is sent later as OutSystemDirectorNameList, not as a director ID.
        answerDialog(true);

        click(add.findViewById(R.id.submit_textview));
        // Everything else is filled, so the submit now stops on the missing participants.
        assertEquals("请确定参与人信息", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.publish_person_linearlayout));
        runForResult(add, DMBEStakeholderActivity.class, people -> {
            // Checking the first group fetches its people; the one returned person makes the count
            // 1.
            click(people.findViewById(R.id.first_linearlayout));
            await(() -> shownText(people, "参与人数：1") != null);
            click(people.findViewById(R.id.top_create_textview));
        });
        assertEquals("1人", ((TextView) add.findViewById(R.id.publish_person_textview)).getText().toString());
        // Confirming participants also fills the description with the whole-department text.
        assertEquals("科室内全部人员", ((EditText) add.findViewById(R.id.publish_desc_edittext)).getText().toString());

        // The file holds text, not image data, yet the request below still counts and carries it
        // as one picture.
        File photo = new File(add.getFilesDir(), "photo.txt");
        FileWriter writer = new FileWriter(photo);
        writer.write("not an image");
        writer.close();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = add.findViewById(R.id.dm_image_recycler);
        click(row(photos, 0).findViewById(R.id.item_submit_lab_photo_iv));
        // Reports CAMERA granted under request code 10000; the form then starts the picker with
        // request code 10001, which the next lines check.
        add.onRequestPermissionsResult(10000, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(10001, pick.requestCode);
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));

        // Counting list requests before the submit lets the last wait prove that the manage list
        // is fetched again after the create.
        int listed = calls(server, "SearchDepartmentBuildEventList").size();
        click(add.findViewById(R.id.submit_textview));
        // Submitting opens a confirmation; only the positive answer sends the request.
        answerDialog(true);
        await(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        StubServer.Request sent = calls(server, "CreateDepartmentBuildEvent").get(0);
        assertEquals("D1", sent.fields.get("DepartmentID"));
        assertEquals("Journal club", sent.fields.get("EventName"));
        assertEquals("C1", sent.fields.get("ClassificationID"));
        assertEquals("2030-01-06 08:30", sent.fields.get("StartTime"));
        assertEquals("2030-01-07 08:30", sent.fields.get("EndTime"));
        // RoomIDList, DirectorIDList and StakeholderIDList each hold a single ID here, so no
        // joining separator is exercised.
        assertEquals("R1", sent.fields.get("RoomIDList"));
        assertEquals("Dr Who", sent.fields.get("OutSystemDirectorNameList"));
        assertEquals("S1", sent.fields.get("StakeholderIDList"));
        assertEquals("1", sent.fields.get("ImageCount"));
        assertEquals(1, sent.files.size());
        await(() -> calls(server, "SearchDepartmentBuildEventList").size() > listed);
    }

    @Test
    public void anEventIsModifiedAndItsPhotoRemoved() throws Exception {
        // The detail reply supplies one room, one director, one stakeholder and one stored image,
        // IMG1, that the form can delete.
        server.put("SearchDepartmentBuildEventDetail", ok("{\"BaseEventID\":\"E1\",\"BaseEventName\":\"Ward%20round\",\"DepartmentID\":\"D1\",\"DepartmentName\":\"Surgery\","
                + "\"ClassificationID\":\"C1\",\"ClassificationName\":\"Lecture\",\"StartTime\":\"2030-01-05%2008:30\",\"EndTime\":\"2030-01-05%2010:00\","
                + "\"RoomText\":\"\",\"Remark\":\"\",\"BaseEventDescription\":\"All\",\"RoomList\":[{\"RoomID\":\"R1\",\"RoomName\":\"Hall\"}],"
                + "\"directorList\":[{\"UserIdentityID\":\"T1\",\"UserTrueName\":\"Dr%20Lee\",\"IsOutSystemUser\":\"0\"}],"
                + "\"stakeHolderList\":[{\"UserIdentityID\":\"S1\",\"UserTrueName\":\"Amy\",\"IsOutSystemUser\":\"0\"}],"
                + "\"ImageIDList\":[{\"ImageID\":\"IMG1\"}]}"));
        server.put("ModifyDepartmentBuildEvent", ok("{}"));
        DMBaseEventManageActivity manage = manage();
        tapRow(manage, "活动名称：Ward round");
        DMBaseEventModifyActivity modify = next(manage, DMBaseEventModifyActivity.class);
        // Waits on the room text because it is filled only from the detail reply.
        await(() -> "Hall".contentEquals(((TextView) modify.findViewById(R.id.room_textview)).getText()));
        assertEquals("编辑", ((TextView) modify.findViewById(R.id.title_textview)).getText().toString());
        // The one stakeholder from the detail reply is counted as "1人".
        assertEquals("1人", ((TextView) modify.findViewById(R.id.publish_person_textview)).getText().toString());

        ((EditText) modify.findViewById(R.id.baseeventname_edittext)).setText("Grand round");
        RecyclerView photos = modify.findViewById(R.id.dm_image_recycler);
        // Row 0 of the photo list is the stored image; deleting it must add its ID to
        // DeleteImageIDList.
        click(row(photos, 0).findViewById(R.id.item_submit_lab_del_iv));
        int listed = calls(server, "SearchDepartmentBuildEventList").size();
        click(modify.findViewById(R.id.submit_textview));
        answerDialog(true);
        await(modify::isFinishing);
        StubServer.Request sent = calls(server, "ModifyDepartmentBuildEvent").get(0);
        assertEquals("E1", sent.fields.get("BaseEventID"));
        assertEquals("Grand round", sent.fields.get("EventName"));
        // The start time is sent unchanged from the detail, decoded from its %20 form.
        assertEquals("2030-01-05 08:30", sent.fields.get("StartTime"));
        assertEquals("T1", sent.fields.get("DirectorIDList"));
        assertEquals("S1", sent.fields.get("StakeholderIDList"));
        assertEquals("IMG1", sent.fields.get("DeleteImageIDList"));
        // After the only picture is removed, no picture is left to send, so ImageCount is "0".
        assertEquals("0", sent.fields.get("ImageCount"));
        await(() -> calls(server, "SearchDepartmentBuildEventList").size() > listed);
    }

    @Test
    public void aNewPublishRangeReplacesThePeopleOfTheLastOne() throws Exception {
        server.put("SearchPublishRangePreSetList", ok("{\"preSetList\":[{\"PublishRangePreSetID\":\"P1\",\"PublishRangePreSetName\":\"Nurses\"}]}"));
        server.put("SearchPublishRangeOfUserList", ok("{\"userInfoList\":[{\"UserIdentityID\":\"S1\",\"UserInfoTrueName\":\"Amy\"},{\"UserIdentityID\":\"S2\",\"UserInfoTrueName\":\"Bea\"}]}"));
        // The participant manager is a singleton, so earlier picks are cleared before this screen
        // opens.
        com.net.wanjian.phonecloudmedicineeducation.utils.DMBEStakeholderManager.getInstance().clearData();
        DMBEStakeholderActivity people = Robolectric.buildActivity(DMBEStakeholderActivity.class,
                new Intent().putExtra("DepartmentID", "D1").putExtra("StartTime", "2030-01-05").putExtra("EndTime", "2030-01-05")).setup().visible().get();
        // the range entry opens nothing until the preset list's reply is in
        await(() -> org.robolectric.util.ReflectionHelpers.getField(people, "preSetBeanList") != null);
        click(people.findViewById(R.id.publish_range_linearlayout));
        // 0x33 is 51, the request code the screen used for the preset picker.
        answer(people, "PublishRangePreSetActivity", 0x33, new Intent().putExtra("presetName", "Nurses").putExtra("presetValue", "V1"));
        await(() -> shownText(people, "参与人数：2") != null);
        // The second range returns only Cal, so the count must drop from 2 to 1 and not rise to 3.
        server.put("SearchPublishRangeOfUserList", ok("{\"userInfoList\":[{\"UserIdentityID\":\"S3\",\"UserInfoTrueName\":\"Cal\"}]}"));
        click(people.findViewById(R.id.publish_range_linearlayout));
        answer(people, "PublishRangePreSetActivity", 0x33, new Intent().putExtra("presetName", "Porters").putExtra("presetValue", "V2"));
        // The wait on two range requests makes sure the count below reflects the second reply.
        await(() -> calls(server, "SearchPublishRangeOfUserList").size() == 2);
        await(() -> shownText(people, "参与人数：1") != null);
        assertEquals("Porters", ((TextView) people.findViewById(R.id.publish_range_textview)).getText().toString());
    }

    /** The participants screen of a new event in department D1, with nobody chosen yet. */
    private static DMBEStakeholderActivity stakeholders() {
        // Clears the shared manager so no person from an earlier test is already chosen.
        DMBEStakeholderManager.getInstance().clearData();
        return Robolectric.buildActivity(DMBEStakeholderActivity.class,
                new Intent().putExtra("DepartmentID", "D1").putExtra("StartTime", "2030-01-05").putExtra("EndTime", "2030-01-05")).setup().visible().get();
    }

    @Test
    public void aPersonInTwoCheckedGroupsTakesPartOnce() throws Exception {
        // Both groups return the same person, S1.
        server.put("SearchUserInfoListByPublishRangeType", ok("{\"userInfoList\":[{\"UserIdentityID\":\"S1\",\"UserInfoTrueName\":\"Amy\"}]}"));
        DMBEStakeholderActivity people = stakeholders();
        click(people.findViewById(R.id.first_linearlayout));
        await(() -> shownText(people, "参与人数：1") != null);
        click(people.findViewById(R.id.second_linearlayout));
        // Waits until the second group's fetch is in, so the checks below see its merge.
        await(() -> calls(server, "SearchUserInfoListByPublishRangeType").size() == 2);
        // Checking a second group that contains S1 again must not add a second entry.
        assertEquals(1, DMBEStakeholderManager.getInstance().getStakeholderList().size());
        assertNotNull(shownText(people, "参与人数：1"));
    }

    @Test
    public void theRowRemovedAfterASearchAndAnAdditionIsTheOneTapped() throws Exception {
        server.put("SearchUserInfoListByPublishRangeType", ok("{\"userInfoList\":[{\"UserIdentityID\":\"S1\",\"UserInfoTrueName\":\"Amy\"},"
                + "{\"UserIdentityID\":\"S2\",\"UserInfoTrueName\":\"Bea\"}]}"));
        DMBEStakeholderActivity people = stakeholders();
        click(people.findViewById(R.id.first_linearlayout));
        await(() -> shownText(people, "参与人数：2") != null);
        // The search narrows the shown rows, and the outside user Cal is added after it.
        people.input_select_edit.setText("Amy");
        click(people.first_button);
        tapInDialog("添加系统外用户");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.id_txt_username)).setText("Cal");
        answerDialog(true);
        // The names left are exactly Bea and Amy, so row 0 was Cal and the tapped row, not some
        // other row, was removed from the manager.
        click(row(people.recyclerList, 0).findViewById(R.id.first_button));
        List<String> left = new ArrayList<>();
        for (DMBEStakeholderManager.Stakeholder person : DMBEStakeholderManager.getInstance().getStakeholderList()) {
            left.add(person.getUserInfoTrueName());
        }
        // Order matters here: the manager now holds Bea before Amy.
        assertEquals(Arrays.asList("Bea", "Amy"), left);
    }

    @Test
    public void anotherDepartmentDropsTheClassificationOfTheFirst() throws Exception {
        // Two departments, so the department sheet offers Medicine.
        server.put("SearchRelationDMDepartmentOfActivity", ok("{\"departmentList\":[{\"DepartmentID\":\"D1\",\"DepartmentName\":\"Surgery\",\"IsDMGroup\":\"1\"},"
                + "{\"DepartmentID\":\"D2\",\"DepartmentName\":\"Medicine\",\"IsDMGroup\":\"1\"}]}"));
        DMBaseEventManageActivity manage = manage();
        click(manage.findViewById(R.id.top_create_tv));
        DMBaseEventAddActivity add = next(manage, DMBaseEventAddActivity.class);
        ((EditText) add.findViewById(R.id.baseeventname_edittext)).setText("Journal club");
        click(add.findViewById(R.id.classification_linearlayout));
        answer(add, "ChoiceProfessionalDirectionActivity", 51, new Intent().putExtra("officeId", "C1").putExtra("officeName", "Lecture"));
        click(add.findViewById(R.id.department_linearlayout));
        tapInDialog("Medicine");
        // Picking another department must clear the classification chosen for the first one.
        assertEquals("", ((TextView) add.findViewById(R.id.classification_textview)).getText().toString());
        click(add.findViewById(R.id.submit_textview));
        // The submit then stops on the missing classification, although the event name is filled.
        assertEquals("请选择活动分类", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherDepartmentClearsTheTypeFilterOfTheSearchedEvents() throws Exception {
        server.put("SearchRelationDMDepartmentOfActivity", ok("{\"departmentList\":[{\"DepartmentID\":\"D1\",\"DepartmentName\":\"Surgery\",\"IsDMGroup\":\"1\"},"
                + "{\"DepartmentID\":\"D2\",\"DepartmentName\":\"Medicine\",\"IsDMGroup\":\"1\"}]}"));
        server.put("SearchDepartmentActivityEventList", ok("{\"TotalCount\":1,\"baseEventList\":[" + EVENT + "]}"));
        DMBaseEventSearchActivity search = Robolectric.buildActivity(DMBaseEventSearchActivity.class).setup().visible().get();
        // The filter popups are built from the department and classification replies, so both must
        // be in before they are opened.
        await(() -> shownText(search, "活动名称：Ward round") != null && calls(server, "SearchDMClassificationList").size() > 0
                && calls(server, "SearchRelationDMDepartmentOfActivity").size() > 0);
        android.view.View open = page(search, com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMBESearchFragment.class);
        // Row 1 of the department filter is D1 and row 1 of the type filter is C1, which the next
        // assertion confirms.
        pickInPopup(open.findViewById(R.id.fliter2), 1);
        pickInPopup(open.findViewById(R.id.fliter3), 1);
        assertEquals("C1", last(calls(server, "SearchDepartmentActivityEventList")).fields.get("ClassificationID"));
        // Row 2 is D2; switching department sends a new search.
        pickInPopup(open.findViewById(R.id.fliter2), 2);
        StubServer.Request sent = last(calls(server, "SearchDepartmentActivityEventList"));
        assertEquals("D2", sent.fields.get("DepartmentID"));
        // The search after the switch carries an empty ClassificationID, and the type filter label
        // is back to its placeholder.
        assertEquals("", sent.fields.get("ClassificationID"));
        assertEquals("类型", ((TextView) open.findViewById(R.id.fliter3_txt)).getText().toString());
    }

    /** Opens a filter's popup and taps its row (0 is the placeholder), then waits for the reply. */
    private void pickInPopup(android.view.View filter, int row) throws Exception {
        // Counts all requests, not only searches, so any request set off by the tap ends the wait.
        int before = server.requests().size();
        click(filter);
        android.widget.ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popuplist);
        // Only position and id are passed; a null view is enough for an item listener that works
        // from positions.
        list.performItemClick(null, row, row);
        await(() -> server.requests().size() > before);
    }

    private static StubServer.Request last(List<StubServer.Request> calls) {
        // Throws IndexOutOfBoundsException when no call was recorded.
        return calls.get(calls.size() - 1);
    }

    @Test
    public void theParticipantsOfAnEventWhoseDetailFailedAskForADepartment() throws Exception {
        // No detail reply is stubbed, so the detail request fails and no department is ever set.
        DMBaseEventModifyActivity modify = Robolectric.buildActivity(DMBaseEventModifyActivity.class,
                new Intent().putExtra("BaseEventID", "E1").putExtra("IsCanModify", "1")).setup().visible().get();
        await(() -> calls(server, "SearchDepartmentBuildEventDetail").size() == 1);
        click(modify.findViewById(R.id.publish_person_linearlayout));
        // Without a department the participants entry only shows the select-a-department-first
        // toast and starts no screen.
        assertEquals("请先选择科室信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(modify).getNextStartedActivity());
    }

    @Test
    public void theRoomFilterConfirmedWithoutItsDepartmentsFiltersNothing() throws Exception {
        server.put("GetRoomList", ok("{\"roomList\":[{\"RoomID\":\"R1\",\"RoomName\":\"Hall\",\"RoomUseState\":\"0\",\"roomInUseList\":[]}]}"));
        DMSelectMultiRoomActivity rooms = Robolectric.buildActivity(DMSelectMultiRoomActivity.class).setup().visible().get();
        await(() -> shownText(rooms, "Hall") != null);
        // Confirming the filter with no department checked leaves the drawer label at its plain
        // filter text.
        click(rooms.findViewById(R.id.filter_confirm));
        assertEquals("筛选", ((TextView) rooms.findViewById(R.id.drawer_menu)).getText().toString());
    }

    @Test
    public void aSearchAfterAFailedListShowsTheEvents() throws Exception {
        // Deleting the stored reply file makes the first list request fail; the put below restores
        // it before the search.
        new File(server.dataDir(), "SearchDepartmentBuildEventList.json").delete();
        DMBaseEventManageActivity manage = Robolectric.buildActivity(DMBaseEventManageActivity.class).setup().visible().get();
        await(() -> calls(server, "SearchDepartmentBuildEventList").size() > 0);
        server.put("SearchDepartmentBuildEventList", ok("{\"TotalCount\":1,\"baseEventList\":[" + EVENT + "]}"));
        click(page(manage, com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMBEManageFragment.class)
                .findViewById(R.id.input_search_linearlayout));
        // The search must fill the list even though the first load failed.
        await(() -> shownText(manage, "活动名称：Ward round") != null);
    }

    @Test
    public void aFailedListLeavesTheEmptyView() throws Exception {
        // Drops the stubs, so the list and both department lookups fail.
        server.reset();
        DMBaseEventManageActivity manage = Robolectric.buildActivity(DMBaseEventManageActivity.class).setup().visible().get();
        // the two department requests fail too, and their toasts may come after the list's
        await(() -> ShadowToast.showedToast("获取活动列表失败") && calls(server, "SearchRelationDMDepartmentOfActivity").size() > 0
                && calls(server, "SearchDMClassificationList").size() > 0);
        click(manage.findViewById(R.id.top_create_tv));
        // Because the lookups failed, the create button only shows the base-data failure toast and
        // opens nothing.
        assertEquals("获取新建基础数据失败。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(manage).peekNextStartedActivity());
    }

    /** The list screen of a tab in the searched events (0: not finished, 1: finished). */
    private static android.view.View page(android.support.v4.app.FragmentActivity search, Class<?> fragment) {
        // Returns the view of the first attached fragment of the given class; fragments that are
        // not yet attached are not found.
        for (android.support.v4.app.Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + fragment.getSimpleName());
    }

    @Test
    public void aSearchedEventShowsItsSignInQrCodeAndItsStakeholdersSigns() throws Exception {
        server.put("SearchDepartmentActivityEventList", ok("{\"TotalCount\":1,\"baseEventList\":[" + EVENT + "]}"));
        // The QR reply's code is what the screen shows once it is in.
        server.put("NewQRcodeCreate", ok("{\"QuickResponseCode\":\"E1-code\"}"));
        server.put("DMActivityUserSignInOut", ok("{}"));
        // One planned person, Amy, and one who actually signed, Bob, with a sign-in time but no
        // sign-out.
        server.put("SearchRelationPersonSignList", ok("{\"planUserDictionaryList\":[{\"BaseEventUserID\":\"BU1\",\"UserInfoTrueName\":\"Amy\","
                + "\"RoleName\":\"Teacher\",\"UserInfoPhone\":\"123\",\"isOutSystem\":\"0\"}],\"actualUserDictionaryList\":[{\"BaseEventUserID\":\"BU2\","
                + "\"UserInfoTrueName\":\"Bob\",\"RoleName\":\"Student\",\"UserInfoPhone\":\"456\",\"isOutSystem\":\"0\",\"SignInTime\":\"08:31\",\"SignOutTime\":\"\"}]}"));
        server.put("SetSignValid", ok("{}"));
        DMBaseEventSearchActivity search = Robolectric.buildActivity(DMBaseEventSearchActivity.class).setup().visible().get();
        await(() -> shownText(search, "活动名称：Ward round") != null);
        android.view.View open = page(search, com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMBESearchFragment.class);
        int searched = calls(server, "SearchDepartmentActivityEventList").size();
        ((EditText) open.findViewById(R.id.input_select_edit1)).setText("Ward");
        click(open.findViewById(R.id.input_search_linearlayout2));
        await(() -> calls(server, "SearchDepartmentActivityEventList").size() > searched);
        // The request at index searched is the first one made after the keyword search.
        assertTrue(calls(server, "SearchDepartmentActivityEventList").get(searched).fields.containsValue("Ward"));

        RecyclerView list = open.findViewById(R.id.data_list);
        click(row(list, 0).findViewById(R.id.first_button));
        // The row's first button opens a sheet; its sign-in entry starts the QR screen.
        tapInDialog("活动签到");
        DMBESignQrCodeActivity qr = next(search, DMBESignQrCodeActivity.class);
        assertEquals("活动名称：Ward round", ((TextView) qr.findViewById(R.id.first_textview)).getText().toString());
        // The QR image is shown only after NewQRcodeCreate has been answered, and that request
        // must carry the event ID E1.
        await(() -> qr.findViewById(R.id.sign_event_qr_code_board_iv).getVisibility() == android.view.View.VISIBLE);
        assertTrue(calls(server, "NewQRcodeCreate").get(0).fields.containsValue("E1"));
        click(qr.findViewById(R.id.signIn_button));
        answerDialog(true);
        await(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(calls(server, "DMActivityUserSignInOut").get(0).fields.containsValue("E1"));

        // The row's second button opens the stakeholders' signs for the same event.
        click(row(list, 0).findViewById(R.id.second_button));
        DMBEStakeholderSignActivity signs = next(search, DMBEStakeholderSignActivity.class);
        await(() -> shownText(signs, "姓名：Amy") != null);
        // The sign-in time is looked up in the whole window, not only in the view that shownText
        // searches.
        assertNotNull(DMTestSupport.find(signs.getWindow().getDecorView(), "签到时间：08:31"));
        assertNotNull(shownText(signs, "应到/实到：2/1"));
        click(DMTestSupport.find(signs.getWindow().getDecorView(), "修正考勤"));
        answerDialog(true);
        // Correcting attendance sends SetSignValid with E1 and the row's BU1, then fetches the
        // sign list again; the count of at least 3 includes that refetch.
        await(() -> calls(server, "SearchRelationPersonSignList").size() >= 3 && "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        StubServer.Request valid = calls(server, "SetSignValid").get(0);
        assertTrue(valid.fields.containsValue("E1"));
        assertTrue(valid.fields.containsValue("BU1"));
    }

    @Test
    public void aScannedEventCodeOpensTheSignRecords() throws Exception {
        // An empty search list, so only the scan path is exercised.
        server.put("SearchDepartmentActivityEventList", ok("{\"TotalCount\":0,\"baseEventList\":[]}"));
        server.put("AnalysisQRcode", ok("{\"ActionType\":\"XX\"}"));
        server.put("DMActivityUserSignInOut", ok("{}"));
        server.put("SearchDMBESignRecordList", ok("{\"signRecordList\":[{\"SignTime\":\"2030-01-05%2008:31\",\"SignType\":\"0\",\"IsValid\":\"1\"}]}"));
        // CAMERA is granted up front so the scan button starts the scanner without a permission
        // round trip.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DMBaseEventSearchActivity search = Robolectric.buildActivity(DMBaseEventSearchActivity.class).setup().visible().get();
        await(() -> calls(server, "SearchDepartmentActivityEventList").size() > 0);

        click(search.findViewById(R.id.topbar_qrcode_iv));
        // A code whose analysis returns an ActionType the screen does not handle ("XX") must only
        // raise the unknown-code toast.
        answer(search, "ScanPortraitActivity", Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "other"));
        await(() -> "未知二维码，请确认二维码是否有效".equals(ShadowToast.getTextOfLatestToast()));
        // ActionType "AS" with an event and no sign records leads to the sign screen.
        server.put("AnalysisQRcode", ok("{\"ActionType\":\"AS\",\"ClassSignType\":\"\",\"baseEventInfo\":{\"BaseEventID\":\"E1\","
                + "\"BaseEventName\":\"Ward%20round\",\"TeacherName\":\"Dr%20Lee\"},\"signRecordList\":[]}"));
        click(search.findViewById(R.id.topbar_qrcode_iv));
        answer(search, "ScanPortraitActivity", Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "E1-code"));
        await(() -> shadowOf(search).peekNextStartedActivity() != null);
        // The second analysis request carries the scanned text.
        assertTrue(calls(server, "AnalysisQRcode").get(1).fields.containsValue("E1-code"));
        DMBESignActivity sign = next(search, DMBESignActivity.class);
        assertEquals("负责人：Dr Lee", ((TextView) sign.findViewById(R.id.fifth_textview)).getText().toString());
        // With no sign records yet, only sign-in is offered.
        assertEquals(android.view.View.GONE, sign.findViewById(R.id.signOut_button).getVisibility());
        click(sign.findViewById(R.id.signIn_button));
        answerDialog(true);
        await(() -> calls(server, "SearchDMBESignRecordList").size() == 1);
        // The toast may be posted after the record request is counted, so the looper is run before
        // it is read.
        DMTestSupport.idle();
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertTrue(calls(server, "DMActivityUserSignInOut").get(0).fields.containsValue("E1"));
        // After the sign-in and the one returned record, sign-out appears and the list holds one
        // entry.
        assertEquals(android.view.View.VISIBLE, sign.findViewById(R.id.signOut_button).getVisibility());
        assertEquals(1, ((RecyclerView) sign.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
