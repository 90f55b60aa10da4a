/*
 * Subclasses must implement enter, while cancel is a no-op hook they may override.
 */
package com.net.wanjian.phonecloudmedicineeducation.listener;

/**
 * The two buttons of the app's confirm dialogs. Callers that offer only a confirm button leave
 * cancel empty.
 */
public abstract class OnDialogClickListener {

    public abstract void enter();

    public void cancel() {
    }
}
