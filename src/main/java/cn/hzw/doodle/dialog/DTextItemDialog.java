/*
 * Shows a dialog with a title field and a content field. On confirm it passes both trimmed values
 * to onTextDialogListener.enter, but only if the title is non-empty and at most ten characters
 * long; otherwise a toast explains the problem and the dialog stays open. As in the other dialogs,
 * getContentView sets the view fields that the constructor fills right after super(context).
 * Cancel is passed straight to the listener's cancle.
 */
package cn.hzw.doodle.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.hzw.doodle.R;

/**
 * 输入文字
 */
public class DTextItemDialog extends DLBaseDialog {

    private EditText doodle_selectable_edit;
    private EditText doodle_selectable_edit2;
    private TextView doodle_text_cancel_btn;
    private TextView doodle_text_enter_btn;
    private onTextDialogListener mOnOrderRoomTimeDialogListener;
    /**
     * Kept for the Toast calls in the confirm handler.
     */
    private Context mContext;

    public DTextItemDialog(Context context, String title, String content) {
        super(context);
        this.mContext = context;
        // A null title or content shows as an empty field.
        doodle_selectable_edit.setText(title == null ? "" : title);
        doodle_selectable_edit2.setText(content == null ? "" : content);
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.doodle_create_text2, null);
        doodle_selectable_edit = (EditText) view.findViewById(R.id.doodle_selectable_edit);
        doodle_selectable_edit2 = (EditText) view.findViewById(R.id.doodle_selectable_edit2);
        doodle_text_enter_btn = (TextView) view.findViewById(R.id.doodle_text_enter_btn);
        doodle_text_cancel_btn = (TextView) view.findViewById(R.id.doodle_text_cancel_btn);

        doodle_text_enter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is checked after trimming, so a title made only of spaces counts as
                // empty.
                if(doodle_selectable_edit.getText().toString().trim().equals("")){
                    Toast.makeText(mContext,"请输入标题。",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Length is counted on the trimmed text: "  abcdefghij  " is 10 characters and
                // passes, while an 11-character title is rejected.
                if(doodle_selectable_edit.getText().toString().trim().length()>10){
                    Toast.makeText(mContext,"标题不能超过10个字符。",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The content field has no checks and may be passed on as an empty string.
                mOnOrderRoomTimeDialogListener.enter(doodle_selectable_edit.getText().toString().trim()
                        ,doodle_selectable_edit2.getText().toString().trim());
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

    public void setmOnOrderRoomTimeDialogListener(onTextDialogListener mOnOrderRoomTimeDialogListener) {
        this.mOnOrderRoomTimeDialogListener = mOnOrderRoomTimeDialogListener;
    }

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

    public interface onTextDialogListener {

        void enter(String title, String content);

        void cancle();
    }
}
