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
     * The intent VoipInfo.handleIntent reads to set up a call of the mode again with the current
     * call's values: target, number, types, token, route, version and scenario.
     */
    public static Intent create(Context context, CallMode mode) {
        Intent intent = new Intent();
        intent.putExtra("VoipType", VoipInfo.getVoipType());
        intent.putExtra("VoipVideoType", VoipInfo.getVideoType());
        intent.putExtra("VoipOtp", VoipInfo.getVoipOtp());
        intent.putExtra("VoipHost", VoipInfo.getVoipHost());
        intent.putExtra("VoipPort", VoipInfo.getVoipPort());
        intent.putExtra("VoipTunnelingConf", VoipInfo.getTunnelingConf());
        intent.putExtra("VoipVersion", VoipInfo.getVoipVersion());
        intent.putExtra("VoipCallScenario", VoipInfo.getCallScenario());
        intent.putExtra("VOIP_MID", VoipInfo.getTargetMid());
        intent.putExtra("phone_number", VoipInfo.getPhoneNumber());
        intent.putExtra("referer", VoipInfo.getReferer());
        intent.putExtra("test_call", VoipInfo.isTestCall());
        intent.putExtra("country_code", VoipInfo.getCountryCode());
        intent.putExtra("date", VoipInfo.getCallDate());
        intent.putExtra("name", VoipInfo.getCallerName());
        intent.putExtra("image", VoipInfo.getCallerImage());
        intent.putExtra("image_type", VoipInfo.getCallerImageType());
        intent.putExtra("history_user_mid", VoipInfo.getHistoryUserMid());
        intent.putExtra("callMode", mode != null ? mode.name() : null);
        return intent;
    }
}
