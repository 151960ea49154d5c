/*
 * Each constant carries a fixed number, 0 for TALK up to 17 for AD_STATS in declaration order, and
 * a lower-case key. findByValue and fromKey turn the number or the key back into the constant.
 * AdManager uses the constants as the keys of its per-type ad lists.
 */
package unnamed;

/**
 * The server hosts the app talks to, by key.
 */
public enum AdTypeKeys {
    TALK(0),
    OBS(1),
    CDN_OBS(2),
    CDN_STICKER(3),
    CDN_PROFILE(4),
    CDN_SHOP(5),
    CDN_PRIVATE(6),
    MUSIC(7),
    VOIP_LOG(8),
    SEARCH(9),
    MYHOME(10),
    TIMELINE(11),
    HOMEAPI(12),
    SCRAP(13),
    KEEP(14),
    TIMELINE_AUTH(15),
    AD_TIMELINE(16),
    AD_STATS(17);

    private final int value;

    private AdTypeKeys(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Unknown numbers, such as a negative one or 18, give null.
     */
    public static AdTypeKeys findByValue(int value) {
        switch (value) {
            case 0:
                return TALK;
            case 1:
                return OBS;
            case 2:
                return CDN_OBS;
            case 3:
                return CDN_STICKER;
            case 4:
                return CDN_PROFILE;
            case 5:
                return CDN_SHOP;
            case 6:
                return CDN_PRIVATE;
            case 7:
                return MUSIC;
            case 8:
                return VOIP_LOG;
            case 9:
                return SEARCH;
            case 10:
                return MYHOME;
            case 11:
                return TIMELINE;
            case 12:
                return HOMEAPI;
            case 13:
                return SCRAP;
            case 14:
                return KEEP;
            case 15:
                return TIMELINE_AUTH;
            case 16:
                return AD_TIMELINE;
            case 17:
                return AD_STATS;
            default:
                return null;
        }
    }

    /** Names of the request headers that go into an encrypted request body for this host. */
    public final String[] getKeys() {
        // Every constant returns the same four names, in a new array on each call, so a caller may
        // change the array it gets.
        return new String[] { "X-Line-Application", "X-Line-Access", "x-lal", "User-Agent" };
    }

    /** The host key names the type in lower case ("talk", "cdn_obs"). */
    public final String getKey() {
        // Locale.US keeps the lowering independent of the device locale; TIMELINE_AUTH gives
        // "timeline_auth".
        return name().toLowerCase(java.util.Locale.US);
    }

    /** Null for null or an unknown key. */
    public static AdTypeKeys fromKey(String key) {
        if (key == null) {
            return null;
        }
        // Matching ignores case, so both "cdn_obs" from getKey and "CDN_OBS" find CDN_OBS; a miss
        // walks every constant and returns null.
        for (AdTypeKeys type : values()) {
            if (type.name().equalsIgnoreCase(key)) {
                return type;
            }
        }
        return null;
    }
}
