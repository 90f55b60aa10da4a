/*
 * Shows a dialog with one editable score field and confirm and cancel buttons, passing the trimmed
 * text to onScoreDialogListener.enter or calling cancle. getContentView inflates the layout and
 * caches its views in fields. The constructor writes to the field right after super(context), so
 * it relies on those fields already being set by then. A listener must be set with
 * setmOnOrderRoomTimeDialogListener before either button is pressed.
 */
package cn.hzw.doodle.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.hzw.doodle.R;

/**
 * 输入文字
 */
public class DScoreItemDialog extends DLBaseDialog {

    private EditText doodle_selectable_edit;
    private TextView doodle_text_cancel_btn;
    private TextView doodle_text_enter_btn;
    private onScoreDialogListener mOnOrderRoomTimeDialogListener;

    public DScoreItemDialog(Context context, String score) {
        super(context);
        // A null score shows as an empty field.
        doodle_selectable_edit.setText(score == null ? "" : score);
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.doodle_create_score, null);
        doodle_selectable_edit = (EditText) view.findViewById(R.id.doodle_selectable_edit);
        doodle_text_enter_btn = (TextView) view.findViewById(R.id.doodle_text_enter_btn);
        doodle_text_cancel_btn = (TextView) view.findViewById(R.id.doodle_text_cancel_btn);

        doodle_text_enter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are removed before the listener sees the value, so
                // an entry of only spaces arrives as an empty string.
                mOnOrderRoomTimeDialogListener.enter(doodle_selectable_edit.getText().toString().trim());
            }
        });
        doodle_text_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //把取消的操作交给监听器处理
                mOnOrderRoomTimeDialogListener.cancle();
            }
        });

        return view;
    }

    public void setmOnOrderRoomTimeDialogListener(onScoreDialogListener mOnOrderRoomTimeDialogListener) {
        this.mOnOrderRoomTimeDialogListener = mOnOrderRoomTimeDialogListener;
    }

    /**
     * Dim amount, gravity and width scale are the values this dialog hands to DLBaseDialog for its
     * layout.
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
        return 1f;
    }

    public interface onScoreDialogListener {

        void enter(String score);

        void cancle();
    }
}
