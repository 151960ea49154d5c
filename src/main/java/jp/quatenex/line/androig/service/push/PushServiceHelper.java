package jp.quatenex.line.androig.service.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Ends this device's push registration when the account's data is removed.
 */
public final class PushServiceHelper {

    private PushServiceHelper() {
    }

    /** Forgets the stored push tokens and the registration state, so the next login registers anew. */
    public static void clearRegistration() {
        PushTokenScheduler.clearTokens();
        PushRegistrationManager.reset();
    }

    /** Asks the Google push service to stop delivering to this app. */
    public static void unregister(Context context) {
        Intent intent = new Intent("com.google.android.c2dm.intent.UNREGISTER");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), 0));
        context.startService(intent);
    }
}
