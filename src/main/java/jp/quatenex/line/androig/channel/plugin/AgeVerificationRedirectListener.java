package jp.quatenex.line.androig.channel.plugin;

import android.app.Activity;
import android.content.DialogInterface;

import org.apache.cordova.CallbackContext;

import jp.quatenex.line.androig.activity.registration.CheckUserAgeActivity;

/**
 * Accepting the age verification offer opens the age check for the channel; when it returns
 * (request 4) the plugin answers the page with the user's age type under the callback id.
 */
final class AgeVerificationRedirectListener implements DialogInterface.OnClickListener {

    static final int REQUEST_AGE_VERIFICATION = 4;

    private final NativeUI plugin;

    private final CallbackContext callbackContext;

    AgeVerificationRedirectListener(NativeUI plugin, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Activity activity = plugin.cordova.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        plugin.startPluginActivity(plugin,
                CheckUserAgeActivity.createLcsIntent(activity, callbackContext.getCallbackId()),
                REQUEST_AGE_VERIFICATION);
    }
}
