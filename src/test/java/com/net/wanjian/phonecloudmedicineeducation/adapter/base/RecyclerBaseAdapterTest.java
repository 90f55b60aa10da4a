/*
 * Runs the reason dialog of a changed teaching time under Robolectric to check the shared list
 * adapter: each reason bean becomes a row, a tap flags that bean as selected and the confirm
 * button hands its text to the dialog listener, a long tap reports the row's position, and a new
 * list replaces the rows. showDialog gives every test a freshly shown dialog. Each test must call
 * layout() after every content change, because rows appear only once pending main-looper work has
 * run and the list has been measured and laid out.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.EditTeacherWhyListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.QuickChooseChangeReasonListBean;
import com.net.wanjian.phonecloudmedicineeducation.dialog.EditTeacherWhyListDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Rows and taps of a list adapter, as the reason dialog of a changed teaching time uses them. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerBaseAdapterTest {

    private EditTeacherWhyListDialog dialog;
    private RecyclerView list;
    /**
     * Filled by the enter callback: index 0 gets the chosen reason, index 1 the other-reason text;
     * both stay null until confirm is clicked.
     */
    private final String[] entered = new String[2];

    @Before
    public void showDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new EditTeacherWhyListDialog(activity);
        dialog.setmOnEditTeacherWhyListDialogListener(new EditTeacherWhyListDialog.OnEditTeacherWhyListDialogListener() {
            @Override
            public void enter(String whyString, String otherWhy) {
                entered[0] = whyString;
                entered[1] = otherWhy;
            }

            @Override
            public void cancle() {
            }
        });
        dialog.show();
        list = (RecyclerView) dialog.findViewById(R.id.edit_teacher_why_list);
    }

    private static List<QuickChooseChangeReasonListBean> reasons(String... texts) {
        List<QuickChooseChangeReasonListBean> reasons = new ArrayList<>();
        for (String text : texts) {
            QuickChooseChangeReasonListBean bean = new QuickChooseChangeReasonListBean();
            bean.setWhyString(text);
            reasons.add(bean);
        }
        return reasons;
    }

    /**
     * Idles the main looper so queued adapter updates run, then measures and lays the list out;
     * the bare sizes carry no mode bits, so they act as UNSPECIFIED specs and every row fits
     * without scrolling.
     */
    private void layout() {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * Child index equals adapter position only because layout() leaves all rows attached and
     * unscrolled.
     */
    private String rowText(int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.item_edit_teacher_why_list_tv)).getText().toString();
    }

    @Test
    public void tapOnARowReportsItsPosition() {
        List<QuickChooseChangeReasonListBean> reasons = reasons("病假", "会议", "调课");
        dialog.setContent(reasons);
        layout();

        list.getChildAt(2).performClick();
        // The tap changes the beans in the caller's own list, so the third is flagged and the
        // first stays clear.
        assertFalse(reasons.get(0).isSelect());
        assertTrue(reasons.get(2).isSelect());
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("调课", entered[0]);
    }

    @Test
    public void longTapOnARowReportsItsPosition() {
        // A separate adapter is built so a long-tap listener can be set; setAdapter then swaps it
        // in for the dialog's own.
        EditTeacherWhyListAdapter adapter = new EditTeacherWhyListAdapter(dialog.getContext());
        final int[] longTapped = {-1};
        adapter.setOnItemLongClickListener(new RecyclerBaseAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                longTapped[0] = position;
            }
        });
        adapter.setList(reasons("病假", "会议"));
        list.setAdapter(adapter);
        layout();

        // performLongClick returns true only when a listener consumed the press, so this also
        // checks that the row claims it.
        assertTrue(list.getChildAt(1).performLongClick());
        assertEquals(1, longTapped[0]);
    }

    @Test
    public void newListReplacesTheRowsAndAppendsToTheGivenListShow() {
        dialog.setContent(reasons("病假", "会议"));
        layout();
        assertEquals(2, list.getChildCount());

        List<QuickChooseChangeReasonListBean> second = reasons("调课", "外出", "其他");
        dialog.setContent(second);
        layout();
        assertEquals(3, list.getChildCount());
        assertEquals("调课", rowText(0));

        // The adapter still reads the very list given to setContent, so growing that list and
        // notifying shows a fourth row without another setContent.
        second.addAll(reasons("培训"));
        list.getAdapter().notifyDataSetChanged();
        layout();
        assertEquals(4, list.getChildCount());
        assertEquals("培训", rowText(3));
    }
}
