/*
 * Static helpers for one shared blocking progress dialog and for a two-button confirm dialog.
 * showProgressDialog replaces any visible progress dialog before showing a new one, and
 * dismissProgressDialog hides it and drops the reference. All three methods print and swallow any
 * exception.
 */
package cn.hzw.doodle.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

public class DoodleProgressDialogUtils {

	/**
	 * The one progress dialog currently tracked. It is null after dismissProgressDialog.
	 */
	private static ProgressDialog _sProgressDialog;

	/**
	 * 显示进度条Dialog
	 * 
	 */
	public static void showProgressDialog(Context context, String title, int msgId) {
		try {
			Resources res = context.getResources();
			// msgId must be a string resource. A missing id throws before any dialog is touched,
			// and the exception is caught below.
			String msg = res.getString(msgId);

			if (_sProgressDialog != null && _sProgressDialog.isShowing()) {
				_sProgressDialog.dismiss();
			}
			_sProgressDialog = new ProgressDialog(context);
			if (null != title) {
				_sProgressDialog.setTitle(title);
			}
			_sProgressDialog.setMessage(msg);
			// Not cancelable, so the dialog stays until dismissProgressDialog is called.
			_sProgressDialog.setCancelable(false);
			_sProgressDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 隐藏进度条Dialog
	 * 
	 */
	public static void dismissProgressDialog() {
		try {
			if (null != _sProgressDialog && _sProgressDialog.isShowing()) {
				_sProgressDialog.dismiss();
			}
			_sProgressDialog = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public interface OnClickDialogBtnListenner {
		int CONFIRM_BUTTON_ID = 1;// 确定按钮
		int CANCEL_BUTTON_ID = 2;// 取消按钮

		/**
		 * 点击消息提示框的按钮时调用回调函数
		 * 
		 * @param buttonId
		 *            按钮id
		 */
		void onClickDialogBtn(int buttonId);
	}

	/**
	 * 确认/取消对话框
	 */
	public static void showAskDialog(Context context, String title, String msg, String btnPositiveTitle, String btnNegativeTitle,
			final OnClickDialogBtnListenner listenner, boolean needCanle) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);

			builder.setTitle(title);
			builder.setMessage(msg);
			// needCanle decides whether the dialog can be cancelled without pressing either
			// button. In that case the listener is not called.
			builder.setCancelable(needCanle);
			builder.setPositiveButton(btnPositiveTitle, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// The listener is optional. With null, the buttons just close the dialog.
					if (listenner != null) {
						listenner.onClickDialogBtn(OnClickDialogBtnListenner.CONFIRM_BUTTON_ID);
					}
				}
			});
			builder.setNegativeButton(btnNegativeTitle, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					if (listenner != null) {
						listenner.onClickDialogBtn(OnClickDialogBtnListenner.CANCEL_BUTTON_ID);
					}
				}
			});
			AlertDialog dialog = builder.create();
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
