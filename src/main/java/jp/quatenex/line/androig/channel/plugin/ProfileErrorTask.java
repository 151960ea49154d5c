package jp.quatenex.line.androig.channel.plugin;

import android.app.Activity;

import jp.quatenex.line.androig.util.ErrorDialogs;

/**
 * Shows why the profile of a user could not be loaded (on the UI thread).
 */
final class ProfileErrorTask implements Runnable {

    private final NativeUI plugin;

    private final Exception error;

    ProfileErrorTask(NativeUI plugin, Exception error) {
        this.plugin = plugin;
        this.error = error;
    }

    @Override
    public void run() {
        Activity activity = plugin.cordova.getActivity();
        if (activity != null && !activity.isFinishing()) {
            ErrorDialogs.show(activity, error, null);
        }
    }
}
