/*
 * Final UI-thread step of shortcut creation. It sends the prepared intent through the badge
 * updater with the activity and reports success, or reports an error when the task holds no
 * intent.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.app.Activity;

import org.apache.cordova.PluginResult;
import org.apache.cordova.PluginResult.Status;

import unnamed.BadgeUpdater;

final class ShortcutInstallRunnable implements Runnable {
    final ShortcutIntentTask task;

    ShortcutInstallRunnable(ShortcutIntentTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (task.intent != null) {
            Activity activity = task.api.cordova.getActivity();
            BadgeUpdater.send(activity, task.intent);
            // Success is reported only after the send returns.
            task.callbackContext.success();
        }
        else {
            task.callbackContext.sendPluginResult(new PluginResult(Status.ERROR));
        }
    }
}
