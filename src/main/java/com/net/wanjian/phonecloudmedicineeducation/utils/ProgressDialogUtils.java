/*
 * Static helpers that build and show Android dialogs: one-button confirm dialogs, two-button ask
 * dialogs, one shared progress dialog, and input dialogs whose trimmed field text goes to an
 * InputListener. Results reach callers only through OnClickDialogBtnListenner codes and
 * InputListener callbacks. Each show method wraps its work in a try that prints and swallows
 * exceptions, so a failure leaves no dialog and no signal. The resource-id overloads resolve
 * strings and then call the String overloads.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.LoadingView;

public class ProgressDialogUtils {
    private static LoadingView loadingView;
    /**
     * The one progress dialog that the progress methods act on. It is null until first shown and
     * again after dismissProgressDialog, and each show first dismisses any earlier one still
     * showing.
     */
    private static ProgressDialog _sProgressDialog;
    /**
     * Field of the most recently built input dialog. The positive handlers read it at click time,
     * not when their dialog was built, so the handlers of every open input dialog read whichever
     * field was stored here last.
     */
    private static EditText mUsername;

    /**
     * Button callback shared by all dialogs here: 1 means the positive button and 2 the negative
     * one. Closing by back press or outside touch sends nothing, because no cancel listener is
     * set.
     */
    public interface OnClickDialogBtnListenner {
        int CONFIRM_BUTTON_ID = 1;
        int CANCEL_BUTTON_ID = 2;

        void onClickDialogBtn(int buttonId);
    }

    /**
     * Gets the trimmed field text when the positive button is pressed, before the button callback
     * fires.
     */
    public interface InputListener {
        void InputComplete(String string);
    }

    /**
     * Resolves the three ids with getString and calls the String overload; an unknown id throws
     * before any dialog is built, and the error is only printed.
     */
    public static void showConfirmDialog(Context context, int titleId, int messageId, int positiveId, final OnClickDialogBtnListenner listenner, boolean isCancelable) {
        try {
            String title = context.getString(titleId);
            String message = context.getString(messageId);
            String positive = context.getString(positiveId);

            showConfirmDialog(context, title, message, positive, listenner, isCancelable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a positive button, which reports CONFIRM_BUTTON_ID. With a null listenner it just
     * closes the dialog. isCancelable decides whether back press or outside touch may close the
     * dialog, and that closing reports nothing.
     */
    public static void showConfirmDialog(Context context, String title, String message, String positive, final OnClickDialogBtnListenner listenner, boolean isCancelable) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle(title);
            builder.setMessage(message);
            builder.setCancelable(isCancelable);
            builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (listenner != null) {
                        listenner.onClickDialogBtn(OnClickDialogBtnListenner.CONFIRM_BUTTON_ID);
                    }
                }
            });

            // Errors from create or show, such as showing with a context that cannot host a
            // window, fall into the catch, and no dialog appears.
            AlertDialog ad = builder.create();

            ad.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same resolution as the confirm overload, plus a fourth id for the negative label; any
     * failing lookup stops before a dialog is built.
     */
    public static void showAskDialog(Context context, int titleId, int messageId, int positiveId, int negativeId, final OnClickDialogBtnListenner listenner, boolean isCancelable) {
        try {
            String title = context.getString(titleId);
            String message = context.getString(messageId);

            String positive = context.getString(positiveId);
            String negative = context.getString(negativeId);

            showAskDialog(context, title, message, positive, negative, listenner, isCancelable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Positive reports CONFIRM_BUTTON_ID and negative reports CANCEL_BUTTON_ID; both tolerate a
     * null listenner.
     */
    public static void showAskDialog(Context context, String title, String message, String positive, String negative, final OnClickDialogBtnListenner listenner, boolean isCancelable) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle(title);
            builder.setMessage(message);
            builder.setCancelable(isCancelable);
            builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (listenner != null) {
                        listenner.onClickDialogBtn(OnClickDialogBtnListenner.CONFIRM_BUTTON_ID);
                    }
                }
            });
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (listenner != null) {
                        listenner.onClickDialogBtn(OnClickDialogBtnListenner.CANCEL_BUTTON_ID);
                    }
                }
            });

            AlertDialog ad = builder.create();

            ad.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any progress dialog still showing with a new one bound to context. This overload
     * leaves it cancelable by back press, and a null title is skipped so only the message shows.
     */
    public static void showProgressDialog(Context context, String title, String message) {
        try {
            if (_sProgressDialog != null && _sProgressDialog.isShowing())
                _sProgressDialog.dismiss();

            _sProgressDialog = new ProgressDialog(context);

            if (title != null)
                _sProgressDialog.setTitle(title);
            _sProgressDialog.setMessage(message);
            _sProgressDialog.setCancelable(true);
            _sProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The message id is resolved first, so an unknown id throws while the old dialog is still up
     * and leaves it there. This dialog is not cancelable until setCancelable(true) is called while
     * it shows.
     */
    public static void showProgressDialog(Context context, String title, int stringId) {
        try {
            String message = context.getString(stringId);

            if (_sProgressDialog != null && _sProgressDialog.isShowing())
                _sProgressDialog.dismiss();

            _sProgressDialog = new ProgressDialog(context);

            if (title != null)
                _sProgressDialog.setTitle(title);
            _sProgressDialog.setMessage(message);
            _sProgressDialog.setCancelable(false);
            _sProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the reference whether or not a dialog was showing, so a later setCancelable does
     * nothing until a new dialog is shown.
     */
    public static void dismissProgressDialog() {
        try {
            if (_sProgressDialog != null && _sProgressDialog.isShowing())
                _sProgressDialog.dismiss();

            _sProgressDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes effect only on a dialog that is showing. With none showing the value is discarded, not
     * kept for the next dialog, since each show method sets its own.
     */
    public static void setCancelable(boolean value) {
        if (_sProgressDialog != null && _sProgressDialog.isShowing())
            _sProgressDialog.setCancelable(value);
    }

    /**
     * Input dialog built on dialog_frament, which must contain id_txt_username. mListenner is
     * called without a null check from a click handler that runs later, outside this try, so it
     * must be non-null. Typing "  ward 3 " and pressing positive sends "ward 3" to InputComplete
     * and then CONFIRM_BUTTON_ID; negative sends only CANCEL_BUTTON_ID.
     */
    public static void XshowAskDialog(Context context, String positive, String negative, final InputListener mListenner, final OnClickDialogBtnListenner listenner, boolean isCancelable) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater li = LayoutInflater.from(context);
            View myView = li.inflate(R.layout.dialog_frament, null);
            // Overwritten before show, so the handlers below read this dialog's field until
            // another input dialog replaces it.
            mUsername = myView.findViewById(R.id.id_txt_username);
            builder.setView(myView);
            builder.setCancelable(isCancelable);
            builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    mListenner.InputComplete(mUsername.getText().toString().trim());
                    if (listenner != null) {
                        listenner.onClickDialogBtn(OnClickDialogBtnListenner.CONFIRM_BUTTON_ID);
                    }
                }
            });
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (listenner != null) {
                        listenner.onClickDialogBtn(OnClickDialogBtnListenner.CANCEL_BUTTON_ID);
                    }
                }
            });
            AlertDialog ad = builder.create();
            ad.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as XshowAskDialog on the dialog_order_event_remark layout.
     */
    public static void OrderEventRemarkDialog(Context context, String positive, String negative, final InputListener mListenner, final OnClickDialogBtnListenner listenner, boolean isCancelable) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater li = LayoutInflater.from(context);
            View myView = li.inflate(R.layout.dialog_order_event_remark, null);
            mUsername = myView.findViewById(R.id.id_txt_username);
            builder.setView(myView);
            builder.setCancelable(isCancelable);
            builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    mListenner.InputComplete(mUsername.getText().toString().trim());
                    if (listenner != null) {
                        listenner.onClickDialogBtn(OnClickDialogBtnListenner.CONFIRM_BUTTON_ID);
                    }
                }
            });
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (listenner != null) {
                        listenner.onClickDialogBtn(OnClickDialogBtnListenner.CANCEL_BUTTON_ID);
                    }
                }
            });
            AlertDialog ad = builder.create();
            ad.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The title goes into the layout's own dialog_title view, since the builder gets no title. The
     * buttons carry fixed Chinese confirm and cancel labels instead of caller text.
     */
    public static void SchedulingSignItemDialog(Context context, String title, final InputListener mListenner, final OnClickDialogBtnListenner listenner, boolean isCancelable) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater li = LayoutInflater.from(context);
            View myView = li.inflate(R.layout.dialog_order_event_remark, null);
            mUsername = myView.findViewById(R.id.id_txt_username);
            // If the layout lacks dialog_title, findViewById returns null, setText throws, and the
            // catch leaves no dialog shown.
            TextView dialogTitle = myView.findViewById(R.id.dialog_title);
            dialogTitle.setText(title);
            builder.setView(myView);
            builder.setCancelable(isCancelable);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    mListenner.InputComplete(mUsername.getText().toString().trim());
                    if (listenner != null) {
                        listenner.onClickDialogBtn(OnClickDialogBtnListenner.CONFIRM_BUTTON_ID);
                    }
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (listenner != null) {
                        listenner.onClickDialogBtn(OnClickDialogBtnListenner.CANCEL_BUTTON_ID);
                    }
                }
            });
            AlertDialog ad = builder.create();
            ad.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as SchedulingSignItemDialog but on dialog_order_event_remark1, which needs the same two
     * ids.
     */
    public static void SchedulingSignItemDialog1(Context context, String title, final InputListener mListenner, final OnClickDialogBtnListenner listenner, boolean isCancelable) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater li = LayoutInflater.from(context);
            View myView = li.inflate(R.layout.dialog_order_event_remark1, null);
            mUsername = myView.findViewById(R.id.id_txt_username);
            TextView dialogTitle = myView.findViewById(R.id.dialog_title);
            dialogTitle.setText(title);
            builder.setView(myView);
            builder.setCancelable(isCancelable);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    mListenner.InputComplete(mUsername.getText().toString().trim());
                    if (listenner != null) {
                        listenner.onClickDialogBtn(OnClickDialogBtnListenner.CONFIRM_BUTTON_ID);
                    }
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (listenner != null) {
                        listenner.onClickDialogBtn(OnClickDialogBtnListenner.CANCEL_BUTTON_ID);
                    }
                }
            });
            AlertDialog ad = builder.create();
            ad.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
