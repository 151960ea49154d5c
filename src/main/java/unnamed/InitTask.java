package unnamed;

import android.content.Context;

/**
 * Background start of the call module once the account is registered: sets up the call engine
 * (VoipCallManager.initialize2), which reads the application context through ServiceLocator2.
 */
final class InitTask implements Runnable {

    private final Context context;

    InitTask(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    @Override
    public final void run() {
        if (context == null) {
            return;
        }
        VoipCallManager.getInstance().initialize2();
    }
}
