package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * The call settings read when a call starts: the ringtone chosen in the ringtone settings, and the
 * intent that starts a call with the current target.
 */
public final class CallInfoFactory {
    /** Where the ringtone settings keep the chosen tone. */
    static final String RINGTONE_PREFS = "jp.quatenex.voip.ringtone";
    static final String KEY_RINGTONE_URI = "ringtoneUri";

    private CallInfoFactory() {
    }

    /** The chosen ringtone, or the first bundled one when none was chosen. */
    public static Uri getCurrentRingtoneUri(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(RINGTONE_PREFS, Context.MODE_PRIVATE);
        String uri = prefs.getString(KEY_RINGTONE_URI, null);
        if (uri == null || uri.length() == 0) {
            return DefaultRingtone.DEFAULT1.getUri(context);
        }
        return Uri.parse(uri);
    }

    /**
     * The intent VoipInfo.handleIntent reads to set up a call of the mode with the current target,
     * number, display name and types.
     */
    public static Intent create(Context context, CallMode mode) {
        Intent intent = new Intent();
        intent.putExtra("VoipType", VoipInfo.getVoipType());
        intent.putExtra("VoipVideoType", VoipInfo.getVideoType());
        intent.putExtra("VOIP_MID", VoipInfo.getTargetMid());
        intent.putExtra("phone_number", VoipInfo.getPhoneNumber());
        intent.putExtra("referer", VoipInfo.getReferer());
        intent.putExtra("callMode", mode != null ? mode.name() : null);
        return intent;
    }
}
