package jp.quatenex.line.androig.channel.plugin;

import android.app.Activity;

import jp.quatenex.line.androig.paidcall.PaidCallMainActivity;

/**
 * Opens the call dial pad with the number the channel page asked to call (on the UI thread).
 */
final class LineCallTask implements Runnable {

    private final NativeUI plugin;

    private final String countryCode;

    private final String phoneNumber;

    LineCallTask(NativeUI plugin, String countryCode, String phoneNumber) {
        this.plugin = plugin;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void run() {
        Activity activity = plugin.cordova.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.startActivity(PaidCallMainActivity.createIntent(activity, countryCode, phoneNumber, false));
        }
    }
}
