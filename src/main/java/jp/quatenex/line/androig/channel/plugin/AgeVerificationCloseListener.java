/*
 * Answers a pending page call when the user closes the age verification offer: the dialog is
 * always dismissed first, then the plugin sends the user's age type under the call's callback id.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.app.Activity;
import android.content.DialogInterface;

import org.apache.cordova.CallbackContext;

/**
 * Closing the age verification offer answers the page with the user's current age type.
 */
final class AgeVerificationCloseListener implements DialogInterface.OnClickListener {

    private final NativeUI plugin;

    private final Activity activity;

    private final CallbackContext callbackContext;

    AgeVerificationCloseListener(NativeUI plugin, Activity activity, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.activity = activity;
        this.callbackContext = callbackContext;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // While the activity is finishing, the page call is left unanswered.
        if (!activity.isFinishing()) {
            plugin.sendUserAgeType(callbackContext.getCallbackId());
        }
    }
}
