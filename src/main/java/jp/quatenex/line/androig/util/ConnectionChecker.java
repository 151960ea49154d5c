package jp.quatenex.line.androig.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Whether the phone line is in use by a regular (carrier) call: ringing or off the hook. The
 * app's own calls and camera or audio features wait while it is.
 */
public final class ConnectionChecker {

    private ConnectionChecker() {
    }

    /** A carrier call is ringing or in progress. */
    public static boolean isBusy(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null && telephony.getCallState() != TelephonyManager.CALL_STATE_IDLE;
    }

    /** Same as {@link #isBusy}: the line is connected to a call. */
    public static boolean isOnline(Context context) {
        return isBusy(context);
    }

    public static boolean isConnected(Context context) {
        return isBusy(context);
    }

    /** Audio features are restricted while a carrier call holds the audio. */
    public static boolean isRestricted(Context context) {
        return isBusy(context);
    }
}
