package jp.quatenex.line.androig.channel.plugin;

import android.app.Activity;

import org.apache.cordova.CallbackContext;

import jp.quatenex.line.androig.activity.channel.profile.ChangeLineProfileActivity;

/**
 * Opens the profile image change for the channel page, on the UI thread; its result (request 1)
 * answers the page under the callback id.
 */
final class ChangeProfileImageTask implements Runnable {

    static final int REQUEST_CHANGE_PROFILE_IMAGE = 1;

    private final NativeUI plugin;

    private final CallbackContext callbackContext;

    ChangeProfileImageTask(NativeUI plugin, CallbackContext callbackContext) {
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run() {
        Activity activity = plugin.cordova.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        plugin.startPluginActivity(plugin,
                ChangeLineProfileActivity.createIntent(activity, callbackContext.getCallbackId()),
                REQUEST_CHANGE_PROFILE_IMAGE);
    }
}
