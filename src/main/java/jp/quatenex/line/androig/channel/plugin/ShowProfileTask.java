package jp.quatenex.line.androig.channel.plugin;

import android.app.Activity;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;

/**
 * Shows the profile of a user over the channel page (on the UI thread); the plugin keeps the
 * dialog so it can close it when the page pauses.
 */
final class ShowProfileTask implements Runnable {

    private final NativeUI plugin;

    private final String mid;

    ShowProfileTask(NativeUI plugin, String mid) {
        this.plugin = plugin;
        this.mid = mid;
    }

    @Override
    public void run() {
        Activity activity = plugin.cordova.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (plugin.profileDialog != null && plugin.profileDialog.isShowing()) {
            plugin.profileDialog.dismiss();
        }
        plugin.profileDialog = ProfileDialog.createForMid(activity, mid);
        plugin.profileDialog.show();
    }
}
