package jp.quatenex.line.androig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.common.ForegroundMonitor;

/**
 * Registered for screen-off in the main process: the screen going off counts as leaving the app,
 * and the foreground monitor then checks for the pause at once.
 */
final class ConfirmUpgradeDialogListener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            ForegroundMonitor.getInstance().onBackground();
        }
    }
}
