/*
 * Background step that only moves shortcut installation onto the UI thread. It hands itself to a
 * runnable that reads its API, intent and callback there.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.app.Activity;
import android.content.Intent;

import org.apache.cordova.CallbackContext;

final class ShortcutIntentTask implements Runnable {
    final LineApi api;
    final Intent intent;
    final CallbackContext callbackContext;

    ShortcutIntentTask(LineApi api, Intent intent, CallbackContext callbackContext) {
        this.api = api;
        this.intent = intent;
        this.callbackContext = callbackContext;
    }

    @Override
    public final void run() {
        Activity activity = api.cordova.getActivity();
        // runOnUiThread runs the work at once if the caller is already on the UI thread.
        activity.runOnUiThread(new ShortcutInstallRunnable(this));
    }
}
