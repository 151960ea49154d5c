package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears that the connection settings were updated and has the auto-resend manager read its
 * configuration again.
 */
final class ResendConfigReceiver extends BroadcastReceiver {

    final AutoResendManager manager;

    ResendConfigReceiver(AutoResendManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AutoResendManager.refreshConfig();
    }
}
