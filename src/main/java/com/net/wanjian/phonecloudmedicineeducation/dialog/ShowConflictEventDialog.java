/*
 * Lists events that clash with one being saved, using one of two adapters chosen by a type flag.
 * getContentView inflates the layout and keeps the list and button. The constructor then fills the
 * list. The enter button only forwards the tap to an OnDialogClickListener that the caller sets.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SkillConflictEventDialogAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.TeachConflictEventDialogAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SaveSkillEvent;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TestConflict;
import com.net.wanjian.phonecloudmedicineeducation.listener.OnDialogClickListener;
import com.zhy.autolayout.utils.AutoUtils;

public class ShowConflictEventDialog extends LBaseDialog {

    private ListView mListView;
    private TextView enterTextView;
    private OnDialogClickListener mOnDialogClickListener;

    /**
     * mListView must already be assigned by getContentView when super(context) returns, or
     * setAdapter dereferences null. conflictType 0 reads only eventList and 1 reads only
     * conflictList, so the unused argument is never touched. Any other value leaves the list with
     * no adapter.
     */
    public ShowConflictEventDialog(Context context, SaveSkillEvent eventList, TestConflict conflictList, int conflictType) {
        super(context);
        if (conflictType == 0) {
            SkillConflictEventDialogAdapter dialogAdapter = new SkillConflictEventDialogAdapter(context, eventList.getEventList());
            mListView.setAdapter(dialogAdapter);
        }
        if (conflictType == 1) {
            TeachConflictEventDialogAdapter dialogAdapter = new TeachConflictEventDialogAdapter(context, conflictList.getEventList());
            mListView.setAdapter(dialogAdapter);
        }
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_show_conflict_event, null);
        AutoUtils.auto(view);
        enterTextView = (TextView) view.findViewById(R.id.cancel_dialog_enter);
        mListView = (ListView) view.findViewById(R.id.dialog_show_conflict_event_list);
        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog does not dismiss itself here; closing is up to the listener.
                // setmOnDialogClickListener must be called before the user can tap, or this
                // throws.
                mOnDialogClickListener.enter();
            }
        });

        return view;
    }

    /**
     * These overrides of the base dialog's hooks return fixed values: 0.5 dim, centred gravity and
     * a 0.8 width scale.
     */
    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected float getWidthScale() {
        return 0.8f;
    }

    /**
     * This only relabels the button; it needs getContentView to have already assigned
     * enterTextView.
     */
    public void setEnterTextView(String enterText) {
        enterTextView.setText(enterText);
    }

    public void setmOnDialogClickListener(OnDialogClickListener mOnDialogClickListener) {
        this.mOnDialogClickListener = mOnDialogClickListener;
    }


}
