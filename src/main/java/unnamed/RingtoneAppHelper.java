package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Links to the music app that makes ringtones: where to open it (for the current ringtone, if
 * any) and where to install it from when it is missing.
 */
public final class RingtoneAppHelper
{
    private static final String RINGTONE_URI = "linemusic://ringtone";

    private RingtoneAppHelper()
    {
    }

    /** The ringtone screen of the music app, opened on the track of key when there is one. */
    public static String getLocation(String key)
    {
        if (TextUtils.isEmpty(key))
        {
            return RINGTONE_URI;
        }
        return RINGTONE_URI + "?trackId=" + UrlCodec.encode(key);
    }

    /** The intent that opens that screen; whether any app takes it tells if the music app is installed. */
    public static Intent resolve(String key)
    {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(getLocation(key)));
    }

    /**
     * Opens the install page of the music app that the server config names (its install URL, or
     * its store page by package name); null when the config names neither.
     */
    public static Intent createIntent()
    {
        FeatureFlags settings = Localization.getInstance().settings;
        String url = settings.musicInstallUrl;
        if (TextUtils.isEmpty(url) && !TextUtils.isEmpty(settings.musicPackageName))
        {
            url = "market://details?id=" + settings.musicPackageName;
        }
        if (TextUtils.isEmpty(url))
        {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
