/*
 * Two-value switch: show a loading dialog, or show none.
 */
package com.net.wanjian.phonecloudmedicineeducation.consts;

public enum SubscriberDialogType {/**带有加载框*/HaveDialog,/**不带有加载框*/NoDialog
}
