package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The ringtones bundled with the app (raw resources). The id is what the ringtone list stores;
 * the track id names the tone in the ringtone settings.
 */
public enum DefaultRingtone {
    DEFAULT1(1, "lineapp_ring_16k", "Default"),
    DEFAULT2(2, "basic_4_16k", "Basic 1"),
    DEFAULT3(3, "basic_5_16k", "Basic 2"),
    DEFAULT4(4, "ring", "Classic");

    private final int id;
    private final String rawName;
    private final String title;

    private DefaultRingtone(int id, String rawName, String title) {
        this.id = id;
        this.rawName = rawName;
        this.title = title;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle(Context context) {
        return this.title;
    }

    public final String getTrackId() {
        return "default_" + this.id;
    }

    /** android.resource uri of the raw sound. */
    public final Uri getUri(Context context) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + this.rawName);
    }

    public final String getUriString(Context context) {
        return getUri(context).toString();
    }

    public static DefaultRingtone fromId(int id) {
        for (DefaultRingtone ringtone : values()) {
            if (ringtone.id == id) {
                return ringtone;
            }
        }
        return null;
    }
}
